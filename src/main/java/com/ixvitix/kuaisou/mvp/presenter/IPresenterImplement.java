/*
 * Presenter that forwards each request to a model it creates itself and hands every outcome to the
 * IView it was given. Each method wraps the call in an anonymous MyCallBack whose onSuccess and
 * onFailed pass the object or message unchanged to onISuccess and onIFailed. The view therefore
 * receives whatever object the model produced and has to tell result types apart itself.
 * onDetached releases both references when the screen goes away.
 */
package com.ixvitix.kuaisou.mvp.presenter;

import com.ixvitix.kuaisou.mvp.MyCallBack;
import com.ixvitix.kuaisou.mvp.model.IModelImplement;
import com.ixvitix.kuaisou.mvp.view.IView;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class IPresenterImplement implements IPresenter{
    /**
     * Receiver of every result; set once in the constructor and cleared by onDetached.
     */
    private IView mIView;
    /**
     * Owned by this presenter alone, created in the constructor; onDetached cancels and drops it.
     */
    private IModelImplement mIModelImplement;

    public IPresenterImplement(IView iView) {
        this.mIView = iView;
        mIModelImplement = new IModelImplement();

    }

    @Override
    public void onGetDatas(String url, Class clazz) {
        // The anonymous callback reads mIView when the reply arrives, not when the request starts,
        // so it uses whatever view the field holds at that moment.
        mIModelImplement.onGetData(url, clazz, new MyCallBack() {

            @Override
            public void onSuccess(Object object) {
                mIView.onISuccess(object);
            }

            @Override
            public void onFailed(String error) {
                mIView.onIFailed(error);
            }
        });
    }
    @Override
    public void onPosts(String url,Map<String,String> map,Class clazz ){
        // Same relay as onGetDatas; the form map is handed to the model's onPost as is.
        mIModelImplement.onPost(url, map, clazz, new MyCallBack() {
            @Override
            public void onSuccess(Object object) {
                mIView.onISuccess(object);
            }

            @Override
            public void onFailed(String error) {
                mIView.onIFailed(error);
            }
        });
    }

    @Override
    public void onPostss(String url, Map<String,String> map, Class clazz) {
        // Goes to the model's onPosts rather than onPost; otherwise the relay is identical.
        mIModelImplement.onPosts(url, map, clazz, new MyCallBack() {
            @Override
            public void onSuccess(Object object) {
                mIView.onISuccess(object);
            }

            @Override
            public void onFailed(String error) {
                mIView.onIFailed(error);
            }
        });
    }
    @Override
    public void imagePostRequest(String url, Map<String,String> map, final Class clazz) {
        // Takes a plain string map; the variant below takes ready-made RequestBody values instead.
        mIModelImplement.requestImagePost(url, map, clazz, new MyCallBack() {
            @Override
            public void onSuccess(Object object) {
                mIView.onISuccess(object);
            }

            @Override
            public void onFailed(String error) {
                mIView.onIFailed(error);
            }
        });
    }

    @Override
    public void showPostReguestImage(String url, Map<String, RequestBody> map, final Class clazz) {
        // Map values are already RequestBody parts, so the caller must build the parts before
        // calling.
        mIModelImplement.ReguestPostImage(url, map,clazz, new MyCallBack() {
            @Override
            public void onSuccess(Object object) {
                mIView.onISuccess(object);

            }

            @Override
            public void onFailed(String error) {
                mIView.onIFailed(error);
            }
        });
    }

    @Override
    public void showPostReguestImageUpdate(String url, File file, final Class clazz) {
        mIModelImplement.ReguestPostImageUpdate(url, file, clazz, new MyCallBack() {
            @Override
            public void onSuccess(Object object) {
                mIView.onISuccess(object);
            }

            @Override
            public void onFailed(String error) {

                mIView.onIFailed(error);
            }
        });
    }
    @Override
    public void pimgsPost(String url, String textcontent, List<String> imgArr, String type, String address, final Class clazz) {
        // All six arguments reach imgsPost in the same order, with the callback appended last.
        mIModelImplement.imgsPost(url, textcontent, imgArr, type, address, clazz,new MyCallBack() {
            @Override
            public void onSuccess(Object object) {
                mIView.onISuccess(object);
            }

            @Override
            public void onFailed(String error) {

                mIView.onIFailed(error);
            }
        });
    }

    /**
     * Drops the view and model so this presenter no longer holds the screen. Requests still in
     * flight are cancelled first, so no result reaches the cleared view.
     */
    public void onDetached() {
        // The null checks make a second call do nothing, and cancel has to run while the reference
        // is still set.
        if (mIModelImplement != null) {
            mIModelImplement.cancel();
            mIModelImplement = null;
        }
        if (mIView != null) {
            mIView = null;
        }
    }
}
