/*
 * Builds a screen for writing a post with text, up to nine pictures, a location and a topic, and
 * sends it to the server. Bound views are wired in initData. The picture grid fills mPicList from
 * the picture selector and lets the picture viewer replace it. Location and topic come back from
 * AddressActivity and HotActivity through onActivityResult into mDwName, mHtName and mId. On
 * publish, each listed picture file is decoded, JPEG-compressed and Base64-encoded by
 * bitmapToBase64, then sent through doimgsPst with the text, location and topic id. A reply with
 * code 1 closes the screen.
 */
package com.ixvitix.kuaisou.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvitix.kuaisou.Cursor.PlusImagesActivity;
import com.ixvitix.kuaisou.R;
import com.ixvitix.kuaisou.baseActivity.BaseActivity;
import com.ixvitix.kuaisou.dynamic.adapter.GridViewAdapter;
import com.ixvitix.kuaisou.dynamic.bean.DynamicBean;
import com.ixvitix.kuaisou.dynamic.view.MainConstant;
import com.ixvitix.kuaisou.dynamic.view.PictureSelectorConfig;
import com.ixvitix.kuaisou.locationAddress.AddressActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen state lives in mPicList (picture paths shown by the grid), mDwName (location text),
 * mHtName and mId (chosen topic). The publish handler reads all of them at tap time, so whatever
 * the result callbacks last wrote is what gets sent.
 */
public class AnnounceActivity extends BaseActivity {

