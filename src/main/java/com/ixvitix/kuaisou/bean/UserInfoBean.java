/*
 * Shapes another user's profile: the avatar, a UserBean with name, description, numeric id and
 * background, and the follower count in UserDataBean. Compared with MyInfoBean, it adds the id and
 * lacks birthday, gender and mobile.
 */
package com.ixvitix.kuaisou.bean;

/**
 * Reply of GetUserInfo for another user.
 */
public class UserInfoBean
{
    private String avatar;
    private UserBean user;
    private UserDataBean user_data;

    public String getAvatar() {
        return avatar;
    }

    public UserBean getUser() {
        return user;
    }

    public UserDataBean getUser_data() {
        return user_data;
    }

    public static class UserBean {
        private String name;
        private String description;
        private int id;
        private String background;

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public int getId() {
            return id;
        }

        public String getBackground() {
            return background;
        }
    }

    public static class UserDataBean {
        private int followers;

        public int getFollowers() {
            return followers;
        }
    }
}
