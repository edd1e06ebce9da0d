/*
 * Lists followed users as AttentionsBean entries, each with avatar, name, creation time and id;
 * the list is null on an instance nobody filled.
 */
package com.ixvitix.kuaisou.bean;

import java.util.List;

/**
 * Reply of GetUserFollowed: the users someone follows.
 */
public class FollBean
{
    private List<AttentionsBean> attentions;

    public List<AttentionsBean> getAttentions() {
        return attentions;
    }

    public static class AttentionsBean {
        private String avatar;
        private String name;
        private String created_at;
        private int id;

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getId() {
            return id;
        }
    }
}
