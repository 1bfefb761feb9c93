/*
 * Builds a FrameLayout that inflates the view_button layout into itself in each of its three
 * constructors. initAttributeSet is an empty hook, and nothing in the class binds data to the
 * inflated views.
 */
package com.th.kjjl.ui.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.th.kjjl.R;

//文件消息
public class ChatFileView extends FrameLayout {
    public ChatFileView(@NonNull Context context) {
        super(context);
        // With attachToRoot set to true, the inflated layout becomes a child of this view, so no
        // separate addView call is needed.
        LayoutInflater.from(getContext()).inflate(R.layout.view_button, this, true);
        initAttributeSet(null);
    }

    public ChatFileView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.view_button, this, true);
        initAttributeSet(attrs);
    }

    public ChatFileView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_button, this, true);
        initAttributeSet(attrs);
    }

    public void initAttributeSet(AttributeSet attrs) {

    }
}
