/*
 * LinearLayout that paints its own rounded, filled background from two XML attributes before
 * drawing its children. The color is a string parsed with Color.parseColor, and the radius is
 * given in dp.
 */
package com.quaberio.kjjl.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.quaberio.kjjl.R;
import com.th.kjjl.utils.SysUtils;

/**
 * 自定义圆角背景
 */
public class MyLinearLayout extends LinearLayout {

    /**
     * Stays null when no color attribute is given, which turns the background drawing off.
     */
    public Paint mPaint;
    public int radius;

    public MyLinearLayout(Context context) {
        super(context);
        init(null);
    }

    public MyLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MyLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (mPaint != null) {
            // Drawn before super.dispatchDraw so the children appear on top of the rounded fill.
            canvas.drawRoundRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), radius, radius, mPaint);
        }
        super.dispatchDraw(canvas);
    }

    public void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MyLinearLayout);
            String bgColor = typedArray.getString(R.styleable.MyLinearLayout_bgColor);
            // Read as a plain integer with a default of 5 and converted through Dp2Px. Without
            // attributes, radius stays 0 and no paint exists.
            int radiusSize = typedArray.getInt(R.styleable.MyLinearLayout_radius, 5);
            radius = SysUtils.Dp2Px(getContext(), radiusSize);
            if (!TextUtils.isEmpty(bgColor)) {
                mPaint = new Paint();
                mPaint.setAntiAlias(true);
                mPaint.setDither(true);
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(Color.parseColor(bgColor));
            }
            typedArray.recycle();
        }
    }
}
