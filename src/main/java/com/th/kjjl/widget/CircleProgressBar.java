/*
 * Draws a ring-shaped progress indicator: a full background circle plus a colored arc that starts
 * at the top and sweeps clockwise. Colors, stroke width and radius come from XML attributes or
 * defaults, and initData turns them into two stroke paints. The setters update those paints and
 * redraw, and setProgress turns a percentage into the sweep angle that onDraw uses.
 */
package com.th.kjjl.widget;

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

import androidx.annotation.Nullable;

import com.th.kjjl.R;

public class CircleProgressBar extends View {
    Paint paintProgressBg = new Paint(); // 进度条背景画笔
    Paint paintProgress = new Paint(); // 当前进度条的画笔
    int colorProgressBg; // 进度条背景颜色
    int colorProgress; // 当前进度颜色
    Context context;
    int progress; // 当前进度 0~360
    int storkWidth; // 进度条宽度
    int radius; // 半径

    public CircleProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        String bg = "";
        String second = "";
        int width = 5;
        int radius1 = 35;
        colorProgressBg = Color.parseColor("#F0F0F0");
        colorProgress = Color.parseColor("#FA7E74");
        storkWidth = dip2px(context, 5);
        radius = dip2px(context, 35);

        // XML stroke width and radius are plain integers in dp and go through dip2px; missing or
        // empty color strings keep the defaults, and non-empty ones must be parseable by
        // Color.parseColor.
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
            bg = a.getString(R.styleable.CircleProgressBar_bgColor);
            second = a.getString(R.styleable.CircleProgressBar_secondColor);
            width = a.getInt(R.styleable.CircleProgressBar_storkWidth, 5);
            radius1 = a.getInt(R.styleable.CircleProgressBar_radius, 35);
            a.recycle();
            if (!TextUtils.isEmpty(bg)) {
                colorProgressBg = Color.parseColor(bg);
            }
            if (!TextUtils.isEmpty(second)) {
                colorProgress = Color.parseColor(second);
            }
            storkWidth = dip2px(context, width);
            radius = dip2px(context, radius1);
        }
        initData();
    }

    /**
     * Adds 0.5 so the cast rounds to the nearest pixel instead of truncating; at density 1.5, 5 dp
     * gives 7.5 + 0.5 = 8.0 and becomes 8 px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private void initData() {
        paintProgressBg.setColor(colorProgressBg);
        paintProgressBg.setStrokeWidth(storkWidth);
        paintProgressBg.setDither(true); // 2.画笔的填充的边界就会有抖动
        paintProgressBg.setAntiAlias(true); // 3.抗锯齿
        paintProgressBg.setStyle(Paint.Style.STROKE); // 空心
        paintProgress.setColor(colorProgress);
        paintProgress.setStrokeWidth(storkWidth);
        paintProgress.setDither(true); // 2.画笔的填充的边界就会有抖动
        paintProgress.setAntiAlias(true); // 3.抗锯齿
        paintProgress.setStyle(Paint.Style.STROKE); // 空心
    }

    @Override
    @SuppressLint("DrawAllocation")
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The circle center and the arc's oval are both offset by storkWidth, so the arc lies on
        // the background circle. With radius 70 px and stroke 10 px, the center is (80, 80), the
        // oval spans 10 to 150, and a progress of 90 draws the quarter from 12 to 3 o'clock.
        canvas.drawCircle(radius + storkWidth, radius + storkWidth, radius, paintProgressBg);

        //定义圆弧的形状和大小的限定：左、上、右、下，左上是起点坐标，右下是终点坐标
        RectF oval = new RectF(storkWidth,
                storkWidth,
                radius * 2 + storkWidth,
                radius * 2 + storkWidth);
        // 绘制扇形：参数oval为扇形矩劲范围，参数startAngle为起始角度，sweepAngle为扫过的角度，参数useCenter指明是否将两半径与圆弧链接形成闭合区域，最后一个参数用于指定绘制的圆弧的画笔。
        canvas.drawArc(oval,
                -90,
                progress,
                false,
                paintProgress);
    }

    /**
     * Size comes from the layout params alone. The ring needs room up to radius + storkWidth +
     * half the stroke each way, which is 155 px for the numbers above.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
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

    /**
     * Integer math turns the percentage into degrees: 25 gives 25 * 360 / 100 = 90, and 33 gives
     * 11880 / 100 = 118.
     */
    public void setProgress(int progress) {
        this.progress = progress * 360 / 100;
        invalidate();
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    /**
     * Width here is in pixels, unlike the XML attribute, which is in dp.
     */
    public void setStorkWidth(int storkWidth) {
        this.storkWidth = storkWidth;
        paintProgressBg.setStrokeWidth(storkWidth);
        paintProgress.setStrokeWidth(storkWidth);
        invalidate();
    }
}
