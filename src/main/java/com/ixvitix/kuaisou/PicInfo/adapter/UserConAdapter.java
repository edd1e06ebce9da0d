/*
 * Turns a list of comment beans into rows of user_details_item_view, and every row shares the
 * avatar URI and user name given to the constructor. onCreateViewHolder inflates a row, and its
 * holder finds the child views once. onBindViewHolder fills them from the bean at that position:
 * like and collect icons from login flags, the like count, text, time, view count, and an image
 * grid split from a comma-separated string. Like and collect taps go, with that row's views, to
 * listeners set through the two setters, so the handler can update the row in place; image and
 * comment taps start activities directly.
 */
package com.ixvitix.kuaisou.PicInfo.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvitix.kuaisou.Cursor.CollapsibleTextView;
import com.ixvitix.kuaisou.Cursor.MultiImageView;
import com.ixvitix.kuaisou.PicInfo.bean.UserComentBean;
import com.ixvitix.kuaisou.R;
import com.ixvitix.kuaisou.Utils.FrescoUtil;
import com.ixvitix.kuaisou.activity.DetailsActivity;
import com.ixvitix.kuaisou.dynamic.activity.PlusImageActivity;
import com.ixvitix.kuaisou.dynamic.view.MainConstant;

import java.util.ArrayList;
import java.util.List;

public class UserConAdapter extends RecyclerView.Adapter<UserConAdapter.UserConViewHolder> {
    private Context mContext;
    /**
     * Scratch array for splitting one row's logo. Each bind overwrites it, so its content belongs
     * only to the row bound last.
     */
    private String[] mSplit;
    private List<UserComentBean.CommentsBean> mCommentsBeans = new ArrayList<>();
    private String avatar;
    private UserComentBean.UserBean mUserBean;
    private UserComentBean.UserDataBean mUserDataBean;
    private String mNow;

    /**
     * Keeps references to the caller's list and beans rather than copies.
     */
    public UserConAdapter(Context context, String avatar, List<UserComentBean.CommentsBean> beans, UserComentBean.UserBean bean, UserComentBean.UserDataBean dataBean) {
        mContext = context;
        this.avatar = avatar;
        mCommentsBeans = beans;
        mUserBean = bean;
        mUserDataBean = dataBean;

    }

