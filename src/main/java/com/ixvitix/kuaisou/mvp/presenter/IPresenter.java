/*
 * Presenter contract mirroring the model's request methods without the callback argument, so
 * results go to the view the implementing presenter holds rather than to a caller-supplied
 * MyCallBack.
 */
package com.ixvitix.kuaisou.mvp.presenter;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface IPresenter {
    void onGetDatas(String url,Class clazz);
    void onPosts(String url,Map<String,String> map,Class clazz);
    void onPostss(String url,Map<String,String> map,Class clazz);
    void imagePostRequest(String url, Map<String,String> map, final Class clazz);
    void showPostReguestImage(String url, Map<String, RequestBody> map, final Class clazz);
    void showPostReguestImageUpdate(String url, File file, final Class clazz);
    void pimgsPost(String url,String textcontent,List<String> imgArr, String type, String address, final Class clazz);
}
