package com.ixvitix.kuaisou.mvp.model;

import com.ixvitix.kuaisou.NetRetrofitUtils.RetrofitUtils;
import com.ixvitix.kuaisou.mvp.MyCallBack;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Sends each request through ObservedApis; the reply, parsed into clazz, goes to the callback.
 */
public class IModelImplement implements IModel {
    /**
     * Shared by every request method and by cancel().
     */
    private final RetrofitUtils mNet = new RetrofitUtils();

    public IModelImplement() {
    }

    @Override
    public void onGetData(String url, Class clazz, MyCallBack myCallBack) {
        mNet.send(RetrofitUtils.api().get(url), clazz, myCallBack);
    }

    @Override
    public void onPost(String url, Map<String, String> map, Class clazz, MyCallBack myCallBack) {
        mNet.send(RetrofitUtils.api().post(url, map), clazz, myCallBack);
    }

    @Override
    public void onPosts(String url, Map<String, String> map, Class clazz, MyCallBack myCallBack) {
        // Sends exactly the same request as onPost.
        mNet.send(RetrofitUtils.api().post(url, map), clazz, myCallBack);
    }

    //map: part name -> local file path
    @Override
    public void requestImagePost(String url, Map<String, String> map, Class clazz, MyCallBack callBack) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Each entry becomes one form-data part named by its key, with the file's own name as the
        // filename. If the map is empty, OkHttp's build() throws IllegalStateException because a
        // multipart body needs at least one part.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            File file = new File(entry.getValue());
            // The file is only read when the body is written, so a bad path fails during the
            // request and not here.
            builder.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        }
        mNet.send(RetrofitUtils.api().imagePost(url, builder.build()), clazz, callBack);
    }

    @Override
    public void ReguestPostImage(String url, Map<String, RequestBody> map, Class clazz, MyCallBack callBack) {
        mNet.send(RetrofitUtils.api().postFormBody(url, map), clazz, callBack);
    }

    @Override
    public void ReguestPostImageUpdate(String url, File file, Class clazz, MyCallBack callBack) {
        // There is always a single part, always named "file".
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        mNet.send(RetrofitUtils.api().postImage(url, part), clazz, callBack);
    }

    @Override
    public void imgsPost(String url, String textcontent, List<String> imgArr, String type, String address, Class clazz, MyCallBack callBack) {
        mNet.send(RetrofitUtils.api().postOnePic(url, textcontent, imgArr, type, address), clazz, callBack);
    }

    /**
     * Requests still in flight report nothing after this.
     */
    public void cancel() {
        mNet.cancel();
    }
}
