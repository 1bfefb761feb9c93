/*
 * Shows one exam paper as swipeable question pages, and lets the user favourite a question, jump
 * to a question through the answer card and hand the paper in. initData asks the presenter for the
 * paper's answer result after a short delay. getPagerAnswerResultSuccess then stores it, builds
 * one QBExamFragment per item and ties page changes to the counter, currentExamBean and the
 * favourite icon. EXAM_ANSWER_SUCCESS events mark items answered, broadcast progress, and then
 * either move to the next page or offer to submit. Submitting calls judgment with the answer log
 * id, and judgementSuccess opens QBAssessActivity and finishes.
 */
package com.quaberio.kjjl.ui.qb;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;
import com.quaberio.kjjl.R;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.th.kjjl.databinding.ActivityQbExamResultBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.th.kjjl.utils.ToastUtil;
import com.th.kjjl.ui.qa.adapter.HomeFragmentPageAdapter;
import com.quaberio.kjjl.ui.qb.fragment.QBExamFragment;
import com.th.kjjl.ui.qb.model.AnswerResultBean;
import com.th.kjjl.ui.qb.QBAssessActivity;
import com.th.kjjl.ui.qb.QBCardActivity;
import com.th.kjjl.ui.qb.model.ExamBean;
import com.th.kjjl.ui.qb.model.ExamDetailBean;
import com.th.kjjl.ui.qb.model.ExamResultBean;
import com.th.kjjl.ui.qb.model.PagerAnswerResult;
import com.th.kjjl.ui.qb.model.QBCollectBean;
import com.quaberio.kjjl.ui.qb.mvpview.ExamCollectMvpView;
import com.th.kjjl.ui.qb.mvpview.ExamMvpView;
import com.quaberio.kjjl.ui.qb.presenter.ExamCollectPresenter;
import com.quaberio.kjjl.ui.qb.presenter.ExamPresenter;
import com.quaberio.kjjl.widget.RxView;
import com.quaberio.kjjl.widget.dialog.AlertDialogUtil;

import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

public class QBExamResultActivity extends BaseActivity<ActivityQbExamResultBinding> implements ExamMvpView, ExamCollectMvpView{
    public List<Fragment> listFragments;
    public int subjectId;
    public String examId;
    @InjectPresenter
    public ExamPresenter examPresenter;
    @InjectPresenter
    public ExamCollectPresenter examCollectPresenter;
    public String title;
    public int allCounts;
    /**
     * Item of the page now shown, replaced on each page selection. toggleCollect ignores taps
     * while it is still null.
     */
    public ExamBean currentExamBean;
    public int remainSec = 0;
    /**
     * Null until getPagerAnswerResultSuccess runs. Its items list holds every answered and
     * favourite flag, and list index i is pager page i. The event, back and submit paths read it,
     * so they rely on the load having finished.
     */
    public PagerAnswerResult examDetailBean;
    /**
     * getElapsedInSecond adds the countdown view's own elapsed seconds on top of this API value.
     */
    public int elapsedInSecond;   //api返回  已经考试的时间

    @Override
    public void initView() {
        // subjectId is 0 when the extra is missing and examId is null. Both are passed on to the
        // fragments, the answer card and the result screen.
        subjectId = getIntent().getIntExtra("PARAM_ID", 0);
        examId = getIntent().getStringExtra("PARAM_ID2");
        vb.tvTitleContent.setVisibility(View.GONE);

    }

    @Override
    public void initClick() {
        RxView.clicks(vb.flBack, this :: onBackClick);
        RxView.clicks(vb.ivRight, view -> {
        });
        RxView.clicks(vb.llCollect, this :: toggleCollect);
        RxView.clicks(vb.llAnswerCard, this:: openAnswerCard);
    }

    @Override
    public void initData() {
        // new Handler() binds to the calling thread's looper, so the request runs on that thread
        // 50 ms after initData.
        new Handler().postDelayed(() -> loadAnswerResult(), 50);
    }

    private void finishExam(View it) {
        finish();
    }

    /**
     * The submit handlers all show loading and ask for judgment of the same answer log.
     * judgementSuccess or fail dismisses the loading view, and examDetailBean must already be
     * loaded.
     */
    private void submitExamFromBack(View v) {
        showLoading();
        examPresenter.judgment(examDetailBean.getAnwserLogId());
    }

