/*
 * Declares the Retrofit service. Each method takes its endpoint through @Url and returns an RxJava
 * Observable of the raw ResponseBody, so the caller does the parsing. The methods differ only in
 * how the request data is sent: as query parameters, as a whole multipart body, as multipart parts
 * or as form fields.
 */
package com.ixvitix.kuaisou.NetRetrofitUtils;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

public interface ObservedApis {

    @GET
    Observable<ResponseBody> get(@Url String url);
    @POST
    Observable<ResponseBody> post(@Url String url,@QueryMap Map<String, String> map);

    /**
     * The caller builds the entire MultipartBody, including its parts and content type. upImage
     * below has the same shape.
     */
    @POST
    Observable<ResponseBody> imagePost(@Url String url,@Body MultipartBody image);
    @Multipart
    @POST
    Observable<ResponseBody> postImage(@Url String url, @Part MultipartBody.Part file);//上传图片
    /**
     * Each map key becomes a part name, and its RequestBody becomes that part's content.
     */
    @Multipart
    @POST
    Observable<ResponseBody> postFormBody(@Url String url, @PartMap Map<String, RequestBody> file);//上传图片

    @FormUrlEncoded
    @POST
    Observable<ResponseBody> postOnePic(@Url String url,@Field("textcontent")String textcontent,
                                        @Field("imgArr[]") List<String> imgarr,
                                        @Field("type")String type,
                                        @Field("address")String address);

    @POST
    Observable<ResponseBody> upImage(@Url String url, @Body MultipartBody body);

}
