package com.ixvitix.kuaisou.Retorfit.mvp.presenter;

import com.ixvitix.kuaisou.Retorfit.mvp.MyCallBacks;
import com.ixvitix.kuaisou.Retorfit.mvp.model.IModelImplements;
import com.ixvitix.kuaisou.Retorfit.mvp.view.IViews;
import com.ixvitix.kuaisou.mvp.MyCallBack;

import java.util.Map;

/**
 * Passes every model result straight to the view, for success and failure alike, until
 * onDetached clears it.
 */
public class IPresenterImplements implements IPresenters {
    /**
     * Set to null by onDetached; each forwarding callback checks it, so a reply that arrives after
     * detaching is dropped.
     */
    private IViews mIView;
    private IModelImplements mIModelImplement;
    /**
     * Each presenter creates and owns its own model instance.
     */
    public IPresenterImplements(IViews iView) {
        this.mIView = iView;
        mIModelImplement=new IModelImplements();
    }

    @Override
    public void onGetDatas(String url, Class bean) {
        // The parsed bean is forwarded unchanged; the view tells replies apart by their runtime
        // type.
        mIModelImplement. onGetData(url, bean, new MyCallBacks() {
            @Override
            public void onSuccess(Object bean) {
                if (mIView != null) {
                    mIView.onISuccess(bean);
                }
            }

            @Override
            public void onFailed(String msg) {
                if (mIView != null) {
                    mIView.onIFailed(msg);
                }
            }
        });
    }

    @Override
    public void onPostss(String url, Map<String, String> params, Class bean) {
        // POST replies use the MyCallBack type from the other mvp package but are forwarded to the
        // same two view methods as GET replies.
        mIModelImplement.onPosts(url, params, bean, new MyCallBack() {
            @Override
            public void onSuccess(Object bean) {
                if (mIView != null) {
                    mIView.onISuccess(bean);
                }
            }

            @Override
            public void onFailed(String msg) {
                if (mIView != null) {
                    mIView.onIFailed(msg);
                }
            }
        });
    }
    /**
     * Both request methods call mIModelImplement directly, so neither should be called after this.
     */
    public void onDetached() {//解绑
        if (mIModelImplement != null) {
            mIModelImplement = null;
        }

        if (mIView != null) {
            mIView = null;
        }
    }
}
