/*
 * Runs one exam paper as a swipeable page per question, loading it in onResume, submitting it and
 * routing to a report, a result dialog or a callback by the "key_type" argument. Each load goes
 * through the presenter into onExamLoaded, which rebuilds the ViewPager2 adapter and resets the
 * answer card so the next card tap rebuilds it from the new paper. Question pages take their
 * question from DataCache under "key_data"+position, and report answers back through
 * questionListener, which refreshes the matching answer-card cell. Type 6 is scored locally in
 * submitTam-free fashion inside submitExam; other types commit to the server and continue in
 * onCommitResult. RxBus events 4097, 4099 and 4101 link this screen to others.
 */
package app.fragment;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import base.BaseFragment2;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.activity.ActivityApp;
import com.zx.zxjy.activity.ActivityCamp;
import com.zx.zxjy.bean.ExamPager;
import com.zx.zxjy.bean.ExamPagerQuestion;
import com.zx.zxjy.bean.ExamTestPagerCommitResult;
import com.zx.zxjy.bean.SendBase;

import app.contract.ExamCommitView;
import app.contract.SendBaseView;

import app.presenter.ExamPaperPresenter;

import downloadui.DataCache;
import downloadui.DialogBuilder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import app.dialog.ExamResultDialog;

import app.binding.QuizAnswerBindingBase;
import app.binding.PopupAnswerCardBinding;

import app.account.LoginUtil;

import app.event.RxBus;

import app.adapter.ExamQuestionAdapter;

import app.entity.ChapterItem;
import app.entity.VideoItem;

import dialog.ConfirmDialog;

/**
 * 描述：考试卷
 */
public class ExamPagerFragment extends BaseFragment2<QuizAnswerBindingBase, SendBaseView> implements ExamCommitView {
    public String title;
    public String examId;

    /**
     * Replaced on every load or restart; the adapter, answer card and submit checks all read the
     * current value.
     */
    public ExamPager examPager;
    public FragmentStateAdapter pagerAdapter;
    /**
     * Makes onResume fetch only once per fragment instance, so returning to the screen keeps the
     * answers already on the page.
     */
    public boolean needLoad = true;
    public AnswerCardCallback callback;
    public PopupWindow answerCardWindow;
    public ExamQuestionAdapter answerCardAdapter;

