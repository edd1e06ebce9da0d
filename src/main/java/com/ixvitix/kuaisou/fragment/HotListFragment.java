/*
 * Shows the signed-in user's profile page. initData reads the user id from the "user_id"
 * preferences and sends two requests through doGetData, one for the profile and one for the
 * followed list, and onResume repeats them. Each reply comes back to netSuccess, which picks a
 * branch by the reply's class, fills the views and caches the profile fields that the click
 * handlers later pass on to other screens. Tapping the background opens a popup. Its gallery pick
 * returns to onActivityResult, where the image is decoded, written to a fixed file and uploaded,
 * and a successful upload reply triggers a new profile request.
 */
package com.ixvitix.kuaisou.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.ixvitix.kuaisou.R;
import com.ixvitix.kuaisou.Utils.FrescoUtil;
import com.ixvitix.kuaisou.Utils.ImageFileUtil;
import com.ixvitix.kuaisou.activity.AssistActivity;
import com.ixvitix.kuaisou.activity.CollectActivity;
import com.ixvitix.kuaisou.activity.FansActivity;
import com.ixvitix.kuaisou.activity.FocusActivity;
import com.ixvitix.kuaisou.activity.FootActivity;
import com.ixvitix.kuaisou.activity.IssueActivity;
import com.ixvitix.kuaisou.activity.Me_HomePage_Activity;
import com.ixvitix.kuaisou.activity.MySoonActivity;
import com.ixvitix.kuaisou.activity.SettingsActivity;
import com.ixvitix.kuaisou.activity.VisitorActivity;
import com.ixvitix.kuaisou.baseFragment.BaseFragment;
import com.ixvitix.kuaisou.bean.BgPicBean;
import com.ixvitix.kuaisou.bean.FollBean;
import com.ixvitix.kuaisou.bean.MyInfoBean;
import com.ixvitix.kuaisou.dynamic.activity.PlusImageActivity;
import com.ixvitix.kuaisou.dynamic.view.MainConstant;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.List;

public class HotListFragment extends BaseFragment {

