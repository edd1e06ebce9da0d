package com.ixvitix.kuaisou.dialog;

/**
 * Type of MainActivity's unused mMyDialog field; nothing in the app creates one.
 */
public class MyDialog {
}