    private void submitExamOnLastPage(View v) {
        showLoading();
        examPresenter.judgment(examDetailBean.getAnwserLogId());
    }

    private void submitExamAllAnswered(View v) {
        showLoading();
        examPresenter.judgment(examDetailBean.getAnwserLogId());
    }

    private void onBackClick(View v) {
        back();
    }

    /**
     * The request is chosen by the question's current favourite flag. The flag and icon change
     * only in addCollectSuccess or cancelCollectSuccess, never here.
     */
    private void toggleCollect(View v) {
        if (currentExamBean == null) {
            return;
        }
        if (currentExamBean.isAddFavorites()) {
            examCollectPresenter.cancelCollect(examId, currentExamBean.getQuestionId());
        } else {
            examCollectPresenter.addCollect(examId, currentExamBean.getQuestionId());
        }
    }

    private void openAnswerCard(View v) {
        if (examDetailBean != null) {
            Intent intent = new Intent(mContext, QBCardActivity.class);
            intent.putExtra("PARAM_ID", examId);
            // The card gets type 1 for a submitted paper and 2 otherwise, plus the submit flag
            // itself.
            intent.putExtra("PARAM_TYPE", examDetailBean.getSubmit() ? 1 : 2);
            intent.putExtra("PARAM_BOOLEAN", examDetailBean.getSubmit());
            startActivity(intent);
        }
    }

    private void loadAnswerResult() {
        examPresenter.getPagerAnswerRsult(examId);

    }

    @Override
    public void startExamSuccess(ExamDetailBean data) {

    }

    private void submitExamOnTimeUp(View it) {
        showLoading();
        examPresenter.judgment(examDetailBean.getAnwserLogId());
    }

    private void restartExam(View it) {
        showLoading();
        // Restarts the same exam with true. startExamSuccess is empty in this class, so nothing
        // here reloads the pages afterwards.
        examPresenter.startExam(examId, true);
    }

