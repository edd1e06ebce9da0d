/*
 * Account security screen. It fetches the user's info from the server and shows the avatar, the
 * name and a masked phone number, with entries that lead to the password and phone number screens.
 * initData reads the user id from preferences and requests "GetUserInfo/<id>". netSuccess fills
 * the views and stores both the full and the masked number, which the bind entry hands to
 * MobileActivity.
 */
package com.ixvitix.kuaisou.settings.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvitix.kuaisou.R;
import com.ixvitix.kuaisou.Utils.FrescoUtil;
import com.ixvitix.kuaisou.baseActivity.BaseActivity;
import com.ixvitix.kuaisou.bean.MyInfoBean;

public class SafetyActivity extends BaseActivity {

    @BindView(R.id.set_back)
    ImageView mSetBack;
    @BindView(R.id.layout_set)
    RelativeLayout mLayoutSet;
    @BindView(R.id.deta_icon)
    SimpleDraweeView mDetaIcon;
    @BindView(R.id.name)
    TextView mNames;
    @BindView(R.id.phone)
    TextView mPhone;
    @BindView(R.id.pwd)
    TextView mPwd;
    @BindView(R.id.bind)
    TextView mBind;
    @BindView(R.id.lyt_pwd)
    RelativeLayout mLytPwd;
    private String mUser_id;
    private String mAvatar;
    private String mName;
    private String mMobile;
    private String mMobiles;
    private Intent mIntent;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_safety;
    }

    @Override
    protected void initView() {
        // Binds the fields that netSuccess fills later.
        ButterKnife.bind(this);


    }

    @Override
    protected void initData() {
        SharedPreferences preferences = getSharedPreferences("user_id", MODE_PRIVATE);
        mUser_id = preferences.getString("user_id", null);

        // The reply is parsed as a MyInfoBean and delivered to netSuccess.
        doGetData("GetUserInfo/" + mUser_id, MyInfoBean.class);
    }

    @Override
    protected void netSuccess(Object object) {
        if (object instanceof MyInfoBean) {
            MyInfoBean myInfoBean = (MyInfoBean) object;
            mAvatar = myInfoBean.getAvatar();
            MyInfoBean.UserBean user = myInfoBean.getUser();
            mDetaIcon.setImageURI(mAvatar);
            FrescoUtil.FrescoPipeline();

            mName = user.getName();
            mNames.setText(mName);

            mMobile = user.getMobile();
            // Keeps the first 3 and last 4 digits of an 11-digit number, e.g. 13812345678 becomes
            // 138****5678; a missing or shorter one shows as it is.
            mMobiles = mMobile == null || mMobile.length() < 11 ? mMobile : mMobile.substring(0, 3) + "****" + mMobile.substring(7, 11);
            mPhone.setText(mMobiles);

        }
    }

    @Override
    protected void netFailed(Object object) {

    }

    @OnClick({R.id.set_back, R.id.lyt_pwd, R.id.bind})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.set_back:
                finish();
                break;
            case R.id.lyt_pwd:
                // The password screen reads the user id from preferences itself, so no extras are
                // passed.
                mIntent = new Intent(this, PassWordActivity.class);
                startActivity(mIntent);
                break;
            case R.id.bind:
                // Until the info reply has arrived, both numbers are still null and MobileActivity
                // receives null extras.
                mIntent = new Intent(this, MobileActivity.class);
                mIntent.putExtra("mobiles", mMobiles);
                mIntent.putExtra("mobile", mMobile);
                startActivity(mIntent);
                break;
        }
    }


}
