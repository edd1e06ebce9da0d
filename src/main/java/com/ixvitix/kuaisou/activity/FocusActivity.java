/*
 * Shows the list of entries a user follows, requested from "GetUserFollowed/<userid>" with the id
 * taken from the launching intent. Every response comes back through netSuccess, which tells the
 * two kinds apart by type. A FollBean fills the list or shows the empty panel. A RegBean is the
 * answer to the request sent from the adapter's per-item callback, and when its code is 0 it
 * triggers a reload of the same list. The bound view fields stay null until initView has run, and
 * initData uses them.
 */
package com.ixvitix.kuaisou.activity;

import android.content.Intent;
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
import com.ixvitix.kuaisou.adapter.FocusAdapter;
import com.ixvitix.kuaisou.baseActivity.BaseActivity;
import com.ixvitix.kuaisou.bean.FollBean;
import com.ixvitix.kuaisou.bean.RegBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class FocusActivity extends BaseActivity {


    @BindView(R.id.gz_back)
    ImageView mGzBack;
    @BindView(R.id.gz_title)
    TextView mGzTitle;
    @BindView(R.id.layout_gz)
    RelativeLayout mLayoutGz;
    @BindView(R.id.gz_rv_recommend)
    RecyclerView mGzRvRecommend;
    @BindView(R.id.gz_recommend)
    SmartRefreshLayout mGzRecommend;
    @BindView(R.id.error)
    ImageView mError;
    @BindView(R.id.gz_error)
    RelativeLayout mGzError;


    /**
     * Kept as a field because the refresh listener and the reload after an unfollow build request
     * paths from it after initData returns.
     */
    private String mUserid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_focus;
    }

    @Override
    protected void initView() {
        // This assigns every @BindView field. initData and netSuccess dereference those fields, so
        // they would throw if this had not run first.
        ButterKnife.bind(this);

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        mUserid = intent.getStringExtra("userid");

        // The result arrives in netSuccess, not here. If the extra is missing, mUserid is null and
        // string concatenation turns the path into "GetUserFollowed/null".
        doGetData("GetUserFollowed/" + mUserid, FollBean.class);

        mGzRvRecommend.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        mGzRecommend.setEnableRefresh(true);
        mGzRecommend.setEnableLoadmore(true);

        // A pull-to-refresh repeats the initial request. The new response then replaces the
        // adapter in netSuccess.
        mGzRecommend.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                doGetData("GetUserFollowed/"+mUserid, FollBean.class);
                // The indicator is closed here, right after the request is issued, rather than in
                // netSuccess. Its closing therefore does not depend on when or whether a response
                // arrives.
                mGzRecommend.finishRefresh();

            }
        });

    }

    @Override
    protected void netSuccess(Object object) {
        if (object instanceof FollBean){
            FollBean follBean = (FollBean) object;
            List<FollBean.AttentionsBean> attentions = follBean.getAttentions();
            // A null list and an empty list are handled the same way: the error panel is shown and
            // the refresh layout is hidden.
            if (attentions == null || attentions.size() == 0){
                mGzError.setVisibility(View.VISIBLE);
                mGzRecommend.setVisibility(View.GONE);
            }else{
                mGzError.setVisibility(View.GONE);
                mGzRecommend.setVisibility(View.VISIBLE);
                // Each successful load builds a new adapter that replaces the old one, so the
                // callback below is registered again on every load.
                FocusAdapter mFocusAdapter = new FocusAdapter(this, attentions);
                mGzRvRecommend.setAdapter(mFocusAdapter);
                mFocusAdapter.setQxClicked(new FocusAdapter.QxClicked() {
                    @Override
                    public void onQx(int position, int id, TextView textView) {
                        // Only the item id and the logged-in user id form the path. For example, id 7
                        // with user "42" gives "FollowStore/user/7/42".
                        doGetData("FollowStore/user/"+id+"/"+getSharedPreferences("user_id", MODE_PRIVATE).getString("user_id", null), RegBean.class);

                    }
                });
            }

        }else if (object instanceof RegBean){
            RegBean regBean = (RegBean) object;
            // Only code 0 shows the server message and reloads the list; any other code is dropped
            // without feedback. The reload uses mUserid from the intent, while the request path
            // used the stored "user_id" preference, and the two may differ.
            if (regBean.getCode() == 0){
                Toast.makeText(this, regBean.getMsg(), Toast.LENGTH_SHORT).show();
                doGetData("GetUserFollowed/"+mUserid, FollBean.class);
            }
        }
    }

    @Override
    protected void netFailed(Object object) {

    }

    @OnClick({R.id.gz_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.gz_back:
                finish();
                break;


        }
    }
}
