/*
 * Builds the title bar in code: a RelativeLayout holding a back icon on the left, a centred
 * single-line title, and a right-hand LinearLayout with two icons and a text button. The
 * constructor creates and places every view first and only then reads the layout attributes, so
 * attributes only fill or reveal views that already exist. Screens reach the right-hand views
 * through the getters to set icons, text and click listeners.
 */
package com.quaberio.kjjl.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaberio.kjjl.R;

/**
 * The title bar of the module's screens: a back button that closes the screen, the title in the
 * middle, and on the right a text button and two icon buttons, hidden until a screen or its layout
 * (rightText, rightIcon1, rightIcon2) sets them.
 */
public class TitleBarView extends RelativeLayout {
    private final ImageView iv_left;
    private final TextView tv_title;
    private final TextView tv_right;
    private final ImageView iv_right1;
    private final ImageView iv_right2;

    public TitleBarView(Context context) {
        this(context, null);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 48dp is the bar's minimum height and the height of every child; it is also the width of
        // the back button's square. At density 3 it is 144px.
        int h = dp(48);
        setMinimumHeight(h);

        iv_left = new ImageView(context);
        iv_left.setImageResource(R.mipmap.icon_back);
        iv_left.setScaleType(ImageView.ScaleType.CENTER);
        // Closing goes through onBackPressed, so the activity's own back handling runs; when the
        // context is not an Activity the click does nothing.
        iv_left.setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            }
        });
        LayoutParams lpLeft = new LayoutParams(h, h);
        lpLeft.addRule(ALIGN_PARENT_LEFT);
        lpLeft.addRule(CENTER_VERTICAL);
        addView(iv_left, lpLeft);

        tv_title = new TextView(context);
        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tv_title.setTextColor(Color.parseColor("#333333"));
        tv_title.setSingleLine(true);
        tv_title.setGravity(Gravity.CENTER);
        LayoutParams lpTitle = new LayoutParams(LayoutParams.WRAP_CONTENT, h);
        // The title is centred on the whole bar, not between the side views, so a long title can
        // overlap the back button or the right-hand views.
        lpTitle.addRule(CENTER_IN_PARENT);
        addView(tv_title, lpTitle);

        LinearLayout right = new LinearLayout(context);
        right.setGravity(Gravity.CENTER_VERTICAL);
        tv_right = new TextView(context);
        tv_right.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv_right.setTextColor(Color.parseColor("#333333"));
        tv_right.setPadding(dp(12), 0, dp(12), 0);
        tv_right.setGravity(Gravity.CENTER);
        tv_right.setVisibility(GONE);
        iv_right1 = new ImageView(context);
        iv_right1.setScaleType(ImageView.ScaleType.CENTER);
        iv_right1.setVisibility(GONE);
        iv_right2 = new ImageView(context);
        iv_right2.setScaleType(ImageView.ScaleType.CENTER);
        iv_right2.setVisibility(GONE);
        // Children are laid out left to right, so the screen shows icon 2, then icon 1, then the
        // text button at the far right edge.
        right.addView(iv_right2, new LinearLayout.LayoutParams(dp(40), h));
        right.addView(iv_right1, new LinearLayout.LayoutParams(dp(40), h));
        right.addView(tv_right, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, h));
        LayoutParams lpRight = new LayoutParams(LayoutParams.WRAP_CONTENT, h);
        lpRight.addRule(ALIGN_PARENT_RIGHT);
        lpRight.addRule(CENTER_VERTICAL);
        addView(right, lpRight);

        // attrs is null when the bar is built through the one-argument constructor; the title then
        // stays empty until setTitle, and the right-hand views stay hidden.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBarView);
            tv_title.setText(a.getString(R.styleable.TitleBarView_title));
            String rightText = a.getString(R.styleable.TitleBarView_rightText);
            if (rightText != null) {
                tv_right.setText(rightText);
                tv_right.setVisibility(VISIBLE);
            }
            // A resource id of 0 means the attribute was not set, so showIcon leaves that icon
            // hidden.
            showIcon(iv_right1, a.getResourceId(R.styleable.TitleBarView_rightIcon1, 0));
            showIcon(iv_right2, a.getResourceId(R.styleable.TitleBarView_rightIcon2, 0));
            // The TypedArray goes back to the framework here, so every read must come before this
            // line.
            a.recycle();
        }
    }

    private static void showIcon(ImageView icon, int res) {
        if (res != 0) {
            icon.setImageResource(res);
            icon.setVisibility(VISIBLE);
        }
    }

    private int dp(float dp) {
        // Rounds to the nearest pixel: 17dp at density 1.5 is 25.5, and adding 0.5 before the cast
        // gives 26 instead of truncating to 25.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setTitle(String title) {
        tv_title.setText(title);
    }

    public TextView getTv_title() {
        return tv_title;
    }

    public TextView getTv_right() {
        return tv_right;
    }

    public ImageView getIv_right1() {
        return iv_right1;
    }

    public ImageView getIv_right2() {
        return iv_right2;
    }
}
