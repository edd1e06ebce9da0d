/*
 * Shows a list of visitors in a RecyclerView, one fous_item_view row each, with avatar, user name
 * and visit time. The list is given once to the constructor. Each bind loads the avatar, sets the
 * name, and rewrites the created_at timestamp as a shorter month, day and time text before showing
 * it.
 */
package com.ixvitix.kuaisou.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvitix.kuaisou.R;
import com.ixvitix.kuaisou.Utils.FrescoUtil;
import com.ixvitix.kuaisou.bean.VisitorDataBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class VisitorAdapter extends RecyclerView.Adapter<VisitorAdapter.VisitorViewHolder> {
    /**
     * The constructor replaces this empty list with whatever it receives; if that is null,
     * getItemCount reports zero rows.
     */
    private List<VisitorDataBean.VisitorBean> mVisitorBeans = new ArrayList<>();
    private Context mContext;
    /**
     * Holds the time text for the row being bound. It is written and read within one
     * onBindViewHolder call, so no value carries over between rows.
     */
    private String mFormat;

    public VisitorAdapter(Context context, List<VisitorDataBean.VisitorBean> visitorBeans) {
        mContext = context;
        this.mVisitorBeans = visitorBeans;

    }

    @NonNull
    @Override
    public VisitorViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fous_item_view, viewGroup, false);

        return new VisitorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VisitorViewHolder visitorViewHolder, int i) {
        VisitorDataBean.VisitorBean visitorBean = mVisitorBeans.get(i);
        String avatar = visitorBean.getAvatar();
        // A null avatar clears the image view, which may hold another visitor's avatar.
        if(avatar!=null){
            visitorViewHolder.mSimpleDraweeView.setImageURI(avatar);
        }else {
            visitorViewHolder.mSimpleDraweeView.setImageURI((String) null);
        }
        FrescoUtil.FrescoPipeline();
        visitorViewHolder.mTextViewName.setText(visitorBean.getUser_name());
        String created_at = visitorBean.getCreated_at();
        try {
            // Expects year-month-day hour:minute:second text. Both formats use the default time
            // zone, so the clock time is kept while the year and seconds are dropped from the
            // output.
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(created_at);
            mFormat = new SimpleDateFormat("MM月dd日 HH:mm").format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            // Text that does not match the pattern is shown as the raw created_at string, so the
            // row does not keep the time from another row.
            mFormat = created_at;
        }
        visitorViewHolder.mTextViewTime.setText(mFormat);
    }

    @Override
    public int getItemCount() {
        return mVisitorBeans == null ? 0 : mVisitorBeans.size();
    }

    class VisitorViewHolder extends RecyclerView.ViewHolder {

        TextView mTextViewName;
        TextView mTextViewTime;
        SimpleDraweeView mSimpleDraweeView;

        public VisitorViewHolder(@NonNull View itemView) {
            super(itemView);
            mSimpleDraweeView = itemView.findViewById(R.id.vs_img);
            mTextViewName = itemView.findViewById(R.id.vs_name);
            mTextViewTime = itemView.findViewById(R.id.vs_time);

        }
    }
}
