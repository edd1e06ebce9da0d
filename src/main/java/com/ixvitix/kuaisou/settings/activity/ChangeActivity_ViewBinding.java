/*
 * Wires ChangeActivity's seven views. The constructor looks up each id in source and casts the
 * view into the matching activity field. It keeps the raw view and installs a debouncing listener
 * that forwards the clicked view to target.onClick. unbind() reverses all of this and may run only
 * once, and the activity fields are usable only between the constructor and unbind().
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

/**
 * Binds ChangeActivity's views; every one of them passes a click to onClick(View).
 */
public class ChangeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a repeated unbind is detected.
   */
  private ChangeActivity target;

  /**
   * The raw *View fields exist only so unbind() can remove each click listener.
   */
  private View mBackView;

  private View layoutMView;

  private View dView;

  private View edMView;

  private View dsView;

  private View edMsView;

  private View goView;

  @UiThread
  public ChangeActivity_ViewBinding(ChangeActivity target) {
    // Searches the whole decor view, so the activity's content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeActivity_ViewBinding(final ChangeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is absent.
    // castView does the same when the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.m_back, "field 'mMBack' and method 'onClick'");
    target.mMBack = Utils.castView(view, R.id.m_back, "field 'mMBack'", ImageView.class);
    mBackView = view;
    // ButterKnife's debounce flag is shared by all such listeners. After one click, clicks on any
    // bound view are dropped until the main looper runs the posted reset, so a double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_m, "field 'mLayoutM' and method 'onClick'");
    target.mLayoutM = Utils.castView(view, R.id.layout_m, "field 'mLayoutM'", RelativeLayout.class);
    layoutMView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.d, "field 'mD' and method 'onClick'");
    target.mD = Utils.castView(view, R.id.d, "field 'mD'", TextView.class);
    dView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_m, "field 'mEdM' and method 'onClick'");
    // The text field also forwards taps to onClick, so onClick must tell the input fields apart
    // from the buttons by view.
    target.mEdM = Utils.castView(view, R.id.ed_m, "field 'mEdM'", EditText.class);
    edMView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ds, "field 'mDs' and method 'onClick'");
    target.mDs = Utils.castView(view, R.id.ds, "field 'mDs'", TextView.class);
    dsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_ms, "field 'mEdMs' and method 'onClick'");
    target.mEdMs = Utils.castView(view, R.id.ed_ms, "field 'mEdMs'", EditText.class);
    edMsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go, "field 'mGo' and method 'onClick'");
    target.mGo = Utils.castView(view, R.id.go, "field 'mGo'", Button.class);
    goView = view;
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
    ChangeActivity target = this.target;
    // A second unbind() fails here instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are cleared first. Any later use of them in ChangeActivity sees null.
    target.mMBack = null;
    target.mLayoutM = null;
    target.mD = null;
    target.mEdM = null;
    target.mDs = null;
    target.mEdMs = null;
    target.mGo = null;

    // Removing each listener drops its reference to target, so the view tree stops reaching the
    // activity through them.
    mBackView.setOnClickListener(null);
    mBackView = null;
    layoutMView.setOnClickListener(null);
    layoutMView = null;
    dView.setOnClickListener(null);
    dView = null;
    edMView.setOnClickListener(null);
    edMView = null;
    dsView.setOnClickListener(null);
    dsView = null;
    edMsView.setOnClickListener(null);
    edMsView = null;
    goView.setOnClickListener(null);
    goView = null;
  }
}
