/*
 * Lets the user edit a profile and change the avatar. initData fills the name, signature,
 * birthday, gender and the avatar and background images from Intent extras, and submitting posts
 * the edited fields through doPosts. Tapping the avatar opens a popup that starts either the
 * camera (request 100, writing to path) or the gallery (request 300), and both results go to the
 * system crop action (request 200), whose bitmap is saved to file and uploaded with doPostImg.
 * Replies reach netSuccess, which picks a branch by bean type: AlterUserInfoBean closes the screen
 * on code 1, HeadPicBean shows the saved file and then asks for GetUserInfo, and MyInfoBean shows
 * the server's avatar URL. The @BindView fields stay null until ButterKnife.bind runs in initView.
 */
package com.ixvitix.kuaisou.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvitix.kuaisou.R;
import com.ixvitix.kuaisou.Utils.FrescoUtil;
import com.ixvitix.kuaisou.Utils.ImageFileUtil;
import com.ixvitix.kuaisou.baseActivity.BaseActivity;
import com.ixvitix.kuaisou.bean.AlterUserInfoBean;
import com.ixvitix.kuaisou.bean.HeadPicBean;
import com.ixvitix.kuaisou.bean.MyInfoBean;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Fills in BaseActivity's hooks; each request is sent with the bean class that netSuccess later
 * tests for with instanceof.
 */
