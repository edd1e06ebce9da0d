/*
 * Two-pane tag picker. The left list holds tag categories from "GetTagCategories", and the right
 * list holds the tags of one category from "GetCategoriesToTag/<id>". Both requests are sent when
 * the screen opens. netSuccess tells the responses apart by type, so each pane updates on its own
 * whatever order they arrive in. Tapping a left category reloads the right pane. Tapping a tag
 * returns its id and name to the caller with result code 2 and closes the screen.
 */
package com.ixvitix.kuaisou.activity;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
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
import com.ixvitix.kuaisou.adapter.HotXzRightAdapter;
import com.ixvitix.kuaisou.baseActivity.BaseActivity;
import com.ixvitix.kuaisou.bean.HotListLeftBean;
import com.ixvitix.kuaisou.bean.HotListRightBean;

import java.util.List;

public class HotActivity extends BaseActivity{


    @BindView(R.id.hts_back)
    ImageView mHtsBack;
    @BindView(R.id.layout_hts)
    RelativeLayout mLayoutHts;
    @BindView(R.id.hts_left)
    RecyclerView mHtsLeft;
    @BindView(R.id.hts_right)
    RecyclerView mHtsRight;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hot_tag;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

    }

    @Override
    protected void initData() {

        doGetData("GetTagCategories", HotListLeftBean.class);
        // The right pane is first filled with the fixed category id 12; that id is not taken from
        // the left response.
        doGetData("GetCategoriesToTag/12", HotListRightBean.class);

        mHtsLeft.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The divider is added once here. Adapters are replaced later, but the decoration stays
        // attached to the RecyclerView.
        mHtsLeft.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        mHtsRight.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mHtsRight.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

    }

    @Override
    protected void netSuccess(Object object) {
        if (object instanceof HotListLeftBean){
            HotListLeftBean hotListBean = (HotListLeftBean) object;
            List<HotListLeftBean.TagCategoriesBean> tagCategories = hotListBean.getTagCategories();
            // Every left response builds a fresh adapter and callback, replacing the previous one.
            HotLeftAdapter hotLeftAdapter = new HotLeftAdapter(this, tagCategories);
            mHtsLeft.setAdapter(hotLeftAdapter);
            hotLeftAdapter.setOnChecked(new HotLeftAdapter.onChecked() {
                @Override
                public void checked(int position, int id) {
                    // For example, a tap on category id 5 requests "GetCategoriesToTag/5". Its
                    // HotListRightBean response then replaces the right adapter.
                    doGetData("GetCategoriesToTag/"+id, HotListRightBean.class);
                }
            });

        }else if (object instanceof HotListRightBean){
            HotListRightBean hotListRightBean = (HotListRightBean) object;
            List<HotListRightBean.ThisTagsBean> thisTags = hotListRightBean.getThisTags();
            // Each right response replaces the tag list and registers a new tap handler.
            HotXzRightAdapter hotRightAdapter = new HotXzRightAdapter(this, thisTags);
            mHtsRight.setAdapter(hotRightAdapter);
            hotRightAdapter.setHtClicked(new HotXzRightAdapter.htClicked() {
                @Override
                public void onHtClicked(int htId, String name) {
                    Intent intentTemp = new Intent();
                    intentTemp.putExtra("id",htId);
                    intentTemp.putExtra("name",name);
                    // The caller gets result code 2 with an int extra "id" and a String extra
                    // "name".
                    setResult(2,intentTemp);
                    finish();
                }
            });

        }
    }
    @Override
    protected void netFailed(Object o) {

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
