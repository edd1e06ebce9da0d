/*
 * Shows two lists of tags: a hot list and, below it, the tags the stored user follows, and lets
 * the user follow or unfollow a hot tag. initData reads the user id from shared preferences, picks
 * request paths with or without that id and sends them through doGetData. initData, onResume and
 * pull-to-refresh each send those requests again. Replies reach netSuccess, which tells them apart
 * only by bean class and builds a new adapter for each reply. A follow tap stores the tapped label
 * in mTextView so that the RegBean reply can relabel it.
 */
package com.ixvitix.kuaisou.topic;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixvitix.kuaisou.PicInfo.bean.UserHotBean;
import com.ixvitix.kuaisou.R;
import com.ixvitix.kuaisou.baseFragment.BaseFragment;
import com.ixvitix.kuaisou.bean.RegBean;
import com.ixvitix.kuaisou.topic.adapter.HotsAdapter;
import com.ixvitix.kuaisou.topic.adapter.HotsGzAdapter;
import com.ixvitix.kuaisou.topic.bean.HotsBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class AttentionFragment extends BaseFragment {

    private View view;

    /**
     * Replaced by a new adapter on every UserHotBean reply rather than updated in place.
     */
    private HotsGzAdapter mHotsGzAdapter;
    /**
     * Null when nothing is stored under the key. It is read once in initData and reused by
     * onResume, refresh and follow taps, so a later change in preferences is seen only when
     * initData runs again.
     */
    private String mUser_id;
    /**
     * Label of the most recently tapped follow button, which the next RegBean reply relabels. If
     * two taps are in flight, both replies change the later label.
     */
    private TextView mTextView;

    private Unbinder unbinder;

    @BindView(R.id.srl_recommend)
    SmartRefreshLayout mSrlRecommend;

    @BindView(R.id.att_gz_rv)
    RecyclerView mAttGzRv;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_att;
    }


    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);

    }

    @Override
    public void initData() {
        mUser_id = getActivity().getSharedPreferences("user_id", Context.MODE_PRIVATE).getString("user_id", null);


        // With a stored id of "7", the paths become GetHotTag/7 and GetFollowedTag/7. Without an
        // id, the plain GetHotTag path is used.
        if (mUser_id == null) {
            doGetData("GetHotTag", HotsBean.class);
        } else {
            doGetData("GetHotTag/" + mUser_id, HotsBean.class);
            doGetData("GetFollowedTag/" + mUser_id, UserHotBean.class);
        }
        doGetData("GetFollowedTag/" + mUser_id, UserHotBean.class);
        mAttGzRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        //刷新数据拿到最新数据
        mSrlRecommend.setEnableRefresh(true);
        mSrlRecommend.setEnableLoadmore(true);

        mSrlRecommend.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (mUser_id == null) {
                    doGetData("GetHotTag", HotsBean.class);
                } else {
                    doGetData("GetHotTag/" + mUser_id, HotsBean.class);
                    doGetData("GetFollowedTag/" + mUser_id, UserHotBean.class);
                }
                // Runs right after the requests are sent, so the refresh indicator closes without
                // waiting for the replies.
                mSrlRecommend.finishRefresh();
            }

        });


    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the request choice from initData, so both lists reload each time the fragment
        // returns to the foreground.
        if (mUser_id == null) {
            doGetData("GetHotTag", HotsBean.class);
        } else {
            doGetData("GetHotTag/" + mUser_id, HotsBean.class);
            doGetData("GetFollowedTag/" + mUser_id, UserHotBean.class);
        }
    }

    @Override
    protected void netSuccess(Object object) {
        // Each reply type drives its own part of the screen: HotsBean fills the hot list,
        // UserHotBean fills the followed list, and RegBean carries the result of a follow tap.
        if (object instanceof HotsBean) {
            final HotsBean hotsBean = (HotsBean) object;
            List<HotsBean.HotTagsBean> hotTags = hotsBean.getHotTags();
            HotsAdapter hotsAdapter = new HotsAdapter(getActivity(), hotTags);
            ((RecyclerView) getView().findViewById(R.id.att_hot_rv)).setAdapter(hotsAdapter);
            // A follow tap sends FollowStore/tag/{id}/{user}; for example, tag 12 and user 7 give
            // FollowStore/tag/12/7, and the answer comes back as a RegBean.
            hotsAdapter.setHotsGzOnClicked(new HotsAdapter.HotsGzOnClicked() {
                @Override
                public void onHotsGz(int position, int id, TextView textView) {
                    mTextView = textView;
                    doGetData("FollowStore/tag/" + id + "/" + mUser_id, RegBean.class);
                }
            });
        } else if (object instanceof RegBean) {
            RegBean regBean = (RegBean) object;
            // Code 1 puts the unfollow text on the tapped label, and any other code restores the
            // follow text. Both paths show the server message and request the followed list again
            // so it matches.
            if (regBean.getCode() == 1) {
                doGetData("GetFollowedTag/" + mUser_id, UserHotBean.class);
                Toast.makeText(getActivity(), regBean.getMsg(), Toast.LENGTH_SHORT).show();
                mTextView.setText("取消关注");
            } else {
                Toast.makeText(getActivity(), regBean.getMsg(), Toast.LENGTH_SHORT).show();
                mTextView.setText("+关注");
                doGetData("GetFollowedTag/" + mUser_id, UserHotBean.class);
            }
        } else if (object instanceof UserHotBean) {

            UserHotBean hotBean = (UserHotBean) object;

            List<UserHotBean.AttentionsBean> attentions = hotBean.getAttentions();
            // A null or empty list hides the followed list instead of showing an empty adapter.
            if (attentions == null || attentions.size() == 0) {
                mAttGzRv.setVisibility(View.GONE);
            } else {
                mAttGzRv.setVisibility(View.VISIBLE);
                mHotsGzAdapter = new HotsGzAdapter(getActivity(), attentions);
                mAttGzRv.setAdapter(mHotsGzAdapter);
            }
        }
    }

    @Override
    protected void netFailed(Object object) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in initView. A second unbind throws, and unbinder stays null if
        // initView never ran.
        unbinder.unbind();
    }
}
