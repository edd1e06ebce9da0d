/*
 * Shows another user's profile for the id passed in the intent. It requests that user's info and
 * followed list, fills the header views from the replies, and hosts three fragment tabs in a
 * pager. Replies come back through netSuccess, which tells them apart only by bean type, so each
 * doGetData call picks the class that decides how its reply is handled. The same follow URL is
 * sent with RegBean from the button's own listener and with BgPicBean from the bound onClick, and
 * the two types change the button in different ways. mId (the profile shown) and mUser_id (the
 * logged-in user) are set in initData and read by every later request.
 */
package com.ixvitix.kuaisou.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvitix.kuaisou.Cursor.ChildViewPager;
import com.ixvitix.kuaisou.PicInfo.PicInfoFragment;
import com.ixvitix.kuaisou.PicInfo.fragment.DetailsFragment;
import com.ixvitix.kuaisou.PicInfo.fragment.HotFragment;
import com.ixvitix.kuaisou.R;
import com.ixvitix.kuaisou.Utils.FrescoUtil;
import com.ixvitix.kuaisou.baseActivity.BaseActivity;
import com.ixvitix.kuaisou.bean.BgPicBean;
import com.ixvitix.kuaisou.bean.FollBean;
import com.ixvitix.kuaisou.bean.RegBean;
import com.ixvitix.kuaisou.bean.UserInfoBean;
import com.ixvitix.kuaisou.dynamic.activity.PlusImageActivity;
import com.ixvitix.kuaisou.dynamic.view.MainConstant;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class PicInfoActivity extends BaseActivity {

    @BindView(R.id.pic_back)
    TextView mPicBack;
    @BindView(R.id.pic_gz)
    TextView mPicGz;
    @BindView(R.id.pic_img)
    SimpleDraweeView mPicImg;
    @BindView(R.id.pic_fm)
    ImageView mPicFm;
    @BindView(R.id.pic_soon)
    TextView mPicSoon;
    @BindView(R.id.pic_tab)
    TabLayout mPicTab;
    @BindView(R.id.pic_name)
    TextView mPicName;
    @BindView(R.id.pic_hz_count)
    TextView mPicHzCount;
    @BindView(R.id.pic_hz)
    TextView mPicHz;
    @BindView(R.id.pic_gz_count)
    TextView mPicGzCount;
    @BindView(R.id.pic_gzs)
    TextView mPicGzs;
    @BindView(R.id.pic_fs_count)
    TextView mPicFsCount;
    @BindView(R.id.pic_fs)
    TextView mPicFs;
    @BindView(R.id.rl)
    RelativeLayout mRl;
    @BindView(R.id.hz_ly)
    RelativeLayout mHzLy;
    @BindView(R.id.gz_ly)
    RelativeLayout mGzLy;
    @BindView(R.id.fs_ly)
    RelativeLayout mFsLy;
    @BindView(R.id.cvp)
    ChildViewPager mCvp;
    /**
     * Fragments in tab order. The adapter serves these exact instances, and the list's size must
     * match titles, because getPageTitle indexes titles by the same position.
     */
    private List<Fragment> list;
    private MyFragmentAdapter adapter;
    private Intent mIntent;
    /**
     * Avatar URL from the user-info reply. It stays null until that reply arrives, so a tap on the
     * avatar before then sends a null extra.
     */
    private String mAvatar;
    private String mIds;

    // 设置标题
    private String[] titles = {"段子", "评论", "话题"};
    /**
     * Logged-in user's id from the "user_id" preferences file. It is null if it was never stored,
     * and string concatenation then writes the text null into request paths.
     */
    private String mUser_id;
    private String mId;
    private int mId1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Id of the profile being viewed. It is used in the info, followed-list and follow URLs
        // and passed on to the fans and following screens.
        mId = getIntent().getStringExtra("id");
        SharedPreferences preferences = getSharedPreferences("user_id", MODE_PRIVATE);
        mUser_id = preferences.getString("user_id", null);

        // Both requests go out before the pager is built, and their replies fill the header
        // whenever they arrive.
        doGetData("GetUserInfo/" + mId, UserInfoBean.class);
        doGetData("GetUserFollowed/" + mId, FollBean.class);
        list = new ArrayList<>();

        list.add(new PicInfoFragment());
        list.add(new DetailsFragment());
        list.add(new HotFragment());

        adapter = new MyFragmentAdapter(getSupportFragmentManager());
        mCvp.setAdapter(adapter);
        mPicTab.setupWithViewPager(mCvp);
        // With three pages, a limit of 3 keeps every page's fragment alive while the user swipes
        // between tabs.
        mCvp.setOffscreenPageLimit(3);
        // Stops the pager's children from taking focus, so a focusable view inside a page cannot
        // grab focus when that page is shown.
        mCvp.setDescendantFocusability(ViewPager.FOCUS_BLOCK_DESCENDANTS);
        mCvp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
              // Hands the newly selected index (0 to 2) to the custom pager on each tab change.
              mCvp.resetHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A view holds only one click listener, so whichever of this listener and the bound
        // onClick is attached last handles taps on this button.
        mPicGz.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Sends the profile owner's id and then the current user's id. The RegBean reply
                // sets the button label according to its code.
                doGetData("FollowStore/user/" + mId+ "/" + mUser_id, RegBean.class);
            }
        });
        mPicImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intents = new Intent(PicInfoActivity.this, PlusImageActivity.class);
                // The single avatar URL is sent under the key img_list, with position 1.
                intents.putExtra("img_list", mAvatar);
                intents.putExtra("position", 1);
                startActivityForResult(intents, MainConstant.REQUEST_CODE_MAIN);
            }
        });
    }





    @Override
    protected void netSuccess(Object object) {

        // User-info reply: the avatar, name, description, background image and follower count all
        // come from this one bean. getUser and getUser_data must return non-null for the lookups
        // below.
        if (object instanceof UserInfoBean) {
            UserInfoBean bean = (UserInfoBean) object;
            mAvatar = bean.getAvatar();
            mPicImg.setImageURI(mAvatar);
            FrescoUtil.FrescoPipeline();
            UserInfoBean.UserBean user = bean.getUser();
            mPicName.setText(user.getName());
            mPicSoon.setText(user.getDescription());
            mId1 = user.getId();
            String background = user.getBackground();
            ImageLoader.getInstance().displayImage(background, mPicFm);
            UserInfoBean.UserDataBean user_data = bean.getUser_data();
            mPicFsCount.setText(user_data.getFollowers() + "");
        } else if (object instanceof FollBean) {
            FollBean bean = (FollBean) object;
            List<FollBean.AttentionsBean> attentions = bean.getAttentions();
            // The count is the size of the attentions list, so 4 entries shows 4. Turning the int
            // into a String keeps setText from reading it as a string resource id.
            mPicGzCount.setText(attentions.size() + "");

        } else if (object instanceof BgPicBean) {
            BgPicBean bean = (BgPicBean) object;
            // Only code 1 is acted on: the message is shown and the follow button is hidden. Any
            // other code changes nothing.
            if (bean.getCode() == 1) {

                Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                mPicGz.setVisibility(View.GONE);
            }
        }else if (object instanceof RegBean) {
            RegBean bean = (RegBean) object;
            // Code 1 switches the label to the unfollow text. Any other code shows the message and
            // puts back the follow label.
            if (bean.getCode() == 1) {
                Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                mPicGz.setText("取消关注");
            } else {
                Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                mPicGz.setText("+关注");
            }
        }
    }

    @Override
    protected void netFailed(Object s) {

    }


    @OnClick({R.id.pic_back, R.id.pic_img, R.id.pic_gz, R.id.pic_hz, R.id.pic_fs, R.id.hz_ly, R.id.pic_gzs})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pic_back:
                // Resets the following count before the screen closes.
                mPicGzCount.setText("0");
                finish();
                break;
            case R.id.pic_fs:
                mIntent = new Intent(PicInfoActivity.this, FansActivity.class);
                // Passes the viewed profile's id, not the logged-in user's.
                mIntent.putExtra("userid",mId);
                startActivity(mIntent);
                break;
            case R.id.pic_gz:
                // Same URL as the button's own listener, but it expects a BgPicBean, whose code 1
                // hides the button.
                doGetData("FollowStore/user/" + mId + "/" + mUser_id, BgPicBean.class);
                break;
            case R.id.pic_gzs:
                mIntent = new Intent(PicInfoActivity.this, FocusActivity.class);
                mIntent.putExtra("userid",mId);
                startActivity(mIntent);
                break;

        }
    }

    private class MyFragmentAdapter extends FragmentPagerAdapter {

        public MyFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance, so each tab keeps the same fragment object instead of
            // getting a new one on each call.
            return list.get(position);
        }


        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {

            return titles[position];
        }
    }
}
