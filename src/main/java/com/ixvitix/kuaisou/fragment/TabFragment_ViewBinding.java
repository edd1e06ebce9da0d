/*
 * Stores TabFragment's recycler view and refresh layout, found in the given root, into its fields.
 * No listeners are set, so unbind only nulls the two fields and throws if called again.
 */
package com.ixvitix.kuaisou.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvitix.kuaisou.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TabFragment_ViewBinding implements Unbinder {
  private TabFragment target;

  @UiThread
  public TabFragment_ViewBinding(TabFragment target, View source) {
    this.target = target;

    target.mRvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'mRvRecommend'", RecyclerView.class);
    target.mSrlRecommend = Utils.findRequiredViewAsType(source, R.id.srl_recommend, "field 'mSrlRecommend'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind finds null and throws instead of clearing
    // twice.
    this.target = null;

    target.mRvRecommend = null;
    target.mSrlRecommend = null;
  }
}
