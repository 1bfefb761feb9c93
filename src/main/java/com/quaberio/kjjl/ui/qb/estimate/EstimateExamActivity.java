/*
 * Runs a self-scoring pass over one exam. The presenter starts or restarts the exam, and the
 * returned question tree is flattened into one list with one pager page per question. The user
 * marks each question right, wrong, partly right, undone or self-scored, and each mark writes a
 * judgment score and a status code into the item on the current page. It then recomputes the
 * running total, restyles the buttons and moves to the next page, offering to submit after the
 * last one. Scoring clicks work only after startExamSuccess has loaded items, and submitting sends
 * every item's score and status and opens the report screen on success.
 */
package com.quaberio.kjjl.ui.qb.estimate;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;
import com.quaberio.kjjl.R;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.ActivityQbExamEstimateBinding;
import com.quaberio.kjjl.ui.base.BaseActivity;
import com.th.kjjl.ui.qa.adapter.HomeFragmentPageAdapter;
import com.quaberio.kjjl.ui.qb.dialog.EstimateDialog;
import com.quaberio.kjjl.ui.qb.dialog.OptionLessDialog;
import com.quaberio.kjjl.ui.qb.estimate.fragment.EstimateExamFragment;
import com.quaberio.kjjl.ui.qb.estimate.model.EstimateResultBean;
import com.quaberio.kjjl.ui.qb.estimate.mvpview.EstimateExamMvpView;
import com.quaberio.kjjl.ui.qb.estimate.presenter.EstimateExamPresenter;
import com.th.kjjl.ui.qb.model.ExamBean;
import com.th.kjjl.ui.qb.model.ExamDetailBean;
import com.th.kjjl.utils.TextUtil;
import com.th.kjjl.utils.ToastUtil;
import com.quaberio.kjjl.widget.RxView;
import com.quaberio.kjjl.widget.dialog.AlertDialogUtil;

import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

public class EstimateExamActivity extends BaseActivity<ActivityQbExamEstimateBinding> implements EstimateExamMvpView {


    /**
     * Read from the intent in initView and passed to the presenter's startExam; the report screen
     * sets it true when it reopens this screen to estimate again.
     */
    public boolean restart = false;
    public String examId;
    public int subjectId;
    public List<Fragment> listFragments;
    /**
     * The item on the shown page. It is the same object held in examDetailBean's item list, so
     * scores written through the list are seen here when setBtnStatus restyles the buttons.
     */
    public ExamBean currentExamBean;

    /**
     * Static so the answer-card screen started by openAnswerCard can reach the flattened items; it
     * is reassigned each time the card is opened.
     */
    public static List<ExamBean> allExamList;


    /**
     * Number of flattened questions, set in startExamSuccess; next() compares the page index with
     * allCounts - 1 to detect the last question.
     */
    public int allCounts;
    /**
     * Holds the flattened list after startExamSuccess. Every scoring handler indexes its items by
     * the pager's current position, so it must be set before any scoring click.
     */
    public ExamDetailBean examDetailBean;
    public EstimateDialog estimateDialog;
    public OptionLessDialog optionLessDialog;


    @InjectPresenter
    public EstimateExamPresenter examPresenter;

    /**
     * Log id returned when the exam starts; it is given to each page fragment and sent back as the
     * log id on submit.
     */
    public String answerLogId;


    @Override
    public void fail(int code, String msg) {
        showNetError(msg);
    }


    @Override
    public void initClick() {
        // The right, wrong and undo buttons pass 1000 to RxView.clicks; the other buttons do not.
        RxView.clicks(vb.tvAnswerRight, 1000, vBecomeMember -> {
            onAnswerRight(vBecomeMember);
        });
        RxView.clicks(vb.tvAnswerWrong, 1000, vBecomeMember -> {
            onAnswerWrong(vBecomeMember);
        });
        RxView.clicks(vb.tvAnswerLess, vBecomeMember -> {
            showOptionLessDialog(vBecomeMember);
        });
        RxView.clicks(vb.tvUndo, 1000, vBecomeMember -> {
            onUndo(vBecomeMember);
        });
        RxView.clicks(vb.tvScoreIntel, vBecomeMember -> {
            onScoreIntelClick(vBecomeMember);
        });
        RxView.clicks(vb.tvScoreSelf, vBecomeMember -> {
            showScoreSelfDialog(vBecomeMember);
        });
        RxView.clicks(vb.llAnswerCard, vBecomeMember -> {
            openAnswerCard(vBecomeMember);
        });
        RxView.clicks(vb.llSubmitPaper, vBecomeMember -> {
            showSubmitConfirm(vBecomeMember);
        });

    }

