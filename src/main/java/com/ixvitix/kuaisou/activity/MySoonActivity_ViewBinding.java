/*
 * Connects MySoonActivity's view fields to the inflated layout and forwards clicks. The
 * constructor finds each id under source, casts it to the field's type and stores it on target.
 * For nine views it also keeps the view and installs a DebouncingOnClickListener that calls
 * target.onClick. unbind undoes this by nulling all twelve fields, removing those listeners and
 * dropping the kept views. A second unbind throws IllegalStateException.
 */
package com.ixvitix.kuaisou.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvitix.kuaisou.R;

public class MySoonActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
   */
  private MySoonActivity target;

  /**
   * The views with click listeners are kept only so unbind can remove those listeners.
   */
  private View backView;

  private View tjView;

  private View srView;

  private View layoutView;

  private View imgView;

  private View nameView;

  private View rgView;

  private View qmView;

  private View xjView;

  @UiThread
  public MySoonActivity_ViewBinding(MySoonActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set;
    // otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySoonActivity_ViewBinding(final MySoonActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description string names the field
    // and method in that error. castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.mysoon_back, "field 'mMysoonBack' and method 'onClick'");
    target.mMysoonBack = Utils.castView(view, R.id.mysoon_back, "field 'mMysoonBack'", TextView.class);
    backView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to the activity's single
    // onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mysoon_tj, "field 'mMysoonTj' and method 'onClick'");
    target.mMysoonTj = Utils.castView(view, R.id.mysoon_tj, "field 'mMysoonTj'", TextView.class);
    tjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mysoon_sr, "field 'mMysoonSr' and method 'onClick'");
    target.mMysoonSr = Utils.castView(view, R.id.mysoon_sr, "field 'mMysoonSr'", TextView.class);
    srView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mysoon_layout, "field 'mMysoonLayout' and method 'onClick'");
    target.mMysoonLayout = Utils.castView(view, R.id.mysoon_layout, "field 'mMysoonLayout'", RelativeLayout.class);
    layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mysoon_img, "field 'mMysoonImg' and method 'onClick'");
    target.mMysoonImg = Utils.castView(view, R.id.mysoon_img, "field 'mMysoonImg'", SimpleDraweeView.class);
    imgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mysoon_name, "field 'mMysoonName' and method 'onClick'");
    target.mMysoonName = Utils.castView(view, R.id.mysoon_name, "field 'mMysoonName'", EditText.class);
    nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two radio buttons get no listener because their ids are not in the @OnClick list.
    target.mMysoonNan = Utils.findRequiredViewAsType(source, R.id.mysoon_nan, "field 'mMysoonNan'", RadioButton.class);
    target.mMysoonNu = Utils.findRequiredViewAsType(source, R.id.mysoon_nu, "field 'mMysoonNu'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.mysoon_rg, "field 'mMysoonRg' and method 'onClick'");
    target.mMysoonRg = Utils.castView(view, R.id.mysoon_rg, "field 'mMysoonRg'", RadioGroup.class);
    rgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mysoon_qm, "field 'mMysoonQm' and method 'onClick'");
    target.mMysoonQm = Utils.castView(view, R.id.mysoon_qm, "field 'mMysoonQm'", EditText.class);
    qmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mysoon_xj, "field 'mMysoonXj' and method 'onClick'");
    target.mMysoonXj = Utils.castView(view, R.id.mysoon_xj, "field 'mMysoonXj'", ImageView.class);
    xjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looks up and casts in one step, since the background has no click handler.
    target.mMysoonBg = Utils.findRequiredViewAsType(source, R.id.musoon_bg, "field 'mMysoonBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySoonActivity target = this.target;
    // Guards against a second unbind, whose field and listener clearing would otherwise work on an
    // already-cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so that any later call fails the guard above.
    this.target = null;

    target.mMysoonBack = null;
    target.mMysoonTj = null;
    target.mMysoonSr = null;
    target.mMysoonLayout = null;
    target.mMysoonImg = null;
    target.mMysoonName = null;
    target.mMysoonNan = null;
    target.mMysoonNu = null;
    target.mMysoonRg = null;
    target.mMysoonQm = null;
    target.mMysoonXj = null;
    target.mMysoonBg = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reference the activity.
    backView.setOnClickListener(null);
    backView = null;
    tjView.setOnClickListener(null);
    tjView = null;
    srView.setOnClickListener(null);
    srView = null;
    layoutView.setOnClickListener(null);
    layoutView = null;
    imgView.setOnClickListener(null);
    imgView = null;
    nameView.setOnClickListener(null);
    nameView = null;
    rgView.setOnClickListener(null);
    rgView = null;
    qmView.setOnClickListener(null);
    qmView = null;
    xjView.setOnClickListener(null);
    xjView = null;
  }
}
