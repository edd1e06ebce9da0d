/*
 * Shows a user's history list, requested once from "GetUserHistorylist/<userid>" with the id taken
 * from the launching intent. netSuccess either fills the list with a FootAdapter or, when the list
 * is null or empty, shows the error panel instead. There is no refresh listener, so the data is
 * fetched only when the screen opens. initView must bind the views before initData touches the
 * RecyclerView.
 */
package com.ixvitix.kuaisou.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvitix.kuaisou.R;
import com.ixvitix.kuaisou.adapter.FootAdapter;
import com.ixvitix.kuaisou.baseActivity.BaseActivity;
import com.ixvitix.kuaisou.bean.FootBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class FootActivity extends BaseActivity {


    @BindView(R.id.foot_back)
    ImageView mFootBack;
    @BindView(R.id.layout_foot)
    RelativeLayout mLayoutFoot;
    @BindView(R.id.foot_rv_recommend)
    RecyclerView mFootRvRecommend;
    @BindView(R.id.foot_recommend)
    SmartRefreshLayout mFootRecommend;
    @BindView(R.id.error)
    ImageView mError;
    @BindView(R.id.foot_error)
    RelativeLayout mFootError;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_foot;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        String userid = intent.getStringExtra("userid");


        // With no "userid" extra, the concatenated path ends in "null". The response is handled in
        // netSuccess.
        doGetData("GetUserHistorylist/"+userid, FootBean.class);

        mFootRvRecommend.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));


    }

    @Override
    protected void netSuccess(Object object) {
        if (object instanceof FootBean){
            FootBean footBean = (FootBean) object;
            List<FootBean.HistoryListBean> historyList = footBean.getHistoryList();
            // A null list and an empty list are handled the same way: the error panel is shown and
            // the refresh layout is hidden.
            if (historyList == null || historyList.size() == 0){
                mFootError.setVisibility(View.VISIBLE);
                mFootRecommend.setVisibility(View.GONE);
            }else {
                mFootError.setVisibility(View.GONE);
                mFootRecommend.setVisibility(View.VISIBLE);
                // A new adapter is built from the response list and replaces any earlier one.
                FootAdapter mFootAdapter = new FootAdapter(this, historyList);
                mFootRvRecommend.setAdapter(mFootAdapter);

            }


        }

    }

    @Override
    protected void netFailed(Object object) {

    }

    /**
     * The back image is the only bound click target, and a click closes the screen.
     */
    @OnClick({R.id.foot_back })
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.foot_back:
                finish();
                break;

        }
    }
}
