/*
 * Renders one exam question and collects the user's answer to it. setExamQuestion must run first.
 * It stores the question type that every answer method switches on, fills the titles from HTML,
 * and rebuilds one of three inputs: option views, numbered blank fields, or a free-text box.
 * Single and judge answers are reported as soon as an option is tapped. Multi-choice, fill-blank
 * and essay answers wait for the submit button, which checks the input before calling the
 * listener. The setMyAnswer overloads and setSelectOptions replay a saved answer onto the rebuilt
 * views, optionally marking options right or wrong.
 */
package com.quaberio.kjjl.ui.qb.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.quaberio.kjjl.R;
import com.th.kjjl.databinding.ViewExamQuestionBinding;
import com.th.kjjl.ui.qb.model.ExamBean;
import com.th.kjjl.ui.qb.model.ExamOption;
import com.th.kjjl.ui.qb.model.QuestionType;
import com.quaberio.kjjl.widget.RxView;

import com.th.kjjl.utils.ToastUtil;
import downloadui.HtmlImageGetter;
import downloadui.HtmlTagHandler;

import java.util.ArrayList;
import java.util.List;

public class ExamQuestionView extends FrameLayout {


    /**
     * Must be set before submit is tapped on a multi-choice, fill-blank or essay question, because
     * onSubmitClick calls it directly.
     */
    public OnClickOptionListener onClickOptionListener;
    /**
     * Set only by setExamQuestion. Switching on a null enum throws, so disable-free answer methods
     * that switch on this must not run before a question is set.
     */
    public QuestionType questionType;
    /**
     * Passed to each HtmlTagHandler when titles are built, so it must be set before
     * setExamQuestion to reach them.
     */
    public Activity mActivity;

    /**
     * Field initializers run after the FrameLayout constructor, so getContext() is already valid
     * here. The layout is inflated without a parent, and each constructor then adds its root to
     * this view.
     */
    private ViewExamQuestionBinding binding = ViewExamQuestionBinding.inflate(LayoutInflater.from(getContext()));

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    public interface OnClickOptionListener {
        /**
         * In every call this class makes, exactly one argument is non-null: the option list for
         * choice questions, content for essay answers, or filBlankContent for fill-blank answers.
         */
        void onClickOption(List<ExamOption> options, String content, String filBlankContent);
    }


    public void setOnClickOptionListener(OnClickOptionListener onClickOptionListener) {
        this.onClickOptionListener = onClickOptionListener;
    }

    public ExamQuestionView(Context context) {
        super(context);
        addView(binding.getRoot());
        init(null);
    }

