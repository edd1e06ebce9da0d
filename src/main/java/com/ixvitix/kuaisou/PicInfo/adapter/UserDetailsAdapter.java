/*
 * Fills rows of user_details_item_view from a list of post beans, with the avatar URI and user
 * name from the constructor repeated in every row. Each bind reads the bean at that position for
 * like and collect state, like count, text, time, view count, and an image grid parsed from
 * comma-separated URLs. Tapping the row opens the post's detail screen, tapping an image opens a
 * viewer, and the comment icon opens DetailsActivity. Like and collect taps are forwarded with the
 * row's views to listeners set through the two setters, which are read only when tapped.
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
import com.ixvitix.kuaisou.PicInfo.activity.DongtaiDetailsActivity;
import com.ixvitix.kuaisou.PicInfo.bean.UserDetailsBean;
import com.ixvitix.kuaisou.R;
import com.ixvitix.kuaisou.Utils.FrescoUtil;
import com.ixvitix.kuaisou.activity.DetailsActivity;
import com.ixvitix.kuaisou.dynamic.activity.PlusImageActivity;
import com.ixvitix.kuaisou.dynamic.view.MainConstant;

import java.util.ArrayList;
import java.util.List;

public class UserDetailsAdapter extends RecyclerView.Adapter<UserDetailsAdapter.UserDetailsViewHolder> {
    private Context mContext;
    /**
     * Reused for every bind's logo split, so it only reflects the row bound most recently.
     */
    private String[] mSplit;
    private List<UserDetailsBean.DongtaisBean> mDongtaisBeans = new ArrayList<>();
    private String mIcon;
    private UserDetailsBean.UserBean mUserBean;
    private UserDetailsBean.UserDataBean mDataBean;
    private String mNow;

    /**
     * The parameter order differs from UserConAdapter: the icon and user beans come before the
     * list. References are stored as given, not copied.
     */
    public UserDetailsAdapter(Context context, String icon, UserDetailsBean.UserBean userBean, UserDetailsBean.UserDataBean data, List<UserDetailsBean.DongtaisBean> beans) {
        mContext = context;
        mIcon = icon;
        mUserBean = userBean;
        mDataBean = data;
        mDongtaisBeans = beans;

    }

    @NonNull
    @Override
    public UserDetailsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.user_details_item_view, viewGroup, false);


        return new UserDetailsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final UserDetailsViewHolder userHotViewHolder, final int i) {
        // Login_support is compared as a string: "1" paints the like icon and count red, and "0"
        // grey. A recycled row given any other value keeps its previous look.
        if (mDongtaisBeans.get(i).getLogin_support().equals("0")) {
            userHotViewHolder.mImageViewDz.setImageResource(R.drawable.dianzan);
            userHotViewHolder.mImageViewDzs.setTextColor(mContext.getResources().getColor(R.color.color_666));
        } else if (mDongtaisBeans.get(i).getLogin_support().equals("1")) {
            userHotViewHolder.mImageViewDzs.setTextColor(mContext.getResources().getColor(R.color.themRed));
            userHotViewHolder.mImageViewDz.setImageResource(R.drawable.dianzanred);
        }

        // Zero supports show the label literal; a non-zero count such as 7 shows "7".
        if (mDongtaisBeans.get(i).getSupports() == 0) {
            userHotViewHolder.mImageViewDzs.setText("赞");
        } else {
            userHotViewHolder.mImageViewDzs.setText("" + mDongtaisBeans.get(i).getSupports());
        }

        // Login_collect is a boolean, so one of the two branches always runs and a recycled row's
        // collect icon is always reset.
        if (!mDongtaisBeans.get(i).isLogin_collect()) {
            userHotViewHolder.mImageViewSc.setImageResource(R.drawable.sc);
            userHotViewHolder.mImageViewScs.setTextColor(mContext.getResources().getColor(R.color.color_666));
        } else if (mDongtaisBeans.get(i).isLogin_collect()) {
            userHotViewHolder.mImageViewSc.setImageResource(R.drawable.scred);
            userHotViewHolder.mImageViewScs.setTextColor(mContext.getResources().getColor(R.color.themRed));
        }

        // Every row shows mIcon, the constructor's single avatar, not an image from the post.
        userHotViewHolder.mSimpleDraweeView.setImageURI(mIcon);
        FrescoUtil.FrescoPipeline();

        userHotViewHolder.mTextViewName.setText(mUserBean.getName());


        String content = mDongtaisBeans.get(i).getContent();
        userHotViewHolder.mCollapsibleTextView.setDesc(content, TextView.BufferType.NORMAL);

        final String created_at = mDongtaisBeans.get(i).getCreated_at();
        userHotViewHolder.mTextViewTiem.setText(created_at);

        // logo holds the image URLs separated by commas
        final String logo = mDongtaisBeans.get(i).getLogo();
        // Visibility is set on both paths because holders are recycled; without the VISIBLE call,
        // a row bound after a logo-less one would stay hidden. "x.png,y.png,z.png" becomes a
        // three-item list.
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


        userHotViewHolder.mTextViewLl.setText("浏览" + mDongtaisBeans.get(i).getViews() + "次");

        // PlusImageActivity receives the unsplit logo string and the tapped index and is started
        // for a result under REQUEST_CODE_MAIN. mContext must be an Activity for the cast to work.
        userHotViewHolder.mMultiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intents = new Intent(mContext, PlusImageActivity.class);
                intents.putExtra("img_list", logo);
                intents.putExtra("position", position);
                ((Activity) mContext).startActivityForResult(intents, MainConstant.REQUEST_CODE_MAIN);
            }
        });

        // Tapping the row opens DongtaiDetailsActivity with the post id and the shared name and
        // icon. The like, collect and comment icons have their own click listeners, so taps on
        // them are handled there instead of here.
        userHotViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, DongtaiDetailsActivity.class);
                intent.putExtra("id", "" + mDongtaisBeans.get(i).getId());
                intent.putExtra("name", mUserBean.getName());
                intent.putExtra("icon", mIcon);
                ((Activity) mContext).startActivity(intent);
            }
        });

        // Example for the last argument: 10 supports with Login_support "1" sends 9, and with "0"
        // sends 10. i is the position captured when the row was bound.
        userHotViewHolder.mImageViewDz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnGreatClick != null) {
                    // The views go to the handler so it can change icon and count in place. The
                    // count is read when tapped, less the user's own like.
                    mOnGreatClick.onGreatClicke(i, "" + mDongtaisBeans.get(i).getId(), userHotViewHolder.mImageViewDz, userHotViewHolder.mImageViewDzs, mDongtaisBeans.get(i).getSupports() - (mDongtaisBeans.get(i).getLogin_support().equals("1") ? 1 : 0));
                }
            }
        });

        // The collect listener gets the id and the views but no count.
        userHotViewHolder.mImageViewSc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnScClick != null) {

                    mOnScClick.onSc(i, "" + mDongtaisBeans.get(i).getId(), userHotViewHolder.mImageViewSc, userHotViewHolder.mImageViewScs);
                }
            }
        });

        // The comment icon goes to DetailsActivity rather than the row's detail screen, and adds
        // an empty hottag extra.
        userHotViewHolder.mImageViewPl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, DetailsActivity.class);
                intent.putExtra("id", "" + mDongtaisBeans.get(i).getId());
                intent.putExtra("name", mUserBean.getName());
                intent.putExtra("icon", mIcon);
                intent.putExtra("hottag", "");
                mContext.startActivity(intent);
            }
        });

    }


    @Override
    public int getItemCount() {
        // A null list means zero rows.
        return mDongtaisBeans == null ? 0 : mDongtaisBeans.size();
    }

    /**
     * Caches the row's child views at inflate time. The Dzs and Scs TextViews carry the counts and
     * colors beside the like and collect icons.
     */
    class UserDetailsViewHolder extends RecyclerView.ViewHolder {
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

        public UserDetailsViewHolder(@NonNull View itemView) {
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
     * Like callback: p is the bound position, id the post id as text, iv and nums the icon and
     * count view to change, and n the supports not counting the user's own like.
     */
    public interface onGreatClick {
        void onGreatClicke(int p, String id, ImageView iv, TextView nums, int n);
    }


    /**
     * Replacing the listener affects existing rows too, since the click code reads the field at
     * tap time. Null makes like taps do nothing.
     */
    public void setOnGreatClick(onGreatClick mOnGreatClick) {
        this.mOnGreatClick = mOnGreatClick;
    }

    private onGreatClick mOnGreatClick;

    public interface onScClick {
        void onSc(int p, String id, ImageView iv, TextView nums);
    }


    /**
     * Same rules as setOnGreatClick, applied to collect taps.
     */
    public void setOnScClick(onScClick mOnScClick) {
        this.mOnScClick = mOnScClick;
    }

    private onScClick mOnScClick;

}
