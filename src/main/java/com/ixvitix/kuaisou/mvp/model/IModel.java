/*
 * Contract for the model layer that runs network requests: plain reads, form posts, multipart and
 * single-file uploads, and a post of text plus a list of images. Every method takes the class the
 * reply should be turned into, returns nothing, and reports back through a MyCallBack.
 */
package com.ixvitix.kuaisou.mvp.model;

import com.ixvitix.kuaisou.mvp.MyCallBack;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface IModel {
    void onGetData(String url, Class clazz, MyCallBack myCallBack);
    void onPost(String url, Map<String,String> map, Class clazz, MyCallBack myCallBack);
    void onPosts(String url, Map<String,String> map, Class clazz, MyCallBack myCallBack);
    void requestImagePost(String url, Map<String,String> map, final Class clazz, MyCallBack callBack) ;
    void ReguestPostImage(String url, Map<String, RequestBody> map, final Class clazz, final MyCallBack callBack) ;
    void ReguestPostImageUpdate(String url, File file, final Class clazz, final MyCallBack callBack) ;
    void imgsPost(String url,String textcontent,List<String> imgArr, String type, String address, final Class clazz, final MyCallBack callBack);

}
