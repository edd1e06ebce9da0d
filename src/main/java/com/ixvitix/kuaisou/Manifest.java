/*
 * Holds a permission name as a string constant for code to reference.
 */
package com.ixvitix.kuaisou;

public final class Manifest {
  public static final class permission {
    public static final String MOUNT_UNMOUNT_FILESYSTEMS="android.permission.MOUNT_UNMOUNT_FILESYSTEMS";
  }
}
