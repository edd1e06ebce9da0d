/*
 * Wires HotActivity's views for ButterKnife. The constructor finds and casts the back image and
 * the two RecyclerViews plus their container, then assigns them to the activity. The back image
 * gets a debouncing listener that forwards to onClick. unbind nulls those fields and removes the
 * listener, and it is meant to be called once.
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

public class HotActivity_ViewBinding implements Unbinder {
  private HotActivity target;

  private View htsBackView;

  @UiThread
  public HotActivity_ViewBinding(HotActivity target) {
    // The views are looked up under the decor view, which requires the activity's content to be
    // set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotActivity_ViewBinding(final HotActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.hts_back, "field 'mHtsBack' and method 'onClick'");
    target.mHtsBack = Utils.castView(view, R.id.hts_back, "field 'mHtsBack'", ImageView.class);
    // The view is kept so unbind can detach the listener after the activity's field is cleared.
    htsBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLayoutHts = Utils.findRequiredViewAsType(source, R.id.layout_hts, "field 'mLayoutHts'", RelativeLayout.class);
    target.mHtsLeft = Utils.findRequiredViewAsType(source, R.id.hts_left, "field 'mHtsLeft'", RecyclerView.class);
    target.mHtsRight = Utils.findRequiredViewAsType(source, R.id.hts_right, "field 'mHtsRight'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHtsBack = null;
    target.mLayoutHts = null;
    target.mHtsLeft = null;
    target.mHtsRight = null;

    htsBackView.setOnClickListener(null);
    htsBackView = null;
  }
}
