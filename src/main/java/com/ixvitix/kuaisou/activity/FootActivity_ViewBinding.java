/*
 * Wires FootActivity's views for ButterKnife. The constructor looks up each required view by id,
 * casts it and stores it in the activity's field. The back image gets a debouncing click listener
 * that forwards to the activity's onClick. unbind clears those fields and the listener, and it may
 * run only once.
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

public class FootActivity_ViewBinding implements Unbinder {
  private FootActivity target;

  private View footBackView;

  @UiThread
  public FootActivity_ViewBinding(FootActivity target) {
    // Uses the decor view as the lookup root, so the activity must have set its content view
    // before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FootActivity_ViewBinding(final FootActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes this throw, with the given description naming the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.foot_back, "field 'mFootBack' and method 'onClick'");
    target.mFootBack = Utils.castView(view, R.id.foot_back, "field 'mFootBack'", ImageView.class);
    // The view is held here so unbind can still remove its listener after the activity's field has
    // been nulled.
    footBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLayoutFoot = Utils.findRequiredViewAsType(source, R.id.layout_foot, "field 'mLayoutFoot'", RelativeLayout.class);
    target.mFootRvRecommend = Utils.findRequiredViewAsType(source, R.id.foot_rv_recommend, "field 'mFootRvRecommend'", RecyclerView.class);
    target.mFootRecommend = Utils.findRequiredViewAsType(source, R.id.foot_recommend, "field 'mFootRecommend'", SmartRefreshLayout.class);
    target.mError = Utils.findRequiredViewAsType(source, R.id.error, "field 'mError'", ImageView.class);
    target.mFootError = Utils.findRequiredViewAsType(source, R.id.foot_error, "field 'mFootError'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootActivity target = this.target;
    // The first call nulls target, so any second call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFootBack = null;
    target.mLayoutFoot = null;
    target.mFootRvRecommend = null;
    target.mFootRecommend = null;
    target.mError = null;
    target.mFootError = null;

    footBackView.setOnClickListener(null);
    footBackView = null;
  }
}
