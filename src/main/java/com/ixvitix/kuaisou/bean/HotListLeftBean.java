/*
 * Lists tag categories as TagCategoriesBean pairs of name and numeric id; an unfilled instance
 * returns a null list.
 */
package com.ixvitix.kuaisou.bean;

import java.util.List;

/**
 * Reply of GetTagCategories.
 */
public class HotListLeftBean
{
    private List<TagCategoriesBean> tagCategories;

    public List<TagCategoriesBean> getTagCategories() {
        return tagCategories;
    }

    public static class TagCategoriesBean {
        private String name;
        private int id;

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }
    }
}
