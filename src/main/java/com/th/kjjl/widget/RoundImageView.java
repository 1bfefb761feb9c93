/*
 * Clips the image to a rounded rectangle of the view's current size before the image view draws.
 * The radius starts at 5 dp, and setBorderRadius replaces it with a pixel value and redraws at
 * once.
 */
package com.th.kjjl.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image (cover, avatar, banner) drawn with rounded corners.
 */
public class RoundImageView extends AppCompatImageView {
    private static final float RADIUS_DP = 5f;

    private final Path clip = new Path();
    private final RectF rect = new RectF();
    private float radius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // dp to px: on a screen of density 3 the default corner is 15 px.
        radius = RADIUS_DP * context.getResources().getDisplayMetrics().density;
    }

    /**
     * The corner radius in pixels (the banner passes its own).
     */
    public void setBorderRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw from the current width and height, so a resize needs
        // no extra step; the path and rect objects are reused so drawing allocates nothing.
        clip.reset();
        rect.set(0, 0, getWidth(), getHeight());
        clip.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // Save and restore keep the clip to this image's own drawing.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