    @BindView(R.id.write_comment_text_cancel)
    TextView mWriteCommentTextCancel;
    @BindView(R.id.write_comment_text_publish)
    TextView mWriteCommentTextPublish;
    @BindView(R.id.gridView)
    GridView mGridView;
    @BindView(R.id.write_comment_edittext_content)
    EditText mWriteCommentEdittextContent;
    @BindView(R.id.write_edittext_max_num)
    TextView mWriteEdittextMaxNum;
    @BindView(R.id.write_layout)
    RelativeLayout mWriteLayout;
    /**
     * Shows the location string returned from AddressActivity under request code 1; its current
     * text is sent as the location argument on publish.
     */
    @BindView(R.id.dw_name)
    TextView mDwName;
    /**
     * Shows the topic name returned from HotActivity under request code 2; only its id, kept in
     * mId, goes into the request.
     */
    @BindView(R.id.ht_name)
    TextView mHtName;
    @BindView(R.id.layoute)
    RelativeLayout mLayout;
    /**
     * Tapping this row opens AddressActivity for a location (request code 1).
     */
    @BindView(R.id.layouts)
    RelativeLayout mLayouts;
    /**
     * Tapping this row opens HotActivity for a topic (request code 2).
     */
    @BindView(R.id.layoutss)
    RelativeLayout mLayoutss;
    /**
     * Shares mPicList with the grid, so each change to the list needs notifyDataSetChanged before
     * the grid shows it.
     */
    private GridViewAdapter mGridViewAddImgAdapter;
    /**
     * File paths of the chosen pictures, in display and upload order. It is added to by
     * refreshAdapter and replaced in place by the viewer result. The publish branches handle sizes
     * 0 through 9.
     */
    private ArrayList<String> mPicList = new ArrayList<>();
    /**
     * Topic id used as tag_id in the upload path, copied from mId just before each request. The
     * onItemClick parameter of the same name hides this field inside the grid listener.
     */
    int position;
    /**
     * Hold the prefixed Base64 strings of pictures one to nine from the latest publish tap. A
     * branch only overwrites as many as the picture count, so higher slots may keep values from an
     * earlier tap.
     */
    private String mS1, mS2, mS3, mS4, mS5, mS6, mS7, mS8, mS9;
    /**
     * Read once in initData. It forms the path segment after DongtaiStore/ in every publish
     * request.
     */
    private String mUser_id;
    private String mBackString;
    private String mBase64;
    private String mName;
    /**
     * Stays 0 until HotActivity returns, and getIntExtra also yields 0 when the reply has no "id".
     * For example, with no topic picked the path ends in ?tag_id=0.
     */
    private int mId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_announce;
    }

    @Override
    protected void initView() {
        // Must happen before initData touches any @BindView field, or those fields are still null.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // The preferences file and the key are both named "user_id". If nothing was stored,
        // mUser_id is null.
        SharedPreferences sharedPreferences = getSharedPreferences("user_id", MODE_PRIVATE);
        mUser_id = sharedPreferences.getString("user_id", null);
        // The counter watcher and the grid adapter are set up before the click listeners, so the
        // grid and the counter are live as soon as the screen shows.
        initEdText();
        initGridView();
        // Cancel only finishes the screen; nothing typed or picked is kept.
        mWriteCommentTextCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mWriteCommentTextPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Publishing needs non-empty text. A post with text but no pictures is sent
                // with an empty picture list by the last branch below.
                if (TextUtils.isEmpty(mWriteCommentEdittextContent.getText())) {
                    Toast.makeText(AnnounceActivity.this, "不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    // Picks a branch by picture count. For example, with three paths the third
                    // branch encodes indexes 0, 1 and 2 into mS1 to mS3 and sends a three-item
                    // list. Each branch builds the same request and differs only in how many slots
                    // it fills.
                    if (mPicList.size() == 1) {
                        for (int i = 0; i < mPicList.size(); i++) {
                            String path = mPicList.get(i);
                            // decodeFile reads the full image from the stored path. If the file
                            // cannot be decoded it gives null, and bitmapToBase64 then returns
                            // null.
                            Bitmap bitmap =  BitmapFactory.decodeFile(path);
                            mS1 = bitmapToBase64(bitmap);
                            // Turns the raw Base64 into a data-URI string, which is the form each
                            // list item is sent in.
                            mS1 = "data:image/png;base64," + mS1;
                        }
                        // Before the request, the topic id from the HotActivity result is copied
                        // into position, which goes with the upload path as tag_id.
                        position = mId;
                        List<String> gets = new ArrayList<>();
                        gets.add(mS1);
                        // Arguments in order: upload path with the topic, post text, encoded pictures, the fixed
                        // flag "1", and the location text currently shown in mDwName. The reply is
                        // parsed as DynamicBean and handled in netSuccess.
                        doimgsPst("DongtaiStore/" + mUser_id + "?tag_id=" + position, mWriteCommentEdittextContent.getText().toString(), gets, "1", mDwName.getText().toString(), DynamicBean.class);
                    } else if (mPicList.size() == 2) {
                        // The body reads fixed indexes, so after the loop mS1 and mS2 hold
                        // pictures 0 and 1 with the prefix added once per pass.
                        for (int i = 0; i < mPicList.size(); i++) {
                            String path = mPicList.get(0);
                            Bitmap bitmap =  BitmapFactory.decodeFile(path);
                            mS1 = bitmapToBase64(bitmap);
                            String path1 = mPicList.get(1);
                            Bitmap bitmap1 =  BitmapFactory.decodeFile(path1);
                            mS2 = bitmapToBase64(bitmap1);
                            mS1 = "data:image/png;base64," + mS1;
                            mS2 = "data:image/png;base64," + mS2;
                        }
                        // Like the single-picture branch, the topic id is taken from mId at tap
                        // time, so a topic chosen after opening the screen is still used.
                        position = mId;
                        List<String> gets = new ArrayList<>();
                        gets.add(mS1);
                        gets.add(mS2);
                        doimgsPst("DongtaiStore/" + mUser_id + "?tag_id=" + position, mWriteCommentEdittextContent.getText().toString(), gets, "1", mDwName.getText().toString(), DynamicBean.class);
                    } else if (mPicList.size() == 3) {
                        for (int i = 0; i < mPicList.size(); i++) {
                            String path = mPicList.get(0);
                            Bitmap bitmap =  BitmapFactory.decodeFile(path);
                            mS1 = bitmapToBase64(bitmap);
                            String path1 = mPicList.get(1);
                            Bitmap bitmap1 =  BitmapFactory.decodeFile(path1);
                            mS2 = bitmapToBase64(bitmap1);
                            String path2 = mPicList.get(2);
                            Bitmap bitmap2 =  BitmapFactory.decodeFile(path2);
                            mS3 = bitmapToBase64(bitmap2);
                            mS1 = "data:image/png;base64," + mS1;
                            mS2 = "data:image/png;base64," + mS2;
                            mS3 = "data:image/png;base64," + mS3;
                        }
                        position = mId;
                        List<String> gets = new ArrayList<>();
                        gets.add(mS1);
                        gets.add(mS2);
                        gets.add(mS3);
                        doimgsPst("DongtaiStore/" + mUser_id + "?tag_id=" + position, mWriteCommentEdittextContent.getText().toString(), gets, "1", mDwName.getText().toString(), DynamicBean.class);
                    } else if (mPicList.size() == 4) {
                        for (int i = 0; i < mPicList.size(); i++) {
                            String path = mPicList.get(0);
                            Bitmap bitmap =  BitmapFactory.decodeFile(path);
                            mS1 = bitmapToBase64(bitmap);
                            String path1 = mPicList.get(1);
                            Bitmap bitmap1 =  BitmapFactory.decodeFile(path1);
                            mS2 = bitmapToBase64(bitmap1);
                            String path2 = mPicList.get(2);
                            Bitmap bitmap2 =  BitmapFactory.decodeFile(path2);
                            mS3 = bitmapToBase64(bitmap2);
                            String path3 = mPicList.get(3);
                            Bitmap bitmap3 =  BitmapFactory.decodeFile(path3);
                            mS4 = bitmapToBase64(bitmap3);
                            mS1 = "data:image/png;base64," + mS1;
                            mS2 = "data:image/png;base64," + mS2;
                            mS3 = "data:image/png;base64," + mS3;
                            mS4 = "data:image/png;base64," + mS4;
                        }
                        position = mId;
                        List<String> gets = new ArrayList<>();
                        gets.add(mS1);
                        gets.add(mS2);
                        gets.add(mS3);
                        gets.add(mS4);
                        doimgsPst("DongtaiStore/" + mUser_id + "?tag_id=" + position, mWriteCommentEdittextContent.getText().toString(), gets, "1", mDwName.getText().toString(), DynamicBean.class);
                    } else if (mPicList.size() == 5) {
                        for (int i = 0; i < mPicList.size(); i++) {
                            String path = mPicList.get(0);
                            Bitmap bitmap =  BitmapFactory.decodeFile(path);
                            mS1 = bitmapToBase64(bitmap);
                            String path1 = mPicList.get(1);
                            Bitmap bitmap1 =  BitmapFactory.decodeFile(path1);
                            mS2 = bitmapToBase64(bitmap1);
                            String path2 = mPicList.get(2);
                            Bitmap bitmap2 =  BitmapFactory.decodeFile(path2);
                            mS3 = bitmapToBase64(bitmap2);
                            String path3 = mPicList.get(3);
                            Bitmap bitmap3 =  BitmapFactory.decodeFile(path3);
                            mS4 = bitmapToBase64(bitmap3);
                            String path4 = mPicList.get(4);
                            Bitmap bitmap4 =  BitmapFactory.decodeFile(path4);
                            mS5 = bitmapToBase64(bitmap4);
                            mS1 = "data:image/png;base64," + mS1;
                            mS2 = "data:image/png;base64," + mS2;
                            mS3 = "data:image/png;base64," + mS3;
                            mS4 = "data:image/png;base64," + mS4;
                            mS5 = "data:image/png;base64," + mS5;
                        }
                        position = mId;
                        List<String> gets = new ArrayList<>();
                        gets.add(mS1);
                        gets.add(mS2);
                        gets.add(mS3);
                        gets.add(mS4);
                        gets.add(mS5);
                        doimgsPst("DongtaiStore/" + mUser_id + "?tag_id=" + position, mWriteCommentEdittextContent.getText().toString(), gets, "1", mDwName.getText().toString(), DynamicBean.class);
                    } else if (mPicList.size() == 6) {
                        for (int i = 0; i < mPicList.size(); i++) {
                            String path = mPicList.get(0);
                            Bitmap bitmap =  BitmapFactory.decodeFile(path);
                            mS1 = bitmapToBase64(bitmap);
                            String path1 = mPicList.get(1);
                            Bitmap bitmap1 =  BitmapFactory.decodeFile(path1);
                            mS2 = bitmapToBase64(bitmap1);
                            String path2 = mPicList.get(2);
                            Bitmap bitmap2 =  BitmapFactory.decodeFile(path2);
                            mS3 = bitmapToBase64(bitmap2);
                            String path3 = mPicList.get(3);
                            Bitmap bitmap3 =  BitmapFactory.decodeFile(path3);
                            mS4 = bitmapToBase64(bitmap3);
                            String path4 = mPicList.get(4);
                            Bitmap bitmap4 =  BitmapFactory.decodeFile(path4);
                            mS5 = bitmapToBase64(bitmap4);
                            String path5 = mPicList.get(5);
                            Bitmap bitmap5 =  BitmapFactory.decodeFile(path5);
                            mS6 = bitmapToBase64(bitmap5);
                            mS1 = "data:image/png;base64," + mS1;
                            mS2 = "data:image/png;base64," + mS2;
                            mS3 = "data:image/png;base64," + mS3;
                            mS4 = "data:image/png;base64," + mS4;
                            mS5 = "data:image/png;base64," + mS5;
                            mS6 = "data:image/png;base64," + mS6;
                        }
                        position = mId;
                        List<String> gets = new ArrayList<>();
                        gets.add(mS1);
                        gets.add(mS2);
                        gets.add(mS3);
                        gets.add(mS4);
                        gets.add(mS5);
                        gets.add(mS6);
                        doimgsPst("DongtaiStore/" + mUser_id + "?tag_id=" + position, mWriteCommentEdittextContent.getText().toString(), gets, "1", mDwName.getText().toString(), DynamicBean.class);
                    } else if (mPicList.size() == 7) {
                        for (int i = 0; i < mPicList.size(); i++) {
                            String path = mPicList.get(0);
                            Bitmap bitmap =  BitmapFactory.decodeFile(path);
                            mS1 = bitmapToBase64(bitmap);
                            String path1 = mPicList.get(1);
                            Bitmap bitmap1 =  BitmapFactory.decodeFile(path1);
                            mS2 = bitmapToBase64(bitmap1);
                            String path2 = mPicList.get(2);
                            Bitmap bitmap2 =  BitmapFactory.decodeFile(path2);
                            mS3 = bitmapToBase64(bitmap2);
                            String path3 = mPicList.get(3);
                            Bitmap bitmap3 =  BitmapFactory.decodeFile(path3);
                            mS4 = bitmapToBase64(bitmap3);
                            String path4 = mPicList.get(4);
                            Bitmap bitmap4 =  BitmapFactory.decodeFile(path4);
                            mS5 = bitmapToBase64(bitmap4);
                            String path5 = mPicList.get(5);
                            Bitmap bitmap5 =  BitmapFactory.decodeFile(path5);
                            mS6 = bitmapToBase64(bitmap5);
                            String path6 = mPicList.get(6);
                            Bitmap bitmap6 =  BitmapFactory.decodeFile(path6);
                            mS7 = bitmapToBase64(bitmap6);
                            mS1 = "data:image/png;base64," + mS1;
                            mS2 = "data:image/png;base64," + mS2;
                            mS3 = "data:image/png;base64," + mS3;
                            mS4 = "data:image/png;base64," + mS4;
                            mS5 = "data:image/png;base64," + mS5;
                            mS6 = "data:image/png;base64," + mS6;
                            mS7 = "data:image/png;base64," + mS7;
                        }
                        position = mId;
                        List<String> gets = new ArrayList<>();
                        gets.add(mS1);
                        gets.add(mS2);
                        gets.add(mS3);
                        gets.add(mS4);
                        gets.add(mS5);
                        gets.add(mS6);
                        gets.add(mS7);
                        doimgsPst("DongtaiStore/" + mUser_id + "?tag_id=" + position, mWriteCommentEdittextContent.getText().toString(), gets, "1", mDwName.getText().toString(), DynamicBean.class);
                    } else if (mPicList.size() == 8) {
                        for (int i = 0; i < mPicList.size(); i++) {
                            String path = mPicList.get(0);
                            Bitmap bitmap =  BitmapFactory.decodeFile(path);
                            mS1 = bitmapToBase64(bitmap);
                            String path1 = mPicList.get(1);
                            Bitmap bitmap1 =  BitmapFactory.decodeFile(path1);
                            mS2 = bitmapToBase64(bitmap1);
                            String path2 = mPicList.get(2);
                            Bitmap bitmap2 =  BitmapFactory.decodeFile(path2);
                            mS3 = bitmapToBase64(bitmap2);
                            String path3 = mPicList.get(3);
                            Bitmap bitmap3 =  BitmapFactory.decodeFile(path3);
                            mS4 = bitmapToBase64(bitmap3);
                            String path4 = mPicList.get(4);
                            Bitmap bitmap4 =  BitmapFactory.decodeFile(path4);
                            mS5 = bitmapToBase64(bitmap4);
                            String path5 = mPicList.get(5);
                            Bitmap bitmap5 =  BitmapFactory.decodeFile(path5);
                            mS6 = bitmapToBase64(bitmap5);
                            String path6 = mPicList.get(6);
                            Bitmap bitmap6 =  BitmapFactory.decodeFile(path6);
                            mS7 = bitmapToBase64(bitmap6);
                            String path7 = mPicList.get(7);
                            Bitmap bitmap7 =  BitmapFactory.decodeFile(path7);
                            mS8 = bitmapToBase64(bitmap7);
                            mS1 = "data:image/png;base64," + mS1;
                            mS2 = "data:image/png;base64," + mS2;
                            mS3 = "data:image/png;base64," + mS3;
                            mS4 = "data:image/png;base64," + mS4;
                            mS5 = "data:image/png;base64," + mS5;
                            mS6 = "data:image/png;base64," + mS6;
                            mS7 = "data:image/png;base64," + mS7;
                            mS8 = "data:image/png;base64," + mS8;
                        }
                        position = mId;
                        List<String> gets = new ArrayList<>();
                        gets.add(mS1);
                        gets.add(mS2);
                        gets.add(mS3);
                        gets.add(mS4);
                        gets.add(mS5);
                        gets.add(mS6);
                        gets.add(mS7);
                        gets.add(mS8);
                        doimgsPst("DongtaiStore/" + mUser_id + "?tag_id=" + position, mWriteCommentEdittextContent.getText().toString(), gets, "1", mDwName.getText().toString(), DynamicBean.class);
                    } else if (mPicList.size() == 9) {
                        for (int i = 0; i < mPicList.size(); i++) {
                            String path = mPicList.get(0);
                            Bitmap bitmap =  BitmapFactory.decodeFile(path);
                            mS1 = bitmapToBase64(bitmap);
                            String path1 = mPicList.get(1);
                            Bitmap bitmap1 =  BitmapFactory.decodeFile(path1);
                            mS2 = bitmapToBase64(bitmap1);
                            String path2 = mPicList.get(2);
                            Bitmap bitmap2 =  BitmapFactory.decodeFile(path2);
                            mS3 = bitmapToBase64(bitmap2);
                            String path3 = mPicList.get(3);
                            Bitmap bitmap3 =  BitmapFactory.decodeFile(path3);
                            mS4 = bitmapToBase64(bitmap3);
                            String path4 = mPicList.get(4);
                            Bitmap bitmap4 =  BitmapFactory.decodeFile(path4);
                            mS5 = bitmapToBase64(bitmap4);
                            String path5 = mPicList.get(5);
                            Bitmap bitmap5 =  BitmapFactory.decodeFile(path5);
                            mS6 = bitmapToBase64(bitmap5);
                            String path6 = mPicList.get(6);
                            Bitmap bitmap6 =  BitmapFactory.decodeFile(path6);
                            mS7 = bitmapToBase64(bitmap6);
                            String path7 = mPicList.get(7);
                            Bitmap bitmap7 =  BitmapFactory.decodeFile(path7);
                            mS8 = bitmapToBase64(bitmap7);
                            String path8 = mPicList.get(8);
                            Bitmap bitmap8 =  BitmapFactory.decodeFile(path8);
                            mS9 = bitmapToBase64(bitmap8);
                            mS1 = "data:image/png;base64," + mS1;
                            mS2 = "data:image/png;base64," + mS2;
                            mS3 = "data:image/png;base64," + mS3;
                            mS4 = "data:image/png;base64," + mS4;
                            mS5 = "data:image/png;base64," + mS5;
                            mS6 = "data:image/png;base64," + mS6;
                            mS7 = "data:image/png;base64," + mS7;
                            mS8 = "data:image/png;base64," + mS8;
                            mS9 = "data:image/png;base64," + mS9;
                        }
                        position = mId;
                        List<String> gets = new ArrayList<>();
                        gets.add(mS1);
                        gets.add(mS2);
                        gets.add(mS3);
                        gets.add(mS4);
                        gets.add(mS5);
                        gets.add(mS6);
                        gets.add(mS7);
                        gets.add(mS8);
                        gets.add(mS9);
                        doimgsPst("DongtaiStore/" + mUser_id + "?tag_id=" + position, mWriteCommentEdittextContent.getText().toString(), gets, "1", mDwName.getText().toString(), DynamicBean.class);
                    } else if (mPicList.isEmpty()) {
                        position = mId;
                        doimgsPst("DongtaiStore/" + mUser_id + "?tag_id=" + position, mWriteCommentEdittextContent.getText().toString(), new ArrayList<String>(), "1", mDwName.getText().toString(), DynamicBean.class);
                    }
                }
            }
        });
        mLayouts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AnnounceActivity.this, AddressActivity.class);
                // Request code 1 is matched in onActivityResult, which copies the "backString"
                // extra into mDwName.
                startActivityForResult(intent, 1);
            }
        });
        mLayoutss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AnnounceActivity.this, HotActivity.class);
                // Request code 2 is matched in onActivityResult, which reads the "name" and "id"
                // extras.
                startActivityForResult(intent, 2);
            }
        });

    }

    //bitmap转base64
    public static String bitmapToBase64(Bitmap bitmap) {
        // Stays null when the bitmap is null or compression throws, so callers get null for an
        // unreadable picture.
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                // Quality 100 keeps the JPEG output as large as the format allows, so the encoded
                // string grows with the image's pixel count.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                // The stream is closed here and again in finally. ByteArrayOutputStream still
                // returns its bytes after close, so toByteArray below works.
                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                // Base64.DEFAULT inserts line breaks into long output, so the returned string
                // holds newlines.
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            // A failure is only logged; result stays null and the caller still goes on.
            e.printStackTrace();
        } finally {
            // Runs on both paths, so the stream is closed even when compression throws.
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;

    }


    @Override
    protected void netSuccess(Object o) {
        // Only DynamicBean replies are handled here; any other type is ignored.
        if (o instanceof DynamicBean) {
            DynamicBean bean = (DynamicBean) o;
            // Only code 1 counts as success. Any other code leaves the screen open with no
            // message, so the user can tap publish again.
            if (bean.getCode() == 1) {
                Toast.makeText(this, "发表成功", Toast.LENGTH_SHORT).show();
                // Closing the screen right after the toast means no result is returned to the
                // caller.
                finish();
            }
        }
    }

    @Override
    protected void netFailed(Object o) {

    }

    private void initGridView() {
        // The adapter gets mPicList itself, not a copy, so later changes to the list reach the
        // grid.
        mGridViewAddImgAdapter = new GridViewAdapter(this, mPicList);
        mGridView.setAdapter(mGridViewAddImgAdapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The last child view in the grid decides the action: it adds pictures while there
                // is room, and any other cell opens the viewer at that index.
                if (position == parent.getChildCount() - 1) {
                    // At nine pictures the last cell is a picture, so tapping it views it instead
                    // of adding more.
                    if (mPicList.size() == 9) {
                        viewPluImg(position);
                    } else {
                        // Asks the selector for at most the remaining slots. For example, with 4
                        // pictures already listed it allows 5 more, keeping the total at nine.
                        selectPic(9 - mPicList.size());
                    }
                } else {
                    viewPluImg(position);
                }
            }
        });
    }

    /**
     * 查看大图
     *
     * @param position
     */
    private void viewPluImg(int position) {
        // The viewer gets the whole path list and the tapped index. Its RESULT_CODE_VIEW_IMG
        // carries the list back after edits.
        Intent intent = new Intent(AnnounceActivity.this, PlusImagesActivity.class);
        intent.putStringArrayListExtra("img_list", mPicList);
        intent.putExtra("position", position);
        // REQUEST_CODE_MAIN pairs with the RESULT_CODE_VIEW_IMG check in onActivityResult, which
        // replaces mPicList.
        startActivityForResult(intent, MainConstant.REQUEST_CODE_MAIN);
    }

    private void selectPic(int maxTotal) {

        // maxTotal is the number of remaining slots worked out by the grid listener, not the
        // overall limit.
        PictureSelectorConfig.initMultiConfig(this, maxTotal);
    }

    /**
     * 图片选择结果回调
     *
     * @param picList
     */
    private void refreshAdapter(List<LocalMedia> picList) {
        // Only entries marked compressed are added, and they are added by their compressed path;
        // any other chosen item is dropped.
        for (LocalMedia localMedia : picList) {
            //被压缩后的图片路径
            if (localMedia.isCompressed()) {
                String compressPath = localMedia.getCompressPath();
                mPicList.add(compressPath);
                // Notifying inside the loop refreshes the grid once per added picture.
                mGridViewAddImgAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The selector result is read only on RESULT_OK. The viewer, location and topic results
        // below are checked separately.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Results for CHOOSE_REQUEST are read as the picture selector's multiple-choice
                // list.
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    PictureSelector.obtainMultipleResult(data);
                    // The list returned here is what refreshAdapter appends to mPicList.
                    List<LocalMedia> picList = PictureSelector.obtainMultipleResult(data);
                    refreshAdapter(picList);
                    break;
            }
        }
        // The viewer returns its own result code rather than RESULT_OK, so this check stands
        // outside the switch above.
        if (requestCode == MainConstant.REQUEST_CODE_MAIN && resultCode == MainConstant.RESULT_CODE_VIEW_IMG) {
            //从图片详情回来
            ArrayList<String> toDeletePicList = data.getStringArrayListExtra("img_list");
            // Clearing before addAll replaces the grid contents with the viewer's list, so any
            // deletions made there show here.
            mPicList.clear();
            mPicList.addAll(toDeletePicList);
            mGridViewAddImgAdapter.notifyDataSetChanged();
        }
        // Acts whenever data is non-null, whatever the resultCode.
        if (requestCode == 1 && data != null) {
            mBackString = data.getStringExtra("backString");
            // This text is what publish sends as the location.
            mDwName.setText(mBackString);
        }
        // Like the location branch, it runs on any non-null data, whatever the resultCode.
        if (requestCode == 2 && data != null) {
            mName = data.getStringExtra("name");
            mHtName.setText(mName);
            // Defaults to 0 when the reply lacks "id"; the value waits here until publish copies
            // it into position.
            mId = data.getIntExtra("id", 0);
        }
    }

    private void initEdText() {
        mWriteCommentEdittextContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 300. For example, twelve typed characters show
                // "12/300".
                mWriteEdittextMaxNum.setText(String.valueOf(s.length()) + "/300");
                // The toast repeats on each edit while the length is 300 or more.
                if (s.length() >= 300) {
                    Toast.makeText(AnnounceActivity.this, "上限了，亲", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
