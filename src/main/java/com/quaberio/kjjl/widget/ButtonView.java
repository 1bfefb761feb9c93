/*
 * A text button inflated from a layout. In each constructor, its TextView is given a shadowed
 * gradient through ShadowDrawable, and then optional text, text size, width, height and background
 * are applied from styled attributes. Afterwards, setText updates both the stored text and the
 * label.
 */
package com.quaberio.kjjl.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quaberio.kjjl.R;
import com.th.kjjl.utils.SysUtils;

public class ButtonView extends FrameLayout {

    private TextView tv_title;
    /**
     * The last text set; null when no attribute or value was given.
     */
    private String text;
    private int textSize;
    private int width;
    private int height;
    private Drawable bg;

    public ButtonView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.view_button, this, true);

        tv_title = findViewById(R.id.tv_title);
        // Runs before initAttributeSet, so any bg attribute is applied after this shadow setup.
        ShadowDrawable.setShadowDrawable(tv_title,new int[]{Color.parseColor("#FF3A45"),Color.parseColor("#FF694C")}, SysUtils.Dp2Px(getContext(),20), Color.parseColor("#99FF888E"),
                SysUtils.Dp2Px(getContext(),2),SysUtils.Dp2Px(getContext(),1),SysUtils.Dp2Px(getContext(),1));
        initAttributeSet(null);
    }

    public String getText() {
        // The concatenation returns the string "null" rather than null when no text is set.
        return ""+text;
    }

    public ButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.view_button, this, true);

        tv_title = findViewById(R.id.tv_title);
        ShadowDrawable.setShadowDrawable(tv_title,new int[]{Color.parseColor("#FF3A45"),Color.parseColor("#FF694C")}, SysUtils.Dp2Px(getContext(),20), Color.parseColor("#99FF888E"),
                SysUtils.Dp2Px(getContext(),2),SysUtils.Dp2Px(getContext(),1),SysUtils.Dp2Px(getContext(),1));
        initAttributeSet(attrs);
    }

    public ButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_button, this, true);

        tv_title = findViewById(R.id.tv_title);
        ShadowDrawable.setShadowDrawable(tv_title,new int[]{Color.parseColor("#FF3A45"),Color.parseColor("#FF694C")}, SysUtils.Dp2Px(getContext(),20), Color.parseColor("#99FF888E"),
                SysUtils.Dp2Px(getContext(),2),SysUtils.Dp2Px(getContext(),1),SysUtils.Dp2Px(getContext(),1));
        initAttributeSet(attrs);
    }

    public void initAttributeSet(AttributeSet attrs){
        if(attrs != null){
            TypedArray t = getContext().obtainStyledAttributes(attrs, R.styleable.ButtonView);
            text = t.getString(R.styleable.ButtonView_text);
            // textSize, width and height are plain ints where 0 means unset; width and height are
            // treated as dp below, and textSize goes to setTextSize, which uses sp.
            textSize = t.getInt(R.styleable.ButtonView_textSize, 0);
            width = t.getInt(R.styleable.ButtonView_width, 0);
            height = t.getInt(R.styleable.ButtonView_height, 0);
            bg = t.getDrawable(R.styleable.ButtonView_bg);
            t.recycle();
        }

        // Missing text is shown as an empty label.
        tv_title.setText(text == null ? "" : text);
        if(textSize > 0){
            tv_title.setTextSize(textSize);
        }
        // The layout params are changed in place and cast to FrameLayout params, so tv_title must
        // be a direct child of a FrameLayout; a width of 100 at density 2 becomes 200px.
        if(width > 0){
            ((FrameLayout.LayoutParams)tv_title.getLayoutParams()).width = SysUtils.Dp2Px(getContext(),width);
        }
        if(height > 0){
            ((FrameLayout.LayoutParams)tv_title.getLayoutParams()).height = SysUtils.Dp2Px(getContext(),height);
        }
        if(bg != null){
            tv_title.setBackground(bg);
        }
    }

    /**
     * Keeps the field in step with the label so getText reports the same value.
     */
    public void setText(String text) {
        this.text = text;
        tv_title.setText(text);
    }

}
