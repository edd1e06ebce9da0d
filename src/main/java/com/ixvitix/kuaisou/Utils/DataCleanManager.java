/*
 * Measures and empties the app's cache directories. getTotalCacheSize and clearAllCache each
 * handle the internal cache dir, and handle the external one only while external storage reports
 * MEDIA_MOUNTED. They walk each tree recursively through getFolderSize or deleteContents. The
 * summed byte count is then shown by getFormatSize as KB, MB or GB with at most two decimals.
 */
package com.ixvitix.kuaisou.Utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The app's caches: its internal cache directory (Fresco's and the web view's disk caches) and its
 * external one (Universal Image Loader's when external storage is there).
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        // getExternalCacheDir can still return null here; getFolderSize turns that into 0 rather
        // than failing.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        // Only the contents are removed; the cache directories themselves stay in place.
        deleteContents(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null on an I/O error, so such a directory adds nothing to the total.
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                // Emptying a subdirectory first is what lets f.delete() remove it, since
                // File.delete fails on a non-empty directory; its false result is ignored, so
                // undeletable entries simply remain.
                deleteContents(f);
            }
            f.delete();
        }
    }

    // e.g. 0 -> "0KB", 1536 -> "1.5KB", 3 MB -> "3MB"
    private static String getFormatSize(long size) {
        if (size < 1024 * 1024) {
            // Example: 1500 bytes gives 1500 / 1024 = 1.46484375, rounded half-up to "1.46KB".
            return round(size / 1024.0) + "KB";
        }
        if (size < 1024L * 1024 * 1024) {
            return round(size / (1024.0 * 1024)) + "MB";
        }
        return round(size / (1024.0 * 1024 * 1024)) + "GB";
    }

    private static String round(double value) {
        // stripTrailingZeros turns 1.50 into 1.5, and toPlainString keeps a stripped 1024 from
        // printing as 1.024E+3.
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }
}
