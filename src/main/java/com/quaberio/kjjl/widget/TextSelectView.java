/*
 * A title with an icon that switches between a normal look and a selected look, by default an
 * arrow pointing down or up. The constructors inflate view_text_select and find the title and icon
 * before initAttributeSet runs. initAttributeSet reads colors, sizes, both icons and the initial
 * state from XML, then applies select or unSelect. select changes only this view, and the
 * isSelected field is set only from XML. getIcon and getTv_title expose the child views to
 * callers.
 */
package com.quaberio.kjjl.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaberio.kjjl.R;

public class TextSelectView extends FrameLayout {

    private boolean isSelected;
    private String title = "";
    private Drawable iconNormal;
    private Drawable iconSelect;
    private String textColorNormal;
    private String textColorSelect;
    private int textSizeNormal;
    /**
     * Sizes from XML; 0 or less keeps the text view's current size.
     */
    private int textSizeSelect;

    private TextView tv_title;
    private ImageView iv_icon;

    public TextSelectView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.view_text_select, this, true);
        tv_title = findViewById(R.id.tv_title);
        iv_icon = findViewById(R.id.icon);
        initAttributeSet(null);
    }

    public TextSelectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.view_text_select, this, true);
        tv_title = findViewById(R.id.tv_title);
        iv_icon = findViewById(R.id.icon);
        initAttributeSet(attrs);
    }

    public TextSelectView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_text_select, this, true);
        tv_title = findViewById(R.id.tv_title);
        iv_icon = findViewById(R.id.icon);
        initAttributeSet(attrs);
    }

    public ImageView getIcon() {
        return iv_icon;
    }

    public TextView getTv_title() {
        return tv_title;
    }

    public void initAttributeSet(AttributeSet attr) {
        if (attr != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attr, R.styleable.TextSelectView);
            title = typedArray.getString(R.styleable.TextSelectView_title);
            iconNormal = typedArray.getDrawable(R.styleable.TextSelectView_iconNormal);
            iconSelect = typedArray.getDrawable(R.styleable.TextSelectView_iconSelect);
            textColorNormal = typedArray.getString(R.styleable.TextSelectView_textColorNormal);
            textColorSelect = typedArray.getString(R.styleable.TextSelectView_textColorSelect);
            textSizeNormal = typedArray.getInt(R.styleable.TextSelectView_textSizeNormal, 0);
            textSizeSelect = typedArray.getInt(R.styleable.TextSelectView_textSizeSelect, 0);
            isSelected = typedArray.getBoolean(R.styleable.TextSelectView_isSelected, false);
            typedArray.recycle();
        }
        tv_title.setText(title);
        // Sets the normal icon early; select or unSelect below replace it in either case.
        if (iconNormal != null) {
            iv_icon.setImageDrawable(iconNormal);
        }
        if (isSelected) {
            select();
        } else {
            unSelect();
        }
    }

    public void select() {
        // TextView.setTextSize(float) reads this int in sp.
        if (textSizeSelect > 0) {
            tv_title.setTextSize(textSizeSelect);
        }
        // Color.parseColor throws IllegalArgumentException for a string it cannot read.
        if (!TextUtils.isEmpty(textColorSelect)) {
            tv_title.setTextColor(Color.parseColor(textColorSelect));
        } else {
            // Both states fall back to gray_6, so with no colors given only the icon and the size
            // change between states.
            tv_title.setTextColor(getResources().getColor(R.color.gray_6));
        }
        // Without iconSelect the icon_qa_arrow_up resource is shown.
        if (iconSelect != null) {
            iv_icon.setImageDrawable(iconSelect);
        } else {
            iv_icon.setImageResource(R.mipmap.icon_qa_arrow_up);
        }
    }

    public void unSelect() {
        if (textSizeNormal > 0) {
            tv_title.setTextSize(textSizeNormal);
        }
        if (!TextUtils.isEmpty(textColorNormal)) {
            tv_title.setTextColor(Color.parseColor(textColorNormal));
        } else {
            tv_title.setTextColor(getResources().getColor(R.color.gray_6));
        }
        // Without iconNormal the icon_qa_arrow_down resource is shown, mirroring select.
        if (iconNormal != null) {
            iv_icon.setImageDrawable(iconNormal);
        } else {
            iv_icon.setImageResource(R.mipmap.icon_qa_arrow_down);
        }
    }
}
