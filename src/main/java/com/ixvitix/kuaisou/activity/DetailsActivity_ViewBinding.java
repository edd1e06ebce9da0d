/*
 * Attaches DetailsActivity's views to its fields and sends clicks on deta_back, deta_ed and
 * deta_fs to its single onClick(View), which must tell them apart by id. The constructor does
 * every lookup at once under a root view, and unbind undoes it exactly once. The fields it writes
 * cannot be private, since they are assigned directly.
 */
package com.ixvitix.kuaisou.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvitix.kuaisou.R;

public class DetailsActivity_ViewBinding implements Unbinder {
  private DetailsActivity target;

  /**
   * Clickable views are kept here, apart from the target's fields, so unbind can still reach them
   * to detach listeners.
   */
  private View detaBackView;

  private View detaEdView;

  private View detaFsView;

  @UiThread
  public DetailsActivity_ViewBinding(DetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailsActivity_ViewBinding(final DetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is missing,
    // and castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.deta_back, "field 'mDetaBack' and method 'onClick'");
    target.mDetaBack = Utils.castView(view, R.id.deta_back, "field 'mDetaBack'", TextView.class);
    detaBackView = view;
    // The debouncing listener ignores clicks until the main thread re-enables them after the
    // previous one, so a fast double tap calls onClick once; the flag is shared by every debounced
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mDetaRv = Utils.findRequiredViewAsType(source, R.id.deta_rv, "field 'mDetaRv'", RecyclerView.class);
    target.mDetaRv2 = Utils.findRequiredViewAsType(source, R.id.deta_rv2, "field 'mDetaRv2'", RecyclerView.class);
    target.mDetaLayout = Utils.findRequiredViewAsType(source, R.id.deta_layout, "field 'mDetaLayout'", RelativeLayout.class);
    target.mDetaError = Utils.findRequiredViewAsType(source, R.id.deta_error, "field 'mDetaError'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.deta_ed, "field 'mDetaEd' and method 'onClick'");
    target.mDetaEd = Utils.castView(view, R.id.deta_ed, "field 'mDetaEd'", EditText.class);
    detaEdView = view;
    // On an EditText, the tap that only gives it focus does not count as a click, so onClick hears
    // from deta_ed only once it already has focus.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deta_fs, "field 'mDetaFs' and method 'onClick'");
    target.mDetaFs = Utils.castView(view, R.id.deta_fs, "field 'mDetaFs'", TextView.class);
    detaFsView = view;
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
    DetailsActivity target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDetaBack = null;
    target.mDetaRv = null;
    target.mDetaRv2 = null;
    target.mDetaLayout = null;
    target.mDetaError = null;
    target.mDetaEd = null;
    target.mDetaFs = null;

    // Detaching listeners drops the anonymous classes' reference to the activity, so a view kept
    // elsewhere no longer calls back into it.
    detaBackView.setOnClickListener(null);
    detaBackView = null;
    detaEdView.setOnClickListener(null);
    detaEdView = null;
    detaFsView.setOnClickListener(null);
    detaFsView = null;
  }
}