    @Override
    public void initData() {
        // The presenter answers through startExamSuccess or fail.
        examPresenter.startExam(examId, restart);
    }

    @Override
    public void initView() {
        // PARAM_ID is the subject id and defaults to 0 when absent, PARAM_ID2 is the exam id, and
        // PARAM_BOOLEAN is the restart flag.
        subjectId = getIntent().getIntExtra("PARAM_ID", 0);
        examId = getIntent().getStringExtra("PARAM_ID2");
        restart = getIntent().getBooleanExtra("PARAM_BOOLEAN", false);
        // Both dialogs are built once here and reused; their callbacks route to onPartialScore and
        // onSelfScore.
        optionLessDialog = new OptionLessDialog(mContext);
        optionLessDialog.setOnSelectListener(jliScore -> {
            onPartialScore(jliScore);
        });


        estimateDialog = new EstimateDialog(mContext);
        estimateDialog.setOnClickOkListener(aDouble -> {
            onSelfScore(aDouble);
        });
    }

    private void showSubmitConfirm(View vBecomeMember) {
        AlertDialogUtil.show(mContext, "您确定交卷吗？", view -> {
            confirmSubmit(view);
        });
    }

    private void onAnswerRight(View vBecomeMember) {
        // A right answer earns the question's full score, and status 1 later highlights the right
        // button in setBtnStatus.
        examDetailBean.getItems().get(vb.viewPager.getCurrentItem()).setJudgmentScore(currentExamBean.getScore());
        examDetailBean.getItems().get(vb.viewPager.getCurrentItem()).setAnwserStatus(1);
        setTotalScore();
        // setBtnStatus runs before next() so the item's new state is drawn before the page moves;
        // after a move, onPageSelected redraws the buttons for the new item.
        setBtnStatus();
        next();
    }

    private void onAnswerWrong(View vBecomeMember) {
        // A wrong answer scores zero with status 2.
        examDetailBean.getItems().get(vb.viewPager.getCurrentItem()).setJudgmentScore(0.0);
        examDetailBean.getItems().get(vb.viewPager.getCurrentItem()).setAnwserStatus(2);
        setTotalScore();
        setBtnStatus();

        next();
    }

    private void showOptionLessDialog(View vBecomeMember) {
        // The dialog gets the length of the reference answer string, for example 3 for an answer
        // "ABD".
        optionLessDialog.setRightAnswerLength(currentExamBean.getRefrenceAnswer().length());
        optionLessDialog.show();
    }

    private void onUndo(View vBecomeMember) {
        // Undo sets the score to zero and records status 4; it does not return the item to the
        // status it had before being marked.
        examDetailBean.getItems().get(vb.viewPager.getCurrentItem()).setJudgmentScore(0.0);
        examDetailBean.getItems().get(vb.viewPager.getCurrentItem()).setAnwserStatus(4);
        setTotalScore();
        setBtnStatus();

        next();
    }

    private void onScoreIntelClick(View vBecomeMember) {
        ToastUtil.showToast(mContext, "该功能暂未开放");
    }

    private void showScoreSelfDialog(View vBecomeMember) {
        estimateDialog.show();
    }

    private void openAnswerCard(View vBecomeMember) {
        // The card opens only when questions are loaded, and the list is handed over through the
        // static field before the activity starts.
        if (examDetailBean != null && examDetailBean.getItems() != null) {
            allExamList = examDetailBean.getItems();
            startActivity(new Intent(mContext, EstimateCardActivity.class));
        }
    }


