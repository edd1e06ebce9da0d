/*
 * Builds a two-page tab screen: a ViewPager holding AttentionFragment and RecomFragment, titled
 * from two string resources and linked to a TabLayout, plus two image buttons that open
 * HotTgeActivity and Gps_Activity. ButterKnife binds the views in initView and releases them in
 * onDestroyView. initData reads those bound fields, so it only works once initView has run. The
 * netSuccess and netFailed callbacks are empty, so no network result is handled here.
 */
package com.ixvitix.kuaisou.fragment;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixvitix.kuaisou.R;
import com.ixvitix.kuaisou.activity.Gps_Activity;
import com.ixvitix.kuaisou.activity.HotTgeActivity;
import com.ixvitix.kuaisou.adapter.HtiFragmentPagerAdapter;
import com.ixvitix.kuaisou.baseFragment.BaseFragment;
import com.ixvitix.kuaisou.topic.AttentionFragment;
import com.ixvitix.kuaisou.topic.RecomFragment;

import java.util.ArrayList;

public class SynthesizeFragment extends BaseFragment {


    @BindView(R.id.iv_gps)
    ImageView mGPS;
    @BindView(R.id.tb)
    TabLayout mTab;
    @BindView(R.id.myViewPager)
    ViewPager mMyViewPager;
    @BindView(R.id.tv_topic)
    ImageView Mtopic;
    /**
     * Handle returned by ButterKnife.bind in initView; onDestroyView releases it.
     */
    private Unbinder unbinder;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_synthesize;
    }

    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
    }
    private HtiFragmentPagerAdapter mTabFragmentPagerAdapter;
    /**
     * Page fragments, indexed by ViewPager position; its order must match the title list built in
     * initData.
     */
    private ArrayList<Fragment>mList;
    @Override
    public void initData() {
        // Position 0 is AttentionFragment and position 1 is RecomFragment; the same instances are
        // handed out on every getItem call.
        mList = new ArrayList<>();
        mList.add(new AttentionFragment());
        mList.add(new RecomFragment());

        //话题
        Mtopic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getContext(), HotTgeActivity.class);
                startActivity(intent);
            }
        });


        // Title resource ids, kept parallel to mList, so position 1 gets R.string.recommend; it
        // needs at least as many entries as mList or getPageTitle throws
        // IndexOutOfBoundsException.
        final ArrayList<Integer>strings = new ArrayList<>();

        strings.add(R.string.guanzhu);
        strings.add(R.string.recommend);


        // Uses the child fragment manager because the pages are nested inside this fragment.
        mMyViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mList.get(position);
            }

            @Override
            public int getCount() {
                return mList.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // Resolves the title id for this position through the fragment's context at the
                // moment the tab asks for it.
                return getContext().getResources().getString(strings.get(position));
            }
        });

        //一定要放在ViewPager之后
        mTab.setupWithViewPager(mMyViewPager);

        // Opens on the first page, AttentionFragment.
        mMyViewPager.setCurrentItem(0);

        mGPS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent  = new Intent(getContext(), Gps_Activity.class);
                startActivity(intent);
            }
        });


    }

    @Override
    protected void netSuccess(Object object) {

    }

    @Override
    protected void netFailed(Object s) {

    }

    /**
     * Releases the views bound in initView; a second unbind call would throw from the binding's
     * null check.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
