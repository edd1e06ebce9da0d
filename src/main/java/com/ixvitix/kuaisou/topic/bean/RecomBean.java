/*
 * Holds the recommended tags list. Each tag has an id, name, logo, and whether the logged-in user
 * follows it.
 */
package com.ixvitix.kuaisou.topic.bean;

import java.util.List;

/**
 * Reply of GetRecommTag.
 */
public class RecomBean
{
    /**
     * Null when the reply lacks recommTags, so check before iterating.
     */
    private List<RecommTagsBean> recommTags;

    public List<RecommTagsBean> getRecommTags() {
        return recommTags;
    }

    public static class RecommTagsBean {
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
