/*
 * Sets CollectActivity's annotated view fields from its layout and routes the back button's clicks
 * to its onClick. The one-argument constructor searches the window's decor view, so the content
 * view must already be set when it runs. Each lookup throws if its id is missing or has the wrong
 * view type, naming the field in the message. unbind undoes this once: it nulls the fields and
 * detaches the click listener, and a second call throws.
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

public class CollectActivity_ViewBinding implements Unbinder {
  private CollectActivity target;

  /**
   * Back button reference kept so unbind can remove its click listener.
   */
  private View view7f08004b;

  @UiThread
  public CollectActivity_ViewBinding(CollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectActivity_ViewBinding(final CollectActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.coll_back, "field 'mCollBack' and method 'onClick'");
    target.mCollBack = Utils.castView(view, R.id.coll_back, "field 'mCollBack'", ImageView.class);
    view7f08004b = view;
    // The debouncing listener suppresses repeated clicks in quick succession, so a fast double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLayoutColl = Utils.findRequiredViewAsType(source, R.id.layout_coll, "field 'mLayoutColl'", RelativeLayout.class);
    target.mCollRvRecommend = Utils.findRequiredViewAsType(source, R.id.coll_rv_recommend, "field 'mCollRvRecommend'", RecyclerView.class);
    target.mCollRecommend = Utils.findRequiredViewAsType(source, R.id.coll_recommend, "field 'mCollRecommend'", SmartRefreshLayout.class);
    target.mError = Utils.findRequiredViewAsType(source, R.id.error, "field 'mError'", ImageView.class);
    target.mGzError = Utils.findRequiredViewAsType(source, R.id.gz_error, "field 'mGzError'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectActivity target = this.target;
    // target is set to null just below, which is what makes a second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCollBack = null;
    target.mLayoutColl = null;
    target.mCollRvRecommend = null;
    target.mCollRecommend = null;
    target.mError = null;
    target.mGzError = null;

    // Removing the listener drops its captured reference to the activity.
    view7f08004b.setOnClickListener(null);
    view7f08004b = null;
  }
}
