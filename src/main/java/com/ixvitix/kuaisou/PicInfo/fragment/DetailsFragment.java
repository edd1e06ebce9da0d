/*
 * Shows a list of user comments for the item whose id comes from the host activity's intent, and
 * lets the viewer like or collect an entry. initData requests the comments, adding the stored user
 * id to the path when there is one. netSuccess then branches on the type of the returned bean. A
 * comment bean builds the adapter and wires its two click callbacks, whose requests come back as
 * RegBean (like) or SuppBean (collect). Between a click and its reply, the clicked row's views are
 * kept in fields so the reply handler can restyle that row.
 */
package com.ixvitix.kuaisou.PicInfo.fragment;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixvitix.kuaisou.PicInfo.adapter.UserConAdapter;
import com.ixvitix.kuaisou.PicInfo.bean.UserComentBean;
import com.ixvitix.kuaisou.R;
import com.ixvitix.kuaisou.baseFragment.BaseFragment;
import com.ixvitix.kuaisou.bean.RegBean;
import com.ixvitix.kuaisou.bean.SuppBean;

import java.util.List;

public class DetailsFragment extends BaseFragment {
    /**
     * Set by ButterKnife in initView; initData and netSuccess both use it, so the binding must
     * exist before they run.
     */
    @BindView(R.id.user_con_rv)
    RecyclerView mUserConRv;
    private Unbinder unbinder;
    private View view;
    private String mId;
    private String mUser_id;
    /**
     * Collect-button views of the last row whose collect callback fired, read back when the
     * SuppBean reply arrives; a second click before that reply replaces them, so only the newest
     * row is restyled.
     */
    private ImageView mImageViewSc;
    private TextView mTextViewScs;
    /**
     * Like-button views of the last clicked row, used by the RegBean branch of netSuccess; they
     * are replaced by each new like click, like the collect pair above.
     */
    private ImageView mImageViewDz;
    private TextView mTextViewDzs;
    /**
     * Like count passed by the adapter for the clicked row; the RegBean branch shows either this
     * value plus one or the value itself.
     */
    private int mSupports;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_details;
    }

    @Override
    protected void initView(View view) {
        // The returned Unbinder is kept so onDestroyView can release these bindings.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void initData() {
        //获取id
        mId = getActivity().getIntent().getStringExtra("id");
        //获取用户id
        mUser_id = getActivity().getSharedPreferences("user_id", Activity.MODE_PRIVATE).getString("user_id", null);
        // A null id and an empty id are handled the same way; with id "12" and user "7" the path
        // is "GetUserComment/12/7", and without a user it is "GetUserComment/12".
        if (mUser_id != null && !mUser_id.equals("")) {
            doGetData("GetUserComment/" + mId + "/" + mUser_id, UserComentBean.class);
        } else {
            doGetData("GetUserComment/" + mId, UserComentBean.class);
        }
        // Only the layout manager is set here; the adapter is attached later in netSuccess, once
        // the comment reply is parsed.
        mUserConRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void netSuccess(Object object) {
        // Every request in this class names one of the three bean classes tested in this chain, so
        // the runtime type tells which request a reply belongs to.
        if (object instanceof UserComentBean) {
            UserComentBean userComentBean = (UserComentBean) object;
            String avatar = userComentBean.getAvatar();
            List<UserComentBean.CommentsBean> comments = userComentBean.getComments();
            UserComentBean.UserBean user = userComentBean.getUser();
            UserComentBean.UserDataBean user_data = userComentBean.getUser_data();
            // A new adapter, with new click callbacks, is built on each comment reply and replaces
            // the previous one.
            UserConAdapter userConAdapter = new UserConAdapter(getActivity(), avatar, comments, user, user_data);
            mUserConRv.setAdapter(userConAdapter);
            //点赞Click
            userConAdapter.setOnGreatClick(new UserConAdapter.onGreatClick() {
                @Override
                public void onGreatClicke(int i, String dz, ImageView imageView, TextView textView, int supports) {
                    mImageViewDz = imageView;
                    mTextViewDzs = textView;
                    mSupports = supports;
                    // The row's views and count are stored before the request goes out, so the
                    // reply handler restyles this same row.
                    doGetData("SupportStore/" + dz + "/" + mUser_id, RegBean.class);
                }
            });
            userConAdapter.setOnScClick(new UserConAdapter.onScClick() {
                @Override
                public void onSc(int i, String id, ImageView imageView, TextView textView) {
                    mImageViewSc = imageView;
                    mTextViewScs = textView;
                    doGetData("CollectStore/" + id + "/" + mUser_id, SuppBean.class);
                }
            });
        } else if (object instanceof RegBean) {
            RegBean regBean = (RegBean) object;
            // Code 1 gives the red icon, red text and count plus one; any other code gives the
            // default icon and grey text and keeps the count. In both cases the server's message
            // is toasted.
            if (regBean.getCode() == 1) {
                mImageViewDz.setImageResource(R.drawable.dianzanred);
                // The addition runs before the string concatenation, so a count of 5 shows "6".
                mTextViewDzs.setText(mSupports + 1 + "");
                mTextViewDzs.setTextColor(getResources().getColor(R.color.themRed));
                Toast.makeText(getActivity(), regBean.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                mImageViewDz.setImageResource(R.drawable.dianzan);
                // This evaluates to the count passed in, so a count of 5 shows "5".
                mTextViewDzs.setText((mSupports + 1 - 1) + "");
                mTextViewDzs.setTextColor(getResources().getColor(R.color.color_666));
                Toast.makeText(getActivity(), regBean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } else if (object instanceof SuppBean) {
            SuppBean suppBean = (SuppBean) object;
            // Unlike the like branch, no count changes here; code 1 turns the icon and text red,
            // and any other code restores the default icon and grey text.
            if (suppBean.getCode() == 1) {
                mImageViewSc.setImageResource(R.drawable.scred);
                mTextViewScs.setTextColor(getResources().getColor(R.color.themRed));
                Toast.makeText(getActivity(), suppBean.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                mImageViewSc.setImageResource(R.drawable.sc);
                mTextViewScs.setTextColor(getResources().getColor(R.color.color_666));
                Toast.makeText(getActivity(), suppBean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void netFailed(Object s) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the fields bound in initView.
        unbinder.unbind();
    }
}
