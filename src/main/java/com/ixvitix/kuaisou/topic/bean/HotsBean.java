/*
 * Holds the hot tags list. Each tag has an id, name, logo, and whether the logged-in user follows
 * it.
 */
package com.ixvitix.kuaisou.topic.bean;

import java.util.List;

/**
 * Reply of GetHotTag.
 */
public class HotsBean
{
    /**
     * Null when the reply lacks hotTags, so check before iterating.
     */
    private List<HotTagsBean> hotTags;

    public List<HotTagsBean> getHotTags() {
        return hotTags;
    }

    public static class HotTagsBean {
        private int id;
        private String name;
        private String logo;
        private boolean followed_login;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public boolean isFollowed_login() {
            return followed_login;
        }
    }
}
