/*
 * Carries the follower list as FollowersBean entries (avatar, name, creation time, id), next to an
 * avatar string and user and user_data objects. UserBean and UserDataBean declare no fields, so
 * the objects their getters return expose nothing.
 */
package com.ixvitix.kuaisou.bean;

import java.util.List;

/**
 * Reply of GetFollowers.
 */
public class FansBean
{
    private String avatar;
    private List<FollowersBean> followers;
    private UserBean user;
    private UserDataBean user_data;

    public String getAvatar() {
        return avatar;
    }

    public List<FollowersBean> getFollowers() {
        return followers;
    }

    public UserBean getUser() {
        return user;
    }

    public UserDataBean getUser_data() {
        return user_data;
    }

    public static class FollowersBean {
        private String avatar;
        private String name;
        private String created_at;
        private int id;

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getId() {
            return id;
        }
    }

    public static class UserBean {
    }

    public static class UserDataBean {
    }
}
