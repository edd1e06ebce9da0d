/*
 * Shows a full-screen settings page with the current cache size and app version, and routes each
 * row tap to an action. onCreate fills the cache label and version text once, and the label is
 * refreshed again whenever the activity is recreated. Taps open sub-screens, clear the cache or
 * show a toast. The night row flips this activity's local night mode based on the current
 * configuration and then recreates the activity so the change takes effect.
 */
package com.ixvitix.kuaisou.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvitix.kuaisou.R;
import com.ixvitix.kuaisou.Utils.DataCleanManager;
import com.ixvitix.kuaisou.Utils.PackageUtils;
import com.ixvitix.kuaisou.settings.activity.RecommActivity;
import com.ixvitix.kuaisou.settings.activity.SafetyActivity;
import com.ixvitix.kuaisou.settings.activity.ShieldActivity;
import com.ixvitix.kuaisou.settings.activity.ZmActivity;

public class SettingsActivity extends AppCompatActivity {

    @BindView(R.id.set_back)
    ImageView mSetBack;
    @BindView(R.id.set_del)
    RelativeLayout mSetDel;
    @BindView(R.id.set_recomm)
    RelativeLayout mSetRecomm;
    @BindView(R.id.set_safety)
    RelativeLayout mSetSafety;
    @BindView(R.id.set_shield)
    RelativeLayout mSetShield;
    @BindView(R.id.set_original)
    RelativeLayout mSetOriginal;
    @BindView(R.id.set_zm)
    RelativeLayout mSetZm;
    @BindView(R.id.set_up)
    RelativeLayout mSetUp;
    @BindView(R.id.set_inform)
    RelativeLayout mSetInform;
    @BindView(R.id.set_night)
    RelativeLayout mSetNight;
    @BindView(R.id.layout_set)
    RelativeLayout mLayoutSet;
    @BindView(R.id.set_refresh)
    RelativeLayout mSetRefresh;
    @BindView(R.id.del)
    TextView mDel;
    private Intent mIntent;
    @BindView(R.id.vostion)
    TextView mVostion;
    private String mSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before content is set, so this must
        // stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_settings);
        ButterKnife.bind(this);

        // Any exception while measuring the cache is printed and swallowed, so mDel keeps the text
        // from its layout.
        try {
            mSize = DataCleanManager.getTotalCacheSize(this);
            mDel.setText(mSize);

        } catch (Exception e) {
            e.printStackTrace();
        }

        String versionName = PackageUtils.getVersionName(this);
        // Appending an empty string makes a null version name show as the text "null" instead of
        // passing null to setText.
        mVostion.setText(versionName + "");
    }

    @OnClick({R.id.set_back, R.id.set_del, R.id.set_recomm, R.id.set_safety, R.id.set_shield,
            R.id.set_original, R.id.set_zm, R.id.set_up, R.id.set_inform, R.id.set_night, R.id.set_refresh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.set_back:
                finish();
                break;
            case R.id.set_del:
                // After clearing, the label is set to "0KB" directly rather than measured again.
                DataCleanManager.clearAllCache(SettingsActivity.this);
                mDel.setText("0KB");
                Toast.makeText(this, "清理缓存成功", Toast.LENGTH_SHORT).show();
                break;
            case R.id.set_recomm:
                // mIntent is shared by every navigation case and only holds the intent that was
                // started most recently.
                mIntent = new Intent(SettingsActivity.this, RecommActivity.class);
                startActivity(mIntent);
                break;
            case R.id.set_safety:
                mIntent = new Intent(SettingsActivity.this, SafetyActivity.class);
                startActivity(mIntent);
                break;
            case R.id.set_shield:
                mIntent = new Intent(SettingsActivity.this, ShieldActivity.class);
                startActivity(mIntent);
                break;
            case R.id.set_zm:
                mIntent = new Intent(SettingsActivity.this, ZmActivity.class);
                startActivity(mIntent);
                break;
            case R.id.set_up:
                Toast.makeText(this, "当前已是最新版本", Toast.LENGTH_SHORT).show();
                break;
            case R.id.set_night:
                // Masking uiMode with UI_MODE_NIGHT_MASK keeps only the night bits, so the
                // comparison ignores the other mode flags. For example, NIGHT_NO switches the
                // activity to MODE_NIGHT_YES. If the result is UI_MODE_NIGHT_UNDEFINED, neither
                // branch runs and the activity is only recreated.
                int mNightModeInt = SettingsActivity.this.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                if (mNightModeInt == Configuration.UI_MODE_NIGHT_NO) {
                    getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                } else if (mNightModeInt == Configuration.UI_MODE_NIGHT_YES) {
                    getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);

                }
                // recreate runs onCreate again under the new local night mode, which also
                // recomputes the cache size and version text.
                recreate();
                break;
            // set_original, set_inform and set_refresh are bound here but fall through to this
            // case with no action.
            default:
                break;
        }
    }
}
