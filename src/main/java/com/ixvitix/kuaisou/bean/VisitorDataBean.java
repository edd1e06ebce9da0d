/*
 * Pairs a status code and message with a list of VisitorBean entries, each giving a visitor's
 * avatar, name and creation time as a string.
 */
package com.ixvitix.kuaisou.bean;

import java.util.List;

/**
 * Reply of GetVisitor.
 */
public class VisitorDataBean
{
    private int code;
    private String msg;
    private List<VisitorBean> visitor;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<VisitorBean> getVisitor() {
        return visitor;
    }

    public static class VisitorBean {
        private String avatar;
        private String user_name;
        private String created_at;

        public String getAvatar() {
            return avatar;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
