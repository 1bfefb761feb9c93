/*
 * Draws a rounded rectangle behind the tabs that follows page scrolling. onPositionDataProvide
 * stores the tab bounds. onPageScrolled interpolates between the current and next tab, adds
 * padding, records the pixel size and radius, then invalidates. onDraw fills the rectangle in
 * priority order: a gradient when both colors are nonzero, else a bitmap of a drawable resource,
 * else the fill color (outlined unless solid), else the accent color. The setters do not
 * invalidate, so their values show on the next redraw.
 */
package com.th.kjjl.widget.indicator;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.th.kjjl.R;
import com.th.kjjl.utils.SysUtils;

import java.util.List;




import util.DensityUtil;
import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class MyWrapPagerIndicator extends View implements IPagerIndicator {
    /**
     * Read only on the fill-color path; false draws a 1px outline instead of a filled shape.
     */
    private boolean isSolid = false;
    /**
     * height and width hold the last indicator size in pixels and stay 0 until the first scroll.
     */
    private int height;
    private int width;
    private int mHorizontalPadding;
    private int mVerticalPadding;
    private Paint mPaint;
    private int mFillColor;
    private float mRoundRadius;
    private int mBgRes;
    private Interpolator mStartInterpolator = new LinearInterpolator();
    private Interpolator mEndInterpolator = new LinearInterpolator();
    private RectF mRect = new RectF();
    private List<PositionData> mPositionDataList;
    /**
     * Once setRoundRadius is called, onPageScrolled stops recomputing the radius from the height.
     */
    private boolean mRoundRadiusSet;
    /**
     * A value of 0 means unset, and the gradient is drawn only when both are nonzero.
     */
    private int mStartColor, mEndColor;

    public MyWrapPagerIndicator(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        // Default padding around each tab's content bounds, converted from dp to pixels.
        mVerticalPadding = DensityUtil.dp2px(context, 6.0);
        mHorizontalPadding = DensityUtil.dp2px(context, 10.0);
    }

    /**
     * Rasterizes the drawable at the last measured indicator size, or 58x27 px before any scroll.
     * Non-opaque drawables get ARGB_8888 so alpha is kept, and opaque ones use RGB_565. onDraw
     * then stretches the bitmap into mRect.
     */
    public Bitmap DrawableToBitmap(Drawable drawable) {
        int width = 58;
        int height = 27;
        if (this.width != 0) width = this.width;
        if (this.height != 0) height = this.height;
        drawable.setBounds(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565
        );
        Canvas canvas = new Canvas(bitmap);
        drawable.draw(canvas);
        return bitmap;
    }

    public Interpolator getEndInterpolator() {
        return mEndInterpolator;
    }

    public int getFillColor() {
        return mFillColor;
    }

    public int getHorizontalPadding() {
        return mHorizontalPadding;
    }

    public Paint getPaint() {
        return mPaint;
    }

    public float getRoundRadius() {
        return mRoundRadius;
    }

    public Interpolator getStartInterpolator() {
        return mStartInterpolator;
    }

    public int getVerticalPadding() {
        return mVerticalPadding;
    }

    @SuppressLint("DrawAllocation,UseCompatLoadingForDrawables")
    @Override
    public void onDraw(Canvas canvas) {
        if (mStartColor != 0 && mEndColor != 0) {
            // The shader runs diagonally from the rectangle's top-left to bottom-right corner and
            // is rebuilt on each draw because the rectangle moves.
            mPaint.setShader(new LinearGradient(mRect.left, mRect.top, mRect.right, mRect.bottom, mStartColor, mEndColor, Shader.TileMode.MIRROR));
            canvas.drawRoundRect(mRect, mRoundRadius, mRoundRadius, mPaint);
        } else {
            if (mBgRes != 0) {
                Bitmap bitmap = DrawableToBitmap(getResources().getDrawable(mBgRes));
                canvas.drawBitmap(bitmap, null, mRect, mPaint);
            } else {
                if (mFillColor != 0) {
                    mPaint.setColor(mFillColor);
                    if (!isSolid) {
                        // STROKE is set here, and this class never sets the style back to FILL.
                        mPaint.setStyle(Paint.Style.STROKE);
                        mPaint.setStrokeWidth(1);
                    }
                    canvas.drawRoundRect(mRect, mRoundRadius, mRoundRadius, mPaint);
                } else{
                    // With no gradient, resource or fill color set, the app's accent color is
                    // used.
                    mPaint.setColor(getResources().getColor(R.color.colorAccent));
                    canvas.drawRoundRect(mRect, mRoundRadius, mRoundRadius, mPaint);
                }
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Without tab bounds there is nothing to position, so the rectangle keeps its last value.
        if (mPositionDataList == null || mPositionDataList.isEmpty()) {
            return;
        }
        PositionData current = FragmentContainerHelper.getImitativePositionData(mPositionDataList, position);
        PositionData next = FragmentContainerHelper.getImitativePositionData(mPositionDataList, position + 1);
        // Left follows the end interpolator and right the start interpolator, so the edges can
        // move at different rates. For example, current left 100, next left 200, padding 10 and
        // linear offset 0.5 give 90 + 100 × 0.5 = 140.
        mRect.left = (current.mContentLeft - mHorizontalPadding) + (next.mContentLeft - current.mContentLeft) * mEndInterpolator.getInterpolation(positionOffset);
        // Top and bottom come only from the current tab, so the vertical size does not blend
        // toward the next tab.
        mRect.top = current.mContentTop - mVerticalPadding;
        mRect.right = (current.mContentRight + mHorizontalPadding) + (next.mContentRight - current.mContentRight) * mStartInterpolator.getInterpolation(positionOffset);
        mRect.bottom = current.mContentBottom + mVerticalPadding;

        // width and height are stored in pixels and size both the gradient and the bitmap in
        // DrawableToBitmap.
        width = (int) (mRect.right - mRect.left);
        height = (int) (mRect.bottom - mRect.top);
        if (!mRoundRadiusSet) {
            // Half the height gives a pill shape; for example, a 40 px tall rectangle gets radius
            // 20.
            mRoundRadius = mRect.height() / 2;
        }
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositionDataList = dataList;
    }

    /**
     * Used only when the two gradient colors are not both set.
     */
    public void setBgRes(int bgRes) {
        mBgRes = bgRes;
    }

    public void setEndColor(int endColor) {
        mEndColor = endColor;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        mEndInterpolator = endInterpolator;
        // null falls back to a linear interpolator, so onPageScrolled never calls through a null
        // reference.
        if (mEndInterpolator == null) {
            mEndInterpolator = new LinearInterpolator();
        }
    }

    public void setFillColor(int fillColor) {
        mFillColor = fillColor;
    }

    public void setHorizontalPadding(int horizontalPadding) {
        mHorizontalPadding = horizontalPadding;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
        mRoundRadiusSet = true;
    }

    public void setSolid(boolean solid) {
        isSolid = solid;
    }

    public void setStartColor(int startColor) {
        mStartColor = startColor;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        mStartInterpolator = startInterpolator;
        // Same null fallback as for the end interpolator.
        if (mStartInterpolator == null) {
            mStartInterpolator = new LinearInterpolator();
        }
    }

    public void setVerticalPadding(int verticalPadding) {
        mVerticalPadding = verticalPadding;
    }
}
