/*
 * Draws a shadow round rect, then the background round rect over it at the same place, inset from
 * the bounds to leave room for the shadow. The static setShadowDrawable builds one, switches the
 * view to a software layer and sets the drawable as the view's background. setBounds computes the
 * rectangle, and draw does nothing until setBounds has run. Alpha and the colour filter go to both
 * paints.
 */
package com.th.kjjl.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * A rounded background with a coloured shadow (the module's red buttons): the background is one
 * colour or a left-to-right gradient of several, the shadow is drawn under it, blurred by
 * shadowRadius and moved by offsetX/offsetY.
 */
public class ShadowDrawable extends Drawable {
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int[] bgColor;
    private final int shapeRadius;
    private final int shadowRadius;
    private final int offsetX;
    private final int offsetY;
    /**
     * Null until the first setBounds call; draw checks for it.
     */
    private RectF rect;

    public ShadowDrawable(int[] bgColor, int shapeRadius, int shadowColor, int shadowRadius, int offsetX, int offsetY) {
        this.bgColor = bgColor;
        this.shapeRadius = shapeRadius;
        this.shadowRadius = shadowRadius;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        // Transparent, so the shadow paint adds no fill of its own; the look of the shadow comes
        // from the shadow layer set next.
        shadowPaint.setColor(android.graphics.Color.TRANSPARENT);
        shadowPaint.setShadowLayer(shadowRadius, offsetX, offsetY, shadowColor);
    }

    /**
     * Puts the drawable behind the view; shadows need software drawing.
     */
    public static void setShadowDrawable(View view, int[] bgColor, int shapeRadius, int shadowColor,
                                         int shadowRadius, int offsetX, int offsetY) {
        ShadowDrawable drawable = new ShadowDrawable(bgColor, shapeRadius, shadowColor, shadowRadius, offsetX, offsetY);
        // The software layer applies to the whole view passed in, not only to this background.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, drawable);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        // Example: bounds 0,0,200,100 with shadowRadius 10, offsetX 0 and offsetY 5 give the rect
        // 10,5,190,85; a shadow moved 5 px down and blurred by 10 then ends at the bottom edge, 85
        // + 5 + 10 = 100.
        super.setBounds(left, top, right, bottom);
        // room for the shadow on every side, the background moved against the shadow's offset
        rect = new RectF(left + shadowRadius - offsetX, top + shadowRadius - offsetY,
                right - shadowRadius - offsetX, bottom - shadowRadius - offsetY);
    }

    @Override
    public void draw(Canvas canvas) {
        if (rect == null) {
            return;
        }
        // A null or empty array leaves bgPaint unchanged. One colour fills the shape flat. Two or
        // more colours make a horizontal gradient, spaced evenly from the rect's left edge to its
        // right edge (null positions), with CLAMP holding the end colours.
        if (bgColor != null && bgColor.length > 0) {
            if (bgColor.length == 1) {
                bgPaint.setColor(bgColor[0]);
            } else {
                bgPaint.setShader(new LinearGradient(rect.left, rect.height() / 2, rect.right, rect.height() / 2,
                        bgColor, null, Shader.TileMode.CLAMP));
            }
        }
        // The shadow shape is drawn first, so the background drawn on the same rect lies on top of
        // it.
        canvas.drawRoundRect(rect, shapeRadius, shapeRadius, shadowPaint);
        canvas.drawRoundRect(rect, shapeRadius, shapeRadius, bgPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        shadowPaint.setAlpha(alpha);
        bgPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        shadowPaint.setColorFilter(colorFilter);
        bgPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent, because the blurred shadow and the rounded corners leave see-through
        // pixels.
        return PixelFormat.TRANSLUCENT;
    }
}
