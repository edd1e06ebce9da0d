/*
 * Opens a login web page inside an embedded WebView and lets the hardware back key step back
 * through web history before it leaves the screen.
 */
package com.ixvitix.kuaisou.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvitix.kuaisou.R;

public class WebViewLoginActivity extends AppCompatActivity {
    @BindView(R.id.wv_login)
    WebView mWvLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_login);
        ButterKnife.bind(this);

        loadWeb();

    }

    private void loadWeb() {
        String url = "http://portal.example/login";
        // Setting a plain WebViewClient keeps followed links loading inside this WebView instead
        // of handing them to an external browser.
        mWvLogin.setWebViewClient(new WebViewClient());
        mWvLogin.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the WebView's history while there is any. Once canGoBack is false,
        // the key falls through to the default handling, which closes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWvLogin.canGoBack()) {
            mWvLogin.goBack();//返回上一个页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.wv_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.wv_back:
                // The on-screen back button closes the activity at once, whatever the web history
                // holds.
                finish();
                break;
        }

    }
}
