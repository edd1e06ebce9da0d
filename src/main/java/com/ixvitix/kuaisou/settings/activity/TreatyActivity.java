/*
 * Opens the shared settings page layout titled with the treaty string, and its back view finishes
 * without a result.
 */
package com.ixvitix.kuaisou.settings.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.ixvitix.kuaisou.R;

/**
 * Settings page 社区公约 (set_treaty in ZmActivity).
 */
public class TreatyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Several settings pages reuse this layout, and page_title's text is the only difference,
        // set on the next line.
        setContentView(R.layout.activity_settings_page);
        ((TextView) findViewById(R.id.page_title)).setText(R.string.ac_treaty);
        findViewById(R.id.page_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
