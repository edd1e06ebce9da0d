/*
 * Lists the followers of the user id passed as the "userid" intent extra, requesting
 * "GetFollowers/<userid>" on start and on each pull to refresh. A FansBean reply carries the
 * follower list along with an avatar, a user and user data. All four go to a new adapter when the
 * list is non-empty; otherwise the empty-state layout replaces the list and a toast says there are
 * no fans. Failed requests leave the screen as it is, because netFailed does nothing.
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
import com.ixvitix.kuaisou.adapter.FansAdapter;
import com.ixvitix.kuaisou.baseActivity.BaseActivity;
import com.ixvitix.kuaisou.bean.FansBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class FansActivity extends BaseActivity {

    @BindView(R.id.fs_back)
    ImageView mFsBack;
    @BindView(R.id.layout_fs)
    RelativeLayout mLayoutFs;
    @BindView(R.id.fs_rv_recommend)
    RecyclerView mFsRvRecommend;
    @BindView(R.id.fs_recommend)
    SmartRefreshLayout mFsRecommend;
    @BindView(R.id.error)
    ImageView mError;
    @BindView(R.id.fs_error)
    RelativeLayout mFsError;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fans;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // final so the anonymous refresh listener can capture it; each refresh reuses the same id.
        final String userid = getIntent().getStringExtra("userid");
        doGetData("GetFollowers/"+userid,FansBean.class);
        mFsRvRecommend.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mFsRecommend.setEnableRefresh(true);
        mFsRecommend.setEnableLoadmore(true);
        mFsRecommend.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                doGetData("GetFollowers/"+userid,FansBean.class);
                // Called as soon as the request is issued, not when its reply arrives.
                mFsRecommend.finishRefresh(); // 结束刷新
            }
        });
    }
    @Override
    protected void netSuccess(Object object) {
        if (object instanceof FansBean){
            FansBean fansBean = (FansBean) object;
            String avatar = fansBean.getAvatar();
            List<FansBean.FollowersBean> followers = fansBean.getFollowers();
            FansBean.UserBean user = fansBean.getUser();
            FansBean.UserDataBean user_data = fansBean.getUser_data();
            if (followers!=null&&followers.size()!=0) {
                mFsError.setVisibility(View.GONE);
                mFsRecommend.setVisibility(View.VISIBLE);
                // A new adapter is built for each reply, so a refresh replaces the whole list.
                FansAdapter fansAdapter = new FansAdapter(FansActivity.this,avatar,followers,user,user_data);
                mFsRvRecommend.setAdapter(fansAdapter);
            } else {
                mFsError.setVisibility(View.VISIBLE);
                mFsRecommend.setVisibility(View.GONE);
                // The toast appears on every empty reply, including the one after each refresh.
                Toast.makeText(this, "暂无粉丝", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void netFailed(Object s) {

    }

    @OnClick(R.id.fs_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fs_back:
                finish();
                break;
        }
    }
}
