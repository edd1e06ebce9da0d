/*
 * Shows a browsing-history feed where each row has its own author avatar and name, time, view
 * count, collapsible body text and image gallery. The data is fixed at construction, and rows are
 * read by position from that list. Images come from a comma-separated logo string that is split
 * into a list for MultiImageView. Tapping one hands the whole string and the index to
 * PlusImageActivity for a result, which needs the context to be an Activity.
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
import com.ixvitix.kuaisou.Cursor.CollapsibleTextView;
import com.ixvitix.kuaisou.Cursor.MultiImageView;
import com.ixvitix.kuaisou.R;
import com.ixvitix.kuaisou.Utils.FrescoUtil;
import com.ixvitix.kuaisou.bean.FootBean;
import com.ixvitix.kuaisou.dynamic.activity.PlusImageActivity;
import com.ixvitix.kuaisou.dynamic.view.MainConstant;

import java.util.ArrayList;
import java.util.List;

public class FootAdapter extends RecyclerView.Adapter<FootAdapter.FootViewHolder> {
    private Context mContext;
    private List<FootBean.HistoryListBean> mHistoryListBeans = new ArrayList<>();
    /**
     * Shared across binds; it holds the split of the most recently bound row only.
     */
    private String[] mSplit;


    public FootAdapter(Context context, List<FootBean.HistoryListBean> historyListBeans) {
        mContext = context;
        mHistoryListBeans = historyListBeans;
    }

    @NonNull
    @Override
    public FootViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {//加载布局并创建
        View view = LayoutInflater.from(mContext).inflate(R.layout.foot_item_view, viewGroup, false);
        return new FootViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FootAdapter.FootViewHolder footViewHolder, int i) {
        final FootBean.HistoryListBean historyListBean = mHistoryListBeans.get(i);

        // Unlike the fans and focus lists, the avatar is set without a null check.
        footViewHolder.mSimpleDraweeView.setImageURI(historyListBean.getUseravatar());
        FrescoUtil.FrescoPipeline();
        footViewHolder.mTextViewName.setText(historyListBean.getUsername());
        String created_at = historyListBean.getCreated_at();
        footViewHolder.mTextViewTiem.setText(created_at);


        footViewHolder.mTextViewLl.setText("浏览" + historyListBean.getViews() + "次");
        final String content = historyListBean.getContent();
        // CollapsibleTextView takes the body through setDesc with a normal buffer type instead of
        // setText.
        footViewHolder.mTextViewComent.setDesc(content, TextView.BufferType.NORMAL);

        final String logo = historyListBean.getLogo();
        // Only null hides the gallery. An empty string goes to the split branch, where
        // "".split(",") gives one empty entry.
        if (logo == null){
            footViewHolder.mMultiImageView.setVisibility(View.GONE);
        }else {
            footViewHolder.mMultiImageView.setVisibility(View.VISIBLE);
            // Example: "x.jpg,y.jpg,z.jpg" yields three entries in imgList, in order.
            mSplit = logo.split(",");
            ArrayList<String> imgList = new ArrayList<>();
            for (int j = 0; j < mSplit.length; j++) {
                imgList.add(mSplit[j]);
            }
            footViewHolder.mMultiImageView.setList(imgList);
        }

        // Set on every bind, including rows whose gallery is hidden, so each closure holds that
        // row's own logo string.
        footViewHolder.mMultiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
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
    public int getItemCount() {    //获取数据条数
        // A null history list gives zero rows.
        return mHistoryListBeans == null ? 0 : mHistoryListBeans.size();
    }

    class FootViewHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView mSimpleDraweeView;
        CollapsibleTextView mTextViewComent;
        MultiImageView mMultiImageView;
        TextView mTextViewLl;
        TextView mTextViewName;
        TextView mTextViewTiem;

        public FootViewHolder(@NonNull View itemView) {
            super(itemView);
            mSimpleDraweeView = itemView.findViewById(R.id.ft_img);
            mTextViewComent = itemView.findViewById(R.id.ft_coment);
            mMultiImageView = itemView.findViewById(R.id.ft_mu);
            mTextViewLl = itemView.findViewById(R.id.ft_ll);
            mTextViewName = itemView.findViewById(R.id.ft_name);
            mTextViewTiem = itemView.findViewById(R.id.ft_time);
        }
    }
}
