/*
 * Fills SearchActivity's nine view fields from a root view. search_black, search_sear, search_ed
 * and delete get debouncing listeners calling onClick(View). The list, the error layout, the two
 * CustomerView fields and lls are only assigned. Lookups throw on a missing id or wrong class, and
 * unbind releases everything once.
 */
package com.ixvitix.kuaisou.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvitix.kuaisou.Cursor.CustomerView;
import com.ixvitix.kuaisou.R;

/**
 * Binds SearchActivity's views; back, the search field, the search button and delete pass the
 * clicked view to onClick(View).
 */
public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Kept only for unbind; these four are the views that received click listeners.
   */
  private View searchBlackView;

  private View searchSearView;

  private View searchEdView;

  private View deleteView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Passing the decor view assumes the activity's layout is already inflated into the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.search_black, "field 'mSearchBlack' and method 'onClick'");
    target.mSearchBlack = Utils.castView(view, R.id.search_black, "field 'mSearchBlack'", RelativeLayout.class);
    searchBlackView = view;
    // The shared debounce flag accepts one click until the main thread re-enables clicks, dropping
    // near-simultaneous taps on any debounced view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_sear, "field 'mSearchSear' and method 'onClick'");
    target.mSearchSear = Utils.castView(view, R.id.search_sear, "field 'mSearchSear'", TextView.class);
    searchSearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // search_ed is an EditText, so its first tap gives it focus without a click; later taps while
    // focused reach onClick.
    view = Utils.findRequiredView(source, R.id.search_ed, "field 'mSearchEd' and method 'onClick'");
    target.mSearchEd = Utils.castView(view, R.id.search_ed, "field 'mSearchEd'", EditText.class);
    searchEdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSeaRv = Utils.findRequiredViewAsType(source, R.id.sea_rv, "field 'mSeaRv'", RecyclerView.class);
    target.mSeaError = Utils.findRequiredViewAsType(source, R.id.sea_error, "field 'mSeaError'", RelativeLayout.class);
    // The cast inside findRequiredViewAsType requires tv_lossview_history to be a CustomerView;
    // any other class in the layout fails binding.
    target.mTvLossviewHistory = Utils.findRequiredViewAsType(source, R.id.tv_lossview_history, "field 'mTvLossviewHistory'", CustomerView.class);
    view = Utils.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'onClick'");
    target.mDelete = Utils.castView(view, R.id.delete, "field 'mDelete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_lossview_hot goes through the same type check as the history view and gets no listener.
    target.mTvLossviewHot = Utils.findRequiredViewAsType(source, R.id.tv_lossview_hot, "field 'mTvLossviewHot'", CustomerView.class);
    target.mLls = Utils.findRequiredViewAsType(source, R.id.lls, "field 'mLls'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A null target shows unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchBlack = null;
    target.mSearchSear = null;
    target.mSearchEd = null;
    target.mSeaRv = null;
    target.mSeaError = null;
    target.mTvLossviewHistory = null;
    target.mDelete = null;
    target.mTvLossviewHot = null;
    target.mLls = null;

    // Clearing listeners stops these views from calling into the released activity.
    searchBlackView.setOnClickListener(null);
    searchBlackView = null;
    searchSearView.setOnClickListener(null);
    searchSearView = null;
    searchEdView.setOnClickListener(null);
    searchEdView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
