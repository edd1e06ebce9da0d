package com.ixvitix.kuaisou.bean;

/**
 * Server status with the id of the user it concerns.
 */
public class RegBean
{
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;

        public int getId() {
            return id;
        }
    }
}
