/*
 * Registration form. On submit it reads five text fields, joins them with a fixed number into one
 * encoded sign parameter and sends it. A RegBean reply with any code other than 1 shows its
 * message. Code 1 sends a follow-up request with the new id and moves to the login screen,
 * carrying the username. Two eye icons switch the password field and the confirmation field
 * between shown and hidden text.
 */
package com.ixvitix.kuaisou.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.InputType;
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
import com.ixvitix.kuaisou.bean.BgPicBean;
import com.ixvitix.kuaisou.bean.RegBean;

public class RegActivity extends BaseActivity {

    @BindView(R.id.register_back_login)
    TextView mRegisterBackLogin;
    @BindView(R.id.name)
    RelativeLayout mNames;
    @BindView(R.id.pwd)
    RelativeLayout mPwd;
    @BindView(R.id.phone)
    RelativeLayout mPhone;
    @BindView(R.id.phones)
    RelativeLayout mPhones;
    @BindView(R.id.email)
    RelativeLayout mEmail;
    @BindView(R.id.register_register)
    Button mRegisterRegister;
    @BindView(R.id.register_usernum_pwd)
    EditText mRegisterUsernumPwd;
    @BindView(R.id.register_name)
    EditText mRegisterName;
    @BindView(R.id.register_username)
    EditText mRegisterUsername;
    @BindView(R.id.register_usernum)
    EditText mRegisterUsernum;
    @BindView(R.id.register_email)
    EditText mRegisterEmail;
    @BindView(R.id.reg_hidepwd)
    ImageView mRegHidepwd;
    @BindView(R.id.reg_hidepwds)
    ImageView mRegHidepwds;
    /**
     * Field values captured on submit. mName is read again when the successful reply arrives, so
     * it must be set before the request is sent.
     */
    private String mName;
    private String mPassword;
    private String mpwds;
    private String mNic;
    private String mEail;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reg;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // The cursor stays hidden in the username field until the field is tapped.
        mRegisterUsername.setCursorVisible(false);
        mRegisterUsername.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRegisterUsername.setCursorVisible(true);
            }
        });
    }


    @Override
    protected void netSuccess(Object object) {

        if (object instanceof RegBean) {
            RegBean bean = (RegBean) object;
            // Code 1 means the account was registered, and the new account id from getData feeds
            // the GetRegister request.
            if (bean.getCode() == 1) {
                RegBean.DataBean data = bean.getData();
                int id = data.getId();
                Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                // Sent before the screen moves on, and nothing below waits for its reply.
                doGetData("GetRegister/" + id, BgPicBean.class);
                Intent intent = new Intent(RegActivity.this, LoginActivity.class);
                // Lets the login screen start with the username that was just registered.
                intent.putExtra("name", mName);
                startActivity(intent);
                finish();
            } else {
                Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    protected void netFailed(Object s) {

    }

    @OnClick({R.id.register_back_login, R.id.register_register, R.id.phone, R.id.email, R.id.phones
            , R.id.name, R.id.pwd, R.id.reg_hidepwd, R.id.reg_hidepwds,
            R.id.register_username, R.id.register_usernum, R.id.register_usernum_pwd, R.id.register_email
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.reg_hidepwd:
                // Only an exact match with plain text counts as shown. Any other type, including a
                // password type set in the layout, counts as hidden, so the first tap on a hidden
                // field reveals it and swaps in the xs icon.
                if (mRegisterUsernum.getInputType() == InputType.TYPE_CLASS_TEXT) {
                    mRegHidepwd.setImageDrawable(getResources().getDrawable(R.drawable.yc));
                    // Adding the password variation to the text class masks the input.
                    mRegisterUsernum.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    mRegHidepwd.setImageDrawable(getResources().getDrawable(R.drawable.xs));
                    mRegisterUsernum.setInputType(InputType.TYPE_CLASS_TEXT);
                }
                break;
            case R.id.reg_hidepwds:
                if (mRegisterUsernumPwd.getInputType() == InputType.TYPE_CLASS_TEXT) {
                    mRegHidepwds.setImageDrawable(getResources().getDrawable(R.drawable.yc));
                    mRegisterUsernumPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    mRegHidepwds.setImageDrawable(getResources().getDrawable(R.drawable.xs));
                    mRegisterUsernumPwd.setInputType(InputType.TYPE_CLASS_TEXT);
                }
                break;
            case R.id.register_back_login:
                startActivity(new Intent(RegActivity.this, LoginActivity.class));
                finish();
                break;
            case R.id.register_register:
                mName = mRegisterUsername.getText().toString().trim();
                // The password comes from the register_usernum field and the confirmation from
                // register_usernum_pwd.
                mPassword = mRegisterUsernum.getText().toString().trim();
                mpwds = mRegisterUsernumPwd.getText().toString().trim();
                mNic = mRegisterName.getText().toString().trim();
                mEail = mRegisterEmail.getText().toString().trim();
                // Uri.encode turns ':' into %3A, so a value such as a:b becomes a%3Ab and cannot
                // be mistaken for the :: separator. The literal 1 is the fourth field, between the
                // confirmation and the nickname.
                doGetDatas("v2/register?sign=" + Uri.encode(mName) + "::" + Uri.encode(mPassword) + "::" + Uri.encode(mpwds) + "::" + 1 + "::" + Uri.encode(mNic) + "::" + Uri.encode(mEail)
                        , RegBean.class);
                break;

        }

    }
}
