/*
 * Shows a list of collected posts in a RecyclerView, one coll_item_view row per
 * CollectBean.CollectionsBean. The list passed to the constructor is held by reference and read on
 * every bind and on every cancel tap. onBindViewHolder fills the avatar, name, time, view count
 * and collapsible content, and splits the comma-separated logo string into an image grid. It also
 * wires two clicks: a grid tap starts PlusImageActivity, and a co_cancel tap goes to the onScClick
 * listener registered through setOnScClick.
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
import com.ixvitix.kuaisou.bean.CollectBean;
import com.ixvitix.kuaisou.dynamic.activity.PlusImageActivity;
import com.ixvitix.kuaisou.dynamic.view.MainConstant;

import java.util.ArrayList;
import java.util.List;

public class CollectAdapter extends RecyclerView.Adapter<CollectAdapter.MyCollViewHolder> {

    /**
     * Always overwritten by the constructor; the constructor value may be null, which getItemCount
     * treats as zero rows.
     */
    private List<CollectBean.CollectionsBean> mCollectionsBeans = new ArrayList<>();
    private Context mContext;
    private onScClick mOnScClick;
    private String mNow;
    private String[] mSplit;

    public CollectAdapter(Context context, List<CollectBean.CollectionsBean> collectionsBeans) {
        mContext = context;
        mCollectionsBeans = collectionsBeans;
    }

    @NonNull
    @Override
    public MyCollViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.coll_item_view,viewGroup,false);
        return new MyCollViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyCollViewHolder myCollViewHolder, final int i) {
        CollectBean.CollectionsBean bean = mCollectionsBeans.get(i);

        final String iconUrl = bean.getUseravatar();
        myCollViewHolder.mSimpleDraweeView.setImageURI(iconUrl);
        FrescoUtil.FrescoPipeline();

        String name = bean.getUsername();
        myCollViewHolder.mTextViewName.setText(name);

        String time = bean.getCreated_at();
        myCollViewHolder.mTextViewTiem.setText(time);

        myCollViewHolder.mTextViewLl.setText("浏览" + bean.getViews() +"次");

        String coment = bean.getContent();
        myCollViewHolder.mTextViewComent.setDesc(coment, TextView.BufferType.NORMAL);

        final String logo = bean.getLogo();
        // A null logo hides the grid; any other value, including an empty string, is split, and
        // "".split(",") yields one empty entry.
        if(logo == null){
            myCollViewHolder.mMultiImageView.setVisibility(View.GONE);
        }else {
            //图片
            myCollViewHolder.mMultiImageView.setVisibility(View.VISIBLE);
            // Example: logo "a.jpg,b.jpg" gives mSplit {"a.jpg","b.jpg"} and a two-item list;
            // split drops trailing empty pieces, so "a.jpg," gives one item.
            mSplit = logo.split(",");
            final ArrayList<String> list = new ArrayList<>();
            for (int i1 = 0; i1 < mSplit.length; i1++) {
                list.add(mSplit[i1]);
            }
            myCollViewHolder.mMultiImageView.setList(list);
        }
        // The viewer receives the original comma-separated string plus the tapped index, e.g.
        // position 1 for b.jpg above; mContext must be an Activity for the cast below to succeed.
        myCollViewHolder.mMultiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intents = new Intent(mContext, PlusImageActivity.class);
                intents.putExtra("img_list",logo);
                intents.putExtra("position",position);
                ((Activity) mContext).startActivityForResult(intents, MainConstant.REQUEST_CODE_MAIN);

            }
        });

        // The listener is looked up at tap time, so setOnScClick may be called after binding; with
        // no listener the tap does nothing.
        myCollViewHolder.mTextViewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnScClick != null) {
                    // The id is turned into a String by concatenation, e.g. 7 becomes "7", and is
                    // passed with the row index i and the tapped TextView.
                    mOnScClick.onSc(i, ""+mCollectionsBeans.get(i).getId(), myCollViewHolder.mTextViewCancel);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return mCollectionsBeans == null ? 0 : mCollectionsBeans.size();
    }

    class MyCollViewHolder extends RecyclerView.ViewHolder{
        SimpleDraweeView mSimpleDraweeView;
        TextView mTextViewName,mTextViewTiem,mTextViewLl;
        TextView mTextViewCancel;
        MultiImageView mMultiImageView;
        CollapsibleTextView mTextViewComent;

        public MyCollViewHolder(@NonNull View itemView) {
            super(itemView);

            mSimpleDraweeView = itemView.findViewById(R.id.co_img);
            mTextViewName = itemView.findViewById(R.id.co_name);
            mTextViewCancel = itemView.findViewById(R.id.co_cancel);
            mTextViewComent = itemView.findViewById(R.id.co_coment);
            mMultiImageView = itemView.findViewById(R.id.co_mu);
            mTextViewTiem = itemView.findViewById(R.id.co_time);
            mTextViewLl = itemView.findViewById(R.id.co_ll);
        }
    }

    public void setOnScClick(onScClick onScClick){
        mOnScClick = onScClick;
    }

    /**
     * Receives the row index, the item id as text and the cancel TextView of that row.
     */
    public interface onScClick{
        public void onSc(int i, String uid, TextView view);
    }

}
