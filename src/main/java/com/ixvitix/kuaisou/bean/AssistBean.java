/*
 * Wraps the liked posts as a list of SupportsBean entries, each with the post id, the author's
 * name and avatar, the text, picture, view count and creation time. The fields have only getters,
 * so an instance made with new keeps a null list and zeroed counters.
 */
package com.ixvitix.kuaisou.bean;

import java.util.List;

/**
 * Reply of GetUserSupport: the posts a user liked.
 */
public class AssistBean
{
    private List<SupportsBean> supports;

    public List<SupportsBean> getSupports() {
        return supports;
    }

    /**
     * created_at stays a String; nothing here parses it.
     */
    public static class SupportsBean {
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
