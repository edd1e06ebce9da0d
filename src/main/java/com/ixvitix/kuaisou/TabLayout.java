package com.ixvitix.kuaisou;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's tab strip: the support library's TabLayout, so setupWithViewPager builds one tab per
 * page from the adapter's page titles and keeps tabs and pages in step.
 */
public class TabLayout extends android.support.design.widget.TabLayout {

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
