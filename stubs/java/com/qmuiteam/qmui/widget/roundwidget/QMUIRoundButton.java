/*
 * Stand-in for QMUI Android 1.x (com.qmuiteam:qmui; only 2.x is served, whose popup and
 * other APIs differ from the 1.x ones the code calls):
 * a button whose rounded background (fill, border, radius) comes from its qmui_ attributes.
 */
package com.qmuiteam.qmui.widget.roundwidget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import roundbutton.RoundButtonDrawable;

public class QMUIRoundButton extends AppCompatButton {
    private final RoundButtonDrawable mDrawable;

    public QMUIRoundButton(Context context) {
        this(context, null);
    }

    public QMUIRoundButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QMUIRoundButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDrawable = RoundButtonDrawable.create(context, attrs, defStyleAttr);
        setBackground(mDrawable);
    }

    public void setBackgroundColor(int color) {
        mDrawable.setBackgroundColor(ColorStateList.valueOf(color));
    }
}
