/*
 * Shows tag names with the same row layout as HotRightAdapter. A tap does not open a screen
 * itself: it passes the tag's id and name to the htClicked listener set through setHtClicked, and
 * the listener decides what to do.
 */
package com.ixvitix.kuaisou.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvitix.kuaisou.R;
import com.ixvitix.kuaisou.bean.HotListRightBean;

import java.util.ArrayList;
import java.util.List;

public class HotXzRightAdapter extends RecyclerView.Adapter<HotXzRightAdapter.MyRightViewHolder> {
    private Context mContext;

    class MyRightViewHolder extends RecyclerView.ViewHolder {
        ImageView mSimpleDraweeView;
        TextView mTextViewName;

        public MyRightViewHolder(@NonNull View itemView) {
            super(itemView);
            mTextViewName = itemView.findViewById(R.id.right_name);
            // The image view is looked up but not set when binding.
            mSimpleDraweeView = itemView.findViewById(R.id.right_img);
        }
    }

    public HotXzRightAdapter(Context context, List<HotListRightBean.ThisTagsBean> thisTagsBeans) {
        mContext = context;
        mThisTagsBeans = thisTagsBeans;
    }

    /**
     * Replaced by the constructor argument. Null is allowed and counts as zero rows.
     */
    private List<HotListRightBean.ThisTagsBean> mThisTagsBeans = new ArrayList<>();


    @NonNull
    @Override
    public MyRightViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.hot_right_item_view, viewGroup, false);
        return new MyRightViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull MyRightViewHolder myRightViewHolder, final int position) {
        final String name = mThisTagsBeans.get(position).getName();
        myRightViewHolder.mTextViewName.setText(name);
        myRightViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored.
                if (mHtClicked != null) {
                    mHtClicked.onHtClicked(mThisTagsBeans.get(position).getId(),mThisTagsBeans.get(position).getName());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mThisTagsBeans == null ? 0 : mThisTagsBeans.size();
    }

    //    接口监听
    public interface htClicked {
        /**
         * Receives the int id and the name of the tapped tag, read at click time from the position
         * captured at bind.
         */
        void onHtClicked(int id,String name);
    }

    /**
     * Set through setHtClicked. It may stay null.
     */
    private htClicked mHtClicked;

    public void setHtClicked(htClicked htClicked) {
        mHtClicked = htClicked;
    }


}
