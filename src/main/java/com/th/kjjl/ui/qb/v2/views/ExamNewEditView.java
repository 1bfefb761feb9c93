/*
 * Wraps a numbered text field for typed answers. setNum labels it, setOptionText pre-fills it,
 * getContent reads it back trimmed, and enableOptions and disableOptions turn editing on or off.
 */
package com.th.kjjl.ui.qb.v2.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.th.kjjl.databinding.ViewExamEditNewBinding;

public class ExamNewEditView extends FrameLayout {

    private ViewExamEditNewBinding vb;
    public ExamNewEditView(@NonNull Context context) {
        super(context);
        vb= ViewExamEditNewBinding.inflate(LayoutInflater.from(getContext()), this, true);

        init(null);
    }
    /**
     * Empty; every constructor calls it, and the one-argument constructor passes null.
     */
    public void init(AttributeSet attrs){

    }
    public void setOptionText(String text){
        vb.etContent.setText(text);
    }
    public void setNum(int num){
        vb.tvNum.setText(num+".");
        // The number also becomes the EditText's view id: num 3 shows "3." and sets id 3. Two
        // fields given the same number in one hierarchy therefore share an id.
        vb.etContent.setId(num);
    }
    /**
     * Leading and trailing whitespace is dropped, so an all-blank entry returns an empty string.
     */
    public String getContent(){
        return vb.etContent.getText().toString().trim();
    }

    public void disableOptions(){
        vb.etContent.setEnabled(false);
    }
    public void enableOptions(){
        vb.etContent.setEnabled(true);
    }
    public ExamNewEditView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        vb= ViewExamEditNewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        init(attrs);
    }

    public ExamNewEditView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        vb= ViewExamEditNewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        init(attrs);
    }

}
