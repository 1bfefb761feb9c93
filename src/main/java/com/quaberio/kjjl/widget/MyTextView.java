/*
 * Text view that draws a rounded background, optionally with a thin outline, underneath its text.
 * init reads the color, outline color and dp radius from XML and creates the paint only when a
 * background color is present. onDraw reuses that single paint for the fill and then the stroke
 * before letting the base class draw the text.
 */
package com.quaberio.kjjl.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.quaberio.kjjl.R;
import com.th.kjjl.utils.SysUtils;

public class MyTextView extends AppCompatTextView {
    public Paint mPaint;
    public String bgColor;
    public int radius;
    public String strokeColor;

    public MyTextView(@NonNull Context context) {
        super(context);
        init(null);
    }

    public MyTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MyTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MyTextView);
            bgColor = typedArray.getString(R.styleable.MyTextView_bgColor);
            // The radius defaults to 20 and is converted through Dp2Px like the other dp values
            // here.
            int radiusSize = typedArray.getInt(R.styleable.MyTextView_radius, 20);
            radius = SysUtils.Dp2Px(getContext(), radiusSize);
            strokeColor = typedArray.getString(R.styleable.MyTextView_strokeColor);
            typedArray.recycle();
        }
        if (!TextUtils.isEmpty(bgColor)) {
            mPaint = new Paint();
            mPaint.setAntiAlias(true);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (mPaint != null) {
            // Color and style are reset on each draw because the stroke pass below leaves the
            // shared paint in stroke mode with the outline color.
            mPaint.setColor(Color.parseColor(bgColor));
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawRoundRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), radius, radius, mPaint);
            // An outline is drawn only when a background color also exists, since it relies on
            // mPaint; its width is 0.5 dp.
            if (!TextUtils.isEmpty(strokeColor)) {
                mPaint.setColor(Color.parseColor(strokeColor));
                mPaint.setStrokeWidth(SysUtils.Dp2Px(getContext(), 0.5f));
                mPaint.setStyle(Paint.Style.STROKE);
                canvas.drawRoundRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), radius, radius, mPaint);
            }
        }
        super.onDraw(canvas);
    }
}
