/*
 * Shows a list of user entries in a RecyclerView, one recommend_item_view row each. The list is
 * handed in through setData, which replaces the whole list and redraws every row, and
 * onBindViewHolder then loads each entry's avatar URI into the row's drawee view. The view holder
 * finds all of the row's child views once, when the row is inflated, so binding does not search
 * the layout again.
 */
package com.ixvitix.kuaisou.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvitix.kuaisou.Cursor.MultiImageView;
import com.ixvitix.kuaisou.R;
import com.ixvitix.kuaisou.Utils.FrescoUtil;
import com.ixvitix.kuaisou.bean.UserInfoBean;

import java.util.List;

public class UserInfoAdapter extends RecyclerView.Adapter<UserInfoAdapter.UserInfoViewHolder> {
    private Context mContext;
    private List<UserInfoBean> mDataBeans;
    private String mId;

    public UserInfoAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps a reference to the given list, not a copy, so later changes to it only show after
     * another call here or a notify call; passing null empties the list.
     */
    public void setData(List<UserInfoBean> userInfoBeans) {
        this.mDataBeans = userInfoBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public UserInfoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params but leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.recommend_item_view, viewGroup, false);
        return new UserInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UserInfoViewHolder userInfoViewHolder, int i) {
        // getItemCount reports zero while the list is null, so binding only happens after setData
        // has supplied a list, and i is always below its size.
        UserInfoBean userInfoBean = mDataBeans.get(i);
        String avatar = userInfoBean.getAvatar();
        Uri uri = Uri.parse(avatar);
        userInfoViewHolder.mSimpleDraweeView.setImageURI(uri);
        FrescoUtil.FrescoPipeline();
    }

    @Override
    public int getItemCount() {
        return mDataBeans == null ? 0 : mDataBeans.size();
    }

    class UserInfoViewHolder extends RecyclerView.ViewHolder {

        TextView mTextViewName;
        TextView mTextViewTime;
        ImageView mTextViewDel;
        TextView mTextViewComent;
        MultiImageView mGridView;
        ImageView mImageViewDz;
        TextView mTextViewHt;
        ImageView mImageViewPl;
        ImageView mImageViewSc;
        ImageView mImageViewFx;
        SimpleDraweeView mSimpleDraweeView;

        public UserInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            mSimpleDraweeView = itemView.findViewById(R.id.sd_img);
            mTextViewName = itemView.findViewById(R.id.sd_name);
            mTextViewTime = itemView.findViewById(R.id.sd_time);
            mTextViewDel = itemView.findViewById(R.id.sd_del);
            mTextViewComent = itemView.findViewById(R.id.sd_txt_coment);
            mGridView = itemView.findViewById(R.id.sd_gv);

            mImageViewDz = itemView.findViewById(R.id.sd_dz);
            mTextViewHt = itemView.findViewById(R.id.sd_ht);
            mImageViewPl = itemView.findViewById(R.id.sd_xx);
            mImageViewSc = itemView.findViewById(R.id.sd_sc);
            mImageViewFx = itemView.findViewById(R.id.sd_fx);
        }
    }
}
