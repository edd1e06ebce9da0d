/*
 * Static checks on the device's currently active network connection, through ConnectivityManager.
 */
package com.ixvitix.kuaisou.Utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetWorkUtils {
    /**
     * 检查是否有网络
     */
    public static boolean hasNetwork(Context mContext) {
        ConnectivityManager manager = (ConnectivityManager) (mContext.getSystemService(Context.CONNECTIVITY_SERVICE));
        final NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // False when there is no active network, or when the active network reports itself
        // unavailable.
        return networkInfo != null && networkInfo.isAvailable();
    }
    /*
     *
     *是否在手机网络
     * */
    public static boolean isMobileNetwork(Context mContext){
        ConnectivityManager manager = (ConnectivityManager) (mContext.getSystemService(Context.CONNECTIVITY_SERVICE));
        final NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // Looks only at the connection type, not at availability; false when no network is active.
        return networkInfo != null && networkInfo.getType()==ConnectivityManager.TYPE_MOBILE;
    }
}
