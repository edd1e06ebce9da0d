/*
 * Shows one post and its comments, and lets the signed-in user post, like and delete comments.
 * initData reads the post id and display extras from the intent and the stored user id from shared
 * preferences, then requests the post ("GetDongtai") and its comments ("GetComment"). netSuccess
 * dispatches on the reply's bean type: DetaBean fills the post list and records the post and
 * author ids a new comment needs, DetaListBean rebuilds the comment list and its callbacks, and
 * PinglunBean, BgPicBean and RegBean answer comment, delete and like requests. A successful
 * comment or delete reloads the comment list; a like only restyles the tapped view.
 */
package com.ixvitix.kuaisou.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvitix.kuaisou.R;
import com.ixvitix.kuaisou.adapter.DetaAdapter;
import com.ixvitix.kuaisou.adapter.DetaListAdapter;
import com.ixvitix.kuaisou.adapter.DetaListHfAdapter;
import com.ixvitix.kuaisou.baseActivity.BaseActivity;
import com.ixvitix.kuaisou.bean.BgPicBean;
import com.ixvitix.kuaisou.bean.DetaBean;
import com.ixvitix.kuaisou.bean.DetaListBean;
import com.ixvitix.kuaisou.bean.PinglunBean;
import com.ixvitix.kuaisou.bean.RegBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DetailsActivity extends BaseActivity {

    @BindView(R.id.deta_back)
    TextView mDetaBack;
    @BindView(R.id.deta_rv)
    RecyclerView mDetaRv;
    @BindView(R.id.deta_rv2)
    RecyclerView mDetaRv2;
    @BindView(R.id.deta_layout)
    RelativeLayout mDetaLayout;
    @BindView(R.id.deta_error)
    RelativeLayout mDetaError;
    @BindView(R.id.deta_ed)
    EditText mDetaEd;
    @BindView(R.id.deta_fs)
    TextView mDetaFs;
    private String mId;
    private String mUserid;
    private String mName;
    private String mHottag;
    private String mIs;
    private String mIcon;
    private PopupWindow popupWindow;
    private EditText inputComment;
    private TextView btn_submit;
    /**
     * Signed-in user id read from the "user_id" preferences file, null when nothing is stored; it
     * is the acting user in comment and like requests.
     */
    private String mUser_id;
    /**
     * Set only when a DetaBean reply arrives; until then this and mAuthorId stay 0, and
     * saveDiscuss would send "0" for both.
     */
    private int mPostId;
    private int mAuthorId;
    private String mDetaEdText;
    /**
     * Like view of the comment tapped last; the RegBean reply restyles whichever view is stored
     * here, so with overlapping like requests only the latest view changes.
     */
    private TextView mText;
    /**
     * Nested reply list handed in by the adapter's reply callback.
     */
    private RecyclerView mRecy;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_details;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        SharedPreferences preferences = getSharedPreferences("user_id", MODE_PRIVATE);
        mUser_id = preferences.getString("user_id", null);
        Intent intent = getIntent();
        mId = intent.getStringExtra("id");
        mUserid = intent.getStringExtra("uid");
        mName = intent.getStringExtra("name");
        mIcon = intent.getStringExtra("icon");
        mHottag = intent.getStringExtra("hottag");
        mIs = intent.getStringExtra("is");
        if (mUserid == null || mUserid.equals("")) {
            doGetData("GetDongtai/" + mId + "/" + mUser_id, DetaBean.class);
        } else {
            doGetData("GetDongtai/" + mId + "/" + mUser_id, DetaBean.class);
        }
        // When no user id is stored, the intent's "uid" extra takes its place in the post path.
        if (mUser_id == null || mUser_id.equals("")) {
            doGetData("GetDongtai/" + mId + "/" + mUserid, DetaBean.class);
        } else {
            doGetData("GetDongtai/" + mId + "/" + mUser_id, DetaBean.class);
        }
        // Comments are fetched by the post id from the intent, not by the id found in the post
        // reply.
        doGetData("GetComment/" + mId, DetaListBean.class);
        mDetaRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mDetaRv2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void netSuccess(Object object) {
        if (object instanceof DetaBean) {
            // The adapter takes a list, so the single post is wrapped in a one-element list, with
            // the name, icon and tag from the intent passed alongside.
            List<DetaBean.FeidianBean> list = new ArrayList<>();
            DetaBean detaBean = (DetaBean) object;
            DetaBean.FeidianBean feidian = detaBean.getFeidian();
            // These two ids are read later by saveDiscuss to address a new comment.
            mPostId = feidian.getId();
            mAuthorId = feidian.getUser_id();
            DetaAdapter detaAdapter = new DetaAdapter(DetailsActivity.this);
            list.add(feidian);
            detaAdapter.setData(list, mName, mIcon, mHottag);
            mDetaRv.setAdapter(detaAdapter);
        } else if (object instanceof DetaListBean) {
            DetaListBean detaListBean = (DetaListBean) object;
            List<DetaListBean.CommentsBean> comments = detaListBean.getComments();
            // Built before the empty check, so the callbacks below are attached in both branches
            // even when the list is hidden.
            DetaListAdapter detaListAdapter = new DetaListAdapter(DetailsActivity.this, comments, mIs);
            if (comments != null && comments.size() != 0) {
                mDetaError.setVisibility(View.GONE);
                mDetaRv2.setVisibility(View.VISIBLE);
                mDetaRv2.setLayoutManager(new LinearLayoutManager(DetailsActivity.this, LinearLayoutManager.VERTICAL, false));
                mDetaRv2.setAdapter(detaListAdapter);
            } else {
                mDetaError.setVisibility(View.VISIBLE);
                mDetaRv2.setVisibility(View.GONE);
                Toast.makeText(this, "该动态暂无评论", Toast.LENGTH_SHORT).show();
            }
            // Delete asks for confirmation first; only the positive button sends the request,
            // using the id and uid that the adapter row supplies.
            detaListAdapter.setDelClicked(new DetaListAdapter.DelClicked() {
                @Override
                public void onDel(int i, String id, String uid) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(DetailsActivity.this);
                    dialog.setIcon(R.drawable.jg);
                    dialog.setTitle("删除");
                    dialog.setMessage("你确定要删除这条评论吗？");
                    dialog.setCancelable(true);
                    dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which) {
                            // The reply comes back as a BgPicBean and is handled further down.
                            doGetData("AppApiDestroy/comment/" + id + "/" + uid, BgPicBean.class);
                        }
                    });
                    dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    dialog.show();
                }
            });

            detaListAdapter.setHfClicked(new DetaListAdapter.hfClicked() {
                @Override
                public void onHfClicked(int i, String frist, String second, RecyclerView recy) {
                    mRecy = recy;
                    mRecy.setLayoutManager(new LinearLayoutManager(DetailsActivity.this, LinearLayoutManager.VERTICAL, false));
                    // The nested list is given the whole comments list from the latest reply; the
                    // frist and second strings from the adapter are not used.
                    DetaListHfAdapter detaListhfAdapter = new DetaListHfAdapter(DetailsActivity.this, comments);
                    mRecy.setAdapter(detaListhfAdapter);
                }
            });

            detaListAdapter.setZClicked(new DetaListAdapter.zClicked() {
                @Override
                public void onZClicked(int i, String ids, TextView text) {
                    // Stored before the request so the RegBean reply knows which view to restyle.
                    mText = text;
                    doGetData("SupportStore/" + ids + "/" + mUser_id, RegBean.class);
                }
            });
        } else if (object instanceof PinglunBean) {
            PinglunBean pinglunBean = (PinglunBean) object;
            // Only code 1 counts as success; otherwise no toast is shown and the list is not
            // reloaded.
            if (pinglunBean.getCode() == 1) {
                Toast.makeText(this, "评论成功", Toast.LENGTH_SHORT).show();
                doGetData("GetComment/" + mId, DetaListBean.class);
            }
        } else if (object instanceof BgPicBean) {
            BgPicBean bgPicBean = (BgPicBean) object;
            if (bgPicBean.getCode() == 1) {
                doGetData("GetComment/" + mId, DetaListBean.class);
                Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
            }
        } else if (object instanceof RegBean) {
            RegBean regBean = (RegBean) object;
            // Code 1 shows the red liked icon and any other code the plain icon; both paths show
            // the server's message.
            if (regBean.getCode() == 1) {
                mText.setBackgroundResource(R.drawable.dianzanred);
                Toast.makeText(this, regBean.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                mText.setBackgroundResource(R.drawable.dianzan);
                Toast.makeText(this, regBean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void netFailed(Object s) {

    }

    @OnClick({R.id.deta_back, R.id.deta_ed, R.id.deta_fs})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.deta_back:
                finish();
                break;
            // The inline field and the send button both open the same popup; the text that gets
            // posted is typed into the popup, not into the inline field.
            case R.id.deta_ed:
                showPopupCommnet();
                break;
            case R.id.deta_fs:
                showPopupCommnet();
                break;
        }
    }

    /**
     * Each call inflates a new popup and overwrites popupWindow, inputComment and btn_submit.
     */
    @SuppressLint("WrongConstant")
    private void showPopupCommnet() {
        View view = LayoutInflater.from(this).inflate(R.layout.comment_popupwindow, null);
        inputComment = view.findViewById(R.id.et_discuss);
        btn_submit = view.findViewById(R.id.tv_confirm);
        // Focus is enabled further down.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setTouchable(true);
        // A touch outside the popup dismisses it; returning false lets the window handle the event
        // as usual.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindow.dismiss();
                    return false;
                }
                return false;
            }
        });
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // The next setSoftInputMode call replaces this value, so only adjust-resize takes effect.
        popupWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//防止虚拟软键盘被弹出菜单遮住
// 设置背景颜色
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
// 设置好参数之后再show
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // update applies the settings to the popup that is already showing.
        popupWindow.update();
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Trimmed, so input made only of whitespace counts as empty.
                String comment = inputComment.getText().toString().trim();
                Log.i("comment1--------", comment);
                // Empty input keeps the popup open and shows a prompt; otherwise the comment is
                // sent and the popup closed.
                if (comment != null && !"".equals(comment)) {
                    saveDiscuss(comment);
                    popupWindow.dismiss();
                } else {
                    Toast.makeText(DetailsActivity.this, "请输入评论内容", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Posts the comment as form fields to "CommentStore/<user id>", using the post and author ids
     * from the last DetaBean reply. The PinglunBean reply then reloads the comments, and the
     * inline field is cleared.
     */
    private void saveDiscuss(String comment) {
        mDetaEdText = mDetaEd.getText().toString();
        Map<String, String> map = new HashMap<>();
        map.put("content", comment);
        // Appending "" turns the int into a string, so post id 42 is sent as "42".
        map.put("source_id", mPostId + "");
        map.put("to_user_id", mAuthorId + "");
        doPosts("CommentStore/" + mUser_id, map, PinglunBean.class);
        mDetaEd.setText("");
    }

}