    /**
     * 获取 当前考试的详细信息
     */
    @Override
    public void getPagerAnswerResultSuccess(PagerAnswerResult data) {

        dismissLoading();
        examDetailBean = data;
        // title is assigned even when empty, and judgementSuccess later passes that value on. The
        // view text is set only for a non-empty name.
        if (!TextUtils.isEmpty((title = examDetailBean.getExaminationName()))) {
            vb.tvTitleContent.setText(title);
        }
        elapsedInSecond = examDetailBean.getElapsedInSecond();
        // The items list must be non-empty, because item 0 is read without a check to fill the
        // first page's info.
        allCounts = examDetailBean.getItems().size();
        vb.tvCurrent.setText("1");
        vb.tvAll.setText("/" + allCounts);
        currentExamBean = examDetailBean.getItems().get(0);
        setQuestionInfo(currentExamBean);
        listFragments = new ArrayList<>();
        // Each fragment gets its own item and the paper's submit flag, which keeps page i and
        // items index i in step.
        for (int i = 0; i < allCounts; i++) {
            QBExamFragment examFragment = QBExamFragment.getInstance(subjectId, examDetailBean.getAnwserLogId(), examId, examDetailBean.getPaperId(), examDetailBean.getItems().get(i), examDetailBean.getSubmit());
            listFragments.add(examFragment);

        }
        HomeFragmentPageAdapter homeFragmentPageAdapter = new HomeFragmentPageAdapter(getSupportFragmentManager(), listFragments);
        vb.viewPager.setAdapter(homeFragmentPageAdapter);
        vb.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Positions start at 0, so page 0 shows "1" and, with 10 items, the last page
                // shows "10" against "/10".
                vb.tvCurrent.setText(position + 1 + "");
                currentExamBean = examDetailBean.getItems().get(position);
                setQuestionInfo(currentExamBean);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void judgementSuccess(ExamResultBean data) {
        dismissLoading();
        Intent intent = new Intent(mContext, QBAssessActivity.class);
        // The result screen gets the subject, exam id and title. finish() keeps Back from
        // returning to the answered paper.
        intent.putExtra("PARAM_ID", subjectId);
        intent.putExtra("PARAM_CONTENT", examId);

        intent.putExtra("PARAM_TITLE", title);
        startActivity(intent);
        finish();
    }

    @Override
    public void getAnswerCardSuccess(ExamDetailBean data) {

    }

    @Override
    public void submitAnswerSuccess(AnswerResultBean data) {

    }

    @Override
    public void submitAnswerFail(int code, String msg) {

    }

    @Override
    public void getExamResultSuccess(ExamResultBean data) {

    }

    @Override
    public void getCollectMockListSuccess(QBCollectBean data) {

    }

    @Override
    public void getCollectChapterListSuccess(QBCollectBean data) {

    }

    @Override
    public void addCollectSuccess() {
        ToastUtil.showToast(mContext, "");
        // currentExamBean is taken from the same list at the current page, so both writes normally
        // hit one object. The icon then matches what setQuestionInfo would choose.
        examDetailBean.getItems().get(vb.viewPager.getCurrentItem()).setAddFavorites(true);
        currentExamBean.setAddFavorites(true);
        vb.ivCollect.setImageResource(R.mipmap.icon_collect_selected);
    }

    @Override
    public void cancelCollectSuccess() {
        ToastUtil.showToast(mContext, "");
        examDetailBean.getItems().get(vb.viewPager.getCurrentItem()).setAddFavorites(false);
        currentExamBean.setAddFavorites(false);
        vb.ivCollect.setImageResource(R.mipmap.icon_collect);
    }

    @Override
    public void handleEventMsg(EventMsg msg) {
        super.handleEventMsg(msg);
        if (msg.code == MsgCode.EXAM_ANSWER_SUCCESS) {
            // msg.obj is unboxed as an Integer question id. Only the first item with that id is
            // marked answered.
            int qId = (Integer) msg.obj;
            for (int i = 0; i < examDetailBean.getItems().size(); i++) {
                if (examDetailBean.getItems().get(i).getQuestionId() == qId) {
                    examDetailBean.getItems().get(i).setAnwsered(true);
                    break;
                }
            }
            // The new answered count goes out as progress for this exam. With allCounts 10, the
            // last page always asks to submit and only its wording depends on all 10 being
            // answered. On any other page, 10 answered asks to submit and fewer moves on one page.
            int tmpN = getAnswerCounts();
            EventBus.getDefault().post(new EventMsg(MsgCode.EXAM_UPDATE_PROGRESS, examId, tmpN));
            if (vb.viewPager.getCurrentItem() == allCounts - 1) {
                AlertDialogUtil.show(mContext
                        , tmpN != allCounts ? "您还有题目尚未做完，确定交卷吗？" : "您的题目已全部答完，确定交卷吗？"
                        , ""
                        , ""
                        ,this::submitExamOnLastPage);
            } else {
                if (tmpN == allCounts) {
                    AlertDialogUtil.show(mContext
                            , "您的题目已全部答完，确定交卷吗？"
                            , ""
                            , ""
                            , this::submitExamAllAnswered);
                } else {
                    autoToNext();
                }
            }
        } else if (msg.code == MsgCode.EXAM_SELECT_ANSWER_CARD) {
            // msg.obj is a zero-based page index sent from the answer card.
            int idx = (int) msg.obj;
            vb.viewPager.setCurrentItem(idx);
        } else if (msg.code == MsgCode.EXAM_RESTART) {
            examPresenter.startExam(examId, true);
        }
    }

    // 切换到下一题
    public void autoToNext() {
        // Does nothing on the last page. With 5 items and current item 4 it returns, and from 2 it
        // animates to 3.
        int to = vb.viewPager.getCurrentItem();
        if (to == allCounts - 1) {
            return;
        }
        vb.viewPager.setCurrentItem(vb.viewPager.getCurrentItem() + 1, true);
    }

    public void back() {
        // With no paper loaded, or one already submitted, Back just closes. Otherwise 0 answers
        // offers a plain exit, and any answers offer submission through judgment.
        if (examDetailBean == null || examDetailBean.getSubmit()) {
            finish();
            return;
        }
        int tmpN = getAnswerCounts();
        if (tmpN == 0) {
            AlertDialogUtil.show(mContext
                    , "您还未开始答题，确定退出吗？"
                    , ""
                    , ""
                    , this::finishExam);
        } else {
            AlertDialogUtil.show(mContext
                    , tmpN == allCounts ? "" : "您还有题目尚未做完，确定交卷吗？"
                    , ""
                    , ""
                    , this::submitExamFromBack);
        }
    }

    /**
     * Counts items flagged answered and returns 0 before the paper loads. handleEventMsg and back
     * compare the count against allCounts.
     */
    public int getAnswerCounts() {
        int tmpN = 0;
        if (examDetailBean != null) {
            for (int i = 0; i < examDetailBean.getItems().size(); i++) {
                if (examDetailBean.getItems().get(i).isAnwsered()) {
                    tmpN++;
                }
            }
        }
        return tmpN;

    }

    public int getElapsedInSecond() {
        // Returns 0 unless the paper has a positive answer duration and the countdown view is
        // visible. For example, 120 seconds from the API plus 30 from the view returns 150.
        if (examDetailBean != null && examDetailBean.getAnswerDuration() > 0) {
            if (vb.mExamCountDownView.getVisibility() == View.VISIBLE) {
                return elapsedInSecond + vb.mExamCountDownView.getElapsedSec();
            }
        }
        return 0;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so back() can show its prompts instead of the default finish.
        if (KeyEvent.KEYCODE_BACK == keyCode
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void fail(int code, String msg) {
        // Shared error path for presenter calls: it clears the loading view that the submit paths
        // showed, then shows the message.
        dismissLoading();
        showNetError(msg);
    }

    public void setQuestionInfo(ExamBean itemsEntity) {
        // Types 1 to 5 use the default background and type 6 uses white. Other types leave both
        // views as they were.
        switch (itemsEntity.getType()) {
            case 1:
                vb.flQuestionType.setBackgroundColor(getColorRes(R.color.def_bg_ui));
                vb.tvQuestionType.setText("");
                break;
            case 2:
                vb.flQuestionType.setBackgroundColor(getColorRes(R.color.def_bg_ui));
                vb.tvQuestionType.setText("");
                break;
            case 3:
                vb.flQuestionType.setBackgroundColor(getColorRes(R.color.def_bg_ui));
                vb.tvQuestionType.setText("");
                break;
            case 4:
                vb.flQuestionType.setBackgroundColor(getColorRes(R.color.def_bg_ui));
                vb.tvQuestionType.setText("");
                break;
            case 5:
                vb.flQuestionType.setBackgroundColor(getColorRes(R.color.def_bg_ui));
                vb.tvQuestionType.setText("");
                break;
            case 6:
                vb.flQuestionType.setBackgroundColor(getColorRes(R.color.white));
                vb.tvQuestionType.setText("");
                break;
            default:
                break;
        }
        // A current item with a parent id above 0 gets the white background, overriding whatever
        // the type switch set.
        if (currentExamBean.getParentId() > 0) {
            vb.flQuestionType.setBackgroundColor(getColorRes(R.color.white));
            vb.tvQuestionType.setText("");
        }
        if (currentExamBean.isAddFavorites()) {
            vb.ivCollect.setImageResource(R.mipmap.icon_collect_selected);
        } else {
            vb.ivCollect.setImageResource(R.mipmap.icon_collect);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only a visible countdown that still has seconds left. onPause applies the same
        // test before pausing.
        if (vb.mExamCountDownView.getVisibility() == View.VISIBLE && vb.mExamCountDownView.getRemainSec() > 0) {
                vb.mExamCountDownView.resume();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (vb.mExamCountDownView.getVisibility() == View.VISIBLE && vb.mExamCountDownView.getRemainSec() > 0) {
            vb.mExamCountDownView.pause();
        }
    }

    private void onCountdownEnd() {
        // The time-up dialog appears only for an unsubmitted paper. One choice submits it and the
        // other restarts the exam.
        if (examDetailBean.getSubmit() == false) {
            AlertDialogUtil.show(mContext
                    , ""
                    , "考试时间结束，是否交卷？"
                    , ""
                    , ""
                    , this::submitExamOnTimeUp
                    , this::restartExam);
        }
    }

    public void startCountDown() {
        // Counts down from remainSec. The end listener is attached after start().
        vb.mExamCountDownView.setRemainSec(remainSec);
        vb.mExamCountDownView.start();
        vb.mExamCountDownView.setOnCountTimeEndListener(this::onCountdownEnd);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown when the activity is destroyed so it does not keep running.
        vb.mExamCountDownView.stop();
    }
}
