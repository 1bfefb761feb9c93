/*
 * A text view that draws a rounded fill, and optionally a thin outline, beneath its text, with the
 * colours and radius taken from XML. init stores the colour strings and radius, and creates a
 * paint only when a fill colour is given. onDraw reuses that one paint for the fill and then for
 * the outline.
 */
package com.th.kjjl.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.th.kjjl.R;
import com.th.kjjl.utils.SysUtils;

public class MyTextView extends AppCompatTextView {
    Paint mPaint;

    String bgColor;
    String strokeColor;
    int radius;


    public MyTextView(Context context) {
        super(context);
        init(null);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public void init(AttributeSet attributeSet) {
        if (attributeSet != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.MyTextView);
            bgColor = typedArray.getString(R.styleable.MyTextView_bgColor);
            radius = typedArray.getInt(R.styleable.MyTextView_radius, 20);
            radius = SysUtils.Dp2Px(getContext(), radius);

            strokeColor = typedArray.getString(R.styleable.MyTextView_strokeColor);
            typedArray.recycle();
        }


        // Without a fill colour no paint exists, so the outline is skipped too, even when
        // strokeColor is set.
        if (!TextUtils.isEmpty(bgColor)) {
            mPaint = new Paint();
            mPaint.setAntiAlias(true);
        }


    }

    @Override
    public void onDraw(Canvas canvas) {

        if (mPaint != null) {
            // Colours are parsed on every draw, so an unreadable non-empty string throws here
            // rather than in init.
            mPaint.setColor(Color.parseColor(bgColor));
            mPaint.setStyle(Paint.Style.FILL);
            float w = getMeasuredWidth();
            float h = getMeasuredHeight();
            canvas.drawRoundRect(0, 0, w, h, radius, radius, mPaint);

            if (!TextUtils.isEmpty(strokeColor)) {
                mPaint.setColor(Color.parseColor(strokeColor));
                // The 0.5 dp stroke is centred on the view's edge, so half its width falls outside
                // the view's bounds.
                mPaint.setStrokeWidth(SysUtils.Dp2Px(getContext(), 0.5f));
                mPaint.setStyle(Paint.Style.STROKE);
                float w1 = getMeasuredWidth();
                float h1 = getMeasuredHeight();
                canvas.drawRoundRect(0, 0, w1, h1, radius, radius, mPaint);
            }
        }

        // The text is drawn last, on top of the shapes.
        super.onDraw(canvas);
    }
}