public class MySoonActivity extends BaseActivity {
    
    
    @BindView(R.id.musoon_bg)
    ImageView mMysoonBg;
    @BindView(R.id.mysoon_back)
    TextView mMysoonBack;
    @BindView(R.id.mysoon_tj)
    TextView mMysoonTj;
    @BindView(R.id.mysoon_sr)
    TextView mMysoonSr;
    @BindView(R.id.mysoon_layout)
    RelativeLayout mMysoonLayout;
    @BindView(R.id.mysoon_img)
    SimpleDraweeView mMysoonImg;
    @BindView(R.id.mysoon_name)
    EditText mMysoonName;
    @BindView(R.id.mysoon_nan)
    RadioButton mMysoonNan;
    @BindView(R.id.mysoon_nu)
    RadioButton mMysoonNu;
    @BindView(R.id.mysoon_rg)
    RadioGroup mMysoonRg;
    @BindView(R.id.mysoon_qm)
    EditText mMysoonQm;
    @BindView(R.id.mysoon_xj)
    ImageView mMysoonXj;
    /**
     * Read from the "userid" extra and appended to every endpoint path (UserAnyBase/, UserAvatar/,
     * GetUserInfo/). If the extra is absent, string concatenation turns those paths into ones
     * ending in "null".
     */
    private String mUserid;
    /**
     * Shared by both popup builders: each call replaces the reference, and the listeners dismiss
     * whichever popup is current.
     */
    private PopupWindow mPopupWindow;
    private TextView mPopMyXc;
    private TextView mPopMyPz;
    private TextView mPopMyQx;
    private TextView mPopMyXcs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_soon;
    }

    @Override
    protected void initView() {

        // Binding has to happen before any code reads the annotated view fields, or those reads
        // hit null.
        ButterKnife.bind(this);
        
    }

    @Override
    protected void initData() {
        Intent getIntent1 = getIntent();
        mUserid = getIntent1.getStringExtra("userid");
        String name = getIntent1.getStringExtra("name");
        // Only a gender extra of exactly 2 checks mMysoonNu. An absent extra (default 0) or any
        // other value leaves it unchecked, so the group's state then comes from the layout.
        mMysoonNu.setChecked(getIntent1.getIntExtra("gender", 0) == 2);
        String birthday = getIntent1.getStringExtra("birthday");
        String description = getIntent1.getStringExtra("description");
        String icon = getIntent1.getStringExtra("icon");
        String background = getIntent1.getStringExtra("background");
        mMysoonImg.setImageURI(icon);
        FrescoUtil.FrescoPipeline();
        // mMysoonBg is a plain ImageView rather than a drawee view, so it is loaded through
        // Universal Image Loader instead of setImageURI.
        ImageLoader.getInstance().displayImage(background,mMysoonBg);
        FrescoUtil.FrescoPipeline();
        mMysoonName.setText(name);
        mMysoonSr.setText(birthday);
        mMysoonQm.setText(description);
    }

    @Override
    protected void netSuccess(Object object) {
        //判断是否是修改资料的结果
        if (object instanceof AlterUserInfoBean) {
            AlterUserInfoBean bean = (AlterUserInfoBean) object;
            //提示是否修改成功
            if (bean.getCode() == 1) {
                bean.getUser();
                Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
                // The screen closes only on code 1, so after a failure toast the form stays open
                // and can be submitted again.
                finish();
            } else {
                Toast.makeText(this, "修改失败", Toast.LENGTH_SHORT).show();
            }
        } else if(object instanceof HeadPicBean){
            HeadPicBean headPicBean = (HeadPicBean) object;
            // A non-1 code is ignored silently. The avatar shown and mAvatar stay unchanged. On
            // success the uploaded file shows until GetUserInfo brings the server's URL.
            if (headPicBean.getCode() == 1) {
                mMysoonImg.setImageURI(Uri.fromFile(new File(file)));
                FrescoUtil.FrescoPipeline();
                Toast.makeText(this, headPicBean.getMsg(), Toast.LENGTH_SHORT).show();
                // The reply to this refresh comes back as MyInfoBean and is handled by the last
                // branch.
                doGetData("GetUserInfo/" + mUserid, MyInfoBean.class);
            }
        }else if(object instanceof MyInfoBean){
            MyInfoBean myInfoBean = (MyInfoBean) object;
            // Kept as the server's avatar URL; nothing shown here reads it other than the next
            // line.
            mAvatar = myInfoBean.getAvatar();
            mMysoonImg.setImageURI(mAvatar);
            FrescoUtil.FrescoPipeline();
        }
    }

    @Override
    protected void netFailed(Object object) {

    }

    @OnClick({R.id.mysoon_back, R.id.mysoon_tj, R.id.mysoon_layout, R.id.mysoon_img, R.id.mysoon_name,R.id.mysoon_xj,R.id.mysoon_rg,R.id.mysoon_qm, R.id.mysoon_sr})
    public void onClick(View view) {
        // mysoon_layout, mysoon_name, mysoon_xj, mysoon_rg and mysoon_qm are also routed here but
        // have no case, so taps on them do nothing.
        switch (view.getId()) {
            case R.id.mysoon_back://返回
                finish();
                break;
            case R.id.mysoon_img://头像
                picPopupWindow(view);
                break;
            case R.id.mysoon_sr://生日
                //时间选择器--年月日
                Calendar selectedDate = Calendar.getInstance();
                // Calendar months are zero-based, hence the "- 1" on each month argument.
                // set(year, month, day) leaves the hour, minute and second at the current time.
                Calendar startDate = Calendar.getInstance();
                startDate.set(1970, 8 - 1, 23);
                Calendar endDate = Calendar.getInstance();
                endDate.set(2027, 3 - 1, 28);

                TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // The yyyy-MM-dd pattern pads month and day to two digits, and this is the
                        // text the submit branch sends as birthday.
                        mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        mMysoonSr.setText(mSimpleDateFormat.format(date) + "");
                        mTime = mMysoonSr.getText().toString().trim();

                    }
                })
                        //年月日时分秒 的显示与否，不设置则默认全部显示
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setContentTextSize(16)//滚轮文字大小
                        .setTitleSize(20)//标题文字大小
                        .setTitleText("选择生日")//标题文字
                        .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(true)//是否循环滚动
                        .setTitleColor(0xFFFF9900)//标题文字颜色
                        .setSubmitColor(0xFFFF9900)//确定按钮文字颜色
                        .setCancelColor(0xFFFF9900)//取消按钮文字颜色
                        .setTitleBgColor(0xFF000000)//标题背景颜色
                        .setBgColor(0xFFFFFFFF)//滚轮背景颜色
                        .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                        .setRangDate(startDate, endDate)//起始终止年月日设定
                        .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                        .isCenterLabel(false) //是否只显示中间选中项的label文字。设置false，label会显示在item的右边
                        .build();
                // The picker changes only the text of mMysoonSr, and only on confirm. Nothing is
                // sent until submit is tapped.
                pvTime.show();


                break;
            case R.id.mysoon_tj://提交
                // The listener is attached only when submit is tapped, so it reacts only to gender
                // changes made after that. It stores the chosen button's label in temp and shows
                // it in a toast.
                mMysoonRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (mMysoonNan.getId() == checkedId) {
                            temp = mMysoonNan.getText().toString();
                            Toast.makeText(MySoonActivity.this, temp, Toast.LENGTH_SHORT).show();
                        }
                        if (mMysoonNu.getId() == checkedId) {
                            temp = mMysoonNu.getText().toString();
                            Toast.makeText(MySoonActivity.this, temp, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                mMName = mMysoonName.getText().toString().trim();
                mMQm = mMysoonQm.getText().toString().trim();
                Map<String, String> map = new HashMap<>();
                map.put("name", mMName);
                // Gender is sent as the visible label of a button, not as the number read in
                // initData. When mMysoonNu is unchecked, mMysoonNan's label is sent, even if
                // neither button is checked.
                map.put("gender", (mMysoonNu.isChecked() ? mMysoonNu : mMysoonNan).getText().toString());
                // Sends whatever mMysoonSr shows: either the Intent's birthday string or a
                // yyyy-MM-dd value from the picker.
                map.put("birthday", mMysoonSr.getText().toString());
                map.put("description", mMQm);
                doPosts("UserAnyBase/"+mUserid,map,AlterUserInfoBean.class);
                break;
        }
    }
    /**
     * Written only by the gender listener registered in the submit branch.
     */
    String temp=null;


    /**
     * 弹出式窗口
     * @param view
     */
    private void picPopupWindow(View view) {
        // Inflated again on every avatar tap, so each tap builds a new popup with fresh listeners.
        View contentView = View.inflate(this, R.layout.my_soon_pop, null);
        mPopMyXc = contentView.findViewById(R.id.my_soon_xc);
        mPopMyPz = contentView.findViewById(R.id.my_soon_pz);
        mPopMyQx = contentView.findViewById(R.id.my_soon_qx);
        //创建并显示popWindow
        mPopupWindow = new PopupWindow(contentView,ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Making it focusable and giving it a non-null background lets a touch outside the popup
        // or the back key dismiss it.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setTouchable(true); // 设置popupwindow可点击
        // 设置popupwindow显示位置（相对于父布局）
        mPopupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        // 设置popupwindow相对Button的位置
        mPopupWindow.showAsDropDown(mMysoonXj);
        //取消
        mPopMyQx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //让Pop窗口的控件不再显示
                mPopupWindow.dismiss();
            }
        });
        //我的相册
        mPopMyXc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent pickIntent = new Intent(Intent.ACTION_PICK);
                // With no mounted external storage the tap does nothing and the popup stays open.
                if (hasSdcard()) {
                    pickIntent.setType("image/*");
                    startActivityForResult(pickIntent, 300);
                    mPopupWindow.dismiss();
                }


            }
        });

        //相机
        mPopMyPz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (hasSdcard()) {
                    // The camera writes the full image to path instead of returning it. Request
                    // 100 later crops that same file.
                    captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(path)));
                    startActivityForResult(captureIntent, 100);
                    mPopupWindow.dismiss();
                }

            }
        });


    }
    /**
     * 弹出式窗口
     * @param view
     */
    private void picPopupWindows(View view) {
        View contentView = View.inflate(this, R.layout.my_soon_fm_pop, null);
        mPopMyXcs = contentView.findViewById(R.id.my_soon_xc);
        //创建并显示popWindow
        mPopupWindow = new PopupWindow(contentView,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setTouchable(true); // 设置popupwindow可点击
        // 设置popupwindow显示位置（相对于父布局）
        mPopupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        mPopupWindow.showAsDropDown(contentView);
        //我的相册
        mPopMyXcs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent pickIntent = new Intent(Intent.ACTION_PICK);
                if (hasSdcard()) {
                    pickIntent.setType("image/*");
                    // Uses request code 400, which onActivityResult does not test for.
                    startActivityForResult(pickIntent, 400);
                    mPopupWindow.dismiss();
                }


            }
        });


    }

    /**
     * Returns true only when the state equals MEDIA_MOUNTED, so read-only or removed storage
     * counts as unavailable. Both path and file live on this storage.
     */
    private boolean hasSdcard() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * Fixed camera output location, so each capture overwrites the previous one.
     */
    private String path = Environment.getExternalStorageDirectory()+"/image.png";
    //拍照或选择相册照片后裁剪，并上传为头像
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera branch: the crop reads the photo from path, because the capture intent returned
        // no image data.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            Intent cropIntent = new Intent("com.android.camera.action.CROP");
            cropIntent.setDataAndType(Uri.fromFile(new File(path)), "image/*");
            cropIntent.putExtra("CROP", true);
            // A 1:1 aspect with 249 by 249 output gives a square avatar. return-data asks the crop
            // to return the bitmap in the "data" extra, which the request 200 branch reads.
            cropIntent.putExtra("aspectX", 1);
            cropIntent.putExtra("aspectY", 1);
            cropIntent.putExtra("outputX", 249);
            cropIntent.putExtra("outputY", 249);
            cropIntent.putExtra("return-data", true);
            startActivityForResult(cropIntent, 200);
        }
        if (requestCode == 300 && resultCode == RESULT_OK) {
            // Gallery branch: the picked image's Uri comes from the result Intent and is passed to
            // the crop as is.
            Uri uri = data.getData();
            Intent cropIntent = new Intent("com.android.camera.action.CROP");
            cropIntent.setDataAndType(uri, "image/*");
            cropIntent.putExtra("CROP", true);
            cropIntent.putExtra("aspectX", 1);
            cropIntent.putExtra("aspectY", 1);
            cropIntent.putExtra("outputX", 249);
            cropIntent.putExtra("outputY", 249);
            cropIntent.putExtra("return-data", true);
            startActivityForResult(cropIntent, 200);
        }
        // If saving throws, its message is shown and nothing is uploaded.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            // The cropped bitmap arrives in the "data" extra because of the return-data flag set
            // above.
            Bitmap bitmap = data.getParcelableExtra("data");
            //保存到本地后上传
            try {
                ImageFileUtil.setBitmap(bitmap, file, 50);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            mMap = new HashMap<>();
            // The map carries the local file path under user_avatar. The reply comes back to
            // netSuccess as HeadPicBean.
            mMap.put("user_avatar", file);
            doPostImg("UserAvatar/"+mUserid,mMap,HeadPicBean.class);
        }
    }
    /**
     * The crop result is saved here and uploaded from here. The HeadPicBean success branch
     * displays it from this path, so it must still exist then.
     */
    private String file = Environment.getExternalStorageDirectory()+"/file.png";
    private SimpleDateFormat mSimpleDateFormat;
    private String mTime;
    private String mMQm;
    private String mMName;
    private Map<String, String> mMap;
    private String mAvatar;


}
