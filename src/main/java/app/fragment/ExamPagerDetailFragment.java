/*
 * Shows a single exam question parsed from the "key_data" JSON argument: subject, options or a
 * text field, reference answer and analysis, all rendered as HTML. initView parses the question
 * and chooses which controls are visible, and initData fills in the text, builds the option
 * adapter and, in timed mode, subscribes to countdown ticks. Other argument keys are
 * "currentIndex", "AllCount", "key_type" and "key_bool"; key_bool turns on the countdown,
 * auto-submit and auto-advance. Each change to the question is pushed back to ActivityExamPager
 * through replaceQuestion at currentIndex. Favorite toggling and answer submission go through
 * ExamPresenter3, and results return through onAnswerSaved, onAnswerError and showItems.
 */
package app.fragment;

import com.trello.rxlifecycle3.android.FragmentEvent;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.account.LoginUtil;
import app.binding.ExamPagerDetailBinding;
import app.contract.TestAnswerView;
import app.event.RxBus;
import app.presenter.ExamPresenter3;

import base.BaseFragment2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.http.Page;
import com.zx.zxjy.activity.ActivityExamPager;
import com.zx.zxjy.bean.ExamPagerQuestion;
import com.zx.zxjy.bean.ExamPagerQuestionOption;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.bean.TestAnswer;

import decoration.DividerDecoration;

import downloadui.HtmlImageGetter;
import downloadui.HtmlTagHandler;
import downloadui.Logger;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

/**
 * 试卷-题目-内容
 */
public class ExamPagerDetailFragment extends BaseFragment2<ExamPagerDetailBinding, ExamPresenter3> implements TestAnswerView {

    /**
     * Adapter positions of the chosen options; types 1 and 3 keep at most one entry and type 2
     * keeps any number.
     */
    public Set<Integer> selectedIndexes = new HashSet<>();

    /**
     * Built only for question types 1, 2 and 3; it stays null for the text-entry types.
     */
    public BaseQuickAdapter<ExamPagerQuestionOption, BaseViewHolder> adapter;

    /**
     * Parsed in initView, so initView must run before initData or any click handler.
     */
    public ExamPagerQuestion question;


    /**
     * Wraps the given bundle as this fragment's arguments; the bundle must hold the keys read in
     * initView and initData.
     */
    public static ExamPagerDetailFragment newInstance(Bundle bundle) {
        ExamPagerDetailFragment dailyPracticeFragment = new ExamPagerDetailFragment();
        dailyPracticeFragment.setArguments(bundle);
        return dailyPracticeFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exam_pager_detial;
    }

