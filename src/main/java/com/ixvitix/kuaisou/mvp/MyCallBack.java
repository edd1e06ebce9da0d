/*
 * Callback that receives either a request's result object or an error message.
 */
package com.ixvitix.kuaisou.mvp;

//联网回调MyCallBack
public interface MyCallBack {
    void onSuccess(Object object);
    void onFailed(String error);
}
