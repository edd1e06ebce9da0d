/*
 * Turns the tags a user follows into rows that show a logo and a name. Tapping a row opens the
 * details screen for that tag, passing its name and its id as a String. Unlike the hot-tag list,
 * it has no follow button and no callback, and it keeps the list as passed in.
 */
package com.ixvitix.kuaisou.topic.adapter;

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
import com.ixvitix.kuaisou.PicInfo.bean.UserHotBean;
import com.ixvitix.kuaisou.R;
import com.ixvitix.kuaisou.activity.HotDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class HotsGzAdapter extends RecyclerView.Adapter<HotsGzAdapter.HotsGzViewHolder> {

    private Context mContext;
    /**
     * The constructor may replace this with null; getItemCount then reports zero rows, so no bind
     * is attempted.
     */
    private List<UserHotBean.AttentionsBean> mAttentionsBeans = new ArrayList<>();

    public HotsGzAdapter(Context context, List<UserHotBean.AttentionsBean> attentionsBeans) {
        mContext = context;
        mAttentionsBeans = attentionsBeans;
    }

    @NonNull
    @Override
    public HotsGzViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.hots_gz_item_view, parent, false);
        return new HotsGzViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HotsGzViewHolder holder, final int position) {
        // Fresco loads the logo from this string; the name goes into the text view below.
        String logo = mAttentionsBeans.get(position).getLogo();
        holder.mSimpleDraweeView.setImageURI(logo);
        holder.mTextView.setText(mAttentionsBeans.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mContext must be an Activity because the screen is started through a cast;
                // AttentionFragment passes getActivity().
                Intent intent = new Intent(mContext, HotDetailsActivity.class);
                intent.putExtra("name", mAttentionsBeans.get(position).getName());
                // The id is sent as a String; for example, 5 becomes "5".
                intent.putExtra("id", mAttentionsBeans.get(position).getId() + "");
                ((Activity) mContext).startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mAttentionsBeans == null ? 0 : mAttentionsBeans.size();
    }

    class HotsGzViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView mSimpleDraweeView;
        TextView mTextView;

        public HotsGzViewHolder(@NonNull View itemView) {
            super(itemView);
            mSimpleDraweeView = itemView.findViewById(R.id.h_img);
            mTextView = itemView.findViewById(R.id.h_name);
        }
    }
}
