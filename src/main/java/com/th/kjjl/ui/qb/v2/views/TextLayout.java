/*
 * Builds a vertical, centred pair of TextViews in code, a count above a title, with no layout
 * inflation. The title is taken once, in the constructor, from the android:text attribute of the
 * layout tag. setCount then changes only the number, and selected and unSelected switch both texts
 * between the two colour schemes, making the count bold only when selected. The tab starts showing
 * 0 in the unselected scheme.
 */
package com.th.kjjl.ui.qb.v2.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One tab of the knowledge-point filter (all / mastered / not mastered / not learned): the number
 * of points above its label (the layout's android:text). The selected tab is shown in green.
 */
public class TextLayout extends LinearLayout {
    /**
     * The standard Android attribute namespace, so android:text on this tag can be read by name
     * even though LinearLayout itself does not use it.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final TextView tvCount;
    private final TextView tvTitle;

    /**
     * With no attributes the title is never set and stays empty.
     */
    public TextLayout(@NonNull Context context) {
        this(context, null);
    }

    public TextLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        tvCount = new TextView(context);
        tvCount.setTextSize(16);
        tvCount.setGravity(Gravity.CENTER);
        tvCount.setText("0");
        tvTitle = new TextView(context);
        tvTitle.setTextSize(12);
        tvTitle.setGravity(Gravity.CENTER);
        if (attrs != null) {
            // getAttributeResourceValue gives 0 when the value is no resource reference: @string/x
            // yields its id and is looked up, while a literal such as "全部" yields 0 and is read as
            // plain text. With no text attribute the title gets null and shows nothing.
            int res = attrs.getAttributeResourceValue(ANDROID_NS, "text", 0);
            tvTitle.setText(res != 0 ? context.getString(res) : attrs.getAttributeValue(ANDROID_NS, "text"));
        }
        addView(tvCount);
        addView(tvTitle);
        // Called last so both TextViews exist and the tab starts in the unselected look.
        unSelected();
    }

    public void setCount(int count) {
        tvCount.setText(String.valueOf(count));
    }

    public void selected() {
        tvCount.setTextColor(Color.parseColor("#00B766"));
        tvTitle.setTextColor(Color.parseColor("#00B766"));
        tvCount.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public void unSelected() {
        tvCount.setTextColor(Color.parseColor("#333333"));
        tvTitle.setTextColor(Color.parseColor("#999999"));
        tvCount.setTypeface(Typeface.DEFAULT);
    }
}
