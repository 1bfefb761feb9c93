/*
 * Works as a signature pad. Touch moves build a path that onDraw paints live over a backing
 * bitmap, and each finished stroke is painted into that bitmap, which getCachebBitmap returns. The
 * bitmap starts at 100×40, and onSizeChanged grows it to at least the view's size while copying
 * what was drawn. hasSigned turns true only on a move event, so a single tap does not count as a
 * signature.
 */
package com.zx.zxjy.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 电子签名控件
 */
public class SignatureView extends View {
    /**
     * canvas draws into bitmap; path holds the stroke in progress until ACTION_UP commits it to
     * the bitmap.
     */
    public Paint paint;
    public Canvas canvas;
    public Path path;
    public Bitmap bitmap;
    public boolean hasSigned = false;//是否签名过
    public float lastX, lastY;//最后的点坐标

    public SignatureView(Context context) {
        super(context);
        initCanvas();
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCanvas();
    }

    public SignatureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initCanvas();
    }


    /**
     * 清除画布所有内容
     */
    public void clear() {
        hasSigned = false;//清除签名标记
        if (canvas != null) {
            // drawPaint fills the whole bitmap white whatever the stroke style, erasing all
            // strokes; the colour is set back to black for the next stroke.
            paint.setColor(Color.WHITE);
            canvas.drawPaint(paint);
            paint.setColor(Color.BLACK);
            canvas.drawColor(Color.WHITE);
            invalidate();
        }
    }


    public final void initCanvas() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(20f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.BLACK);
        path = new Path();

        // A small starting size that onSizeChanged replaces once the view is laid out.
        bitmap = Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
    }

    /**
     * 是否签过名
     */
    public boolean isSigned() {
        return hasSigned;
    }


    public Bitmap getCachebBitmap() {
        return bitmap;
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawBitmap(bitmap, 0, 0, null);
        canvas.drawPath(path, paint);
    }

    /**
     * The bitmap only grows. Each side becomes the larger of the old and new sizes, and the old
     * content is copied in at the origin. For example, 100×40 resized to 1080×600 gives 1080×600,
     * and a later change to 800×600 still builds 1080×600.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {

        int curW = bitmap != null ? bitmap.getWidth() : 0;
        int curH = bitmap != null ? bitmap.getHeight() : 0;

        if (curW == w && curH == h) {
            return;
        }

        if (curW < w) curW = w;
        if (curH < h) curH = h;

        Bitmap newBitmap = Bitmap.createBitmap(curW, curH, Bitmap.Config.ARGB_8888);
        Canvas newCanvas = new Canvas();
        newCanvas.setBitmap(newBitmap);
        if (bitmap != null && !bitmap.isRecycled()) {
            newCanvas.drawBitmap(bitmap, 0, 0, null);
        }
        bitmap = newBitmap;
        canvas = newCanvas;
    }

    /**
     * DOWN starts a new subpath and MOVE adds a curve segment. UP paints the path into the bitmap
     * and resets it. Every event is consumed and triggers a redraw.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float eventX = event.getX();
        float eventY = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = eventX;
                lastY = eventY;
                path.moveTo(eventX, eventY);
                break;
            case MotionEvent.ACTION_MOVE:
                hasSigned = true;//标记已签过名
                // The previous point serves as the control point and the current one as the end
                // point, which smooths the stroke.
                path.quadTo(lastX, lastY, eventX, eventY);
                lastX = eventX;
                lastY = eventY;
                break;
            case MotionEvent.ACTION_UP:
                canvas.drawPath(path, paint);
                path.reset();

                break;
        }
        invalidate();
        return true;
    }


}
