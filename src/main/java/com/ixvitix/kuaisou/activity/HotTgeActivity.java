/*
 * Shows a two-column tag browser: the left list holds tag categories and the right list holds the
 * tags of one category. initData sends two requests through the base class, one for the categories
 * and one for category 12. netSuccess tells the replies apart by their bean type. Picking a left
 * item sends a new request with that item's id, and its reply replaces the right adapter entirely.
 * The back image closes the activity.
 */
package com.ixvitix.kuaisou.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvitix.kuaisou.R;
import com.ixvitix.kuaisou.adapter.HotLeftAdapter;
import com.ixvitix.kuaisou.adapter.HotRightAdapter;
import com.ixvitix.kuaisou.baseActivity.BaseActivity;
import com.ixvitix.kuaisou.bean.HotListLeftBean;
import com.ixvitix.kuaisou.bean.HotListRightBean;

import java.util.List;

public class HotTgeActivity extends BaseActivity {

    @BindView(R.id.hts_back)
    ImageView mHtsBack;
    @BindView(R.id.layout_hts)
    RelativeLayout mLayoutHts;
    @BindView(R.id.hts_left)
    RecyclerView mHtsLeft;
    @BindView(R.id.hts_right)
    RecyclerView mHtsRight;
    private HotLeftAdapter mHotLeftAdapter;
    private int mId;
    private List<HotListRightBean.ThisTagsBean> mThisTags;
    private HotRightAdapter mHotRightAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hot_tge;
    }

    @Override
    protected void initView() {
        // Binding has to happen before any field annotated with BindView is read, and initData
        // uses mHtsLeft and mHtsRight.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        doGetData("GetTagCategories", HotListLeftBean.class);

        // Category 12 is requested up front so the right column has content before the user picks
        // anything.
        doGetData("GetCategoriesToTag/" + 12, HotListRightBean.class);

        mHtsLeft.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mHtsRight.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void netSuccess(Object object) {
        if (object instanceof HotListLeftBean) {
            HotListLeftBean hotListBean = (HotListLeftBean) object;
            List<HotListLeftBean.TagCategoriesBean> tagCategories = hotListBean.getTagCategories();
            // A new adapter is built for every category reply, so a repeated reply replaces the
            // left list together with its checked listener.
            mHotLeftAdapter = new HotLeftAdapter(this, tagCategories);
            mHtsLeft.setAdapter(mHotLeftAdapter);

            mHotLeftAdapter.setOnChecked(new HotLeftAdapter.onChecked() {
                @Override
                public void checked(int position, int id) {
                    // Each pick only sends a request; the right list changes when the matching
                    // HotListRightBean reply reaches the branch below.
                    doGetData("GetCategoriesToTag/" + id, HotListRightBean.class);
                }
            });
        } else if (object instanceof HotListRightBean) {
            HotListRightBean hotListRightBean = (HotListRightBean) object;
            mThisTags = hotListRightBean.getThisTags();

            // The tags are kept in mThisTags and given to a fresh adapter each time, so the right
            // column shows the latest reply.
            mHotRightAdapter = new HotRightAdapter(this, mThisTags);
            mHtsRight.setAdapter(mHotRightAdapter);
        }
    }

    @Override
    protected void netFailed(Object s) {

    }

    @OnClick({R.id.hts_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.hts_back:
                finish();
                break;
        }
    }
}
