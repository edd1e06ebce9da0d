/*
 * Fills SearchDetailsActivity's five view fields from a root view and routes clicks on vs_back,
 * layout_vs, error, sea_error and gz_error to one onClick(View). gz_error has no field: it is
 * looked up only to receive a listener and is kept just in gzErrorView. unbind nulls the five
 * fields and removes all five listeners, and works once.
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

/**
 * Binds SearchDetailsActivity's views; every view named in its @OnClick passes the clicked
 * view to onClick(View).
 */
public class SearchDetailsActivity_ViewBinding implements Unbinder {
  private SearchDetailsActivity target;

  /**
   * Held so unbind can detach each listener.
   */
  private View vsBackView;

  private View layoutVsView;

  private View errorView;

  private View seaErrorView;

  private View gzErrorView;

  @UiThread
  public SearchDetailsActivity_ViewBinding(SearchDetailsActivity target) {
    // The decor view root requires the content view to be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchDetailsActivity_ViewBinding(final SearchDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.vs_back, "field 'mVsBack' and method 'onClick'");
    target.mVsBack = Utils.castView(view, R.id.vs_back, "field 'mVsBack'", ImageView.class);
    vsBackView = view;
    // Clicks are debounced through a flag shared by all such listeners and re-enabled by a task
    // posted to the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // de_rv is assigned only; it gets no listener here.
    target.mDeRv = Utils.findRequiredViewAsType(source, R.id.de_rv, "field 'mDeRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_vs, "field 'mLayoutVs' and method 'onClick'");
    target.mLayoutVs = Utils.castView(view, R.id.layout_vs, "field 'mLayoutVs'", RelativeLayout.class);
    layoutVsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.error, "field 'mError' and method 'onClick'");
    target.mError = Utils.castView(view, R.id.error, "field 'mError'", ImageView.class);
    errorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // sea_error is cast to RelativeLayout; a different class there fails binding.
    view = Utils.findRequiredView(source, R.id.sea_error, "field 'mSeaError' and method 'onClick'");
    target.mSeaError = Utils.castView(view, R.id.sea_error, "field 'mSeaError'", RelativeLayout.class);
    seaErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the method part appears in this message because no field is written; a missing gz_error
    // id still throws.
    view = Utils.findRequiredView(source, R.id.gz_error, "method 'onClick'");
    gzErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw.
    this.target = null;

    target.mVsBack = null;
    target.mDeRv = null;
    target.mLayoutVs = null;
    target.mError = null;
    target.mSeaError = null;

    vsBackView.setOnClickListener(null);
    vsBackView = null;
    layoutVsView.setOnClickListener(null);
    layoutVsView = null;
    errorView.setOnClickListener(null);
    errorView = null;
    seaErrorView.setOnClickListener(null);
    seaErrorView = null;
    // gz_error is reachable only through gzErrorView, so this is the sole place its listener is
    // removed.
    gzErrorView.setOnClickListener(null);
    gzErrorView = null;
  }
}
