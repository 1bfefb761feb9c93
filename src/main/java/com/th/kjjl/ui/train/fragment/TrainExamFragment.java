/*
 * Shows one training task's exam as a ViewPager of per-question fragments, next to a report panel;
 * toggling llExam and rlReport switches between the two. initView reads the TrainTaskBean from the
 * arguments, resolves examId and picks the panel that shows first. lazyLoadData then either loads
 * results for a finished task or calls startExam, and startExamSuccess builds the pager from the
 * returned ExamDetailBean. Answer events update that shared bean, and judgement grades it locally
 * or through ExamPresenter. The text of tvSubmit doubles as the mode that decides what a tap on it
 * does, and three boolean flags are set before startExamSuccess runs and are consumed there.
 */
package com.th.kjjl.ui.train.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.th.kjjl.App;
import com.th.kjjl.R;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.th.kjjl.databinding.FragmentTrainExamBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.th.kjjl.ui.qa.adapter.HomeFragmentPageAdapter;
import com.quaberio.kjjl.ui.qb.adapter.QBCardAdapter;
import com.th.kjjl.ui.qb.dialog.AnswerCardDialog;
import com.th.kjjl.ui.qb.dialog.AnswerResultDialog;
import com.th.kjjl.ui.qb.fragment.QBExamKsFragment;
import com.th.kjjl.ui.qb.model.AnswerResultBean;
import com.th.kjjl.ui.qb.model.ExamBean;
import com.th.kjjl.ui.qb.model.ExamDetailBean;
import com.th.kjjl.ui.qb.model.ExamResultBean;
import com.th.kjjl.ui.qb.model.PagerAnswerResult;
import com.th.kjjl.ui.qb.mvpview.ExamMvpView;
import com.quaberio.kjjl.ui.qb.presenter.ExamPresenter;
import com.th.kjjl.ui.train.TestReportActivity;
import com.th.kjjl.ui.train.model.TrainTaskBean;
import com.th.kjjl.ui.train.mvpview.TrainExamMvpView;
import com.th.kjjl.ui.train.presenter.TrainExamPresenter;
import com.th.kjjl.utils.DateUtils;
import com.th.kjjl.utils.LogUtil;
import com.th.kjjl.utils.subscribe.TrainSubscribeUtil;
import com.quaberio.kjjl.widget.RxView;
import com.quaberio.kjjl.widget.dialog.AlertDialogUtil;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;

import java.util.ArrayList;
import java.util.List;

public class TrainExamFragment extends BaseFragment<FragmentTrainExamBinding> implements ExamMvpView, TrainExamMvpView {
    /**
     * Pager index to open on the next startExamSuccess or clickItem; it is reset to 0 once
     * applied, so later rebuilds start at the first question.
     */
    int position = 0;
    /**
     * Set when the user asks to review answers; startExamSuccess clears it and returns early, so a
     * submitted beanType 1 paper stays on the question pages instead of switching to the report.
     */
    boolean clickShowAnalysis = false;
    /**
     * Same early return as clickShowAnalysis, consumed once by startExamSuccess after a restart.
     */
    boolean clickRestart = false;
    /**
     * When true, the next non-empty startExamSuccess wipes every answer from the loaded paper
     * before showing it, then clears itself.
     */
    boolean needClearAnswerLog = false;

    @InjectPresenter
    ExamPresenter examPresenter;

    @InjectPresenter
    TrainExamPresenter trainExamPresenter;

    /**
     * The paper being shown; answer events, restart and clearing change its items in place, and
     * the same item objects go to the question fragments and the answer card.
     */
    ExamDetailBean examDetailBean;
    /**
     * Stays null until the first successful start; the review, restart and report-cell handlers
     * use null to choose between loading from the server and rebuilding from examDetailBean.
     */
    List<Fragment> listFragments;
    String answerLogId, knowledgeId;

    int allCounts;
    /**
     * Graded items used by the report; clickItem looks questions up here by id, and its emptiness
     * tells the submit handler whether the report still needs loading.
     */
    List<ExamBean> allExamList;

