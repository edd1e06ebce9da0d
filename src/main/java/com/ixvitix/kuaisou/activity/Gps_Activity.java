/*
 * Supplies only its layout; every lifecycle hook and network callback is empty, so the screen
 * fetches nothing and ignores any response.
 */
package com.ixvitix.kuaisou.activity;

import com.ixvitix.kuaisou.R;
import com.ixvitix.kuaisou.baseActivity.BaseActivity;

public class Gps_Activity extends BaseActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_gps_;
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
    protected void netFailed(Object object) {

    }
}
