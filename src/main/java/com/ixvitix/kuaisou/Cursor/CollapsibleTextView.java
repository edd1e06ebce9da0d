package com.ixvitix.kuaisou.Cursor;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvitix.kuaisou.R;

/**
 * Post text shown at most COLLAPSED_LINES lines high. Longer text gets a "全文" label under it that
 * expands it; the label then reads "收起" and collapses it again.
 */
public class CollapsibleTextView extends LinearLayout {

    private static final int COLLAPSED_LINES = 4;

    private final TextView mDesc;
    private final TextView mToggle;
    private boolean mExpanded;

    public CollapsibleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mDesc = new TextView(context);
        mDesc.setTextSize(15);
        mDesc.setTextColor(getResources().getColor(R.color.color_333));
        mDesc.setEllipsize(TextUtils.TruncateAt.END);
        addView(mDesc);
        mToggle = new TextView(context);
        mToggle.setTextSize(15);
        mToggle.setTextColor(getResources().getColor(R.color.themRed));
        mToggle.setVisibility(GONE);
        // Only the label takes taps, so a tap on the text still reaches the row's own listener.
        mToggle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mExpanded = !mExpanded;
                showState();
            }
        });
        addView(mToggle);
    }

    public void setDesc(String desc, TextView.BufferType bufferType) {
        mExpanded = false;
        mDesc.setText(desc, bufferType);
        showState();
        // Once the collapsed text is laid out, an ellipsis on its last line means some was cut.
        mDesc.post(new Runnable() {
            @Override
            public void run() {
                Layout layout = mDesc.getLayout();
                boolean cut = layout != null && layout.getLineCount() > 0
                        && layout.getEllipsisCount(layout.getLineCount() - 1) > 0;
                mToggle.setVisibility(cut ? VISIBLE : GONE);
            }
        });
    }

    private void showState() {
        mDesc.setMaxLines(mExpanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        mToggle.setText(mExpanded ? "收起" : "全文");
    }
}
