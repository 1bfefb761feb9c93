/*
 * Stand-in for QMUI Android 1.x (com.qmuiteam:qmui; only 2.x is served, whose popup and
 * other APIs differ from the 1.x ones the code calls):
 * the 1.x base popup: a PopupWindow holding the content set through setContentView, shown at
 * the point that onShowBegin gives for an anchor, measured against the screen size.
 */
package com.qmuiteam.qmui.widget.popup;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

public abstract class QMUIBasePopup {
    protected Context mContext;
    protected PopupWindow mWindow;
    protected View mRootView;
    protected WindowManager mWindowManager;
    protected Point mScreenSize = new Point();
    protected int mWindowHeight = 0;
    protected int mWindowWidth = 0;
    private PopupWindow.OnDismissListener mDismissListener;

    public QMUIBasePopup(Context context) {
        mContext = context;
        mWindow = new PopupWindow(context);
        mWindow.setTouchable(true);
        mWindow.setFocusable(true);
        mWindow.setOutsideTouchable(true);
        mWindow.setBackgroundDrawable(new ColorDrawable(0));
        mWindow.setOnDismissListener(() -> {
            onDismiss();
            if (mDismissListener != null) {
                mDismissListener.onDismiss();
            }
        });
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public void setContentView(View root) {
        mRootView = root;
        mWindow.setContentView(root);
    }

    public final void show(View view) {
        show(view, view);
    }

    public final void show(View parent, View anchorView) {
        if (mRootView == null) {
            throw new IllegalStateException("setContentView was not called");
        }
        measureWindowSize();
        Point point = onShowBegin(parent, anchorView);
        mWindow.showAtLocation(parent, Gravity.NO_GRAVITY, point.x, point.y);
        onShowEnd();
    }

    private void measureWindowSize() {
        mScreenSize.x = mContext.getResources().getDisplayMetrics().widthPixels;
        mScreenSize.y = mContext.getResources().getDisplayMetrics().heightPixels;
        mRootView.measure(View.MeasureSpec.makeMeasureSpec(mScreenSize.x, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(mScreenSize.y, View.MeasureSpec.AT_MOST));
        mWindowWidth = mRootView.getMeasuredWidth();
        mWindowHeight = mRootView.getMeasuredHeight();
        mWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        onWindowSizeChange();
    }

    /** Where the popup shows for this anchor. */
    protected abstract Point onShowBegin(View parent, View attachedView);

    protected void onShowEnd() {
    }

    protected abstract void onWindowSizeChange();

    protected void onDismiss() {
    }

    public final void dismiss() {
        mWindow.dismiss();
    }

    public boolean isShowing() {
        return mWindow.isShowing();
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        mDismissListener = listener;
    }

    public View getDecorView() {
        return mRootView;
    }
}
