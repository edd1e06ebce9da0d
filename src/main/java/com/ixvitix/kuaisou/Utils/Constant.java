/*
 * Shared string keys, and an I/O buffer size of 2 * 1024 = 2048 bytes.
 */
package com.ixvitix.kuaisou.Utils;

public interface Constant {
    String IS_LOGIN = "is_login";

    String APP_CONFIG = "app_config";

    int IO_BUFFER_SIZE = 2 * 1024;
}
