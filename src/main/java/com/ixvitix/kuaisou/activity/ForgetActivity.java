/*
 * Offers a back icon and a submit button bound by Butter Knife. Submitting posts one form field,
 * "email", through BaseActivity's doPosts with BgPicBean.class. netSuccess then shows that bean's
 * message in a short toast.
 */
package com.ixvitix.kuaisou.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvitix.kuaisou.NetRetrofitUtils.Apis;
import com.ixvitix.kuaisou.R;
import com.ixvitix.kuaisou.baseActivity.BaseActivity;
import com.ixvitix.kuaisou.bean.BgPicBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 忘记密码: sends the e-mail address to the server, which mails the reset, and shows its answer.
 */
public class ForgetActivity extends BaseActivity {

    @BindView(R.id.wj_back)
    ImageView mWjBack;
    @BindView(R.id.layout_wj)
    RelativeLayout mLayoutWj;
    @BindView(R.id.wj_email)
    EditText mWjEmail;
    @BindView(R.id.email)
    RelativeLayout mEmail;
    @BindView(R.id.wj_login)
    Button mWjLogin;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget;
    }

    @Override
    protected void initView() {
        // Binding fills the @BindView fields and connects the @OnClick handler below to wj_back
        // and wj_login.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void netSuccess(Object object) {
        // Replies that are not a BgPicBean produce no toast.
        if (object instanceof BgPicBean) {
            BgPicBean bean = (BgPicBean) object;
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void netFailed(Object object) {

    }

    @OnClick({R.id.wj_back, R.id.wj_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.wj_back:
                finish();
                break;
            case R.id.wj_login:
                Map<String, String> map = new HashMap<>();
                // Leading and trailing spaces are trimmed before posting; no other check is made
                // on the text here.
                map.put("email", mWjEmail.getText().toString().trim());
                doPosts(Apis.POST_API, map, BgPicBean.class);
                break;
        }
    }
}
