/*
 * Shows a list of posts by one author in a RecyclerView. Every row shows the same avatar and name,
 * which come once through setData, plus its own text, time, view count and image gallery. Rows
 * come from mFeidianBeans, which starts empty, so nothing shows until setData supplies data and
 * redraws the list. Tapping an image starts PlusImageActivity for a result, so the context given
 * to the constructor must be an Activity.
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
import com.ixvitix.kuaisou.bean.DetaBean;
import com.ixvitix.kuaisou.bean.DetaListBean;
import com.ixvitix.kuaisou.dynamic.activity.PlusImageActivity;
import com.ixvitix.kuaisou.dynamic.view.MainConstant;

import java.util.ArrayList;
import java.util.List;

public class DetailsAdapter extends RecyclerView.Adapter<DetailsAdapter.DetaViewHolder> {
    private Context mContext;
    List<DetaListBean.CommentsBean> mCommentsBeans;
    private String mName;
    /**
     * Starts as an empty list so getItemCount returns 0 before setData is called.
     */
    List<DetaBean.FeidianBean> mFeidianBeans = new ArrayList<>();
    private String mIcon;
    private String mNow;
    /**
     * Scratch array reused by every bind; after a bind it holds only that row's split image names.
     */
    private String[] mSplit;

    public DetailsAdapter(Context context) {
        mContext = context;
    }

    public DetailsAdapter(Context context, List<DetaListBean.CommentsBean> commentsBeans) {
        mContext = context;
        mCommentsBeans = commentsBeans;
    }

    /**
     * Replaces the whole row list and the shared author avatar and name, then redraws every row;
     * there is no partial update.
     */
    public void setData(List<DetaBean.FeidianBean> data, String name, String icon) {
        mFeidianBeans = data;
        mName = name;
        mIcon = icon;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DetaViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {  //加载布局并创建
        View view = LayoutInflater.from(mContext).inflate(R.layout.details_item_view, viewGroup, false);
        return new DetaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DetaViewHolder detaViewHolder, int i) {  //绑定和渲染
        // Position i indexes mFeidianBeans directly, so the list must not change without a notify
        // call.
        DetaBean.FeidianBean feidianBean = mFeidianBeans.get(i);
        final String logo = feidianBean.getLogo();

        // Avatar and name come from the adapter fields, not from the row, so all rows show the
        // same author.
        detaViewHolder.mSimpleDraweeView.setImageURI(mIcon);
        FrescoUtil.FrescoPipeline();
        detaViewHolder.mTextViewName.setText(mName);

        detaViewHolder.mTextViewComent.setText(feidianBean.getContent());
        String created_at = mFeidianBeans.get(i).getCreated_at();
        detaViewHolder.mTextViewTime.setText(created_at);
        // Builds the view label around the count, e.g. a count of 25 gives "浏览25次".
        detaViewHolder.mImageViewLl.setText("浏览" + mFeidianBeans.get(i).getViews() + "次");



        // A null or empty logo hides the gallery. Otherwise logo is a comma-separated list, e.g.
        // "a.jpg,b.jpg" gives two images. Trailing empty parts are dropped by split, so "a.jpg,"
        // gives one.
        if (logo == null || logo.isEmpty()) {
            detaViewHolder.mMultiImageView.setVisibility(View.GONE);

        }else {
            //判断时候有多张图片，默认是多张
            detaViewHolder.mMultiImageView.setVisibility(View.VISIBLE);
            mSplit = logo.split(",");
            ArrayList<String> imgList = new ArrayList<>();
            for (int j = 0; j < mSplit.length; j++) {
                imgList.add(mSplit[j]);
            }
            detaViewHolder.mMultiImageView.setList(imgList);

        }
        // The listener is set even when the gallery is hidden. It sends the unsplit logo string
        // plus the tapped index, and the result comes back to the Activity under
        // MainConstant.REQUEST_CODE_MAIN.
        detaViewHolder.mMultiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intents = new Intent(mContext, PlusImageActivity.class);
                intents.putExtra("img_list", logo);
                intents.putExtra("position", position);
                ((Activity) mContext).startActivityForResult(intents, MainConstant.REQUEST_CODE_MAIN);
            }

        });





    }


    @Override
    public int getItemCount() {  //获取数据条数
        // No null check here: the count is the size of whatever list setData last stored.
        return mFeidianBeans.size();
    }

    /**
     * Looks up each child view once per holder, so each bind only sets values.
     */
    class DetaViewHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView mSimpleDraweeView;
        TextView mTextViewName;
        TextView mTextViewTime;
        TextView mTextViewComent;
        TextView mTextViewHt;
        TextView mImageViewLl;
        MultiImageView mMultiImageView;

        public DetaViewHolder(@NonNull View itemView) {
            super(itemView);
            mSimpleDraweeView = itemView.findViewById(R.id.deta_icon);
            mTextViewName = itemView.findViewById(R.id.deta_name);
            mTextViewTime = itemView.findViewById(R.id.deta_time);
            mTextViewComent = itemView.findViewById(R.id.deta_coment);
            mTextViewHt = itemView.findViewById(R.id.deta_ht);
            mImageViewLl = itemView.findViewById(R.id.deta_ll);
            mMultiImageView = itemView.findViewById(R.id.deta_pictures);

        }
    }
}
