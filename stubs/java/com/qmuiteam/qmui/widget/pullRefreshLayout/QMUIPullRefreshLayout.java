/*
 * Stand-in for QMUI Android 1.x (com.qmuiteam:qmui; only 2.x is served, whose popup and
 * other APIs differ from the 1.x ones the code calls):
 * pulling the content down past the refresh offset (when it can't scroll up) calls the
 * listener's onRefresh; the content stays pulled until finishRefresh. Its refresh view, a
 * circular progress arc above the content, comes down with the pull and spins while refreshing.
 */
package com.qmuiteam.qmui.widget.pullRefreshLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

/**
 * Pulls here set the content and the refresh view at their new offset at once, with no animation,
 * so releasing below the refresh offset or calling finishRefresh snaps them back; QMUI instead
 * scrolls them back smoothly.
 */
public class QMUIPullRefreshLayout extends FrameLayout {
    private final int mTouchSlop;
    private final int mRefreshOffset;
    private final CircularProgressDrawable mProgress;
    private final ImageView mRefreshView;
    private OnPullListener mListener;
    private boolean mIsRefreshing;
    private boolean mDragging;
    private float mDownY;

    public QMUIPullRefreshLayout(Context context) {
        this(context, null);
    }

    /**
     * The attribute set is passed only to the frame layout here, so offsets and colors stay fixed;
     * QMUI reads its own pull-refresh attributes from it.
     */
    public QMUIPullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mRefreshOffset = (int) (72 * context.getResources().getDisplayMetrics().density);
        mProgress = new CircularProgressDrawable(context);
        mProgress.setColorSchemeColors(0xFF1E88E5);
        mProgress.setArrowEnabled(true);
        mRefreshView = new ImageView(context);
        mRefreshView.setImageDrawable(mProgress);
        addView(mRefreshView, new LayoutParams(mRefreshOffset / 2, mRefreshOffset / 2, Gravity.CENTER_HORIZONTAL));
        mRefreshView.setTranslationY(-mRefreshOffset);
    }

    public void setOnPullListener(OnPullListener listener) {
        mListener = listener;
    }

    private View target() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private void moveTarget(int offset) {
        View target = target();
        if (target != null) {
            target.setTranslationY(offset);
        }
        mRefreshView.setTranslationY(offset - mRefreshOffset * 3 / 4f);
        if (!mProgress.isRunning()) {
            mProgress.setStartEndTrim(0, 0.85f * Math.min(1f, offset / (float) mRefreshOffset));
        }
        if (mListener != null) {
            mListener.onMoveTarget(offset);
            mListener.onMoveRefreshView(offset);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !mIsRefreshing && !mDragging) {
            View target = target();
            mDragging = ev.getY() - mDownY > mTouchSlop && (target == null || !target.canScrollVertically(-1));
        }
        return mDragging || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mDragging) {
            return super.onTouchEvent(event);
        }
        int offset = (int) Math.max(0, (event.getY() - mDownY) / 2);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                moveTarget(offset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                if (offset >= mRefreshOffset) {
                    moveTarget(mRefreshOffset);
                    mIsRefreshing = true;
                    mProgress.start();
                    onRefresh();
                } else {
                    moveTarget(0);
                }
                return true;
            default:
                return true;
        }
    }

    protected void onRefresh() {
        if (mListener != null) {
            mListener.onRefresh();
        }
    }

    public boolean isRefreshing() {
        return mIsRefreshing;
    }

    public void finishRefresh() {
        mIsRefreshing = false;
        mProgress.stop();
        moveTarget(0);
    }

    public interface OnPullListener {
        void onMoveTarget(int offset);

        void onMoveRefreshView(int offset);

        void onRefresh();
    }
}
