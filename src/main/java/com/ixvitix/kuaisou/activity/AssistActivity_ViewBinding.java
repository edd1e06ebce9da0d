/*
 * Binds the views of AssistActivity's layout into its fields and routes back-button clicks to its
 * onClick. unbind clears the fields and detaches the listener, and can run only once.
 */
package com.ixvitix.kuaisou.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvitix.kuaisou.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AssistActivity_ViewBinding implements Unbinder {
    private AssistActivity target;

    /**
     * Kept only so unbind can remove the click listener it set on this view.
     */
    private View vsBackView;

    @UiThread
    public AssistActivity_ViewBinding(AssistActivity target) {
        // The decor view is the lookup root, so the ids are searched across the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AssistActivity_ViewBinding(final AssistActivity target, View source) {
        this.target = target;

        View view;
        // The view is found untyped first because it serves two roles: a field and a click source.
        // castView then checks its type for the field.
        view = Utils.findRequiredView(source, R.id.vs_back, "field 'mVsBack' and method 'onClick'");
        target.mVsBack = Utils.castView(view, R.id.vs_back, "field 'mVsBack'", ImageView.class);
        vsBackView = view;
        // Clicks go through Butter Knife's debouncing listener to the activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mLayoutVs = Utils.findRequiredViewAsType(source, R.id.layout_vs, "field 'mLayoutVs'", RelativeLayout.class);
        target.mIRvRecommend = Utils.findRequiredViewAsType(source, R.id.i_rv_recommend, "field 'mIRvRecommend'", RecyclerView.class);
        target.mIRecommend = Utils.findRequiredViewAsType(source, R.id.i_recommend, "field 'mIRecommend'", SmartRefreshLayout.class);
        target.mError = Utils.findRequiredViewAsType(source, R.id.error, "field 'mError'", ImageView.class);
        target.mGzError = Utils.findRequiredViewAsType(source, R.id.gz_error, "field 'mGzError'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AssistActivity target = this.target;
        // A second call fails here, since the constructor's target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVsBack = null;
        target.mLayoutVs = null;
        target.mIRvRecommend = null;
        target.mIRecommend = null;
        target.mError = null;
        target.mGzError = null;

        // Removing the listener drops the view's reference to the anonymous listener, which holds
        // the activity.
        vsBackView.setOnClickListener(null);
        vsBackView = null;
    }
}
