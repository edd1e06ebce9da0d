/*
 * Shows one dongtai in a list. initData reads the id, name and icon extras and requests the
 * details by id. netSuccess wraps the returned FeidianBean in a one-element list and hands it to
 * DetailsAdapter along with the name and icon. The back label finishes the activity.
 */
package com.ixvitix.kuaisou.PicInfo.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvitix.kuaisou.NetRetrofitUtils.Apis;
import com.ixvitix.kuaisou.R;
import com.ixvitix.kuaisou.adapter.DetailsAdapter;
import com.ixvitix.kuaisou.baseActivity.BaseActivity;
import com.ixvitix.kuaisou.bean.DetaBean;

import java.util.ArrayList;
import java.util.List;

public class DongtaiDetailsActivity extends BaseActivity {


    @BindView(R.id.dt_back)
    TextView mDtBack;
    @BindView(R.id.dt_rv)
    RecyclerView mDtRv;
    @BindView(R.id.dt_layout)
    RelativeLayout mDtLayout;
    /**
     * Appended to GET_DETA, so id "34" requests "GetDongtai/34".
     */
    private String mId;
    private String mName;
    //头像
    private String mIcon;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dongtai_details;
    }

    @Override
    protected void initView() {
        // Must bind before initData uses mDtRv.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        mId = intent.getStringExtra("id");
        mName = intent.getStringExtra("name");
        mIcon = intent.getStringExtra("icon");
        doGetData(Apis.GET_DETA+mId, DetaBean.class);
        mDtRv.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));

    }

    @Override
    protected void netSuccess(Object object) {
        if (object instanceof DetaBean){
            // DetailsAdapter takes a list, so the single item is wrapped in one.
            List<DetaBean.FeidianBean> list = new ArrayList<>();
            DetaBean detaBean = (DetaBean)object;
            DetaBean.FeidianBean feidian = detaBean.getFeidian();
            DetailsAdapter detaAdapter = new DetailsAdapter(this);
            list.add(feidian);
            // The name and icon come from the intent, not the response, so they show whatever the
            // caller passed in.
            detaAdapter.setData(list, mName, mIcon);
            mDtRv.setAdapter(detaAdapter);
        }
    }

    @Override
    protected void netFailed(Object object) {

    }

    @OnClick(R.id.dt_back)
    public void onClick(View v) {
        // Only the back label is bound to this method.
        switch (v.getId()){
            case R.id.dt_back:
                finish();
                break;
        }
    }



}
