/*
 * Base fragment that inflates the subclass layout, creates a presenter for it, and then calls
 * initView and initData in that order. Subclasses send requests through the do* helpers and get
 * results in netSuccess or netFailed. Each success is passed on only after a network check.
 */
package com.ixvitix.kuaisou.baseFragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixvitix.kuaisou.Utils.NetWorkUtils;
import com.ixvitix.kuaisou.Utils.ToastUtil;
import com.ixvitix.kuaisou.mvp.presenter.IPresenterImplement;
import com.ixvitix.kuaisou.mvp.view.IView;

import java.io.File;
import java.util.Map;

import okhttp3.RequestBody;

public abstract class BaseFragment extends Fragment implements IView {
    private IPresenterImplement mIPresenterImplement;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent, so the layout root's layout_ attributes are not
        // turned into LayoutParams here.
        View view = View.inflate(getContext(), getLayoutId(), null);
        // The presenter is created before initView and initData, so both can already send
        // requests. A new presenter is made each time the view is recreated.
        mIPresenterImplement = new IPresenterImplement(this);
        initView(view);
        initData();
        return view;
    }

    public abstract int getLayoutId();

    public abstract void initData();

    @Override
    public void onISuccess(Object model) {
        // With no network when the result arrives, the model is dropped and only a toast is shown.
        if (!NetWorkUtils.hasNetwork(getActivity())) {
            ToastUtil.showToast(getActivity(), "无可用网络，请检查网络是否连接");
        } else {
            netSuccess(model);
        }
    }

    @Override
    public void onIFailed(String error) {
        netFailed(error);
    }

    protected abstract void initView(View view);

    protected abstract void netSuccess(Object model);

    protected abstract void netFailed(Object error);

    protected void doGetData(String url, Class model) {
        if (mIPresenterImplement != null) {
            mIPresenterImplement.onGetDatas(url, model);
        }
    }

    protected void doPostImg(String url, Map<String, String> map, Class model) {
        if (mIPresenterImplement != null) {
            mIPresenterImplement.imagePostRequest(url, map, model);
        }
    }

    protected void doPostImage(String url, Map<String, RequestBody> map, Class model) {
        if (mIPresenterImplement != null) {
            mIPresenterImplement.showPostReguestImage(url, map, model);
        }
    }

    protected void doPostImageUpdate(String url, File file, Class model) {
        if (mIPresenterImplement != null) {
            mIPresenterImplement.showPostReguestImageUpdate(url, file, model);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 断开连接
        if (mIPresenterImplement != null) {
            mIPresenterImplement.onDetached();
        }
    }


}