    @NonNull
    @Override
    public UserConViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.user_details_item_view, viewGroup, false);


        return new UserConViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final UserConViewHolder userHotViewHolder, final int i) {
        // Support_login is a string flag: "0" gives the grey icon and count color, and "1" the red
        // ones. Because holders are recycled, any other value leaves the icon and color from the
        // row's previous bind.
        if (mCommentsBeans.get(i).getSupport_login().equals("0")) {
            userHotViewHolder.mImageViewDz.setImageResource(R.drawable.dianzan);
            userHotViewHolder.mImageViewDzs.setTextColor(mContext.getResources().getColor(R.color.color_666));
        } else if (mCommentsBeans.get(i).getSupport_login().equals("1")) {
            userHotViewHolder.mImageViewDzs.setTextColor(mContext.getResources().getColor(R.color.themRed));
            userHotViewHolder.mImageViewDz.setImageResource(R.drawable.dianzanred);
        }

        // A count of zero shows the text label instead of a number; a count of 12 shows "12".
        if (mCommentsBeans.get(i).getSupports() == 0) {
            userHotViewHolder.mImageViewDzs.setText("赞");
        } else {
            userHotViewHolder.mImageViewDzs.setText("" + mCommentsBeans.get(i).getSupports());
        }

        // The second test is the negation of the first, so exactly one branch runs for every row
        // and a recycled collect icon is always reset.
        if (!mCommentsBeans.get(i).isCollected_login()) {
            userHotViewHolder.mImageViewSc.setImageResource(R.drawable.sc);
            userHotViewHolder.mImageViewScs.setTextColor(mContext.getResources().getColor(R.color.color_666));
        } else if (mCommentsBeans.get(i).isCollected_login()) {
            userHotViewHolder.mImageViewSc.setImageResource(R.drawable.scred);
            userHotViewHolder.mImageViewScs.setTextColor(mContext.getResources().getColor(R.color.themRed));
        }

        // The same avatar URI goes into every row, whatever the comment; it is the one passed to
        // the constructor.
        userHotViewHolder.mSimpleDraweeView.setImageURI(avatar);
        FrescoUtil.FrescoPipeline();

        userHotViewHolder.mTextViewName.setText(mUserBean.getName());


        String content = mCommentsBeans.get(i).getContent();
        userHotViewHolder.mCollapsibleTextView.setDesc(content, TextView.BufferType.NORMAL);

        final String created_at = mCommentsBeans.get(i).getCreated_at();
        userHotViewHolder.mTextViewTiem.setText(created_at);

        // logo holds the image URLs separated by commas
        final String logo = mCommentsBeans.get(i).getLogo();
        // A null logo hides the grid. Otherwise the grid is made visible again explicitly, since a
        // recycled holder may have been hidden by an earlier bind. Example: "a.jpg,b.jpg" splits
        // into two entries, while an empty string is not null and splits into one empty entry.
        if (logo == null) {
            userHotViewHolder.mMultiImageView.setVisibility(View.GONE);
        } else {
            userHotViewHolder.mMultiImageView.setVisibility(View.VISIBLE);
            mSplit = logo.split(",");
            final ArrayList<String> img = new ArrayList<>();
            for (int j = 0; j < mSplit.length; j++) {
                img.add(mSplit[j]);
            }

            userHotViewHolder.mMultiImageView.setList(img);
        }


        userHotViewHolder.mTextViewLl.setText("浏览" + mCommentsBeans.get(i).getViews() + "次");

        // The viewer gets the raw comma-separated logo, not the split list, plus the tapped index.
        // It is started for a result with REQUEST_CODE_MAIN, so the reply reaches the hosting
        // Activity's onActivityResult. The cast requires mContext to be an Activity, or the tap
        // throws ClassCastException.
        userHotViewHolder.mMultiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intents = new Intent(mContext, PlusImageActivity.class);
                intents.putExtra("img_list", logo);
                intents.putExtra("position", position);
                ((Activity) mContext).startActivityForResult(intents, MainConstant.REQUEST_CODE_MAIN);
            }
        });


        // i is captured at bind time, so the tap reports the position this row had when last
        // bound. Example count: 5 supports with Support_login "1" passes 4; with "0" it passes 5.
        userHotViewHolder.mImageViewDz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnGreatClick != null) {
                    // The views are passed so the handler can update the icon and count in place.
                    // The count is read from the bean when tapped, less the user's own like.
                    mOnGreatClick.onGreatClicke(i, "" + mCommentsBeans.get(i).getId(), userHotViewHolder.mImageViewDz, userHotViewHolder.mImageViewDzs, mCommentsBeans.get(i).getSupports() - (mCommentsBeans.get(i).getSupport_login().equals("1") ? 1 : 0));
                }
            }
        });

        // Collect taps pass only the position, the id and the two views; no count is computed,
        // unlike the like handler.
        userHotViewHolder.mImageViewSc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnScClick != null) {

                    mOnScClick.onSc(i, "" + mCommentsBeans.get(i).getId(), userHotViewHolder.mImageViewSc, userHotViewHolder.mImageViewScs);
                }
            }
        });

        // The comment icon opens DetailsActivity for this comment's id with the shared name and
        // avatar and an empty hottag extra, through mContext.startActivity without an Activity
        // cast.
        userHotViewHolder.mImageViewPl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, DetailsActivity.class);
                intent.putExtra("id", "" + mCommentsBeans.get(i).getId());
                intent.putExtra("name", mUserBean.getName());
                intent.putExtra("icon", avatar);
                intent.putExtra("hottag", "");
                mContext.startActivity(intent);
            }
        });

    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mCommentsBeans == null ? 0 : mCommentsBeans.size();
    }

    /**
     * Holds the row's views, looked up once per inflated row. The Dzs and Scs TextViews sit beside
     * the like and collect icons and take their colors.
     */
    class UserConViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView mSimpleDraweeView;
        TextView mTextViewName;
        TextView mTextViewTiem;
        TextView mTextViewLl;
        TextView mImageViewDzs;
        TextView mImageViewXxs;
        TextView mImageViewScs;
        CollapsibleTextView mCollapsibleTextView;
        ImageView mImageViewDz;
        ImageView mImageViewPl;
        ImageView mImageViewSc;
        ImageView mImageViewFx;
        MultiImageView mMultiImageView;

        public UserConViewHolder(@NonNull View itemView) {
            super(itemView);
            mSimpleDraweeView = itemView.findViewById(R.id.user_details_img);
            mTextViewName = itemView.findViewById(R.id.user_details_name);
            mTextViewTiem = itemView.findViewById(R.id.user_details_time);
            mTextViewLl = itemView.findViewById(R.id.user_details_ll);
            mCollapsibleTextView = itemView.findViewById(R.id.user_details_coment);
            mMultiImageView = itemView.findViewById(R.id.user_details_gv);
            mImageViewDz = itemView.findViewById(R.id.sd_dz);
            mImageViewPl = itemView.findViewById(R.id.sd_xx);
            mImageViewSc = itemView.findViewById(R.id.sd_sc);
            mImageViewFx = itemView.findViewById(R.id.sd_fx);
            mImageViewDzs = itemView.findViewById(R.id.dz);
            mImageViewXxs = itemView.findViewById(R.id.xx);
            mImageViewScs = itemView.findViewById(R.id.sc);


        }
    }

    /**
     * Receives a like tap: p is the bound position, id the comment id as a string, iv and nums the
     * row's icon and count text to update, and n the support count without the user's own like.
     */
    public interface onGreatClick {
        void onGreatClicke(int p, String id, ImageView iv, TextView nums, int n);
    }


    /**
     * Replaces any previous listener. Passing null turns like taps into no-ops, because the click
     * code checks for null at tap time.
     */
    public void setOnGreatClick(onGreatClick mOnGreatClick) {
        this.mOnGreatClick = mOnGreatClick;
    }

    private onGreatClick mOnGreatClick;

    public interface onScClick {
        void onSc(int p, String id, ImageView iv, TextView nums);
    }


    public void setOnScClick(onScClick mOnScClick) {
        this.mOnScClick = mOnScClick;
    }

    private onScClick mOnScClick;

}
