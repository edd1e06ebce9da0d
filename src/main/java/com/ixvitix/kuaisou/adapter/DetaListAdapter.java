/*
 * Shows comments from DetaListBean.CommentsBean in deta_list_item_view rows: text, author name,
 * avatar, time and an optional grid built from a comma-separated image string. Avatar and grid
 * taps open PlusImageActivity directly. The delete, hf and z taps go, with the row index and ids,
 * to three optional listeners. Each listener is set through its own setter and checked for null at
 * tap time. Each row also holds a nested pl_rv RecyclerView, which only the hf listener receives.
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

public class DetaListAdapter extends RecyclerView.Adapter<DetaListAdapter.DetaListViewHolder> {

    /**
     * Always replaced by the constructor argument; getItemCount calls size() on it directly, so it
     * must not be null.
     */
    private List<DetaListBean.CommentsBean> mCommentsBeans = new ArrayList<>();
    private Context mContext;

    private String mIs;

    private String[] mSplit;
    private String mNow;

    /**
     * Rebuilt on each bind where images exist, so it holds the pieces of the most recently bound
     * row rather than of any one position.
     */
    private ArrayList<String> mImgList;

    private DelClicked mDelClicked;
    private hfClicked mHfClicked;
    private zClicked mZClicked;

    public DetaListAdapter(Context context, List<DetaListBean.CommentsBean> commentsBeans, String is) {
        mContext = context;
        mCommentsBeans = commentsBeans;
        mIs = is;
    }

    @NonNull
    @Override
    public DetaListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.deta_list_item_view, viewGroup, false);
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

        // Null or empty hides the grid; since rows are recycled, the else branch sets VISIBLE
        // again.
        if(imgs == null || imgs.equals("") || imgs.length() == 0){
            detaListViewHolder.mMultiImageView.setVisibility(View.GONE);
        }else {
            //图片
            detaListViewHolder.mMultiImageView.setVisibility(View.VISIBLE);
            // E.g. imgs "x.png,y.png" yields a two-entry list; split drops trailing empty pieces.
            mSplit = imgs.split(",");
            mImgList = new ArrayList<>();
            for (int i1 = 0; i1 < mSplit.length; i1++) {
                mImgList.add(mSplit[i1]);
            }
            detaListViewHolder.mMultiImageView.setList(mImgList);
        }

        // Opens the viewer with the avatar URL alone as the image string and position 0, its only
        // entry.
        detaListViewHolder.mSimpleDraweeViewIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intents = new Intent(mContext, PlusImageActivity.class);
                intents.putExtra("img_list", mCommentsBeans.get(i).getAvatar() );
                intents.putExtra("position", 0);
                ((Activity) mContext).startActivityForResult(intents, MainConstant.REQUEST_CODE_MAIN);
            }
        });

        // Passes the raw comma-separated imgs string and the tapped index; the cast requires
        // mContext to be an Activity.
        detaListViewHolder.mMultiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intents = new Intent(mContext, PlusImageActivity.class);
                intents.putExtra("img_list",imgs);
                intents.putExtra("position",position);
                ((Activity) mContext).startActivityForResult(intents, MainConstant.REQUEST_CODE_MAIN);

            }
        });

        // Both ids are sent as text built by concatenation, e.g. comment id 15 and user id 3
        // become "15" and "3"; with no DelClicked set the tap is ignored.
        detaListViewHolder.mDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mDelClicked != null){
                    mDelClicked.onDel(i, "" + mCommentsBeans.get(i).getId(),""+mCommentsBeans.get(i).getUser_id());
                }
            }
        });

        // Besides the ids, hands over this row's pl_rv RecyclerView, which this adapter itself
        // never fills.
        detaListViewHolder.mHf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mHfClicked != null){
                    mHfClicked.onHfClicked(i, "" + mCommentsBeans.get(i).getId(),""+mCommentsBeans.get(i).getUser_id(),detaListViewHolder.mPlRv);
                }
            }
        });

        // Unlike the other two callbacks, this one sends getSource_id, not the comment id, plus
        // the tapped z TextView.
        detaListViewHolder.mTextViewZ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mZClicked != null){
                    mZClicked.onZClicked(i, ""+mCommentsBeans.get(i).getSource_id(),detaListViewHolder.mTextViewZ);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mCommentsBeans.size();
    }

    /**
     * Caches this row's views once at inflation, including the nested pl_rv list.
     */
    class DetaListViewHolder extends RecyclerView.ViewHolder{
        SimpleDraweeView mSimpleDraweeViewIcon;
        TextView mTextViewName,mTextViewTiem,mTextViewComent,mTextViewZ;
        MultiImageView mMultiImageView;
        TextView mDel,mHf;
        RecyclerView mPlRv;
        public DetaListViewHolder(@NonNull View itemView) {
            super(itemView);

            mSimpleDraweeViewIcon = itemView.findViewById(R.id.list_icon);
            mTextViewName = itemView.findViewById(R.id.list_name);
            mTextViewTiem = itemView.findViewById(R.id.list_time);
            mTextViewComent = itemView.findViewById(R.id.list_coment);

            mTextViewZ = itemView.findViewById(R.id.list_z);
            mMultiImageView = itemView.findViewById(R.id.list_img);
            mDel = itemView.findViewById(R.id.del);
            mHf = itemView.findViewById(R.id.hf);

            mPlRv = itemView.findViewById(R.id.pl_rv);
        }
    }

    /**
     * Gets the row index plus the comment id and author id, both as strings.
     */
    public interface DelClicked{
        void onDel(int i, String id,String uId);
    }

    public void setDelClicked(DelClicked delClicked){
        mDelClicked = delClicked;
    }

    public interface hfClicked{
        void onHfClicked(int i, String id,String uId,RecyclerView rv);
    }

    public void setHfClicked(hfClicked hfClicked){
        mHfClicked = hfClicked;
    }

    public interface zClicked{
        void onZClicked(int i, String sourceId, TextView zTextView);
    }

    public void setZClicked(zClicked ZClicked){
        mZClicked = ZClicked;
    }
}
