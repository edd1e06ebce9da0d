/*
 * Reads the stored user id from the private "user_id" preferences, requests that user's visitor
 * data through the base class, and shows the server's message in a toast.
 */
package com.ixvitix.kuaisou.activity;

import android.content.SharedPreferences;
import android.widget.Toast;

import com.ixvitix.kuaisou.R;
import com.ixvitix.kuaisou.baseActivity.BaseActivity;
import com.ixvitix.kuaisou.bean.VisitorDataBean;

public class TestActivity extends BaseActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

        SharedPreferences sharedPreferences = getSharedPreferences("user_id", MODE_PRIVATE);
        // When no id has been stored, getString returns null and the request path ends in the text
        // "null".
        String user_id = sharedPreferences.getString("user_id", null);
        doGetData("GetVisitor/" + user_id, VisitorDataBean.class);

    }

    @Override
    protected void netSuccess(Object object) {
        if (object instanceof VisitorDataBean) {
            VisitorDataBean bean = (VisitorDataBean) object;
            int code = bean.getCode();
            // A code of 1 and any other code both toast bean.getMsg(), so the user sees the
            // server's message either way.
            if (code == 1) {
                Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void netFailed(Object object) {

    }
}
