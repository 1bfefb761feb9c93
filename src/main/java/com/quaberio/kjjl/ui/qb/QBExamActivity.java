/*
 * Runs a timed question-bank exam whose state is built by startExamSuccess: one QBExamFragment per
 * question is paged in the ViewPager, and the exam detail, current question, question count and
 * answer-log id are kept in fields. Until that callback has run, those fields are null or zero and
 * most click handlers return early. Answer and answer-card events arrive through handleEventMsg,
 * which updates answered flags and the progress, and moves the pager. Every submit path shows
 * loading and calls examPresenter.judgment, and judgementSuccess then opens the assessment report.
 * The countdown view is paused and resumed with the activity lifecycle and stopped on destroy.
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
import com.th.kjjl.databinding.ActivityQbExamBinding;
import com.th.kjjl.ui.base.BaseActivity;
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
import org.greenrobot.eventbus.EventBus;
import com.th.kjjl.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 题库考试界面
 */
public class QBExamActivity extends BaseActivity<ActivityQbExamBinding> implements ExamMvpView, ExamCollectMvpView {

    /**
     * Read from the intent extra PARAM_ID (default 0) and passed on to every fragment and to the
     * assessment screen.
     */
    public int subjectId;
    /**
     * Read from PARAM_ID2; every presenter call and the card and assessment screens are keyed on
     * it.
     */
    public String examId;
    /**
     * Filled from the examination name in startExamSuccess and sent to the assessment screen as
     * PARAM_TITLE.
     */
    public String title;
    @InjectPresenter
    public ExamPresenter examPresenter;
    @InjectPresenter
    public ExamCollectPresenter examCollectPresenter;
    /**
     * Seconds handed to the countdown view: the full duration times 60 on a fresh start, or that
     * minus the elapsed seconds on resume.
     */
    public int remainSec=0;
    public List<Fragment> listFragments;
    public ExamDetailBean examDetailBean;
    /**
     * Number of items in the exam detail; the last pager index is allCounts-1.
     */
    public int allCounts;
    public String answerLogId;
    /**
     * Item shown on the selected page: the first item after a start, then replaced in
     * onPageSelected; the collect button acts on it.
     */
    public ExamBean currentExamBean;
    /**
     * Elapsed seconds reported by the server at start, used as the base in getElapsedInSecond.
     */
    public int elapsedInSecond;//已用时长

    @Override
    public void initView() {
        subjectId = getIntent().getIntExtra("PARAM_ID",0);
        examId = getIntent().getStringExtra("PARAM_ID2");

        vb.tvTitleContent.setVisibility(View.GONE);
        vb.llParse.setVisibility(View.GONE);
        vb.ivRight.setVisibility(View.GONE);
        vb.llSubmitPaper.setVisibility(View.VISIBLE);

    }

    @Override
    public void initClick() {
        // The on-screen back button goes through back(), the same path as the hardware back key in
        // onKeyDown.
        RxView.clicks(vb.flBack, view -> back());
        RxView.clicks(vb.ivRight, view -> {
        });
        // Only sends the toggle request; the favorite flag and icon change later, in
        // cancelCollectSuccess or addCollectSuccess.
        RxView.clicks(vb.llCollect, view -> {
            if(currentExamBean==null)return;
            if(currentExamBean.isAddFavorites()){
                examCollectPresenter.cancelCollect(examId,currentExamBean.getQuestionId());
            }else {
                examCollectPresenter.addCollect(examId,currentExamBean.getQuestionId());
            }

        });
        RxView.clicks(vb.llAnswerCard, view -> {
            if(examDetailBean==null)return;
            Intent intent = new Intent(mContext, QBCardActivity.class);
            intent.putExtra("PARAM_ID",examId);
            // PARAM_TYPE is 1 for a submitted exam and 2 otherwise; PARAM_BOOLEAN carries the same
            // submitted flag.
            intent.putExtra("PARAM_TYPE",examDetailBean.isIsSubmit()?1:2);
            intent.putExtra("PARAM_BOOLEAN",examDetailBean.isIsSubmit());
            startActivity(intent);

        });
        RxView.clicks(vb.llSubmitPaper, view -> {
            if(examDetailBean==null)return;
            // A submitted exam is not judged again; this opens the report with the same extras
            // judgementSuccess uses.
            if(examDetailBean.isIsSubmit()){
                //已考试  直接跳转到评估报告
                Intent intent = new Intent(mContext,QBAssessActivity.class);
                intent.putExtra("PARAM_ID",subjectId);
                intent.putExtra("PARAM_CONTENT",examId);
                intent.putExtra("PARAM_TITLE",title);
                startActivity(intent);
            }else {
                // The message is empty when every question is answered and a warning otherwise;
                // confirming submits through judgment.
                AlertDialogUtil.show(mContext, getAnswerCounts()==allCounts?"":"您还有题目尚未做完，确定交卷吗？", "", "",
                        v -> {
                            showLoading();
                            examPresenter.judgment(answerLogId);
                        });
            }
        });
    }