    /**
     * The binding assigns these views in initView and sets them back to null in onDestroyView, so
     * they can only be used between those two calls.
     */
    @BindView(R.id.my_img)
    ImageView mMyImg;
    @BindView(R.id.my_icon)
    ImageView mMyIcon;
    @BindView(R.id.my_name)
    TextView mMyName;
    @BindView(R.id.iv_details)
    TextView mDatails;
    @BindView(R.id.my_soon)
    TextView mMySoon;
    @BindView(R.id.my_rl_hz)
    RelativeLayout mMyRlHz;
    @BindView(R.id.my_rl_gz)
    RelativeLayout mMyRlGz;
    @BindView(R.id.my_rl_fs)
    RelativeLayout mMyRlFs;
    @BindView(R.id.my_fs_count)
    TextView mMyFsCount;
    @BindView(R.id.my_gz)
    TextView mMyGz;
    @BindView(R.id.my_collect)
    RelativeLayout mCollect;
    @BindView(R.id.my_zan)
    RelativeLayout mZan;
    @BindView(R.id.my_comment)
    RelativeLayout mComment;
    @BindView(R.id.my_issue)
    RelativeLayout mIssue;
    @BindView(R.id.my_caller)
    RelativeLayout mCaller;
    @BindView(R.id.my_history)
    RelativeLayout mHistory;
    @BindView(R.id.my_setting)
    RelativeLayout mSetting;
    /**
     * Kept so that onDestroyView can release the bindings made in initView.
     */
    private Unbinder unbinder;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    /**
     * Reused by every navigation in onClick and by the edit-profile listener; each use replaces it
     * with a new intent before starting the screen.
     */
    private Intent mIntent;
    /**
     * Set once in initData. When no id was saved it is null, and string concatenation then makes
     * the request paths end in "null".
     */
    private String mUser_id;
    /**
     * The popup buttons read this field when tapped, so they dismiss whichever popup was built
     * last.
     */
    private PopupWindow mPopupWindow;
    /**
     * Fixed path on external storage. Every background upload overwrites this same file before
     * sending it.
     */
    private File file = new File(Environment.getExternalStorageDirectory() + "/file.png");
    private TextView mPopMyFm;
    private TextView mPopMyQx;
    /**
     * Profile values cached from the latest MyInfoBean reply and read by the click listeners.
     * Before the first reply they are null, and mGender is 0.
     */
    private String mAvatar;
    private String mBackground;
    private String mBirthday;
    private String mName;
    private int mGender;
    private String mDescription;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hot_list;
    }

    @Override
    protected void initView(View view) {
        // The bound views stay null until this runs, so any code that touches them has to run
        // after it.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void initData() {

        sharedPreferences = getActivity().getSharedPreferences("login", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        SharedPreferences mSharedPreferences = getActivity().getSharedPreferences("user_id", Context.MODE_PRIVATE);
        mUser_id = mSharedPreferences.getString("user_id", null);
        //获取用户信息
        doGetData("GetUserInfo/" + mUser_id, MyInfoBean.class);
        //获取关注列表
        doGetData("GetUserFollowed/" + mUser_id, FollBean.class);

        //查看头像
        mMyIcon.setOnClickListener(new View.OnClickListener() {
            // A view keeps only one click listener, so this one and the binding's listener for
            // my_icon replace each other; whichever was set last handles taps on the avatar.
            @Override
            public void onClick(View v) {
                // Sends the avatar URL as a single string under IMG_LIST, with 0 as the index to
                // open; the viewer is started for a result with REQUEST_CODE_MAIN.
                Intent intents = new Intent(getActivity(), PlusImageActivity.class);
                intents.putExtra(MainConstant.IMG_LIST, mAvatar);
                intents.putExtra(MainConstant.POSITION, 0);
                startActivityForResult(intents, MainConstant.REQUEST_CODE_MAIN);
            }
        });

        //编辑资料
        mMySoon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every extra comes from the last profile reply, so the edit screen starts from
                // what this page shows. A tap before the first reply sends nulls and gender 0.
                mIntent = new Intent(getActivity(), MySoonActivity.class);
                mIntent.putExtra("userid", mUser_id);
                mIntent.putExtra("name", mName);
                mIntent.putExtra("gender", mGender);
                mIntent.putExtra("birthday", mBirthday);
                mIntent.putExtra("description", mDescription);
                mIntent.putExtra("icon", mAvatar);
                mIntent.putExtra("background", mBackground);
                startActivity(mIntent);
            }
        });
    }

    /**
     * Refetches both lists on every resume, e.g. when one of the screens in onClick closes. The
     * replies update the views through netSuccess, as in initData.
     */
    @Override
    public void onResume() {
        super.onResume();
        //获取用户信息
        doGetData("GetUserInfo/" + mUser_id, MyInfoBean.class);
        //获取关注列表
        doGetData("GetUserFollowed/" + mUser_id, FollBean.class);
    }

    @Override
    protected void netSuccess(Object object) {
        // Branches on the reply's class, because every request made here arrives in this one
        // callback.
        if (object instanceof MyInfoBean) {
            MyInfoBean myInfoBean = (MyInfoBean) object;
            // user_data supplies only the follower count below. The other fields come from the
            // nested user object, and the avatar comes from the top-level reply.
            MyInfoBean.UserDataBean user_data = myInfoBean.getUser_data();

            mAvatar = myInfoBean.getAvatar();
            MyInfoBean.UserBean user = myInfoBean.getUser();
            mBackground = user.getBackground();
            // The background is loaded with Universal Image Loader, and the avatar is loaded with
            // Glide into its own view.
            ImageLoader.getInstance().displayImage(mBackground,mMyImg);
            FrescoUtil.FrescoPipeline();

            Glide.with(getContext()).load(mAvatar).into(mMyIcon);
            FrescoUtil.FrescoPipeline();
            mBirthday = user.getBirthday();
            mName = user.getName();
            mMyName.setText(mName);
            mGender = user.getGender();
            mDescription = user.getDescription();
            mMySoon.setText(mDescription);
            // Concatenating with "" turns the count into text, because setText with a bare int
            // would look it up as a string resource id. For 12 followers this shows "12".
            mMyFsCount.setText("" + user_data.getFollowers());

        } else if (object instanceof BgPicBean) {
            BgPicBean bgPicBean = (BgPicBean) object;
            // Code 1 is taken as success, and the profile is then fetched again so the page
            // reflects the background stored on the server. Any other code shows the server's msg
            // and leaves the locally set bitmap in place.
            if (bgPicBean.getCode() == 1) {
                Toast.makeText(getActivity(), "背景修改成功", Toast.LENGTH_SHORT).show();
                //获取用户信息
                doGetData("GetUserInfo/" + mUser_id, MyInfoBean.class);
            } else {
                Toast.makeText(getActivity(), bgPicBean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } else if (object instanceof FollBean) {
            FollBean follBean = (FollBean) object;
            List<FollBean.AttentionsBean> attentions = follBean.getAttentions();
            // The followed count is the size of the list, made into text by concatenation; for
            // example, three entries show "3".
            mMyGz.setText(attentions.size() + "");
        }

    }

    @Override
    protected void netFailed(Object s) {

    }

    /**
     * Receives the twelve ids that the binding wires to this method. my_comment is bound but not
     * listed here, so taps on it never arrive in this method.
     */
    @OnClick({R.id.my_img, R.id.my_icon, R.id.iv_details, R.id.my_rl_hz, R.id.my_rl_gz, R.id.my_rl_fs, R.id.my_collect, R.id.my_zan, R.id.my_issue, R.id.my_caller, R.id.my_history, R.id.my_setting})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_img:
                //修改背景
                myImgPopupwindow(v);
                break;
            // Nothing is done here for the avatar id.
            case R.id.my_icon:
                break;
            case R.id.iv_details:
                // Unlike the other rows, this screen is started without the "userid" extra.
                startActivity(new Intent(getContext(), Me_HomePage_Activity.class));
                break;
            case R.id.my_rl_hz:
                //赞助商
                break;
            case R.id.my_rl_gz:
                //关注
                mIntent = new Intent(getActivity(), FocusActivity.class);
                mIntent.putExtra("userid", mUser_id);
                startActivity(mIntent);
                break;
            case R.id.my_rl_fs:
                //粉丝
                mIntent = new Intent(getActivity(), FansActivity.class);
                mIntent.putExtra("userid", mUser_id);
                startActivity(mIntent);
                break;
            case R.id.my_collect:
                //我的收藏
                mIntent = new Intent(getActivity(), CollectActivity.class);
                mIntent.putExtra("userid", mUser_id);
                startActivity(mIntent);
                break;
            case R.id.my_zan:
                //获赞
                mIntent = new Intent(getActivity(), AssistActivity.class);
                mIntent.putExtra("userid", mUser_id);
                startActivity(mIntent);
                break;
            case R.id.my_issue:
                //我的发表
                mIntent = new Intent(getActivity(), IssueActivity.class);
                mIntent.putExtra("userid", mUser_id);
                startActivity(mIntent);
                break;
            case R.id.my_caller:
                //来访者
                mIntent = new Intent(getActivity(), VisitorActivity.class);
                mIntent.putExtra("userid", mUser_id);
                startActivity(mIntent);
                break;
            case R.id.my_history:
                //我的足迹
                mIntent = new Intent(getActivity(), FootActivity.class);
                mIntent.putExtra("userid", mUser_id);
                startActivity(mIntent);
                break;
            case R.id.my_setting:
                //设置
                mIntent = new Intent(getActivity(), SettingsActivity.class);
                mIntent.putExtra("userid", mUser_id);
                startActivity(mIntent);
                break;
        }
    }

    private void myImgPopupwindow(View v) {
        // A fresh layout and a fresh window are built on every tap, so the two buttons are looked
        // up and wired again each time.
        View view = View.inflate(getActivity(), R.layout.img_pop, null);
        mPopMyFm = view.findViewById(R.id.pop_my_fm);
        mPopMyQx = view.findViewById(R.id.pop_my_qx);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable with a non-null background lets a touch outside the popup, or the back
        // key, close it.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        mPopupWindow.showAsDropDown(view);
        mPopMyQx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        mPopMyFm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                // When external storage is not mounted, nothing happens and the popup stays open.
                if (hasSdcard()) {
                    intent.setType("image/*");
                    startActivityForResult(intent, 300);
                    mPopupWindow.dismiss();
                }
            }
        });
    }

    private boolean hasSdcard() {
        // Returns true only for MEDIA_MOUNTED; a read-only mount and every other state count as no
        // card.
        String state = Environment.getExternalStorageState();
        if (state.equals(
                Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any RESULT_OK is handled as a picked image, whatever the request code. A null intent, a
        // failed query or a failed decode throws. The exception is caught, logged and reported,
        // and the background stays as it was.
        if (resultCode == Activity.RESULT_OK) {
            try {
                // Turns the picked content Uri into a file path by reading the MediaStore DATA
                // column from the first row of the query.
                Uri selectedImage = data.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = getActivity().getContentResolver().query(
                        selectedImage, filePathColumn, null, null, null);
                cursor.moveToFirst();

                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                String picturePath = cursor.getString(columnIndex);
                // Closed before decoding, since only the path string is needed from the cursor.
                cursor.close();
                Bitmap bitmap = BitmapFactory.decodeFile(picturePath);
                // The bitmap is written to the fixed file first because the upload sends that
                // file. The server's reply arrives in netSuccess as a BgPicBean.
                ImageFileUtil.saveBitmapFile(bitmap, file);
                doPostImageUpdate("UserBackground/" + mUser_id, file, BgPicBean.class);
                // Shown right away, before the server answers, so a rejected upload leaves this
                // local image on screen.
                mMyImg.setImageBitmap(bitmap);

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getActivity(), "背景修改失败", Toast.LENGTH_SHORT).show();
            }
        }

        // Passed on for every request code, after any handling above.
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views once the fragment's view is gone. A second unbind on the same
        // binding throws IllegalStateException.
        unbinder.unbind();
    }
}
