/*
 * Connects PassWordActivity's annotated fields to the views in its layout and routes taps on
 * m_back and go to its onClick. ButterKnife.bind on the activity creates this binding. It finds
 * each required view, casts it to the field's type, and keeps the two clickable views so that
 * unbind can detach their listeners. unbind clears the activity's view fields and listeners and
 * can run only once.
 */
package com.ixvitix.kuaisou.settings.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvitix.kuaisou.R;

public class PassWordActivity_ViewBinding implements Unbinder {
  private PassWordActivity target;

  private View mMBackView;

  private View mGoView;

  @UiThread
  public PassWordActivity_ViewBinding(PassWordActivity target) {
    // Uses the window's decor view as the root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PassWordActivity_ViewBinding(final PassWordActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the view; the message names the field and the method for that
    // error.
    view = Utils.findRequiredView(source, R.id.m_back, "field 'mMBack' and method 'onClick'");
    target.mMBack = Utils.castView(view, R.id.m_back, "field 'mMBack'", ImageView.class);
    mMBackView = view;
    // The debouncing wrapper filters rapid repeat taps before forwarding to the activity's
    // onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLayoutP = Utils.findRequiredViewAsType(source, R.id.layout_p, "field 'mLayoutP'", RelativeLayout.class);
    target.mP = Utils.findRequiredViewAsType(source, R.id.p, "field 'mP'", TextView.class);
    target.mEdP = Utils.findRequiredViewAsType(source, R.id.ed_p, "field 'mEdP'", EditText.class);
    target.mPs = Utils.findRequiredViewAsType(source, R.id.ps, "field 'mPs'", TextView.class);
    target.mEdPs = Utils.findRequiredViewAsType(source, R.id.ed_ps, "field 'mEdPs'", EditText.class);
    view = Utils.findRequiredView(source, R.id.go, "field 'mGo' and method 'onClick'");
    target.mGo = Utils.castView(view, R.id.go, "field 'mGo'", Button.class);
    mGoView = view;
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
    PassWordActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMBack = null;
    target.mLayoutP = null;
    target.mP = null;
    target.mEdP = null;
    target.mPs = null;
    target.mEdPs = null;
    target.mGo = null;

    // Listeners are detached through the kept views, since the activity's fields were already
    // nulled above.
    mMBackView.setOnClickListener(null);
    mMBackView = null;
    mGoView.setOnClickListener(null);
    mGoView = null;
  }
}
