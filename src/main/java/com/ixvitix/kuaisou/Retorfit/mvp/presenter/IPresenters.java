/*
 * Request entry points: a GET by URL or a POST with parameters, each naming its result bean class.
 */
package com.ixvitix.kuaisou.Retorfit.mvp.presenter;

import java.util.Map;

public interface IPresenters {
    void onGetDatas(String url, Class bean);
    void onPostss(String url, Map<String,String> params, Class bean);
}
