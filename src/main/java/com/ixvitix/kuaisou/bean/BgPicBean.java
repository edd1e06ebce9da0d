package com.ixvitix.kuaisou.bean;

/**
 * Server status: code and message.
 */
public class BgPicBean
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
