/*
 * Binds reply comments, also DetaListBean.CommentsBean items, into deta_list_hf_item_view rows.
 * Text, avatar, time and the image grid are handled the same way as in the top-level comment list.
 * There are no callback interfaces: the only interactions are avatar and grid taps, each starting
 * PlusImageActivity for a result. The constructor's list is read directly on every bind and by
 * getItemCount, so changes to it show only after the owner notifies the adapter.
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
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvitix.kuaisou.Cursor.MultiImageView;
import com.ixvitix.kuaisou.R;
import com.ixvitix.kuaisou.Utils.FrescoUtil;
import com.ixvitix.kuaisou.bean.DetaListBean;
import com.ixvitix.kuaisou.dynamic.activity.PlusImageActivity;
import com.ixvitix.kuaisou.dynamic.view.MainConstant;

import java.util.ArrayList;
import java.util.List;

public class DetaListHfAdapter extends RecyclerView.Adapter<DetaListHfAdapter.DetaListViewHolder> {

    /**
     * The constructor argument must be non-null, since getItemCount calls size() on it.
     */
    private List<DetaListBean.CommentsBean> mCommentsBeans = new ArrayList<>();
    private Context mContext;

    private String[] mSplit;
    private String mNow;
    /**
     * Overwritten on each bind that has images, so it reflects the last bound row.
     */
    private ArrayList<String> mImgList;

    public DetaListHfAdapter(Context context, List<DetaListBean.CommentsBean> commentsBeans) {
        mContext = context;
        mCommentsBeans = commentsBeans;
    }

    @NonNull
    @Override
    public DetaListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.deta_list_hf_item_view, viewGroup, false);
        return new DetaListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final DetaListViewHolder detaListViewHolder, final int i) {
        //评论
        String coment = mCommentsBeans.get(i).getContent();
        detaListViewHolder.mTextViewComent.setText(coment);

        String name = mCommentsBeans.get(i).getUser_name();
        detaListViewHolder.mTextViewName.setText(name);

        String iconUrl = mCommentsBeans.get(i).getAvatar();
        detaListViewHolder.mSimpleDraweeViewIcon.setImageURI(iconUrl);
        FrescoUtil.FrescoPipeline();

        String time = mCommentsBeans.get(i).getCreated_at();
        detaListViewHolder.mTextViewTiem.setText(time);

        final String imgs = mCommentsBeans.get(i).getImgs();

        // Null or empty hides the grid; the else branch restores visibility for recycled holders.
        if(imgs == null || imgs.equals("") || imgs.length() == 0){
            detaListViewHolder.mMultiImageView.setVisibility(View.GONE);
        }else {
            //图片
            detaListViewHolder.mMultiImageView.setVisibility(View.VISIBLE);
            // E.g. "r1.jpg,r2.jpg" yields two grid entries.
            mSplit = imgs.split(",");
            mImgList = new ArrayList<>();
            for (int i1 = 0; i1 < mSplit.length; i1++) {
                mImgList.add(mSplit[i1]);
            }
            detaListViewHolder.mMultiImageView.setList(mImgList);
        }

        // Sends only the avatar URL as the image string, with the row index i as the position
        // extra.
        detaListViewHolder.mSimpleDraweeViewIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intents = new Intent(mContext, PlusImageActivity.class);
                intents.putExtra("img_list", mCommentsBeans.get(i).getAvatar() );
                intents.putExtra("position", i);
                ((Activity) mContext).startActivityForResult(intents, MainConstant.REQUEST_CODE_MAIN);
            }
        });

        // Forwards the row's unsplit image string and the tapped grid index, e.g. index 1 for
        // r2.jpg above; mContext must be an Activity.
        detaListViewHolder.mMultiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intents = new Intent(mContext, PlusImageActivity.class);
                intents.putExtra("img_list",imgs);
                intents.putExtra("position",position);
                ((Activity) mContext).startActivityForResult(intents, MainConstant.REQUEST_CODE_MAIN);

            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count follows the current size of the constructor list.
        return mCommentsBeans.size();
    }

    /**
     * Looks up the avatar, name, time, content and grid views once per inflated row.
     */
    class DetaListViewHolder extends RecyclerView.ViewHolder{
        SimpleDraweeView mSimpleDraweeViewIcon;
        TextView mTextViewName,mTextViewTiem,mTextViewComent,mTextViewZ;
        MultiImageView mMultiImageView;
        TextView mDel,mHf;
        public DetaListViewHolder(@NonNull View itemView) {
            super(itemView);

            mSimpleDraweeViewIcon = itemView.findViewById(R.id.list_icon);
            mTextViewName = itemView.findViewById(R.id.list_name);
            mTextViewTiem = itemView.findViewById(R.id.list_time);
            mTextViewComent = itemView.findViewById(R.id.list_coment);
            mMultiImageView = itemView.findViewById(R.id.list_img);
        }
    }

}
