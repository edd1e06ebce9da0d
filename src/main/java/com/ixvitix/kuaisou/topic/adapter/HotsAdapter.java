/*
 * Turns a list of hot tags into rows, each with a logo, a name and a follow button. The button
 * label follows each tag's followed_login flag. A tap on the label passes the position, tag id and
 * label view to the callback set by setHotsGzOnClicked. A tap elsewhere on the row opens the
 * details screen for that tag. The list is kept as passed in.
 */
package com.ixvitix.kuaisou.topic.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvitix.kuaisou.R;
import com.ixvitix.kuaisou.activity.HotDetailsActivity;
import com.ixvitix.kuaisou.topic.bean.HotsBean;

import java.util.ArrayList;
import java.util.List;

public class HotsAdapter extends RecyclerView.Adapter<HotsAdapter.HotsViewHolder> {

    private Context mContext;
    /**
     * The empty list is replaced by the constructor argument, which getItemCount reads without a
     * null check.
     */
    private List<HotsBean.HotTagsBean> mHotTagsBeans = new ArrayList<>();
    /**
     * Null until setHotsGzOnClicked runs; taps on the label are ignored until then.
     */
    private HotsGzOnClicked mHotsGzOnClicked;

    public HotsAdapter(Context context, List<HotsBean.HotTagsBean> hotTagsBeans) {
        mContext = context;
        mHotTagsBeans = hotTagsBeans;
    }

    @NonNull
    @Override
    public HotsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.hots_item_view, parent, false);
        return new HotsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final HotsViewHolder holder, final int position) {

        // A true flag shows the unfollow text and false shows the follow text. Because the label
        // is set on every bind, a recycled row never keeps an earlier row's text.
        boolean followed_login = mHotTagsBeans.get(position).isFollowed_login();
        if (followed_login) {
            holder.mTextViewGz.setText("取消关注");
        } else if (!followed_login) {
            holder.mTextViewGz.setText("+关注");
        }
        String logo = mHotTagsBeans.get(position).getLogo();
        // Fresco loads the logo image from this URI string.
        holder.mSimpleDraweeView.setImageURI(logo);
        holder.mTextView.setText(mHotTagsBeans.get(position).getName());

        holder.mTextViewGz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mHotsGzOnClicked != null) {
                    // The label view is handed out so the caller can change its text when the
                    // follow request answers.
                    mHotsGzOnClicked.onHotsGz(position, mHotTagsBeans.get(position).getId(), holder.mTextViewGz);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, HotDetailsActivity.class);
                intent.putExtra("name", mHotTagsBeans.get(position).getName());
                // The id travels as a String; for example, id 12 becomes "12".
                intent.putExtra("id", mHotTagsBeans.get(position).getId() + "");
                // Started through ActivityUtils, so this path does not cast mContext to an
                // Activity.
                ActivityUtils.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mHotTagsBeans.size();
    }

    public void setHotsGzOnClicked(HotsGzOnClicked hotsGzOnClicked) {
        mHotsGzOnClicked = hotsGzOnClicked;
    }

    public interface HotsGzOnClicked {
        void onHotsGz(int position, int id, TextView textView);

    }

    class HotsViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView mSimpleDraweeView;
        TextView mTextView;
        TextView mTextViewGz;

        HotsViewHolder(View itemView) {
            super(itemView);
            mSimpleDraweeView = itemView.findViewById(R.id.h_img);
            mTextView = itemView.findViewById(R.id.h_name);
            mTextViewGz = itemView.findViewById(R.id.h_gz);
        }
    }
}
