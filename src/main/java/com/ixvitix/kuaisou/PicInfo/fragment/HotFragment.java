/*
 * Shows the tags followed by the user whose id comes from the host activity's intent. initData
 * issues one "GetFollowedTag/<id>" request. netSuccess then either fills the list or shows an
 * empty-state view in its place. Exactly one of the two views is visible after a reply.
 */
package com.ixvitix.kuaisou.PicInfo.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixvitix.kuaisou.PicInfo.adapter.UserHotAdapter;
import com.ixvitix.kuaisou.PicInfo.bean.UserHotBean;
import com.ixvitix.kuaisou.R;
import com.ixvitix.kuaisou.baseFragment.BaseFragment;

import java.util.List;

public class HotFragment extends BaseFragment {
    @BindView(R.id.user_hot_rv)
    RecyclerView mUserHotRv;
    private Unbinder unbinder;
    private View view;
    private String mId;
    @BindView(R.id.user_gz_error)
    RelativeLayout mRelativeLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hot;
    }

    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void initData() {
        //获取id
        mId = getActivity().getIntent().getStringExtra("id");
        // The id is taken as is; when the extra is absent, the concatenation puts the text "null"
        // in the path.
        doGetData("GetFollowedTag/" + mId, UserHotBean.class);
        mUserHotRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void netSuccess(Object object) {
        if (object instanceof UserHotBean) {
            UserHotBean hotBean = (UserHotBean) object;
            List<UserHotBean.AttentionsBean> attentions = hotBean.getAttentions();
            UserHotBean.UserBean user = hotBean.getUser();
            UserHotBean.UserDataBean user_data = hotBean.getUser_data();
            String avatar = hotBean.getAvatar();
            // A null list and an empty list both count as "nothing followed": the error layout is
            // shown and the list is hidden.
            if (attentions != null && attentions.size() != 0) {
                mRelativeLayout.setVisibility(View.GONE);
                mUserHotRv.setVisibility(View.VISIBLE);
                // The adapter also gets the user, the user data and the avatar from the same
                // reply, for use in its rows.
                UserHotAdapter userHotAdapter = new UserHotAdapter(getActivity(), attentions, user, user_data, avatar);
                mUserHotRv.setAdapter(userHotAdapter);
            } else {
                mRelativeLayout.setVisibility(View.VISIBLE);
                mUserHotRv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void netFailed(Object s) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in initView.
        unbinder.unbind();
    }
}
