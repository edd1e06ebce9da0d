/*
 * Carries only the reply's numeric code, which stays 0 when absent.
 */
package com.ixvitix.kuaisou.settings.bean;

/**
 * Reply of UserNewtel.
 */
public class MobileBean
{
    private int code;

    public int getCode() {
        return code;
    }
}
