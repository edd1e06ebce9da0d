package com.ixvitix.kuaisou.dynamic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvitix.kuaisou.R;
import com.ixvitix.kuaisou.dynamic.view.MainConstant;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * Picture grid of the write-a-post screen, over the caller's own path list (kept by reference, so the caller
 * edits it and calls notifyDataSetChanged). While fewer than nine pictures are held, one more cell follows them:
 * the "add" cell, which AnnounceActivity takes as the last child.
 */
public class GridViewAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<String> mList;

    public GridViewAdapter(Context context, ArrayList<String> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        if (mList.size() < MainConstant.MAX_SELECT_PIC_NUM) {
            return mList.size() + 1;
        }
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return position < mList.size() ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.grid_pic_item_view, parent, false);
        }
        ImageView pic = convertView.findViewById(R.id.grid_pic);
        TextView add = convertView.findViewById(R.id.grid_add);
        if (position < mList.size()) {
            pic.setVisibility(View.VISIBLE);
            add.setVisibility(View.GONE);
            ImageLoader.getInstance().displayImage("file://" + mList.get(position), pic);
        } else {
            pic.setVisibility(View.GONE);
            add.setVisibility(View.VISIBLE);
        }
        return convertView;
    }
}
