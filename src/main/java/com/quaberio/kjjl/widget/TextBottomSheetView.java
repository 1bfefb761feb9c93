/*
 * A simple text item for bottom sheets that inflates view_text_bottom_sheet and keeps its tv_title
 * TextView. The constructor that takes a String sets that text right after inflation. getView
 * hands the TextView to callers for further changes, and initAttributeSet reads nothing.
 */
package com.quaberio.kjjl.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaberio.kjjl.R;

public class TextBottomSheetView extends FrameLayout {


    private TextView view;

    @SuppressLint("UseCompatLoadingForDrawables")
    public TextBottomSheetView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.view_text_bottom_sheet, this, true);
        view = findViewById(R.id.tv_title);
        initAttributeSet(null);
    }

    /**
     * Returns the TextView found at construction, so callers can set its text or style it
     * directly.
     */
    public TextView getView() {
        return view;
    }

    public TextBottomSheetView(@NonNull Context context, String text) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.view_text_bottom_sheet, this, true);
        view = findViewById(R.id.tv_title);
        initAttributeSet(null);
        // Runs after inflation and lookup, because view stays null until findViewById returns.
        view.setText(text);
    }

    public TextBottomSheetView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.view_text_bottom_sheet, this, true);
        view = findViewById(R.id.tv_title);
        initAttributeSet(attrs);
    }

    public TextBottomSheetView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_text_bottom_sheet, this, true);
        view = findViewById(R.id.tv_title);
        initAttributeSet(attrs);
    }

    /**
     * Empty, so XML attributes have no effect on this view.
     */
    public void initAttributeSet(AttributeSet attr) {
    }
}
