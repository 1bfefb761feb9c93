/*
 * A frame holding an inflated icon and label that switch between a normal look and a selected
 * look. initAttributeSet reads the icons, title, colour strings, starting state and icon size from
 * XML, then applies the current state. select and unSelect later swap the icon and text colour.
 * Colours left empty fall back to #333333 when selected and #666666 otherwise.
 */
package com.th.kjjl.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.th.kjjl.R;
import com.th.kjjl.databinding.ViewIconTextBinding;
import com.th.kjjl.utils.SysUtils;

public class IconTextView extends FrameLayout {
    ViewIconTextBinding binding;

    {
        // An instance initializer runs after the superclass constructor and before each
        // constructor body, so the binding exists when initAttributeSet uses it.
        binding = ViewIconTextBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    Drawable iconNormal, iconSelect;
    String textColorNormal, textColorSelect;
    String title;
    boolean isSelect;


    public IconTextView(Context context) {
        super(context);
        initAttributeSet(null);
    }

    /**
     * With null attributes, as from the one-argument constructor, the icon gets the 20 dp default
     * size, no drawable, no title and the normal colour. A non-empty colour string that
     * Color.parseColor cannot read throws IllegalArgumentException.
     */
    public void initAttributeSet(AttributeSet attributeSet) {
        int width = 20;
        if (attributeSet != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.IconTextView);

            iconNormal = typedArray.getDrawable(R.styleable.IconTextView_iconNormal);
            iconSelect = typedArray.getDrawable(R.styleable.IconTextView_iconSelect);
            title = typedArray.getString(R.styleable.IconTextView_title);
            textColorNormal = typedArray.getString(R.styleable.IconTextView_textColorNormal);
            textColorSelect = typedArray.getString(R.styleable.IconTextView_textColorSelect);

            isSelect = typedArray.getBoolean(R.styleable.IconTextView_isSelected, false);
            // iconWidth is read as a whole number of dp and used for both sides of the icon.
            width = typedArray.getInt(R.styleable.IconTextView_iconWidth, 20);
            typedArray.recycle();
        }
        binding.icon.setLayoutParams(new LinearLayout.LayoutParams(SysUtils.Dp2Px(getContext(), (float) width), SysUtils.Dp2Px(getContext(), (float) width)));


        binding.text.setText(title);

        if (isSelect) {
            binding.icon.setImageDrawable(iconSelect);
            binding.text.setTextColor(Color.parseColor(TextUtils.isEmpty(textColorSelect) ? "#333333" : textColorSelect));
        } else {
            binding.icon.setImageDrawable(iconNormal);
            binding.text.setTextColor(Color.parseColor(TextUtils.isEmpty(textColorNormal) ? "#666666" : textColorNormal));
        }


    }

    public void select() {
        isSelect = true;
        binding.icon.setImageDrawable(iconSelect);
        binding.text.setTextColor(Color.parseColor(TextUtils.isEmpty(textColorSelect) ? "#333333" : textColorSelect));
    }

    public void unSelect() {
        binding.icon.setImageDrawable(iconNormal);
        binding.text.setTextColor(Color.parseColor(TextUtils.isEmpty(textColorNormal) ? "#666666" : textColorNormal));
    }

    public IconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributeSet(attrs);
    }

    public IconTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributeSet(attrs);
    }
}
