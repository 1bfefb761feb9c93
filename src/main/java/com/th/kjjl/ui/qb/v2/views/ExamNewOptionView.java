/*
 * Renders one answer option of an exam question and handles its selection. setExamOption must run
 * before any click, because the click handler switches on the question type it stores. For
 * single-choice and true/false questions, a click clears every sibling in the parent, selects this
 * option and notifies the listener. For multiple choice it only toggles this option and notifies
 * no one. Selection is kept in a private flag and shown by the option's background, and
 * disableOptions blocks clicks without changing that state.
 */
package com.th.kjjl.ui.qb.v2.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.th.kjjl.R;
import com.th.kjjl.databinding.ViewExamOptionNewBinding;
import com.th.kjjl.ui.qb.model.ExamOption;
import com.th.kjjl.ui.qb.model.QuestionType;
import com.th.kjjl.ui.qb.views.ParseHtmlUtils;
import com.th.kjjl.utils.SharedPreferenceUtils;

public class ExamNewOptionView extends FrameLayout {
    private ViewExamOptionNewBinding vb;
    private QuestionType questionType;
    private ExamOption examOption;

    /**
     * Reports the private flag set by select and unSelect, not View's own selected state, which
     * these methods never change.
     */
    @Override
    public boolean isSelected() {
        return isSelected;
    }

    private boolean isSelected = false;
    private boolean disable;


    public ExamNewOptionView(@NonNull Context context) {
        super(context);
        // The layout is inflated without a parent and added separately, so its root gets
        // FrameLayout's default layout params instead of the ones in the XML.
        vb = ViewExamOptionNewBinding.inflate(LayoutInflater.from(getContext()));
        addView(vb.getRoot());
        init(null);
    }

    public void init(AttributeSet attrs) {
        changeTextSize();
        vb.getRoot().setOnClickListener(v -> {
            // While disabled, a click changes nothing and fires no callback.
            if (disable) return;
            // questionType stays null until setExamOption is called, and switching on null throws,
            // so a click before that fails.
            switch (questionType) {
                case SINGLE:
                case JUDGE:
                    // Every child of the parent is cast to ExamNewOptionView, so the parent must
                    // hold only option views. Clearing all of them and then selecting this one
                    // leaves exactly one selected.
                    for (int i = 0; i < ((ViewGroup) getParent()).getChildCount(); i++) {
                        ((ExamNewOptionView) ((ViewGroup) getParent()).getChildAt(i)).unSelect();
                    }
                    select();
                    if (onClickOptionListener != null) {
                        onClickOptionListener.onClickOption(examOption);
                    }
                    break;
                // Toggling here leaves the other options alone and calls no listener. Question
                // types other than the three listed do nothing on click.
                case MULTI:
                    if (isSelected) {
                        unSelect();
                    } else {
                        select();
                    }
                    break;


            }
        });
    }

    public void changeTextSize() {
        int textSize = SharedPreferenceUtils.getIntDefault(getContext(), "EXAM_QUESTION_TEXT_SIZE", 0);
        // The stored value maps -1 to 13sp, 0 (also the default when nothing is stored) to 14sp,
        // and any other value, such as 1, to 15sp.
        if (textSize == -1) {
            vb.tvContent.setTextSize(13);
        } else if (textSize == 0) {
            vb.tvContent.setTextSize(14);
        } else {
            vb.tvContent.setTextSize(15);
        }
    }

    public void select() {
        isSelected = true;
        vb.llOption.setBackgroundResource(R.drawable.bg_solid_f2_8);
    }

    public void unSelect() {
        isSelected = false;
        vb.llOption.setBackground(null);
    }

    /**
     * Clears the label text so that only the icon drawable shows.
     */
    public void setOptionIcon(int icon) {
        vb.tvOption.setText("");
        vb.tvOption.setBackgroundResource(icon);
    }

    public void setOptionText(String text) {
        vb.tvOption.setText(text);
        vb.tvOption.setTextColor(Color.parseColor("#FFFFFF"));
    }

    public void disableOptions() {
        disable = true;
    }

    public void enableOptions() {
        disable = false;
    }

    public ExamOption getExamOption() {
        return examOption;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void setExamOption(QuestionType questionType, ExamOption examOption) {
        this.examOption = examOption;
        this.questionType = questionType;
        vb.tvOption.setVisibility(VISIBLE);
        // Single and multiple choice show the option's letter on their own background. True/false
        // shows a mark chosen from the option text and leaves the label text unchanged when the
        // text matches neither pair. Other types leave the label visible and unchanged.
        switch (questionType) {
            case SINGLE:
                vb.tvOption.setText(examOption.getLetter());
                vb.tvOption.setBackgroundResource(R.mipmap.icon_qb_exam_option_bg_single);
                break;
            case MULTI:
                vb.tvOption.setText(examOption.getLetter());
                vb.tvOption.setBackgroundResource(R.mipmap.icon_qb_exam_option_bg_multi);
                break;
            case JUDGE:
                // Matches are exact: the two true-style values become ✓ and the two false-style
                // values become ×. getText must not return null here.
                if (examOption.getText().equals("正确") || examOption.getText().equals("√")) {
                    vb.tvOption.setText("✓");
                } else if (examOption.getText().equals("错误") || examOption.getText().equals("×")) {
                    vb.tvOption.setText("×");
                }
                break;
            default:
                break;
        }
        // For every question type, the option text is drawn as HTML into the content view.
        ParseHtmlUtils.parseHtmlAndFilterPTag(vb.tvContent, examOption.getText());

    }

    OnClickOptionListener onClickOptionListener;

    public void setOnClickOptionListener(OnClickOptionListener onClickOptionListener) {
        this.onClickOptionListener = onClickOptionListener;
    }

    /**
     * onClickOption receives this option's ExamOption, and it fires only for single-choice and
     * true/false clicks.
     */
    public interface OnClickOptionListener {
        void onClickOption(ExamOption old);
    }

    public ExamNewOptionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        vb = ViewExamOptionNewBinding.inflate(LayoutInflater.from(getContext()));
        addView(vb.getRoot());
        init(attrs);
    }

    public ExamNewOptionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        vb = ViewExamOptionNewBinding.inflate(LayoutInflater.from(getContext()));
        addView(vb.getRoot());
        init(attrs);
    }

}
