/*
 * Stand-in for QMUI Android 1.x (com.qmuiteam:qmui; only 2.x is served, whose popup and
 * other APIs differ from the 1.x ones the code calls):
 * the top bar: a centred title and rows of buttons on the left and right.
 */
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public class QMUITopBarLayout extends FrameLayout {
    private final TextView mTitleView;
    private final TextView mSubTitleView;
    private final LinearLayout mLeftViews;
    private final LinearLayout mRightViews;
    private final View mDivider;

    public QMUITopBarLayout(Context context) {
        this(context, null);
    }

    /**
     * No attributes are read from attrs or the theme. Title sizes, colors and the divider color
     * are fixed values here, while QMUI's top bar takes them from its theme attributes.
     */
    public QMUITopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout titles = new LinearLayout(context);
        titles.setOrientation(LinearLayout.VERTICAL);
        titles.setGravity(Gravity.CENTER);
        mTitleView = new TextView(context);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitleView.setSingleLine();
        mSubTitleView = new TextView(context);
        mSubTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        mSubTitleView.setVisibility(GONE);
        titles.addView(mTitleView);
        titles.addView(mSubTitleView);
        addView(titles, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mLeftViews = new LinearLayout(context);
        mLeftViews.setGravity(Gravity.CENTER_VERTICAL);
        addView(mLeftViews, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        mRightViews = new LinearLayout(context);
        mRightViews.setGravity(Gravity.CENTER_VERTICAL);
        addView(mRightViews, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
        mDivider = new View(context);
        mDivider.setBackgroundColor(0xFFDEE0E2);
        addView(mDivider, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));
    }

    public TextView setTitle(String title) {
        mTitleView.setText(title);
        mTitleView.setVisibility(title == null || title.isEmpty() ? GONE : VISIBLE);
        return mTitleView;
    }

    public TextView setTitle(int resId) {
        return setTitle(getContext().getString(resId));
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    public void setSubTitle(String subTitle) {
        mSubTitleView.setText(subTitle);
        mSubTitleView.setVisibility(subTitle == null || subTitle.isEmpty() ? GONE : VISIBLE);
    }

    private ImageButton imageButton(int drawableResId, int viewId) {
        ImageButton button = new ImageButton(getContext());
        button.setBackground(null);
        button.setImageResource(drawableResId);
        button.setId(viewId);
        return button;
    }

    public ImageButton addLeftImageButton(int drawableResId, int viewId) {
        ImageButton button = imageButton(drawableResId, viewId);
        mLeftViews.addView(button);
        return button;
    }

    public ImageButton addRightImageButton(int drawableResId, int viewId) {
        ImageButton button = imageButton(drawableResId, viewId);
        mRightViews.addView(button);
        return button;
    }

    public void setBackgroundDividerEnabled(boolean enabled) {
        mDivider.setVisibility(enabled ? VISIBLE : GONE);
    }
}
