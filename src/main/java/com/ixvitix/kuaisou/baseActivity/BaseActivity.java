/*
 * Base screen that runs a fixed setup in onCreate and sends network work through two presenters on
 * behalf of subclasses. onCreate makes the window full-screen with no title, sets the subclass
 * layout and asks for runtime permissions. It then calls initView, builds both presenters and
 * calls initData, so requests can only be sent from initData onward. Subclasses start requests
 * through the do* helpers and get results in netSuccess and netFailed, which onISuccess and
 * onIFailed forward to. Publishing a post also shows a loading dialog, which is kept for reuse and
 * dismissed when the screen is destroyed.
 */
package com.ixvitix.kuaisou.baseActivity;

import android.Manifest;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.ixvitix.kuaisou.Retorfit.mvp.presenter.IPresenterImplements;
import com.ixvitix.kuaisou.Retorfit.mvp.view.IViews;
import com.ixvitix.kuaisou.Utils.NetWorkUtils;
import com.ixvitix.kuaisou.Utils.ToastUtil;
import com.ixvitix.kuaisou.loading.CircularLoading;
import com.ixvitix.kuaisou.mvp.presenter.IPresenterImplement;
import com.ixvitix.kuaisou.mvp.view.IView;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public abstract class BaseActivity extends AppCompatActivity implements IView, IViews {
    private IPresenterImplement mIPresenterImplement;
    private IPresenterImplements mIPresenterImplements;
    private Dialog loadDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView, because Android rejects
        // window feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(getLayoutId());
        permission();
        initView();
        // 获取Presenter
        mIPresenterImplement = new IPresenterImplement(this);
        mIPresenterImplements = new IPresenterImplements(this);
        initData();

    }

    private void permission() {
        // Runtime permission prompts only exist from Android 6.0 (API 23). On older versions the
        // manifest grants apply as they are, and nothing is requested here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String mPermissionList[] = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.CALL_PHONE, Manifest.permission.READ_LOGS,
                    Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.SET_DEBUG_APP, Manifest.permission.SYSTEM_ALERT_WINDOW,
                    Manifest.permission.GET_ACCOUNTS, Manifest.permission.WRITE_APN_SETTINGS,
                    Manifest.permission.CAMERA};
            // The request code 123 identifies this request in the permission result callback.
            ActivityCompat.requestPermissions(this, mPermissionList, 123);
        }
    }

    //子类呀id
    protected abstract int getLayoutId();

    @Override
    public void onISuccess(Object model) {
        // The network is checked when the result arrives, not when the request was sent. With no
        // network the model is dropped and only a toast is shown.
        if (!NetWorkUtils.hasNetwork(this)) {
            ToastUtil.showToast(this, "无可用网络，请检查网络是否连接");
        } else {
            netSuccess(model);

        }
    }

    protected abstract void netSuccess(Object model);

    @Override
    public void onIFailed(String error) {
        netFailed(error);
    }

    protected abstract void netFailed(Object error);

    protected abstract void initView();

    protected abstract void initData();

    protected void doGetData(String url, Class model) {
        if (mIPresenterImplement != null) {
            mIPresenterImplement.onGetDatas(url, model);
        }
    }

    /**
     * doGetDatas and doPostDatas go through the second presenter, IPresenterImplements, and the
     * other do* helpers use IPresenterImplement.
     */
    protected void doGetDatas(String url, Class model) {
        if (mIPresenterImplements != null) {
            mIPresenterImplements.onGetDatas(url, model);
        }
    }

    protected void doPostDatas(String url, Map<String, String> map, Class model) {
        if (mIPresenterImplements != null) {
            mIPresenterImplements.onPostss(url, map, model);
        }
    }

    protected void doPost(String url, Map<String, String> map, Class model) {
        if (mIPresenterImplement != null) {
            mIPresenterImplement.onPosts(url, map, model);
        }
    }

    protected void doPosts(String url, Map<String, String> map, Class model) {
        if (mIPresenterImplement != null) {
            mIPresenterImplement.onPostss(url, map, model);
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

    //发布动态
    protected void doimgsPst(String url, String textcontent, List<String> strArray, String type, String address, Class model) {
        if (mIPresenterImplement != null) {
            // The loading dialog is created on the first publish and shown again on each later one.
            if (loadDialog == null) {
                loadDialog = CircularLoading.getInstance().showLoadDialog(this, true);
            } else {
                loadDialog.show();
            }
            mIPresenterImplement.pimgsPost(url, textcontent, strArray, type, address, model);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here stops a loading dialog that is still showing from outliving the activity
        // window.
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
        // 断开连接
        if (mIPresenterImplement != null) {
            mIPresenterImplement.onDetached();
        }
    }
}
