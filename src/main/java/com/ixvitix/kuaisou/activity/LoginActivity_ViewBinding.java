/*
 * Assigns LoginActivity's six views from a root view and puts debouncing listeners on
 * login_hidepwd, login_login and login_register. All three forward to the same onClick(View), so
 * it must branch on the view id. login_username, login_password and login_wj are only assigned, so
 * this class routes no taps on login_wj. unbind nulls the fields and listeners and may run only
 * once.
 */
package com.ixvitix.kuaisou.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvitix.kuaisou.R;

/**
 * Binds LoginActivity's views; the show-password icon, the login button and the register link
 * pass the clicked view to onClick(View).
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View loginHidepwdView;

  private View loginLoginView;

  private View loginRegisterView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Defaults the root to the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if login_username is absent or not an
    // EditText, so a layout mismatch fails at bind time.
    target.mLoginUsername = Utils.findRequiredViewAsType(source, R.id.login_username, "field 'mLoginUsername'", EditText.class);
    target.mLoginPassword = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'mLoginPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_hidepwd, "field 'mLoginHidepwd' and method 'onClick'");
    target.mLoginHidepwd = Utils.castView(view, R.id.login_hidepwd, "field 'mLoginHidepwd'", ImageView.class);
    loginHidepwdView = view;
    // A second tap before the main thread re-enables clicks is dropped; the flag is shared by
    // every debounced view, so taps on two different views in that window count once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLoginWj = Utils.findRequiredViewAsType(source, R.id.login_wj, "field 'mLoginWj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_login, "field 'mLoginLogin' and method 'onClick'");
    target.mLoginLogin = Utils.castView(view, R.id.login_login, "field 'mLoginLogin'", Button.class);
    loginLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_register, "field 'mLoginRegister' and method 'onClick'");
    target.mLoginRegister = Utils.castView(view, R.id.login_register, "field 'mLoginRegister'", TextView.class);
    loginRegisterView = view;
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
    LoginActivity target = this.target;
    // target is read and then nulled, so a repeated unbind fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoginUsername = null;
    target.mLoginPassword = null;
    target.mLoginHidepwd = null;
    target.mLoginWj = null;
    target.mLoginLogin = null;
    target.mLoginRegister = null;

    // Listeners are cleared before the references, so the views no longer point back at the
    // activity.
    loginHidepwdView.setOnClickListener(null);
    loginHidepwdView = null;
    loginLoginView.setOnClickListener(null);
    loginLoginView = null;
    loginRegisterView.setOnClickListener(null);
    loginRegisterView = null;
  }
}
