/*
 * Lists one user's followers in a RecyclerView, and each row shows the follower's avatar, name and
 * creation time. The constructor takes the follower list along with avatar, user and user-data
 * values that are only stored. Tapping a row starts PicInfoActivity with that follower's id as a
 * string extra.
 */
package com.ixvitix.kuaisou.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvitix.kuaisou.R;
import com.ixvitix.kuaisou.Utils.FrescoUtil;
import com.ixvitix.kuaisou.activity.PicInfoActivity;
import com.ixvitix.kuaisou.bean.FansBean;

import java.util.ArrayList;
import java.util.List;

public class FansAdapter extends RecyclerView.Adapter<FansAdapter.FansViewHolder> {
    private Context mContext;
    private List<FansBean.FollowersBean> mFollowersBeans = new ArrayList<>();
    private String mAvatar;
    private FansBean.UserBean mUserBean;
    private FansBean.UserDataBean mUserDataBean;
    private String mFormat;

    /**
     * The follower list is kept by reference, so later changes to the caller's list show up after
     * a notify call.
     */
    public FansAdapter(Context applicationContext, String avatar, List<FansBean.FollowersBean> followers , FansBean.UserBean user, FansBean.UserDataBean userData) {
        mContext = applicationContext;
        mAvatar = avatar;
        mFollowersBeans = followers;
        mUserBean = user;
        mUserDataBean = userData;
    }

    @NonNull
    @Override
    public FansViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {//加载布局并创建
        View view = LayoutInflater.from(mContext).inflate(R.layout.fans_item_view, viewGroup, false);
        return new FansViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull FansViewHolder holder, final int i) {//绑定和渲染
        final FansBean.FollowersBean followersBean = mFollowersBeans.get(i);

        String avatar = followersBean.getAvatar();
        // A null avatar skips setImageURI, so a recycled holder keeps the image it showed before.
        if (avatar != null){
            holder.mSimpleDraweeView.setImageURI(avatar);
        }
        FrescoUtil.FrescoPipeline();
        holder.mTextViewName.setText(followersBean.getName());

        String created_at = followersBean.getCreated_at();

        holder.mTextViewTime.setText(created_at);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, PicInfoActivity.class);
                // Concatenating with the empty string turns the numeric id into text, e.g. id 305
                // becomes "305". The row is looked up again at click time using the position i
                // captured at bind.
                intent.putExtra("id" , ""+mFollowersBeans.get(i).getId());
                mContext.startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {  //获取数据条数
        // A null follower list counts as zero rows instead of failing.
        return mFollowersBeans == null ? 0 : mFollowersBeans.size();
    }

    class FansViewHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView mSimpleDraweeView;
        TextView mTextViewName;
        TextView mTextViewTime;

        public FansViewHolder(@NonNull View itemView) {
            super(itemView);
            mSimpleDraweeView = itemView.findViewById(R.id.vs_img);
            mTextViewName = itemView.findViewById(R.id.vs_name);
            mTextViewTime = itemView.findViewById(R.id.vs_time);
        }


    }
}
