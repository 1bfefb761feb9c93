/*
 * Abstract base for question-bank exam screens that page through questions in a ViewPager.
 * onCreate inflates the binding, then calls initPresenter, initView, initClick and initData in
 * that order, and only then creates PopQBUtil. Subclasses supply both presenters and implement
 * back, startExam and judgement; the presenter callbacks startExamSuccess and judgementSuccess
 * just forward to them. examDetailBean items are taken to match pager pages by index, and
 * currentExamBean, the question on screen, must be set before the favorite, parse, answer-card and
 * submit buttons respond.
 */
package com.th.kjjl.ui.qb.v2;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.th.kjjl.R;
import com.th.kjjl.databinding.ActivityQbExamNewBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.th.kjjl.ui.qb.QBCardActivity;
import com.th.kjjl.ui.qb.model.AnswerResultBean;
import com.th.kjjl.ui.qb.model.ExamBean;
import com.th.kjjl.ui.qb.model.ExamDetailBean;
import com.th.kjjl.ui.qb.model.ExamResultBean;
import com.th.kjjl.ui.qb.model.PagerAnswerResult;
import com.th.kjjl.ui.qb.model.QBCollectBean;
import com.quaberio.kjjl.ui.qb.mvpview.ExamCollectMvpView;
import com.th.kjjl.ui.qb.mvpview.ExamMvpView;
import com.quaberio.kjjl.ui.qb.presenter.ExamCollectPresenter;
import com.quaberio.kjjl.ui.qb.presenter.ExamPresenter;
import com.th.kjjl.ui.qb.v2.fragment.QBNewExamLxFragment;
import com.th.kjjl.ui.qb.v2.pop.PopQBUtil;
import com.th.kjjl.utils.LogUtil;
import com.th.kjjl.utils.StatusBarUtil;
import com.quaberio.kjjl.widget.RxView;
import com.quaberio.kjjl.widget.dialog.AlertDialogUtil;

import app.account.ToastUtil2;

import java.util.List;

public abstract class QBNewExamBaseActivity extends BaseActivity implements ExamMvpView, ExamCollectMvpView {
    ActivityQbExamNewBinding vb;
    int subjectId;
    String title;
    String examId;
    ExamDetailBean examDetailBean;
    String answerLogId;
    /**
     * Total number of pages; bounds next() and gives the unanswered count in the submit prompt.
     */
    int allCounts;
    int remainSec = 0;//剩余时间（秒）
    int elapsedInSecond;//用时（秒）

    /**
     * Created after initData, so it is still null during initView, initClick and initData.
     */
    PopQBUtil popQBUtil;

    /**
     * Each page is cast to QBNewExamLxFragment when the parse button is tapped.
     */
    List<Fragment> listFragments;

    ExamBean currentExamBean;
    /**
     * Bean and pager index captured when favorite is tapped, so the asynchronous success callbacks
     * update the question that was tapped even if the user has paged on.
     */
    ExamBean collectExamBean;
    int collectPosition;

    public abstract ExamPresenter getExamPresenter();

    public abstract ExamCollectPresenter getExamCollectPresenter();

    boolean isNeedUpdate;
    int type, questionId;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so BaseActivity sees it during its own onCreate.
        customVB = true;
        super.onCreate(savedInstanceState);
        vb = ActivityQbExamNewBinding.inflate(getLayoutInflater());
        setContentView(vb.getRoot());
        StatusBarUtil.darkMode(this, true);
        // Presenters are created first so that initClick handlers and initData can use them;
        // initView reads the intent extras before either runs.
        initPresenter();
        initView();
        initClick();
        initData();
        popQBUtil = new PopQBUtil(mContext);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes to the subclass's back() and is consumed, so the default finish does
        // not happen.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initClick() {

