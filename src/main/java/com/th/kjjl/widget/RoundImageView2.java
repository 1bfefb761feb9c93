/*
 * Gives the same rounded clipping as RoundImageView, but the radius is fixed at 10 dp and worked
 * out once in the constructor; with no setter, the corner never changes afterwards.
 */
package com.th.kjjl.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A picture (poster, QR code, avatar) drawn with large rounded corners.
 */
public class RoundImageView2 extends AppCompatImageView {
    private static final float RADIUS_DP = 10f;

    private final Path clip = new Path();
    private final RectF rect = new RectF();
    private final float radius;

    public RoundImageView2(Context context) {
        this(context, null);
    }

    public RoundImageView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // On density 2 this is 20 px.
        radius = RADIUS_DP * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rebuilt on each draw from the current size; the image is then drawn inside the clip
        // between save and restore, so the clip does not reach later drawing.
        clip.reset();
        rect.set(0, 0, getWidth(), getHeight());
        clip.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
