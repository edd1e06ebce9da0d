/*
 * Turns recommended tags into rows with a logo, a name and a follow button, like the hot-tag list
 * but with its own layout, view ids and callback type. The label comes from one of two string
 * resources, chosen by each tag's followed_login flag. A tap on the label goes to the callback set
 * with setHotsGzOnClicked. A tap elsewhere on the row opens the details screen through an Activity
 * cast of mContext.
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
import com.ixvitix.kuaisou.R;
import com.ixvitix.kuaisou.Utils.FrescoUtil;
import com.ixvitix.kuaisou.activity.HotDetailsActivity;
import com.ixvitix.kuaisou.topic.bean.RecomBean;

import java.util.ArrayList;
import java.util.List;

public class RecomHotAdapter extends RecyclerView.Adapter<RecomHotAdapter.RecomHotViewHolder> {

    private Context mContext;
    /**
     * Replaced by the constructor argument; a null list gives zero rows.
     */
    private List<RecomBean.RecommTagsBean> mRecommTagsBeans = new ArrayList<>();
    /**
     * Null until RecomFragment sets it right after building the adapter; taps before then do
     * nothing.
     */
    private HotsGzOnClicked mHotsGzOnClicked;

    public RecomHotAdapter(Context context, List<RecomBean.RecommTagsBean> recommTagsBeans) {
        mContext = context;
        mRecommTagsBeans = recommTagsBeans;
    }

    @NonNull
    @Override
    public RecomHotViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.recom_hot_item_view, parent, false);

        return new RecomHotViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecomHotViewHolder holder, final int position) {
        // Set on every bind, so a recycled row never keeps the previous tag's label.
        boolean followed_login = mRecommTagsBeans.get(position).isFollowed_login();
        if (followed_login) {
            holder.mTextViewGz.setText(R.string.notguanzhu);
        } else if (!followed_login) {
            holder.mTextViewGz.setText(R.string.guanzhu);

        }
        holder.mTextViewGz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mHotsGzOnClicked != null) {
                    // Hands out the label view so the RegBean reply in the fragment can relabel
                    // it.
                    mHotsGzOnClicked.onHotsGz(position, mRecommTagsBeans.get(position).getId(), holder.mTextViewGz);
                }
            }
        });

        RecomBean.RecommTagsBean recommTagsBean = mRecommTagsBeans.get(position);
        String logo = recommTagsBean.getLogo();
        // Fresco loads the logo from this URI string before FrescoUtil.FrescoPipeline is called,
        // on each bind.
        holder.mSimpleDraweeView.setImageURI(logo);
        FrescoUtil.FrescoPipeline();
        holder.mTextView.setText(recommTagsBean.getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Needs mContext to be an Activity because of the cast below; RecomFragment passes
                // getActivity().
                Intent intent = new Intent(mContext, HotDetailsActivity.class);
                intent.putExtra("name", mRecommTagsBeans.get(position).getName());
                // The id is sent as a String; for example, 12 becomes "12".
                intent.putExtra("id", mRecommTagsBeans.get(position).getId() + "");
                ((Activity) mContext).startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mRecommTagsBeans == null ? 0 : mRecommTagsBeans.size();
    }


    class RecomHotViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView mSimpleDraweeView;
        TextView mTextView;
        TextView mTextViewGz;

        public RecomHotViewHolder(@NonNull View itemView) {
            super(itemView);
            mSimpleDraweeView = itemView.findViewById(R.id.r_img);
            mTextView = itemView.findViewById(R.id.r_name);
            mTextViewGz = itemView.findViewById(R.id.r_gz);
        }
    }

    /**
     * Has the same signature as HotsAdapter's callback but is a separate type, so a listener
     * written for one cannot be set on the other.
     */
    public interface HotsGzOnClicked {
        void onHotsGz(int position, int id, TextView textView);

    }

    public void setHotsGzOnClicked(HotsGzOnClicked hotsGzOnClicked) {
        mHotsGzOnClicked = hotsGzOnClicked;
    }
}
