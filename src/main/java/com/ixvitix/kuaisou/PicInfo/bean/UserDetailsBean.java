/*
 * Gson target for the GetUserDongtai reply: avatar, the user's posts, a user object and user_data.
 * Fields are matched to JSON keys by exact name; a missing key leaves null, 0 or false.
 */
package com.ixvitix.kuaisou.PicInfo.bean;

import java.util.List;

/**
 * Reply of GetUserDongtai: a user and their posts.
 */
public class UserDetailsBean
{
    private String avatar;
    private List<DongtaisBean> dongtais;
    private UserBean user;
    private UserDataBean user_data;

    public String getAvatar() {
        return avatar;
    }

    public List<DongtaisBean> getDongtais() {
        return dongtais;
    }

    public UserBean getUser() {
        return user;
    }

    public UserDataBean getUser_data() {
        return user_data;
    }

    /**
     * One post. Its keys are login_support and login_collect, the reverse word order of the
     * matching fields in UserComentBean, so each bean reads only its own spelling.
     */
    public static class DongtaisBean {
        private int id;
        private String login_support;
        private int supports;
        private boolean login_collect;
        private String content;
        private String created_at;
        private String logo;
        private int views;

        public int getId() {
            return id;
        }

        public String getLogin_support() {
            return login_support;
        }

        public int getSupports() {
            return supports;
        }

        public boolean isLogin_collect() {
            return login_collect;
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
     * Has no fields, so whatever user_data holds is dropped.
     */
    public static class UserDataBean {
    }
}
