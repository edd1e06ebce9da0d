/*
 * Connects HotListFragment to its layout. The constructor finds each view by id inside source,
 * casts it to the field's type and stores it on the fragment. Twelve of those views also get a
 * click listener that forwards the tapped view to target.onClick. The views that carry listeners
 * are also kept in fields here so unbind can detach the listeners later. unbind works once: it
 * clears the target reference, nulls every bound field on the fragment and removes every listener.
 */
package com.ixvitix.kuaisou.fragment;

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

public class HotListFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind runs, and it is the marker that makes a second unbind fail.
   */
  private HotListFragment target;

  /**
   * Each of these fields holds one view that received a click listener, so unbind can remove that
   * listener.
   */
  private View view2131231078;

  private View view2131231077;

  private View view2131231084;

  private View view2131231083;

  private View view2131231072;

  private View view2131231090;

  private View view2131231082;

  private View view2131231079;

  private View view2131230968;

  private View view2131231071;

  private View view2131231085;

  private View view2131231076;

  @UiThread
  public HotListFragment_ViewBinding(final HotListFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the handler. It is used only in the error thrown
    // when the view is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.my_img, "field 'mMyImg' and method 'onClick'");
    target.mMyImg = Utils.castView(view, R.id.my_img, "field 'mMyImg'", ImageView.class);
    view2131231078 = view;
    // A debouncing listener ignores further clicks until the main thread re-enables them, so a
    // fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view on so that onClick can switch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_icon, "field 'mMyIcon' and method 'onClick'");
    target.mMyIcon = Utils.castView(view, R.id.my_icon, "field 'mMyIcon'", ImageView.class);
    view2131231077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A view without a handler is found and cast in one call. It needs no field of its own here
    // because it has no listener to remove.
    target.mMyName = Utils.findRequiredViewAsType(source, R.id.my_name, "field 'mMyName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_details, "field 'mDatails' and method 'onClick'");
    target.mDatails = Utils.castView(view, R.id.iv_details, "field 'mDatails'", TextView.class);
    view2131231084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMySoon = Utils.findRequiredViewAsType(source, R.id.my_soon, "field 'mMySoon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_rl_hz, "field 'mMyRlHz' and method 'onClick'");
    target.mMyRlHz = Utils.castView(view, R.id.my_rl_hz, "field 'mMyRlHz'", RelativeLayout.class);
    view2131231083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_rl_gz, "field 'mMyRlGz' and method 'onClick'");
    target.mMyRlGz = Utils.castView(view, R.id.my_rl_gz, "field 'mMyRlGz'", RelativeLayout.class);
    view2131231072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_rl_fs, "field 'mMyRlFs' and method 'onClick'");
    target.mMyRlFs = Utils.castView(view, R.id.my_rl_fs, "field 'mMyRlFs'", RelativeLayout.class);
    view2131231090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two count views only receive text from the fragment, so they get no listener.
    target.mMyFsCount = Utils.findRequiredViewAsType(source, R.id.my_fs_count, "field 'mMyFsCount'", TextView.class);
    target.mMyGz = Utils.findRequiredViewAsType(source, R.id.my_gz, "field 'mMyGz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_collect, "field 'mCollect' and method 'onClick'");
    target.mCollect = Utils.castView(view, R.id.my_collect, "field 'mCollect'", RelativeLayout.class);
    view2131231082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_zan, "field 'mZan' and method 'onClick'");
    target.mZan = Utils.castView(view, R.id.my_zan, "field 'mZan'", RelativeLayout.class);
    view2131231079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // my_comment gets only the field assignment and no listener.
    target.mComment = Utils.findRequiredViewAsType(source, R.id.my_comment, "field 'mComment'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.my_issue, "field 'mIssue' and method 'onClick'");
    target.mIssue = Utils.castView(view, R.id.my_issue, "field 'mIssue'", RelativeLayout.class);
    view2131230968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_caller, "field 'mCaller' and method 'onClick'");
    target.mCaller = Utils.castView(view, R.id.my_caller, "field 'mCaller'", RelativeLayout.class);
    view2131231071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_history, "field 'mHistory' and method 'onClick'");
    target.mHistory = Utils.castView(view, R.id.my_history, "field 'mHistory'", RelativeLayout.class);
    view2131231085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_setting, "field 'mSetting' and method 'onClick'");
    target.mSetting = Utils.castView(view, R.id.my_setting, "field 'mSetting'", RelativeLayout.class);
    view2131231076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Annotated so that any override of unbind has to call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    HotListFragment target = this.target;
    // Reading and then clearing target makes unbind single-use, because a second call finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment no longer holds references into the destroyed view
    // tree.
    target.mMyImg = null;
    target.mMyIcon = null;
    target.mMyName = null;
    target.mDatails = null;
    target.mMySoon = null;
    target.mMyRlHz = null;
    target.mMyRlGz = null;
    target.mMyRlFs = null;
    target.mMyFsCount = null;
    target.mMyGz = null;
    target.mCollect = null;
    target.mZan = null;
    target.mComment = null;
    target.mIssue = null;
    target.mCaller = null;
    target.mHistory = null;
    target.mSetting = null;

    // Each listener captures target, so the listener is removed from its view and the view
    // reference is dropped.
    view2131231078.setOnClickListener(null);
    view2131231078 = null;
    view2131231077.setOnClickListener(null);
    view2131231077 = null;
    view2131231084.setOnClickListener(null);
    view2131231084 = null;
    view2131231083.setOnClickListener(null);
    view2131231083 = null;
    view2131231072.setOnClickListener(null);
    view2131231072 = null;
    view2131231090.setOnClickListener(null);
    view2131231090 = null;
    view2131231082.setOnClickListener(null);
    view2131231082 = null;
    view2131231079.setOnClickListener(null);
    view2131231079 = null;
    view2131230968.setOnClickListener(null);
    view2131230968 = null;
    view2131231071.setOnClickListener(null);
    view2131231071 = null;
    view2131231085.setOnClickListener(null);
    view2131231085 = null;
    view2131231076.setOnClickListener(null);
    view2131231076 = null;
  }
}