    //部分答对
    private void onPartialScore(int jliScore) {
        // The partial score depends on the omitGiveScore flag, which is copied from the top-level
        // group in startExamSuccess. When the flag is set, the score is 0.5 * jliScore, so a
        // jliScore of 3 gives 1.5. Otherwise the item scores 0 but is still marked status 3.
        if (currentExamBean.isOmitGiveScore()) {
            examDetailBean.getItems().get(vb.viewPager.getCurrentItem()).setJudgmentScore(0.5 * jliScore);
        } else {
            examDetailBean.getItems().get(vb.viewPager.getCurrentItem()).setJudgmentScore(0.0);
        }
        examDetailBean.getItems().get(vb.viewPager.getCurrentItem()).setAnwserStatus(3);
        setTotalScore();
        setBtnStatus();

        next();
    }

    //自主评分
    private void onSelfScore(double aDouble) {
        // The self-scored value is stored as given with status 5, and setBtnStatus then shows it
        // on the self-score button.
        examDetailBean.getItems().get(vb.viewPager.getCurrentItem()).setJudgmentScore(aDouble);
        examDetailBean.getItems().get(vb.viewPager.getCurrentItem()).setAnwserStatus(5);
        setTotalScore();
        setBtnStatus();

        next();
    }


    /**
     * Both confirm paths end in the same submit; this one comes from the dialog shown after the
     * last question.
     */
    private void confirmSubmitAtEnd(View vBecomeMember) {
        submit();
    }

    private void confirmSubmit(View vBecomeMember) {
        submit();
    }


    @Override
    public void handleEventMsg(EventMsg msg) {
        super.handleEventMsg(msg);
        if (msg.code == MsgCode.EXAM_SELECT_ANSWER_CARD) {

            // The event carries the chosen pager position as an Integer. When the page changes,
            // onPageSelected updates currentExamBean and the buttons.
            int position = (int) msg.obj;
            vb.viewPager.setCurrentItem(position);

        }
    }

    public void next() {

        // On the last page, for example index 9 with allCounts 10, this asks whether to submit
        // instead of advancing. Otherwise it moves one page forward with animation, and the page
        // change fires onPageSelected.
        if (vb.viewPager.getCurrentItem() == allCounts - 1) {
            AlertDialogUtil.show(mContext, "估分完成，是否交卷？", view -> {
                confirmSubmitAtEnd(view);

            });
        } else {
            vb.viewPager.setCurrentItem(vb.viewPager.getCurrentItem() + 1, true);
        }
    }

    public void setBtnStatus() {
        //设置初始状态
        vb.tvAnswerRight.setBackgroundResource(R.drawable.bg_es_right);
        vb.tvAnswerRight.setTextColor(Color.parseColor("#2AC878"));
        vb.tvAnswerWrong.setBackgroundResource(R.drawable.bg_es_wrong);
        vb.tvAnswerWrong.setTextColor(Color.parseColor("#EE4A2F"));
        vb.tvAnswerLess.setBackgroundResource(R.drawable.bg_es_less);
        vb.tvAnswerLess.setTextColor(Color.parseColor("#FFAD54"));
        vb.tvUndo.setBackgroundResource(R.drawable.bg_es_undo);
        vb.tvUndo.setTextColor(Color.parseColor("#BABABA"));
        vb.tvScoreSelf.setBackgroundResource(R.drawable.bg_es_less);
        vb.tvScoreSelf.setTextColor(Color.parseColor("#2AC878"));
        vb.tvScoreSelf.setText("自主评分");
        // Every button is reset to its unpressed look first, so only the one matching the status
        // ends up pressed: 1 right, 2 wrong, 3 partial, 4 undo, 5 self-scored. Any other value
        // leaves all buttons unpressed.
        switch (currentExamBean.getAnwserStatus()) {
            case 1: {
                vb.tvAnswerRight.setBackgroundResource(R.drawable.bg_es_right_press);
                vb.tvAnswerRight.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            }
            case 2: {
                vb.tvAnswerWrong.setBackgroundResource(R.drawable.bg_es_wrong_press);
                vb.tvAnswerWrong.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            }
            case 3: {
                vb.tvAnswerLess.setBackgroundResource(R.drawable.bg_es_less_press);
                vb.tvAnswerLess.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            }
            case 4: {
                vb.tvUndo.setBackgroundResource(R.drawable.bg_es_undo_press);
                vb.tvUndo.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            }
            case 5: {
                vb.tvScoreSelf.setBackgroundResource(R.drawable.bg_es_less_press);
                vb.tvScoreSelf.setTextColor(Color.parseColor("#FFFFFF"));
                // A self-scored item shows its score on the button, formatted through
                // TextUtil.removeTrailingZeros.
                vb.tvScoreSelf.setText("已自评" + TextUtil.removeTrailingZeros(currentExamBean.getJudgmentScore()) + "分>");
                break;
            }
        }
    }

