/*
 * Shows the collection list for the user id passed in the intent, fetched from
 * "GetUserCollect/<userid>" on start and again on each pull to refresh. Each reply comes back
 * through netSuccess and is told apart by its bean type. A CollectBean rebuilds the list, or swaps
 * in the empty-state layout when the list is null or empty. A SuppBean answers the per-item
 * "CollectStore" request and, on code 0, triggers another list fetch so the screen shows the
 * change. The back button closes the screen.
 */
package com.ixvitix.kuaisou.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvitix.kuaisou.R;
import com.ixvitix.kuaisou.adapter.CollectAdapter;
import com.ixvitix.kuaisou.baseActivity.BaseActivity;
import com.ixvitix.kuaisou.bean.CollectBean;
import com.ixvitix.kuaisou.bean.SuppBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class CollectActivity extends BaseActivity {
    @BindView(R.id.coll_back)
    ImageView mCollBack;
    @BindView(R.id.layout_coll)
    RelativeLayout mLayoutColl;
    @BindView(R.id.coll_rv_recommend)
    RecyclerView mCollRvRecommend;
    @BindView(R.id.coll_recommend)
    SmartRefreshLayout mCollRecommend;
    @BindView(R.id.error)
    ImageView mError;
    @BindView(R.id.gz_error)
    RelativeLayout mGzError;
    /**
     * Kept in a field because the refresh listener and the item callback rebuild request paths
     * from it after initData has returned.
     */
    private String mUserid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collect;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        mUserid = getIntent().getStringExtra("userid");
        // If the "userid" extra is absent, string concatenation puts the text "null" into the
        // path.
        doGetData("GetUserCollect/"+mUserid, CollectBean.class);
        mCollRvRecommend.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mCollRecommend.setEnableRefresh(true);
        mCollRecommend.setEnableLoadmore(true);
        mCollRecommend.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                doGetData("GetUserCollect/" + mUserid, CollectBean.class);
                // finishRefresh runs right after the request is issued, not when its reply
                // arrives, so the spinner stops before the list reloads.
                mCollRecommend.finishRefresh(); // 结束刷新
            }
        });
    }

    @Override
    protected void netSuccess(Object object) {
        if (object instanceof CollectBean){
            CollectBean collectBean = (CollectBean) object;
            List<CollectBean.CollectionsBean> collections = collectBean.getCollections();
            if (collections != null && collections.size() != 0) {
                mGzError.setVisibility(View.GONE);
                mCollRecommend.setVisibility(View.VISIBLE);
                // A new adapter is built for every reply, so the item callback is attached again
                // each time the list reloads.
                CollectAdapter collectAdapter = new CollectAdapter(CollectActivity.this, collections);
                mCollRvRecommend.setAdapter(collectAdapter);
                collectAdapter.setOnScClick(new CollectAdapter.onScClick() {
                    @Override
                    public void onSc(int i, String id, TextView textView) {
                        // Only the item id and the current user id go into the path; the position
                        // and TextView passed by the adapter are not used.
                        doGetData("CollectStore/"+id+"/"+mUserid,SuppBean.class);
                    }
                });
            } else {
                mGzError.setVisibility(View.VISIBLE);
                mCollRecommend.setVisibility(View.GONE);
            }
        }else if (object instanceof SuppBean){
            SuppBean suppBean = (SuppBean) object;
            // Only code 0 leads to a toast and a reload; any other code is dropped without
            // feedback, and netFailed below is empty.
            if (suppBean.getCode()==0){
                Toast.makeText(this, suppBean.getMsg(), Toast.LENGTH_SHORT).show();
                doGetData("GetUserCollect/"+mUserid,CollectBean.class);
            }
        }
    }

    @Override
    protected void netFailed(Object s) {

    }

    @OnClick(R.id.coll_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.coll_back:
                finish();
                break;
        }
    }
}
