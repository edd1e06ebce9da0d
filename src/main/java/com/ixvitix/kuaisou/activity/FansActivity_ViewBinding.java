/*
 * Sets FansActivity's annotated view fields by id from a root view and routes the back button's
 * clicks to FansActivity.onClick. When given only the activity, it searches the window's decor
 * view, so the content view must be set first. A missing id or wrong view type throws with the
 * field named in the message. unbind nulls every bound field and removes the click listener, and
 * it may run only once.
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

public class FansActivity_ViewBinding implements Unbinder {
  private FansActivity target;

  /**
   * Back button reference kept so unbind can detach its listener.
   */
  private View view7f0800ad;

  @UiThread
  public FansActivity_ViewBinding(FansActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FansActivity_ViewBinding(final FansActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fs_back, "field 'mFsBack' and method 'onClick'");
    target.mFsBack = Utils.castView(view, R.id.fs_back, "field 'mFsBack'", ImageView.class);
    view7f0800ad = view;
    // Clicks pass through a debouncing listener, so a burst of quick taps reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLayoutFs = Utils.findRequiredViewAsType(source, R.id.layout_fs, "field 'mLayoutFs'", RelativeLayout.class);
    target.mFsRvRecommend = Utils.findRequiredViewAsType(source, R.id.fs_rv_recommend, "field 'mFsRvRecommend'", RecyclerView.class);
    target.mFsRecommend = Utils.findRequiredViewAsType(source, R.id.fs_recommend, "field 'mFsRecommend'", SmartRefreshLayout.class);
    target.mError = Utils.findRequiredViewAsType(source, R.id.error, "field 'mError'", ImageView.class);
    target.mFsError = Utils.findRequiredViewAsType(source, R.id.fs_error, "field 'mFsError'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FansActivity target = this.target;
    // target is cleared just below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFsBack = null;
    target.mLayoutFs = null;
    target.mFsRvRecommend = null;
    target.mFsRecommend = null;
    target.mError = null;
    target.mFsError = null;

    // Detaching the listener drops its captured reference to the activity.
    view7f0800ad.setOnClickListener(null);
    view7f0800ad = null;
  }
}
