/*
 * Wires ForgetActivity's views for ButterKnife. Two views, the back image and the login button,
 * get debouncing click listeners. Both listeners forward to the same onClick on the activity and
 * pass the clicked view. The other required views are simply looked up, cast and assigned. unbind
 * nulls every field, detaches both listeners, and throws if it is called again.
 */
package com.ixvitix.kuaisou.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvitix.kuaisou.R;

public class ForgetActivity_ViewBinding implements Unbinder {
  private ForgetActivity target;

  private View wjBackView;

  private View wjLoginView;

  @UiThread
  public ForgetActivity_ViewBinding(ForgetActivity target) {
    // The lookup root is the window's decor view, so the content view has to be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The description string is used in that error.
    view = Utils.findRequiredView(source, R.id.wj_back, "field 'mWjBack' and method 'onClick'");
    target.mWjBack = Utils.castView(view, R.id.wj_back, "field 'mWjBack'", ImageView.class);
    wjBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLayoutWj = Utils.findRequiredViewAsType(source, R.id.layout_wj, "field 'mLayoutWj'", RelativeLayout.class);
    target.mWjEmail = Utils.findRequiredViewAsType(source, R.id.wj_email, "field 'mWjEmail'", EditText.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", RelativeLayout.class);
    // The local view variable is reused for the second clickable view. wjLoginView keeps its own
    // reference so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.wj_login, "field 'mWjLogin' and method 'onClick'");
    target.mWjLogin = Utils.castView(view, R.id.wj_login, "field 'mWjLogin'", Button.class);
    wjLoginView = view;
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
    ForgetActivity target = this.target;
    // target is cleared on the first unbind, so a second call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWjBack = null;
    target.mLayoutWj = null;
    target.mWjEmail = null;
    target.mEmail = null;
    target.mWjLogin = null;

    wjBackView.setOnClickListener(null);
    wjBackView = null;
    // Both stored click views are detached, matching the two listeners set in the constructor.
    wjLoginView.setOnClickListener(null);
    wjLoginView = null;
  }
}
