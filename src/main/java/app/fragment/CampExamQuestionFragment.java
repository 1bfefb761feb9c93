/*
 * Shows one exam question and lets the user answer it, then turns the same views into a review
 * with the user's answer, the reference answer and the analysis. initView loads the question from
 * DataCache under "key_data" plus its index and wires the submit button. initData picks one of
 * three layouts by question type (an option list, a list of blanks, or a free-text box), and shows
 * the review at once when the question is already submitted or the "check_parsing" argument is
 * set. submitAnswer builds the answer string and either grades it locally or sends it through the
 * presenter, and both paths end in showItems, which copies the result onto the question, redraws
 * the review and notifies listeners.
 */
package app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseFragment2;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.http.Page;
import com.zx.zxjy.bean.ExamPagerQuestion;
import com.zx.zxjy.bean.ExamPagerQuestionOption;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.bean.TestAnswer;

import app.contract.PageItemView;

import app.api.TestAnswerRequest;

import app.event.RxBus;

import app.presenter.PagedDataPresenter;

import downloadui.DataCache;
import downloadui.HtmlImageGetter;
import downloadui.HtmlTagHandler;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import app.binding.FragmentCampExamQuestionBinding;

/**
 * Implements PageItemView so that the presenter can hand the graded TestAnswer back through
 * showItems.
 */