    @Override
    public ExamPresenter3 createPresenter() {
        return new ExamPresenter3(this);
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The type name is shown in brackets, e.g. "[…]" around the value of getTypeName.
        binding.tvTypeName.setText(String.format("[%s]", question.getTypeName()));
        // The index is shown 1-based: currentIndex 0 with AllCount 20 gives "1/20".
        binding.tvIndex.setText(String.format("%d/%d", getArguments().getInt("currentIndex") + 1, getArguments().getInt("AllCount")));
        // Without a parent subject the question text is the main subject; otherwise the parent
        // text comes first and the question text goes in the sub-subject view.
        if (TextUtils.isEmpty(question.getParentSubject())) {
            binding.tvSubject.setText(Html.fromHtml(question.getSubject(),
                    new HtmlImageGetter(binding.tvSubject),
                    new HtmlTagHandler(activity)));
            binding.tvSubSubject.setVisibility(View.GONE);
        } else {
            binding.tvSubject.setText(Html.fromHtml(question.getParentSubject(),
                    new HtmlImageGetter(binding.tvSubject),
                    new HtmlTagHandler(activity)));
            binding.tvSubSubject.setText(Html.fromHtml(question.getSubject(),
                    new HtmlImageGetter(binding.tvSubSubject),
                    new HtmlTagHandler(activity)));
            binding.tvSubSubject.setVisibility(View.VISIBLE);
        }
        // Only types 1, 2 and 3 get an option list; other types answer through etAnswer.
        if (question.getType() == 1 || question.getType() == 2 || question.getType() == 3) {
            adapter = new BaseQuickAdapter<ExamPagerQuestionOption, BaseViewHolder>(
                    R.layout.item_fragment_exam_pager_detial_select_answer, question.getOptionUserAnwser()) {
                @Override
                public void convert(BaseViewHolder helper, ExamPagerQuestionOption questionOption) {
                    // A type 3 option with no letter uses its text as its letter, so it can be
                    // highlighted and submitted like any other option.
                    if (question.getType() == 3 && TextUtils.isEmpty(questionOption.getLetter())) {
                        questionOption.setLetter(questionOption.getText());
                    }
                    // A row is highlighted if it is currently selected or if its letter appears in
                    // the stored user answer; a stored "AC" marks both A and C.
                    if (selectedIndexes.contains(helper.getAdapterPosition()) ||
                            question.getUserAnwser().contains(questionOption.getLetter())
                    ) {
                        helper.setBackgroundRes(R.id.tvLable, com.th.kjjl.R.drawable.circle_blue);
                        helper.setTextColor(R.id.tvLable, getResources().getColor(R.color.white));
                    } else {
                        helper.setBackgroundRes(R.id.tvLable, com.th.kjjl.R.drawable.circle_empty_blue);
                        helper.setTextColor(R.id.tvLable, getResources().getColor(com.th.kjjl.R.color.text_blue));
                    }
                    helper.setText(R.id.tvLable, questionOption.getLetter()).
                            setText(R.id.tvText, Html.fromHtml(questionOption.getText(),
                                    new HtmlImageGetter((TextView) helper.getView(R.id.tvText)),
                                    new HtmlTagHandler(ExamPagerDetailFragment.this.activity)));

                }
            };
            // Option taps go to onOptionClick, which ignores them once the question is answered.
            adapter.setOnItemClickListener(this::onOptionClick);
            binding.recyclerView.setAdapter(adapter);
        }
        // The reference answer and analysis are filled in here even while layoutAnalysis is
        // hidden, so revealing it later needs no further work.
        binding.tvRightAnswer.setText(Html.fromHtml(String.format("正确答案: %s", question.getRefrenceAnswer()),
                new HtmlImageGetter(binding.tvRightAnswer),
                new HtmlTagHandler(activity)));
        binding.tvAnalysis.setText(Html.fromHtml(question.getAnalysis(),
                new HtmlImageGetter(binding.tvAnalysis),
                new HtmlTagHandler(activity)));
        binding.ivFavorite.setImageResource(question.isAddFavorites() ? R.mipmap.icon_sc : R.mipmap.icon_sc1);
        // The countdown listens only in timed mode (key_bool true) and never when key_type is 4;
        // the listener stops at DESTROY_VIEW.
        if (getArguments().getBoolean("key_bool") && getArguments().getInt("key_type") != 4) {
            RxBus.getInstance().observe(6, Long.class).
                    compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long time) {
                            // A tick value of -1 opens the answer card in its forced mode before
                            // the remaining display update runs.
                            if (time == -1) {
                                ((ActivityExamPager) getActivity()).openAnswerCard(true);
                            }
                            Logger.log(time + "");
                            // Ticks are seconds; 3725 gives hour 1, minute (3725-3600)/60 = 2 and
                            // second 5, shown as "01:02:05". Hours of 10 or more are shown
                            // unpadded.
                            long result = Math.abs(time);
                            int hour = (int) ((result) / 60 / 60);
                            int minute = (int) (((result) - hour * 60 * 60) / 60);
                            int second = (int) ((result) - hour * 60 * 60 - minute * 60);
                            String countText = (hour < 10 ? ("0" + hour) : hour) + ":" +
                                    (minute < 10 ? ("0" + minute) : minute) + ":" +
                                    (second < 10 ? ("0" + second) : second);
                            binding.tvCountdown.setText(countText);
                            // Applies below 6 minutes, since hour 0 with minute 5 covers up to
                            // 05:59. The countdown blinks with each tick; the getAnimation check
                            // starts the red colour and pulse only once instead of on every tick.
                            if (hour == 0 && minute <= 5) {
                                binding.tvCountdown.setVisibility(time % 2 == 0 ? View.VISIBLE : View.INVISIBLE);
                                if (binding.tvCountdown.getAnimation() == null) {
                                    binding.tvCountdown.setTextColor(getResources().getColor(R.color.text_red));
                                    Animation alphaAnimation = new AlphaAnimation(0.6f, 1.0f);
                                    alphaAnimation.setDuration(800);
                                    alphaAnimation.setRepeatCount(Animation.INFINITE);
                                    binding.tvCountdown.startAnimation(alphaAnimation);
                                }
                            }
                        }
                    });
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The rest of this method and initData depend on this parsed question.
        question = JSON.parseObject(getArguments().getString("key_data"), ExamPagerQuestion.class);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.addItemDecoration(new DividerDecoration.Builder(activity).build());
        // An answered question shows the user's stored answer, coloured green or red, and hides
        // the submit button.
        if (question.isAnwsered()) {
            if (question.getType() == 1 || question.getType() == 2 || question.getType() == 3) {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.etAnswer.setVisibility(View.GONE);
                String answer = !TextUtils.isEmpty(question.getUserAnwser()) ? question.getUserAnwser() : "未作答";
                // Both answers are upper-cased and their letters sorted before comparing, so
                // reference "BA" matches user "ab"; the "未作答" placeholder never matches.
                char[] array1 = question.getRefrenceAnswer().toUpperCase().toCharArray();
                Arrays.sort(array1);
                char[] array2 = answer.toUpperCase().toCharArray();
                Arrays.sort(array2);
                answer = !String.valueOf(array1).equals(String.valueOf(array2)) ?
                        ("<font color='red'>" + answer + "</font>") : ("<font color='green'>" + answer + "</font>");
                binding.tvMyAnswer.setText(Html.fromHtml(String.format("我的答案: %s", answer),
                        new HtmlImageGetter(binding.tvMyAnswer),
                        new HtmlTagHandler(activity)));
            } else if (question.getType() == 4 || question.getType() == 5) {
                binding.recyclerView.setVisibility(View.GONE);
                // With key_type 4 the text field stays hidden even for types 4 and 5.
                binding.etAnswer.setVisibility(getArguments().getInt("key_type") != 4 ? View.VISIBLE : View.GONE);
                binding.etAnswer.setText(question.getUserAnwser());
            }
            binding.btnSubmit.setVisibility(View.GONE);
            // In timed mode the analysis and its button stay hidden; otherwise the analysis is
            // shown straight away for an answered question.
            if (getArguments().getBoolean("key_bool")) {
                binding.layoutAnalysis.setVisibility(View.GONE);
                binding.btnAnalysis.setVisibility(View.GONE);
            } else {
                binding.btnAnalysis.setVisibility(View.GONE);
                binding.layoutAnalysis.setVisibility(View.VISIBLE);
            }
        } else {
            if (question.getType() == 1 || question.getType() == 2 || question.getType() == 3) {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.etAnswer.setVisibility(View.GONE);
                binding.btnSubmit.setVisibility(View.VISIBLE);
            } else if (question.getType() == 4 || question.getType() == 5) {
                binding.recyclerView.setVisibility(View.GONE);
                binding.etAnswer.setVisibility(getArguments().getInt("key_type") != 4 ? View.VISIBLE : View.GONE);
                binding.btnSubmit.setVisibility(View.VISIBLE);
            }
            // For an unanswered question outside timed mode the analysis button is offered and the
            // analysis stays in its layout default.
            if (getArguments().getBoolean("key_bool")) {
                binding.layoutAnalysis.setVisibility(View.GONE);
                binding.btnAnalysis.setVisibility(View.GONE);
            } else {
                binding.btnAnalysis.setVisibility(View.VISIBLE);
            }
        }
        // Same condition as the countdown subscription in initData.
        binding.tvCountdown.setVisibility(getArguments().getBoolean("key_bool") && getArguments().getInt("key_type") != 4
                ? View.VISIBLE : View.GONE);
        binding.btnSubmit.setOnClickListener(v -> {
            submitChoice();
        });
        // The answer card button appears only for key_type 1.
        binding.btnAnswerCard.setVisibility(getArguments().getInt("key_type") == 1 ? View.VISIBLE : View.GONE);
        binding.layoutFavorite.setOnClickListener(v -> {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", LoginUtil.getUser().getId());
            jsonObject.put("anwserLogId", question.getAnwserLogId());
            jsonObject.put("questionId", question.getQuestionId());
            jsonObject.put("examId", question.getExaminationId());
            // The presenter call depends on the current favorite flag; onAnswerSaved then marks
            // the question favorited and onAnswerError marks it not favorited.
            if (question.isAddFavorites()) {
                presenter.saveDraft(new SendBase<>(jsonObject));
            } else {
                presenter.submitAnswer(new SendBase<>(jsonObject));
            }
        });
        binding.btnAnswerCard.setOnClickListener(v -> {
            ((ActivityExamPager) getActivity()).openAnswerCard(false);
        });
        binding.btnAnalysis.setOnClickListener(v -> {
            onAnalysisClick(v);
        });
    }

    /**
     * Handles taps on option rows; types 1 and 3 behave as single choice and type 2 as multiple
     * choice.
     */
    private void onOptionClick(BaseQuickAdapter adapter, View view, int position) {
        // Selections are locked once the question is answered.
        if (question.isAnwsered()) {
            return;
        }
        // Mirrors the letter fallback in convert, in case this row was never bound.
        if (question.getType() == 3 && TextUtils.isEmpty(this.adapter.getItem(position).getLetter())) {
            this.adapter.getItem(position).setLetter(this.adapter.getItem(position).getText());
        }
        // Tapping a selected row deselects it for every type.
        if (selectedIndexes.contains(position)) {
            selectedIndexes.remove(position);
            this.adapter.notifyItemChanged(position);
        } else {
            // The previous choice is removed and both rows are redrawn, so at most one index
            // remains.
            if (question.getType() == 1 || question.getType() == 3) {
                if (selectedIndexes.size() > 0) {
                    int temp = selectedIndexes.iterator().next();
                    selectedIndexes.remove(temp);
                    this.adapter.notifyItemChanged(temp);
                }
                selectedIndexes.add(position);
                this.adapter.notifyItemChanged(position);
                // In timed mode a single choice is submitted as soon as it is made.
                if (getArguments().getBoolean("key_bool")) {
                    submitChoice();
                }
            } else if (question.getType() == 2) {
                // Type 2 rows accumulate; the answer is sent only by the submit button.
                selectedIndexes.add(position);
                this.adapter.notifyItemChanged(position);
            }
        }
    }

    private void onAnalysisClick(View v) {
        submitAnswer();
    }

    /**
     * Run from the analysis button; joins the letters of the selected options, shows the answer
     * and analysis, and marks the question answered locally without calling the presenter.
     */
    public final void submitAnswer() {
        Iterator<Integer> iterator = selectedIndexes.iterator();
        String answer = "";
        // Letters follow the HashSet's iteration order, not the order the options were tapped.
        while (iterator.hasNext()) {
            answer += question.getOptionUserAnwser().get(iterator.next()).getLetter();
        }
        binding.etAnswer.setEnabled(false);
        binding.btnSubmit.setVisibility(View.GONE);
        String showAnswer = TextUtils.isEmpty(answer) ? "未作答" : answer;
        // Unlike submitChoice, this compares the strings exactly, without upper-casing or sorting.
        showAnswer = !question.getRefrenceAnswer().equals(answer) ?
                ("<font color='red'>" + showAnswer + "</font>") : ("<font color='green'>" + showAnswer + "</font>");
        if (!getArguments().getBoolean("key_bool")) {
            binding.tvMyAnswer.setText(Html.fromHtml(String.format("我的答案: %s", showAnswer),
                    new HtmlImageGetter(binding.tvMyAnswer),
                    new HtmlTagHandler(activity)));
            binding.btnAnalysis.setVisibility(View.INVISIBLE);
            binding.layoutAnalysis.setVisibility(View.VISIBLE);
        }
        // The question copy held by the activity is updated through replaceQuestion so the pager
        // keeps this state.
        question.setViewAnalysis(true);
        question.setAnwsered(true);
        question.setSubmit(true);
        question.setUserAnwser(answer);
        ((ActivityExamPager) getActivity()).replaceQuestion(getArguments().getInt("currentIndex"), question);
    }

    // 选项确定
    public final void submitChoice() {
        // Builds the answer from the selected option letters for types 1 to 3, or from the trimmed
        // text field for types 4 and 5, shows it coloured against the reference answer, and sends
        // it to the presenter.
        String answer = "";
        if (question.getType() == 1) {
            for (int index : selectedIndexes) {
                String letter = question.getOptionUserAnwser().get(index).getLetter();
                answer += letter;
            }
        } else if (question.getType() == 2) {
            for (int index : selectedIndexes) {
                String letter = question.getOptionUserAnwser().get(index).getLetter();
                answer += letter;
            }
        } else if (question.getType() == 3) {
            for (int index : selectedIndexes) {
                String letter = question.getOptionUserAnwser().get(index).getLetter();
                answer += letter;
            }
        } else if (question.getType() == 4) {
            // Types 4 and 5 take the trimmed text, so input made only of spaces counts as empty.
            answer = binding.etAnswer.getText().toString().trim();
        } else if (question.getType() == 5) {
            answer = binding.etAnswer.getText().toString().trim();
        }
        // An empty answer shows a toast and returns before anything is sent, so the submit button
        // stays visible and the text field open.
        if (TextUtils.isEmpty(answer)) {
            showToast(3, "请作答");
            return;
        }
        binding.etAnswer.setEnabled(false);
        binding.btnSubmit.setVisibility(View.GONE);
        String showAnswer = TextUtils.isEmpty(answer) ? "未作答" : answer;
        // Letter order and case are ignored for colouring: reference "AC" and answer "ca" both
        // sort to "AC" and show green.
        char[] array1 = question.getRefrenceAnswer().toUpperCase().toCharArray();
        Arrays.sort(array1);
        char[] array2 = answer.toUpperCase().toCharArray();
        Arrays.sort(array2);
        showAnswer = !String.valueOf(array1).equals(String.valueOf(array2)) ?
                ("<font color='red'>" + showAnswer + "</font>") : ("<font color='green'>" + showAnswer + "</font>");
        // Timed mode shows neither the user's answer nor the analysis.
        if (!getArguments().getBoolean("key_bool")) {
            binding.tvMyAnswer.setText(Html.fromHtml(String.format("我的答案: %s", showAnswer),
                    new HtmlImageGetter(binding.tvMyAnswer),
                    new HtmlTagHandler(activity)));
            binding.btnAnalysis.setVisibility(View.INVISIBLE);
            binding.layoutAnalysis.setVisibility(View.VISIBLE);
        }
        // The request carries the answer log and question ids, isViewAnalysis true and the user's
        // answer.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("anwserLogId", question.getAnwserLogId());
        jsonObject.put("questionId", question.getQuestionId());
        jsonObject.put("isViewAnalysis", true);
        jsonObject.put("userAnwser", answer);
        // The presenter's result comes back through showItems.
        presenter.onSendStored(new SendBase<>(jsonObject));
    }

    @Override
    public void onAnswerSaved(String msg) {
        // Marks the question favorited, updates the icon and pushes the change to the activity.
        showToast(2, "已添加收藏");
        question.setAddFavorites(true);
        binding.ivFavorite.setImageResource(R.mipmap.icon_sc);
        ((ActivityExamPager) getActivity()).replaceQuestion(getArguments().getInt("currentIndex"), question);
    }

    @Override
    public void onAnswerError(String msg) {
        // Marks the question not favorited, updates the icon and pushes the change to the
        // activity.
        showToast(2, "已移除收藏");
        question.setAddFavorites(false);
        binding.ivFavorite.setImageResource(R.mipmap.icon_sc1);
        ((ActivityExamPager) getActivity()).replaceQuestion(getArguments().getInt("currentIndex"), question);
    }

    @Override
    public void showItems(TestAnswer answer, Page page) {
        // Copies the presenter's saved answer result into the question, including the submit,
        // marked, wrong and score fields, and marks it answered with the analysis viewed.
        question.setViewAnalysis(true);
        question.setAnwsered(true);
        question.setSubmit(answer.isSubmit());
        question.setMarked(answer.isMarked());
        question.setWrong(answer.isWrong());
        question.setJudgmentScore(answer.getJudgmentScore());
        question.setScore(answer.getScore());
        question.setUserAnwser(answer.getUserAnwser());
        ((ActivityExamPager) getActivity()).replaceQuestion(getArguments().getInt("currentIndex"), question);
        // In timed mode the pager moves on to the next question once the answer is stored.
        if (getArguments().getBoolean("key_bool")) {
            ((ActivityExamPager) getActivity()).nextQuestion();
        }
    }
}
