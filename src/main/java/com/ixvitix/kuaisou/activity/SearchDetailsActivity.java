/*
 * Shows the results of a keyword search as a vertical list, or an error panel when there are none.
 * The keyword arrives as the "str" intent extra. initData appends it to a relative query path and
 * hands that to the base class's doGetData, with SearchBean as the expected type. The parsed
 * object then reaches netSuccess, which chooses between the list and the error panel. initData
 * relies on the views having been bound in initView.
 */
package com.ixvitix.kuaisou.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvitix.kuaisou.R;
import com.ixvitix.kuaisou.baseActivity.BaseActivity;
import com.ixvitix.kuaisou.search.adapter.SearchConmentAdapter;
import com.ixvitix.kuaisou.search.bean.SearchBean;

import java.util.List;

/**
 * 搜索详情的界面
 */
public class SearchDetailsActivity extends BaseActivity {

    @BindView(R.id.vs_back)
    ImageView mVsBack;
    @BindView(R.id.de_rv)
    RecyclerView mDeRv;
    @BindView(R.id.layout_vs)
    RelativeLayout mLayoutVs;
    @BindView(R.id.error)
    ImageView mError;
    @BindView(R.id.sea_error)
    RelativeLayout mSeaError;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_details;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

        Intent intent = getIntent();
        String s = intent.getStringExtra("str");
        // The keyword is concatenated unencoded into the query string; if the extra is absent,
        // Java string concatenation puts the text "null" there.
        doGetData("DongtaiSearch/feidian?word=" + s, SearchBean.class);
        mDeRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

    }

    @Override
    protected void netSuccess(Object object) {
        // Results of any other type are ignored, so only a SearchBean changes the screen.
        if (object instanceof SearchBean) {
            SearchBean searchBean = (SearchBean) object;

                final List<SearchBean.ListBean> data = searchBean.getList();
                // A null list and an empty list are handled alike: the list is hidden, the error
                // panel is shown and a toast reports that there is no search content.
                if (data == null || data.size() == 0) {
                    mDeRv.setVisibility(View.GONE);
                    mSeaError.setVisibility(View.VISIBLE);
                    Toast.makeText(this, "暂无搜索内容", Toast.LENGTH_SHORT).show();
                } else {
                    mDeRv.setVisibility(View.VISIBLE);
                    mSeaError.setVisibility(View.GONE);
                    // Each response gets a new adapter, which replaces whatever the list showed
                    // before.
                    SearchConmentAdapter searchConmentAdapter = new SearchConmentAdapter(SearchDetailsActivity.this, data);
                    mDeRv.setAdapter(searchConmentAdapter);
                }
        }
    }

    @Override
    protected void netFailed(Object object) {

    }

    @OnClick({R.id.vs_back, R.id.sea_error, R.id.gz_error, R.id.layout_vs, R.id.error})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.vs_back:
                // Only the back icon has an action; the other bound ids reach the default case and
                // do nothing.
                finish();
                break;
            default:
                break;
        }
    }
}
