/*
 * Implements ButterKnife's Unbinder for SynthesizeFragment: the constructor looks up four views in
 * source by id and assigns them to the fragment's fields, with findRequiredViewAsType failing if a
 * view is missing or has the wrong type. unbind clears those fields again and may be called only
 * once.
 */
package com.ixvitix.kuaisou.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvitix.kuaisou.R;

public class SynthesizeFragment_ViewBinding implements Unbinder {
  private SynthesizeFragment target;

  @UiThread
  public SynthesizeFragment_ViewBinding(SynthesizeFragment target, View source) {
    this.target = target;

    target.mTab = Utils.findRequiredViewAsType(source, R.id.tb, "field 'mTab'", TabLayout.class);
    target.mMyViewPager = Utils.findRequiredViewAsType(source, R.id.myViewPager, "field 'mMyViewPager'", ViewPager.class);
    target.mGPS = Utils.findRequiredViewAsType(source, R.id.iv_gps, "field 'mGPS'", ImageView.class);
    target.Mtopic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'Mtopic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SynthesizeFragment target = this.target;
    // target is cleared on the first call, so any later call fails here instead of touching the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mMyViewPager = null;
    target.mGPS = null;
    target.Mtopic = null;
  }
}
