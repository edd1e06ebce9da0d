/*
 * Connects a WebViewLoginActivity to a root view. The constructor stores the login web view into
 * the activity's field and routes clicks on the back control to the activity's onClick, ignoring
 * rapid repeat taps. unbind undoes both steps and can run only once per binding.
 */
package com.ixvitix.kuaisou.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvitix.kuaisou.R;

/**
 * Binds WebViewLoginActivity's web view; wv_back passes the clicked view to onClick(View).
 */
public class WebViewLoginActivity_ViewBinding implements Unbinder {
  private WebViewLoginActivity target;

  private View wvBackView;

  @UiThread
  public WebViewLoginActivity_ViewBinding(WebViewLoginActivity target) {
    // Searches the window's decor view, so the activity must already have set its content view, or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewLoginActivity_ViewBinding(final WebViewLoginActivity target, View source) {
    this.target = target;

    View view;
    target.mWvLogin = Utils.findRequiredViewAsType(source, R.id.wv_login, "field 'mWvLogin'", WebView.class);
    view = Utils.findRequiredView(source, R.id.wv_back, "method 'onClick'");
    wvBackView = view;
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
    WebViewLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWvLogin = null;

    wvBackView.setOnClickListener(null);
    wvBackView = null;
  }
}
