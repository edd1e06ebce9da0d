/*
 * Lists the users being followed, and each row has an avatar, name, time and a separate action
 * view. The action view hands its row back to whoever registered through setQxClicked. Tapping
 * elsewhere on the row starts PicInfoActivity for that user. It inflates visitor_item_view and
 * reads views by the same vs_ ids the fans list uses.
 */
package com.ixvitix.kuaisou.adapter;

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
import com.ixvitix.kuaisou.activity.PicInfoActivity;
import com.ixvitix.kuaisou.bean.FollBean;

import java.util.ArrayList;
import java.util.List;

public class FocusAdapter extends RecyclerView.Adapter<FocusAdapter.MyFocuViewHolder> {
    private Context mContext;
    private String mFormat;
    private List<FollBean.AttentionsBean> mAttentionsBeans = new ArrayList<>();
    /**
     * Optional callback for the action view. It stays null until setQxClicked is called, and taps
     * are ignored while it is null.
     */
    private QxClicked mQxClicked;

    public FocusAdapter(Context applicationContext, List<FollBean.AttentionsBean> attentionsBeans) {
        mContext = applicationContext;
        mAttentionsBeans = attentionsBeans;
    }

    @NonNull
    @Override
    public FocusAdapter.MyFocuViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.visitor_item_view, viewGroup, false);
        return new MyFocuViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final MyFocuViewHolder myFocuViewHolder, final int i) {
        FollBean.AttentionsBean attentionsBean = mAttentionsBeans.get(i);

        String avatar = attentionsBean.getAvatar();
        if (avatar != null){
            myFocuViewHolder.mSimpleDraweeView.setImageURI(avatar);
        }
        FrescoUtil.FrescoPipeline();
        myFocuViewHolder.mTextViewName.setText(attentionsBean.getName());

        String created_at = attentionsBean.getCreated_at();
        myFocuViewHolder.mTextViewTime.setText(created_at);

        // Passes the position, the user id and the tapped TextView itself, so the callback can
        // change that view's text or state in place.
        myFocuViewHolder.mTextViewQx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mQxClicked != null){
                    mQxClicked.onQx(i, mAttentionsBeans.get(i).getId(), myFocuViewHolder.mTextViewQx);
                }
            }
        });
        myFocuViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PicInfoActivity.class);
                // The int id becomes a string extra, e.g. 17 turns into "17".
                intent.putExtra("id" , ""+mAttentionsBeans.get(i).getId());
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Returns 0 when the list passed to the constructor was null.
        return mAttentionsBeans == null ? 0 : mAttentionsBeans.size();
    }

    public void setQxClicked(QxClicked qxClicked){
        this.mQxClicked = qxClicked;
    }

    /**
     * Receives the action view tap: position is the adapter index bound at that time, and id is
     * the followed user's id.
     */
    public interface QxClicked {
        void onQx(int position, int id, TextView textView);
    }

    class MyFocuViewHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView mSimpleDraweeView;
        TextView mTextViewName;
        TextView mTextViewTime;
        TextView mTextViewQx;


        public MyFocuViewHolder(@NonNull View itemView) {
            super(itemView);

            mSimpleDraweeView = itemView.findViewById(R.id.vs_img);
            mTextViewName = itemView.findViewById(R.id.vs_name);
            mTextViewTime = itemView.findViewById(R.id.vs_time);
            mTextViewQx = itemView.findViewById(R.id.vs_qx);
        }


    }
}
