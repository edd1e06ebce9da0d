/*
 * Binds the profile screen's views to the activity's fields by id and attaches click handlers to
 * seven of them, each forwarding to the activity's onClick. The constructor must run after the
 * layout is set, because every lookup is required and fails if its id is absent or the view has
 * the wrong type. Each clickable view is also kept in a field so that unbind can detach its
 * listener. unbind then clears the activity's fields and may be called only once.
 */
package com.ixvitix.kuaisou.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvitix.kuaisou.Cursor.ChildViewPager;
import com.ixvitix.kuaisou.R;

public class PicInfoActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that is how a second unbind call is detected.
   */
  private PicInfoActivity target;

  private View viewPicBack;

  private View viewPicImg;

  private View viewPicGz;

  private View viewPicHz;

  private View viewPicGzs;

  private View viewPicFs;

  private View viewHzLy;

  @UiThread
  public PicInfoActivity_ViewBinding(PicInfoActivity target) {
    // Searches the window's decor view, so any id in the activity's whole content tree can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PicInfoActivity_ViewBinding(final PicInfoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists under source. The description string names the field
    // and the method in that error.
    view = Utils.findRequiredView(source, R.id.pic_back, "field 'mPicBack' and method 'onClick'");
    // Checks that the found view is a TextView before assigning it, and throws with the same id
    // and description if it is not.
    target.mPicBack = Utils.castView(view, R.id.pic_back, "field 'mPicBack'", TextView.class);
    // Kept so unbind can remove the listener later.
    viewPicBack = view;
    // The debouncing listener lets a burst of rapid taps through only once before calling doClick.
    // doClick forwards the tapped view, so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views bound without a listener use the combined find-and-cast call.
    target.mPicFm = Utils.findRequiredViewAsType(source, R.id.pic_fm, "field 'mPicFm'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pic_img, "field 'mPicImg' and method 'onClick'");
    target.mPicImg = Utils.castView(view, R.id.pic_img, "field 'mPicImg'", SimpleDraweeView.class);
    viewPicImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pic_gz, "field 'mPicGz' and method 'onClick'");
    target.mPicGz = Utils.castView(view, R.id.pic_gz, "field 'mPicGz'", TextView.class);
    viewPicGz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mPicName = Utils.findRequiredViewAsType(source, R.id.pic_name, "field 'mPicName'", TextView.class);
    target.mPicSoon = Utils.findRequiredViewAsType(source, R.id.pic_soon, "field 'mPicSoon'", TextView.class);
    target.mPicHzCount = Utils.findRequiredViewAsType(source, R.id.pic_hz_count, "field 'mPicHzCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pic_hz, "field 'mPicHz' and method 'onClick'");
    target.mPicHz = Utils.castView(view, R.id.pic_hz, "field 'mPicHz'", TextView.class);
    viewPicHz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mPicGzCount = Utils.findRequiredViewAsType(source, R.id.pic_gz_count, "field 'mPicGzCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pic_gzs, "field 'mPicGzs' and method 'onClick'");
    target.mPicGzs = Utils.castView(view, R.id.pic_gzs, "field 'mPicGzs'", TextView.class);
    viewPicGzs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mPicFsCount = Utils.findRequiredViewAsType(source, R.id.pic_fs_count, "field 'mPicFsCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pic_fs, "field 'mPicFs' and method 'onClick'");
    target.mPicFs = Utils.castView(view, R.id.pic_fs, "field 'mPicFs'", TextView.class);
    viewPicFs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'mRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.hz_ly, "field 'mHzLy' and method 'onClick'");
    target.mHzLy = Utils.castView(view, R.id.hz_ly, "field 'mHzLy'", RelativeLayout.class);
    viewHzLy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mGzLy = Utils.findRequiredViewAsType(source, R.id.gz_ly, "field 'mGzLy'", RelativeLayout.class);
    target.mFsLy = Utils.findRequiredViewAsType(source, R.id.fs_ly, "field 'mFsLy'", RelativeLayout.class);
    target.mPicTab = Utils.findRequiredViewAsType(source, R.id.pic_tab, "field 'mPicTab'", TabLayout.class);
    // The pager is bound last. A view missing from the layout stops binding at its own lookup,
    // which leaves every later field unset.
    target.mCvp = Utils.findRequiredViewAsType(source, R.id.cvp, "field 'mCvp'", ChildViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicInfoActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so this object no longer refers to the activity.
    this.target = null;

    // Nulling the fields lets the views be released even while the activity object is still
    // referenced.
    target.mPicBack = null;
    target.mPicFm = null;
    target.mPicImg = null;
    target.mPicGz = null;
    target.mPicName = null;
    target.mPicSoon = null;
    target.mPicHzCount = null;
    target.mPicHz = null;
    target.mPicGzCount = null;
    target.mPicGzs = null;
    target.mPicFsCount = null;
    target.mPicFs = null;
    target.mRl = null;
    target.mHzLy = null;
    target.mGzLy = null;
    target.mFsLy = null;
    target.mPicTab = null;
    target.mCvp = null;

    // Listeners are removed from the saved views because each listener captures the activity as
    // its target.
    viewPicBack.setOnClickListener(null);
    viewPicBack = null;
    viewPicImg.setOnClickListener(null);
    viewPicImg = null;
    viewPicGz.setOnClickListener(null);
    viewPicGz = null;
    viewPicHz.setOnClickListener(null);
    viewPicHz = null;
    viewPicGzs.setOnClickListener(null);
    viewPicGzs = null;
    viewPicFs.setOnClickListener(null);
    viewPicFs = null;
    viewHzLy.setOnClickListener(null);
    viewHzLy = null;
  }
}
