/*
 * Connects IssueActivity's back image, header layout, post list and refresh layout to their fields
 * through ButterKnife. The back image gets a debounced listener that forwards to target.onClick.
 * unbind nulls those fields and removes the listener, and it can succeed only once per binding.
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

public class IssueActivity_ViewBinding implements Unbinder {
  private IssueActivity target;

  /**
   * Kept so that unbind can detach the back image's click listener.
   */
  private View view7f0901b0;

  @UiThread
  public IssueActivity_ViewBinding(IssueActivity target) {
    // Lookups start from the window's decor view, so the activity's content has to be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IssueActivity_ViewBinding(final IssueActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so a missing id reports what
    // needed it.
    view = Utils.findRequiredView(source, R.id.vs_back, "field 'mVsBack' and method 'onClick'");
    target.mVsBack = Utils.castView(view, R.id.vs_back, "field 'mVsBack'", ImageView.class);
    view7f0901b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLayoutVs = Utils.findRequiredViewAsType(source, R.id.layout_vs, "field 'mLayoutVs'", RelativeLayout.class);
    target.mIRvRecommend = Utils.findRequiredViewAsType(source, R.id.i_rv_recommend, "field 'mIRvRecommend'", RecyclerView.class);
    target.mIRecommend = Utils.findRequiredViewAsType(source, R.id.i_recommend, "field 'mIRecommend'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IssueActivity target = this.target;
    // target is set to null on the first unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVsBack = null;
    target.mLayoutVs = null;
    target.mIRvRecommend = null;
    target.mIRecommend = null;

    view7f0901b0.setOnClickListener(null);
    view7f0901b0 = null;
  }
}
