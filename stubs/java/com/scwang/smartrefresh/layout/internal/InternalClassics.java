/*
 * Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh:SmartRefreshLayout), which no
 * registry serves: the common part of ClassicsHeader and ClassicsFooter, a progress spinner and
 * a title.
 */
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public abstract class InternalClassics<T extends InternalClassics<T>> extends LinearLayout {
    protected final TextView mTitleText;
    protected final ProgressBar mProgress;
    protected SpinnerStyle mSpinnerStyle = SpinnerStyle.Translate;
    protected int mFinishDuration = 500;

    protected InternalClassics(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        mProgress = new ProgressBar(context);
        mProgress.setVisibility(GONE);
        mTitleText = new TextView(context);
        addView(mProgress, new LayoutParams(dp(20), dp(20)));
        addView(mTitleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public View getView() {
        return this;
    }

    public SpinnerStyle getSpinnerStyle() {
        return mSpinnerStyle;
    }

    public T setSpinnerStyle(SpinnerStyle style) {
        mSpinnerStyle = style;
        return self();
    }

    public T setTextSizeTitle(float size) {
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        return self();
    }

    /**
     * Only the spinner is resized here, whereas the library resizes the arrow image together with
     * the progress view.
     */
    public T setDrawableSize(float dp) {
        mProgress.getLayoutParams().width = dp(dp);
        mProgress.getLayoutParams().height = dp(dp);
        mProgress.requestLayout();
        return self();
    }

    /**
     * This does nothing in the stub, which has no arrow view, whereas in the library it sets the
     * width and height of the header's arrow image.
     */
    public T setDrawableArrowSize(float dp) {
        return self();
    }

    public T setDrawableProgressSize(float dp) {
        return setDrawableSize(dp);
    }

    public T setDrawableMarginRight(float dp) {
        ((MarginLayoutParams) mProgress.getLayoutParams()).rightMargin = dp(dp);
        mProgress.requestLayout();
        return self();
    }

    public T setFinishDuration(int delay) {
        mFinishDuration = delay;
        return self();
    }
}
