/*
 * Renders one exam question and collects or displays the answer for it. setExamQuestion records
 * the question type and builds the answer area: tappable option rows for single, multiple and
 * judge questions, numbered input rows for fill-in-the-blank, or a free text box for
 * question-and-answer. Single and judge rows report a choice as soon as they are tapped, while the
 * other types report through the submit button after validation; both routes go to the one
 * registered OnClickOptionListener. The two setMyAnswer overloads refill or grade a stored answer
 * and, like disable, depend on questionType having been set by setExamQuestion first.
 */
package com.th.kjjl.ui.qb.v2.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.th.kjjl.R;
import com.th.kjjl.databinding.ViewExamQuestionNewBinding;
import com.th.kjjl.ui.qb.model.ExamBean;
import com.th.kjjl.ui.qb.model.ExamOption;
import com.th.kjjl.ui.qb.model.QuestionType;
import com.th.kjjl.ui.qb.views.ParseHtmlUtils;
import com.th.kjjl.utils.LogUtil;
import com.th.kjjl.utils.SharedPreferenceUtils;
import com.quaberio.kjjl.widget.RxView;

import app.account.ToastUtil2;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExamNewQuestionView extends FrameLayout {

    /**
     * Binding for the inflated layout, set in init by every constructor; every other method
     * reaches its views through it.
     */
    private ViewExamQuestionNewBinding vb;

    public ExamNewQuestionView(@NonNull Context context) {
        super(context);
        init(null );
    }

    public ExamNewQuestionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ExamNewQuestionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Strips whitespace and blank HTML markup from str, returning "" for null. The regex first
     * removes whitespace runs, then the chained replaces remove spaces, empty paragraphs, line
     * breaks and non-breaking-space entities; the empty paragraph is removed before the bare <br/>
     * so it disappears whole. Example: " <p><br/></p>a b" becomes "<p><br/></p>ab" after the regex
     * and then "ab".
     */
    public static String replaceAllBlank(String str){
        String dest = "";
        if (str != null) {
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest.replaceAll(" ","")
                .replace("<p><br/></p>","")
                .replace("<br/>","")
                .replace("&nbsp;","");
    }

    /**
     * Relies on llOptions holding only ExamNewOptionView children, which is what setExamQuestion
     * puts there, since each child is cast before its size is refreshed.
     */
    public void changeOptionTextSize(){
        for(int i = 0; i < vb.llOptions.getChildCount(); i++){
            ExamNewOptionView optionView =  (ExamNewOptionView) vb.llOptions.getChildAt(i);
            optionView.changeTextSize();
        }
    }


    /**
     * Maps the stored EXAM_QUESTION_TEXT_SIZE preference (0 when unset) to sizes in sp: -1 gives
     * 13 and 14, 0 gives 14 and 15, and any other value, such as 1, gives 15 and 16, keeping the
     * parent stem one step smaller than the question title.
     */
    public void changeTextSize(){
        int size = SharedPreferenceUtils.getIntDefault(getContext(), "EXAM_QUESTION_TEXT_SIZE", 0);
        if(size == -1){
            vb.tvParentTitle.setTextSize(13);
            vb.tvTitle.setTextSize(14);
        }else if(size == 0){
            vb.tvParentTitle.setTextSize(14);
            vb.tvTitle.setTextSize(15);
        }else {
            vb.tvParentTitle.setTextSize(15);
            vb.tvTitle.setTextSize(16);
        }
    }

    /**
     * Returns without change until setExamQuestion has set a type; otherwise hides the submit
     * button and disables the rows or text box that belong to that type.
     */
    public void disable(){
        if(questionType == null){
            return;
        }
        hideSubmitBtn();
        switch (questionType){
            case SINGLE:
            case MULTI:
            case JUDGE:
                for(int i = 0; i < vb.llOptions.getChildCount(); i++){
                    ExamNewOptionView optionView = (ExamNewOptionView) vb.llOptions.getChildAt(i);
                    optionView.disableOptions();
                }
                break;
            case FILL_BLANK:
                for(int i = 0; i < vb.llMultiFillBlank.getChildCount(); i++){
                    ExamNewEditView optionView = (ExamNewEditView) vb.llMultiFillBlank.getChildAt(i);
                    optionView.disableOptions();
                }
                //填空
                break;
            case QUESTION_ANSWER:
                vb.etContent.setEnabled(false);
                break;
        }
    }

    /**
     * Joins the blank inputs in row order with "###" between them and no trailing separator, or
     * returns null when there are no blank rows. Example: blanks "a", "" and "c" give "a######c",
     * which split("###") in setMyAnswer turns back into three parts.
     */
    public String getFillBlankContent(){
        if(vb.llMultiFillBlank.getChildCount() == 0){
            return null;
        }
        String value = "";
        for(int i = 0; i < vb.llMultiFillBlank.getChildCount(); i++){
            if(i == vb.llMultiFillBlank.getChildCount() - 1){
                value += ((ExamNewEditView) vb.llMultiFillBlank.getChildAt(i)).getContent();
            }else {
                value += ((ExamNewEditView) vb.llMultiFillBlank.getChildAt(i)).getContent() + "###";
            }
        }
        return value;
    }

    /**
     * These getters hand the self-judge buttons and tips container to the host; nothing else in
     * this class touches those views.
     */
    public TextView getJudgeSelfRightBtn(){
        return vb.tvJudgeSelfRight;
    }

    public View getJudgeSelfTipsView(){
        return vb.llJudgeSelfTips;
    }

    public TextView getJudgeSelfWrongBtn(){
        return vb.tvJudgeSelfWrong;
    }

    /**
     * Collects the selected option rows in display order and returns null rather than an empty
     * list when none is selected, which the MULTI submit check tests for.
     */
    public List<ExamOption> getSelectOptions(){
        List<ExamOption> options = new ArrayList<>();
        for(int i = 0; i < vb.llOptions.getChildCount(); i++){
            ExamNewOptionView optionView = (ExamNewOptionView) vb.llOptions.getChildAt(i);
            boolean isSelect = optionView.isSelected();
            if(isSelect){
                options.add(optionView.getExamOption());
            }
        }
        if(options.size() <= 0){
            return null;
        }
        return options;
    }

    public void hideSubmitBtn(){
        vb.tvOk.setVisibility(GONE);
    }

    /**
     * Inflates the layout attached to this view, applies the saved text size and wires the submit
     * button. The handler reads questionType at click time, so it follows the last setExamQuestion
     * call. SINGLE and JUDGE do nothing here because their rows report on tap; the other types
     * validate first and then call the listener with exactly one non-null argument: the option
     * list, the text answer or the joined blanks.
     */
    public void init(@Nullable AttributeSet attrs){
        vb = ViewExamQuestionNewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        changeTextSize();
        RxView.clicks(vb.tvOk, view -> {
            switch (questionType){
                case SINGLE:
                    break;
                case JUDGE:
                    break;
                case MULTI:
                    List<ExamOption> options = getSelectOptions();
                    if(options == null || options.size() == 0){
                        ToastUtil2.showToast(getContext(),"请选择答案");
                    }else {
                        onClickOptionListener.onClickOption(options,null, null);
                    }
                    break;
                case FILL_BLANK:
                    //填空
                    if(!isAllBlankFilled()){
                        ToastUtil2.showToast(getContext(),"请填写全部答案");
                    }else {
                        onClickOptionListener.onClickOption(null, null, getFillBlankContent());
                    }
                    break;
                case QUESTION_ANSWER:
                    // Emptiness is tested on the trimmed text, but the untrimmed text is what gets
                    // passed on.
                    if(TextUtils.isEmpty(vb.etContent.getText().toString().trim())){
                        ToastUtil2.showToast(getContext(),"请填写答案");
                    }else {
                        onClickOptionListener.onClickOption(null, vb.etContent.getText().toString(), null);
                    }
                    break;
            }
        });
    }

    /**
     * True when every blank row has non-empty content; with no blank rows at all it also returns
     * true.
     */
    public boolean isAllBlankFilled(){
        for(int i = 0; i < vb.llMultiFillBlank.getChildCount(); i++){
            ExamNewEditView optionView = (ExamNewEditView) vb.llMultiFillBlank.getChildAt(i);
            if(TextUtils.isEmpty(optionView.getContent())){
                return false;
            }
        }
        return true;
    }

    /**
     * Binds a question: stores the type, sets submit-button visibility, shows the parent stem and
     * group index only for child questions, renders the title from HTML and rebuilds the answer
     * area. A null exam leaves everything, including questionType, unchanged.
     */
    @SuppressLint("SetTextI18n")
    public void setExamQuestion(QuestionType questionType, ExamBean exam){
        if(exam == null){
            return ;
        }
        this.questionType = questionType;
        switch (questionType){
            case SINGLE:
                vb.tvOk.setVisibility(GONE);
                break;
            case JUDGE:
                vb.tvOk.setVisibility(GONE);
                break;
            case MULTI:
            case FILL_BLANK:
            case QUESTION_ANSWER:
                vb.tvOk.setVisibility(VISIBLE);
                break;
        }

        // A positive parent id marks the question as part of a group, so the shared stem and its
        // position, leveled number out of children count, are shown.
        if(exam.getParentId() > 0){
            vb.tvParentTitle.setVisibility(View.VISIBLE);
            vb.groupQuestionIndexView.setVisibility(View.VISIBLE);
            LogUtil.e(""+exam.getLeveledNumber()+","+exam.getChildrenCount());
            vb.groupQuestionIndexView.setIndex(exam.getLeveledNumber(),exam.getChildrenCount());
            ParseHtmlUtils.parseHtml(vb.tvParentTitle, exam.getParentSubject());
        }else {
            vb.tvParentTitle.setVisibility(View.GONE);
            vb.groupQuestionIndexView.setVisibility(View.GONE);
        }
        ParseHtmlUtils.parseHtmlAndFilterPTag(vb.tvTitle, exam.getSubject());
        if(questionType == QuestionType.FILL_BLANK){
            //填空
            vb.llOptions.setVisibility(View.GONE);
            vb.etContent.setVisibility(GONE);
            vb.llMultiFillBlank.setVisibility(View.VISIBLE);
            // Rows are rebuilt on each bind: one input numbered from 1 per entry of
            // getOptionUserAnwser, whose contents are not shown; a null or empty list leaves no
            // rows.
            vb.llMultiFillBlank.removeAllViews();
            if(exam.getOptionUserAnwser() != null && exam.getOptionUserAnwser().size() > 0){
                for(int i = 0; i < exam.getOptionUserAnwser().size(); i++){
                    ExamNewEditView examNewOptionView = new ExamNewEditView(getContext());
                    examNewOptionView.setNum(i + 1);
                    vb.llMultiFillBlank.addView(examNewOptionView);
                }
            }
        }else if(questionType == QuestionType.QUESTION_ANSWER){
            //问答
            vb.llOptions.setVisibility(View.GONE);
            vb.etContent.setVisibility(VISIBLE);
            vb.llMultiFillBlank.setVisibility(View.GONE);
        }else if(exam.getOptionUserAnwser() == null){
            return;
        }else {
            vb.llOptions.setVisibility(View.VISIBLE);
            vb.etContent.setVisibility(GONE);
            vb.llMultiFillBlank.setVisibility(View.GONE);
            vb.llOptions.removeAllViews();
            for(int i = 0; i < exam.getOptionUserAnwser().size(); i++){
                ExamNewOptionView examNewOptionView = new ExamNewOptionView(getContext());
                examNewOptionView.setExamOption(questionType, exam.getOptionUserAnwser().get(i));
                examNewOptionView.unSelect();
                // Single and judge rows submit at once on tap, wrapping the tapped option in a
                // one-element list; MULTI rows get no listener and wait for the submit button.
                if(questionType == QuestionType.SINGLE || questionType == QuestionType.JUDGE) {
                    examNewOptionView.setOnClickOptionListener(ExamOption -> {
                        List<ExamOption> list = new ArrayList<>();
                        list.add(ExamOption);
                        if (onClickOptionListener != null) {
                            onClickOptionListener.onClickOption(list, null, null);
                        }
                    });
                }
                vb.llOptions.addView(examNewOptionView);
            }
        }
    }

    /**
     * Set only by setExamQuestion; disable, the submit handler and both setMyAnswer overloads
     * branch on it.
     */
    QuestionType questionType;

    /**
     * Restores a saved answer into the editable widgets without grading; null is ignored. Single
     * matches the option letter and stops at the first hit, multi selects every option whose
     * letter occurs in the string (so "ACD" selects A, C and D), judge matches the option text
     * instead of the letter, fill-blank splits on "###" and fills only when the part count equals
     * the number of blank rows, and question-and-answer copies the text.
     */
    public void setMyAnswer(String subAnswerId){
        if(subAnswerId == null){
            return ;
        }
        switch (questionType){
            case SINGLE:
                //单选
                for(int i = 0; i < vb.llOptions.getChildCount(); i++){
                    ExamNewOptionView examNewOptionView = (ExamNewOptionView) vb.llOptions.getChildAt(i);
                    if(examNewOptionView.getExamOption().getLetter().equals(subAnswerId)){
                        examNewOptionView.select();
                        break;
                    }
                }

                break;
            case MULTI:
                //多选
                for(int i = 0; i < vb.llOptions.getChildCount(); i++){
                    ExamNewOptionView examNewOptionView = (ExamNewOptionView) vb.llOptions.getChildAt(i);
                    if(subAnswerId.contains(examNewOptionView.getExamOption().getLetter())){
                        examNewOptionView.select();
                    }
                }
                break;
            case JUDGE:
                for(int i = 0; i < vb.llOptions.getChildCount(); i++){
                    ExamNewOptionView examNewOptionView = (ExamNewOptionView) vb.llOptions.getChildAt(i);
                    if(examNewOptionView.getExamOption().getText().equals(subAnswerId)){
                        examNewOptionView.select();
                        break;
                    }
                }
                //判断
                break;
            case FILL_BLANK:
                //填空
                String[] allAnswer = subAnswerId.split("###");
                if(vb.llMultiFillBlank.getChildCount() != allAnswer.length){
                    return ;
                }
                for(int i = 0; i < vb.llMultiFillBlank.getChildCount(); i++){
                    ExamNewEditView optionView = (ExamNewEditView) vb.llMultiFillBlank.getChildAt(i);
                    optionView.setOptionText(allAnswer[i]);
                }
                break;
            case QUESTION_ANSWER:
                //问答
                vb.etContent.setText(subAnswerId);
                break;
        }
    }

    public void setOnClickOptionListener(OnClickOptionListener listener){
        this.onClickOptionListener = listener;
    }

    public void showSubmitBtn(){
        vb.tvOk.setVisibility(VISIBLE);
    }

    /**
     * Receives answers: the option list carries choice answers, etContent the question-and-answer
     * text and fillBlankContent the joined blanks, with the other two arguments null.
     */
    OnClickOptionListener onClickOptionListener;
    public interface OnClickOptionListener{
        void onClickOption(List<ExamOption> optionList, String etContent, String fillBlankContent);
    }

    /**
     * Shows a graded answer: each option row the loop reaches is disabled and given a result icon.
     * isAnswer switches single and judge between two displays, multi compares letters by substring
     * against both strings, and fill-blank and question-and-answer only refill the text as the
     * one-argument overload does.
     */
    public void setMyAnswer(String subAnswerId, String rightId, boolean isAnswer) {
        if(subAnswerId == null){
            return ;
        }
        switch (questionType){
            case SINGLE:
                //单选
                for(int i = 0; i < vb.llOptions.getChildCount(); i++){
                    ExamNewOptionView examNewOptionView = (ExamNewOptionView) vb.llOptions.getChildAt(i);
                    examNewOptionView.disableOptions();
                    // With isAnswer false the chosen letter gets the right icon and the loop stops
                    // there; with it true the chosen letter gets the error icon and the letter
                    // equal to rightId gets the right icon.
                    if(!isAnswer){
                        if(examNewOptionView.getExamOption().getLetter().equals(subAnswerId)){
                            examNewOptionView.setOptionIcon(R.mipmap.icon_qb_exam_option_select_right_signle);
                            break;
                        }

                    }else {
                        if(examNewOptionView.getExamOption().getLetter().equals(subAnswerId)){
                            examNewOptionView.setOptionIcon(R.mipmap.icon_qb_exam_option_select_error_signle);
                        }else if(examNewOptionView.getExamOption().getLetter().equals(rightId)){
                            examNewOptionView.setOptionIcon(R.mipmap.icon_qb_exam_option_select_right_signle);
                        }
                    }

                }

                break;
            case MULTI:
                //多选
                for(int i = 0; i < vb.llOptions.getChildCount(); i++){
                    ExamNewOptionView examNewOptionView = (ExamNewOptionView) vb.llOptions.getChildAt(i);
                    examNewOptionView.disableOptions();
                    String curId = examNewOptionView.getExamOption().getLetter();

                    // Example with subAnswerId "AB" and rightId "BC": A gets the multi error icon,
                    // B the multi right icon, C the correct-but-unchosen background with its
                    // letter written on it, and D keeps its icon.
                    if(subAnswerId.contains(curId) && rightId.contains(curId)){
                        //我选的且对了
                        examNewOptionView.setOptionIcon(R.mipmap.icon_qb_exam_option_select_right_multi);
                    }else if(subAnswerId.contains(curId) && !rightId.contains(curId)){
                        //我选的且错了
                        examNewOptionView.setOptionIcon(R.mipmap.icon_qb_exam_option_select_error_multi);
                    }else if(!subAnswerId.contains(curId) && rightId.contains(curId)){
                        //没选的正确答案
                        examNewOptionView.setOptionIcon(R.mipmap.bg_exam_option_multi_right_parse);
                        examNewOptionView.setOptionText(examNewOptionView.getExamOption().getLetter());
                    }
                }
                break;
            case JUDGE:
                for(int i = 0; i < vb.llOptions.getChildCount(); i++){
                    ExamNewOptionView examNewOptionView = (ExamNewOptionView) vb.llOptions.getChildAt(i);
                    examNewOptionView.disableOptions();
                    String optionText = examNewOptionView.getExamOption().getText();
                    // With isAnswer false only the chosen option is marked right and the loop
                    // stops; with it true the chosen option gets the error icon and every other
                    // option the right icon.
                    if(!isAnswer){
                        if(subAnswerId.equals(optionText)){
                            examNewOptionView.setOptionIcon(R.mipmap.icon_qb_exam_option_select_right_signle);
                            break;
                        }
                    }else {
                        if(subAnswerId.equals(optionText)){
                            examNewOptionView.setOptionIcon(R.mipmap.icon_qb_exam_option_select_error_signle);
                        }else {
                            examNewOptionView.setOptionIcon(R.mipmap.icon_qb_exam_option_select_right_signle);
                        }
                    }

                }
                //判断
                break;
            // Same split-and-match rule as the one-argument overload: parts must line up
            // one-to-one with blank rows.
            case FILL_BLANK:
                //填空

                String[] allAnswer = subAnswerId.split("###");
                if(vb.llMultiFillBlank.getChildCount() != allAnswer.length){
                    return ;
                }
                for(int i = 0; i < vb.llMultiFillBlank.getChildCount(); i++){
                    ExamNewEditView optionView = (ExamNewEditView) vb.llMultiFillBlank.getChildAt(i);
                    optionView.setOptionText(allAnswer[i]);
                }
                break;
            case QUESTION_ANSWER:
                //问答
                vb.etContent.setText(subAnswerId);
                break;
        }
    }
}
