/*
 * Lists tab entries as NavbarBean items that hold only a name; no id comes with them.
 */
package com.ixvitix.kuaisou.bean;

import java.util.List;

/**
 * Reply of GetNavbar: the home tab entries.
 */
public class NavBarBean
{
    private List<NavbarBean> navbar;

    public List<NavbarBean> getNavbar() {
        return navbar;
    }

    public static class NavbarBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
