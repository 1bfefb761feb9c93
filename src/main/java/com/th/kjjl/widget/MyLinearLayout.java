/*
 * A LinearLayout that paints a filled, rounded rectangle in an XML-given colour behind its
 * children. init reads the colour and corner radius and builds the paint only when a colour is
 * given. dispatchDraw then draws the shape across the measured size.
 */
package com.th.kjjl.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.th.kjjl.R;
import com.th.kjjl.utils.SysUtils;

public class MyLinearLayout extends LinearLayout {
    Paint mPaint;

    int radius;


    public MyLinearLayout(Context context) {
        super(context);
        init(null);
    }

    public MyLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MyLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * The shape is drawn before super.dispatchDraw so the children paint over it. Without a paint,
     * as with the one-argument constructor, nothing extra is drawn.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {

        if (mPaint != null) {
            float w = getMeasuredWidth();
            float h = getMeasuredHeight();
            canvas.drawRoundRect(0, 0, w, h, radius, radius, mPaint);
        }
        super.dispatchDraw(canvas);
    }

    public void init(AttributeSet attributeSet) {
        if (attributeSet != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.MyLinearLayout);
            String bgColor = typedArray.getString(R.styleable.MyLinearLayout_bgColor);
           // radius is read as a whole number of dp, default 5, then converted to pixels.
           int  radius = typedArray.getInt(R.styleable.MyLinearLayout_radius, 5);
           this.radius = SysUtils.Dp2Px(getContext(), radius);

            if (!TextUtils.isEmpty(bgColor)) {
                mPaint = new Paint();
                mPaint.setAntiAlias(true);
                mPaint.setDither(true);
                mPaint.setStyle(Paint.Style.FILL);
                // A non-empty string that Color.parseColor cannot read throws here.
                mPaint.setColor(Color.parseColor(bgColor));
            }
            typedArray.recycle();
        }

    }
}
