/*
 * Wires MobileActivity's views. Back, the two number labels and the continue button are looked up,
 * cast into activity fields, and given debouncing listeners that forward the clicked view to
 * target.onClick. The layout_m container is only bound, with no listener. unbind() clears the
 * fields and listeners and may run only once.
 */
package com.ixvitix.kuaisou.settings.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvitix.kuaisou.R;

/**
 * Binds MobileActivity's views; back, both number labels and the continue button pass the
 * clicked view to onClick(View).
 */
public class MobileActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which makes a second call throw.
   */
  private MobileActivity target;

  private View mBackView;

  private View mView;

  private View mobileView;

  private View btnGoView;

  @UiThread
  public MobileActivity_ViewBinding(MobileActivity target) {
    // Looks the ids up in the whole decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MobileActivity_ViewBinding(final MobileActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws IllegalStateException naming the field.
    view = Utils.findRequiredView(source, R.id.m_back, "field 'mMBack' and method 'onClick'");
    target.mMBack = Utils.castView(view, R.id.m_back, "field 'mMBack'", ImageView.class);
    mBackView = view;
    // Debounced: clicks on any bound view are ignored until the main looper resets the shared
    // flag.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m, "field 'mM' and method 'onClick'");
    target.mM = Utils.castView(view, R.id.m, "field 'mM'", TextView.class);
    mView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mobile, "field 'mMobile' and method 'onClick'");
    target.mMobile = Utils.castView(view, R.id.mobile, "field 'mMobile'", TextView.class);
    mobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go, "field 'mBtnGo' and method 'onClick'");
    target.mBtnGo = Utils.castView(view, R.id.btn_go, "field 'mBtnGo'", Button.class);
    btnGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener, so taps on this container never reach onClick.
    target.mLayoutM = Utils.findRequiredViewAsType(source, R.id.layout_m, "field 'mLayoutM'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MobileActivity target = this.target;
    // Guards against a repeated unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMBack = null;
    target.mM = null;
    target.mMobile = null;
    target.mBtnGo = null;
    target.mLayoutM = null;

    // Only the four views that got listeners have any to remove. mLayoutM was just nulled above.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mView.setOnClickListener(null);
    mView = null;
    mobileView.setOnClickListener(null);
    mobileView = null;
    btnGoView.setOnClickListener(null);
    btnGoView = null;
  }
}
