/*
 * Code and message of the reply. Code stays 0 and msg null when absent.
 */
package com.ixvitix.kuaisou.settings.bean;

/**
 * Reply of UserNewPsword.
 */
public class PwdBean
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
