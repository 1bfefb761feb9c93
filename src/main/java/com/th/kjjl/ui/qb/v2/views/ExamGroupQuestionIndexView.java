/*
 * Draws a row of numbered chips for the sub-questions of a group and highlights the current one.
 * init converts the chip size and spacing from dp to pixels once per construction. setIndex
 * rebuilds the whole row from those sizes on every call.
 */
package com.th.kjjl.ui.qb.v2.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.shape.view.ShapeTextView;
import com.th.kjjl.databinding.ViewExamGroupQuestionBinding;
import com.th.kjjl.utils.SysUtils;

public class ExamGroupQuestionIndexView extends FrameLayout {
    private ViewExamGroupQuestionBinding vb;
    /**
     * Chip width and height in pixels, converted from 36dp and 23dp in init.
     */
    int width ,height;
    int dp3,dp10;
    public ExamGroupQuestionIndexView(@NonNull Context context) {
        super(context);
        vb= ViewExamGroupQuestionBinding.inflate(LayoutInflater.from(getContext()), this, true);
        init(null);
    }

    public void init(AttributeSet attrs){
         width = SysUtils.Dp2Px(getContext(), 36);
         height =SysUtils.Dp2Px(getContext(),23);
         dp3 =SysUtils.Dp2Px(getContext(),3);
         dp10 =SysUtils.Dp2Px(getContext(),10);
    }
    public void setIndex(int position,int size){
        // Clearing the row first lets setIndex be called repeatedly without stacking chips.
        vb.rootView.removeAllViews();
        for (int i = 0; i < size; i++) {
            ShapeTextView textView=new ShapeTextView(getContext());
            textView.setTextSize(13);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(width,height);
            params.rightMargin=dp10;
            textView.setLayoutParams(params);
            // Labels are 1-based, so i = 0 shows the number 1.
            textView.setText("题"+(i+1));
            // position is 1-based: position 2 with size 3 highlights the second chip (i = 1) and
            // leaves the other two in the default color. A position of 0, or one above size,
            // highlights none.
            textView.setBackgroundColor(Color.parseColor((position-1)==i?"#FFD9B2":"#F0F0F0"));
            vb.rootView.addView(textView);
        }
    }
    public ExamGroupQuestionIndexView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        vb= ViewExamGroupQuestionBinding.inflate(LayoutInflater.from(getContext()), this, true);
        init(attrs);
    }

    public ExamGroupQuestionIndexView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        vb= ViewExamGroupQuestionBinding.inflate(LayoutInflater.from(getContext()), this, true);
        init(attrs);
    }
}
