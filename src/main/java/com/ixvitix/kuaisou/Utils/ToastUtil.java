/*
 * Wraps Toast.makeText and show into one static call for short messages.
 */
package com.ixvitix.kuaisou.Utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    /**
     * 短时间显示Toast
     */
    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