    /**
     * Index after the last answered question, used as the page to resume at; 0 means nothing was
     * answered.
     */
    public int lastAnsweredPosition = 0;
    public int pagerType = -1;
    /**
     * Highest cached position plus one, so onDestroy can clear cache keys even if a later load
     * holds fewer questions.
     */
    private int cachedItemCount = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_camp_exam_pager;
    }

    @Override
    public void onCommitResult(ExamTestPagerCommitResult data) {
        // Event 4101 carries the exam id, so listeners for that code can react to this paper being
        // submitted.
        RxBus.getInstance().post(4101, examId);
        binding.btnCommit.setVisibility(View.GONE);
        // Type 5 replaces this screen with the camp test report for the current camp id, type 6
        // shows a result dialog, type 7 hands off to the callback or pops, and any other type
        // opens the exam report with this fragment's own arguments.
        if (getArguments().getInt("key_type") == 5) {
            ((ActivityApp) getActivity()).popFragment();
            CampTestReportFragment fragment = new CampTestReportFragment();
            Bundle b = new Bundle();
            b.putString("key_data", "" + ((ActivityCamp) getActivity()).getCamp().getId());
            fragment.setArguments(b);
            ((ActivityApp) getActivity()).switchFragment(null, fragment);
        } else if (getArguments().getInt("key_type") == 6) {

            ExamResultDialog dialog = new ExamResultDialog(activity, com.th.kjjl.R.style.alert_dialog);
            examPager.setSubmit(true);
            // Passes only above 60, using the rate returned by the server; 60.0 exactly fails
            // here.
            boolean passed = data.getCorrectRate() > 60.0;
            dialog.setResult(passed, data.getQuestionRightCount(), data.getQuestionTotalCount(), "" + data.getCorrectRate(), v -> {
                onResultButtonClick(v);
            });

            dialog.show();
        } else if (getArguments().getInt("key_type") == 7) {
            if (callback != null) {
                callback.onPagerFinished();
            } else {
                ((ActivityApp) getActivity()).popFragment();
            }
        } else {
            ((ActivityApp) getActivity()).popFragment();
            CampExamReportFragment fragment = new CampExamReportFragment();
            fragment.setArguments(getArguments());
            ((ActivityApp) getActivity()).switchFragment(null, fragment);
        }
    }

    /**
     * Handles buttons of the server-result dialog: analysis jumps back to the first question,
     * repeat reloads the paper with a restart.
     */
    private void onResultButtonClick(View v) {
        if (v.getId() == R.id.btnAnalysis) {
            binding.vpPager.setCurrentItem(0);
        } else if (v.getId() == R.id.btnRepet) {
            restartExam();
        }
    }

    @Override
    public void onExamLoaded(ExamPager data) {
        binding.llBottom.setVisibility(View.VISIBLE);
        lastAnsweredPosition = 0;
        this.examPager = data;
        // Clearing both makes the next answer-card tap call initAnswerCard again, so the card
        // matches the newly loaded questions.
        answerCardWindow = null;
        answerCardAdapter = null;
        // With "key_bool" set, the commit button shows in answering mode and the report button in
        // review ("check_parsing") mode; without it neither shows.
        binding.btnCommit.setVisibility(getArguments().getBoolean("key_bool") && !getArguments().getBoolean("check_parsing", false) ? View.VISIBLE : View.GONE);
        binding.btnReport.setVisibility(getArguments().getBoolean("key_bool") && getArguments().getBoolean("check_parsing", false) ? View.VISIBLE : View.GONE);
        pagerAdapter = new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // ViewPager2 tags each created page "f" plus its item id, which is the position
                // here because getItemId keeps the default; the parse button looks pages up by
                // that tag.
                CampExamQuestionFragment fragment = new CampExamQuestionFragment();
                ExamPagerQuestion question = examPager.getItems().get(position);
                // Pages can be created before onPageSelected fires, so the parse button is set
                // here too, but only for the page currently shown.
                if (position == binding.vpPager.getCurrentItem()) {
                    binding.btnParse.setVisibility(!getArguments().getBoolean("key_bool") && !question.isAnwsered() ? View.VISIBLE : View.GONE);
                }
                // Each question is cached under "key_data" plus its position. onDestroy removes
                // the same keys for every index that was cached.
                DataCache.getInstance().put("key_data" + position, question);
                cachedItemCount = Math.max(cachedItemCount, position + 1);
                Bundle b = new Bundle();
                b.putInt("key_obj", position);
                b.putInt("key_obj2", examPager.getItems().size());
                b.putString("key_data", examPager.getAnwserLogId());
                b.putInt("key_type", getArguments().getInt("key_type", 0));
                b.putBoolean("check_parsing", getArguments().getBoolean("check_parsing", false));
                // Gives the page the listener that refreshes the answer card and offers submission
                // once every question is marked submitted.
                fragment.setResultListener(questionListener);
                fragment.setArguments(b);
                return fragment;
            }

            @Override
            public int getItemCount() {
                return examPager.getItems().size();
            }

            @Override
            public long getItemId(int position) {
                return super.getItemId(position);
            }
        };
        binding.vpPager.setAdapter(pagerAdapter);
        // Takes the last answered index, not the count: answered questions 0, 1 and 4 give 5.
        for (int i = 0; i < examPager.getItems().size(); i++) {
            if (examPager.getItems().get(i).isAnwsered()) {
                lastAnsweredPosition = i + 1;
            }
        }
        // In review mode the pager jumps to "key_index"; otherwise it offers to resume only if
        // something was answered.
        if (!getArguments().getBoolean("check_parsing", false)) {
            if (lastAnsweredPosition > 0) {
                if (!getArguments().getBoolean("key_bool")) {
                    // Without "key_bool" the user picks continue or restart; with it the pager
                    // resumes straight away with a toast.
                    DialogBuilder.create(getActivity(), 0, false)
                            .setMessage("是否继续做题?")
                            .setCancelText("重新做题")
                            .setConfirmText("继续做题")
                            .setCancelClickListener(confirmDialog -> onRestartConfirm(confirmDialog))
                            .setConfirmClickListener(confirmDialog -> onContinueCancel(confirmDialog))
                            .show();
                } else {
                    showToast("继续上次做题");
                    binding.vpPager.setCurrentItem(lastAnsweredPosition);
                }
            }
        } else {
            binding.vpPager.setCurrentItem(getArguments().getInt("key_index", 0));
        }
    }

    /**
     * Bound to the dialog's confirm button ("继续做题"), so it resumes at lastAnsweredPosition.
     */
    private void onContinueCancel(ConfirmDialog confirmDialog) {
        confirmDialog.dismiss();
        binding.vpPager.setCurrentItem(lastAnsweredPosition);
    }

    /**
     * Bound to the dialog's cancel button ("重新做题"); it asks for the paper again with restart true,
     * and the reply arrives in onExamLoaded.
     */
    private void onRestartConfirm(ConfirmDialog confirmDialog) {
        confirmDialog.dismiss();
        String examId = getArguments().getString("key_data");
        JSONObject d = new JSONObject();
        d.put("examId", examId);
        d.put("restart", true);
        d.put("outputStyle", 0);
        d.put("userId", LoginUtil.getUser().getId());
        d.put("taskId", getArguments().getString("key_obj"));
        presenter.fetchExamPagerAlt(new SendBase<>(d));
    }

    public void setCallback(AnswerCardCallback callback) {
        this.callback = callback;
    }

    @Override
    public SendBaseView createPresenter() {
        return new ExamPaperPresenter(this);
    }

    @Override
    public String getTitle() {
        // Type 7 shows no title; other types use "key_title" read in onAttach.
        return getArguments().getInt("key_type", 0) == 7 ? null : title;
    }

    @Override
    public void initData(final Bundle savedInstanceState) {
        // Event 4097 with true moves to the next question; the subscription ends with the fragment
        // lifecycle.
        RxBus.getInstance().observe(4097, Boolean.class)
                .compose(bindToLifecycle())
                .subscribe(next -> {
                    onNextQuestion(next);
                });
    }

    /**
     * Moves one page forward but never past the last: with 5 pages, page 4 stays 4.
     */
    private void onNextQuestion(Boolean event) throws Exception {
        if (event) {
            int size = pagerAdapter.getItemCount();
            int position = binding.vpPager.getCurrentItem();
            if (position < size - 1) {
                position++;
            } else {
                position = size - 1;
            }
            binding.vpPager.setCurrentItem(position);
        }
    }

    @Override
    public void initView(final Bundle savedInstanceState) {
        // The answer card is built lazily on first tap and reused until a new load clears it.
        binding.btnAnswerCard.setOnClickListener(v -> {
            if (answerCardWindow == null) {
                initAnswerCard();
            }
            if (!answerCardWindow.isShowing()) {
                answerCardWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM, -1, -2);
            }
        });
        // Parse button starts visible unless "key_bool" is set; page selection then also hides it
        // for answered questions.
        binding.btnParse.setVisibility(getArguments().getBoolean("key_bool", false) ? View.GONE : View.VISIBLE);
        binding.vpPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (examPager != null) {
                    binding.btnParse.setVisibility(!getArguments().getBoolean("key_bool") && !examPager.getItems().get(position).isAnwsered() ? View.VISIBLE : View.GONE);
                }
            }
        });
        binding.btnParse.setOnClickListener(v -> {
            // Finds the shown question page by the "f"+position tag ViewPager2 gives it and asks
            // it to reveal its answer.
            CampExamQuestionFragment fragment = (CampExamQuestionFragment) getChildFragmentManager().findFragmentByTag("f" + binding.vpPager.getCurrentItem());
            fragment.showBlankAnswer();
        });
        binding.btnCommit.setOnClickListener(this::onSubmitClick);
        binding.btnReport.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View v) {
        if (callback != null) {
            callback.onClose();
        }
    }

    /**
     * Scans until the first unanswered question; if all are answered the paper is submitted at
     * once, otherwise a confirmation is shown. With no questions pass stays false, so the dialog
     * shows.
     */
    private void onSubmitClick(View v) {
        boolean pass = false;

        for (int i = 0; i < examPager.getItems().size(); i++) {
            pass = examPager.getItems().get(i).isAnwsered();
            if(!pass){
                break;
            }
        }
        if (pass) {
            submitExam();
        } else {
            DialogBuilder.create(getActivity(), 3, false)
                    .setMessage("有题目未作答,是否确认交卷?")
                    .setCancelText("取消").setConfirmText("确定")
                    .setConfirmClickListener(confirmDialog -> onSubmitConfirm(confirmDialog))
                    .show();
        }
    }

    private void onSubmitConfirm(ConfirmDialog confirmDialog) {
        confirmDialog.dismiss();
        submitExam();
    }

    /**
     * Clamps the position into the question range, e.g. -3 gives 0 and 15 with 10 questions gives
     * 9, then refreshes that page and shows it.
     */
    public void setCurrentPosition(int position) {
        if (position < 1) {
            position = 0;
        }
        if (position > examPager.getItems().size() - 1) {
            position = examPager.getItems().size() - 1;
        }
        pagerAdapter.notifyItemChanged(position);
        binding.vpPager.setCurrentItem(position);
    }

    /**
     * Builds a grid popup with one header per run of consecutive questions sharing a type name,
     * followed by those questions: types A, A, B give header A, questions 0 and 1, header B,
     * question 2.
     */
    public final void initAnswerCard() {
        PopupAnswerCardBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.pw_camp_test_pager_answer_card, null, false);
        binding.w.setOnClickListener(this::dismissAnswerCard);
        List<MultiItemEntity> list = new ArrayList<>();
        List<VideoItem> videos = null;
        ChapterItem chapterItem = null;
        // 按题型分组，每组一个标题项，组内为题目项
        for (int i = 0; i < examPager.getItems().size(); i++) {
            ExamPagerQuestion item = examPager.getItems().get(i);
            // Starts a new group on the first item or when the type name changes; the previous
            // group's items are attached before the new header replaces it.
            if (i == 0 || !item.getTypeName().equals(examPager.getItems().get(i - 1).getTypeName())) {
                if (i > 0) {
                    chapterItem.setSubItems(videos);
                }
                chapterItem = new ChapterItem<>();
                chapterItem.setTitle(item.getTypeName());
                list.add(chapterItem);
                videos = new ArrayList<>();
            }
            // Stores the question's paper index so a cell tap and questionListener can map back to
            // the pager page.
            item.setPosition(i);
            videos.add(new VideoItem(item));
        }
        // Attaches the last group, which the loop never closes.
        chapterItem.setSubItems(videos);
        answerCardAdapter = new ExamQuestionAdapter(list);
        answerCardAdapter.setSpanSizeLookup((gridLayoutManager, position) -> getSpanSize(gridLayoutManager, position));
        // Seven columns: question cells take one each, headers take all seven via getSpanSize.
        binding.x.setLayoutManager(new GridLayoutManager(getActivity(), 7));
        answerCardAdapter.setOnItemClickListener((adapter, view, position) -> {
            onAnswerCardItemClick(adapter, view, position);
        });
        binding.x.setAdapter(answerCardAdapter);
        // Headers start expanded so every question cell is visible without tapping.
        answerCardAdapter.expandAll();

        // Full-screen focusable popup; a background drawable is set so outside touches and back
        // can dismiss it.
        answerCardWindow = new PopupWindow(binding.getRoot(), -1, -1, true);
        answerCardWindow.setAnimationStyle(com.th.kjjl.R.anim.page_from_bottom);
        answerCardWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * Only question cells (view type 20) navigate; taps on headers do nothing.
     */
    private void onAnswerCardItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 题目项
        if (adapter.getItemViewType(position) == 20) {
            answerCardWindow.dismiss();
            VideoItem item = (VideoItem) answerCardAdapter.getItem(position);
            answerCardWindow.dismiss();
            binding.vpPager.setCurrentItem(((ExamPagerQuestion) item.getData()).getPosition());
        }
    }

    private void dismissAnswerCard(View view) {
        answerCardWindow.dismiss();
    }

    private int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
        // 标题项占满一行
        return answerCardAdapter.getItemViewType(position) == 10 ? 7 : 1;
    }

    @Override
    public void onTitleChanged(final String title) {
        // Posts refresh event 4099, which KnowledgePointFragment observes to reload its list.
        RxBus.getInstance().post(4099, Boolean.TRUE);
    }


    @Override
    public void onAttach(final Context context) {
        // Arguments are read before super.onAttach so title, exam id and type are set before the
        // base class does any setup.
        title = getArguments().getString("key_title");
        examId = getArguments().getString("key_data");
        pagerType = getArguments().getInt("key_type");
        super.onAttach(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes keys for every position cached by any loaded paper.
        if (examPager != null) {
            // Loops to the larger of the cached count and current size so keys from an earlier,
            // longer paper are also removed.
            for (int i = 0; i < Math.max(cachedItemCount, examPager.getItems().size()); i++) {
                DataCache.getInstance().remove("key_data" + i);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needLoad) {
            // Type 6 loads by knowledge id with fetchExamPager; every other type loads by exam id
            // with fetchExamPagerAlt, restarting only when "try_again" is set.
            if (getArguments().getInt("key_type", 0) != 6) {
                String examId = getArguments().getString("key_data");
                JSONObject d = new JSONObject();
                d.put("examId", examId);
                d.put("restart", getArguments().getBoolean("try_again", false));
                d.put("outputStyle", 0);
                d.put("userId", LoginUtil.getUser().getId());
                d.put("taskId", getArguments().getString("key_obj"));
                presenter.fetchExamPagerAlt(new SendBase<>(d));
            } else {
                String knowledgeId = getArguments().getString("key_data");
                JSONObject d = new JSONObject();
                d.put("knowledgeId", knowledgeId);
                presenter.fetchExamPager(new SendBase<>(d));
            }
            needLoad = false;
        }
    }

    @Override
    public void onError(Throwable t) {
        // Any presenter error shows the empty view; the pager is left as it was.
        binding.viewEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * Same requests as onResume but with restart forced true for non-type-6 papers; the reloaded
     * paper arrives in onExamLoaded.
     */
    public void restartExam() {
        if (getArguments().getInt("key_type", 0) != 6) {
            JSONObject d = new JSONObject();
            d.put("examId", examId);
            d.put("restart", true);
            d.put("outputStyle", 0);
            d.put("userId", LoginUtil.getUser().getId());
            d.put("taskId", getArguments().getString("key_obj"));
            presenter.fetchExamPagerAlt(new SendBase<>(d));
        } else {
            //再次做题模式
            String knowledgeId = getArguments().getString("key_data");
            JSONObject d = new JSONObject();
            d.put("knowledgeId", knowledgeId);
            presenter.fetchExamPager(new SendBase<>(d));

        }
    }

    public final void submitExam() {
        // Type 6 never commits to the server; in review mode the commit button means "do it
        // again", so it leaves review, reloads and relabels the button.
        if (getArguments().getInt("key_type", 0) == 6) {
            if (getArguments().getBoolean("check_parsing")) {
                getArguments().putBoolean("check_parsing", false);
                restartExam();
                binding.btnCommit.setText("交卷");
                return;
            }
            int pass = 0;
            for (int i = 0; i < examPager.getItems().size(); i++) {
                if (examPager.getItems().get(i).isAnwsered() && !examPager.getItems().get(i).isWrong()) {
                    pass++;
                }
            }
            // Percentage to two places, half up: 7 of 9 gives 700/9 = 77.78, 6 of 10 gives 60.00.
            BigDecimal desimal = new BigDecimal(pass).multiply(new BigDecimal(100)).divide(new BigDecimal(examPager.getItems().size()), 2, RoundingMode.HALF_UP);
            ExamResultDialog dialog = new ExamResultDialog(activity, com.th.kjjl.R.style.alert_dialog);
            boolean passed = true;
            examPager.setSubmit(true);
            // Unlike the server path, exactly 60 passes here.
            passed = desimal.compareTo(new BigDecimal(60)) >= 0;
            // Trailing zeros are dropped for display, so 60.00 shows as 60 and 77.50 as 77.5.
            dialog.setResult(passed, pass, examPager.getItems().size(), "" + desimal.stripTrailingZeros().toPlainString(), v -> {
                onResultDialogClick(v);
            });
            dialog.show();
            JSONObject d = new JSONObject();
            d.put("knowledgeId", getArguments().getString("key_data"));
            d.put("taskId", getArguments().getString("key_obj"));
            // Reports the pass status (1 or 0) for this knowledge point alongside showing the
            // dialog.
            d.put("status", desimal.compareTo(new BigDecimal(60)) >= 0 ? 1 : 0);
            presenter.fetchExamNote(new SendBase<>(d));
        } else if (getArguments().getInt("key_type", 0) == 7 && getArguments().getBoolean("check_parsing", false)) {
            if (callback != null) {
                callback.onClose();
            } else {
                ((ActivityApp) getActivity()).popFragment();
            }
        } else {
            JSONObject d = new JSONObject();
            d.put("anwserLogId", examPager.getAnwserLogId());
            d.put("taskId", getArguments().getString("key_obj"));
            d.put("termId", ((ActivityCamp) getActivity()).getCamp().getId());
            // The server reply arrives in onCommitResult, which routes by type.
            presenter.commitExam(new SendBase<>(d));
        }
    }

    /**
     * Analysis puts the paper in review mode and returns to the first question; pages created
     * after this get "check_parsing" true in their arguments. Repeat leaves review and reloads
     * with a restart.
     */
    private void onResultDialogClick(View v) {
        if (v.getId() == R.id.btnAnalysis) {
            getArguments().putBoolean("check_parsing", true);
            binding.vpPager.setCurrentItem(0);
            binding.btnCommit.setText("再做一遍");
        } else if (v.getId() == R.id.btnRepet) {
            getArguments().putBoolean("check_parsing", false);
            restartExam();
            binding.btnCommit.setText("交卷");
        }
    }

    public interface QuestionSelectListener {
        void onQuestionSelected(int position);
    }

    public interface AnswerCardCallback {
        void onPagerFinished();

        void onClose();
    }

    /**
     * Called by a question page after an answer; it refreshes that question's card cell, then
     * offers submission when every question reports isSubmit.
     */
    public QuestionSelectListener questionListener = new QuestionSelectListener() {
        @Override
        public void onQuestionSelected(int position) {
            if (answerCardAdapter != null) {
                int titleIdx = -1;
                // A question's adapter index is at least its position plus one, because a title
                // precedes it. Question 0, for example, is at index 1. The loop stops at the
                // matching question item or at the end of the adapter.
                for (int i = position + 1; i < answerCardAdapter.getItemCount(); i++) {
                    if (answerCardAdapter.getItemViewType(i) == 20 && ((ExamPagerQuestion) ((VideoItem) answerCardAdapter.getItem(i)).getData()).getPosition() == position) {
                        titleIdx = i;
                        break;
                    }
                }
                if (titleIdx >= 0) {
                    answerCardAdapter.notifyItemChanged(titleIdx);
                }

            }
            boolean pass = true;
            for (int i = 0; i < examPager.getItems().size(); i++) {
                pass = examPager.getItems().get(i).isSubmit();
                if(!pass){
                    break;
                }
            }
            // The offer appears only when "key_bool" is set; otherwise finishing every question
            // shows nothing.
            if (pass) {
                if (getArguments().getBoolean("key_bool", false)) {
                    DialogBuilder.create(getActivity(), 0, false)
                            .setMessage("已做完所有试题,是否交卷?")
                            .setCancelText("取消")
                            .setConfirmText("交卷")
                            .setConfirmClickListener(confirmDialog -> {
                                confirmDialog.dismiss();
                                submitExam();
                            })
                            .show();
                }
            }
        }
    };
}
