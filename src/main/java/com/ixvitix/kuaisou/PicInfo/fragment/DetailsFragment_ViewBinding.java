/*
 * Binds the RecyclerView user_con_rv to DetailsFragment's mUserConRv; unbind() nulls it and throws
 * if called a second time.
 */
package com.ixvitix.kuaisou.PicInfo.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvitix.kuaisou.R;

public class DetailsFragment_ViewBinding implements Unbinder {
  private DetailsFragment target;

  @UiThread
  public DetailsFragment_ViewBinding(DetailsFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from source or the view found there is not a RecyclerView.
    target.mUserConRv = Utils.findRequiredViewAsType(source, R.id.user_con_rv, "field 'mUserConRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserConRv = null;
  }
}
