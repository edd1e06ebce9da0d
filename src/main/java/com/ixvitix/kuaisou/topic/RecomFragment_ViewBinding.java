/*
 * Assigns RecomFragment's refresh layout and recommendation RecyclerView to its fields when
 * ButterKnife.bind is called with this fragment, and nulls them on unbind.
 */
package com.ixvitix.kuaisou.topic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvitix.kuaisou.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecomFragment_ViewBinding implements Unbinder {
  private RecomFragment target;

  @UiThread
  public RecomFragment_ViewBinding(RecomFragment target, View source) {
    this.target = target;

    // Throws if re_rv is missing from the layout or is not a RecyclerView; the message names the
    // field.
    target.mReRv = Utils.findRequiredViewAsType(source, R.id.re_rv, "field 'mReRv'", RecyclerView.class);
    target.mSrlRecommend = Utils.findRequiredViewAsType(source, R.id.srl_recommend, "field 'mSrlRecommend'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecomFragment target = this.target;
    // The first unbind cleared target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReRv = null;
    target.mSrlRecommend = null;
  }
}
