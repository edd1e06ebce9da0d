/*
 * Callback pair for one request: a parsed bean on success, or a message on failure.
 */
package com.ixvitix.kuaisou.Retorfit.mvp;

public interface MyCallBacks {
    void onSuccess(Object bean);

    void onFailed(String msg);
}