    public void setQuestionInfo(ExamBean mItem) {


        // Types 1 to 3 (single choice, multiple choice, true/false) show the right, wrong and undo
        // buttons, and only type 2 adds the partial-credit button. Types 4 and 5 (fill-in,
        // question-answer) hide those buttons and show only the self-score area. Any other type
        // leaves visibility unchanged.
        switch (mItem.getType()) {
            case 1: {
                vb.tvQuestionType.setText("单选题");
                vb.tvAnswerRight.setVisibility(View.VISIBLE);
                vb.tvAnswerWrong.setVisibility(View.VISIBLE);
                vb.tvAnswerLess.setVisibility(View.GONE);
                vb.tvUndo.setVisibility(View.VISIBLE);
                vb.flScoreSelf.setVisibility(View.GONE);
                break;
            }
            case 2: {
                vb.tvQuestionType.setText("多选题");
                vb.tvAnswerRight.setVisibility(View.VISIBLE);
                vb.tvAnswerWrong.setVisibility(View.VISIBLE);
                vb.tvAnswerLess.setVisibility(View.VISIBLE);
                vb.tvUndo.setVisibility(View.VISIBLE);
                vb.flScoreSelf.setVisibility(View.GONE);
                break;
            }
            case 3: {
                vb.tvQuestionType.setText("判断题");
                vb.tvAnswerRight.setVisibility(View.VISIBLE);
                vb.tvAnswerWrong.setVisibility(View.VISIBLE);
                vb.tvAnswerLess.setVisibility(View.GONE);
                vb.tvUndo.setVisibility(View.VISIBLE);
                vb.flScoreSelf.setVisibility(View.GONE);
                break;
            }
            case 4: {
                vb.tvQuestionType.setText("填空题");
                vb.tvAnswerRight.setVisibility(View.GONE);
                vb.tvAnswerWrong.setVisibility(View.GONE);
                vb.tvAnswerLess.setVisibility(View.GONE);
                vb.tvUndo.setVisibility(View.GONE);
                vb.flScoreSelf.setVisibility(View.VISIBLE);
                break;
            }
            case 5: {
                vb.tvQuestionType.setText("问答题");
                vb.tvAnswerRight.setVisibility(View.GONE);
                vb.tvAnswerWrong.setVisibility(View.GONE);
                vb.tvAnswerLess.setVisibility(View.GONE);
                vb.tvUndo.setVisibility(View.GONE);
                vb.flScoreSelf.setVisibility(View.VISIBLE);
                break;
            }
        }

        // A positive parent id overrides the type label whatever the type. This reads
        // currentExamBean, which both callers set to mItem first.
        if (currentExamBean.getParentId() > 0) {
            vb.tvQuestionType.setText("材料题");
        }
        setBtnStatus();

    }

    public void setTotalScore() {
        // Sums the judgment score over all flattened items after each change, so scores 2, 0 and
        // 1.5 give a total of 3.5.
        double dd = 0;
        for (int i = 0; i < examDetailBean.getItems().size(); i++) {
            dd += examDetailBean.getItems().get(i).getJudgmentScore();
        }
        vb.tvScore.setText("" + TextUtil.removeTrailingZeros(dd));
    }

