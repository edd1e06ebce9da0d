/*
 * Wires ZmActivity's screen. The back icon and the user, privacy and treaty rows are looked up,
 * cast into activity fields, and given debouncing listeners that pass the clicked view to
 * target.onClick. The layout_set container is bound without a listener. unbind() clears everything
 * and may run only once.
 */
package com.ixvitix.kuaisou.settings.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvitix.kuaisou.R;

/**
 * Binds ZmActivity's rows; back and the user, privacy and treaty rows pass the clicked view
 * to onClick(View).
 */
public class ZmActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which makes a second call throw.
   */
  private ZmActivity target;

  private View setBackView;

  private View setUserView;

  private View setPrivacyView;

  private View setTreatyView;

  @UiThread
  public ZmActivity_ViewBinding(ZmActivity target) {
    // Searches the whole decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZmActivity_ViewBinding(final ZmActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another type, throws IllegalStateException naming the field.
    view = Utils.findRequiredView(source, R.id.set_back, "field 'mSetBack' and method 'onClick'");
    target.mSetBack = Utils.castView(view, R.id.set_back, "field 'mSetBack'", ImageView.class);
    setBackView = view;
    // Shared debounce: after one click, taps on any bound view are dropped until the main looper
    // runs the reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound with no listener, so this container itself never reaches onClick.
    target.mLayoutSet = Utils.findRequiredViewAsType(source, R.id.layout_set, "field 'mLayoutSet'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.set_user, "field 'mSetUser' and method 'onClick'");
    // The rows are RelativeLayouts, so the whole row is the tap target, not a single text view.
    target.mSetUser = Utils.castView(view, R.id.set_user, "field 'mSetUser'", RelativeLayout.class);
    setUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_privacy, "field 'mSetPrivacy' and method 'onClick'");
    target.mSetPrivacy = Utils.castView(view, R.id.set_privacy, "field 'mSetPrivacy'", RelativeLayout.class);
    setPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_treaty, "field 'mSetTreaty' and method 'onClick'");
    target.mSetTreaty = Utils.castView(view, R.id.set_treaty, "field 'mSetTreaty'", RelativeLayout.class);
    setTreatyView = view;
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
    ZmActivity target = this.target;
    // A repeated unbind() fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are cleared before listeners, and ZmActivity must not use them after unbind.
    target.mSetBack = null;
    target.mLayoutSet = null;
    target.mSetUser = null;
    target.mSetPrivacy = null;
    target.mSetTreaty = null;

    // Removing the listeners drops their hold on target.
    setBackView.setOnClickListener(null);
    setBackView = null;
    setUserView.setOnClickListener(null);
    setUserView = null;
    setPrivacyView.setOnClickListener(null);
    setPrivacyView = null;
    setTreatyView.setOnClickListener(null);
    setTreatyView = null;
  }
}
