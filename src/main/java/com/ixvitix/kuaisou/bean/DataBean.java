/*
 * Plain holder for one feed post: its id and author id kept as strings, a like count, picture,
 * text and creation time, all read-only through getters; unset fields read as null or 0.
 */
package com.ixvitix.kuaisou.bean;

/**
 * One post of the feed (first cell of a GetDongtaiList row).
 */
public class DataBean
{
    private String id;
    private String user_id;
    private int supports;
    private String logo;
    private String content;
    private String created_at;

    public String getId() {
        return id;
    }

    public String getUser_id() {
        return user_id;
    }

    public int getSupports() {
        return supports;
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
}
