/*
 * Runs one attempt at an exam paper. initData asks the exam presenter to load the paper, and the
 * presenter calls back startExam, which builds one fragment per question in a ViewPager. startExam
 * then picks one of four paths: already submitted, resume with a prompt, a fresh countdown, or no
 * timer. Answer and navigation events from the fragments arrive through handleEventMsg, which
 * marks questions answered and either moves to the next page or offers to submit. Submitting goes
 * through judgment, and the judgement callback opens the report and reloads the paper in submitted
 * mode. The isNeedUpdate flag set along the way makes onDestroy broadcast a progress update.
 */
package com.th.kjjl.ui.qb.v2;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.th.kjjl.App;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.th.kjjl.ui.qa.adapter.HomeFragmentPageAdapter;
import com.th.kjjl.ui.qb.model.ExamDetailBean;
import com.th.kjjl.ui.qb.model.ExamResultBean;
import com.quaberio.kjjl.ui.qb.presenter.ExamCollectPresenter;
import com.quaberio.kjjl.ui.qb.presenter.ExamPresenter;
import com.th.kjjl.ui.qb.v2.fragment.QBNewExamKsFragment;
import com.quaberio.kjjl.widget.dialog.AlertDialogUtil;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;

import java.util.ArrayList;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class QBNewExamKsActivity extends QBNewExamBaseActivity {


    /**
     * Handed to the base class through getExamPresenter, so loading, restarting and submitting all
     * go through this same instance.
     */
    @InjectPresenter
    ExamPresenter examPresenter;

    @InjectPresenter
    ExamCollectPresenter examCollectPresenter;

    /**
     * Read from the launching intent and passed to the first startExam call; onNewIntent sets it
     * to true when a restart is requested.
     */
    boolean isRestart;

    /**
     * Kept so a later reload can remove the old listener before adding the new one. Without that,
     * every reload would add another listener that updates the counter and question info.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    @Override
    public void initView() {
        super.initView();
        isRestart = getIntent().getBooleanExtra("EXAM_Restart", false);
        // In exam mode the title, parse area and right icon are hidden and only the submit bar
        // shows; startExam may later show the title again for a submitted paper.
        vb.tvTitleContent.setVisibility(View.GONE);
        vb.llParse.setVisibility(View.GONE);
        vb.llSubmitPaper.setVisibility(View.VISIBLE);
        vb.ivRight.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // Loading is deferred by 50 ms instead of running directly inside initData.
        new Handler().postDelayed(() -> {
            examPresenter.startExam(examId, isRestart);
        }, 50);
    }


    @Override
    public ExamPresenter getExamPresenter() {
        return examPresenter;
    }

    @Override
    public ExamCollectPresenter getExamCollectPresenter() {
        return examCollectPresenter;
    }

    @Override
    public void startExam(ExamDetailBean examDetailBean) {
        dismissLoading();
        // With a null bean, null items or an empty list, only the loading indicator is dismissed,
        // and the pager and fields keep their previous state.
        if (examDetailBean != null && examDetailBean.getItems() != null) {
            if (examDetailBean.getItems().size() > 0) {
                vb.flQuestionType.setVisibility(View.VISIBLE);
                this.examDetailBean = examDetailBean;
                // The title field is assigned inside the condition, so it is updated even when the
                // name is empty and the text view is not.
                if (!TextUtils.isEmpty(title = examDetailBean.getExaminationName())) {
                    vb.tvTitleContent.setText(title);
                }

                // answerLogId identifies this attempt when judgment is called. elapsedInSecond is
                // the server-side time that getElapsedInSecond adds to the local countdown.
                answerLogId = examDetailBean.getAnwserLogId();
                elapsedInSecond = examDetailBean.getElapsedInSecond();
                allCounts = examDetailBean.getItems().size();
                vb.tvCurrent.setText("1");
                vb.tvAll.setText("/" + allCounts);

                // The pager starts at page 0, so the first question's info is set here by hand to
                // match the "1" counter. After this, onPageSelected keeps them in step.
                currentExamBean = examDetailBean.getItems().get(0);
                setQuestionInfo(currentExamBean);
                listFragments = new ArrayList<>();

                for (int i = 0; i < allCounts; i++) {
                    // Each fragment receives the paper's submitted flag, so after a reload with
                    // the flag set, every page opens in submitted mode.
                    listFragments.add(QBNewExamKsFragment.getInstance(subjectId, answerLogId, examId, examDetailBean.getPaperId(), examDetailBean.getItems().get(i), examDetailBean.isIsSubmit()));
                }
                HomeFragmentPageAdapter fragmentPageAdapter = new HomeFragmentPageAdapter(getSupportFragmentManager(), listFragments);
                vb.viewPager.setAdapter(fragmentPageAdapter);
                if (pageChangeListener != null) {
                    vb.viewPager.removeOnPageChangeListener(pageChangeListener);
                }
                pageChangeListener = new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Pager positions start at 0, while the counter starts at 1.
                        vb.tvCurrent.setText("" + (position + 1));
                        currentExamBean = examDetailBean.getItems().get(position);
                        setQuestionInfo(currentExamBean);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                };
                vb.viewPager.addOnPageChangeListener(pageChangeListener);
                // Papers that are not submitted and have no answer duration get no countdown and
                // no prompt.
                if (!examDetailBean.isIsSubmit()) {
                    if (examDetailBean.getAnswerDuration() > 0) {
                        if (examDetailBean.getElapsedInSecond() > 0) {
                            // If an attempt was resumed and every question is already answered,
                            // the user can only submit now or restart. Restarting reloads with
                            // isRestart true.
                            if (getAnswerCounts() == allCounts) {
                                AlertDialogUtil.show(mContext, "", "您的题目已全部答完，是否交卷？", "立即交卷", "重新开始", v -> {
                                    showLoading();
                                    examPresenter.judgment(answerLogId);
                                }, v -> {
                                    showLoading();
                                    examPresenter.startExam(examId, true);
                                });
                            } else {
                                AlertDialogUtil.show(mContext, "", "是否继续上次考试？", "继续考试", "重新开始", v -> {
                                    vb.tvTitleContent.setVisibility(View.GONE);
                                    vb.mExamCountDownView.setVisibility(View.VISIBLE);
                                    // The duration is in minutes and the elapsed time in seconds.
                                    // For example, 90 minutes with 600 seconds elapsed gives 5400
                                    // − 600 = 4800 seconds remaining.
                                    remainSec = examDetailBean.getAnswerDuration() * 60 - examDetailBean.getElapsedInSecond();
                                    startCountDown();
                                }, v -> {
                                    showLoading();
                                    examPresenter.startExam(examId, true);
                                });
                            }
                        } else {
                            vb.tvTitleContent.setVisibility(View.GONE);
                            vb.mExamCountDownView.setVisibility(View.VISIBLE);
                            remainSec = examDetailBean.getAnswerDuration() * 60;
                            startCountDown();
                        }


                    }
                } else {
                    vb.tvTitleContent.setVisibility(View.VISIBLE);
                    vb.mExamCountDownView.setVisibility(View.GONE);
                    vb.tvSubmit.setText("已交卷");
                }
            }
        }

    }



    @Override
    public void judgement(ExamResultBean examResultBean) {
        vb.tvSubmit.setText("已交卷");
        dismissLoading();
        // The report activity is opened first. The countdown stop and the reload run 50 ms later
        // on this activity, which stays on the back stack.
        Intent intent = new Intent(mContext, QBNewReportActivity.class);
        intent.putExtra("PARAM_ID", subjectId);
        intent.putExtra("PARAM_ID2", examId);
        intent.putExtra("PARAM_BOOLEAN", true);
        startActivity(intent);
        new Handler().postDelayed(() -> {
            vb.mExamCountDownView.stop();
            vb.mExamCountDownView.setVisibility(View.GONE);
            // The local flag is set before the reload, so a countdown end or a back press in
            // between treats the paper as submitted.
            examDetailBean.setIsSubmit(true);
            examPresenter.startExam(examId, false);
        }, 50);
    }

    @Override
    public void handleEventMsg(EventMsg eventMsg) {
        super.handleEventMsg(eventMsg);
        if (eventMsg.code == MsgCode.EXAM_ANSWER_SUCCESS) {
            isNeedUpdate = true;
            // obj must be the question id boxed as an Integer, or this cast throws. If no item
            // matches, type stays 0, nothing is marked, and the flow below still runs.
            int questionId = (int) eventMsg.obj;
            int type = 0;
            for (int i = 0; i < examDetailBean.getItems().size(); i++) {
                if (examDetailBean.getItems().get(i).getQuestionId() == questionId) {
                    type = examDetailBean.getItems().get(i).getType();
                    examDetailBean.getItems().get(i).setIsAnwsered(true);
                    break;
                }
            }

            // For question types 4 and 5, an answer event without obj2 is treated as a partial
            // answer, so the pager neither moves nor prompts.
            if ((type == 4 || type == 5) && eventMsg.obj2 == null) {
                //子题未答完暂不处理
            } else {
                int allAnswer = getAnswerCounts();
                // On the last page a submit dialog always appears, and its wording depends on
                // whether every question is answered. Elsewhere, a dialog appears only when
                // everything is answered; otherwise the pager advances.
                if (vb.viewPager.getCurrentItem() == allCounts - 1) {
                    AlertDialogUtil.show(mContext, allAnswer == allCounts ? "您的题目已全部答完，确定交卷吗？" : "您还有题目尚未做完，确定交卷吗？", "立即交卷", "取消", v -> {
                        showLoading();
                        examPresenter.judgment(answerLogId);
                    });
                } else {
                    if (allAnswer == allCounts) {
                        AlertDialogUtil.show(mContext, "您的题目已全部答完，确定交卷吗？", "立即交卷", "取消", v -> {
                            showLoading();
                            examPresenter.judgment(answerLogId);
                        });
                    } else {
                        autoToNext();
                    }
                }
            }
        } else if (eventMsg.code == MsgCode.EXAM_SELECT_ANSWER_CARD) {
            // obj is the 0-based page index chosen on the answer card.
            int position = (int) eventMsg.obj;
            vb.viewPager.setCurrentItem(position);
        } else if (eventMsg.code == MsgCode.EXAM_RESTART) {
            // Restarting counts as a change, so onDestroy will post the progress update. The
            // submit label is reset because the reloaded attempt is not submitted.
            isNeedUpdate = true;
            examPresenter.startExam(examId, true);
            vb.tvSubmit.setText("交卷");
        }
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only a restart request triggers a reload; other new intents are ignored here.
        if (intent.getBooleanExtra("EXAM_Restart", false)) {
            isRestart = true;
            examPresenter.startExam(examId, true);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the countdown keeps its end listener from opening a dialog on a destroyed
        // activity.
        vb.mExamCountDownView.stop();
        if (isNeedUpdate) {
            App.post(new EventMsg(MsgCode.EXAM_UPDATE_PROGRESS));
        }
    }


    public void startCountDown() {
        // remainSec must be set by the caller first. The end listener prompts only while the paper
        // is still unsubmitted, so a countdown that runs out after judgement stays silent.
        vb.mExamCountDownView.setRemainSec(remainSec);
        vb.mExamCountDownView.start();
        vb.mExamCountDownView.setOnCountTimeEndListener(() -> {
            if (!examDetailBean.isIsSubmit()) {
                AlertDialogUtil.show(mContext, "", "考试时间结束，是否交卷？", "立即交卷", "重新开始", v -> {
                    showLoading();
                    examPresenter.judgment(answerLogId);
                }, v -> {
                    showLoading();
                    examPresenter.startExam(examId, true);
                });
            }
        });
    }


    public void autoToNext() {
        // On the last page the pager does not move; handleEventMsg has already shown the submit
        // dialog there.
        if (vb.viewPager.getCurrentItem() == allCounts - 1) {
            return;
        }
        vb.viewPager.setCurrentItem(vb.viewPager.getCurrentItem() + 1, true);
    }


    @Override
    public void back() {
        // With no fragments loaded, back simply finishes. Otherwise, any full-screen video is
        // returned to portrait and the current fragment is told about it. If GSYVideoManager
        // closes a full-screen window, that alone uses up the back press.
        if (listFragments != null && !listFragments.isEmpty()) {
            if (vb.player.getOrientationUtils() != null) {
                vb.player.getOrientationUtils().backToProtVideo();
            }
            ((QBNewExamKsFragment) listFragments.get(vb.viewPager.getCurrentItem())).configurationChanged();
            if (GSYVideoManager.backFromWindowFull(this)) {
                return;
            }
        } else {
            finish();
            return;
        }

        // A missing or submitted paper needs no confirmation to leave.
        if (examDetailBean == null || examDetailBean.isIsSubmit()) {
            finish();
            return;
        }

        int allAnswers = getAnswerCounts();
        // With nothing answered, the user may exit. Once any answer exists, the only choice
        // offered besides cancel is to submit.
        if (allAnswers == 0) {
            AlertDialogUtil.show(mContext, "您还未开始答题，确定退出吗？", "退出", "取消", v -> finish());
        } else {
            AlertDialogUtil.show(mContext, allAnswers == allCounts ? "您还未交卷，确定交卷吗？" : "您还有题目尚未做完，确定交卷吗？", "立即交卷", "取消", v -> {
                showLoading();
                examPresenter.judgment(answerLogId);
            });
        }
    }

    public int getElapsedInSecond() {
        // Only a timed paper whose countdown is showing reports time. For example, 600 seconds
        // from the server plus 120 local seconds gives 720; in every other case this returns 0.
        if (examDetailBean != null && examDetailBean.getAnswerDuration() > 0 && vb.mExamCountDownView.getVisibility() == View.VISIBLE) {
            return elapsedInSecond + vb.mExamCountDownView.getElapsedSec();
        }
        return 0;
    }


}
