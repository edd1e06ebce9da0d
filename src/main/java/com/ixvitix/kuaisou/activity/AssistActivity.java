/*
 * Lists the entries that the user whose id comes from the intent has liked. It offers
 * pull-to-refresh and removal of a like from a row. The list is fetched by
 * "GetUserSupport/<userid>" on start, on each refresh, and after a successful unlike. An empty
 * reply switches to an error view. netSuccess tells list replies from like-toggle replies by bean
 * type.
 */
package com.ixvitix.kuaisou.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvitix.kuaisou.R;
import com.ixvitix.kuaisou.adapter.MyAssistAdapter;
import com.ixvitix.kuaisou.baseActivity.BaseActivity;
import com.ixvitix.kuaisou.bean.AssistBean;
import com.ixvitix.kuaisou.bean.SuppBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class AssistActivity extends BaseActivity {

    @BindView(R.id.vs_back)
    ImageView mVsBack;
    @BindView(R.id.layout_vs)
    RelativeLayout mLayoutVs;
    @BindView(R.id.i_rv_recommend)
    RecyclerView mIRvRecommend;
    @BindView(R.id.i_recommend)
    SmartRefreshLayout mIRecommend;
    @BindView(R.id.gz_error)
    RelativeLayout mGzError;
    @BindView(R.id.error)
    ImageView mError;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_assist;
    }

    @Override
    protected void initView() {
        // Must run before initData, which uses mIRvRecommend and mIRecommend.
        ButterKnife.bind(this);

    }

    /**
     * Read once in initData and reused for every list and toggle request.
     */
    private String mUserid;

    @Override
    protected void initData() {
//        获取用户信息
        mUserid = getIntent().getStringExtra("userid");
        doGetData("GetUserSupport/" + mUserid, AssistBean.class);
        mIRvRecommend.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        //                设下拉刷新
        mIRecommend.setEnableRefresh(true);//是否启用下拉刷新功能
        mIRecommend.setEnableLoadmore(true);
        mIRecommend.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                doGetData("GetUserSupport/" + mUserid, AssistBean.class);
                // The refresh indicator stops as soon as the request is sent, not when its reply
                // arrives; the list updates later in netSuccess.
                mIRecommend.finishRefresh();
            }
        });


    }

    @Override
    protected void netSuccess(Object object) {
        if (object instanceof AssistBean) {
            AssistBean assistBean = (AssistBean) object;
            List<AssistBean.SupportsBean> dongtais = assistBean.getSupports();
            // A null list and an empty list are treated alike: the error view is shown, the list
            // is hidden and a toast appears.
            if (dongtais != null && dongtais.size() != 0) {
                mGzError.setVisibility(View.GONE);
                mIRvRecommend.setVisibility(View.VISIBLE);
                // Each list reply builds a new adapter and registers a new toggle callback on it.
                MyAssistAdapter myAssistAdapter = new MyAssistAdapter(this, dongtais);
                mIRvRecommend.setAdapter(myAssistAdapter);
                //点赞接口
                myAssistAdapter.setQxDz(new MyAssistAdapter.qxDz() {
                    @Override
                    public void onQxDz(int i, String Id) {
                        // Sends the row's id with the same user id used to load the list; the
                        // reply comes back as a SuppBean.
                        doGetData("SupportStore/" + Id + "/" + mUserid, SuppBean.class);
                    }
                });

            } else {
                mGzError.setVisibility(View.VISIBLE);
                mIRvRecommend.setVisibility(View.GONE);
                Toast.makeText(AssistActivity.this, "暂无赞过的数据", Toast.LENGTH_SHORT).show();
            }
        } else if (object instanceof SuppBean) {
            SuppBean suppBean = (SuppBean) object;
            // Only code 0 reloads the list and shows the server message; any other code leaves the
            // list and screen unchanged.
            if (suppBean.getCode() == 0) {
                doGetData("GetUserSupport/" + mUserid, AssistBean.class);
                Toast.makeText(this, suppBean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void netFailed(Object s) {

    }

    @OnClick(R.id.vs_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.vs_back:
                finish();
                break;
        }
    }
}
