/*
 * Login screen that fills the username from the "name" extra. It skips straight to MainActivity
 * when the "login" preferences hold LoginBool true; otherwise it waits for the login button. The
 * button trims both fields, encodes each with Uri.encode and sends them with doGetDatas. A code-1
 * LoginBean reply stores the user id in the "user_id" preferences and starts MainActivity with
 * that id in the "userId" extra. It then records the phone, password and LoginBool through init.
 * The eye image toggles the password between hidden and plain text.
 */
package com.ixvitix.kuaisou.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvitix.kuaisou.MainActivity;
import com.ixvitix.kuaisou.R;
import com.ixvitix.kuaisou.baseActivity.BaseActivity;
import com.ixvitix.kuaisou.bean.LoginBean;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.login_username)
    EditText mLoginUsername;
    @BindView(R.id.login_password)
    EditText mLoginPassword;
    @BindView(R.id.login_hidepwd)
    ImageView mLoginHidepwd;
    @BindView(R.id.login_wj)
    TextView mLoginWj;
    @BindView(R.id.login_login)
    Button mLoginLogin;
    @BindView(R.id.login_register)
    TextView mLoginRegister;
    private Intent mIntent;
    private String strPhone;
    private String strPassword;
    private boolean isFirst;
    private SharedPreferences mSP;
    private SharedPreferences.Editor mEditor;
    private String mName;
    private String mPwd;
    private LoginBean.DataBean mData;
    private SharedPreferences mPreferences;
    private SharedPreferences.Editor mEdit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        String name = getIntent().getStringExtra("name");
        mLoginUsername.setText(name);
        // The cursor stays hidden until the field is tapped.
        mLoginUsername.setCursorVisible(false);
        mLoginUsername.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLoginUsername.setCursorVisible(true);
            }
        });
        SharedPreferences share = getSharedPreferences("login", MODE_PRIVATE);
        strPhone = share.getString("phone", "");
        strPassword = share.getString("password", "");
        if (share == null) {
            init();
        } else if (share.getBoolean("LoginBool", false)) {
            mIntent = new Intent(this, MainActivity.class);
            startActivity(mIntent);
            finish();
        } else {
            init();
        }

        SharedPreferences sp = getSharedPreferences("user_id", MODE_PRIVATE);
        // mEdit has to be set here, before any login reply, because netSuccess writes the user id
        // through it.
        mEdit = sp.edit();

        mLoginWj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LoginActivity.this, ForgetActivity.class));
            }
        });
    }

    /**
     * Writes phone, password and LoginBool = true to the "login" preferences only when both fields
     * hold text; if either is empty, nothing is stored or started.
     */
    private void init() {
        if (!mLoginUsername.getText().toString().equals("") && !mLoginPassword.getText().toString().equals("")) {
            SharedPreferences share = getSharedPreferences("login", MODE_PRIVATE);
            SharedPreferences.Editor editor = share.edit();
            SharedPreferences.Editor phone = editor.putString("phone", mLoginUsername.getText().toString());
            SharedPreferences.Editor password = editor.putString("password", mLoginPassword.getText().toString());
            editor.putBoolean("LoginBool", true);
            editor.commit();
            if (mLoginUsername.equals(phone) || mLoginPassword.equals(password)) {
                mIntent = new Intent(this, MainActivity.class);
                startActivity(mIntent);
                finish();
            }
        }
    }


    @Override
    protected void netSuccess(Object object) {
        if (object instanceof LoginBean) {
            LoginBean bean = (LoginBean) object;
            if (bean.getCode() == 1) {
                Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                mData = bean.getData();
                mIntent = new Intent(this, MainActivity.class);
                // The id is turned into a String by concatenating it with an empty string, both
                // for this extra and for the stored "user_id" value.
                mIntent.putExtra("userId", "" + mData.getId());
                startActivity(mIntent);
                // commit writes synchronously, so the id is saved before init runs and the
                // activity finishes.
                mEdit.putString("user_id", "" + mData.getId());
                mEdit.commit();
                // init runs while the fields still hold the typed values, so with both fields
                // filled LoginBool becomes true and the next launch skips this screen.
                init();
                finish();
            } else {
                Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void netFailed(Object s) {

    }

    @OnClick({R.id.login_hidepwd, R.id.login_login, R.id.login_register})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_hidepwd:
                // Only the plain-text type counts as visible; any other input type makes the tap
                // switch to plain text with the xs icon.
                if (mLoginPassword.getInputType() == android.text.InputType.TYPE_CLASS_TEXT) {
                    mLoginHidepwd.setImageDrawable(getResources().getDrawable(R.drawable.yc));
                    mLoginPassword.setInputType(android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD | android.text.InputType.TYPE_CLASS_TEXT);
                } else {
                    mLoginHidepwd.setImageDrawable(getResources().getDrawable(R.drawable.xs));
                    mLoginPassword.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
                }
                break;
            case R.id.login_login:
                mName = mLoginUsername.getText().toString().trim();
                mPwd = mLoginPassword.getText().toString().trim();
                // The sign value is name::password::1. Uri.encode escapes colons, so a colon typed
                // in a field cannot be mistaken for the separator; for example, "a b" is sent as
                // a%20b.
                doGetDatas("v2/login?sign=" + Uri.encode(mName) + "::" + Uri.encode(mPwd) + "::1", LoginBean.class);
                break;
            case R.id.login_register:
                startActivity(new Intent(this, RegActivity.class));
                // Registering finishes this screen, so going back from registration does not
                // return here.
                finish();
                break;
        }
    }
}
