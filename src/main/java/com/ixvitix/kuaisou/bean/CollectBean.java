/*
 * Wraps the user's collected posts as a list of CollectionsBean entries. Each entry has the same
 * fields as a liked-post entry: id, author name and avatar, text, picture, view count and creation
 * time. There are no setters, so a fresh instance has a null list and zeroed numbers.
 */
package com.ixvitix.kuaisou.bean;

import java.util.List;

/**
 * Reply of GetUserCollect.
 */
public class CollectBean
{
    private List<CollectionsBean> collections;

    public List<CollectionsBean> getCollections() {
        return collections;
    }

    public static class CollectionsBean {
        private int id;
        private String useravatar;
        private String username;
        private String created_at;
        private int views;
        private String content;
        private String logo;

        public int getId() {
            return id;
        }

        public String getUseravatar() {
            return useravatar;
        }

        public String getUsername() {
            return username;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getViews() {
            return views;
        }

        public String getContent() {
            return content;
        }

        public String getLogo() {
            return logo;
        }
    }
}