    public ExamQuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(binding.getRoot());
        init(attrs);
    }

    public ExamQuestionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addView(binding.getRoot());
        init(attrs);
    }

    public void disable() {
        // Casts every child to ExamOptionView, since setExamQuestion adds only that type to
        // llOptions.
        for (int i = 0; i < binding.llOptions.getChildCount(); i++) {
            ((ExamOptionView) binding.llOptions.getChildAt(i)).disableOptions();
        }
    }

    /**
     * 获取所选答案
     *
     * @return
     */
    public List<ExamOption> getSelectOptions() {
        List<ExamOption> options = new ArrayList<>();
        for (int i = 0; i < binding.llOptions.getChildCount(); i++) {
            ExamOptionView optionView = ((ExamOptionView) binding.llOptions.getChildAt(i));
            if (optionView.isSelected()) {
                options.add(optionView.getExamOption());
            }
        }
        // Returns null rather than an empty list when nothing is selected, so callers must check
        // for null.
        return options.size() > 0 ? options : null;
    }

    public boolean isAllBlankFilled() {
        // With no blank fields the loop never runs and the result is true.
        for (int i = 0; i < binding.llMultiFillBlank.getChildCount(); i++) {
            ExamEditView view = (ExamEditView) binding.llMultiFillBlank.getChildAt(i);
            if (TextUtils.isEmpty(view.getContent())) {
                return false;
            }
        }
        return true;
    }

    public void setEditContent(String content) {
        // Null or empty content leaves the current text as it is rather than clearing it.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        binding.etContent.setText(content);
    }

    public void setSelectOptions(List<ExamOption> options) {
        if (options == null) {
            return;
        }
        // For each option view, scans the given options and selects the view on the first match.
        // Judge options match by text and all others by letter. For example, options lettered A
        // and C select the A and C views and leave the rest unchanged.
        for (int i = 0; i < binding.llOptions.getChildCount(); i++) {
            for (int j = 0; j < options.size(); j++) {
                if (questionType == QuestionType.JUDGE) {
                    if (((ExamOptionView) binding.llOptions.getChildAt(i)).getExamOption().getText().equals(options.get(j).getText())) {
                        ((ExamOptionView) binding.llOptions.getChildAt(i)).select();
                        break;
                    }
                } else {
                    if (((ExamOptionView) binding.llOptions.getChildAt(i)).getExamOption().getLetter().equals(options.get(j).getLetter())) {
                        ((ExamOptionView) binding.llOptions.getChildAt(i)).select();
                        break;
                    }
                }
            }
        }
    }

    public void setMyAnswer(String answer, String rightAnswer, boolean showAnalyze) {
        if (answer == null) {
            return;
        }
        // A null answer changes nothing. For SINGLE with showAnalyze, the option equal to answer
        // gets the error icon and the one equal to rightAnswer gets the right icon. Without
        // analysis, only the chosen option gets the right icon, and the loop stops there.
        switch (questionType) {
            case SINGLE:
                for (int i = 0; i < binding.llOptions.getChildCount(); i++) {
                    ExamOptionView optionView = ((ExamOptionView) binding.llOptions.getChildAt(i));
                    optionView.disableOptions();
                    if (showAnalyze) {
                        if (optionView.getExamOption().getLetter().equals(answer)) {
                            optionView.setOptionText("");
                            optionView.setOptionIcon(R.mipmap.bg_exam_option_single_error);
                        } else if (optionView.getExamOption().getLetter().equals(rightAnswer)) {
                            optionView.setOptionText("");
                            optionView.setOptionIcon(R.mipmap.bg_exam_option_single_right);
                        }
                    } else {
                        if (optionView.getExamOption().getLetter().equals(answer)) {
                            optionView.setOptionText("");
                            optionView.setOptionIcon(R.mipmap.bg_exam_option_single_right);
                            break;
                        }
                    }

                }
                break;
            case MULTI:
                for (int i = 0; i < binding.llOptions.getChildCount(); i++) {
                    ExamOptionView optionView = ((ExamOptionView) binding.llOptions.getChildAt(i));
                    optionView.disableOptions();
                    // Letters are matched by substring containment. For answer "AC" and
                    // rightAnswer "AB": A is in both and gets the right icon. C is only chosen and
                    // gets the error icon. B is only right, so it keeps its letter and gets the
                    // parse icon. An option in neither string is left unchanged.
                    String option = optionView.getExamOption().getLetter();
                    //answer:我选择的  rightAnswer：正确答案
                    if (answer.contains(option) && rightAnswer.contains(option)) {
                        optionView.setOptionText("");
                        optionView.setOptionIcon(R.mipmap.bg_exam_option_multi_right);
                    } else if (answer.contains(option) && !rightAnswer.contains(option)) {
                        optionView.setOptionText("");
                        optionView.setOptionIcon(R.mipmap.bg_exam_option_multi_error);
                    } else if (!answer.contains(option) && rightAnswer.contains(option)) {
                        optionView.setOptionText(optionView.getExamOption().getLetter());
                        optionView.setOptionIcon(R.mipmap.bg_exam_option_multi_right_parse);
                    }
                }
                break;
            case JUDGE:
                for (int i = 0; i < binding.llOptions.getChildCount(); i++) {
                    ExamOptionView optionView = ((ExamOptionView) binding.llOptions.getChildAt(i));
                    optionView.disableOptions();
                    // Judge options are compared by text, not letter. With analysis, the chosen
                    // option is marked wrong and every other option right. Without it, only the
                    // chosen option is marked right.
                    String option = optionView.getExamOption().getText();
                    if (showAnalyze) {
                        if (answer.equals(option)) {
                            optionView.setOptionText("");
                            optionView.setOptionIcon(R.mipmap.bg_exam_option_single_error);
                        } else {
                            optionView.setOptionText("");
                            optionView.setOptionIcon(R.mipmap.bg_exam_option_single_right);
                        }
                    } else {
                        if (answer.equals(option)) {
                            optionView.setOptionText("");
                            optionView.setOptionIcon(R.mipmap.bg_exam_option_single_right);
                            break;
                        }
                    }
                }
                break;
            case FILL_BLANK:
            case QUESTION_ANSWER:
                // Both text types show the saved answer in the free-text box.
                binding.etContent.setText(answer);
                break;
        }
    }

    /**
     * Restores a saved answer as a plain selection, with no right or wrong marking. JUDGE matches
     * option text and SINGLE matches the letter, each selecting only the first match. MULTI
     * selects every option whose letter occurs in answer, so "BD" selects B and D.
     */
    public void setMyAnswer(String answer) {
        if (answer == null) {
            return;
        }
        switch (questionType) {
            case JUDGE:
                for (int i = 0; i < binding.llOptions.getChildCount(); i++) {
                    ExamOptionView optionView = ((ExamOptionView) binding.llOptions.getChildAt(i));
                    if (optionView.getExamOption().getText().equals(answer)) {
                        optionView.select();
                        break;
                    }
                }
                break;
            case SINGLE:
                for (int i = 0; i < binding.llOptions.getChildCount(); i++) {
                    ExamOptionView optionView = ((ExamOptionView) binding.llOptions.getChildAt(i));
                    if (optionView.getExamOption().getLetter().equals(answer)) {
                        optionView.select();
                        break;
                    }
                }
                break;
            case MULTI:
                for (int i = 0; i < binding.llOptions.getChildCount(); i++) {
                    ExamOptionView optionView = ((ExamOptionView) binding.llOptions.getChildAt(i));
                    if (answer.contains(optionView.getExamOption().getLetter())) {
                        optionView.select();
                    }
                }
                break;
            case FILL_BLANK:
            case QUESTION_ANSWER:
                binding.etContent.setText(answer);
                break;
        }
    }

    public String getFillBlankContent() {
        // Returns null when there are no blank fields, as after setExamQuestion with isHistory
        // true. Otherwise it joins each field's text in order, with nothing between them.
        if (binding.llMultiFillBlank.getChildCount() == 0) {
            return null;
        }
        String content = "";
        for (int i = 0; i < binding.llMultiFillBlank.getChildCount(); i++) {
            if (i == binding.llMultiFillBlank.getChildCount() - 1) {
                content = content + ((ExamEditView) binding.llMultiFillBlank.getChildAt(i)).getContent();
            } else {
                content = content + ((ExamEditView) binding.llMultiFillBlank.getChildAt(i)).getContent() + "";
            }
        }
        return content;
    }

    public void hideSubmitBtn() {
        binding.tvOk.setVisibility(GONE);
    }

    public void showSubmitBtn() {
        binding.tvOk.setVisibility(VISIBLE);
    }

    public void init(AttributeSet attrs) {
        // Routes taps on the submit button through RxView to onSubmitClick.
        RxView.clicks(binding.tvOk,
                this::onSubmitClick);
    }

    public void setExamQuestion(QuestionType questionType, ExamBean question) {
        // Uses non-history mode, where the blanks and the essay box are shown for input.
        setExamQuestion(questionType, question, false);
    }

    @SuppressLint("")
    public void setExamQuestion(QuestionType questionType, ExamBean question, boolean isHistory) {
        if (question == null) {
            return;
        }
        this.questionType = questionType;
        // Single and judge answers are sent on option tap, so the submit button is hidden for
        // them. The other three types need it.
        switch (questionType) {
            case SINGLE:
            case JUDGE:
                binding.tvOk.setVisibility(GONE);
                break;
            case MULTI:
            case FILL_BLANK:
            case QUESTION_ANSWER:
                binding.tvOk.setVisibility(VISIBLE);
                break;
        }
        // A positive parent id marks a sub-question, whose shared parent stem is shown above its
        // own title.
        if (question.getParentId() > 0) {
            binding.tvParentTitle.setVisibility(VISIBLE);
            binding.tvParentTitle.setText(Html.fromHtml(question.getParentSubject(), new HtmlImageGetter(binding.tvParentTitle), new HtmlTagHandler(mActivity)));
        } else {
            binding.tvParentTitle.setVisibility(GONE);
        }
        binding.tvTitle.setText(Html.fromHtml(question.getSubject(), new HtmlImageGetter(binding.tvTitle), new HtmlTagHandler(mActivity)));
        if (questionType == QuestionType.FILL_BLANK) {
            binding.llOptions.setVisibility(GONE);
            binding.etContent.setVisibility(GONE);
            // In history mode the blank fields are hidden. Otherwise they are rebuilt one per
            // entry in getOptionUserAnwser and numbered from 1, so two entries give fields 1 and
            // 2.
            if (isHistory) {
                binding.llMultiFillBlank.setVisibility(GONE);
            } else {
                binding.llMultiFillBlank.setVisibility(VISIBLE);
                binding.llMultiFillBlank.removeAllViews();
                if (question.getOptionUserAnwser() != null && question.getOptionUserAnwser().size() > 0) {
                    for (int i = 0; i < question.getOptionUserAnwser().size(); i++) {
                        ExamEditView editView = new ExamEditView(getContext());
                        editView.setNum(i + 1);
                        binding.llMultiFillBlank.addView(editView);
                    }
                }
            }
        } else if (questionType == QuestionType.QUESTION_ANSWER) {
            binding.llOptions.setVisibility(GONE);
            if (isHistory) {
                binding.etContent.setVisibility(GONE);
            } else {
                binding.etContent.setVisibility(VISIBLE);
            }
            binding.llMultiFillBlank.setVisibility(GONE);
        } else {
            // A null option list returns here before any visibility changes, so views from an
            // earlier question stay as they were.
            if (question.getOptionUserAnwser() == null) {
                return;
            }
            binding.llOptions.setVisibility(VISIBLE);
            binding.etContent.setVisibility(GONE);
            binding.llMultiFillBlank.setVisibility(GONE);
            // Old option views are removed so a reused view does not stack options from a previous
            // question.
            binding.llOptions.removeAllViews();
            for (int i = 0; i < question.getOptionUserAnwser().size(); i++) {
                ExamOptionView optionView = new ExamOptionView(getContext());
                if (isHistory) {
                    optionView.hideBg();
                }
                optionView.setExamOption(questionType, question.getOptionUserAnwser().get(i));
                optionView.unSelect();
                // Only single and judge options report taps directly. Multi-choice selections are
                // read through getSelectOptions when submit is tapped.
                if (questionType == QuestionType.SINGLE || questionType == QuestionType.JUDGE) {
                    optionView.setOnClickOptionListener(this::onOptionClick);
                }

                binding.llOptions.addView(optionView);
            }
        }

    }

    private void onOptionClick(ExamOption examOption) {
        // Wraps the tapped option in a one-element list, so single and judge answers use the same
        // callback shape as multi-choice.
        List<ExamOption> examOptions = new ArrayList<>();
        examOptions.add(examOption);
        if (onClickOptionListener != null) {
            onClickOptionListener.onClickOption(examOptions, null, null);
        }
    }

    private void onSubmitClick(View v) {
        // Handles only the three types that show the submit button; any other type does nothing.
        // Each case shows a toast and stops if its input is empty.
        switch (questionType) {
            case MULTI:
                List<ExamOption> options = getSelectOptions();
                if (options == null || options.size() == 0) {
                    ToastUtil.show(getContext(), "");
                    return;
                }
                onClickOptionListener.onClickOption(options, null, null);
                break;
            case FILL_BLANK:
                if (!isAllBlankFilled()) {
                    ToastUtil.show(getContext(), "");
                    return;
                }
                onClickOptionListener.onClickOption(null, null, getFillBlankContent());
                break;
            case QUESTION_ANSWER:
                // Text made only of spaces counts as empty, but the text sent is the untrimmed
                // original.
                if (TextUtils.isEmpty(binding.etContent.getText().toString().trim())) {
                    ToastUtil.show(getContext(), "");
                    return;
                }
                onClickOptionListener.onClickOption(null, binding.etContent.getText().toString(), null);
                break;
        }
    }
}
