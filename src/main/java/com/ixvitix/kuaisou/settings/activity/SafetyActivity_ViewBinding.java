/*
 * Connects SafetyActivity's annotated fields to its layout views and routes taps on set_back, bind
 * and lyt_pwd to the activity's onClick. The constructor looks up every required view, casts each
 * to its field's type, and keeps the three clickable views in its own fields. unbind later uses
 * those fields to remove the listeners after clearing the activity's view fields. Binding is
 * one-shot: after unbind, the object cannot be used again.
 */
package com.ixvitix.kuaisou.settings.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvitix.kuaisou.R;

public class SafetyActivity_ViewBinding implements Unbinder {
  private SafetyActivity target;

  private View mSetBackView;

  private View mBindView;

  private View mLytPwdView;

  @UiThread
  public SafetyActivity_ViewBinding(SafetyActivity target) {
    // The decor view is the lookup root, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafetyActivity_ViewBinding(final SafetyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the string names the field
    // and method for that error.
    view = Utils.findRequiredView(source, R.id.set_back, "field 'mSetBack' and method 'onClick'");
    target.mSetBack = Utils.castView(view, R.id.set_back, "field 'mSetBack'", ImageView.class);
    mSetBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views have no click handler and are only assigned, each checked against its expected
    // type.
    target.mLayoutSet = Utils.findRequiredViewAsType(source, R.id.layout_set, "field 'mLayoutSet'", RelativeLayout.class);
    target.mDetaIcon = Utils.findRequiredViewAsType(source, R.id.deta_icon, "field 'mDetaIcon'", SimpleDraweeView.class);
    target.mNames = Utils.findRequiredViewAsType(source, R.id.name, "field 'mNames'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
    target.mPwd = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'mPwd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bind, "field 'mBind' and method 'onClick'");
    target.mBind = Utils.castView(view, R.id.bind, "field 'mBind'", TextView.class);
    mBindView = view;
    // Each clickable view gets its own debouncing wrapper that forwards to the same onClick, which
    // tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyt_pwd, "field 'mLytPwd' and method 'onClick'");
    target.mLytPwd = Utils.castView(view, R.id.lyt_pwd, "field 'mLytPwd'", RelativeLayout.class);
    mLytPwdView = view;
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
    SafetyActivity target = this.target;
    // target also serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSetBack = null;
    target.mLayoutSet = null;
    target.mDetaIcon = null;
    target.mNames = null;
    target.mPhone = null;
    target.mPwd = null;
    target.mBind = null;
    target.mLytPwd = null;

    // Listener removal goes through the saved views because the activity's fields were nulled just
    // before.
    mSetBackView.setOnClickListener(null);
    mSetBackView = null;
    mBindView.setOnClickListener(null);
    mBindView = null;
    mLytPwdView.setOnClickListener(null);
    mLytPwdView = null;
  }
}
