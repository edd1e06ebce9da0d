/*
 * Receives the presenter's results: a parsed bean or a failure message.
 */
package com.ixvitix.kuaisou.Retorfit.mvp.view;

//MVP模式之View层
public interface IViews {
    void onISuccess(Object bean);

    void onIFailed(String msg);
}
