/*
 * Holds the viewing history as HistoryListBean entries with the author's avatar and name and the
 * post's text, picture, view count and creation time. Unlike the liked and collected entries,
 * these carry no post id.
 */
package com.ixvitix.kuaisou.bean;

import java.util.List;

/**
 * Reply of GetUserHistorylist.
 */
public class FootBean
{
    private List<HistoryListBean> historyList;

    public List<HistoryListBean> getHistoryList() {
        return historyList;
    }

    public static class HistoryListBean {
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
