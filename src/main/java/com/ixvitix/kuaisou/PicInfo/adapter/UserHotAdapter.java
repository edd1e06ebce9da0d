/*
 * Shows one row per attention bean in user_hot_item_view, and only the row's first name text is
 * taken from that bean. The avatar, second name and description come from the single user bean and
 * the avatar URI given to the constructor, so they repeat in every row.
 */
package com.ixvitix.kuaisou.PicInfo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvitix.kuaisou.PicInfo.bean.UserHotBean;
import com.ixvitix.kuaisou.R;
import com.ixvitix.kuaisou.Utils.FrescoUtil;

import java.util.ArrayList;
import java.util.List;

public class UserHotAdapter extends RecyclerView.Adapter<UserHotAdapter.UserHotViewHolder> {
    private Context mContext;
    private List<UserHotBean.AttentionsBean> mAttentionsBeans = new ArrayList<>();
    private UserHotBean.UserBean mUserBean;
    private UserHotBean.UserDataBean mUserDataBean;
    private String mAvatar;

    /**
     * Stores the references as given; a null list shows as empty through getItemCount.
     */
    public UserHotAdapter(Context context, List<UserHotBean.AttentionsBean> beans, UserHotBean.UserBean bean, UserHotBean.UserDataBean dataBean, String avatar) {
        mContext = context;
        mAttentionsBeans = beans;
        mUserBean = bean;
        mUserDataBean = dataBean;
        mAvatar = avatar;
    }

    @NonNull
    @Override
    public UserHotViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.user_hot_item_view, viewGroup, false);
        return new UserHotViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UserHotViewHolder userHotViewHolder, int i) {
        // Only this text varies between rows; it is the attention bean's name.
        userHotViewHolder.mTextView.setText(mAttentionsBeans.get(i).getName());
        // mAvatar is the avatar URI for every row.
        userHotViewHolder.mSimpleDraweeView.setImageURI(mAvatar);
        FrescoUtil.FrescoPipeline();
        // The name and description come from mUserBean, so every row shows the same two values.
        userHotViewHolder.mTextViewName.setText(mUserBean.getName());
        userHotViewHolder.mTextViewSoon.setText(mUserBean.getDescription());

    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mAttentionsBeans == null ? 0 : mAttentionsBeans.size();
    }

    /**
     * Looks up the four views once per inflated row.
     */
    class UserHotViewHolder extends RecyclerView.ViewHolder {
        TextView mTextView;
        SimpleDraweeView mSimpleDraweeView;
        TextView mTextViewName;
        TextView mTextViewSoon;

        public UserHotViewHolder(@NonNull View itemView) {
            super(itemView);
            mTextView = itemView.findViewById(R.id.user_hot_name);
            mSimpleDraweeView = itemView.findViewById(R.id.user_hot_img);
            mTextViewName = itemView.findViewById(R.id.user_hot_names);
            mTextViewSoon = itemView.findViewById(R.id.user_hot_time);


        }
    }
}
