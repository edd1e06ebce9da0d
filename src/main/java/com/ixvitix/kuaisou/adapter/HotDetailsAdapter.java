/*
 * Renders a feed of posts in a RecyclerView, and each row has a name, time, view count, image
 * gallery and two pairs of toggle views. The data is the list given to the constructor, read by
 * position on each bind. Image taps start PlusImageActivity for a result with the raw logo string
 * and the index, so the context must be an Activity. Taps on the mBlack image go to the listener
 * set through setOnItemClickListener. The toggle pairs keep their state only in the holder's
 * views.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvitix.kuaisou.Cursor.MultiImageView;
import com.ixvitix.kuaisou.R;
import com.ixvitix.kuaisou.Utils.FrescoUtil;
import com.ixvitix.kuaisou.bean.HotDetailsBean;
import com.ixvitix.kuaisou.dynamic.activity.PlusImageActivity;
import com.ixvitix.kuaisou.dynamic.view.MainConstant;

import java.util.ArrayList;
import java.util.List;

public class HotDetailsAdapter extends RecyclerView.Adapter<HotDetailsAdapter.HotDetailsViewHolder> {
    private Context mContext;
    private List<HotDetailsBean.DongtaisBean> mDongtaisBeans = new ArrayList<>();
    private String mNow;
    /**
     * Reused across binds; after each bind it holds only the last row's split logo.
     */
    private String[] mSplit;
    /**
     * Set through setOnItemClickListener; it receives mBlack taps with the row position.
     */
    private OnItemClickListener mOnItemClickListener;

    public HotDetailsAdapter(Context context, List<HotDetailsBean.DongtaisBean> dongtaisBeans) {
        mContext = context;
        mDongtaisBeans = dongtaisBeans;
    }

    @NonNull
    @Override
    public HotDetailsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.hot_details_item_view, viewGroup, false);
        return new HotDetailsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final HotDetailsViewHolder hotDetailsViewHolder, final int i) {
        String useravatar = mDongtaisBeans.get(i).getUseravatar();
        FrescoUtil.FrescoPipeline();
        hotDetailsViewHolder.mTextViewName.setText(mDongtaisBeans.get(i).getUsername());
        String created_at = mDongtaisBeans.get(i).getCreated_at();

        hotDetailsViewHolder.mTextViewTiem.setText(created_at);

        hotDetailsViewHolder.mTextViewLl.setText("浏览" + mDongtaisBeans.get(i).getViews() + "次");
        final String content = mDongtaisBeans.get(i).getContent();

        final String logo = mDongtaisBeans.get(i).getLogo();
        // A null logo hides the gallery. Any other value, even an empty one, is split on commas,
        // e.g. "p1.png,p2.png" gives two images.
        if (logo == null){
            hotDetailsViewHolder.mMultiImageView.setVisibility(View.GONE);
        }else {
            //判断时候有多张图片，默认是多张
            hotDetailsViewHolder.mMultiImageView.setVisibility(View.VISIBLE);
            mSplit = logo.split(",");
            ArrayList<String> imgList = new ArrayList<>();
            for (int j = 0; j < mSplit.length; j++) {
                imgList.add(mSplit[j]);
            }
            hotDetailsViewHolder.mMultiImageView.setList(imgList);

        }
        // Registered on every bind, so the closure holds this row's logo; it sends the unsplit
        // string and the tapped index.
        hotDetailsViewHolder.mMultiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intents = new Intent(mContext, PlusImageActivity.class);
                intents.putExtra("img_list", logo);
                intents.putExtra("position", position);
                ((Activity) mContext).startActivityForResult(intents, MainConstant.REQUEST_CODE_MAIN);
            }

        });


        hotDetailsViewHolder.mBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called with the tapped view and the position i captured at bind time, so a
                // listener must be registered before a row can be tapped.
                mOnItemClickListener.onItemClick(v , i);
            }
        });

        // Mtvd1 and Mtvd2 act as a two-way switch: Mtvd1 shows Mtvdd1 and hides Mtvdd2, and Mtvd2
        // does the reverse. Nothing stores the choice, so a recycled holder keeps whichever state
        // it last had.
        hotDetailsViewHolder.Mtvd1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hotDetailsViewHolder.Mtvdd1.setVisibility(View.VISIBLE);
                hotDetailsViewHolder.Mtvdd2.setVisibility(View.GONE);
            }
        });
        hotDetailsViewHolder.Mtvd2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hotDetailsViewHolder.Mtvdd1.setVisibility(View.GONE);
                hotDetailsViewHolder.Mtvdd2.setVisibility(View.VISIBLE);
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mDongtaisBeans == null ? 0 : mDongtaisBeans.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Callback for the mBlack image; i is the adapter position the row was bound at.
     */
    public interface  OnItemClickListener {
        void  onItemClick (View view, int i);
    }
    /**
     * Finds every child view once when the holder is created, so each bind only sets values and
     * listeners.
     */
    class HotDetailsViewHolder extends RecyclerView.ViewHolder{

        TextView mTextViewName;
        TextView mTextViewTiem;
        TextView mTextViewLl;
        MultiImageView mMultiImageView;
        RelativeLayout mRelativeLayoutLy;
        private final ImageView mBlack;
        private final RecyclerView mRlv;
        private final ImageView mMore;
        TextView Mtvd1;
        TextView Mtvd2;
        TextView Mtvdd1;
        TextView Mtvdd2;

        public HotDetailsViewHolder(@NonNull View itemView) {
            super(itemView);
            mTextViewName = itemView.findViewById(R.id.htdt_name);
            mTextViewTiem = itemView.findViewById(R.id.htdt_time);
            mTextViewLl = itemView.findViewById(R.id.htdt_ll);
            mMultiImageView = itemView.findViewById(R.id.htdt_mu);
            mRelativeLayoutLy = itemView.findViewById(R.id.htdt_ly);
            mBlack = itemView.findViewById(R.id.black);
            mMore = itemView.findViewById(R.id.more);
            Mtvd1 = itemView.findViewById(R.id.tv_d1);
            Mtvd2 = itemView.findViewById(R.id.tv_d2);
            Mtvdd1 = itemView.findViewById(R.id.tv_dd1);
            Mtvdd2 = itemView.findViewById(R.id.tv_dd2);


            mRlv = itemView.findViewById(R.id.rlv);
        }
    }
}
