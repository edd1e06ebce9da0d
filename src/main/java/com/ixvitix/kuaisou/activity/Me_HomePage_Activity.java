/*
 * Activity that only gives BaseActivity its layout id. Its view, data and network hooks are all
 * empty, so it shows that layout with no bound views and sends no requests.
 */
package com.ixvitix.kuaisou.activity;

import butterknife.Unbinder;

import com.ixvitix.kuaisou.R;
import com.ixvitix.kuaisou.baseActivity.BaseActivity;

public class Me_HomePage_Activity extends BaseActivity {
    private Unbinder mBind;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_me__home_page_;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void netSuccess(Object object) {

    }

    @Override
    protected void netFailed(Object s) {

    }
}