    @Override
    public void initData() {
        // The start request is posted 50 ms later on the main thread, so it is issued after
        // initData has returned; the same startExam call is used for restarts.
        new Handler().postDelayed(() -> examPresenter.startExam(examId,true),50);
    }

    @Override
    public void fail(int type, String message) {
        // Shared failure callback: clears the loading state and shows the message whatever the
        // failure type.
        dismissLoading();
        showNetError(message);
    }

    public void back() {
        // For an unsubmitted exam with no answers, confirming only closes the screen; with some
        // answers the dialog submits the paper instead of closing. A submitted or not yet loaded
        // exam closes at once.
        if(examDetailBean!=null&&!examDetailBean.isIsSubmit()){
            int answerCount = getAnswerCounts();
            if(answerCount==0){
                AlertDialogUtil.show(mContext, "您还未开始答题，确定退出吗？", "", "", v -> finish());
            }else {
                AlertDialogUtil.show(mContext, answerCount==allCounts?"":"您还有题目尚未做完，确定交卷吗？", "", "",
                        v -> {
                            showLoading();
                            examPresenter.judgment(answerLogId);
                        });
            }

        }else {
            finish();
        }
    }

    //获取已答题目数
    public int getAnswerCounts(){
        // Counts items whose answered flag is set, and returns 0 before an exam is loaded; for
        // example 10 items with 3 answered give 3.
        int count = 0;
        if(examDetailBean!=null){
            for (int i = 0; i < examDetailBean.getItems().size(); i++) {
                if(examDetailBean.getItems().get(i).isAnwsered())count++;
            }
        }
        return count;
    }

    @Override
    public void handleEventMsg(EventMsg msg) {
        super.handleEventMsg(msg);
        if (msg.code.equals(MsgCode.EXAM_ANSWER_SUCCESS)) {
            // The event object is the answered question id; only the first item with that id is
            // marked.
            int questionId = (int) msg.obj;
            for (int i = 0; i < examDetailBean.getItems().size(); i++) {
                if(examDetailBean.getItems().get(i).getQuestionId()==questionId){
                    examDetailBean.getItems().get(i).setAnwsered(true);
                    break;
                }
            }
            // The new count is broadcast with examId. On the last page (index allCounts-1) the
            // user is always asked to submit. Elsewhere a full count also asks to submit, and
            // otherwise the pager moves on; for example with 5 questions, answering page 2 with 3
            // answered advances to page 3.
            int count = getAnswerCounts();
            EventBus.getDefault().post(new EventMsg(MsgCode.EXAM_UPDATE_PROGRESS,examId,count));
            //自动跳到下一道题
            if(vb.viewPager.getCurrentItem() ==allCounts-1) {
                //当前是最后一道题，弹出提示
                AlertDialogUtil.show(mContext,count!=allCounts? "您还有题目尚未做完，确定交卷吗？":"您的题目已全部答完，确定交卷吗？", "", "",
                        v -> {
                            showLoading();
                            examPresenter.judgment(answerLogId);
                        });
            }else {
                if(count==allCounts) {
                    //弹出提示
                    AlertDialogUtil.show(mContext, "您的题目已全部答完，确定交卷吗？", "", "",
                            v -> {
                                showLoading();
                                examPresenter.judgment(answerLogId);
                            });
                }else {
                    autoToNext();
                }

            }

        }else if(msg.code.equals(MsgCode.EXAM_SELECT_ANSWER_CARD)){
            // The event object is the pager index picked on the answer card; onPageSelected then
            // updates the counter and the question info.
            int indexing = (int) msg.obj;
            vb.viewPager.setCurrentItem(indexing);
        }else if(msg.code.equals(MsgCode.EXAM_RESTART)){
            // Restarting reruns startExamSuccess, which rebuilds the fragments and the adapter
            // from the new result.
            examPresenter.startExam(examId,true);
        }
    }

    //自动到下一道
    public void autoToNext(){
        // Does nothing on the last page; otherwise it scrolls smoothly by one, which triggers
        // onPageSelected.
        if(vb.viewPager.getCurrentItem()==allCounts-1)return;
        vb.viewPager.setCurrentItem(vb.viewPager.getCurrentItem()+1,true);
    }

