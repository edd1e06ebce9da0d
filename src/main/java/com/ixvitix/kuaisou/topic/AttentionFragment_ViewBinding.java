/*
 * Assigns AttentionFragment's refresh layout and followed-tag RecyclerView to its fields when
 * ButterKnife.bind is called with this fragment, and clears those fields again on unbind.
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

public class AttentionFragment_ViewBinding implements Unbinder {
  private AttentionFragment target;

  @UiThread
  public AttentionFragment_ViewBinding(AttentionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and names the field in the message.
    target.mAttGzRv = Utils.findRequiredViewAsType(source, R.id.att_gz_rv, "field 'mAttGzRv'", RecyclerView.class);
    target.mSrlRecommend = Utils.findRequiredViewAsType(source, R.id.srl_recommend, "field 'mSrlRecommend'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttentionFragment target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAttGzRv = null;
    target.mSrlRecommend = null;
  }
}
