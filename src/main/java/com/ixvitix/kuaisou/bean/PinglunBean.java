/*
 * Only a numeric status code; no message or comment data is kept.
 */
package com.ixvitix.kuaisou.bean;

/**
 * Reply of CommentStore.
 */
public class PinglunBean
{
    private int code;

    public int getCode() {
        return code;
    }
}
