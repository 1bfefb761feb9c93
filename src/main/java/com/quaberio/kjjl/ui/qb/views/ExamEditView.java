/*
 * Wraps an inflated edit-field layout with a number label, returns the typed text trimmed, and
 * lets callers toggle editing and set the number and the text.
 */
package com.quaberio.kjjl.ui.qb.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.th.kjjl.databinding.ViewExamEditBinding;

public class ExamEditView extends FrameLayout {

    private ViewExamEditBinding vb;


    public ExamEditView(Context context) {
        super(context);
        // Inflated with this view as parent and attached, so the layout's root attributes apply.
        vb = ViewExamEditBinding.inflate(LayoutInflater.from(getContext()), this, true);
        init(null);
    }

    public ExamEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        vb = ViewExamEditBinding.inflate(LayoutInflater.from(getContext()), this, true);
        init(attrs);
    }

    public ExamEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        vb = ViewExamEditBinding.inflate(LayoutInflater.from(getContext()), this, true);
        init(attrs);
    }

    public void init(AttributeSet attrs){
    }

    public void disableOptions(){
        vb.etContent.setEnabled(false);
    }

    public void enableOptions(){
        vb.etContent.setEnabled(true);
    }

    public String getContent(){
        // Trims leading and trailing whitespace, so input made only of spaces returns an empty
        // string.
        return  vb.etContent.getText().toString().trim();
    }
    public void setNum(int index){
        vb.tvNum.setText(index+"."); ;
        // The index also becomes the edit field's view id, e.g. setNum(3) shows "3." and sets id
        // 3.
        vb.etContent.setId(index); ;
    }

    public void setOptionText(String content){
        vb.etContent.setText(content);
    }

}
