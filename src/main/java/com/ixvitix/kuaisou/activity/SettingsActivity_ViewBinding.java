/*
 * Fills SettingsActivity's fourteen view fields from a root view. Eleven get debouncing listeners
 * that call one onClick(View), while layout_set, del and vostion are only assigned. Apart from
 * set_back, which is an ImageView, every clickable view is a RelativeLayout row, so onClick must
 * branch on getId. A missing id or wrong class throws during construction with earlier fields
 * already set, and unbind releases everything once.
 */
package com.ixvitix.kuaisou.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvitix.kuaisou.R;

/**
 * Binds SettingsActivity's rows and labels; each row named in its @OnClick passes the clicked
 * view to onClick(View).
 */
public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  /**
   * These eleven references are kept only so unbind can remove the listeners they carry.
   */
  private View setBackView;

  private View setDelView;

  private View setRecommView;

  private View setSafetyView;

  private View setShieldView;

  private View setOriginalView;

  private View setZmView;

  private View setUpView;

  private View setInformView;

  private View setNightView;

  private View setRefreshView;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // The window's decor view is searched, so setContentView must already have been called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and onClick, and appears in the exception if set_back
    // is missing.
    view = Utils.findRequiredView(source, R.id.set_back, "field 'mSetBack' and method 'onClick'");
    target.mSetBack = Utils.castView(view, R.id.set_back, "field 'mSetBack'", ImageView.class);
    setBackView = view;
    // Debouncing accepts a single click until a task posted to the main thread re-enables clicks;
    // the flag is shared, so two rows tapped together yield one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_del, "field 'mSetDel' and method 'onClick'");
    // A clickable RelativeLayout receives taps on any part of the row that its children leave
    // unconsumed.
    target.mSetDel = Utils.castView(view, R.id.set_del, "field 'mSetDel'", RelativeLayout.class);
    setDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each row block repeats the same four steps, so adding a row means adding a field, a block
    // like this and two lines in unbind.
    view = Utils.findRequiredView(source, R.id.set_recomm, "field 'mSetRecomm' and method 'onClick'");
    target.mSetRecomm = Utils.castView(view, R.id.set_recomm, "field 'mSetRecomm'", RelativeLayout.class);
    setRecommView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_safety, "field 'mSetSafety' and method 'onClick'");
    target.mSetSafety = Utils.castView(view, R.id.set_safety, "field 'mSetSafety'", RelativeLayout.class);
    setSafetyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_shield, "field 'mSetShield' and method 'onClick'");
    target.mSetShield = Utils.castView(view, R.id.set_shield, "field 'mSetShield'", RelativeLayout.class);
    setShieldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_original, "field 'mSetOriginal' and method 'onClick'");
    target.mSetOriginal = Utils.castView(view, R.id.set_original, "field 'mSetOriginal'", RelativeLayout.class);
    setOriginalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_zm, "field 'mSetZm' and method 'onClick'");
    target.mSetZm = Utils.castView(view, R.id.set_zm, "field 'mSetZm'", RelativeLayout.class);
    setZmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_up, "field 'mSetUp' and method 'onClick'");
    target.mSetUp = Utils.castView(view, R.id.set_up, "field 'mSetUp'", RelativeLayout.class);
    setUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_inform, "field 'mSetInform' and method 'onClick'");
    target.mSetInform = Utils.castView(view, R.id.set_inform, "field 'mSetInform'", RelativeLayout.class);
    setInformView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // set_night follows the same pattern: it is found, cast to RelativeLayout, stored for unbind,
    // then given a forwarding listener.
    view = Utils.findRequiredView(source, R.id.set_night, "field 'mSetNight' and method 'onClick'");
    target.mSetNight = Utils.castView(view, R.id.set_night, "field 'mSetNight'", RelativeLayout.class);
    setNightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // layout_set is assigned without a listener, so taps on it are not sent to onClick.
    target.mLayoutSet = Utils.findRequiredViewAsType(source, R.id.layout_set, "field 'mLayoutSet'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.set_refresh, "field 'mSetRefresh' and method 'onClick'");
    target.mSetRefresh = Utils.castView(view, R.id.set_refresh, "field 'mSetRefresh'", RelativeLayout.class);
    setRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // del and vostion are assigned without listeners and must be TextViews in the layout.
    target.mDel = Utils.findRequiredViewAsType(source, R.id.del, "field 'mDel'", TextView.class);
    target.mVostion = Utils.findRequiredViewAsType(source, R.id.vostion, "field 'mVostion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsActivity target = this.target;
    // After one unbind, target is null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field the constructor set lets the activity release its views.
    target.mSetBack = null;
    target.mSetDel = null;
    target.mSetRecomm = null;
    target.mSetSafety = null;
    target.mSetShield = null;
    target.mSetOriginal = null;
    target.mSetZm = null;
    target.mSetUp = null;
    target.mSetInform = null;
    target.mSetNight = null;
    target.mLayoutSet = null;
    target.mSetRefresh = null;
    target.mDel = null;
    target.mVostion = null;

    // Each listener is detached before its reference is cleared; detaching afterwards would hit a
    // null reference.
    setBackView.setOnClickListener(null);
    setBackView = null;
    setDelView.setOnClickListener(null);
    setDelView = null;
    setRecommView.setOnClickListener(null);
    setRecommView = null;
    setSafetyView.setOnClickListener(null);
    setSafetyView = null;
    setShieldView.setOnClickListener(null);
    setShieldView = null;
    setOriginalView.setOnClickListener(null);
    setOriginalView = null;
    setZmView.setOnClickListener(null);
    setZmView = null;
    setUpView.setOnClickListener(null);
    setUpView = null;
    setInformView.setOnClickListener(null);
    setInformView = null;
    setNightView.setOnClickListener(null);
    setNightView = null;
    // set_refresh is the last of the eleven; any new clickable row needs a matching pair of lines
    // here.
    setRefreshView.setOnClickListener(null);
    setRefreshView = null;
  }
}
