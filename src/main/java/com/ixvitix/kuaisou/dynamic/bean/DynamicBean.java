/*
 * Only a numeric status code; nothing else of the reply is kept.
 */
package com.ixvitix.kuaisou.dynamic.bean;

/**
 * Reply of DongtaiStore.
 */
public class DynamicBean
{
    private int code;

    public int getCode() {
        return code;
    }
}
