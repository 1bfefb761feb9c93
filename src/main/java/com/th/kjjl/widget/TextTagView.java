/*
 * Keeps a normal look and a selected look plus a selected flag. Every setter stores its value and
 * calls apply, which picks the look that matches the flag and pushes it onto the text view, so
 * setters and select/unSelect can be called in any order. By default the text is 13 sp in #666666
 * or #FF624F, there is no background of its own, and the padding is 8 dp by 3 dp.
 */
package com.th.kjjl.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.th.kjjl.R;

/**
 * A tag or tab label with a normal and a selected look (background, text colour and size);
 * {@link #select()} and {@link #unSelect()} switch between them, the layout's isSelected picks the first.
 */
public class TextTagView extends AppCompatTextView {
    private Drawable bgNormal;
    private Drawable bgSelect;
    private int textColorNormal = Color.parseColor("#666666");
    private int textColorSelect = Color.parseColor("#FF624F");
    private float textSizeNormal = 13;
    private float textSizeSelect = 13;
    /**
     * Starts from the isSelected layout attribute; it is false when the view is made in code or
     * the attribute is absent.
     */
    private boolean selected;

    public TextTagView(Context context) {
        this(context, (AttributeSet) null);
    }

    /**
     * For tabs made in code: with no attributes, the tab starts unselected.
     */
    public TextTagView(Context context, String title) {
        this(context, (AttributeSet) null);
        setTitle(title);
    }

    public TextTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int h = (int) (8 * getResources().getDisplayMetrics().density);
        int v = (int) (3 * getResources().getDisplayMetrics().density);
        setPadding(h, v, h, v);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextTagView);
            selected = typedArray.getBoolean(R.styleable.TextTagView_isSelected, false);
            // Recycled after reading, as TypedArray requires.
            typedArray.recycle();
        }
        apply();
    }

    public void setTitle(String title) {
        setText(title);
    }

    public void setBgNormal(Drawable drawable) {
        bgNormal = drawable;
        apply();
    }

    /**
     * A select background set over another one (an exam option's right or wrong mark) is shown
     * in either state.
     */
    public void setBgSelect(Drawable drawable) {
        // Only a replacement touches the normal look. The first call sets just the select
        // background. A later call with a different drawable makes it the normal background as
        // well, so both states show it. Passing the same drawable again changes nothing.
        if (bgSelect != null && bgSelect != drawable) {
            bgNormal = drawable;
        }
        bgSelect = drawable;
        apply();
    }

    /**
     * A colour such as "#FF624F".
     */
    public void setTextColorNormal(String color) {
        // Color.parseColor throws IllegalArgumentException for text it cannot read, and the old
        // colour then stays.
        textColorNormal = Color.parseColor(color);
        apply();
    }

    public void setTextColorSelect(String color) {
        textColorSelect = Color.parseColor(color);
        apply();
    }

    /**
     * In sp.
     */
    public void setTextSizeNormal(float size) {
        textSizeNormal = size;
        apply();
    }

    public void setTextSizeSelect(float size) {
        textSizeSelect = size;
        apply();
    }

    public void select() {
        selected = true;
        apply();
    }

    public void unSelect() {
        selected = false;
        apply();
    }

    private void apply() {
        // When the view is selected but has no select background, it falls back to the normal one.
        Drawable bg = selected && bgSelect != null ? bgSelect : bgNormal;
        // With no drawable at all, nothing is set and the view keeps whatever background it
        // already had.
        if (bg != null) {
            setBackground(bg);
        }
        setTextColor(selected ? textColorSelect : textColorNormal);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? textSizeSelect : textSizeNormal);
    }
}
