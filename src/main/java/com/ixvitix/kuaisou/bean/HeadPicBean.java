/*
 * Only a numeric status code and its message, both read-only.
 */
package com.ixvitix.kuaisou.bean;

/**
 * Reply of UserAvatar.
 */
public class HeadPicBean
{
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
