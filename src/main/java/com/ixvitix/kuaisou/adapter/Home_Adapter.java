/*
 * Backs a ViewPager of fragments, and each tab title comes from the nav bar entry at the same
 * index.
 */
package com.ixvitix.kuaisou.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ixvitix.kuaisou.bean.NavBarBean;

import java.util.List;

public class Home_Adapter extends FragmentPagerAdapter {

    private final List<Fragment> mList;
    private final List<NavBarBean.NavbarBean> mNavbar;

    public Home_Adapter(FragmentManager fm, List<Fragment> fragments,    List<NavBarBean.NavbarBean> dongtai) {
        super(fm);
        mList = fragments;
        mNavbar = dongtai;
    }


    @Override
    public Fragment getItem(int i) {
        return mList.get(i);
    }

    @Override
    public int getCount() {
        // The page count follows the fragment list, so mNavbar needs at least as many entries for
        // getPageTitle to find each title.
        return mList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mNavbar.get(position).getName();
    }
}