    public void setQuestionInfo(ExamBean bean){
        // Types 1 to 6 each set the label background and text; any other type leaves the previous
        // look in place.
        switch (bean.getType()){
            case 1:
                vb.flQuestionType.setBackgroundColor(this.getColorRes(R.color.def_bg_ui));
                vb.tvQuestionType.setText("");
                break;
            case 2:
                vb.flQuestionType.setBackgroundColor(this.getColorRes(R.color.def_bg_ui));
                vb.tvQuestionType.setText("");
                break;
            case 3:
                vb.flQuestionType.setBackgroundColor(this.getColorRes(R.color.def_bg_ui));
                vb.tvQuestionType.setText("");
                break;
            case 4:
                vb.flQuestionType.setBackgroundColor(this.getColorRes(R.color.def_bg_ui));
                vb.tvQuestionType.setText("");
                break;
            case 5:
                vb.flQuestionType.setBackgroundColor(this.getColorRes(R.color.def_bg_ui));
                vb.tvQuestionType.setText("");
                break;
            case 6:
                vb.flQuestionType.setBackgroundColor(this.getColorRes(R.color.white));
                vb.tvQuestionType.setText("");
                break;
        }
        // These checks read currentExamBean rather than the argument, so callers assign
        // currentExamBean first, as both callers do. A child question (parentId above 0) overrides
        // the type styling with white.
        if(currentExamBean.getParentId()>0){
            //如果是子题目  则隐藏左上题型
            vb.flQuestionType.setBackgroundColor(this.getColorRes(R.color.white));
            vb.tvQuestionType.setText("");
        }
        if(currentExamBean.isAddFavorites()){
            vb.ivCollect.setImageResource(R.mipmap.icon_collect_selected);
        }else {
            vb.ivCollect.setImageResource(R.mipmap.icon_collect);
        }

    }

    @Override
    public void judgementSuccess(ExamResultBean result) {
        dismissLoading();
        // Opens the report with the subject, exam and title, then finishes so that back does not
        // return to the finished exam.
        Intent intent = new Intent(mContext,QBAssessActivity.class);
        intent.putExtra("PARAM_ID",subjectId);
        intent.putExtra("PARAM_CONTENT",examId);
        intent.putExtra("PARAM_TITLE",title);
        startActivity(intent);
        finish();
    }

    @Override
    public void getAnswerCardSuccess(ExamDetailBean result) {

    }

    @Override
    public void submitAnswerSuccess(AnswerResultBean data) {

    }

    @Override
    public void submitAnswerFail(int type, String message) {

    }

    @Override
    public void getExamResultSuccess(ExamResultBean result) {

    }

    @Override
    public void getPagerAnswerResultSuccess(PagerAnswerResult result) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the ACTION_DOWN of the back key is taken over and consumed; other keys go to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void startCountDown(){
        //开始倒计时
        vb.mExamCountDownView.setRemainSec(remainSec);
        vb.mExamCountDownView.start();
        vb.mExamCountDownView.setOnCountTimeEndListener(this::onCountDownEnd);
    }

    @Override
    public void startExamSuccess(ExamDetailBean result) {
        dismissLoading();
        //开始考试成功
        if(result==null||result.getItems()==null||result.getItems().size()<=0)return;
        examDetailBean = result;
        title = examDetailBean.getExaminationName();
        if(!TextUtils.isEmpty(title)){
            vb.tvTitleContent.setText(title);
        }
        answerLogId = result.getAnwserLogId();
        elapsedInSecond = result.getElapsedInSecond();
        allCounts = result.getItems().size();
        vb.tvCurrent.setText("1");
        vb.tvAll.setText("/"+allCounts);
        currentExamBean = result.getItems().get(0);
        setQuestionInfo(currentExamBean);
        listFragments = new ArrayList<>();
        for (int i = 0; i <allCounts; i++) {
            // Each fragment gets the shared ids, its own item and the submitted flag, so a
            // submitted exam is shown read-only in the way the fragment handles it.
            listFragments.add(QBExamFragment.getInstance(subjectId,answerLogId,examId,result.getPaperId(),examDetailBean.getItems().get(i),result.isIsSubmit()));
        }
        HomeFragmentPageAdapter adapter = new HomeFragmentPageAdapter(getSupportFragmentManager(), listFragments);
        vb.viewPager.setAdapter(adapter);
        vb.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The counter shown to the user counts from 1, so pager position 0 shows "1".
                vb.tvCurrent.setText((position+1)+"");
                currentExamBean = result.getItems().get(position);
                setQuestionInfo(currentExamBean);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // A countdown runs only for an unsubmitted exam with a duration above 0 minutes. Elapsed
        // time above 0 means an earlier attempt: if it is fully answered, the choice is submit or
        // restart; otherwise it is resume or restart. With no elapsed time the timer starts fresh,
        // for example 90 minutes gives 5400 seconds.
        if(!result.isIsSubmit()&&result.getAnswerDuration()>0){
            //之前没做完 询问是否继续考试
            if(result.getElapsedInSecond()>0){
                if(getAnswerCounts()==allCounts){
                    //判断是否交卷
                    AlertDialogUtil.show(mContext, "", "您的题目已全部答完，是否交卷？", "", "",
                            v -> {
                                showLoading();
                                examPresenter.judgment(answerLogId);
                            },
                            v -> {
                                showLoading();
                                examPresenter.startExam(examId,true);
                            });
                }else {
                    //继续
                    AlertDialogUtil.show(mContext, "", "是否继续上次考试？", "", "",
                            v -> resumePreviousExam(result, v),
                            v -> startNewExamOnResume(v));
                }

            }else {
                vb.tvTitleContent.setVisibility(View.GONE);
                vb.mExamCountDownView.setVisibility(View.VISIBLE);
                remainSec = result.getAnswerDuration()*60;
                startCountDown();
            }
        }
    }

