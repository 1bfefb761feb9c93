/*
 * Button view whose constructors all inflate a single title TextView, give it a shadowed
 * two-colour gradient through ShadowDrawable, and then apply optional XML attributes. Text, text
 * size, width, height and a background are each applied only when supplied, so otherwise the
 * inflated layout's values stand.
 */
package com.th.kjjl.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.th.kjjl.R;
import com.th.kjjl.utils.SysUtils;

public class ButtonView extends FrameLayout {
    private String text;
    private int textSize;
    private Drawable bg;
    private int width;
    private int height;
    private TextView tv_title;

    public ButtonView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.view_button, this, true);
        tv_title = findViewById(R.id.tv_title);
        ShadowDrawable.setShadowDrawable(tv_title, new int[]{Color.parseColor("#FF3A45"), Color.parseColor("#FF694C")},
                SysUtils.Dp2Px(getContext(), 20), Color.parseColor("#99FF888E"), SysUtils.Dp2Px(getContext(), 2), SysUtils.Dp2Px(getContext(), 1), SysUtils.Dp2Px(getContext(), 1));
        initAttributeSet(null);
    }

    public ButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.view_button, this, true);
        tv_title = findViewById(R.id.tv_title);
        ShadowDrawable.setShadowDrawable(tv_title, new int[]{Color.parseColor("#FF3A45"), Color.parseColor("#FF694C")},
                SysUtils.Dp2Px(getContext(), 20), Color.parseColor("#99FF888E"), SysUtils.Dp2Px(getContext(), 2), SysUtils.Dp2Px(getContext(), 1), SysUtils.Dp2Px(getContext(), 1));
        initAttributeSet(attrs);
    }

    public ButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_button, this, true);
        tv_title = findViewById(R.id.tv_title);
        ShadowDrawable.setShadowDrawable(tv_title, new int[]{Color.parseColor("#FF3A45"), Color.parseColor("#FF694C")},
                SysUtils.Dp2Px(getContext(), 20), Color.parseColor("#99FF888E"), SysUtils.Dp2Px(getContext(), 2), SysUtils.Dp2Px(getContext(), 1), SysUtils.Dp2Px(getContext(), 1));
        initAttributeSet(attrs);
    }

    /**
     * The concatenation turns a null text into the string "null". With no text attribute and no
     * setText call, this returns "null" even though the label shows empty.
     */
    public String getText() {
        return text+"";
    }

    /**
     * Width and height are plain dp integers, converted to px on the title's layout params.
     * textSize goes to TextView.setTextSize(float), which treats the number as sp. A background
     * attribute is applied after the constructor's ShadowDrawable call, so it is set last.
     */
    public void initAttributeSet(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ButtonView);
            text = typedArray.getString(R.styleable.ButtonView_text);
            textSize = typedArray.getInt(R.styleable.ButtonView_textSize, 0);
            width = typedArray.getInt(R.styleable.ButtonView_width, 0);
            height = typedArray.getInt(R.styleable.ButtonView_height, 0);
            bg = typedArray.getDrawable(R.styleable.ButtonView_bg);
            typedArray.recycle();
        }
        // A missing text attribute is shown as an empty label.
        tv_title.setText(text == null ? "" : text);
        if (textSize > 0) tv_title.setTextSize(textSize);
        if (width > 0)
            ((LayoutParams) tv_title.getLayoutParams()).width = SysUtils.Dp2Px(getContext(), width);
        if (height > 0)
            ((LayoutParams) tv_title.getLayoutParams()).height = SysUtils.Dp2Px(getContext(), height);
        if (bg != null) {
            tv_title.setBackground(bg);
        }
    }

    /**
     * Unlike initAttributeSet, this passes null straight to the TextView. It keeps getText in step
     * with the label.
     */
    public void setText(String text) {
        this.text = text;
        tv_title.setText(text);
    }
}
