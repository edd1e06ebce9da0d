/*
 * Finds eleven views of AnnounceActivity's layout and assigns them to its fields. unbind clears
 * all of them again, and can run only once.
 */
package com.ixvitix.kuaisou.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvitix.kuaisou.R;

public class AnnounceActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; the null state is what marks the bindings as
     * cleared.
     */
    private AnnounceActivity target;

    @UiThread
    public AnnounceActivity_ViewBinding(AnnounceActivity target) {
        // Uses the window's decor view as the search root, so the ids are looked up across the
        // whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AnnounceActivity_ViewBinding(AnnounceActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.mWriteCommentTextCancel = Utils.findRequiredViewAsType(source, R.id.write_comment_text_cancel, "field 'mWriteCommentTextCancel'", TextView.class);
        target.mWriteCommentTextPublish = Utils.findRequiredViewAsType(source, R.id.write_comment_text_publish, "field 'mWriteCommentTextPublish'", TextView.class);
        target.mWriteCommentEdittextContent = Utils.findRequiredViewAsType(source, R.id.write_comment_edittext_content, "field 'mWriteCommentEdittextContent'", EditText.class);
        target.mWriteEdittextMaxNum = Utils.findRequiredViewAsType(source, R.id.write_edittext_max_num, "field 'mWriteEdittextMaxNum'", TextView.class);
        target.mDwName = Utils.findRequiredViewAsType(source, R.id.dw_name, "field 'mDwName'", TextView.class);
        target.mHtName = Utils.findRequiredViewAsType(source, R.id.ht_name, "field 'mHtName'", TextView.class);
        target.mWriteLayout = Utils.findRequiredViewAsType(source, R.id.write_layout, "field 'mWriteLayout'", RelativeLayout.class);
        target.mLayouts = Utils.findRequiredViewAsType(source, R.id.layouts, "field 'mLayouts'", RelativeLayout.class);
        target.mLayoutss = Utils.findRequiredViewAsType(source, R.id.layoutss, "field 'mLayoutss'", RelativeLayout.class);
        target.mGridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'mGridView'", GridView.class);
        target.mLayout = Utils.findRequiredViewAsType(source, R.id.layoute, "field 'mLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and the field is cleared first, so a second call throws
        // instead of clearing twice.
        AnnounceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these drops the activity's references to its views; the field set matches the
        // eleven assigned in the constructor.
        target.mWriteCommentTextCancel = null;
        target.mWriteCommentTextPublish = null;
        target.mWriteCommentEdittextContent = null;
        target.mWriteEdittextMaxNum = null;
        target.mDwName = null;
        target.mHtName = null;
        target.mWriteLayout = null;
        target.mLayouts = null;
        target.mLayoutss = null;
        target.mGridView = null;
        target.mLayout = null;
    }
}
