/*
 * Builds the home screen's tabbed pager. initData requests the nav bar list through doGetData.
 * When the NavBarBean reply reaches netSuccess, one TabFragment is created per entry, and the
 * fragments and the entries go to Home_Adapter, which the ViewPager uses and the TabLayout
 * mirrors. A failed request shows a toast, and the search row opens SearchActivity.
 */
package com.ixvitix.kuaisou.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixvitix.kuaisou.R;
import com.ixvitix.kuaisou.Utils.ToastUtil;
import com.ixvitix.kuaisou.activity.SearchActivity;
import com.ixvitix.kuaisou.adapter.HomeTablayout;
import com.ixvitix.kuaisou.adapter.Home_Adapter;
import com.ixvitix.kuaisou.baseFragment.BaseFragment;
import com.ixvitix.kuaisou.bean.NavBarBean;

import java.util.ArrayList;
import java.util.List;

public class RecommendFragment extends BaseFragment {

    @BindView(R.id.tb)
    TabLayout mTb;
    @BindView(R.id.vp)
    ViewPager mVp;
    private Unbinder unbinder;
    private static final String TAG = "RecommendFragment";
    private View view;
    private HomeTablayout mTablayout;
    private String mUserId;
    /**
     * Replaced by the reply's list in netSuccess, and empty until then.
     */
    private List<NavBarBean.NavbarBean>    mNavbar = new ArrayList<>();
    private List<Fragment> list;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recommend;
    }

    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void initData() {
        Intent intent = getActivity().getIntent();
        mUserId = intent.getStringExtra("userId");
        doGetData("GetNavbar", NavBarBean.class);
    }

    @Override
    protected void netSuccess(Object object) {
        if (object instanceof NavBarBean) {
            NavBarBean recommendBean = (NavBarBean) object;
            mNavbar = recommendBean.getNavbar();
            list = new ArrayList<>();
            for (int i = 0; i < mNavbar.size(); i++) {
                TabFragment fragment = new TabFragment();
                Bundle bundle = new Bundle();
                // Each page receives only its index; for example, three entries give ids 0, 1 and
                // 2. The entries themselves reach the adapter through mNavbar.
                bundle.putInt("id", i);
                fragment.setArguments(bundle);
                list.add(fragment);
            }
            // Uses the child manager because the pages live inside this fragment.
            Home_Adapter adapter = new Home_Adapter(getChildFragmentManager(), list, mNavbar);
            mVp.setAdapter(adapter);
            // setupWithViewPager builds the tabs from the adapter, so it has to run after
            // setAdapter.
            mTb.setupWithViewPager(mVp); //关联
        }
    }

    @Override
    protected void netFailed(Object s) {
        // The toast text is TAG followed directly by the failure object's toString.
        ToastUtil.showToast(getActivity(), TAG + s.toString());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in initView once this fragment's view is destroyed.
        unbinder.unbind();
    }

    @OnClick(R.id.layout_search)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_search:
                getActivity().startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
        }
    }
}
