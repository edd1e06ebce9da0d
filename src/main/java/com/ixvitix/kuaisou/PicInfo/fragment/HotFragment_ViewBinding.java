/*
 * Binds user_hot_rv to HotFragment's mUserHotRv and user_gz_error to its mRelativeLayout; unbind()
 * nulls both and throws when called a second time.
 */
package com.ixvitix.kuaisou.PicInfo.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvitix.kuaisou.R;

public class HotFragment_ViewBinding implements Unbinder {
  private HotFragment target;

  @UiThread
  public HotFragment_ViewBinding(HotFragment target, View source) {
    this.target = target;

    target.mUserHotRv = Utils.findRequiredViewAsType(source, R.id.user_hot_rv, "field 'mUserHotRv'", RecyclerView.class);
    // Throws if user_gz_error is absent or is not a RelativeLayout.
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.user_gz_error, "field 'mRelativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserHotRv = null;
    target.mRelativeLayout = null;
  }
}
