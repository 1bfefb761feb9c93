/*
 * Abstract base screen for working through an exam paper, one question per page in a view pager.
 * onCreate inflates the binding, reads the intent extras and wires the bottom-bar clicks.
 * Subclasses supply the two presenters and fill examDetailBean, currentExamBean, listFragments,
 * allCounts and answerLogId. Presenter callbacks come back here: a started exam goes to startExam,
 * a graded paper goes to judgement, and the collect callbacks update the data and icons. Every
 * bottom-bar action does nothing until a subclass sets currentExamBean.
 */
package com.quaberio.kjjl.ui.qb.v2;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.quaberio.kjjl.R;
import com.th.kjjl.databinding.ActivityQbExamNewBinding;
import com.quaberio.kjjl.ui.base.BaseActivity;
import com.quaberio.kjjl.ui.qb.QBCardActivity;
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
import com.quaberio.kjjl.ui.qb.v2.fragment.QBNewExamLxFragment;
import com.quaberio.kjjl.ui.qb.v2.pop.PopQBUtil;
import com.th.kjjl.utils.StatusBarUtil;
import com.quaberio.kjjl.widget.RxView;
import com.quaberio.kjjl.widget.dialog.AlertDialogUtil;

import java.util.List;

import rd.b_2;

public abstract class QBNewExamBaseActivity extends BaseActivity implements ExamMvpView, ExamCollectMvpView {

    public abstract ExamPresenter getExamPresenter();

    public abstract ExamCollectPresenter getExamCollectPresenter();

    public abstract void startExam(ExamDetailBean bean);

    public abstract void judgement(ExamResultBean bean);

    public abstract void back();


    /**
     * Created in onCreate; all view access goes through it, so no view may be touched before the
     * layout is inflated.
     */
    ActivityQbExamNewBinding vb;

    /**
     * Filled from intent extras in initView; the ints default to 0 and the strings are null when
     * their extra is absent.
     */
    int type;
    int subjectId;
    String examId;
    String title;

    /**
     * Its item list is read by pager index in the collect callbacks and getAnswerCounts, so items,
     * pages and listFragments must stay in the same order.
     */
    ExamDetailBean examDetailBean;
    ExamBean currentExamBean;
    /**
     * Upper bound for next(), which stops at page allCounts - 1, and the total used in the submit
     * prompt.
     */
    int allCounts;
    String answerLogId;
    int questionId;
    List<Fragment> listFragments;

    boolean isNeedUpdate;

