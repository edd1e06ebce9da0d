/*
 * Lists the tags of a category as ThisTagsBean pairs of name and numeric id, the same shape as a
 * category entry but a separate type.
 */
package com.ixvitix.kuaisou.bean;

import java.util.List;

/**
 * Reply of GetCategoriesToTag: the tags of one category.
 */
public class HotListRightBean
{
    private List<ThisTagsBean> thisTags;

    public List<ThisTagsBean> getThisTags() {
        return thisTags;
    }

    public static class ThisTagsBean {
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
