/*
 * Looks up the activity's back label, layout and list, and routes clicks on the label to onClick.
 * Unbind sets the fields to null and removes the listener. A second unbind throws
 * IllegalStateException.
 */
package com.ixvitix.kuaisou.PicInfo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvitix.kuaisou.R;

public class DongtaiDetailsActivity_ViewBinding implements Unbinder {
  private DongtaiDetailsActivity target;

  private View dtBackView;

  @UiThread
  public DongtaiDetailsActivity_ViewBinding(DongtaiDetailsActivity target) {
    // The activity form searches from the window's decor view, so ids in the content layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DongtaiDetailsActivity_ViewBinding(final DongtaiDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id. The description names both the field and the
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.dt_back, "field 'mDtBack' and method 'onClick'");
    target.mDtBack = Utils.castView(view, R.id.dt_back, "field 'mDtBack'", TextView.class);
    // Kept so that unbind can remove the listener later.
    dtBackView = view;
    // Filters out rapid repeated taps before forwarding a click to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mDtLayout = Utils.findRequiredViewAsType(source, R.id.dt_layout, "field 'mDtLayout'", RelativeLayout.class);
    target.mDtRv = Utils.findRequiredViewAsType(source, R.id.dt_rv, "field 'mDtRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DongtaiDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDtBack = null;
    target.mDtLayout = null;
    target.mDtRv = null;

    // Removing the listener drops the reference to target that the anonymous listener holds.
    dtBackView.setOnClickListener(null);
    dtBackView = null;
  }
}
