/*
 * Connects SearchConmentActivity's annotated fields and its onClick handler to views under a given
 * root, and undoes that in unbind. The constructor looks up each id, casts the view to the field's
 * type and stores it on the target. The back and search views also get click listeners that
 * forward to target.onClick. unbind clears the fields and listeners and may run only once.
 */
package com.ixvitix.kuaisou.search.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvitix.kuaisou.R;

public class SearchConmentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private SearchConmentActivity target;

  /**
   * Kept only so unbind can remove the click listeners from these two views.
   */
  private View seaBlackView;
  private View seaSearView;

  @UiThread
  public SearchConmentActivity_ViewBinding(SearchConmentActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchConmentActivity_ViewBinding(final SearchConmentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout; the text names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.sea_black, "field 'mSeaBlack' and method 'onClick'");
    target.mSeaBlack = Utils.castView(view, R.id.sea_black, "field 'mSeaBlack'", RelativeLayout.class);
    seaBlackView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, then passes the
    // clicked view to target.onClick, whose switch on the view id decides the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSeaEd = Utils.findRequiredViewAsType(source, R.id.sea_ed, "field 'mSeaEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sea_sear, "field 'mSeaSear' and method 'onClick'");
    target.mSeaSear = Utils.castView(view, R.id.sea_sear, "field 'mSeaSear'", TextView.class);
    seaSearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
    target.mSeaRv = Utils.findRequiredViewAsType(source, R.id.sea_rv, "field 'mSeaRv'", RecyclerView.class);
    target.mError = Utils.findRequiredViewAsType(source, R.id.error, "field 'mError'", ImageView.class);
    target.mSeaError = Utils.findRequiredViewAsType(source, R.id.sea_error, "field 'mSeaError'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchConmentActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSeaBlack = null;
    target.mSeaEd = null;
    target.mSeaSear = null;
    target.mLl = null;
    target.mSeaRv = null;
    target.mError = null;
    target.mSeaError = null;

    // Removing the listeners stops the views from holding references back to the activity.
    seaBlackView.setOnClickListener(null);
    seaBlackView = null;
    seaSearView.setOnClickListener(null);
    seaSearView = null;
  }
}