    int remainSec = 0;
    int elapsedInSecond; // 已用时间

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already in place while the base class's
        // onCreate runs; the content view is then set from the binding.
        customVB = true;
        super.onCreate(savedInstanceState);
        vb = ActivityQbExamNewBinding.inflate(getLayoutInflater());
        setContentView(vb.getRoot());
        StatusBarUtil.darkMode(this, true);
        // initView reads the extras before initData runs; the click lambdas read fields only when
        // tapped, so wiring them before data exists is fine.
        initPresenter();
        initView();
        initClick();
        initData();
        // Assigned after initData, so an initData override that used popQBUtil would still see
        // null.
        popQBUtil = new PopQBUtil(mContext);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key and sends it to back(), the same handler as the on-screen back
        // button, so the default finish does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("PARAM_TYPE", 0);
        title = getIntent().getStringExtra("PARAM_TITLE");
        subjectId = getIntent().getIntExtra("PARAM_ID", 0);
        examId = getIntent().getStringExtra("PARAM_ID2");
        questionId = getIntent().getIntExtra("PARAM_ID3", 0);
    }

    @Override
    public void initClick() {
        RxView.clicks(vb.flBack, v -> {
            back();
        });
        RxView.clicks(vb.llCollect, v -> {
            // Also guards the actions below; currentExamBean stays null until a subclass loads a
            // question.
            if (currentExamBean == null) {
                return;
            }
            // Picks add or cancel from the current flag only; the icon and the stored flag change
            // in the success callbacks, not here.
            if (currentExamBean.isIsAddFavorites()) {
                getExamCollectPresenter().cancelCollect(examId, currentExamBean.getQuestionId());
            } else {
                getExamCollectPresenter().addCollect(examId, currentExamBean.getQuestionId());
            }
        });
        RxView.clicks(vb.llParse, v -> {
            if (currentExamBean == null) {
                return;
            }
            vb.ivParse.setImageResource(R.mipmap.icon_qb_exam_do_answers_s);
            vb.tvParse.setTextColor(getColorRes(R.color.text_green));
            ((QBNewExamLxFragment) listFragments.get(vb.viewPager.getCurrentItem())).parse();
        });
        RxView.clicks(vb.llAnswerCard, v -> {
            if (currentExamBean == null) {
                return;
            }
            Intent intent = new Intent(mContext, QBCardActivity.class);
            intent.putExtra("PARAM_ID", examId);
            // 2 when the submit button is visible and 1 otherwise, so the card screen knows which
            // mode it is opened from.
            intent.putExtra("PARAM_TYPE", vb.llSubmitPaper.getVisibility() == View.VISIBLE ? 2 : 1);
            intent.putExtra("PARAM_TYPE2", type);
            startActivity(intent);
        });
        RxView.clicks(vb.llSubmitPaper, v -> {
            if (currentExamBean == null) {
                return;
            }
            // A paper that is already submitted opens its report; otherwise the user confirms
            // first and the paper is graded.
            if (examDetailBean.isIsSubmit()) {
                Intent intent = new Intent(mContext, QBNewReportActivity.class);
                intent.putExtra("PARAM_ID", subjectId);
                intent.putExtra("PARAM_ID2", examId);
                intent.putExtra("PARAM_BOOLEAN", true);
                startActivity(intent);
            } else {
                int answerCounts = getAnswerCounts();
                // For example, allCounts 50 with 47 answered gives "您还有3未做" followed by the
                // confirm line; with all 50 answered only the short question is shown.
                String msg = answerCounts == allCounts ? "您确定交卷吗？" : "您还有" + (allCounts - answerCounts) + "未做\n确定交卷吗？";
                AlertDialogUtil.show(mContext, msg, "确定交卷", "继续做题", v1 -> {
                    showLoading();
                    // The loading shown here comes before grading; success goes through
                    // judgementSuccess to judgement(), and failure goes to fail(), which shows a
                    // network error.
                    getExamPresenter().judgment(answerLogId);
                });
            }
        });
        RxView.clicks(vb.llUp, 200, v -> {
            up();
        });
        RxView.clicks(vb.llNext, 200, v -> {
            next();
        });
    }

    public void up() {
        // Stays put on the first page; otherwise moves one page back with animation.
        if (vb.viewPager.getCurrentItem() == 0) {
            return;
        }
        vb.viewPager.setCurrentItem(vb.viewPager.getCurrentItem() - 1, true);
    }

    public void next() {
        // With allCounts 10 and the pager on page 9, this returns and nothing moves.
        if (vb.viewPager.getCurrentItem() == allCounts - 1) {
            return;
        }
        vb.viewPager.setCurrentItem(vb.viewPager.getCurrentItem() + 1, true);
    }

    @Override
    public void initData() {

    }

    @Override
    public void fail(int code, String msg) {
        showNetError(msg);
    }

    @Override
    public void startExamSuccess(ExamDetailBean bean) {
        startExam(bean);
    }

    @Override
    public void submitAnswerSuccess(AnswerResultBean bean) {

    }

    @Override
    public void submitAnswerFail(int code, String msg) {

    }

    @Override
    public void judgementSuccess(ExamResultBean bean) {
        judgement(bean);
    }

    @Override
    public void getExamResultSuccess(ExamResultBean bean) {
    }

    @Override
    public void getPagerAnswerResultSuccess(PagerAnswerResult bean) {

    }

    @Override
    public void getAnswerCardSuccess(ExamDetailBean bean) {

    }

    @Override
    public void addCollectSuccess() {
        b_2.a(mContext, "已收藏");
        // Updates both the list item at the current page and currentExamBean, so whichever one is
        // read later carries the same favourite flag.
        examDetailBean.getItems().get(vb.viewPager.getCurrentItem()).setIsAddFavorites(true);
        currentExamBean.setIsAddFavorites(true);
        vb.ivCollect.setImageResource(R.mipmap.icon_qb_exam_do_collect_s);
        vb.tvCollect.setTextColor(getColorRes(R.color.text_red));
    }

    @Override
    public void cancelCollectSuccess() {
        b_2.a(mContext, "已取消收藏");
        // Mirrors addCollectSuccess with the flag cleared and the unselected icon and grey text.
        examDetailBean.getItems().get(vb.viewPager.getCurrentItem()).setIsAddFavorites(false);
        currentExamBean.setIsAddFavorites(false);
        vb.ivCollect.setImageResource(R.mipmap.icon_qb_exam_do_collect_n);
        vb.tvCollect.setTextColor(getColorRes(R.color.gray_9));
    }

    @Override
    public void getCollectChapterListSuccess(QBCollectBean bean) {

    }

    @Override
    public void getCollectMockListSuccess(QBCollectBean bean) {

    }

    PopQBUtil popQBUtil;

    /**
     * Counts items whose answered flag is set, for example 3 of 5; returns 0 while examDetailBean
     * is still null.
     */
    public int getAnswerCounts() {
        int counts = 0;
        if (examDetailBean != null) {
            for (int i = 0; i < examDetailBean.getItems().size(); i++) {
                if (examDetailBean.getItems().get(i).isIsAnwsered()) {
                    counts++;
                }
            }
        }
        return counts;
    }


    public void setQuestionInfo(ExamBean bean) {
        // Codes 1 to 6 set the type label; any other code leaves the label and background from the
        // previous question.
        switch (bean.getType()) {
            case 1: //单选
                vb.flQuestionType.setBackgroundColor(getColorRes(R.color.def_bg_ui));
                vb.tvQuestionType.setText("单选题");
                break;
            case 2: //多选
                vb.flQuestionType.setBackgroundColor(getColorRes(R.color.def_bg_ui));
                vb.tvQuestionType.setText("多选题");
                break;
            case 3: //判断
                vb.flQuestionType.setBackgroundColor(getColorRes(R.color.def_bg_ui));
                vb.tvQuestionType.setText("判断题");
                break;
            case 4: //填空
                vb.flQuestionType.setBackgroundColor(getColorRes(R.color.def_bg_ui));
                vb.tvQuestionType.setText("填空题");
                break;
            case 5: //问答
                vb.flQuestionType.setBackgroundColor(getColorRes(R.color.def_bg_ui));
                vb.tvQuestionType.setText("问答题");
                break;
            case 6: //材料
                vb.flQuestionType.setBackgroundColor(getColorRes(R.color.white));
                vb.tvQuestionType.setText("材料题");
                break;
        }
        // A parent id above 0 overrides the label from the switch, so a child of a grouped
        // question shows "组合题" whatever its own type.
        if (currentExamBean.getParentId() > 0) {
            vb.flQuestionType.setBackgroundColor(getColorRes(R.color.white));
            vb.tvQuestionType.setText("组合题");
        }
        // 收藏状态
        if (currentExamBean.isIsAddFavorites()) {
            vb.ivCollect.setImageResource(R.mipmap.icon_qb_exam_do_collect_s);
            vb.tvCollect.setTextColor(getColorRes(R.color.text_red));
        } else {
            vb.ivCollect.setImageResource(R.mipmap.icon_qb_exam_do_collect_n);
            vb.tvCollect.setTextColor(getColorRes(R.color.gray_9));
        }
    }
}