    /**
     * Per-type slices of allExamList for types 1 to 5, each backing one six-column grid in the
     * report.
     */
    List<ExamBean> listSingle, listMulti, listJudge, listFillBlank, listQa;
    QBCardAdapter listSingleAdapter, listMultiAdapter, listJudgeAdapter, listFillBlankAdapter, listQaAdapter;
    TrainTaskBean trainTaskBean;

    ExamBean currentExamBean;
    ViewPager.OnPageChangeListener pageChangeListener;
    AnswerCardDialog answerCardDialog;
    AnswerResultDialog answerResultDialog;
    String testExamId;
    /**
     * Id used to start the paper and fetch results; it starts equal to testExamId and initView may
     * replace it.
     */
    String examId;

    public TrainExamFragment() {
    }

    /**
     * Stores the task under "PARAM_CONTENT", the key initView reads back, so the fragment must be
     * created here for initView to find its task.
     */
    public static TrainExamFragment getInstance(TrainTaskBean task) {
        TrainExamFragment fragment = new TrainExamFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("PARAM_CONTENT", task);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void lazyLoadData() {
        // Neither a knowledge id nor a testing exam id means a plain task. A finished beanType 0
        // task loads results, ranking and study time for the report; an unfinished one starts with
        // answers cleared. With either id, the task's isRestart value is passed through as
        // isContinue.
        if (TextUtils.isEmpty(knowledgeId) && TextUtils.isEmpty(testExamId)) {
            if (trainTaskBean.getBeanType() == 0) {
                if (trainTaskBean.isIsFinished()) { //已完成
                    trainExamPresenter.getExamResult(examId);
                    trainExamPresenter.getSingleExamSummaryInfo(examId, 0);
                    trainExamPresenter.getTask(trainTaskBean.getId());
                } else {
                    needClearAnswerLog = true;
                    startExam(false);
                }
            } else {
                startExam(false);
            }

        } else {
            needClearAnswerLog = false;
            startExam(trainTaskBean.isRestart());
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Throws if the fragment was not created through getInstance, because getArguments would
        // then be null.
        trainTaskBean = (TrainTaskBean) getArguments().getSerializable("PARAM_CONTENT");
        testExamId = trainTaskBean.getTestingExamId();
        examId = testExamId;

        knowledgeId = trainTaskBean.getKnowledgeId();
        if (TextUtils.isEmpty(knowledgeId) && TextUtils.isEmpty(testExamId)) {
            if (trainTaskBean.isIsFinished()) { //已完成
                //查看数据
                vb.llExam.setVisibility(View.GONE);
                vb.rlReport.setVisibility(View.VISIBLE);
            } else {
                vb.llExam.setVisibility(View.VISIBLE);
                vb.rlReport.setVisibility(View.GONE);
            }

            // On this branch testExamId is empty, so examId becomes the lesson exam id when
            // present; otherwise it becomes the project id for proType 1, 2 or 6, and otherwise it
            // stays empty.
            if (!TextUtils.isEmpty(trainTaskBean.getLessonExamId())) {
                examId = trainTaskBean.getLessonExamId();
            } else {
                if (trainTaskBean.getProType() == 1 || trainTaskBean.getProType() == 6 || trainTaskBean.getProType() == 2) {
                    examId = trainTaskBean.getProId();
                }
            }

        } else {
            //做题
            vb.llExam.setVisibility(View.VISIBLE);
            vb.rlReport.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(testExamId)) {
                // For a testing exam the button reads "交卷" (submit) when restarting, otherwise
                // "测试报告", which the click handler routes to TestReportActivity.
                vb.tvSubmit.setText(trainTaskBean.isRestart() ? "交卷" : "测试报告");
            }
        }
        LogUtil.e("examId>>" + examId);

        answerCardDialog = new AnswerCardDialog(mContext);
        // Tapping a question in the answer card moves the pager to that index.
        answerCardDialog.setOnClickQuestionListener((qIdx) -> vb.viewPager.setCurrentItem(qIdx));

        answerResultDialog = new AnswerResultDialog(mContext);
        // Type 2 means restart: it puts the label back from "已交卷" to "交卷" and clears the submit
        // state and every item's answer, wrong and submitted flags. Any other type means review.
        // Both then rebuild the pager from the same bean, and the flag set here keeps
        // startExamSuccess from switching to the report.
        answerResultDialog.setOnClickJoinListener((type) -> {
            if (type == 2) {  //restart
                clickRestart = true;
                if (vb.tvSubmit.getText().toString().equals("已交卷")) {
                    vb.tvSubmit.setText("交卷");
                }
                examDetailBean.setIsSubmit(false);
                for (int i = 0; i < examDetailBean.getItems().size(); i++) {
                    examDetailBean.getItems().get(i).setIsWrong(false);
                    examDetailBean.getItems().get(i).setIsSubmit(false);
                    examDetailBean.getItems().get(i).setIsAnwsered(false);
                    examDetailBean.getItems().get(i).setUserAnwser("");
                }
            } else {
                clickShowAnalysis = true;
            }
            startExamSuccess(examDetailBean);
        });
        // Creates the lists and adapters that setExamList later clears and notifies, so it has to
        // run before any result callback.
        initReport();
    }

    @Override
    public void initClick() {
        // The card opens only after a paper has loaded.
        RxView.clicks(vb.tvCard, (o) -> {
            if (examDetailBean != null) {
                answerCardDialog.setExamList(examDetailBean.getItems());
                answerCardDialog.show();
            }
        });

        // The current label is the state. "交卷" submits or shows the report, "做题报告" shows the
        // report, "测试报告" opens the test report and finishes the host, and "已交卷" reopens the result
        // dialog.
        RxView.clicks(vb.tvSubmit, (o) -> {
            if (vb.tvSubmit.getText().toString().equals("交卷")) {
                if (examDetailBean != null) {
                    LogUtil.e("1");
                    // The paper is already graded, so the report shows. Results are requested only
                    // while allExamList is empty, meaning the report has not been filled yet. Task
                    // time is requested only for beanType 0.
                    if (examDetailBean.isIsSubmit()) {
                        LogUtil.e("2");
                        //has submit
                        vb.llExam.setVisibility(View.GONE);
                        vb.rlReport.setVisibility(View.VISIBLE);
                        if (allExamList.isEmpty()) {
                            LogUtil.e("3");
                            trainExamPresenter.getExamResult(examId);
                            trainExamPresenter.getSingleExamSummaryInfo(examId, 0);
                            if (trainTaskBean.getBeanType() == 0) {
                                trainExamPresenter.getTask(trainTaskBean.getId());
                            }
                        }
                    } else {
                        // The confirm text depends on whether getAnswerCounts equals allCounts, so
                        // unanswered questions produce a warning; confirming runs judgement.
                        LogUtil.e("4");
                        //submit
                        AlertDialogUtil.show(mContext, getAnswerCounts() == allCounts ? "您确定交卷吗？" : "您还有题目尚未做完，确定交卷吗？",
                                "立即交卷", "取消", (view) -> {
                                    judgement();
                                });
                        LogUtil.e("5");
                    }
                }

            } else if (vb.tvSubmit.getText().toString().equals("做题报告")) {
                vb.llExam.setVisibility(View.GONE);
                vb.rlReport.setVisibility(View.VISIBLE);
            } else if (vb.tvSubmit.getText().toString().equals("测试报告")) {
                // Passes the same task on and finishes the host activity, so going back does not
                // return to this paper.
                Intent intent = new Intent(mContext, TestReportActivity.class);
                intent.putExtra("PARAM_CONTENT", trainTaskBean);
                mContext.startActivity(intent);
                mContext.finish();
            } else if (vb.tvSubmit.getText().toString().equals("已交卷")) {
                answerResultDialog.show();
            }
        });

        // Review shows the question pages labelled "做题报告", so the next tap on the button returns
        // to the report. It loads the paper without clearing answers when no pager exists yet,
        // otherwise it rebuilds from memory.
        RxView.clicks(vb.tvShowAnalysis, (o) -> {
            clickShowAnalysis = true;
            vb.llExam.setVisibility(View.VISIBLE);
            vb.rlReport.setVisibility(View.GONE);
            vb.tvSubmit.setText("做题报告");
            if (listFragments == null) {
                needClearAnswerLog = false;
                startExam(false);
            } else {
                startExamSuccess(examDetailBean);
            }
        });

        // Restart loads the paper with needClearAnswerLog set when no pager exists yet. Otherwise
        // it clears the paper in memory, as the result dialog does, and rebuilds; clickRestart
        // keeps the pages visible.
        RxView.clicks(vb.tvRestart, (o) -> {
            clickRestart = true;
            vb.llExam.setVisibility(View.VISIBLE);
            vb.rlReport.setVisibility(View.GONE);
            vb.tvSubmit.setText("交卷");
            if (listFragments == null) {
                needClearAnswerLog = true;
                startExam(false);
            } else {
                examDetailBean.setIsSubmit(false);
                for (int i = 0; i < examDetailBean.getItems().size(); i++) {
                    examDetailBean.getItems().get(i).setIsWrong(false);
                    examDetailBean.getItems().get(i).setIsSubmit(false);
                    examDetailBean.getItems().get(i).setIsAnwsered(false);
                    examDetailBean.getItems().get(i).setUserAnwser("");
                }
                startExamSuccess(examDetailBean);
            }
        });
    }

    /**
     * Knowledge practice is graded here: correct means answered and not wrong, and the pass flag
     * is 1 only above 60 percent by integer division. For example 6 of 10 gives 60 and 0, and 2 of
     * 3 gives 66 and 1. Other papers are graded by the server, by bean type; other bean types do
     * nothing.
     */
    public void judgement() {
        if (!TextUtils.isEmpty(knowledgeId)) {
            vb.tvSubmit.setText("已交卷");
            //修改知识点刷题状态
            examDetailBean.setIsSubmit(true);
            int rightCounts = 0;
            for (int i = 0; i < examDetailBean.getItems().size(); i++) {
                ExamBean mExamBean = examDetailBean.getItems().get(i);
                if (mExamBean.isIsAnwsered()) {
                    if (!mExamBean.isIsWrong()) {
                        rightCounts++;
                    }
                }
            }
            // The callback passed here posts REFRESH_KNOWLEDGE_LIST through App.post.
            TrainSubscribeUtil.updateKnowledge(mContext,
                    trainTaskBean.getId(),
                    trainTaskBean.getKnowledgeId(),
                    rightCounts * 100 / examDetailBean.getItems().size() <= 60 ? 0 : 1,
                    () -> App.post(MsgCode.REFRESH_KNOWLEDGE_LIST));

            // The dialog shows the correct count over the total; its restart and review buttons
            // reach the listener set in initView.
            answerResultDialog.showDialog(rightCounts, examDetailBean.getItems().size());
        } else {
            // beanType 0 submits the paper with the task and term ids, and beanType 1 judges by
            // answer log id alone. Each shows loading, which judgementSuccess or fail dismisses.
            if (trainTaskBean.getBeanType() == 0) {
                showLoading();
                examPresenter.judgmentPaper(answerLogId, trainTaskBean.getId(), trainTaskBean.getTermId());
            } else if (trainTaskBean.getBeanType() == 1) {
                showLoading();
                examPresenter.judgment(answerLogId);
            }
        }
    }


    @Override
    public void judgementSuccess(ExamResultBean bean) {
        dismissLoading();
        App.post(MsgCode.TRAIN_JUDGEMENT);
        //修改本地状态
        examDetailBean.setIsSubmit(true);
        if (TextUtils.isEmpty(testExamId)) {
            vb.tvSubmit.setText("做题报告");
            vb.llExam.setVisibility(View.GONE);
            vb.rlReport.setVisibility(View.VISIBLE);
            trainExamPresenter.getExamResult(examId);
            trainExamPresenter.getSingleExamSummaryInfo(examId, 0);
            if (trainTaskBean.getBeanType() == 0) {
                trainExamPresenter.getTask(trainTaskBean.getId());
            }
        } else {
            Intent intent = new Intent(mContext, TestReportActivity.class);
            intent.putExtra("PARAM_CONTENT", trainTaskBean);
            mContext.startActivity(intent);
            mContext.finish();
        }
    }

    @Override
    public void getSingleExamSummaryInfoSuccess(ExamResultBean bean) {
        // Shows the global ranking as plain text.
        vb.tvSort.setText(bean.getGlobalRanking() + "");
    }

    @Override
    public void getAnswerCardSuccess(ExamDetailBean bean) {

    }

    @Override
    public void getPagerAnswerResultSuccess(PagerAnswerResult bean) {

    }

    @Override
    public void getExamResultSuccess(ExamDetailBean bean) {
        // Fills the report grids and counts from the graded items; a null bean or item list leaves
        // the report as it was.
        if (bean != null && bean.getItems() != null) {
            setExamList(bean.getItems());
            if (trainTaskBean.getBeanType() == 1) {
                for (int i = 0; i < bean.getItems().size(); i++) {
                    ExamBean mExamBean = bean.getItems().get(i);
                    if (mExamBean.isIsAnwsered()) {
                        mExamBean.isIsWrong();
                    }
                }
            }
        }

    }

    @Override
    public void getTaskSuccess(TrainTaskBean bean) {
        if (bean == null) {
            return;
        }
        // Integer division by 60, so a studyTime of 150 shows as 2.
        vb.tvStudyTime.setText(bean.getStudyTime() / 60 + "");
    }

    /**
     * Builds the lists and their adapters once. The adapters keep these list objects, so
     * setExamList has to clear and refill the same lists rather than replace them. The header
     * shows today's date and weekday.
     */
    public void initReport() {
        vb.tvReportDate.setText(DateUtils.getTodayDateMMdd() + "（" + DateUtils.week() + "） 打卡");

        allExamList = new ArrayList<>();
        listSingle = new ArrayList<>();
        listMulti = new ArrayList<>();
        listJudge = new ArrayList<>();
        listFillBlank = new ArrayList<>();
        listQa = new ArrayList<>();

        listSingleAdapter = new QBCardAdapter(mContext, listSingle);
        listMultiAdapter = new QBCardAdapter(mContext, listMulti);
        listJudgeAdapter = new QBCardAdapter(mContext, listJudge);
        listFillBlankAdapter = new QBCardAdapter(mContext, listFillBlank);
        listQaAdapter = new QBCardAdapter(mContext, listQa);

        listSingleAdapter.setType(1);
        listMultiAdapter.setType(1);
        listJudgeAdapter.setType(1);
        listFillBlankAdapter.setType(1);
        listQaAdapter.setType(1);

        vb.mRecyclerViewSingle.setLayoutManager(new GridLayoutManager(mContext, 6));
        vb.mRecyclerViewSingle.setAdapter(listSingleAdapter);

        vb.mRecyclerViewMulti.setLayoutManager(new GridLayoutManager(mContext, 6));
        vb.mRecyclerViewMulti.setAdapter(listMultiAdapter);

        vb.mRecyclerViewJudge.setLayoutManager(new GridLayoutManager(mContext, 6));
        vb.mRecyclerViewJudge.setAdapter(listJudgeAdapter);

        vb.mRecyclerViewFillBlank.setLayoutManager(new GridLayoutManager(mContext, 6));
        vb.mRecyclerViewFillBlank.setAdapter(listFillBlankAdapter);

        vb.mRecyclerViewQa.setLayoutManager(new GridLayoutManager(mContext, 6));
        vb.mRecyclerViewQa.setAdapter(listQaAdapter);

        // Each grid maps the tapped position into its own type list and hands that item to
        // clickItem.
        listSingleAdapter.setOnItemClickListener((position -> {
            clickItem(listSingle.get(position));
        }));

        listMultiAdapter.setOnItemClickListener((position -> {
            clickItem(listMulti.get(position));
        }));

        listJudgeAdapter.setOnItemClickListener((position -> {
            clickItem(listJudge.get(position));
        }));

        listFillBlankAdapter.setOnItemClickListener((position -> {
            clickItem(listFillBlank.get(position));
        }));

        listQaAdapter.setOnItemClickListener((position -> {
            clickItem(listQa.get(position));
        }));
    }

    /**
     * Finds the question's index in allExamList by id and uses that index as the pager index,
     * which expects results and paper to share one order. An id with no match does nothing.
     */
    public void clickItem(ExamBean examBean) {
        for (int i = 0; i < allExamList.size(); i++) {
            if (examBean.getQuestionId() == allExamList.get(i).getQuestionId()) {
                vb.llExam.setVisibility(View.VISIBLE);
                vb.rlReport.setVisibility(View.GONE);
                vb.tvSubmit.setText("做题报告");
                position = i;

                // Without a pager, the index is kept in position for startExamSuccess to apply
                // after loading; otherwise the pager jumps at once and position is reset.
                if (listFragments == null) {
                    needClearAnswerLog = false;
                    startExam(false);
                } else {
                    vb.tvCurrent.setText("" + (position + 1));
                    vb.viewPager.setCurrentItem(position);
                    position = 0;
                }
                break;
            }
        }
    }


    /**
     * auto to next
     */
    public void autoToNext() {
        // Stays on the last page rather than going past it.
        if (vb.viewPager.getCurrentItem() == allCounts - 1) return;
        vb.viewPager.setCurrentItem(vb.viewPager.getCurrentItem() + 1, true);
    }

    public void setQuestionInfo(ExamBean bean) {
        // Type codes 1 to 6 set the header label and background; any other code leaves the
        // previous label in place.
        switch (bean.getType()) {
            case 1:
                vb.flQuestionType.setBackgroundColor(getColorRes(R.color.def_bg_ui));
                vb.tvQuestionType.setText("单选题");
                break;
            case 2:
                vb.flQuestionType.setBackgroundColor(getColorRes(R.color.def_bg_ui));
                vb.tvQuestionType.setText("多选题");
                break;
            case 3:
                vb.flQuestionType.setBackgroundColor(getColorRes(R.color.def_bg_ui));
                vb.tvQuestionType.setText("判断题");
                break;
            case 4:
                vb.flQuestionType.setBackgroundColor(getColorRes(R.color.def_bg_ui));
                vb.tvQuestionType.setText("填空题");
                break;
            case 5:
                vb.flQuestionType.setBackgroundColor(getColorRes(R.color.def_bg_ui));
                vb.tvQuestionType.setText("问答题");
                break;
            case 6:
                vb.flQuestionType.setBackgroundColor(getColorRes(R.color.white));
                vb.tvQuestionType.setText("材料题");
                break;
        }

        // An item with a parentId above 0 is labelled as a material question whatever its type.
        // This reads currentExamBean, which each caller sets to the same bean just before the
        // call.
        if (currentExamBean.getParentId() > 0) {
            vb.flQuestionType.setBackgroundColor(getColorRes(R.color.white));
            vb.tvQuestionType.setText("材料题");
        }
    }

    /**
     * Knowledge practice starts through startExamAuto by knowledge id; otherwise examId and
     * isContinue go to startExam. Either result arrives in startExamSuccess.
     */
    public void startExam(boolean isContinue) {
        if (!TextUtils.isEmpty(knowledgeId)) {
            examPresenter.startExamAuto(knowledgeId);
        } else {
            examPresenter.startExam(examId, isContinue);
        }
    }

    @Override
    public void startExamSuccess(ExamDetailBean bean) {
        dismissLoading();
        // A null or empty paper is ignored and keeps the previous pager and state.
        if (bean != null && bean.getItems() != null && !bean.getItems().isEmpty()) {
            // Clearing happens before the bean is stored and before the fragments receive their
            // items, so every page starts blank.
            if (needClearAnswerLog) {
                needClearAnswerLog = false;
                bean.setIsSubmit(false);
                for (int i = 0; i < bean.getItems().size(); i++) {
                    bean.getItems().get(i).setIsWrong(false);
                    bean.getItems().get(i).setIsSubmit(false);
                    bean.getItems().get(i).setIsAnwsered(false);
                    bean.getItems().get(i).setUserAnwser("");
                }
            }

            this.examDetailBean = bean;
            answerLogId = bean.getAnwserLogId();
            LogUtil.e("startExamSuccess");
            allCounts = bean.getItems().size();
            // A pending position from clickItem shows as position + 1, so index 4 shows "5".
            vb.tvCurrent.setText(position > 0 ? "" + (position + 1) : "1");
            vb.tvAll.setText("/" + allCounts);
            // The header is set from the first item here, then reset below once setCurrentItem has
            // applied position.
            currentExamBean = bean.getItems().get(0);
            setQuestionInfo(currentExamBean);
            listFragments = new ArrayList<>();
            // Each page fragment receives the submit state and a flag for papers without a
            // knowledge id when it is created. Changing submit state therefore means rebuilding
            // the pager, which is why restart and review call this method again.
            for (int i = 0; i < allCounts; i++) {
                listFragments.add(QBExamKsFragment.getInstance(
                        answerLogId,
                        examId,
                        bean.getItems().get(i),
                        bean.isIsSubmit(),
                        TextUtils.isEmpty(knowledgeId)));
            }
            HomeFragmentPageAdapter adapter = new HomeFragmentPageAdapter(getChildFragmentManager(), listFragments);
            vb.viewPager.setAdapter(adapter);
            vb.viewPager.setCurrentItem(position);
            currentExamBean = bean.getItems().get(vb.viewPager.getCurrentItem());
            setQuestionInfo(currentExamBean);
            // Cleared so the next rebuild starts at the first page unless clickItem sets it again.
            position = 0;

            // The old listener is removed first so rebuilds do not stack listeners that still hold
            // an earlier bean.
            if (pageChangeListener != null) {
                vb.viewPager.removeOnPageChangeListener(pageChangeListener);
            }
            pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    vb.tvCurrent.setText((position + 1) + "");
                    // Reads from the bean this listener was created with, which is the same object
                    // stored in examDetailBean.
                    currentExamBean = bean.getItems().get(position);
                    setQuestionInfo(currentExamBean);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            };
            vb.viewPager.addOnPageChangeListener(pageChangeListener);

            //已交卷 显示答题报告
            if (trainTaskBean.getBeanType() == 1 && bean.isIsSubmit()) {
                // A submitted beanType 1 paper switches to the report by default. A pending review
                // or restart flag skips this once and is cleared.
                if (clickShowAnalysis) {
                    clickShowAnalysis = false;
                    return;
                }

                if (clickRestart) {
                    clickRestart = false;
                    return;
                }

                vb.tvSubmit.setText("做题报告");
                vb.llExam.setVisibility(View.GONE);
                vb.rlReport.setVisibility(View.VISIBLE);
                trainExamPresenter.getExamResult(examId);
                trainExamPresenter.getSingleExamSummaryInfo(examId, 0);
            }
        }
    }