        RxView.clicks(vb.flBack, unit -> back());
        RxView.clicks(vb.llCollect, unit -> {
            if (currentExamBean == null) return;
            collectExamBean = currentExamBean;
            collectPosition = vb.viewPager.getCurrentItem();
            // Chooses add or cancel from the question's current favorite flag; the result arrives
            // in addCollectSuccess or cancelCollectSuccess.
            if (currentExamBean.isIsAddFavorites()) {
                getExamCollectPresenter().cancelCollect(examId, currentExamBean.getQuestionId());
            } else {
                getExamCollectPresenter().addCollect(examId, currentExamBean.getQuestionId());
            }

        });
        RxView.clicks(vb.llParse, unit -> {
            if (currentExamBean == null) return;
            // Highlights the parse button, then asks the current page's fragment to show its
            // analysis.
            vb.ivParse.setImageResource(R.mipmap.icon_qb_exam_do_answers_s);
            vb.tvParse.setTextColor(getColorRes(R.color.text_green));
            ((QBNewExamLxFragment) listFragments.get(vb.viewPager.getCurrentItem())).parse();
        });
        RxView.clicks(vb.llAnswerCard, unit -> {
            if (currentExamBean == null) return;
            Intent intent = new Intent(mContext, QBCardActivity.class);
            intent.putExtra("PARAM_ID", examId);
            // PARAM_TYPE is 2 while the submit button is visible, otherwise 1.
            intent.putExtra("PARAM_TYPE", vb.llSubmitPaper.getVisibility() == View.VISIBLE ? 2 : 1);
            intent.putExtra("PARAM_TYPE2", type);
            startActivity(intent);
        });

