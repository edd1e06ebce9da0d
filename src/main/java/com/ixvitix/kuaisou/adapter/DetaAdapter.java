/*
 * Lists the posts of one author from DetaBean.FeidianBean items in deta_item_view rows. Per-post
 * data (content, time, view count and comma-separated logo images) comes from each bean. The
 * avatar, name and hot tag are single values given to setData and shown identically on every row.
 * Rows appear only after setData supplies the list and calls notifyDataSetChanged; until then the
 * list is empty. A tap on an image in a row's grid opens PlusImageActivity with that row's image
 * string and the tapped index.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvitix.kuaisou.Cursor.MultiImageView;
import com.ixvitix.kuaisou.R;
import com.ixvitix.kuaisou.Utils.FrescoUtil;
import com.ixvitix.kuaisou.bean.DetaBean;
import com.ixvitix.kuaisou.bean.DetaListBean;
import com.ixvitix.kuaisou.dynamic.activity.PlusImageActivity;
import com.ixvitix.kuaisou.dynamic.view.MainConstant;

import java.util.ArrayList;
import java.util.List;

public class DetaAdapter extends RecyclerView.Adapter<DetaAdapter.DetaViewHolder> {

    /**
     * Starts as an empty list so getItemCount returns 0 before setData; it is the only list the
     * rows are built from.
     */
    List<DetaBean.FeidianBean> mFeidianBeans = new ArrayList<>();
    List<DetaListBean.CommentsBean> mCommentsBeans;
    private Context mContext;
    private String mName,mIcon,mHottag;
    private String mNow;
    private String[] mSplit;

    /**
     * Leaves the post list empty; setData must be called before anything is shown.
     */
    public DetaAdapter(Context context) {
        mContext = context;
    }

    public DetaAdapter(Context context, List<DetaListBean.CommentsBean> commentsBeans) {
        mContext = context;
        mCommentsBeans = commentsBeans;
    }

    /**
     * Replaces the whole list and the shared header values, then redraws all rows; name, icon and
     * hottag apply to every row, not to each post.
     */
    public void setData(List<DetaBean.FeidianBean> data, String name, String icon, String hottag) {
        mFeidianBeans = data;
        mName = name;
        mIcon = icon;
        mHottag = hottag;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DetaViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.deta_item_view, viewGroup, false);
        return new DetaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DetaViewHolder detaViewHolder, int i) {
        DetaBean.FeidianBean bean = mFeidianBeans.get(i);

        final String url = bean.getLogo();
        // The avatar comes from mIcon set in setData, not from the bean; url is the post's own
        // image string and is used further down.
        detaViewHolder.mSimpleDraweeView.setImageURI(mIcon);
        FrescoUtil.FrescoPipeline();

        // A null or empty tag hides the tag view; because holders are recycled, the else branch
        // must set VISIBLE again.
        if(mHottag == null || mHottag.equals("")){
            detaViewHolder.mTextViewHt.setVisibility(View.GONE);
        }else {
            detaViewHolder.mTextViewHt.setVisibility(View.VISIBLE);
            detaViewHolder.mTextViewHt.setText(mHottag);
        }
        detaViewHolder.mTextViewName.setText(mName);
        detaViewHolder.mTextViewComent.setText(bean.getContent());

        String time = mFeidianBeans.get(i).getCreated_at();
        detaViewHolder.mTextViewTime.setText(time);

        detaViewHolder.mImageViewLl.setText("浏览" + mFeidianBeans.get(i).getViews() +"次");

        // Null or empty hides the grid; otherwise e.g. "p1,p2,p3" becomes a three-item list for
        // the grid.
        if(url == null || url.isEmpty()){
            detaViewHolder.mMultiImageView.setVisibility(View.GONE);
        }else {
            //图片
            detaViewHolder.mMultiImageView.setVisibility(View.VISIBLE);
            mSplit = url.split(",");
            final ArrayList<String> list = new ArrayList<>();
            for (int i1 = 0; i1 < mSplit.length; i1++) {
                list.add(mSplit[i1]);
            }
            detaViewHolder.mMultiImageView.setList(list);
        }
        // Set on every bind even when the grid is hidden; mContext must be an Activity for the
        // cast to work, and results come back under MainConstant.REQUEST_CODE_MAIN.
        detaViewHolder.mMultiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intents = new Intent(mContext, PlusImageActivity.class);
                intents.putExtra("img_list",url);
                intents.putExtra("position",position);
                ((Activity) mContext).startActivityForResult(intents, MainConstant.REQUEST_CODE_MAIN);

            }
        });

    }

    @Override
    public int getItemCount() {
        return mFeidianBeans.size();
    }

    /**
     * Looks every row view up once when the row is inflated, so rebinding a recycled row needs no
     * further findViewById calls.
     */
    class DetaViewHolder extends RecyclerView.ViewHolder{
        SimpleDraweeView mSimpleDraweeView;
        TextView mTextViewName,mTextViewTime,mTextViewComent,mTextViewHt;
        MultiImageView mMultiImageView;
        TextView mImageViewLl;

        TextView mTextViewZ,mTextViewPl;
        ImageView mImageViewPl,mImageViewZ;
        RelativeLayout mRelativeLayoutPl,mRelativeLayoutZ;
        public DetaViewHolder(@NonNull View itemView) {
            super(itemView);

            mSimpleDraweeView = itemView.findViewById(R.id.deta_icon);
            mTextViewName = itemView.findViewById(R.id.deta_name);
            mTextViewTime = itemView.findViewById(R.id.deta_time);
            mTextViewComent = itemView.findViewById(R.id.deta_coment);
            mTextViewHt = itemView.findViewById(R.id.deta_ht);
            mMultiImageView = itemView.findViewById(R.id.deta_pictures);

            mImageViewLl = itemView.findViewById(R.id.deta_ll);
            mTextViewZ = itemView.findViewById(R.id.deta_z);
            mTextViewPl = itemView.findViewById(R.id.deta_pl);
            mImageViewPl = itemView.findViewById(R.id.deta_pl_img);
            mImageViewZ = itemView.findViewById(R.id.deta_z_img);
            mRelativeLayoutZ = itemView.findViewById(R.id.deta_layout_z);
            mRelativeLayoutPl = itemView.findViewById(R.id.deta_layout_pl);

        }
    }

}
