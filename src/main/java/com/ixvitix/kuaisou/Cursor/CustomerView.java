/*
 * Wraps word tags into rows like a flow layout. setData replaces all tags with one TextView per
 * word. onMeasure measures every child, then calls place without laying anything out to get the
 * height. onLayout calls place again to position the children, so both passes follow the same
 * wrapping rule. mSpace is the gap between tags and rows and the unit for tag padding.
 */
package com.ixvitix.kuaisou.Cursor;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvitix.kuaisou.R;
import com.ixvitix.kuaisou.activity.SearchDetailsActivity;

import java.util.List;

/**
 * Lays words out as tags, left to right, starting a new row when one is full. A tapped tag opens
 * SearchDetailsActivity with its word in "str".
 */
public class CustomerView extends ViewGroup {
    /**
     * 8 dp in pixels: at density 2 this is 16 px.
     */
    private final int mSpace;

    public CustomerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSpace = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    public void setData(List<String> words) {
        // Old tags are removed first, so repeated calls don't stack up. An empty list measures to
        // just the top plus bottom padding.
        removeAllViews();
        for (final String word : words) {
            TextView tag = new TextView(getContext());
            tag.setText(word);
            tag.setTextSize(14);
            tag.setTextColor(getResources().getColor(R.color.color_333));
            tag.setBackgroundColor(0xFFEEEEEE);
            tag.setPadding(mSpace * 2, mSpace, mSpace * 2, mSpace);
            tag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getContext(), SearchDetailsActivity.class);
                    intent.putExtra("str", word);
                    getContext().startActivity(intent);
                }
            });
            addView(tag);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            measureChild(getChildAt(i), widthMeasureSpec, heightMeasureSpec);
        }
        // The width is always the full size the parent offers. The height is the bottom of the
        // last row plus bottom padding, resolved against the parent's spec.
        int height = place(width, false) + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        place(r - l, true);
    }

    // Walks the tags row by row; lays them out if asked; returns the bottom of the last row.
    private int place(int width, boolean layout) {
        int right = width - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // A tag wraps only when its row already holds another tag, so a tag wider than the row
            // gets a row of its own. With no padding, right = 300, mSpace = 16 and widths of 120:
            // x goes 0, then 136, then 272 + 120 > 300, so the third tag starts a new row.
            if (x > getPaddingLeft() && x + w > right) {
                x = getPaddingLeft();
                y += rowHeight + mSpace;
                rowHeight = 0;
            }
            if (layout) {
                child.layout(x, y, x + w, y + h);
            }
            x += w + mSpace;
            rowHeight = Math.max(rowHeight, h);
        }
        // The trailing mSpace after the last tag is never counted, because only y and rowHeight
        // are returned.
        return y + rowHeight;
    }
}
