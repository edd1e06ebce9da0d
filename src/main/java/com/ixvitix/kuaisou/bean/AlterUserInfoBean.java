/*
 * Holds a status code and a user value of unspecified shape, typed Object.
 */
package com.ixvitix.kuaisou.bean;

/**
 * Reply of UserAnyBase.
 */
public class AlterUserInfoBean
{
    private int code;
    private Object user;

    public int getCode() {
        return code;
    }

    public Object getUser() {
        return user;
    }
}
