/*
 * Implements IModels by passing each request to one RetrofitUtils. onGetData sends a GET and
 * adapts the reply from MyCallBack to MyCallBacks. onPosts sends the map as a POST and hands its
 * MyCallBack over unchanged.
 */
package com.ixvitix.kuaisou.Retorfit.mvp.model;

import com.ixvitix.kuaisou.NetRetrofitUtils.RetrofitUtils;
import com.ixvitix.kuaisou.Retorfit.mvp.MyCallBacks;
import com.ixvitix.kuaisou.mvp.MyCallBack;

import java.util.Map;

/**
 * Sends each request through ObservedApis; the reply, parsed into bean, goes to the callback.
 */
public class IModelImplements implements IModels {
    /**
     * One RetrofitUtils per model, so its in-flight subscriptions belong to this instance only.
     */
    private final RetrofitUtils mNet = new RetrofitUtils();

    public IModelImplements() {
    }

    @Override
    public void onGetData(String url, Class bean, final MyCallBacks callBack) {
        // A wrapper is needed because send() accepts a MyCallBack, while this caller supplies a
        // MyCallBacks.
        mNet.send(RetrofitUtils.api().get(url), bean, new MyCallBack() {
            @Override
            public void onSuccess(Object object) {
                callBack.onSuccess(object);
            }

            @Override
            public void onFailed(String error) {
                callBack.onFailed(error);
            }
        });
    }

    @Override
    public void onPosts(String url, Map<String, String> map, Class bean, MyCallBack callBack) {
        mNet.send(RetrofitUtils.api().post(url, map), bean, callBack);
    }
}
