/*
 * Lists the posts for one topic, requested from "GetTagToDongtai/<id>". Both the id and the title
 * come from the launching intent. netSuccess either fills the list with a HotDetailsAdapter or,
 * when there are no posts, shows the error panel and a short toast. Tapping any post closes the
 * screen.
 */
package com.ixvitix.kuaisou.activity;

import android.content.Intent;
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
import com.ixvitix.kuaisou.adapter.HotDetailsAdapter;
import com.ixvitix.kuaisou.baseActivity.BaseActivity;
import com.ixvitix.kuaisou.bean.HotDetailsBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class HotDetailsActivity extends BaseActivity {


    @BindView(R.id.htdt_back)
    ImageView mHtdtBack;
    @BindView(R.id.htdt_title)
    TextView mTitle;
    @BindView(R.id.layout_htdt)
    RelativeLayout mLayoutHtdt;
    @BindView(R.id.htdt_rv_recommend)
    RecyclerView mHtdtRvRecommend;
    @BindView(R.id.htdt_recommend)
    SmartRefreshLayout mHtdtRecommend;
    @BindView(R.id.error)
    ImageView mError;
    @BindView(R.id.htdt_error)
    RelativeLayout mHtdtError;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hot_details;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        // Both extras are read as strings; if "id" is absent, concatenation yields
        // "GetTagToDongtai/null".
        String id = intent.getStringExtra("id");

        doGetData("GetTagToDongtai/" + id, HotDetailsBean.class);

        mTitle.setText(name);
        mHtdtRvRecommend.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

    }

    @Override
    protected void netSuccess(Object object) {
        if (object instanceof HotDetailsBean) {
            HotDetailsBean hotDetailsBean = (HotDetailsBean) object;
            List<HotDetailsBean.DongtaisBean> dongtais = hotDetailsBean.getDongtais();
            if (dongtais == null || dongtais.size() == 0) {
                mHtdtError.setVisibility(View.VISIBLE);
                mHtdtRecommend.setVisibility(View.GONE);
                // The toast appears only in the empty case, together with the error panel.
                Toast.makeText(this, "亲，此话题暂无数据哦！", Toast.LENGTH_SHORT).show();
            } else {
                mHtdtError.setVisibility(View.GONE);
                mHtdtRecommend.setVisibility(View.VISIBLE);
                // A new adapter replaces any earlier one on each successful response.
                HotDetailsAdapter hotDetailsAdapter = new HotDetailsAdapter(this, dongtais);
                mHtdtRvRecommend.setAdapter(hotDetailsAdapter);
                hotDetailsAdapter.setOnItemClickListener(new HotDetailsAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int i) {
                        // The clicked view and position are not used; any item tap just closes the
                        // screen.
                        finish();
                    }
                });
            }

        }
    }

    @Override
    protected void netFailed(Object object) {

    }

    @OnClick({R.id.htdt_back})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.htdt_back:
                finish();
                break;

        }
    }
}
