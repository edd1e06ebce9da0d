/*
 * Lists a post's comments as CommentsBean entries carrying the comment id, the commenter's id,
 * name and avatar, the text, creation time, a source_id and one imgs string.
 */
package com.ixvitix.kuaisou.bean;

import java.util.List;

/**
 * Reply of GetComment: the comments of a post.
 */
public class DetaListBean
{
    private List<CommentsBean> comments;

    public List<CommentsBean> getComments() {
        return comments;
    }

    public static class CommentsBean {
        private int id;
        private int user_id;
        private int source_id;
        private String content;
        private String user_name;
        private String avatar;
        private String created_at;
        /**
         * imgs is a single String, not a list, so several pictures, if any, stay packed in this
         * one value.
         */
        private String imgs;

        public int getId() {
            return id;
        }

        public int getUser_id() {
            return user_id;
        }

        public int getSource_id() {
            return source_id;
        }

        public String getContent() {
            return content;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getImgs() {
            return imgs;
        }
    }
}
