/*
 * Receives a presenter's outcome: the result object on success or an error message on failure.
 */
package com.ixvitix.kuaisou.mvp.view;

public interface IView {
    void onISuccess(Object object);
    void onIFailed(String error);
}
