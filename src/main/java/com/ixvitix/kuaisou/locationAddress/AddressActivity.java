package com.ixvitix.kuaisou.locationAddress;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import com.ixvitix.kuaisou.R;

/**
 * Location picker of the write-a-post screen: the user types the place and confirms; the answer is RESULT_OK with
 * the place in extra backString. Leaving by back answers nothing, so the caller keeps its location.
 */
public class AddressActivity extends AppCompatActivity {
    private EditText mAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        mAddress = findViewById(R.id.address_edit);
        findViewById(R.id.address_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.address_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("backString", mAddress.getText().toString().trim());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
