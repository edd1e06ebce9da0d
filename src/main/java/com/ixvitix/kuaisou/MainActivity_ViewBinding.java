/*
 * Copies view references from a view tree into MainActivity's @BindView fields and clears them
 * again. The one-argument constructor uses the activity window's decor view as the source, so the
 * content view must already be set; each field is looked up by id and checked against its declared
 * type. unbind nulls every field and rejects a second call.
 */
package com.ixvitix.kuaisou;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is the root of the whole window, so any id inside the set content view can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in the message, so a layout lacking any of these twelve ids fails here rather than
    // later.
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'mFrameLayout'", FrameLayout.class);
    target.mMainZm = Utils.findRequiredViewAsType(source, R.id.main_zm, "field 'mMainZm'", TextView.class);
    target.mMainHt = Utils.findRequiredViewAsType(source, R.id.main_ht, "field 'mMainHt'", TextView.class);
    target.mMainFbs = Utils.findRequiredViewAsType(source, R.id.main_fbs, "field 'mMainFbs'", ImageView.class);
    target.mMainXx = Utils.findRequiredViewAsType(source, R.id.main_xx, "field 'mMainXx'", TextView.class);
    target.mMainMy = Utils.findRequiredViewAsType(source, R.id.main_my, "field 'mMainMy'", TextView.class);
    target.mMainGroup = Utils.findRequiredViewAsType(source, R.id.main_group, "field 'mMainGroup'", RadioGroup.class);
    target.mMainLy1 = Utils.findRequiredViewAsType(source, R.id.main_ly1, "field 'mMainLy1'", LinearLayout.class);
    target.mMainLy2 = Utils.findRequiredViewAsType(source, R.id.main_ly2, "field 'mMainLy2'", LinearLayout.class);
    target.mMainLy3 = Utils.findRequiredViewAsType(source, R.id.main_ly3, "field 'mMainLy3'", LinearLayout.class);
    target.mMainLy4 = Utils.findRequiredViewAsType(source, R.id.main_ly4, "field 'mMainLy4'", LinearLayout.class);
    target.mMainLy5 = Utils.findRequiredViewAsType(source, R.id.main_ly5, "field 'mMainLy5'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // target is cleared before the fields, so a second unbind finds null and throws instead of
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views.
    target.mFrameLayout = null;
    target.mMainZm = null;
    target.mMainHt = null;
    target.mMainFbs = null;
    target.mMainXx = null;
    target.mMainMy = null;
    target.mMainGroup = null;
    target.mMainLy1 = null;
    target.mMainLy2 = null;
    target.mMainLy3 = null;
    target.mMainLy4 = null;
    target.mMainLy5 = null;
  }
}
