package com.ixvitix.kuaisou.loading;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * Round loading indicator shown in a plain dialog.
 */
public class CircularLoading {
    private static final CircularLoading INSTANCE = new CircularLoading();

    public static CircularLoading getInstance() {
        return INSTANCE;
    }

    /**
     * Shows the dialog and returns it; cancelable lets Back close it.
     */
    public Dialog showLoadDialog(Context context, boolean cancelable) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCancelable(cancelable);
        dialog.show();
        return dialog;
    }
}
