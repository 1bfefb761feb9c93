/*
 * A tab item built from the view_tab layout, with a title, a tips badge, an optional icon and an
 * underline, that switches between a selected look and a normal look. Each constructor inflates
 * the layout and finds the child views before initAttributeSet runs. initAttributeSet reads the
 * XML attributes, applies the title, icon and underline size, then calls select or unSelect
 * according to the isSelected attribute. select first calls unSelect on every TabView among the
 * parent's children, this one included, so tabs that share a parent act as a single-choice group.
 */
package com.quaberio.kjjl.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaberio.kjjl.R;
import com.th.kjjl.utils.SysUtils;

public class TabView extends FrameLayout {

    /**
     * Current state, read from XML and afterwards changed only by select and unSelect; it is what
     * the overridden isSelected() returns in place of View's own selected state.
     */
    private boolean isSelected;
    private String title = "";
    private Drawable src;
    private String textColorNormal;
    private String textColorSelect;
    private int textSizeNormal;
    private int textSizeSelect;
    /**
     * Underline size from XML as plain integers; 0 or less leaves the size set in the layout.
     */
    private int line_width;
    private int line_height;

    private TextView tv_title;
    private TextView tv_tips;
    private View v_line;
    private ImageView icon;

    public TabView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.view_tab, this, true);
        tv_title = findViewById(R.id.tv_title);
        tv_tips = findViewById(R.id.tv_tips);
        icon = findViewById(R.id.icon);
        v_line = findViewById(R.id.v_line);
        initAttributeSet(null);
    }

    public TabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.view_tab, this, true);
        tv_title = findViewById(R.id.tv_title);
        tv_tips = findViewById(R.id.tv_tips);
        icon = findViewById(R.id.icon);
        v_line = findViewById(R.id.v_line);
        initAttributeSet(attrs);
    }

    public TabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_tab, this, true);
        tv_title = findViewById(R.id.tv_title);
        tv_tips = findViewById(R.id.tv_tips);
        icon = findViewById(R.id.icon);
        v_line = findViewById(R.id.v_line);
        initAttributeSet(attrs);
    }

    /**
     * Walks the parent's children and calls unSelect on each TabView, this view included. If there
     * is no ViewGroup parent, as during construction, nothing happens.
     */
    private void unSelectAll() {
        try {
            if (getParent()!=null && getParent() instanceof ViewGroup){
                ViewGroup parent = (ViewGroup)getParent();
                for (int i=0;i<parent.getChildCount();i++){
                    if (parent.getChildAt(i) instanceof TabView){
                        ((TabView)parent.getChildAt(i)).unSelect();
                    }
                }
            }
        }catch (Exception e){

        }
    }

    public void initAttributeSet(AttributeSet attr){
        if (attr != null){
            TypedArray typedArray = getContext().obtainStyledAttributes(attr, R.styleable.TabView);
            title = typedArray.getString(R.styleable.TabView_title);
            src = typedArray.getDrawable(R.styleable.TabView_icon);
            textColorNormal = typedArray.getString(R.styleable.TabView_textColorNormal);
            textColorSelect = typedArray.getString(R.styleable.TabView_textColorSelect);
            textSizeNormal = typedArray.getInt(R.styleable.TabView_textSizeNormal,0);
            textSizeSelect = typedArray.getInt(R.styleable.TabView_textSizeSelect,0);
            line_width = typedArray.getInt(R.styleable.TabView_line_width,0);
            line_height = typedArray.getInt(R.styleable.TabView_line_height,0);
            isSelected = typedArray.getBoolean(R.styleable.TabView_isSelected,false);
            typedArray.recycle();
        }
        tv_title.setText(title);
        if (src!=null){
            icon.setImageDrawable(src);
            icon.setVisibility(VISIBLE);
        }else {
            icon.setVisibility(GONE);
        }
        // Edits the underline's existing layout params in place, passing the int through
        // SysUtils.Dp2Px to get the pixel size.
        if (line_width>0){
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) v_line.getLayoutParams();
            layoutParams.width = SysUtils.Dp2Px(getContext(),line_width);
        }
        if (line_height>0){
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) v_line.getLayoutParams();
            layoutParams.height = SysUtils.Dp2Px(getContext(),line_height);
        }
        // Runs last so that the sizes and colors just read are the ones applied.
        if (isSelected){
            select();
        }else {
            unSelect();
        }
    }

    @Override
    public boolean isSelected(){
        return isSelected;
    }

    public void select(){
        // Runs before the styling below because it also resets this view to the normal look, which
        // the selected style then overrides.
        unSelectAll();
        // The int goes to TextView.setTextSize(float), which reads it in sp; 0 keeps the current
        // size.
        if (textSizeSelect > 0){
            tv_title.setTextSize(textSizeSelect);
        }
        if (!TextUtils.isEmpty(textColorSelect)){
            // Color.parseColor throws IllegalArgumentException for strings it cannot read. Bold is
            // set only in the default branch, so with a custom selected color the typeface stays
            // as it was.
            tv_title.setTextColor(Color.parseColor(textColorSelect));
        }else {
            tv_title.setTextColor(getResources().getColor(R.color.gray_3));
            tv_title.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        }
        v_line.setVisibility(VISIBLE);
        isSelected = true;
    }

    /**
     * The badge is shown only for non-empty text; null or empty text leaves it as it was, and
     * nothing here hides it.
     */
    public void setTips(String tips){
        if (!TextUtils.isEmpty(tips)){
            tv_tips.setVisibility(VISIBLE);
            tv_tips.setText(tips);
        }
    }

    /**
     * Null or empty titles are ignored and the previous title is kept.
     */
    public void setTitle(String title){
        if (!TextUtils.isEmpty(title)){
            this.title = title;
            tv_title.setText(title);
        }
    }

    public void unSelect(){
        if (textSizeNormal > 0){
            tv_title.setTextSize(textSizeNormal);
        }
        if (!TextUtils.isEmpty(textColorNormal)){
            tv_title.setTextColor(Color.parseColor(textColorNormal));
        }else {
            // The plain typeface undoes the bold that select's default branch sets.
            tv_title.setTextColor(getResources().getColor(R.color.gray_6));
            tv_title.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        }
        // INVISIBLE rather than GONE keeps the underline's space in the layout.
        v_line.setVisibility(INVISIBLE);
        isSelected = false;
    }
}