    /**
     * Discards the earlier attempt by starting the exam again; the new result arrives in
     * startExamSuccess.
     */
    private void startNewExamOnResume(View v) {
        //直接重新考试
        showLoading();
        examPresenter.startExam(examId,true);
    }

    private void resumePreviousExam(ExamDetailBean result, View v) {
        vb.tvTitleContent.setVisibility(View.GONE);
        vb.mExamCountDownView.setVisibility(View.VISIBLE);
        // Gives the time left in seconds: for example 90 minutes with 1200 seconds elapsed gives
        // 5400-1200 = 4200.
        remainSec = result.getAnswerDuration()*60-result.getElapsedInSecond();
        startCountDown();
    }

    private void onCountDownEnd() {
        //如果未交卷  倒计时结束 则弹出提示交卷
        if(!examDetailBean.isIsSubmit()){
            AlertDialogUtil.show(mContext, "", "考试时间结束，是否交卷？", "", "",
                    this::submitOnTimeout,
                    this::restartExamOnTimeout);
        }
    }

    private void restartExamOnTimeout(View v) {
        //重新考试
        showLoading();
        examPresenter.startExam(examId,true);
    }

    private void submitOnTimeout(View v) {
        showLoading();
        examPresenter.judgment(answerLogId);
    }

    @Override
    public void getCollectChapterListSuccess(QBCollectBean result) {

    }

    @Override
    public void getCollectMockListSuccess(QBCollectBean result) {

    }

    @Override
    public void cancelCollectSuccess() {
        ToastUtil.show(mContext,"");
        // The favorite flag is set both on the item at the current pager position and on
        // currentExamBean, so later clicks and page changes read the new state.
        examDetailBean.getItems().get(vb.viewPager.getCurrentItem()).setAddFavorites(false);
        currentExamBean.setAddFavorites(false);
        vb.ivCollect.setImageResource(R.mipmap.icon_collect);
    }

    @Override
    public void addCollectSuccess() {
        ToastUtil.show(mContext,"");
        // Mirrors cancelCollectSuccess with the flag set to true and the selected icon.
        examDetailBean.getItems().get(vb.viewPager.getCurrentItem()).setAddFavorites(true);
        currentExamBean.setAddFavorites(true);
        vb.ivCollect.setImageResource(R.mipmap.icon_collect_selected);
    }

    public int getElapsedInSecond(){
        //获取考试已经过的时长
        if(examDetailBean!=null&&examDetailBean.getAnswerDuration()>0&&vb.mExamCountDownView.getVisibility()==View.VISIBLE){
            return elapsedInSecond+vb.mExamCountDownView.getElapsedSec();
        } else {
            return 0;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The timer resumes only when it is shown and still has time left, so a finished countdown
        // is not restarted; onPause mirrors this check.
        if(vb.mExamCountDownView.getVisibility()==View.VISIBLE){
            if(vb.mExamCountDownView.getRemainSec()>0){
                vb.mExamCountDownView.resume();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(vb.mExamCountDownView.getVisibility()==View.VISIBLE){
            if(vb.mExamCountDownView.getRemainSec()>0){
                vb.mExamCountDownView.pause();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown when the activity is destroyed.
        vb.mExamCountDownView.stop();
    }



}