        RxView.clicks(vb.llSubmitPaper, unit -> {
            if (currentExamBean == null) return;
            // An already submitted paper opens the report instead of submitting again.
            if (examDetailBean.isIsSubmit()) {
                Intent intent = new Intent(mContext, QBNewReportActivity.class);
                intent.putExtra("PARAM_ID", subjectId);
                intent.putExtra("PARAM_ID2", examId);
                intent.putExtra("PARAM_BOOLEAN", true);
                startActivity(intent);
            } else {
                int answerCount = getAnswerCounts();
                // Example: allCounts 20 with 17 answered gives "您还有3未做" followed by the confirm
                // question.
                String msg = answerCount == allCounts ? "您确定交卷吗？" : "您还有" + (allCounts - answerCount) + "未做\n确定交卷吗？";
                AlertDialogUtil.show(mContext
                        , msg
                        , "确定交卷"
                        , "继续做题", view -> {
                            showLoading();
                            // The grading result comes back through judgementSuccess, which calls
                            // the subclass's judgement.
                            getExamPresenter().judgment(answerLogId);
                        }
                );
            }
        });
        RxView.clicks(vb.llUp, 200, unit -> {
            up();
        });
        RxView.clicks(vb.llNext, 200, unit -> {
            next();
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Extras: PARAM_ID is the subject id (int), PARAM_ID2 the exam id (string), PARAM_ID3 a
        // question id.
        type = getIntent().getIntExtra("PARAM_TYPE", 0);
        title = getIntent().getStringExtra("PARAM_TITLE");
        subjectId = getIntent().getIntExtra("PARAM_ID", 0);
        examId = getIntent().getStringExtra("PARAM_ID2");
        questionId = getIntent().getIntExtra("PARAM_ID3", 0);
    }

    public abstract void back();


    public abstract void startExam(ExamDetailBean bean);

    public abstract void judgement(ExamResultBean bean);

    @Override
    public void startExamSuccess(ExamDetailBean bean) {
        startExam(bean);
    }

    @Override
    public void judgementSuccess(ExamResultBean bean) {
        judgement(bean);
    }

    /**
     * Shared failure callback for both presenter interfaces; shows the message as a network error.
     */
    @Override
    public void fail(int code, String msg) {
        showNetError(msg);
    }


    @Override
    public void submitAnswerSuccess(AnswerResultBean bean) {

    }

    @Override
    public void submitAnswerFail(int code, String msg) {

    }

    @Override
    public void getAnswerCardSuccess(ExamDetailBean bean) {

    }

    @Override
    public void getCollectChapterListSuccess(QBCollectBean list) {

    }

    @Override
    public void getCollectMockListSuccess(QBCollectBean list) {

    }

    public void setQuestionInfo(ExamBean bean) {
        // The background is reset first, so a white header from a previous child question does not
        // carry over to a top-level one.
        vb.flQuestionType.setBackgroundColor(getColorRes(R.color.def_bg_ui));
        if (TextUtils.isEmpty(bean.getQuestionTypeAlias())) {
            // The alias is preferred over the type name whenever it is non-empty.
            vb.tvQuestionType.setText(bean.getTypeName());
        } else {
            vb.tvQuestionType.setText(bean.getQuestionTypeAlias());
        }
        // child questions of a compound question get a white header
        if (bean.getParentId() > 0) {
            vb.flQuestionType.setBackgroundColor(getColorRes(R.color.white));
        }
        // Favorite icon and colour mirror the bean's flag each time a question is shown.
        if (bean.isIsAddFavorites()) {
            vb.ivCollect.setImageResource(R.mipmap.icon_qb_exam_do_collect_s);
            vb.tvCollect.setTextColor(getColorRes(R.color.text_red));
        } else {
            vb.ivCollect.setImageResource(R.mipmap.icon_qb_exam_do_collect_n);
            vb.tvCollect.setTextColor(getColorRes(R.color.gray_9));
        }
    }

    /**
     * Counts items flagged as answered; returns 0 while the exam detail is not loaded.
     */
    public int getAnswerCounts() {
        int all = 0;
        if (examDetailBean != null) {
            for (int i = 0; i < examDetailBean.getItems().size(); i++) {
                if (examDetailBean.getItems().get(i).isIsAnwsered()) {
                    all++;
                }
            }
        }
        return all;
    }

    @Override
    public void addCollectSuccess() {
        ToastUtil2.showToast(mContext, "已收藏");
        // Uses the page shown when favorite was tapped, and assumes items map one-to-one to pager
        // pages.
        examDetailBean.getItems().get(collectPosition).setIsAddFavorites(true);
        // The captured bean is updated too, so returning to that page shows the new state through
        // setQuestionInfo.
        collectExamBean.setIsAddFavorites(true);
        // The toolbar is repainted only if the user is still on the same question.
        if (collectExamBean != currentExamBean) return;
        vb.ivCollect.setImageResource(R.mipmap.icon_qb_exam_do_collect_s);
        vb.tvCollect.setTextColor(getColorRes(R.color.text_red));
    }

    @Override
    public void cancelCollectSuccess() {
        ToastUtil2.showToast(mContext, "已取消收藏");
        // Same mapping as on add: collectPosition indexes the items list.
        examDetailBean.getItems().get(collectPosition).setIsAddFavorites(false);
        collectExamBean.setIsAddFavorites(false);
        if (collectExamBean != currentExamBean) return;
        vb.ivCollect.setImageResource(R.mipmap.icon_qb_exam_do_collect_n);
        vb.tvCollect.setTextColor(getColorRes(R.color.gray_9));
    }

    @Override
    public void getExamResultSuccess(ExamResultBean examResult) {

    }

    @Override
    public void getPagerAnswerResultSuccess(PagerAnswerResult results) {

    }

    public void next() {
        LogUtil.e("next>>" + vb.viewPager.getCurrentItem() + "," + (allCounts - 1));
        // Stops at the last index, allCounts - 1; with 10 questions the pager stays on page 9.
        if (vb.viewPager.getCurrentItem() == allCounts - 1) return;
        LogUtil.e("next>>");
        vb.viewPager.setCurrentItem(vb.viewPager.getCurrentItem() + 1, true);
    }

    public void up() {
        LogUtil.e("up>>" + vb.viewPager.getCurrentItem());
        // Stops at the first page, so index 0 never moves back.
        if (vb.viewPager.getCurrentItem() == 0) return;
        LogUtil.e("up>>");
        vb.viewPager.setCurrentItem(vb.viewPager.getCurrentItem() - 1, true);
    }
}
