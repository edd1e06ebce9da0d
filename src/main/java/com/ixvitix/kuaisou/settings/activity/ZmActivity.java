/*
 * A menu screen shown full screen without a title bar. Its three rows open the user, privacy and
 * treaty screens, and its back button closes it.
 */
package com.ixvitix.kuaisou.settings.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvitix.kuaisou.R;

public class ZmActivity extends AppCompatActivity {

    @BindView(R.id.set_back)
    ImageView mSetBack;
    @BindView(R.id.layout_set)
    RelativeLayout mLayoutSet;
    @BindView(R.id.set_user)
    RelativeLayout mSetUser;
    @BindView(R.id.set_privacy)
    RelativeLayout mSetPrivacy;
    @BindView(R.id.set_treaty)
    RelativeLayout mSetTreaty;
    private Intent mIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去掉action Bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
//实现全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Window features must be requested before setContentView adds content, so the title and
        // full-screen settings above have to come first.
        setContentView(R.layout.activity_zm);
        // Binding after setContentView lets the lookups find the layout's views.
        ButterKnife.bind(this);
    }

    /**
     * Each row starts a new activity on top of this one, so back returns here; mIntent is reused
     * and holds only the most recent intent.
     */
    @OnClick({R.id.set_back, R.id.set_user, R.id.set_privacy, R.id.set_treaty})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.set_back:
                finish();
                break;
            case R.id.set_user:
                mIntent = new Intent(this, UserActivity.class);
                startActivity(mIntent);
                break;
            case R.id.set_privacy:
                mIntent = new Intent(this, PrivacyActivity.class);
                startActivity(mIntent);
                break;
            case R.id.set_treaty:
                mIntent = new Intent(this, TreatyActivity.class);
                startActivity(mIntent);
                break;
        }
    }
}
