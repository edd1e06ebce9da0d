/*
 * Binds the view bootpager_img to BootPageActivity's mBootpagerImg and sends its clicks to
 * target.onClick(); unbind() undoes both.
 */
package com.ixvitix.kuaisou.BootPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvitix.kuaisou.R;

public class BootPageActivity_ViewBinding implements Unbinder {
  private BootPageActivity target;

  private View view7f0900b3;

  @UiThread
  public BootPageActivity_ViewBinding(BootPageActivity target) {
    // Looks views up from the window's decor view, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BootPageActivity_ViewBinding(final BootPageActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the message names both the field and the method that need it.
    view = Utils.findRequiredView(source, R.id.bootpager_img, "field 'mBootpagerImg' and method 'onClick'");
    target.mBootpagerImg = Utils.castView(view, R.id.bootpager_img, "field 'mBootpagerImg'", TextView.class);
    view7f0900b3 = view;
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
    BootPageActivity target = this.target;
    // A second unbind() throws because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBootpagerImg = null;

    // The listener is removed so the view stops referencing the activity.
    view7f0900b3.setOnClickListener(null);
    view7f0900b3 = null;
  }
}
