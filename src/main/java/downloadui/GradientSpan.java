package downloadui;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

/**
 * A label drawn over a rounded background ("录播", "直播" behind a course name): the spanned text
 * in its own colour on a rounded rectangle, filled with one colour or a left-to-right gradient.
 */
public class GradientSpan extends ReplacementSpan {

    private final int startColor;

    private final int endColor;

    private final int textColor;

    private final int radius;

    /**
     * A gradient label with white text; orientation 0 runs the gradient from left to right (the
     * only one the screens use).
     */
    public GradientSpan(int orientation, int startColor, int endColor, int radius) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.textColor = 0xFFFFFFFF;
        this.radius = radius;
    }

    /**
     * A label of one background colour and the given text colour.
     */
    public GradientSpan(int backgroundColor, int textColor, int radius) {
        this.startColor = backgroundColor;
        this.endColor = backgroundColor;
        this.textColor = textColor;
        this.radius = radius;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return Math.round(paint.measureText(text, start, end)) + 2 * radius;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        float width = paint.measureText(text, start, end) + 2 * radius;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        RectF rect = new RectF(x, y + metrics.ascent, x + width, y + metrics.descent);
        int color = paint.getColor();
        Shader shader = paint.getShader();
        paint.setShader(new LinearGradient(rect.left, 0, rect.right, 0, startColor, endColor, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setShader(shader);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + radius, y, paint);
        paint.setColor(color);
    }
}
