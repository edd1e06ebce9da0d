package com.ixvitix.kuaisou.Cursor;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvitix.kuaisou.R;
import com.ixvitix.kuaisou.dynamic.view.MainConstant;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * Viewer for the pictures of a post being written (local file paths in extra img_list, the tapped one in
 * position). The user swipes through them and may remove some; leaving by the back button or the system back
 * answers RESULT_CODE_VIEW_IMG with the list that is left, as img_list. Removing the last one leaves at once.
 */
public class PlusImagesActivity extends AppCompatActivity {
    private ArrayList<String> mImgList;
    private ViewPager mPager;
    private TextView mCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plus_images);
        // A copy: the caller refills its own list from the answer.
        mImgList = new ArrayList<>();
        if (getIntent().getStringArrayListExtra(MainConstant.IMG_LIST) != null) {
            mImgList.addAll(getIntent().getStringArrayListExtra(MainConstant.IMG_LIST));
        }
        mPager = findViewById(R.id.plus_pager);
        mCount = findViewById(R.id.plus_count);
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mImgList.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(PlusImagesActivity.this);
                ImageLoader.getInstance().displayImage("file://" + mImgList.get(position), imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // Pages are rebuilt after a removal, so each shows the picture now at its index.
                return POSITION_NONE;
            }
        });
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCount();
            }
        });
        mPager.setCurrentItem(getIntent().getIntExtra(MainConstant.POSITION, 0), false);
        showCount();
        findViewById(R.id.plus_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        findViewById(R.id.plus_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mImgList.remove(mPager.getCurrentItem());
                if (mImgList.isEmpty()) {
                    back();
                } else {
                    mPager.getAdapter().notifyDataSetChanged();
                    showCount();
                }
            }
        });
    }

    private void showCount() {
        mCount.setText((mPager.getCurrentItem() + 1) + "/" + mImgList.size());
    }

    private void back() {
        Intent intent = new Intent();
        intent.putStringArrayListExtra(MainConstant.IMG_LIST, mImgList);
        setResult(MainConstant.RESULT_CODE_VIEW_IMG, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        back();
    }
}
