package com.ixvitix.kuaisou.Retorfit.mvp.model;

import com.ixvitix.kuaisou.Retorfit.mvp.MyCallBacks;
import com.ixvitix.kuaisou.mvp.MyCallBack;

import java.util.Map;

//MVP模式之Model层
public interface IModels {
    //处理可能会失败的方法，回调
    void onGetData(String url, Class bean, MyCallBacks callBack);

    //处理Post请求
    void onPosts(String url, Map<String, String> map, Class bean, MyCallBack callBack);
}
