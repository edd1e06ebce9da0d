/*
 * Lists tag names and opens HotDetailsActivity for the tapped tag. The tag's name and its id are
 * passed as String extras under "name" and "id".
 */
package com.ixvitix.kuaisou.adapter;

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

import com.ixvitix.kuaisou.R;
import com.ixvitix.kuaisou.activity.HotDetailsActivity;
import com.ixvitix.kuaisou.bean.HotListRightBean;

import java.util.ArrayList;
import java.util.List;

public class HotRightAdapter extends RecyclerView.Adapter<HotRightAdapter.MyRightViewHolder> {
    private Context mContext;

    class MyRightViewHolder extends RecyclerView.ViewHolder {
        ImageView mSimpleDraweeView;
        TextView mTextViewName;

        public MyRightViewHolder(@NonNull View itemView) {
            super(itemView);
            mTextViewName = itemView.findViewById(R.id.right_name);
            // The image view is looked up but not set in onBindViewHolder.
            mSimpleDraweeView = itemView.findViewById(R.id.right_img);
        }
    }

    public HotRightAdapter(Context context, List<HotListRightBean.ThisTagsBean> thisTagsBeans) {
        mContext = context;
        mThisTagsBeans = thisTagsBeans;
    }

    /**
     * Overwritten by the constructor argument, which may be null.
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
        // Declared final so the click listener can capture it. The same name is shown and sent as
        // the "name" extra.
        final String name = mThisTagsBeans.get(position).getName();
        myRightViewHolder.mTextViewName.setText(name);
        myRightViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mContext is cast to Activity to start the screen, so the adapter must be built
                // with an Activity context.
                Intent intent = new Intent(mContext, HotDetailsActivity.class);
                intent.putExtra("name", name);
                // Appending "" turns the int id into a String. For example, id 42 is sent as "42",
                // so the receiver must read it as a string extra.
                intent.putExtra("id", mThisTagsBeans.get(position).getId() + "");
                ((Activity) mContext).startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mThisTagsBeans == null ? 0 : mThisTagsBeans.size();
    }


}
