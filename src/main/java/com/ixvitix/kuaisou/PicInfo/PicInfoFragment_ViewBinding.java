/*
 * Looks up PicInfoFragment's RecyclerView in the inflated view, and clears that reference again on
 * unbind. Unbind can run once; a second call throws IllegalStateException because target has
 * already been set to null.
 */
package com.ixvitix.kuaisou.PicInfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvitix.kuaisou.R;

public class PicInfoFragment_ViewBinding implements Unbinder {
  private PicInfoFragment target;

  @UiThread
  public PicInfoFragment_ViewBinding(PicInfoFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if that view is not a RecyclerView.
    target.mUserDetailsRv = Utils.findRequiredViewAsType(source, R.id.user_details_rv, "field 'mUserDetailsRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserDetailsRv = null;
  }
}
