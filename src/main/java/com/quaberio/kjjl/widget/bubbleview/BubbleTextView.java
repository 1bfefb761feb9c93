/*
 * Gives a chat message's text a white rounded background built in code, so the bubble needs no
 * drawable resource; a background set later replaces it.
 */
package com.quaberio.kjjl.widget.bubbleview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text of a chat message, drawn in a rounded bubble.
 */
public class BubbleTextView extends AppCompatTextView {

    public BubbleTextView(Context context) {
        this(context, null);
    }

    public BubbleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable bubble = new GradientDrawable();
        bubble.setColor(Color.WHITE);
        // The 8dp radius and 10dp padding scale with density: at density 2 they are a 16px radius
        // and 20px on every side.
        bubble.setCornerRadius(8 * density);
        setBackground(bubble);
        int pad = (int) (10 * density);
        setPadding(pad, pad, pad, pad);
    }
}
