/*
 * Shows the user's phone number in masked form and lets them go on to change it. Both forms arrive
 * as extras. "mobiles" is the one displayed, while "mobile", the full number, is passed on to
 * ChangeActivity so the change screen can prefill it.
 */
package com.ixvitix.kuaisou.settings.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvitix.kuaisou.R;

public class MobileActivity extends AppCompatActivity {

    @BindView(R.id.m_back)
    ImageView mMBack;
    @BindView(R.id.m)
    TextView mM;
    @BindView(R.id.mobile)
    TextView mMobile;
    @BindView(R.id.btn_go)
    Button mBtnGo;
    @BindView(R.id.layout_m)
    RelativeLayout mLayoutM;
    private String mMaskedMobile;
    private String mFullMobile;
    private Intent mIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Either extra is null if the caller did not send it.
        mFullMobile = intent.getStringExtra("mobile");
        mMaskedMobile = intent.getStringExtra("mobiles");
        mMobile.setText(mMaskedMobile);
    }

    /**
     * Only btn_go and m_back act; the other two registered ids fall through the switch.
     */
    @OnClick({R.id.m_back, R.id.m, R.id.mobile, R.id.btn_go})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_go:
                mIntent = new Intent(this, ChangeActivity.class);
                mIntent.putExtra("mobile", mFullMobile);
                startActivity(mIntent);
                break;
            case R.id.m_back:
                finish();
                break;
        }
    }
}
