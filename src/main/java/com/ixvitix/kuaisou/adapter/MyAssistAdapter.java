/*
 * Binds support posts into cards. Each card shows an image grid built from a comma-separated logo
 * string, the poster's avatar and name, a view count, collapsible content text and the creation
 * time. Tapping a grid image starts PlusImageActivity for a result, passing the full logo string
 * and the index of that image. Tapping the dz view passes the row position and post id to the qxDz
 * listener.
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
import com.ixvitix.kuaisou.bean.AssistBean;
import com.ixvitix.kuaisou.dynamic.activity.PlusImageActivity;
import com.ixvitix.kuaisou.dynamic.view.MainConstant;

import java.util.ArrayList;
import java.util.List;

public class MyAssistAdapter extends RecyclerView.Adapter<MyAssistAdapter.MyAssistViewHolder> {

    class MyAssistViewHolder extends RecyclerView.ViewHolder {
        MultiImageView mSimpleDraweeView;
        SimpleDraweeView mSimpleDraweeViewImg;
        CollapsibleTextView mTextViewName;
        TextView mTextViewNames;
        TextView mTextViewTiem;
        TextView mTextViewLl;
        TextView mTextViewDz;

        public MyAssistViewHolder(@NonNull View itemView) {
            super(itemView);
            mSimpleDraweeView = itemView.findViewById(R.id.vs_img);
            mTextViewName = itemView.findViewById(R.id.vs_name);
            mTextViewNames = itemView.findViewById(R.id.vs_names);
            mSimpleDraweeViewImg = itemView.findViewById(R.id.vs_imgs);
            mTextViewTiem = itemView.findViewById(R.id.vs_time);
            mTextViewLl = itemView.findViewById(R.id.vs_ll);
            mTextViewDz = itemView.findViewById(R.id.vs_dz);
        }
    }

    public MyAssistAdapter(Context context, List<AssistBean.SupportsBean> supportsBeans) {
        mContext = context;
        mSupportsBeans = supportsBeans;
    }

    /**
     * Overwritten by the constructor argument, which may be null.
     */
    private List<AssistBean.SupportsBean> mSupportsBeans = new ArrayList<>();
    private Context mContext;

    @NonNull
    @Override
    public MyAssistViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.supp_item_view, viewGroup, false);
        return new MyAssistViewHolder(view);
    }

    /**
     * Shared scratch array, overwritten on every bind and read only inside that bind.
     */
    private String[] mSplit;
    private String mFormat;

    @Override
    public void onBindViewHolder(@NonNull final MyAssistViewHolder myAssistViewHolder, final int position) {
        final AssistBean.SupportsBean supportsBean = mSupportsBeans.get(position);
        final String logo = supportsBean.getLogo();
        // A null logo hides the grid. Otherwise each comma-separated piece becomes one image:
        // "a,b" gives ["a","b"], and an empty string gives a single empty entry.
        if (logo == null) {
            myAssistViewHolder.mSimpleDraweeView.setVisibility(View.GONE);
        } else {
            myAssistViewHolder.mSimpleDraweeView.setVisibility(View.VISIBLE);
            mSplit = logo.split(",");
            ArrayList<String> imgList = new ArrayList<>();
            for (int j = 0; j < mSplit.length; j++) {
                imgList.add(mSplit[j]);
            }
            myAssistViewHolder.mSimpleDraweeView.setList(imgList);
        }
        String useravatar = supportsBean.getUseravatar();
        myAssistViewHolder.mSimpleDraweeViewImg.setImageURI(useravatar);
        FrescoUtil.FrescoPipeline();
        myAssistViewHolder.mTextViewNames.setText(supportsBean.getUsername());
        // Builds the view-count label from the raw count. For example, views 12 becomes "浏览12次".
        myAssistViewHolder.mTextViewLl.setText("浏览" + supportsBean.getViews() + "次");
        String content = supportsBean.getContent();
        myAssistViewHolder.mTextViewName.setDesc(content, TextView.BufferType.NORMAL);
        String created_at = supportsBean.getCreated_at();
        myAssistViewHolder.mTextViewTiem.setText(created_at);
        // Here position is the index of the tapped image in the grid. It hides the adapter
        // position of the row.
        myAssistViewHolder.mSimpleDraweeView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The receiver gets the unsplit logo string and the image index. Because mContext
                // is cast to Activity, the result returns to that Activity under
                // MainConstant.REQUEST_CODE_MAIN.
                Intent intents = new Intent(mContext, PlusImageActivity.class);
                intents.putExtra("img_list", logo);
                intents.putExtra("position", position);
                ((Activity) mContext).startActivityForResult(intents, MainConstant.REQUEST_CODE_MAIN);
            }
        });
        myAssistViewHolder.mTextViewDz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mQxDz != null) {
                    // The id is sent as a String. With no listener set, the tap is ignored.
                    mQxDz.onQxDz(position, supportsBean.getId() + "");

                }

            }
        });
    }


    @Override
    public int getItemCount() {
        return mSupportsBeans == null ? 0 : mSupportsBeans.size();
    }


    //    点赞
    public interface qxDz {
        /**
         * Called with the row position and the post id as text, so the caller can update that row.
         */
        void onQxDz(int position, String id);
    }

    /**
     * Set through setQxDz. It stays null until then.
     */
    private qxDz mQxDz;

    public void setQxDz(qxDz qxDz) {
        mQxDz = qxDz;
    }


}
