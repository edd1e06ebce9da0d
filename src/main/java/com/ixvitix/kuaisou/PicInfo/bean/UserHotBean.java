/*
 * Gson target for the GetFollowedTag reply. Fields take the JSON keys of the same name; absent
 * keys stay null or 0.
 */
package com.ixvitix.kuaisou.PicInfo.bean;

import java.util.List;

/**
 * Reply of GetFollowedTag: the tags a user follows.
 */
public class UserHotBean
{
    private String avatar;
    private List<AttentionsBean> attentions;
    private UserBean user;
    private UserDataBean user_data;

    public String getAvatar() {
        return avatar;
    }

    public List<AttentionsBean> getAttentions() {
        return attentions;
    }

    public UserBean getUser() {
        return user;
    }

    public UserDataBean getUser_data() {
        return user_data;
    }

    /**
     * One followed tag: id, name and logo.
     */
    public static class AttentionsBean {
        private int id;
        private String name;
        private String logo;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }
    }

    /**
     * Unlike the other reply beans, this user also carries a description.
     */
    public static class UserBean {
        private String name;
        private String description;

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }
    }

    public static class UserDataBean {
    }
}
