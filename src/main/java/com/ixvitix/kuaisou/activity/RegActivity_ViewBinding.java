/*
 * Fills RegActivity's fourteen view fields from a root view and gives thirteen of them a
 * debouncing click listener that calls the one onClick(View). Only register_name is assigned
 * without a listener. The targets mix a TextView, RelativeLayout rows, EditTexts, a Button and
 * ImageViews, so onClick has to branch on the id it receives. Construction throws as soon as any
 * id is missing or has the wrong class, leaving the fields before it already set. unbind clears
 * all fourteen fields and the thirteen listeners, and works once.
 */
package com.ixvitix.kuaisou.activity;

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

/**
 * Binds RegActivity's views; every view named in its @OnClick passes the clicked view to
 * onClick(View).
 */
public class RegActivity_ViewBinding implements Unbinder {
  private RegActivity target;

  /**
   * The thirteen clickable views are held in these fields solely so unbind can remove their
   * listeners; register_name has none and is not kept.
   */
  private View registerBackLoginView;

  private View nameView;

  private View pwdView;

  private View phoneView;

  private View phonesView;

  private View emailView;

  private View registerRegisterView;

  private View registerUsernumPwdView;

  private View registerUsernameView;

  private View registerUsernumView;

  private View registerEmailView;

  private View regHidepwdView;

  private View regHidepwdsView;

  @UiThread
  public RegActivity_ViewBinding(RegActivity target) {
    // With the decor view as root, lookups see the whole window, so this form must run after the
    // layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegActivity_ViewBinding(final RegActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception message, when register_back_login is
    // missing or not a TextView.
    view = Utils.findRequiredView(source, R.id.register_back_login, "field 'mRegisterBackLogin' and method 'onClick'");
    target.mRegisterBackLogin = Utils.castView(view, R.id.register_back_login, "field 'mRegisterBackLogin'", TextView.class);
    registerBackLoginView = view;
    // After one accepted click, further clicks on any debounced view are ignored until a posted
    // task re-enables them on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Making the RelativeLayout rows clickable means taps on their area that child views do not
    // consume reach onClick with the row's id.
    view = Utils.findRequiredView(source, R.id.name, "field 'mNames' and method 'onClick'");
    target.mNames = Utils.castView(view, R.id.name, "field 'mNames'", RelativeLayout.class);
    nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pwd, "field 'mPwd' and method 'onClick'");
    target.mPwd = Utils.castView(view, R.id.pwd, "field 'mPwd'", RelativeLayout.class);
    pwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone, "field 'mPhone' and method 'onClick'");
    target.mPhone = Utils.castView(view, R.id.phone, "field 'mPhone'", RelativeLayout.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phones, "field 'mPhones' and method 'onClick'");
    target.mPhones = Utils.castView(view, R.id.phones, "field 'mPhones'", RelativeLayout.class);
    phonesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.email, "field 'mEmail' and method 'onClick'");
    target.mEmail = Utils.castView(view, R.id.email, "field 'mEmail'", RelativeLayout.class);
    emailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // register_register is cast to Button; changing it in the layout to another class makes
    // castView throw.
    view = Utils.findRequiredView(source, R.id.register_register, "field 'mRegisterRegister' and method 'onClick'");
    target.mRegisterRegister = Utils.castView(view, R.id.register_register, "field 'mRegisterRegister'", Button.class);
    registerRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // For EditTexts, the tap that first gives the field focus is taken by focus, not click, so
    // onClick sees taps on register_usernum_pwd, register_username, register_usernum and
    // register_email only once they are focused.
    view = Utils.findRequiredView(source, R.id.register_usernum_pwd, "field 'mRegisterUsernumPwd' and method 'onClick'");
    target.mRegisterUsernumPwd = Utils.castView(view, R.id.register_usernum_pwd, "field 'mRegisterUsernumPwd'", EditText.class);
    registerUsernumPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // register_name is bound for reading only; taps on it never reach onClick through this class.
    target.mRegisterName = Utils.findRequiredViewAsType(source, R.id.register_name, "field 'mRegisterName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_username, "field 'mRegisterUsername' and method 'onClick'");
    target.mRegisterUsername = Utils.castView(view, R.id.register_username, "field 'mRegisterUsername'", EditText.class);
    registerUsernameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_usernum, "field 'mRegisterUsernum' and method 'onClick'");
    target.mRegisterUsernum = Utils.castView(view, R.id.register_usernum, "field 'mRegisterUsernum'", EditText.class);
    registerUsernumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_email, "field 'mRegisterEmail' and method 'onClick'");
    target.mRegisterEmail = Utils.castView(view, R.id.register_email, "field 'mRegisterEmail'", EditText.class);
    registerEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // reg_hidepwd and reg_hidepwds carry separate ids, so onClick receives and can distinguish
    // each of them.
    view = Utils.findRequiredView(source, R.id.reg_hidepwd, "field 'mRegHidepwd' and method 'onClick'");
    target.mRegHidepwd = Utils.castView(view, R.id.reg_hidepwd, "field 'mRegHidepwd'", ImageView.class);
    regHidepwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reg_hidepwds, "field 'mRegHidepwds' and method 'onClick'");
    target.mRegHidepwds = Utils.castView(view, R.id.reg_hidepwds, "field 'mRegHidepwds'", ImageView.class);
    regHidepwdsView = view;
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
    RegActivity target = this.target;
    // Reading target and then nulling it makes a second unbind throw IllegalStateException rather
    // than clear the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references; the list matches the fourteen
    // assignments in the constructor.
    target.mRegisterBackLogin = null;
    target.mNames = null;
    target.mPwd = null;
    target.mPhone = null;
    target.mPhones = null;
    target.mEmail = null;
    target.mRegisterRegister = null;
    target.mRegisterUsernumPwd = null;
    target.mRegisterName = null;
    target.mRegisterUsername = null;
    target.mRegisterUsernum = null;
    target.mRegisterEmail = null;
    target.mRegHidepwd = null;
    target.mRegHidepwds = null;

    // Each listener is removed before its reference is dropped, because removing it afterwards
    // would hit a null.
    registerBackLoginView.setOnClickListener(null);
    registerBackLoginView = null;
    nameView.setOnClickListener(null);
    nameView = null;
    pwdView.setOnClickListener(null);
    pwdView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    phonesView.setOnClickListener(null);
    phonesView = null;
    emailView.setOnClickListener(null);
    emailView = null;
    registerRegisterView.setOnClickListener(null);
    registerRegisterView = null;
    registerUsernumPwdView.setOnClickListener(null);
    registerUsernumPwdView = null;
    registerUsernameView.setOnClickListener(null);
    registerUsernameView = null;
    registerUsernumView.setOnClickListener(null);
    registerUsernumView = null;
    registerEmailView.setOnClickListener(null);
    registerEmailView = null;
    regHidepwdView.setOnClickListener(null);
    regHidepwdView = null;
    regHidepwdsView.setOnClickListener(null);
    regHidepwdsView = null;
  }
}
