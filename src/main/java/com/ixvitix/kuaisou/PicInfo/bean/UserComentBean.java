/*
 * Gson target for the GetUserComment reply. Each field takes the JSON key with its exact name, so
 * renaming a field stops that key from being read. A key missing from the reply leaves null, 0 or
 * false. UserDataBean has no fields, so nothing inside user_data is kept.
 */
package com.ixvitix.kuaisou.PicInfo.bean;

import java.util.List;

/**
 * Reply of GetUserComment: a user and the posts they commented on.
 */
public class UserComentBean
{
    private String avatar;
    private List<CommentsBean> comments;
    private UserBean user;
    private UserDataBean user_data;

    public String getAvatar() {
        return avatar;
    }

    public List<CommentsBean> getComments() {
        return comments;
    }

    public UserBean getUser() {
        return user;
    }

    public UserDataBean getUser_data() {
        return user_data;
    }

    /**
     * One entry of comments. It has support and view counts; note that support_login is a string
     * while collected_login is a boolean.
     */
    public static class CommentsBean {
        private int id;
        private String support_login;
        private int supports;
        private boolean collected_login;
        private String content;
        private String created_at;
        private String logo;
        private int views;

        public int getId() {
            return id;
        }

        public String getSupport_login() {
            return support_login;
        }

        public int getSupports() {
            return supports;
        }

        public boolean isCollected_login() {
            return collected_login;
        }

        public String getContent() {
            return content;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getLogo() {
            return logo;
        }

        public int getViews() {
            return views;
        }
    }

    public static class UserBean {
        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * Has no fields, so every key under user_data is ignored while parsing.
     */
    public static class UserDataBean {
    }
}
