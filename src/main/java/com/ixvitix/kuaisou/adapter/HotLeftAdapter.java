/*
 * Shows the category names as a vertical list in which exactly one row is drawn highlighted, and
 * reports each tap to an onChecked listener with the row position and the category id. Binding
 * styles a row from mCheckedPosition. A tap restyles holders directly, without notifying the
 * adapter: it dims the holder last pushed onto checkedHolders, highlights the tapped one, then
 * pushes it and records its position. Those two fields are the state that binding and clicking
 * share. Rebinding after a scroll therefore keeps the highlight on the recorded position.
 */
package com.ixvitix.kuaisou.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvitix.kuaisou.R;
import com.ixvitix.kuaisou.bean.HotListLeftBean;

import java.util.ArrayList;
import java.util.List;

public class HotLeftAdapter extends RecyclerView.Adapter<HotLeftAdapter.MyHotViewHolder> {
    private Context mContext;
    /**
     * When this is null, taps do nothing at all: no callback and no change of highlight.
     */
    private onChecked mOnChecked;

    class MyHotViewHolder extends RecyclerView.ViewHolder {
        TextView mTextViewName;
        private final TextView mRl;
        /**
         * Marker view that is visible only on the highlighted row.
         */
        private final TextView mTvsign;

        public MyHotViewHolder(@NonNull View itemView) {
            super(itemView);
            mTextViewName = itemView.findViewById(R.id.left_name);
            mRl = itemView.findViewById(R.id.tv_col);
            mTvsign = itemView.findViewById(R.id.tv_sign);
        }
    }

    public HotLeftAdapter(Context context, List<HotListLeftBean.TagCategoriesBean> tagCategoriesBeans) {
        mContext = context;
        mTagCategoriesBeans = tagCategoriesBeans;
    }

    /**
     * Field initializers run before the constructor body, so this empty list is always replaced by
     * the constructor argument. That argument may be null, which getItemCount treats as zero rows.
     */
    public List<HotListLeftBean.TagCategoriesBean> mTagCategoriesBeans = new ArrayList<>();

    @NonNull
    @Override
    public MyHotViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.hot_left_item_view, viewGroup, false);
        return new MyHotViewHolder(view);
    }

    /**
     * Only the last entry is read, as the currently highlighted holder. Entries are appended on
     * each selection and each bind of the selected row, and never removed.
     */
    ArrayList<Object> checkedHolders = new ArrayList<>();
    /**
     * Starts at 0, so the first row is drawn highlighted before any tap.
     */
    private int mCheckedPosition;

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull final MyHotViewHolder myHotViewHolder, final int position) {
        myHotViewHolder.mTextViewName.setText(mTagCategoriesBeans.get(position).getName());
        // The selected row (row 0 at first) is pushed here so the first tap has a previous holder
        // to un-highlight. The click handler needs at least one entry in the list. Holders are
        // recycled, so every other row is drawn plain.
        if (position == mCheckedPosition) {
            myHotViewHolder.mRl.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_333));
            myHotViewHolder.mTvsign.setVisibility(View.VISIBLE);
            myHotViewHolder.mTextViewName.setTextColor(ContextCompat.getColor(mContext, R.color.color_fff));
            checkedHolders.add(myHotViewHolder);
        } else {
            myHotViewHolder.mRl.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_2b));
            myHotViewHolder.mTvsign.setVisibility(View.GONE);
            myHotViewHolder.mTextViewName.setTextColor(ContextCompat.getColor(mContext, R.color.color_666));
        }
        // A new listener is made on every bind and captures the position of that bind.
        myHotViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnChecked != null) {
                    mOnChecked.checked(position, mTagCategoriesBeans.get(position).getId());
                    // The tapped row may be the same holder as the previous one. It is then dimmed
                    // and at once highlighted again, so its look does not change.
                    MyHotViewHolder previousHolder = (MyHotViewHolder) checkedHolders.get(checkedHolders.size() - 1);
                    previousHolder.mTvsign.setVisibility(View.GONE);
                    previousHolder.mRl.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_2b));
                    previousHolder.mTextViewName.setTextColor(ContextCompat.getColor(mContext, R.color.color_666));
                    myHotViewHolder.mTvsign.setVisibility(View.VISIBLE);
                    myHotViewHolder.mRl.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_333));
                    myHotViewHolder.mTextViewName.setTextColor(ContextCompat.getColor(mContext, R.color.color_fff));
                    checkedHolders.add(myHotViewHolder);
                    // Recorded so that later binds of this position draw it highlighted and every
                    // other row plain.
                    mCheckedPosition = position;
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is inflated.
        return mTagCategoriesBeans == null ? 0 : mTagCategoriesBeans.size();
    }

    public interface onChecked {
        /**
         * The id is the selected category's getId value, for the caller to load that category.
         */
        void checked(int position, int id);
    }

    public void setOnChecked(onChecked onChecked) {
        mOnChecked = onChecked;
    }


}
