/*
 * Combines the avatar string, a UserBean with profile fields (background, birthday, name, gender,
 * description, mobile) and a UserDataBean holding the follower count. Gender is an int whose
 * coding this class does not define, and birthday stays a string.
 */
package com.ixvitix.kuaisou.bean;

/**
 * Reply of GetUserInfo for the signed-in user.
 */
public class MyInfoBean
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
        private String background;
        private String birthday;
        private String name;
        private int gender;
        private String description;
        private String mobile;

        public String getBackground() {
            return background;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getName() {
            return name;
        }

        public int getGender() {
            return gender;
        }

        public String getDescription() {
            return description;
        }

        public String getMobile() {
            return mobile;
        }
    }

    /**
     * followers is the only count kept from the user data.
     */
    public static class UserDataBean {
        private int followers;

        public int getFollowers() {
            return followers;
        }
    }
}
