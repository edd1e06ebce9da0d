package com.ixvitix.kuaisou.adapter;

/**
 * Type of SynthesizeFragment's unused mTabFragmentPagerAdapter field; its pager uses an anonymous
 * FragmentPagerAdapter.
 */
public class HtiFragmentPagerAdapter {
}
