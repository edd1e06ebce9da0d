package com.ixvitix.kuaisou.NetRetrofitUtils;

import com.google.gson.Gson;
import com.ixvitix.kuaisou.mvp.MyCallBack;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.Exceptions;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Retrofit client over ObservedApis, shared by both model classes: runs a call on the io thread,
 * parses the body with Gson into the caller's class and reports on the main thread.
 */
public class RetrofitUtils {
    // Server base URL: system property "kuaisou.baseUrl" (set by tests and the launch example), else this.
    private static final String BASE_URL = "http://localhost:8080/";
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static String sBaseUrl;
    private static ObservedApis sApi;
    private final CompositeSubscription mSubscriptions = new CompositeSubscription();

    /**
     * The client for the base URL as it is set now.
     */
    public static synchronized ObservedApis api() {
        String baseUrl = System.getProperty("kuaisou.baseUrl", BASE_URL);
        if (!baseUrl.equals(sBaseUrl)) {
            sApi = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(CLIENT)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(ObservedApis.class);
            sBaseUrl = baseUrl;
        }
        return sApi;
    }

    /**
     * Sends the call; the bean of class clazz goes to callBack.onSuccess, any failure's message to onFailed.
     */
    public void send(Observable<ResponseBody> call, final Class clazz, final MyCallBack callBack) {
        mSubscriptions.add(call
                .map(new Func1<ResponseBody, Object>() {
                    @Override
                    public Object call(ResponseBody body) {
                        try {
                            return new Gson().fromJson(body.string(), clazz);
                        } catch (Exception e) {
                            throw Exceptions.propagate(e);
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // unsafeSubscribe: an exception thrown by the receiving screen stays a crash
                // instead of being reported as a network failure.
                .unsafeSubscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        mSubscriptions.remove(this);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mSubscriptions.remove(this);
                        callBack.onFailed(e.getMessage() != null ? e.getMessage() : e.toString());
                    }

                    @Override
                    public void onNext(Object bean) {
                        callBack.onSuccess(bean);
                    }
                }));
    }

    /**
     * Drops the requests still in flight: none of them reports back any more.
     */
    public void cancel() {
        mSubscriptions.clear();
    }
}
