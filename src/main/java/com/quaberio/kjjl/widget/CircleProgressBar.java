/*
 * Draws a ring progress indicator: a full background circle with a clockwise arc over it, starting
 * at the top. The constructor starts from default colours, a 5 dp stroke and a 35 dp radius, lets
 * optional styled attributes override them, and then initData copies the results into both paints.
 * The setters update the fields and paints and redraw. onDraw places the ring a stroke width in
 * from the top-left corner, using radius and stroke width.
 */
package com.quaberio.kjjl.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.quaberio.kjjl.R;

public class CircleProgressBar extends View {

    public Context context;
    public Paint paintProgressBg = new Paint();
    public Paint paintProgress = new Paint();
    /**
     * Holds the sweep in degrees (0 to 360), not a percent.
     */
    public int progress;
    public int colorProgressBg;
    public int colorProgress;
    /**
     * Stroke width in pixels.
     */
    public int storkWidth;
    public int radius;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        colorProgressBg = Color.parseColor("#F0F0F0");
        colorProgress = Color.parseColor("#FA7E74");
        storkWidth = dip2px(context, 5);
        radius = dip2px(context, 35);

        if (attrs != null) {
            TypedArray t = getContext().obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
            String bgColor = t.getString(R.styleable.CircleProgressBar_bgColor);
            String secondColor = t.getString(R.styleable.CircleProgressBar_secondColor);
            // Width and radius are dp ints, converted below; colours are strings parsed by
            // Color.parseColor, and a missing or empty one keeps its default.
            int storkWidth = t.getInt(R.styleable.CircleProgressBar_storkWidth, 5);
            int radius = t.getInt(R.styleable.CircleProgressBar_radius, 35);
            t.recycle();

            if (!TextUtils.isEmpty(bgColor)) colorProgressBg = Color.parseColor(bgColor);
            if (!TextUtils.isEmpty(secondColor)) colorProgress = Color.parseColor(secondColor);
            this.storkWidth = dip2px(context, storkWidth);
            this.radius = dip2px(context, radius);
        }

        // Must run after the colours and widths are final, since the paints take their values from
        // the fields only here and in the setters.
        initData();
    }

    public void setColorProgress(int colorProgress) {
        this.colorProgress = colorProgress;
        paintProgress.setColor(colorProgress);
        invalidate();
    }

    public void setColorProgressBg(int colorProgressBg) {
        this.colorProgressBg = colorProgressBg;
        paintProgressBg.setColor(colorProgressBg);
        invalidate();
    }

    public void setProgress(int progress) {
        // Converts a percent to degrees with integer maths: 25 gives 90, and 33 gives 11880 / 100
        // = 118; values outside 0 to 100 are not clamped.
        this.progress = progress * 360 / 100;
        invalidate();
    }

    /**
     * In pixels; there is no redraw here, so the change shows at the next draw.
     */
    public void setRadius(int radius) {
        this.radius = radius;
    }

    /**
     * In pixels, unlike the dp attribute.
     */
    public void setStorkWidth(int storkWidth) {
        this.storkWidth = storkWidth;
        paintProgressBg.setStrokeWidth(storkWidth);
        paintProgress.setStrokeWidth(storkWidth);
        invalidate();
    }

    private void initData() {
        paintProgressBg.setColor(colorProgressBg);
        paintProgressBg.setStrokeWidth(storkWidth);// 设置画笔的宽度
        paintProgressBg.setDither(true); // 防抖动
        paintProgressBg.setAntiAlias(true); // 抗锯齿
        paintProgressBg.setStyle(Paint.Style.STROKE);

        paintProgress.setColor(colorProgress); // 设置圆环的颜色
        paintProgress.setStrokeWidth(storkWidth); // 设置画笔的宽度
        paintProgress.setDither(true); // 防抖动
        paintProgress.setAntiAlias(true); // 抗锯齿
        paintProgress.setStyle(Paint.Style.STROKE);
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The centre sits at radius plus stroke on both axes: with radius 70px and stroke 10px,
        // the centre is (80,80) and the arc bounds run from 10 to 150.
        canvas.drawCircle( radius+storkWidth,radius+storkWidth, radius, paintProgressBg);
        RectF rectF = new RectF(storkWidth, storkWidth, radius * 2+storkWidth, radius * 2+storkWidth);
        // -90 starts the arc at the top, a positive sweep runs clockwise, and false draws only the
        // outline rather than a pie wedge.
        canvas.drawArc(rectF, -90, progress, false, paintProgress);
    }

    /**
     * Size comes from the default View measurement, not from radius or stroke width.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Rounds to the nearest pixel: 5 dp at density 2.75 gives 13.75 + 0.5 = 14.25, which becomes
     * 14.
     */
    public static int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }
}
