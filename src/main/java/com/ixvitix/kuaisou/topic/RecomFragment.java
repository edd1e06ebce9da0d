/*
 * Shows one list of recommended tags and lets the user follow or unfollow each one. initData reads
 * the user id from shared preferences, requests the recommendations with or without that id, and
 * sets up the list and a pull-to-refresh that repeats the request. netSuccess tells replies apart
 * by bean class. A RecomBean reply rebuilds the adapter and wires the follow tap, and a RegBean
 * reply relabels the tapped button held in mTextView.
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
import com.ixvitix.kuaisou.topic.adapter.RecomHotAdapter;
import com.ixvitix.kuaisou.topic.bean.RecomBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class RecomFragment extends BaseFragment {

    private View view;

    /**
     * Null when no id is stored. It is read only in initData and reused by refresh and follow
     * taps.
     */
    private String mUser_id;

    private RecomHotAdapter mRecomHotAdapter;
    /**
     * Set on each follow tap and relabeled by the next RegBean reply; with two taps in flight, the
     * later one wins.
     */
    private TextView mTextView;

    private Unbinder unbinder;

    @BindView(R.id.srl_recommend)
    SmartRefreshLayout mSrlRecommend;

    @BindView(R.id.re_rv)
    RecyclerView mReRv;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_rec;
    }


    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
       

    }

    @Override
    public void initData() {
        mUser_id = getActivity().getSharedPreferences("user_id", Context.MODE_PRIVATE).getString("user_id", null);


        // With a stored id of "7", the path becomes GetRecommTag/7; without an id, the plain path
        // is used.
        if (mUser_id == null) {
            doGetData("GetRecommTag", RecomBean.class);
        } else {
            doGetData("GetRecommTag/" + mUser_id, RecomBean.class);
        }
        mReRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        //刷新数据拿到最新数据
        mSrlRecommend.setEnableRefresh(true);
        mSrlRecommend.setEnableLoadmore(true);

        mSrlRecommend.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (mUser_id == null) {
                    doGetData("GetRecommTag", RecomBean.class);
                } else {
                    doGetData("GetRecommTag/" + mUser_id, RecomBean.class);
                }
                // Closes the indicator right away, before the reply comes back.
                mSrlRecommend.finishRefresh();
            }

        });

    }

    @Override
    protected void netSuccess(Object object) {
        if (object instanceof RecomBean) {
            final RecomBean recomBean = (RecomBean) object;
            List<RecomBean.RecommTagsBean> hotTags = recomBean.getRecommTags();
            // A new adapter is built for each reply, so the positions reported by a tap always
            // refer to that reply's list.
            mRecomHotAdapter = new RecomHotAdapter(getActivity(), hotTags);
            mReRv.setAdapter(mRecomHotAdapter);
            mRecomHotAdapter.setHotsGzOnClicked(new RecomHotAdapter.HotsGzOnClicked() {
                @Override
                public void onHotsGz(int position, int id, TextView textView) {
                    mTextView = textView;
                    // For example, tag 12 with user 7 gives FollowStore/tag/12/7.
                    doGetData("FollowStore/tag/" + id + "/" + mUser_id, RegBean.class);
                }
            });
        }else if (object instanceof RegBean) {
            RegBean regBean = (RegBean) object;
            // Code 1 shows the unfollow text on the tapped label. Any other code shows the follow
            // text and also requests GetFollowedTag for the user.
            if (regBean.getCode() == 1) {
                Toast.makeText(getActivity(), regBean.getMsg(), Toast.LENGTH_SHORT).show();
                mTextView.setText("取消关注");
            } else {
                Toast.makeText(getActivity(), regBean.getMsg(), Toast.LENGTH_SHORT).show();
                mTextView.setText("+关注");
                doGetData("GetFollowedTag/" + mUser_id, UserHotBean.class);
            }
        }
    }

    @Override
    protected void netFailed(Object object) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in initView; calling this a second time throws.
        unbinder.unbind();
    }
}
