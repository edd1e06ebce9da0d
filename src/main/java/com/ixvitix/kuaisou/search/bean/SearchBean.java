/*
 * Holds the posts a search returns. Each ListBean is one post with its author's id, name and
 * avatar, its text, image, time and view count. There are no setters, so the fields can only be
 * filled reflectively, by a JSON parser matching field names such as user_name.
 */
package com.ixvitix.kuaisou.search.bean;

import java.util.List;

/**
 * Reply of DongtaiSearch/feidian: the posts found.
 */
public class SearchBean
{
    /**
     * Null when the reply has no list key, so check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private int user_id;
        private String content;
        private String logo;
        private String avatar;
        private String user_name;
        /**
         * Kept as the raw reply string, and nothing here parses it as a date.
         */
        private String created_at;
        private int views;

        public int getId() {
            return id;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getContent() {
            return content;
        }

        public String getLogo() {
            return logo;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getViews() {
            return views;
        }
    }
}
