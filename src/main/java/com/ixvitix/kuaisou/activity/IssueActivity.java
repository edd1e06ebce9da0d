/*
 * Lists the posts of the user whose id arrives in the "userid" extra, with pull-to-refresh, and
 * lets the user like, collect or delete a post. All server calls go through doGetData, and
 * netSuccess branches on the reply's bean type. MyIssueBean rebuilds the list, RegBean and
 * SuppBean restyle the like and collect views, and BgPicBean reloads the list after a delete. Like
 * and collect taps save the tapped views in fields before the request is sent. Their replies
 * therefore style whichever views the latest tap stored.
 */
package com.ixvitix.kuaisou.activity;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvitix.kuaisou.R;
import com.ixvitix.kuaisou.adapter.MyIssueAdapter;
import com.ixvitix.kuaisou.baseActivity.BaseActivity;
import com.ixvitix.kuaisou.bean.BgPicBean;
import com.ixvitix.kuaisou.bean.MyIssueBean;
import com.ixvitix.kuaisou.bean.RegBean;
import com.ixvitix.kuaisou.bean.SuppBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class IssueActivity extends BaseActivity {

    @BindView(R.id.vs_back)
    ImageView mVsBack;
    @BindView(R.id.layout_vs)
    RelativeLayout mLayoutVs;
    @BindView(R.id.i_rv_recommend)
    RecyclerView mIRvRecommend;
    @BindView(R.id.i_recommend)
    SmartRefreshLayout mIRecommend;
    /**
     * Set by the like callback and read when the RegBean reply arrives; a second like tap before
     * that reply overwrites it.
     */
    private ImageView mImageViewDz;
    /**
     * Like count the adapter passed for the tapped post; the reply shows either this number or
     * this number plus one.
     */
    private int mViews;
    private TextView mTextViewDzs;
    /**
     * Set by the collect callback and styled when the SuppBean reply arrives.
     */
    private ImageView mImageViewSc;
    private TextView mTextViewScs;
    /**
     * Read once in initData and reused in every request path, including those sent from the
     * adapter callbacks.
     */
    private String mUserid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_issue;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        mUserid = getIntent().getStringExtra("userid");
        // The same user id fills both path segments; refresh and the post-delete reload use this
        // exact path.
        doGetData("GetUserDongtai/" + mUserid + "/" + mUserid, MyIssueBean.class);

        mIRvRecommend.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mIRecommend.setEnableRefresh(true); //设置是否启用下拉刷新功能
        mIRecommend.setEnableLoadmore(true);
        mIRecommend.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                doGetData("GetUserDongtai/" + mUserid + "/" + mUserid, MyIssueBean.class);
                // finishRefresh runs right after the request is sent, so the spinner stops without
                // waiting for the reply.
                mIRecommend.finishRefresh();
            }
        });
    }

    @Override
    protected void netSuccess(Object object) {
        if (object instanceof MyIssueBean) {
            MyIssueBean myIssueBean = (MyIssueBean) object;
            List<MyIssueBean.DongtaisBean> dongtais = myIssueBean.getDongtais();
            MyIssueBean.UserBean user = myIssueBean.getUser();
            String avatar = myIssueBean.getAvatar();
            // A new adapter is built for each list reply, and the three listeners below are
            // attached to it, so a reload replaces them with the list.
            MyIssueAdapter myIssueAdapter = new MyIssueAdapter(this, user, avatar, dongtais);
            mIRvRecommend.setAdapter(myIssueAdapter);

            myIssueAdapter.setOnGreatClick(new MyIssueAdapter.onGreatClick() {
                @Override
                public void onGreatClicke(int i, String dz, ImageView imageView, TextView textView, int views) {
                    mImageViewDz = imageView;
                    mTextViewDzs = textView;
                    mViews = views;
                    // The value dz from the adapter goes into the path ahead of the user id; the
                    // reply comes back as RegBean.
                    doGetData("SupportStore/" + dz + "/" + mUserid, RegBean.class);
                }
            });

            myIssueAdapter.setOnScClick(new MyIssueAdapter.onScClick() {
                @Override
                public void onSc(int i, String id, ImageView imageView, TextView textView) {
                    mImageViewSc = imageView;
                    mTextViewScs = textView;
                    // The collect request returns a SuppBean, which the branch below handles.
                    doGetData("CollectStore/" + id + "/" + mUserid, SuppBean.class);
                }
            });

            myIssueAdapter.setDelClicked(new MyIssueAdapter.DelClicked() {
                @Override
                public void onDel(int position, String id) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(IssueActivity.this);
                    dialog.setIcon(R.drawable.jg);
                    dialog.setTitle("删除");
                    dialog.setMessage("你确定要删除这条动态吗？");
                    dialog.setCancelable(true);
                    dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The delete request is sent only from the positive button; the
                            // negative button just closes the dialog.
                            doGetData("AppApiDestroy/dongtai/" + id + "/" + mUserid, BgPicBean.class);
                        }
                    });
                    dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    dialog.show();
                }
            });

        } else if (object instanceof RegBean) {
            RegBean regBean = (RegBean) object;
            // Code 1 marks the post liked: red icon and count mViews + 1, so a post showing 4
            // becomes 5. Any other code restores the grey icon and shows mViews + 1 - 1, which is
            // 4 again.
            if (regBean.getCode() == 1) {
                mImageViewDz.setImageResource(R.drawable.dianzanred);
                mTextViewDzs.setText((mViews + 1) + "");
                mTextViewDzs.setTextColor(getResources().getColor(R.color.themRed));
                Toast.makeText(this, regBean.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                mImageViewDz.setImageResource(R.drawable.dianzan);
                mTextViewDzs.setText((mViews + 1 - 1) + "");
                mTextViewDzs.setTextColor(getResources().getColor(R.color.color_666));
                Toast.makeText(this, regBean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } else if (object instanceof SuppBean) {
            SuppBean suppBean = (SuppBean) object;
            // Code 1 turns the collect icon and text red; any other code restores the grey look.
            // The count text is left unchanged in both cases.
            if (suppBean.getCode() == 1) {
                mImageViewSc.setImageResource(R.drawable.scred);
                mTextViewScs.setTextColor(getResources().getColor(R.color.themRed));
                Toast.makeText(this, suppBean.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                mImageViewSc.setImageResource(R.drawable.sc);
                mTextViewScs.setTextColor(getResources().getColor(R.color.color_666));
                Toast.makeText(this, suppBean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } else if (object instanceof BgPicBean) {
            BgPicBean bgPicBean = (BgPicBean) object;
            // Only code 1 reloads the list and shows the message; any other code leaves the list
            // unchanged and shows nothing.
            if (bgPicBean.getCode() == 1) {
                doGetData("GetUserDongtai/" + mUserid + "/" + mUserid, MyIssueBean.class);
                Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void netFailed(Object s) {

    }

    @OnClick({R.id.vs_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.vs_back:
                finish();
                break;
        }
    }
}
