/*
 * Renders one answer choice of an exam question: a marker (a letter, √ or ×) with backgrounds
 * chosen by question type, plus the option text, which is parsed as HTML when it contains tags.
 * setExamOption must run before any click, because the question type it stores drives click
 * handling. hideBg, if used, must run before setExamOption to switch to the plain-text marker.
 * Clicks on single-choice and judge options act like a radio group over the parent's children and
 * report the option to the listener, while multi-choice clicks only toggle.
 */
package com.quaberio.kjjl.ui.qb.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.quaberio.kjjl.R;
import com.th.kjjl.databinding.ViewExamOptionBinding;
import com.th.kjjl.ui.qb.model.ExamOption;
import com.th.kjjl.ui.qb.model.QuestionType;
import com.th.kjjl.utils.TextUtil;
import com.quaberio.kjjl.utils.htmlspanner.HtmlSpanner;

public class ExamOptionView extends FrameLayout {

    private ViewExamOptionBinding vb;
    private ExamOption examOption;
    private boolean isSelected;
    private boolean disable;
    private boolean hideBg;
    private QuestionType questionType;

    public ExamOptionView(Context context) {
        super(context);
        // Inflated without a parent and then added, so this FrameLayout's default layout params
        // replace the root's XML layout attributes.
        vb = ViewExamOptionBinding.inflate(LayoutInflater.from(getContext()));
        addView(vb.getRoot());
        init(null);
    }

    public ExamOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        vb = ViewExamOptionBinding.inflate(LayoutInflater.from(getContext()));
        addView(vb.getRoot());
        init(attrs);
    }

    public ExamOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        vb = ViewExamOptionBinding.inflate(LayoutInflater.from(getContext()));
        addView(vb.getRoot());
        init(attrs);
    }

    public void init(AttributeSet attrs){
        vb.getRoot().setOnClickListener(this::onOptionClick);
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    public void select(){
        isSelected = true;
        vb.tvOption.select();
    }

    public void unSelect(){
        isSelected = false;
        vb.tvOption.unSelect();

    }

    private void onOptionClick(View view) {
        // While disabled, a click changes nothing and reaches no listener.
        if(disable)return;
        switch (questionType){
            case SINGLE:
            case JUDGE:
                // Every child of the parent must be an ExamOptionView, since each is cast before
                // being unselected; this clears the previous choice, including this option, which
                // is then reselected.
                for (int i = 0; i < ((ViewGroup)getParent()).getChildCount(); i++) {
                    ((ExamOptionView)((ViewGroup)getParent()).getChildAt(i)).unSelect();

                }
                select();
                if (null != onClickOptionListener) {
                    onClickOptionListener.onClickOption(examOption);
                }
                break;
            case MULTI:
                // A multi-choice click toggles the selection without calling the listener.
                if (isSelected()) {
                    unSelect();
                } else {
                    select();
                }
                break;
            default:
                break;
        }
    }

    public void disableOptions(){
        disable = true;
    }

    public void enableOptions(){
        disable = false;
    }

    public void setOnClickOptionListener(OnClickOptionListener onClickOptionListener) {
        this.onClickOptionListener = onClickOptionListener;
    }

    public OnClickOptionListener onClickOptionListener;

    public interface OnClickOptionListener {
        void onClickOption(ExamOption option);
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    public void setOptionIcon(int resId){
        // Replaces only the selected background; the normal one stays as set by setExamOption.
        vb.tvOption.setBgSelect(getResources().getDrawable(resId));
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void setExamOption(QuestionType questionType,ExamOption option) {
        this.examOption = option;
        this.questionType = questionType;
        // In hideBg mode the styled marker is hidden, and the second text view shows the marker
        // followed by "、", e.g. "B、".
        if (hideBg) {
            vb.tvOption.setVisibility(GONE);
            vb.tvOption2.setVisibility(VISIBLE);
            switch (questionType){
                case SINGLE:
                case MULTI:
                    vb.tvOption2.setText(option.getLetter() + "、");
                    break;
                case JUDGE:
                    // Judge options accept either the word or the symbol; any other text leaves
                    // the marker view unchanged.
                    if(option.getText().equals("正确")||option.getText().equals("√")){
                        vb.tvOption2.setText("√、");
                    }else if(option.getText().equals("错误")||option.getText().equals("×")){
                        vb.tvOption2.setText("×、");
                    }
                    break;
                default:
                    break;
            }


        }else{
            switch (questionType){
                case SINGLE:
                    vb.tvOption.setTitle(option.getLetter());
                    vb.tvOption.setBgNormal(getResources().getDrawable(R.drawable.bg_circle_cc));
                    vb.tvOption.setBgSelect(getResources().getDrawable(R.mipmap.bg_exam_option));
                    break;
                case MULTI:
                    vb.tvOption.setTitle(option.getLetter());
                    vb.tvOption.setBgNormal(getResources().getDrawable(R.drawable.bg_solid_cc_5));
                    vb.tvOption.setBgSelect(getResources().getDrawable(R.mipmap.bg_exam_option_multi));
                    break;
                case JUDGE:
                    // Only the exact words match here, so a judge option whose text is "√" or "×"
                    // gets no title or backgrounds.
                    if(option.getText().equals("正确")){
                        vb.tvOption.setTitle("√");
                        vb.tvOption.setBgNormal(getResources().getDrawable(R.drawable.bg_circle_cc));
                        vb.tvOption.setBgSelect(getResources().getDrawable(R.drawable.bg_circle_green));
                    }else if(option.getText().equals("错误")){
                        vb.tvOption.setTitle("×");
                        vb.tvOption.setBgNormal(getResources().getDrawable(R.drawable.bg_circle_cc));
                        vb.tvOption.setBgSelect(getResources().getDrawable(R.mipmap.bg_exam_option_single_error));
                    }
                    break;
                default:
                    break;
            }

        }
        // HtmlSpanner converts HTML text and delivers the result through setContentSpannable;
        // plain text is set directly.
        if(TextUtil.hasHtmlTag(option.getText())){
            new HtmlSpanner(getContext()).fromHtml((option.getText()), this::setContentSpannable);
        }else{
            vb.tvContent.setText(option.getText());
        }
    }
    private void setContentSpannable(Spannable spannable) {
        vb.tvContent.setText(spannable);
    }
    public ExamOption getExamOption() {
        return examOption;
    }

    public void setOptionText(String text){
        // Overrides the marker title set by setExamOption.
        vb.tvOption.setTitle(text);
    }

    public void hideBg() {
        // Must be called before setExamOption, which reads this flag only when it runs; it also
        // swaps vGap20 for vGap10.
        hideBg = true;
        vb.vGap20.setVisibility(GONE);
        vb.vGap10.setVisibility(VISIBLE);
    }

}
