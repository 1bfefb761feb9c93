/*
 * Builds a horizontal row in code: a grey 13 sp title that takes the free width, and an orange 13
 * sp "查看" text at its right. setContent fills the title, and getBtn hands out the button so the
 * caller can attach the click.
 */
package com.th.kjjl.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One material (handout, document) under a lesson: its title and a "查看" button.
 */
public class TechItemView extends LinearLayout {
    private final TextView tvContent;
    private final TextView btn;

    public TechItemView(Context context) {
        this(context, null);
    }

    public TechItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 8 dp (16 px on density 2), used as padding round the row and as the gap before the
        // button.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        tvContent = new TextView(context);
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tvContent.setTextColor(Color.parseColor("#666666"));
        // Width 0 with weight 1 gives the title the space the button leaves, so a long title
        // cannot push the button out of the row.
        addView(tvContent, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        btn = new TextView(context);
        btn.setText("查看");
        btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        btn.setTextColor(Color.parseColor("#FF8825"));
        btn.setPadding(pad, 0, 0, 0);
        addView(btn, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }

    public TextView getBtn() {
        return btn;
    }
}
