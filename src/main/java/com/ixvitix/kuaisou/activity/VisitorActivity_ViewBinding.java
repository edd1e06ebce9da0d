/*
 * Binds VisitorActivity's annotated view fields and its back-button click to views found under a
 * root view, and clears them again in unbind. The one-argument constructor uses the window's decor
 * view as that root. The Butter Knife Utils lookups throw if an id is missing or a view has the
 * wrong type, and the message names the field involved. The back view is kept in viewVsBack so
 * that unbind can detach its listener.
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

public class VisitorActivity_ViewBinding implements Unbinder {
  private VisitorActivity target;

  private View viewVsBack;

  @UiThread
  public VisitorActivity_ViewBinding(VisitorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitorActivity_ViewBinding(final VisitorActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.vs_back, "field 'mVsBack' and method 'onClick'");
    target.mVsBack = Utils.castView(view, R.id.vs_back, "field 'mVsBack'", ImageView.class);
    viewVsBack = view;
    // Butter Knife's debouncing listener ignores repeated clicks that arrive before the main
    // thread re-enables it, then forwards the click to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mVsRvRecommend = Utils.findRequiredViewAsType(source, R.id.vs_rv_recommend, "field 'mVsRvRecommend'", RecyclerView.class);
    target.mVsRecommend = Utils.findRequiredViewAsType(source, R.id.vs_recommend, "field 'mVsRecommend'", SmartRefreshLayout.class);
    target.mLayoutVs = Utils.findRequiredViewAsType(source, R.id.layout_vs, "field 'mLayoutVs'", RelativeLayout.class);
    target.mError = Utils.findRequiredViewAsType(source, R.id.error, "field 'mError'", ImageView.class);
    target.mGzError = Utils.findRequiredViewAsType(source, R.id.gz_error, "field 'mGzError'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitorActivity target = this.target;
    // unbind may run only once; because target is set to null here, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVsBack = null;
    target.mVsRvRecommend = null;
    target.mVsRecommend = null;
    target.mLayoutVs = null;
    target.mError = null;
    target.mGzError = null;

    // Detaching the listener drops its reference to the activity along with the view reference.
    viewVsBack.setOnClickListener(null);
    viewVsBack = null;
  }
}
