/*
 * Binds search results, one SearchBean.ListBean per row, into cards that show the text, an
 * optional strip of images, the author's avatar and name, a time and a view count.
 * onCreateViewHolder inflates a row, and the view holder looks up its child views once.
 * onBindViewHolder then fills those views for a position and attaches two click handlers. Tapping
 * the card opens DetailsActivity with the item's ids and author, and tapping an image opens
 * PlusImageActivity for a result that goes back to the hosting activity.
 */
package com.ixvitix.kuaisou.search.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvitix.kuaisou.Cursor.MultiImageView;
import com.ixvitix.kuaisou.R;
import com.ixvitix.kuaisou.Utils.FrescoUtil;
import com.ixvitix.kuaisou.activity.DetailsActivity;
import com.ixvitix.kuaisou.dynamic.activity.PlusImageActivity;
import com.ixvitix.kuaisou.dynamic.view.MainConstant;
import com.ixvitix.kuaisou.search.bean.SearchBean;

import java.util.ArrayList;
import java.util.List;

public class SearchConmentAdapter extends RecyclerView.Adapter<SearchConmentAdapter.SrarchConmentViewholder> {
    /**
     * The constructor replaces this list with its argument, so the adapter reads the caller's own
     * list rather than a copy, and the caller's changes show after a notify call.
     */
    private List<SearchBean.ListBean> mDataBeans = new ArrayList<>();
    private Context mContext;
    /**
     * Rewritten on each bind that has a logo; after that bind they hold that row's split values,
     * which the image view receives.
     */
    private String[] mSplit;
    private ArrayList<String> mImgList;

    public SearchConmentAdapter(Context context, List<SearchBean.ListBean> dataBeans) {
        mContext = context;
        mDataBeans = dataBeans;
    }

    @NonNull
    @Override
    public SrarchConmentViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.search_conment_item_view, parent, false);
        return new SrarchConmentViewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SrarchConmentViewholder viewholder, int position) {
        viewholder.mTextView.setText(mDataBeans.get(position).getContent());
        final String logo = mDataBeans.get(position).getLogo();
        // A null logo hides the image strip. Rows are recycled, so the other branch must set
        // VISIBLE again or a reused row would stay hidden.
        if (logo == null) {
            viewholder.mMultiImageView.setVisibility(View.GONE);
        } else {
            viewholder.mMultiImageView.setVisibility(View.VISIBLE);
            // The logo field is a comma-joined list of image addresses; for example "a.jpg,b.jpg"
            // splits into two entries and the strip gets a two-item list.
            mSplit = logo.split(",");
            mImgList = new ArrayList<>();
            for (int i = 0; i < mSplit.length; i++) {
                mImgList.add(mSplit[i]);
            }
            viewholder.mMultiImageView.setList(mImgList);
        }

        viewholder.mSimpleDraweeView.setImageURI(mDataBeans.get(position).getAvatar());
        FrescoUtil.FrescoPipeline();
        viewholder.mTextViewName.setText(mDataBeans.get(position).getUser_name());
        // Appending an empty string turns the value into text whatever its type, so setText
        // receives a CharSequence.
        viewholder.mTextViewTiem.setText(mDataBeans.get(position).getCreated_at() + "");
        viewholder.mTextViewLl.setText("浏览" + mDataBeans.get(position).getViews() + "次");

        // The ids are sent as strings, made by appending an empty string, and the hottag and is
        // extras are always sent empty.
        viewholder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //详情页面
                Intent intent = new Intent(mContext, DetailsActivity.class);
                //传递id
                intent.putExtra("id", mDataBeans.get(position).getId() + "");
                intent.putExtra("uid", mDataBeans.get(position).getUser_id() + "");
                intent.putExtra("name", mDataBeans.get(position).getUser_name());
                intent.putExtra("icon", mDataBeans.get(position).getAvatar());
                intent.putExtra("hottag", "");
                intent.putExtra("is", "");
                mContext.startActivity(intent);

            }
        });

        viewholder.mMultiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Here position is the one the image view reports, and it hides the row position.
                // The whole comma-joined logo string goes as img_list rather than the split list.
                // The cast requires the adapter's Context to be an Activity, so the result returns
                // to it under MainConstant.REQUEST_CODE_MAIN.
                Intent intents = new Intent(mContext, PlusImageActivity.class);
                intents.putExtra("img_list", logo);
                intents.putExtra("position", position);
                ((Activity) mContext).startActivityForResult(intents, MainConstant.REQUEST_CODE_MAIN);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Returns zero when the constructor was given a null list.
        return mDataBeans == null ? 0 : mDataBeans.size();
    }

    public class SrarchConmentViewholder extends RecyclerView.ViewHolder {
        TextView mTextView, mTextViewName, mTextViewTiem, mTextViewLl;
        SimpleDraweeView mSimpleDraweeView;
        MultiImageView mMultiImageView;

        /**
         * Each child is looked up once per holder, so onBindViewHolder only has to set values.
         */
        public SrarchConmentViewholder(@NonNull View itemView) {
            super(itemView);
            mMultiImageView = itemView.findViewById(R.id.mu);
            mTextView = itemView.findViewById(R.id.tv_con);
            mSimpleDraweeView = itemView.findViewById(R.id.sea_img);
            mTextViewName = itemView.findViewById(R.id.sea_name);
            mTextViewTiem = itemView.findViewById(R.id.sea_time);
            mTextViewLl = itemView.findViewById(R.id.sea_ll);
        }
    }
}
