/*
 * Lists the visitors of the user whose id arrives as the "userid" intent extra, with
 * pull-to-refresh. initData sends "GetVisitor/" plus the id with VisitorDataBean as the expected
 * type, and each pull-down repeats the same request. Every response reaches netSuccess. There it
 * either shows the empty-state panel or installs a new VisitorAdapter over the fresh list.
 */
package com.ixvitix.kuaisou.activity;

import android.content.Intent;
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
import com.ixvitix.kuaisou.adapter.VisitorAdapter;
import com.ixvitix.kuaisou.baseActivity.BaseActivity;
import com.ixvitix.kuaisou.bean.VisitorDataBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 访客的界面
 */
public class VisitorActivity extends BaseActivity {
    @BindView(R.id.vs_back)
    ImageView mVsBack;
    @BindView(R.id.vs_rv_recommend)
    RecyclerView mVsRvRecommend;
    @BindView(R.id.vs_recommend)
    SmartRefreshLayout mVsRecommend;
    @BindView(R.id.layout_vs)
    RelativeLayout mLayoutVs;
    @BindView(R.id.error)
    ImageView mError;
    @BindView(R.id.gz_error)
    RelativeLayout mGzError;
    private VisitorAdapter mVisitorAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_visitor;
    }

    @Override
    protected void initView() {

        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Declared final so that the anonymous refresh listener can capture the same id for later
        // requests.
        final String userid = intent.getStringExtra("userid");
        doGetData("GetVisitor/" + userid, VisitorDataBean.class);
        mVsRvRecommend.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mVsRecommend.setEnableRefresh(true);//启用下拉刷新
        mVsRecommend.setEnableLoadmore(true);//启用加载更多
        mVsRecommend.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                doGetData("GetVisitor/" + userid, VisitorDataBean.class);
                // The refresh indicator closes as soon as the request is issued; the list itself
                // changes later, when netSuccess runs.
                mVsRecommend.finishRefresh();
            }
        });


    }


    @Override
    protected void netSuccess(final Object object) {
        if (object instanceof VisitorDataBean) {
            VisitorDataBean bean = (VisitorDataBean) object;
            int code = bean.getCode();
            // Code 1 counts as success. Any other code only shows a failure toast and leaves the
            // current list or panel as it was.
            if (code == 1) {
                final List<VisitorDataBean.VisitorBean> visitor = bean.getVisitor();
                // An empty visitor list hides the refresh layout, and with it the list, then shows
                // the gz_error panel.
                if (visitor.size() == 0) {
                        mGzError.setVisibility(View.VISIBLE);
                    mVsRecommend.setVisibility(View.GONE);
                    Toast.makeText(VisitorActivity.this, "暂无访客", Toast.LENGTH_SHORT).show();
                } else {
                        mGzError.setVisibility(View.GONE);
                    mVsRecommend.setVisibility(View.VISIBLE);
                    // A new adapter is built for every response, so a refresh replaces the list
                    // rather than appending to it.
                    mVisitorAdapter = new VisitorAdapter(VisitorActivity.this, visitor);
                    mVsRvRecommend.setAdapter(mVisitorAdapter);

                }

            } else {
                Toast.makeText(VisitorActivity.this, "查看访客失败", Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    protected void netFailed(Object object) {

    }

    @OnClick(R.id.vs_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.vs_back:
                finish();
                break;
            default:
                break;
        }
    }
}