public class CampExamQuestionFragment extends
        BaseFragment2<FragmentCampExamQuestionBinding, PagedDataPresenter<TestAnswer, TestAnswerRequest>> implements PageItemView<TestAnswer>{
    /**
     * The option adapter reads this on every bind, so the answer fields written in showItems and
     * showBlankAnswer change how the options are drawn after the adapter is notified.
     */
    public ExamPagerQuestion question;
    /**
     * Built in initData only for the option types and for a completion question still being
     * answered; submitAnswer reads its item count to walk the blanks, and showItems calls
     * notifyDataSetChanged on it for types 1 to 3.
     */
    public BaseQuickAdapter<ExamPagerQuestionOption, BaseViewHolder> optionAdapter;
    /**
     * Position of this question in the pager, read from the "key_obj" argument; it forms the cache
     * key and the shown number, which is this index plus one.
     */
    public int questionIndex = 0;
    /**
     * Adapter positions the user has chosen. It is a HashSet, so submitAnswer joins the letters in
     * the set's iteration order rather than tap order; the sorted comparison used for colouring
     * does not depend on that order.
     */
    public Set<Integer> selectedPositions = new HashSet<>();
    /**
     * Text typed into each completion blank, indexed by adapter position.
     */
    private String[] blankAnswers = new String[0];
    /**
     * Given the question index once a graded result has been shown; it may be null, and showItems
     * checks for that.
     */
    public ExamPagerFragment.QuestionSelectListener resultListener;

    /**
     * Returns the host activity; the option adapter's bind code uses it to build its
     * HtmlTagHandler.
     */
    public static ActivityBase getHostActivity(CampExamQuestionFragment fragment) {
        return fragment.activity;
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override public int getLayoutId() {
        return R.layout.fragment_camp_exam_question;
    }

    @Override public String getTitle() {
        return null;
    }

    /**
     * Runs before initData, which relies on question already being loaded. The cache key is
     * "key_data" plus the index, so index 2 reads "key_data2".
     */
    @Override public void initView(Bundle saveInstanceState) {
        questionIndex = getArguments().getInt("key_obj");
        question = (ExamPagerQuestion) DataCache.getInstance().get("key_data"+questionIndex);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The button is the submit path for types other than 1 and 3; those two submit on each tap
        // in the option click listener instead.
        binding.btnSubmit.setOnClickListener(v -> {
            submitAnswer();
        });
    }

    @Override public void initData(Bundle saveInstanceState) {
        binding.tvTypeName.setText(question.getTypeName());
        // The counter is one-based over the total passed as "key_obj2". For example, index 0 with
        // a total of 20 shows "1 / 20".
        binding.tvIndex.setText((questionIndex + 1) + " / " + getArguments().getInt("key_obj2"));

        // A question with a parent subject is a sub-question. The shared stem goes in tvSubject,
        // and the question's own text, with a red prefix, goes in tvSubQuestion.
        if (TextUtils.isEmpty(question.getParentSubject())){
            binding.tvSubject.setText(Html.fromHtml(question.getSubject(),new HtmlImageGetter(binding.tvSubject),new HtmlTagHandler(activity)));
            binding.tvSubQuestion.setText("");
            binding.tvSubQuestion.setVisibility(View.GONE);
            binding.tvExpand.setVisibility(View.GONE);
        }else {
            binding.tvSubject.setText(Html.fromHtml(question.getParentSubject(),new HtmlImageGetter(binding.tvSubject),new HtmlTagHandler(activity)));
            binding.tvSubQuestion.setText(Html.fromHtml("<font color='red'>题:</font>"+question.getSubject(),new HtmlImageGetter(binding.tvSubQuestion),new HtmlTagHandler(activity)));
            binding.tvSubQuestion.setVisibility(View.VISIBLE);
        }

        // This is posted so that it runs after tvSubject has been laid out, because getLayout(),
        // which refreshExpandToggle reads, returns null until then.
        binding.tvSubject.post(()->{
            refreshExpandToggle();
        });

        binding.tvExpand.setOnClickListener(v -> {
            toggleExpand(v);
        });

        // These three types are answered by picking options, so they share the option list. Each
        // check converts the numeric type with ExamPagerQuestion.Type.valueOf.
        if (ExamPagerQuestion.Type.valueOf(question.getType()) == ExamPagerQuestion.Type.SINGLE_CHOSE
                || ExamPagerQuestion.Type.valueOf(question.getType()) == ExamPagerQuestion.Type.MULTIPLE_CHOSE
                || ExamPagerQuestion.Type.valueOf(question.getType()) == ExamPagerQuestion.Type.TRUE_FALSE_TYPE) {
            optionAdapter = new BaseQuickAdapter<ExamPagerQuestionOption, BaseViewHolder>(
                    R.layout.item_camp_exam_question_option, question.getOptionUserAnwser()) {
                @Override public void convert(BaseViewHolder helper, ExamPagerQuestionOption item) {
                    // For the true/false type the letter is set to the first character of the
                    // option text, so the letter-based colouring and grading below work the same
                    // as for the other option types.
                    if (ExamPagerQuestion.Type.valueOf(question.getType()) == ExamPagerQuestion.Type.TRUE_FALSE_TYPE) {
                        item.setLetter(item.getText().substring(0, 1));
                    }
                    helper.setText(R.id.tvLable,item.getLetter())
                            .setText(R.id.tvText,Html.fromHtml(item.getText(),new HtmlImageGetter((TextView) helper.getView(R.id.tvText)),new HtmlTagHandler(getHostActivity(CampExamQuestionFragment.this))));
                    // While no answer is recorded, the label shows the live selection. Once
                    // getUserAnwser is non-empty, it shows the grading instead.
                    if (TextUtils.isEmpty(question.getUserAnwser())) {
                        helper.setBackgroundRes(R.id.tvLable,selectedPositions.contains(helper.getAbsoluteAdapterPosition())|| (question.getUserAnwser() != null && question.getUserAnwser().contains(item.getLetter()))?
                                ExamPagerQuestion.Type.valueOf(question.getType()) == ExamPagerQuestion.Type.MULTIPLE_CHOSE?R.drawable.bg_exam_options_mult_ok:R.drawable.bg_exam_options_ok
                                :ExamPagerQuestion.Type.valueOf(question.getType()) == ExamPagerQuestion.Type.MULTIPLE_CHOSE?R.drawable.bg_exam_options_mult_normal:R.drawable.bg_exam_options_normal);
                    }else {
                        // Graded colouring per option: chosen and in the reference gives the ok
                        // style; chosen but not in the reference gives the error style and a cross
                        // label; anything else is normal. With reference "AC" and answer "AB", A
                        // is ok, B is error, and C and D are normal.
                        if ((question.getRefrenceAnswer().contains(item.getLetter())&&question.getUserAnwser().contains(item.getLetter()))){
                            helper.setBackgroundRes(R.id.tvLable,ExamPagerQuestion.Type.valueOf(question.getType()) == ExamPagerQuestion.Type.MULTIPLE_CHOSE?R.drawable.bg_exam_options_mult_ok:R.drawable.bg_exam_options_ok);
                        }else if (question.getUserAnwser().contains(item.getLetter())) {
                            helper.setBackgroundRes(R.id.tvLable,ExamPagerQuestion.Type.valueOf(question.getType()) == ExamPagerQuestion.Type.MULTIPLE_CHOSE?R.drawable.bg_exam_options_mult_error:R.drawable.bg_exam_options_error).setText(R.id.tvLable,"×");
                        } else {
                            helper.setBackgroundRes(R.id.tvLable,ExamPagerQuestion.Type.valueOf(question.getType()) == ExamPagerQuestion.Type.MULTIPLE_CHOSE?R.drawable.bg_exam_options_mult_normal:R.drawable.bg_exam_options_normal);
                        }
                    }

                }
            };
            optionAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Once showItems has marked the question answered, or in the analysis view, taps
                // no longer change the selection.
                if (question.isAnwsered() || question.isSubmit() || getArguments().getBoolean("check_parsing"))return;
                // For type 3, an option with an empty letter takes its whole text as its letter
                // before the selection changes.
                if (question.getType() == 3 && TextUtils.isEmpty(optionAdapter.getItem(position).getLetter())){
                    optionAdapter.getItem(position).setLetter(optionAdapter.getItem(position).getText());
                }
                // Tapping a chosen option clears it. For types 1 and 3 the submitAnswer call below
                // still follows, finds no selection and shows the prompt message.
                if (selectedPositions.contains(position)) {
                    selectedPositions.remove(position);
                    optionAdapter.notifyItemChanged(position);
                } else {
                    if (question.getType() == 1||question.getType() == 3) {
                        // single choice and true/false keep at most one selection
                        if (selectedPositions.size() > 0) {
                            // For these types the set holds at most one element, so removing its
                            // first element clears the earlier choice. Both the old row and the
                            // new row are redrawn.
                            Iterator<Integer> iterator = selectedPositions.iterator();
                            Integer next = iterator.next();
                            selectedPositions.remove(next);
                            optionAdapter.notifyItemChanged(next);
                        }
                        selectedPositions.add(position);
                        optionAdapter.notifyItemChanged(position);
                    } else if (question.getType() == 2){
                        selectedPositions.add(position);
                        optionAdapter.notifyItemChanged(position);
                    }
                }
                // Types 1 and 3 submit right after each tap, which is why their submit button is
                // hidden below.
                if (question.getType() == 1||question.getType() == 3){
                    submitAnswer();
                }
            });
            optionAdapter.bindToRecyclerView(binding.recyclerView);
            binding.recyclerView.setAdapter(optionAdapter);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.etAnswer.setVisibility(View.GONE);
            // While the question is being answered, the review panes stay hidden. Otherwise the
            // review is built here from the stored answer, with placeholder text when the stored
            // answer is empty.
            if (!question.isSubmit() && !getArguments().getBoolean("check_parsing")){
                binding.btnSubmit.setVisibility(question.getType() == 1||question.getType() == 3?View.GONE:View.VISIBLE);
                binding.layoutAnswer.setVisibility(View.GONE);
                binding.layoutAnalysis.setVisibility(View.GONE);
            }else {
                binding.btnSubmit.setVisibility(View.GONE);
                binding.layoutAnswer.setVisibility(View.VISIBLE);
                String answerText = TextUtils.isEmpty(question.getUserAnwser())?"未作答":question.getUserAnwser();
                // answers are compared as sorted upper-case letters, so the order does not matter
                char[] std= question.getRefrenceAnswer().toUpperCase().toCharArray();
                Arrays.sort(std);
                char[] usr = answerText.toUpperCase().toCharArray();
                Arrays.sort(usr);
                // The answer is wrapped green when its sorted characters match the sorted
                // reference, and red otherwise. For example, reference "CA" and answer "ac" both
                // sort to "AC" and show green.
                answerText = String.format("我的答案: %s", String.valueOf(std).equals(String.valueOf(usr))?"<font color='green'>"+ answerText +"</font>"
                        :"<font color='red'>"+ answerText +"</font>");
                binding.tvMyAnswer.setText(Html.fromHtml(answerText,new HtmlImageGetter(binding.tvMyAnswer),new HtmlTagHandler(activity)));
                binding.tvCorrectAnswer.setText(Html.fromHtml(String.format("正确答案: <font color='green'>%s</font>", question.getRefrenceAnswer()), new HtmlImageGetter(binding.tvCorrectAnswer),new HtmlTagHandler(activity)));
                binding.tvCorrectAnswer.setVisibility(View.VISIBLE);
                binding.tvUserAnswer.setVisibility(View.GONE);
                binding.layoutAnalysis.setVisibility(View.VISIBLE);
                binding.tvAnalysis.setText(Html.fromHtml(question.getAnalysis(),new HtmlImageGetter(binding.tvAnalysis),new HtmlTagHandler(activity)));
            }
        } else if (ExamPagerQuestion.Type.valueOf(question.getType()) == ExamPagerQuestion.Type.COMPLETION){
             // Completion questions never use etAnswer; each blank is a row with its own EditText
             // in the list.
             binding.etAnswer.setVisibility(View.GONE);
            if (!question.isSubmit() && !getArguments().getBoolean("check_parsing")){
                optionAdapter = new BaseQuickAdapter<ExamPagerQuestionOption, BaseViewHolder>(
                        R.layout.item_camp_exam_question_input, question.getOptionUserAnwser()) {
                    @Override public void convert(BaseViewHolder helper, ExamPagerQuestionOption item) {
                        helper.setText(R.id.tvLable,(helper.getAbsoluteAdapterPosition()+1)+".");
                        bindBlank((EditText) helper.getView(R.id.etText), helper.getAbsoluteAdapterPosition());
                    }
                };
                // Sized to the number of blanks, one slot per row, before any row is bound,
                // because bindBlank indexes it by adapter position.
                blankAnswers = new String[optionAdapter.getItemCount()];
                optionAdapter.bindToRecyclerView(binding.recyclerView);
                binding.recyclerView.setAdapter(optionAdapter);
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.btnSubmit.setVisibility(View.VISIBLE);
                binding.layoutAnswer.setVisibility(View.GONE);
                binding.layoutAnalysis.setVisibility(View.GONE);
            }else {
                binding.recyclerView.setVisibility(View.GONE);
                binding.btnSubmit.setVisibility(View.GONE);
                binding.layoutAnswer.setVisibility(View.VISIBLE);
                binding.tvMyAnswer.setText("您的答案:");
                binding.tvCorrectAnswer.setVisibility(View.GONE);
                // blanks are stored joined by "###"
                String[] split = TextUtils.isEmpty(question.getUserAnwser()) ? new String[0] : question.getUserAnwser().split("###");
                String text = "";
                // Each blank becomes a numbered line. For example, "x###y" becomes "1.  x", a
                // newline, then "2.  y".
                for (int i = 0 ; i < split.length ; i++){
                    text += "" + (i+1) + ".  " + split[i] + "\n";
                }
                binding.tvUserAnswer.setVisibility(View.VISIBLE);
                binding.tvUserAnswer.setText(text);
                binding.layoutAnalysis.setVisibility(View.VISIBLE);
                binding.tvAnalysis.setText(Html.fromHtml(question.getAnalysis(),new HtmlImageGetter(binding.tvAnalysis),new HtmlTagHandler(activity)));
            }
        }else {
            // Every other type is answered in the free-text box and reviewed as plain text without
            // a reference answer.
            if (!question.isSubmit() && !getArguments().getBoolean("check_parsing")){
                binding.etAnswer.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
                binding.btnSubmit.setVisibility(View.VISIBLE);
                binding.layoutAnswer.setVisibility(View.GONE);
                binding.layoutAnalysis.setVisibility(View.GONE);
            }else {
                binding.etAnswer.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.GONE);
                binding.btnSubmit.setVisibility(View.GONE);
                binding.layoutAnswer.setVisibility(View.VISIBLE);
                binding.tvMyAnswer.setText("您的答案:");
                binding.tvCorrectAnswer.setVisibility(View.GONE);
                binding.tvUserAnswer.setText(question.getUserAnwser());
                binding.layoutAnalysis.setVisibility(View.VISIBLE);
                binding.tvAnalysis.setText(Html.fromHtml(question.getAnalysis(),new HtmlImageGetter(binding.tvAnalysis),new HtmlTagHandler(activity)));
            }
        }
        // Whatever branch ran above, a submitted question or the analysis view ends with submit
        // hidden and both review panes shown.
        if (question.isSubmit() || getArguments().getBoolean("check_parsing")){
            binding.btnSubmit.setVisibility(View.GONE);
            binding.layoutAnswer.setVisibility(View.VISIBLE);
            binding.layoutAnalysis.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the stored text of a completion blank and keeps it updated as the user types.
     */
    private void bindBlank(EditText et, int position) {
        // Rows are recycled, so the watcher added by an earlier binding is kept in the view's tag
        // and removed here. Otherwise it would go on writing into the slot of the position it was
        // first bound to.
        if (et.getTag(R.id.etText) instanceof TextWatcher) {
            et.removeTextChangedListener((TextWatcher) et.getTag(R.id.etText));
        }
        // The stored text is restored before the new watcher is added, so restoring it does not
        // write back into the array.
        et.setText(blankAnswers[position]);
        TextWatcher watcher = new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            // The watcher captures the position from this binding. The tag swap above keeps only
            // one watcher per EditText, so each edit lands in the slot of the row as currently
            // bound.
            @Override public void afterTextChanged(Editable s) { blankAnswers[position] = s.toString(); }
        };
        et.addTextChangedListener(watcher);
        et.setTag(R.id.etText, watcher);
    }

    private void refreshExpandToggle(){
        // Reads how many characters are ellipsized on the last visible line of tvSubject. The
        // toggle is shown only when that count is above zero, meaning the subject text is cut off.
        int lineCount = binding.tvSubject.getLayout().getEllipsisCount(binding.tvSubject.getLineCount() - 1);
        boolean isExpand = binding.tvSubject.getLayout().getEllipsisCount(binding.tvSubject.getLineCount() - 1) > 0;
        if (lineCount > 0) {
            binding.tvExpand.setVisibility(View.VISIBLE);
        } else {
            binding.tvExpand.setVisibility(View.GONE);
        }
    }

    private void toggleExpand(View view){
        // When the last line is ellipsized, this expands tvSubject fully by clearing the ellipsis
        // and single-line mode. Otherwise it truncates to ten lines with an end ellipsis. The
        // toggle label changes either way.
        int lineCount = binding.tvSubject.getLayout().getEllipsisCount(binding.tvSubject.getLineCount() - 1);
        boolean isExpand = binding.tvSubject.getLayout().getEllipsisCount(binding.tvSubject.getLineCount() - 1) > 0;
        if (lineCount > 0) {
            binding.tvSubject.setEllipsize(null);
            binding.tvSubject.setSingleLine(false);
            binding.tvExpand.setText("隐藏部分");
        } else {
            binding.tvSubject.setEllipsize(TextUtils.TruncateAt.END);
            binding.tvSubject.setLines(10);
            binding.tvExpand.setText("显示全部");

        }
    }

    /**
     * Builds the answer by type, rejects an empty one with a prompt, then grades locally or sends
     * it. Types 1 and 2 join option letters and type 3 joins option text; for example, positions 0
     * and 2 with letters A and C give "AC" or "CA" depending on set order.
     */
    public final void submitAnswer(){
        String answer = "";
        if (question.getType() == 1 || question.getType() == 2 || question.getType() == 3){
            for (Integer selectedPosition : selectedPositions) {
                answer += question.getType() == 3?question.getOptionUserAnwser().get(selectedPosition).getText():question.getOptionUserAnwser().get(selectedPosition).getLetter();
            }
        } else if (question.getType() ==  4){
            // Every blank must be filled, and the first empty one shows the prompt and stops the
            // submission. Blanks are joined with "###" and the leading separator is cut, so "a"
            // and "b" become "###a###b" and then "a###b".
            for (int i = 0; i < optionAdapter.getItemCount() ; i++){
                String text = blankAnswers[i] == null ? "" : blankAnswers[i];
                if (TextUtils.isEmpty(text)){
                    showMessage(3,"请作答");
                    return;
                }
                answer += "###" + text;
            }
            if (answer.startsWith("###")){
                answer = answer.substring(3);
            }
        } else if (question.getType() ==  5){
            // Free text is trimmed, so input made only of whitespace counts as empty and is
            // rejected below.
            answer = binding.etAnswer.getText().toString().trim();
        }

        if (TextUtils.isEmpty(answer)){
            showMessage(3,"请作答");
            return;
        }

        boolean isCorrect = false;
        if (!TextUtils.isEmpty(answer)) {
            char[] std= question.getRefrenceAnswer().toUpperCase().toCharArray();
            Arrays.sort(std);
            char[] usr = answer.toUpperCase().toCharArray();
            Arrays.sort(usr);
            isCorrect = String.valueOf(std).equals(String.valueOf(usr));
        }
        // With "key_type" 6 no request is made, and the result is built here and passed straight
        // to showItems. This path scores by a case-insensitive whole-string match, so reference
        // "AC" with answer "CA" scores "0" and is marked wrong.
        if (getArguments().getInt("key_type",0)==6) {
            TestAnswer item = new TestAnswer();
            item.setUserAnwser(answer);
            item.setJudgmentScore(answer.equalsIgnoreCase(question.getRefrenceAnswer())?question.getScore():"0");
            item.setScore(question.getScore());
            item.setViewAnalysis(true);
            item.setMarked(true);
            item.setSubmit(true);
            item.setWrong(!answer.equalsIgnoreCase(question.getRefrenceAnswer()));
            showItems(item,null);
       }else {

            // Otherwise the answer is sent with the answer log id from the "key_data" argument and
            // the question id. The graded TestAnswer comes back through showItems.
            JSONObject obj = new JSONObject();
            obj.put("anwserLogId",getArguments().getString("key_data"));
            obj.put("questionId",question.getQuestionId());
            obj.put("isViewAnalysis",true);
            obj.put("userAnwser",answer);
            presenter.onSendStored(new SendBase<>(obj));
       }
    }

    public void showBlankAnswer() {
        // Records an empty answer with zero score, marked wrong and submitted, then shows the
        // review. Unlike showItems, it notifies neither resultListener nor RxBus. For types 1 to 3
        // it calls notifyDataSetChanged on optionAdapter, so it needs initData to have built the
        // list first.
        TestAnswer item = new TestAnswer();
        String text = "";
        item.setUserAnwser("");
        item.setJudgmentScore("0");
        item.setScore( "0");
        item.setViewAnalysis(true);
        item.setMarked(false);
        item.setSubmit(true);
        item.setWrong(true);
        String userAnwser = item.getUserAnwser();
        question.setUserAnwser(item.getUserAnwser());
        question.setAnwsered(true);
        question.setJudgmentScore(item.getJudgmentScore());
        question.setScore(item.getScore());
        question.setViewAnalysis(item.isViewAnalysis());
        question.setMarked(item.isMarked());
        question.setSubmit(item.isSubmit());
        question.setWrong(item.isWrong());
        if (question.getType() == 1 || question.getType() == 2 || question.getType() == 3){
            optionAdapter.notifyDataSetChanged();
            char[] std= question.getRefrenceAnswer().toUpperCase().toCharArray();
            Arrays.sort(std);
            char[] usr = item.getUserAnwser().toUpperCase().toCharArray();
            Arrays.sort(usr);
            userAnwser = String.valueOf(std).equals(String.valueOf(usr))?"<font color='green'>"+userAnwser+"</font>":"<font color='red'>"+userAnwser+"</font>";
            binding.tvMyAnswer.setText(Html.fromHtml(String.format("我的答案: %s", userAnwser), new HtmlImageGetter(binding.tvCorrectAnswer),new HtmlTagHandler(activity)));
            binding.tvCorrectAnswer.setText(Html.fromHtml(String.format("正确答案: <font color='green'>%s</font>", question.getRefrenceAnswer()), new HtmlImageGetter(binding.tvCorrectAnswer),new HtmlTagHandler(activity)));
            binding.tvUserAnswer.setText("");
            binding.tvUserAnswer.setVisibility(View.GONE);
        } else if (question.getType() == 4) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.tvCorrectAnswer.setVisibility(View.GONE);
            binding.tvMyAnswer.setText("您的答案:");
            binding.tvCorrectAnswer.setVisibility(View.GONE);
            // An empty stored answer splits into one empty string, so this lists the single line
            // "1.  ".
            String[] split = question.getUserAnwser().split("###");
            for (int i = 0 ; i < split.length ; i++){
                text += "" + (i+1) + ".  " + split[i] + "\n";
            }
            binding.tvUserAnswer.setVisibility(View.VISIBLE);
            binding.tvUserAnswer.setText(text);
        } else if (question.getType() == 5) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.tvCorrectAnswer.setVisibility(View.GONE);
            binding.tvMyAnswer.setText("您的答案:");
            binding.tvCorrectAnswer.setVisibility(View.GONE);
            binding.tvUserAnswer.setVisibility(View.VISIBLE);
            binding.tvUserAnswer.setText(question.getUserAnwser());
        }

        binding.etAnswer.setVisibility(View.GONE);
        binding.btnSubmit.setVisibility(View.GONE);
        binding.layoutAnswer.setVisibility(View.VISIBLE);
        binding.layoutAnalysis.setVisibility(View.VISIBLE);
        binding.tvAnalysis.setText(Html.fromHtml(question.getAnalysis(),new HtmlImageGetter(binding.tvAnalysis),new HtmlTagHandler(activity)));
     }

    /**
     * The presenter sends a TestAnswerRequest and returns its result to this fragment through the
     * PageItemView methods.
     */
    @Override public PagedDataPresenter createPresenter() {
        return new PagedDataPresenter<>(this,new TestAnswerRequest());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the cached question for this index when the view is destroyed, so a later view for
        // the same index needs DataCache filled again before initView runs.
        questionIndex = getArguments().getInt("key_obj");
        DataCache.getInstance().remove("key_data"+questionIndex);
    }

    public void setResultListener(ExamPagerFragment.QuestionSelectListener resultListener) {
        this.resultListener = resultListener;
    }

    /**
     * Receives a graded answer, either from the presenter or from submitAnswer's local path, and
     * copies it onto question. setAnwsered(true) is what makes later option taps return early in
     * the click listener.
     */
    @Override public void showItems(TestAnswer data, Page page) {
        String userAnwser = data.getUserAnwser();
        question.setUserAnwser(data.getUserAnwser());
        question.setAnwsered(true);
        question.setJudgmentScore(data.getJudgmentScore());
        question.setScore(data.getScore());
        question.setViewAnalysis(data.isViewAnalysis());
        question.setMarked(data.isMarked());
        question.setSubmit(data.isSubmit());
        question.setWrong(data.isWrong());
        if (question.getType() == 1 || question.getType() == 2 || question.getType() == 3){
            // Rebinds every option so that convert switches to the graded colours, now that
            // getUserAnwser holds the answer.
            optionAdapter.notifyDataSetChanged();
            //对比答案
            char[] std= question.getRefrenceAnswer().toUpperCase().toCharArray();
            Arrays.sort(std);
            char[] usr = data.getUserAnwser().toUpperCase().toCharArray();
            Arrays.sort(usr);
            // The check ignores order, so reference "AB" and answer "BA" both sort to "AB" and the
            // answer is wrapped green.
            userAnwser = String.valueOf(std).equals(String.valueOf(usr))?"<font color='green'>"+userAnwser+"</font>":"<font color='red'>"+userAnwser+"</font>";
            binding.tvMyAnswer.setText(Html.fromHtml(String.format("我的答案: %s", userAnwser), new HtmlImageGetter(binding.tvCorrectAnswer),new HtmlTagHandler(activity)));
            binding.tvCorrectAnswer.setText(Html.fromHtml(String.format("正确答案: <font color='green'>%s</font>", question.getRefrenceAnswer()), new HtmlImageGetter(binding.tvCorrectAnswer),new HtmlTagHandler(activity)));
            binding.tvUserAnswer.setText("");
            binding.tvUserAnswer.setVisibility(View.GONE);
        } else if (question.getType() == 4) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.tvCorrectAnswer.setVisibility(View.GONE);
            binding.tvMyAnswer.setText("您的答案:");
            binding.tvCorrectAnswer.setVisibility(View.GONE);
            // Lists each blank on its own numbered line, in the same format as the review built in
            // initData.
            String[] split = question.getUserAnwser().split("###");
            String text = "";
            for (int i = 0 ; i < split.length ; i++){
                text += "" + (i+1) + ".  " + split[i] + "\n";
            }
            binding.tvUserAnswer.setVisibility(View.VISIBLE);
            binding.tvUserAnswer.setText(text);
        } else if (question.getType() == 5) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.tvCorrectAnswer.setVisibility(View.GONE);
            binding.tvMyAnswer.setText("您的答案:");
            binding.tvCorrectAnswer.setVisibility(View.GONE);
            binding.tvUserAnswer.setVisibility(View.VISIBLE);
            binding.tvUserAnswer.setText(question.getUserAnwser());
        }

        // Shared ending for all types: input and submit are hidden, and the answer and analysis
        // panes are shown.
        binding.etAnswer.setVisibility(View.GONE);
        binding.btnSubmit.setVisibility(View.GONE);
        binding.layoutAnswer.setVisibility(View.VISIBLE);
        binding.layoutAnalysis.setVisibility(View.VISIBLE);
        binding.tvAnalysis.setText(Html.fromHtml(question.getAnalysis(),new HtmlImageGetter(binding.tvAnalysis),new HtmlTagHandler(activity)));
        // Tells the pager which index was answered, then posts Boolean.TRUE under event code 4097
        // for RxBus subscribers.
        if (resultListener != null){
            resultListener.onQuestionSelected(getArguments().getInt("key_obj"));
        }
        RxBus.getInstance().post(4097, Boolean.TRUE);
    }
}