    @Override
    public void startExamSuccess(ExamDetailBean examDetailBean) {
        // A missing or empty item list leaves the screen unset, and no adapter or page listener is
        // attached.
        if (examDetailBean != null && examDetailBean.getItems() != null && examDetailBean.getItems().size() > 0) {
            this.examDetailBean = examDetailBean;

            answerLogId = examDetailBean.getAnwserLogId();
            //转换列表
            List<ExamBean> conversion = new ArrayList<>();
            // Flattens the tree. Each top-level item's children become questions, except that a
            // child with its own children is replaced by those children. A top-level item with
            // null children adds nothing. For example, a group with children A and B, where B has
            // B1 and B2, yields A, B1, B2, and each of them inherits the group's omitGiveScore
            // flag.
            for (int i = 0; i < examDetailBean.getItems().size(); i++) {
                boolean givescore = examDetailBean.getItems().get(i).isOmitGiveScore();
                if (examDetailBean.getItems().get(i).getChildren() != null) {

                    for (int j = 0; j < examDetailBean.getItems().get(i).getChildren().size(); j++) {

                        ExamBean son = examDetailBean.getItems().get(i).getChildren().get(j);
                        if (son.getChildren() != null && son.getChildren().size() > 0) {
                            //材料题
                            for (int k = 0; k < son.getChildren().size(); k++) {
                                son.getChildren().get(k).setOmitGiveScore(givescore);
                                conversion.add(son.getChildren().get(k));
                            }

                        } else {

                            son.setOmitGiveScore(givescore);
                            conversion.add(son);
                        }

                    }
                }

            }
            // From here on the item list holds only the flattened questions, so pager positions
            // index it directly.
            examDetailBean.setItems(conversion);
            allCounts = examDetailBean.getItems().size();
            vb.tvCurrent.setText("1");
            vb.tvAll.setText("/" + allCounts);
            currentExamBean = examDetailBean.getItems().get(0);

            setQuestionInfo(currentExamBean);

            listFragments = new ArrayList<>();
            for (int i = 0; i < allCounts; i++) {
                // One fragment is made per flattened question, each given the subject, log and
                // exam ids and its own question.
                listFragments.add(EstimateExamFragment.getInstance(subjectId, answerLogId, examId, examDetailBean.getItems().get(i)));
            }

            HomeFragmentPageAdapter fragmentStatePagerAdapter = new HomeFragmentPageAdapter(getSupportFragmentManager(), listFragments);
            vb.viewPager.setAdapter(fragmentStatePagerAdapter);
            // The listener keeps the page counter, currentExamBean and the buttons in step with
            // the shown page.
            vb.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int i) {
                }

                @Override
                public void onPageScrolled(int i, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int i) {
                    vb.tvCurrent.setText("" + (i + 1));
                    currentExamBean = examDetailBean.getItems().get(i);
                    setQuestionInfo(currentExamBean);

                }
            });


        }
    }

    public void submit() {
        EstimateResultBean resultBean = new EstimateResultBean();
        resultBean.setLogId(answerLogId);
        List<EstimateResultBean.Item> items = new ArrayList<>();
        // Every flattened item is sent, including ones never marked, with whatever score and
        // status they hold.
        for (int i = 0; i < examDetailBean.getItems().size(); i++) {
            ExamBean exam = examDetailBean.getItems().get(i);
            EstimateResultBean.Item item = new EstimateResultBean.Item();
            item.setQuestionId(exam.getQuestionId());
            item.setScore(exam.getJudgmentScore());
            item.setAnwserStatus(exam.getAnwserStatus());
            items.add(item);
        }
        resultBean.setItems(items);
        showLoading();
        // submitSuccess dismisses the loading view started just above.
        examPresenter.submit(resultBean);
    }

    @Override
    public void submitSuccess() {
        dismissLoading();
        // REFRESH_ESTIMATE is posted first; then the report opens for the same exam id and this
        // screen finishes.
        EventBus.getDefault().post(MsgCode.REFRESH_ESTIMATE);
        Intent intent = new Intent(mContext, EstimateReportActivity.class);
        intent.putExtra("PARAM_ID", examId);
        mContext.startActivity(intent);
        finish();
    }
}
