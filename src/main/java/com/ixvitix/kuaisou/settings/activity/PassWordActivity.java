/*
 * Changes the signed-in user's password. The screen reads the user id from the "user_id"
 * preferences file, posts the old and new passwords on submit, and handles the server reply in
 * netSuccess. A reply code of 1 sends the user to LoginActivity and closes this screen; any other
 * code shows the server's message.
 */
package com.ixvitix.kuaisou.settings.activity;

import android.content.Intent;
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
import com.ixvitix.kuaisou.activity.LoginActivity;
import com.ixvitix.kuaisou.baseActivity.BaseActivity;
import com.ixvitix.kuaisou.settings.bean.PwdBean;

import java.util.HashMap;
import java.util.Map;

public class PassWordActivity extends BaseActivity {

    @BindView(R.id.m_back)
    ImageView mMBack;
    @BindView(R.id.p)
    TextView mP;
    @BindView(R.id.ps)
    TextView mPs;
    @BindView(R.id.go)
    Button mGo;
    @BindView(R.id.ed_p)
    EditText mEdP;
    @BindView(R.id.ed_ps)
    EditText mEdPs;
    @BindView(R.id.layout_p)
    RelativeLayout mLayoutP;
    private String mUser_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pass_word;
    }

    @Override
    protected void initView() {
        // Fills the @BindView fields that onClick reads.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        SharedPreferences preferences = getSharedPreferences("user_id", MODE_PRIVATE);
        mUser_id = preferences.getString("user_id", null);
    }

    @Override
    protected void netSuccess(Object object) {
        if (object instanceof PwdBean) {
            PwdBean pwdBean = (PwdBean) object;
            if (pwdBean.getCode() == 1) {
                Toast.makeText(this, "修改密码成功", Toast.LENGTH_SHORT).show();
                //去登录页面
                Intent intent = new Intent(PassWordActivity.this, LoginActivity.class);
                // The user lands on the login screen, and finish removes this screen so that back
                // does not return to it.
                startActivity(intent);
                finish();
            } else {
                // The message text is shown exactly as the server reply gives it.
                Toast.makeText(this, pwdBean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    protected void netFailed(Object object) {

    }

    @OnClick({R.id.m_back, R.id.go})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_back:
                finish();
                break;
            case R.id.go:
                String pas = mEdP.getText().toString().trim();
                String paw = mEdPs.getText().toString().trim();

                // Both fields must be non-empty after trimming; otherwise a toast is shown and no
                // request is sent.
                if (!TextUtils.isEmpty(pas) && !TextUtils.isEmpty(paw)) {
                    Map<String, String> map = new HashMap<>();
                    //参数
                    map.put("old_password", mEdP.getText().toString().trim());
                    map.put("new_password", mEdPs.getText().toString().trim());
                    //方法名
                    String url = "UserNewPsword/" + mUser_id;//拼接地址
                    // The path is the endpoint name followed by the stored user id, for example
                    // UserNewPsword/42, and the reply is parsed as a PwdBean, which netSuccess
                    // matches by type.
                    doPosts(url, map, PwdBean.class);
                } else {
                    Toast.makeText(this, "不能为空", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }
}
