/*
 * Lists the tag's posts as DongtaisBean entries with the author's avatar and name, text, picture,
 * view count and creation time. Like the history entries, they carry no post id, so an item holds
 * nothing to look the post up by again.
 */
package com.ixvitix.kuaisou.bean;

import java.util.List;

/**
 * Reply of GetTagToDongtai: the posts of one tag.
 */
public class HotDetailsBean
{
    private List<DongtaisBean> dongtais;

    public List<DongtaisBean> getDongtais() {
        return dongtais;
    }

    public static class DongtaisBean {
        private String useravatar;
        private String username;
        private String created_at;
        private int views;
        private String content;
        private String logo;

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
