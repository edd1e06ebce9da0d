/*
 * Changes the signed-in user's phone number. The screen opens with the old number prefilled from
 * the "mobile" extra, and on submit it posts the old and new numbers to the server. The user id
 * comes from the "user_id" preferences file. The reply arrives in netSuccess, where a code of 1
 * shows a toast and closes the screen.
 */
package com.ixvitix.kuaisou.settings.activity;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvitix.kuaisou.R;
import com.ixvitix.kuaisou.baseActivity.BaseActivity;
import com.ixvitix.kuaisou.settings.bean.MobileBean;

import java.util.HashMap;
import java.util.Map;

public class ChangeActivity extends BaseActivity {

    @BindView(R.id.m_back)
    ImageView mMBack;
    @BindView(R.id.layout_m)
    RelativeLayout mLayoutM;
    @BindView(R.id.d)
    TextView mD;
    @BindView(R.id.ed_m)
    EditText mEdM;
    @BindView(R.id.ds)
    TextView mDs;
    @BindView(R.id.ed_ms)
    EditText mEdMs;
    @BindView(R.id.go)
    Button mGo;
    private String mMobile;
    private String mUser_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change;
    }

    @Override
    protected void initView() {
        // Binding here fills the @BindView fields, which initData relies on when it prefills mEdM.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        mMobile = getIntent().getStringExtra("mobile");
        SharedPreferences preferences = getSharedPreferences("user_id", MODE_PRIVATE);
        // Null when no id has been stored.
        mUser_id = preferences.getString("user_id", null);
        mEdM.setText(mMobile);
    }

    @Override
    protected void netSuccess(Object object) {
        // Only a MobileBean reply is handled; any code other than 1 leaves the screen open with no
        // message.
        if (object instanceof MobileBean) {
            MobileBean mobileBean = (MobileBean) object;
            if (mobileBean.getCode() == 1) {
                Toast.makeText(this, "更换手机号成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    @Override
    protected void netFailed(Object object) {

    }

    /**
     * Seven ids are registered, but the switch handles only go and m_back, so taps on the others
     * do nothing.
     */
    @OnClick({R.id.m_back, R.id.layout_m, R.id.d, R.id.ed_m, R.id.ds, R.id.ed_ms, R.id.go})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go:

                String oldTel = mEdM.getText().toString().trim();
                String newTel = mEdMs.getText().toString().trim();

                // Both fields must be non-empty after trimming; otherwise a toast is shown and
                // nothing is sent.
                if (!TextUtils.isEmpty(oldTel) && !TextUtils.isEmpty(newTel)) {
                    Map<String, String> map = new HashMap<>();
                    //参数
                    map.put("old_tel", mEdM.getText().toString().trim());
                    map.put("new_tel", mEdMs.getText().toString().trim());
                    //方法名
                    String url = "UserNewtel/" + mUser_id;//拼接地址
                    // The request path is the endpoint name followed by the stored user id, for
                    // example UserNewtel/42, and the reply is parsed as a MobileBean, which
                    // netSuccess matches by type.
                    doPosts(url, map, MobileBean.class);
                } else {
                    Toast.makeText(this, "不能为空", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.m_back:
                finish();
                break;
        }
    }
}