    @Override
    public void submitAnswerFail(int code, String msg) {

    }

    @Override
    public void submitAnswerSuccess(AnswerResultBean bean) {
    }

    /**
     * A null or empty list leaves the report untouched. Correct means answered and not wrong, and
     * the percentage uses integer division, so 7 of 9 shows 77. Items of other types count in the
     * totals but land in no grid.
     */
    public void setExamList(List<ExamBean> list) {
        if (list != null && list.size() > 0) {
            allExamList.clear();
            listSingle.clear();
            listMulti.clear();
            listJudge.clear();
            listFillBlank.clear();
            listQa.clear();

            allExamList.addAll(list);
            int counts = 0;
            for (int i = 0; i < allExamList.size(); i++) {
                ExamBean bean = allExamList.get(i);
                if (bean.isIsAnwsered()) {
                    if (!bean.isIsWrong()) {
                        counts++;
                    }
                }

                switch (bean.getType()) {
                    case 1: //single
                        listSingle.add(bean);
                        break;
                    case 2: //multiple
                        listMulti.add(bean);
                        break;
                    case 3: //judge
                        listJudge.add(bean);
                        break;
                    case 4: //fill blank
                        listFillBlank.add(bean);
                        break;
                    case 5: //qa
                        listQa.add(bean);
                        break;
                }
            }

            vb.tvAllCounts.setText(list.size() + "");
            vb.tvRightCounts.setText(counts + "");
            vb.tvErrorCounts.setText((list.size() - counts) + "");
            vb.tvRightPercent.setText(String.valueOf(counts * 100 / list.size()));

            // The adapters hold the cleared and refilled lists, so notifying them is enough to
            // redraw.
            listSingleAdapter.notifyDataSetChanged();
            listMultiAdapter.notifyDataSetChanged();
            listJudgeAdapter.notifyDataSetChanged();
            listFillBlankAdapter.notifyDataSetChanged();
            listQaAdapter.notifyDataSetChanged();

            // Sections whose type has no questions are hidden.
            vb.llSingle.setVisibility(listSingle.isEmpty() ? View.GONE : View.VISIBLE);
            vb.llMulti.setVisibility(listMulti.isEmpty() ? View.GONE : View.VISIBLE);
            vb.llJudge.setVisibility(listJudge.isEmpty() ? View.GONE : View.VISIBLE);
            vb.llFillBlank.setVisibility(listFillBlank.isEmpty() ? View.GONE : View.VISIBLE);
            vb.llQa.setVisibility(listQa.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void getExamResultSuccess(ExamResultBean bean) {
    }

    /**
     * Counts answered items whether right or wrong; it returns 0 before a paper has loaded.
     */
    public int getAnswerCounts() {
        int counts = 0;
        if (examDetailBean != null) {
            for (int i = 0; i < examDetailBean.getItems().size(); i++) {
                ExamBean bean = examDetailBean.getItems().get(i);
                if (bean.isIsAnwsered()) {
                    counts++;
                }
            }
        }
        LogUtil.e("getAnswerCounts>>" + counts);
        return counts;
    }

    @Override
    public void handleEventMsg(EventMsg msg) {
        super.handleEventMsg(msg);
        // Answer events are ignored while the report is showing. obj is the question id and obj2
        // an optional wrong flag that defaults to false.
        if (msg.code == MsgCode.EXAM_ANSWER_SUCCESS) {
            if (vb.rlReport.getVisibility() == View.VISIBLE) {
                return;
            }
            int questionId = (int) msg.obj;
            boolean isWrong = msg.obj2 != null ? (boolean) msg.obj2 : false;

            // Marks the first item with a matching id as answered; this expects examDetailBean to
            // be loaded, as it is whenever the pages are visible.
            for (int i = 0; i < examDetailBean.getItems().size(); i++) {
                if (examDetailBean.getItems().get(i).getQuestionId() == questionId) {
                    examDetailBean.getItems().get(i).setIsAnwsered(true);
                    examDetailBean.getItems().get(i).setIsWrong(isWrong);
                    break;
                }
            }
            //update counts
            int qCounts = getAnswerCounts();
            // On the last page submission is always offered, with wording based on completion. On
            // other pages it is offered only when every question is answered; otherwise the pager
            // advances.
            if (vb.viewPager.getCurrentItem() == allCounts - 1) {
                //立即交卷
                AlertDialogUtil.show(mContext,
                        qCounts != allCounts ? "您还有题目尚未做完，确定交卷吗？" : "您的题目已全部答完，确定交卷吗？",
                        "立即交卷",
                        "取消",
                        (o) ->
                                judgement()
                );
            } else {
                if (qCounts == allCounts) {
                    //立即交卷
                    AlertDialogUtil.show(mContext, "您的题目已全部答完，确定交卷吗？", "立即交卷", "取消",
                            (o) ->
                                    judgement()
                    );
                } else {
                    //auto to next
                    autoToNext();
                }
            }


        } else if (msg.code == MsgCode.EXAM_SELECT_ANSWER_CARD) {
            // An answer-card selection event carries the target pager index in obj.
            int qPosition = (int) msg.obj;
            vb.viewPager.setCurrentItem(qPosition);
        } else if (msg.code == MsgCode.EXAM_RESTART) {
            // Restarts through startExam with isContinue set to true.
            startExam(true);
        }
    }

    @Override
    public void fail(int e, String msg) {
        // Dismisses any loading shown by judgement before showing the error message.
        dismissLoading();
        showNetError(msg);
    }
}
