/*
 * Nests the single post under feidian, whose FeidianBean holds numeric ids for the post and
 * author, the picture, text, creation time and view count. getFeidian returns null when the field
 * was never set, so reading through it needs a null check.
 */
package com.ixvitix.kuaisou.bean;

/**
 * Reply of GetDongtai: one post.
 */
public class DetaBean
{
    private FeidianBean feidian;

    public FeidianBean getFeidian() {
        return feidian;
    }

    public static class FeidianBean {
        private int id;
        private int user_id;
        private String logo;
        private String content;
        private String created_at;
        private int views;

        public int getId() {
            return id;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getLogo() {
            return logo;
        }

        public String getContent() {
            return content;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getViews() {
            return views;
        }
    }
}
