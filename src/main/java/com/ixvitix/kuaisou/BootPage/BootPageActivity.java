/*
 * Shows a splash screen with a countdown label that can be tapped to skip it. A Handler posts
 * message 0 once a second, lowers the counter and refreshes the label. When the counter can go no
 * lower, it opens MainActivity and finishes. A tap on the label clears the pending ticks before it
 * opens the same screen.
 */
package com.ixvitix.kuaisou.BootPage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvitix.kuaisou.MainActivity;
import com.ixvitix.kuaisou.R;

public class BootPageActivity extends AppCompatActivity {

    @BindView(R.id.bootpager_img)
    TextView mBootpagerImg;
    /**
     * Seconds left. It starts at 3, so the ticks at 1 s and 2 s show 2 and 1, and the tick at 3 s
     * sees 1 and navigates, giving about three seconds.
     */
    private int tiem=3;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what==0) {
                if (tiem>1) {
                    tiem--;
                    mBootpagerImg.setText("跳过 | "+tiem+" s");
                    // Each tick schedules the next one; without this the countdown would stop
                    // after its first step.
                    handler.sendEmptyMessageDelayed(0,1000);
                }else {
                    startActivity(new Intent(BootPageActivity.this,MainActivity.class));//倒计时结束后跳转MainActivity
                    finish();
                }

            }

        };
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boot_page);
        ButterKnife.bind(this);
        // Starts the countdown, with the first tick one second after creation.
        handler.sendEmptyMessageDelayed(0,1000);
    }
    @Override
    protected void onDestroy() {
        // Leaving the splash, by back for one, ends the countdown, so it opens nothing later.
        handler.removeMessages(0);
        super.onDestroy();
    }
    @OnClick(R.id.bootpager_img)
    public void onClick(View view) {
        // The only case is the label's id, the one view this method is bound to.
        switch (view.getId()){
            case R.id.bootpager_img:
                handler.removeMessages(0);//停止倒计时
                // The removal just above keeps a queued tick from starting MainActivity a second
                // time after this launch.
                startActivity(new Intent(BootPageActivity.this,MainActivity.class));
                finish();
                break;
        }
    }
}
