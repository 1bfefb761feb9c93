/*
 * Draws a rounded highlight behind the current tab title that slides and resizes while the pager
 * scrolls. onPositionDataProvide stores the tab geometry. onPageScrolled blends the current and
 * next tab bounds into mRect, records its size and invalidates the view, and onDraw then paints
 * mRect. Painting uses the first of these that is set: a two-colour gradient, a drawable resource
 * scaled into the rectangle, a fill or outline colour, or the app's accent colour.
 */
package com.quaberio.kjjl.widget.indicator;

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

import com.quaberio.kjjl.R;
import com.th.kjjl.utils.SysUtils;

import java.util.List;
import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;


public class MyWrapPagerIndicator extends View implements IPagerIndicator {

    private Paint mPaint;
    /**
     * Padding added around the title content, vertical above and below and horizontal left and
     * right (6 dp and 10 dp by default).
     */
    private int mVerticalPadding;
    private int mHorizontalPadding;

    /**
     * Size of mRect in whole pixels as of the last scroll; DrawableToBitmap uses it for the bitmap
     * size.
     */
    private int width;
    private int height;

    /**
     * onDraw treats 0 as unset for this and for both gradient colours, so a fully transparent
     * colour cannot be chosen.
     */
    private int mFillColor;
    /**
     * When false, the fill colour is drawn as a 1 px outline instead of a filled shape.
     */
    private boolean isSolid=false;
    private int mStartColor;
    private int mEndColor;
    private int mBgRes;


    private List<PositionData> mPositionDataList;

    /**
     * Until setRoundRadius is called, each scroll resets the radius to half the rectangle height,
     * which gives pill-shaped ends.
     */
    private float mRoundRadius;
    private boolean mRoundRadiusSet;

    /**
     * The end interpolator moves the left edge and the start interpolator moves the right edge, so
     * different curves stretch the highlight mid-swipe.
     */
    private Interpolator mStartInterpolator = new LinearInterpolator();
    private Interpolator mEndInterpolator = new LinearInterpolator();
    private RectF mRect = new RectF();

    public MyWrapPagerIndicator(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mVerticalPadding = UIUtil.dip2px(context, 6.0);
        mHorizontalPadding = UIUtil.dip2px(context, 10.0);
    }

    /**
     * Renders the drawable at the last measured highlight size, or 58 by 27 pixels before any
     * scroll has set one. The bitmap keeps alpha unless the drawable reports itself opaque, in
     * which case the smaller RGB_565 format is used.
     */
    public Bitmap DrawableToBitmap(Drawable drawable) {
        int width = this.width;
        if(width==0){
            width=58;
        }
        int height = this.height;
        if(height==0)
            height=27;

        // Bounds must be set before draw, otherwise the drawable paints into whatever bounds it
        // already had.
        drawable.setBounds(0, 0, width, height);

        Bitmap.Config config =drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                : Bitmap.Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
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

    @SuppressLint({"DrawAllocation", "UseCompatLoadingForDrawables"})
    @Override
    public void onDraw(Canvas canvas) {
        // The gradient needs both colours to be non-zero. It runs diagonally from the top-left to
        // the bottom-right corner of mRect and mirrors beyond them.
        if(mStartColor!=0&&mEndColor!=0){
            Shader shader = new LinearGradient(mRect.left, mRect.top,
                    mRect.right, mRect.bottom, mStartColor, mEndColor, Shader.TileMode.MIRROR);
            mPaint.setShader(shader);
            canvas.drawRoundRect(mRect, mRoundRadius, mRoundRadius, mPaint);
        }else{
            if(mBgRes!=0){
                // The resource is loaded and turned into a new bitmap on every draw, then scaled
                // into mRect.
                Bitmap btm = DrawableToBitmap(getResources().getDrawable(mBgRes));
                canvas.drawBitmap(btm, null, mRect, mPaint);
            }else{
                if(mFillColor!=0){
                    mPaint.setColor(mFillColor);
                    if(!isSolid){
                        mPaint.setStyle(Paint.Style.STROKE);
                        mPaint.setStrokeWidth(1);
                    }
                    canvas.drawRoundRect(mRect, mRoundRadius, mRoundRadius, mPaint);
                }else{
                    // Used when no gradient, resource or fill colour has been configured.
                    mPaint.setColor(getResources().getColor(R.color.colorAccent));
                    canvas.drawRoundRect(mRect, mRoundRadius, mRoundRadius, mPaint);
                }

            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Without position data there is nothing to measure, so the rectangle keeps its last
        // value.
        if (mPositionDataList == null || mPositionDataList.isEmpty()) {
            return;
        }

        // 计算指示器的区域
        PositionData current = FragmentContainerHelper.getImitativePositionData(mPositionDataList, position);
        PositionData next = FragmentContainerHelper.getImitativePositionData(mPositionDataList, position + 1);

        // The left edge moves from the current title's left edge, minus padding, toward the next
        // title's. With content lefts of 100 and 200, padding 10 and offset 0.5 on a linear curve,
        // left = 100 - 10 + 100 * 0.5 = 140.
        mRect.left = current.mContentLeft - mHorizontalPadding
                + (next.mContentLeft - current.mContentLeft) * mEndInterpolator.getInterpolation(positionOffset);
        // Top and bottom follow only the current title, so the height does not blend between tabs.
        mRect.top = current.mContentTop - mVerticalPadding;
        // The right edge works the same way: rights of 160 and 280 give 160 + 10 + 120 * 0.5 =
        // 230, so the example width is 90.
        mRect.right = current.mContentRight + mHorizontalPadding
                + (next.mContentRight - current.mContentRight) * mStartInterpolator.getInterpolation(positionOffset);
        mRect.bottom = current.mContentBottom + mVerticalPadding;
        // Truncated to int for the bitmap size used when a background resource is drawn.
        width= (int) (mRect.right-mRect.left);
        height=(int) (mRect.bottom-mRect.top);
        if (!mRoundRadiusSet) {
            mRoundRadius = mRect.height() / 2;
        }

        invalidate();
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        // Kept by reference, so later changes to the list take effect on the next scroll.
        mPositionDataList = dataList;
    }

    /**
     * None of these appearance setters invalidates the view, so a change shows only on the next
     * draw.
     */
    public void setBgRes(int mBgRes) {
        this.mBgRes = mBgRes;
    }

    public void setEndColor(int mEndColor) {
        this.mEndColor = mEndColor;
    }

    /**
     * Null falls back to linear interpolation, so onPageScrolled always has an interpolator to
     * call.
     */
    public void setEndInterpolator(Interpolator endInterpolator) {
        mEndInterpolator = endInterpolator;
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

    /**
     * Fixes the radius, so scrolling no longer recomputes it from the height.
     */
    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
        mRoundRadiusSet = true;
    }

    public void setSolid(boolean solid) {
        isSolid = solid;
    }

    public void setStartColor(int mStartColor) {
        this.mStartColor = mStartColor;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        mStartInterpolator = startInterpolator;
        if (mStartInterpolator == null) {
            mStartInterpolator = new LinearInterpolator();
        }
    }

    public void setVerticalPadding(int verticalPadding) {
        mVerticalPadding = verticalPadding;
    }
}
