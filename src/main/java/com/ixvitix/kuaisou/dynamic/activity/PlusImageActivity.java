/*
 * onCreate reads the URL list from the intent, backs a ViewPager with one Fresco image view per
 * URL and jumps to the requested page. A page-change listener and a direct call keep the "n /
 * total" label in step with the current page. mUrls is set once, before the adapter is attached,
 * so getCount stays constant.
 */
package com.ixvitix.kuaisou.dynamic.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvitix.kuaisou.R;
import com.ixvitix.kuaisou.dynamic.view.MainConstant;

/**
 * Full-screen picture viewer. IMG_LIST holds one URL or several joined by commas, POSITION the
 * index to open at; the user swipes between the pictures.
 */
public class PlusImageActivity extends AppCompatActivity {

    private ViewPager mViewPager;
    private TextView mPosition;
    private String[] mUrls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_plus_image);
        mViewPager = findViewById(R.id.plus_vp);
        mPosition = findViewById(R.id.plus_position);

        // Split the same way the lists joined them; a missing list shows no picture.
        String imgList = getIntent().getStringExtra(MainConstant.IMG_LIST);
        mUrls = imgList == null ? new String[0] : imgList.split(",");

        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mUrls.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the view itself as the page key, so comparing identity
                // is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page builds a fresh view, and destroyItem removes it, so only the pages
                // ViewPager keeps alive stay in the container.
                SimpleDraweeView image = new SimpleDraweeView(PlusImageActivity.this);
                // FIT_CENTER fits the whole picture on screen with its proportions kept, so
                // nothing is cropped.
                image.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
                image.setImageURI(mUrls[position]);
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition();
            }
        });
        // ViewPager keeps the index inside the list, so a position past the end opens the last one.
        mViewPager.setCurrentItem(getIntent().getIntExtra(MainConstant.POSITION, 0), false);
        // Covers opening at page 0 or an empty list, where setCurrentItem changes no page and the
        // listener does not fire.
        showPosition();
    }

    private void showPosition() {
        // Shows a one-based index: with 5 URLs and current item 2, the label reads "3 / 5"; with
        // no URLs, it is blank.
        mPosition.setText(mUrls.length == 0 ? "" : (mViewPager.getCurrentItem() + 1) + " / " + mUrls.length);
    }
}
