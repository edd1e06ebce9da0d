/*
 * Connects HotTgeActivity's back image, header layout and both lists to their fields through
 * ButterKnife. The back image gets a debounced listener that calls target.onClick. unbind clears
 * those fields and the listener, and it can succeed only once.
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

public class HotTgeActivity_ViewBinding implements Unbinder {
  private HotTgeActivity target;

  /**
   * Kept so that unbind can detach the back image's listener after the target reference is
   * dropped.
   */
  private View view7f090194;

  @UiThread
  public HotTgeActivity_ViewBinding(HotTgeActivity target) {
    // Lookups start from the window's decor view, so the activity's content view has to be in
    // place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotTgeActivity_ViewBinding(final HotTgeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.hts_back, "field 'mHtsBack' and method 'onClick'");
    target.mHtsBack = Utils.castView(view, R.id.hts_back, "field 'mHtsBack'", ImageView.class);
    view7f090194 = view;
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
    HotTgeActivity target = this.target;
    // The first unbind sets target to null, so any later call fails with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHtsBack = null;
    target.mLayoutHts = null;
    target.mHtsLeft = null;
    target.mHtsRight = null;

    view7f090194.setOnClickListener(null);
    view7f090194 = null;
  }
}
