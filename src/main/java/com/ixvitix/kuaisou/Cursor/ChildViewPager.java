package com.ixvitix.kuaisou.Cursor;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ViewPager inside a page that scrolls as a whole. When its parent leaves the height open
 * (wrap_content in a scroll view) it takes the height of the selected page, which the host names
 * through resetHeight(position) on every page change.
 */
public class ChildViewPager extends ViewPager {
    private int mCurrent;

    public ChildViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void resetHeight(int position) {
        mCurrent = position;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View page = pageAt(mCurrent);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && page != null) {
            page.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(page.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Pages are laid out side by side, one page width apart. Before the first layout every page
     * sits at 0 and the first one added, the selected page, is taken.
     */
    private View pageAt(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getLeft() - getPaddingLeft() == position * (child.getWidth() + getPageMargin())) {
                return child;
            }
        }
        return null;
    }
}
