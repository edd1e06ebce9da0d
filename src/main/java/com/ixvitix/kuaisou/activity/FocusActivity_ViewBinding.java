/*
 * Wires FocusActivity's views for ButterKnife. The constructor finds each view by id under the
 * source view, casts it to the field's type and assigns it to the activity. The back image also
 * gets a debouncing listener that forwards clicks to the activity's onClick. unbind undoes all of
 * this by nulling the fields and detaching the listener, and a second call throws.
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

public class FocusActivity_ViewBinding implements Unbinder {
  private FocusActivity target;

  private View gzBackView;

  @UiThread
  public FocusActivity_ViewBinding(FocusActivity target) {
    // The window's decor view is the lookup root, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FocusActivity_ViewBinding(final FocusActivity target, View source) {
    this.target = target;

    View view;
    // This throws if the id is absent from the tree. The description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.gz_back, "field 'mGzBack' and method 'onClick'");
    target.mGzBack = Utils.castView(view, R.id.gz_back, "field 'mGzBack'", ImageView.class);
    // The view is kept so unbind can detach its listener after the activity's field has been
    // cleared.
    gzBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mGzTitle = Utils.findRequiredViewAsType(source, R.id.gz_title, "field 'mGzTitle'", TextView.class);
    target.mLayoutGz = Utils.findRequiredViewAsType(source, R.id.layout_gz, "field 'mLayoutGz'", RelativeLayout.class);
    target.mGzRvRecommend = Utils.findRequiredViewAsType(source, R.id.gz_rv_recommend, "field 'mGzRvRecommend'", RecyclerView.class);
    target.mGzRecommend = Utils.findRequiredViewAsType(source, R.id.gz_recommend, "field 'mGzRecommend'", SmartRefreshLayout.class);
    target.mError = Utils.findRequiredViewAsType(source, R.id.error, "field 'mError'", ImageView.class);
    target.mGzError = Utils.findRequiredViewAsType(source, R.id.gz_error, "field 'mGzError'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FocusActivity target = this.target;
    // target is nulled on the first call, so this check turns any repeat call into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGzBack = null;
    target.mGzTitle = null;
    target.mLayoutGz = null;
    target.mGzRvRecommend = null;
    target.mGzRecommend = null;
    target.mError = null;
    target.mGzError = null;

    gzBackView.setOnClickListener(null);
    gzBackView = null;
  }
}
