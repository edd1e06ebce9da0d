/*
 * Connects HotDetailsActivity's views to its fields through ButterKnife. The constructor looks up
 * each required view by id under the source view and casts it to the field's type. It also puts a
 * debounced click listener on the back image that forwards to target.onClick. unbind undoes this
 * work: it nulls every bound field and detaches that listener, and it can succeed only once per
 * binding.
 */
package com.ixvitix.kuaisou.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvitix.kuaisou.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HotDetailsActivity_ViewBinding implements Unbinder {
  private HotDetailsActivity target;

  /**
   * Holds the back view so that unbind can still remove its click listener after the target's
   * fields have been cleared.
   */
  private View view7f090193;

  @UiThread
  public HotDetailsActivity_ViewBinding(HotDetailsActivity target) {
    // With no source given, lookups start from the window's decor view, so the activity's content
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotDetailsActivity_ViewBinding(final HotDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is missing; the text names both the
    // field and the click method, so the error shows what needs the view.
    view = Utils.findRequiredView(source, R.id.htdt_back, "field 'mHtdtBack' and method 'onClick'");
    target.mHtdtBack = Utils.castView(view, R.id.htdt_back, "field 'mHtdtBack'", ImageView.class);
    view7f090193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.htdt_title, "field 'mTitle'", TextView.class);
    target.mLayoutHtdt = Utils.findRequiredViewAsType(source, R.id.layout_htdt, "field 'mLayoutHtdt'", RelativeLayout.class);
    target.mHtdtRvRecommend = Utils.findRequiredViewAsType(source, R.id.htdt_rv_recommend, "field 'mHtdtRvRecommend'", RecyclerView.class);
    target.mHtdtRecommend = Utils.findRequiredViewAsType(source, R.id.htdt_recommend, "field 'mHtdtRecommend'", SmartRefreshLayout.class);
    target.mError = Utils.findRequiredViewAsType(source, R.id.error, "field 'mError'", ImageView.class);
    target.mHtdtError = Utils.findRequiredViewAsType(source, R.id.htdt_error, "field 'mHtdtError'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotDetailsActivity target = this.target;
    // A second unbind fails here because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHtdtBack = null;
    target.mTitle = null;
    target.mLayoutHtdt = null;
    target.mHtdtRvRecommend = null;
    target.mHtdtRecommend = null;
    target.mError = null;
    target.mHtdtError = null;

    view7f090193.setOnClickListener(null);
    view7f090193 = null;
  }
}
