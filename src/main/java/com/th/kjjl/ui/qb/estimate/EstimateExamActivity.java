/*
 * Runs a self-graded estimate exam. The presenter's start call returns the exam, and
 * startExamSuccess flattens nested material questions into one list with one ViewPager page per
 * question. The judgement buttons and dialogs write a score and an answer status into the item at
 * the pager's current index, then recompute the total, highlight the chosen button and advance.
 * currentExamBean must stay on the same item as that index, because the handlers write through the
 * index but read scores and status from currentExamBean. submit sends every item's score and
 * status to the presenter. On success it broadcasts a refresh and opens the report screen for the
 * same examId.
 */
package com.th.kjjl.ui.qb.estimate;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.th.kjjl.R;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.ActivityQbExamEstimateBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.th.kjjl.ui.qa.adapter.HomeFragmentPageAdapter;
import com.th.kjjl.ui.qb.dialog.EstimateDialog;
import com.th.kjjl.ui.qb.dialog.OptionLessDialog;
import com.th.kjjl.ui.qb.estimate.fragment.EstimateExamFragment;
import com.th.kjjl.ui.qb.estimate.model.EstimateResultBean;
import com.th.kjjl.ui.qb.estimate.mvpview.EstimateExamMvpView;
import com.th.kjjl.ui.qb.estimate.presenter.EstimateExamPresenter;
import com.th.kjjl.ui.qb.model.ExamBean;
import com.th.kjjl.ui.qb.model.ExamDetailBean;
import com.th.kjjl.utils.TextUtil;
import com.quaberio.kjjl.widget.RxView;
import com.quaberio.kjjl.widget.dialog.AlertDialogUtil;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;

import app.account.ToastUtil2;
import com.th.kjjl.App;

import java.util.ArrayList;
import java.util.List;

public class EstimateExamActivity extends BaseActivity<ActivityQbExamEstimateBinding> implements EstimateExamMvpView {
    @InjectPresenter
    EstimateExamPresenter examPresenter;

    int subjectId;
    String examId;
    boolean restart;
    ExamDetailBean examDetailBean;
    /**
     * Static so EstimateCardActivity can read it. It is assigned from examDetailBean.getItems()
     * just before the answer card opens.
     */
    public static List<ExamBean> allExamList;
    /**
     * Number of flattened questions. next() treats index allCounts - 1 as the last page.
     */
    int allCounts;
    ExamBean currentExamBean;
    List<Fragment> listFragments;
    String answerLogId;

    OptionLessDialog optionLessDialog;
    EstimateDialog estimateDialog;

    @Override
    public void fail(int what, String msg) {
        showNetError(msg);
    }

    @Override
    public void initClick() {
        //判断答对
        RxView.clicks(vb.tvAnswerRight, 1000, o -> {
            // Full marks is the item's own score, read from currentExamBean, which onPageSelected
            // keeps on the item at this pager index. Status 1 later drives the highlight in
            // setBtnStatus.
            examDetailBean.getItems().get(vb.viewPager.getCurrentItem()).setJudgmentScore(currentExamBean.getScore());
            examDetailBean.getItems().get(vb.viewPager.getCurrentItem()).setAnwserStatus(1);
            setTotalScore();
            setBtnStatus();
            next();
        });
        //判断答错
        RxView.clicks(vb.tvAnswerWrong, 1000, o -> {
            // A wrong answer scores zero with status 2. The same order (score, status, total,
            // highlight, advance) is repeated by every judgement path.
            examDetailBean.getItems().get(vb.viewPager.getCurrentItem()).setJudgmentScore(0);
            examDetailBean.getItems().get(vb.viewPager.getCurrentItem()).setAnwserStatus(2);
            setTotalScore();
            setBtnStatus();
            next();
        });
        //漏选
        RxView.clicks(vb.tvAnswerLess, o -> {
            // Passes the character count of the reference answer, e.g. 3 for a three-character
            // answer. The score itself is set later in the dialog's onSelect callback.
            optionLessDialog.setRightAnswerLength(currentExamBean.getRefrenceAnswer().length());
            optionLessDialog.show();
        });
        //不会
        RxView.clicks(vb.tvUndo, 1000, o -> {
            examDetailBean.getItems().get(vb.viewPager.getCurrentItem()).setJudgmentScore(0);
            examDetailBean.getItems().get(vb.viewPager.getCurrentItem()).setAnwserStatus(4);
            setTotalScore();
            setBtnStatus();
            next();


        });
        //考虑中
        RxView.clicks(vb.tvScoreIntel, o -> {
            ToastUtil2.showToast(mContext, "该功能暂未开放");
        });
        //自评
        RxView.clicks(vb.tvScoreSelf, o -> {
            estimateDialog.show();
        });
        //答题卡
        RxView.clicks(vb.llAnswerCard, o -> {
            // The card opens only after startExamSuccess has stored data. Before that,
            // examDetailBean is still null.
            if (examDetailBean != null && examDetailBean.getItems() != null) {
                allExamList = examDetailBean.getItems();
                Intent intent = new Intent(mContext, EstimateCardActivity.class);
                startActivity(intent);
            }

        });
        //交卷
        RxView.clicks(vb.llSubmitPaper, o -> {
            AlertDialogUtil.show(mContext, "您确定交卷吗？", view -> submit());
        });


    }

    @Override
    public void initData() {
        // The restart flag is forwarded unchanged. The report screen sets it to true when the user
        // chooses to estimate again.
        examPresenter.startExam(examId, restart);
    }

    @Override
    public void initView() {
        // The report screen's re-estimate intent supplies only PARAM_ID2 and PARAM_BOOLEAN, so
        // subjectId falls back to 0 on that path.
        subjectId = getIntent().getIntExtra("PARAM_ID", 0);
        examId = getIntent().getStringExtra("PARAM_ID2");
        restart = getIntent().getBooleanExtra("PARAM_BOOLEAN", false);

        optionLessDialog = new OptionLessDialog(mContext);
        optionLessDialog.setOnSelectListener(new OptionLessDialog.OnSelectListener() {
            @Override
            public void onSelect(int rightCount) {
                // Partial credit applies only when the question allows it: each correctly chosen
                // option earns 0.5, so 3 right gives 1.5. Otherwise the item scores zero. Either
                // way the status is 3.
                if (currentExamBean.isOmitGiveScore()) {
                    examDetailBean.getItems().get(vb.viewPager.getCurrentItem()).setJudgmentScore(rightCount * 0.5);
                } else {
                    examDetailBean.getItems().get(vb.viewPager.getCurrentItem()).setJudgmentScore(0);
                }
                examDetailBean.getItems().get(vb.viewPager.getCurrentItem()).setAnwserStatus(3);
                setTotalScore();
                setBtnStatus();
                next();
            }
        });

        estimateDialog = new EstimateDialog(mContext);
        estimateDialog.setOnClickOkListener(new EstimateDialog.OnClickOkListener() {
            @Override
            public void onClickOk(double mScore) {
                // The dialog's value is stored as given. Status 5 makes setBtnStatus show this
                // score on the self-score button.
                examDetailBean.getItems().get(vb.viewPager.getCurrentItem()).setJudgmentScore(mScore);
                examDetailBean.getItems().get(vb.viewPager.getCurrentItem()).setAnwserStatus(5);
                setTotalScore();
                setBtnStatus();
                next();
            }
        });

    }


    /**
     * Moves one page forward with animation, and onPageSelected then loads the next question. On
     * the last page it asks whether to submit instead.
     */
    public void next() {
        if (vb.viewPager.getCurrentItem() != allCounts - 1) {
            vb.viewPager.setCurrentItem(vb.viewPager.getCurrentItem() + 1, true);
        } else {
            AlertDialogUtil.show(mContext, "估分完成，是否交卷？", view -> submit());
        }
    }

    /**
     * Resets all five buttons to their unpressed look, then highlights only the one matching the
     * current item's status. Any status outside 1 to 5 leaves all of them unpressed, and the
     * self-score label is restored on every call.
     */
    public void setBtnStatus() {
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


        switch (currentExamBean.getAnwserStatus()) {
            case 1:
                vb.tvAnswerRight.setBackgroundResource(R.drawable.bg_es_right_press);
                vb.tvAnswerRight.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case 2:
                vb.tvAnswerWrong.setBackgroundResource(R.drawable.bg_es_wrong_press);
                vb.tvAnswerWrong.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case 3:
                vb.tvAnswerLess.setBackgroundResource(R.drawable.bg_es_less_press);
                vb.tvAnswerLess.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case 4:
                vb.tvUndo.setBackgroundResource(R.drawable.bg_es_undo_press);
                vb.tvUndo.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case 5:
                vb.tvScoreSelf.setBackgroundResource(R.drawable.bg_es_less_press);
                vb.tvScoreSelf.setTextColor(Color.parseColor("#FFFFFF"));
                vb.tvScoreSelf.setText("已自评" + TextUtil.removeTrailingZeros(currentExamBean.getJudgmentScore()) + "分>");
                break;
        }
    }

    //设置题目信息
    public void setQuestionInfo(ExamBean examBean) {
        // The type decides which buttons are shown. Types 1 and 3 show right, wrong and undo; type
        // 2 also shows the missed-option button; types 4 and 5 hide all four and show only the
        // self-score frame. An unknown type keeps the previous label and visibility.
        switch (examBean.getType()) {
            case 1: //单选
                vb.tvQuestionType.setText("单选题");

                vb.tvAnswerRight.setVisibility(View.VISIBLE);
                vb.tvAnswerWrong.setVisibility(View.VISIBLE);
                vb.tvAnswerLess.setVisibility(View.GONE);
                vb.tvUndo.setVisibility(View.VISIBLE);
                vb.flScoreSelf.setVisibility(View.GONE);

                break;
            case 2: //多选
                vb.tvQuestionType.setText("多选题");

                vb.tvAnswerRight.setVisibility(View.VISIBLE);
                vb.tvAnswerWrong.setVisibility(View.VISIBLE);
                vb.tvAnswerLess.setVisibility(View.VISIBLE);
                vb.tvUndo.setVisibility(View.VISIBLE);
                vb.flScoreSelf.setVisibility(View.GONE);

                break;
            case 3: //对错
                vb.tvQuestionType.setText("判断题");

                vb.tvAnswerRight.setVisibility(View.VISIBLE);
                vb.tvAnswerWrong.setVisibility(View.VISIBLE);
                vb.tvAnswerLess.setVisibility(View.GONE);
                vb.tvUndo.setVisibility(View.VISIBLE);
                vb.flScoreSelf.setVisibility(View.GONE);

                break;
            case 4: //填空
                vb.tvQuestionType.setText("填空题");

                vb.tvAnswerRight.setVisibility(View.GONE);
                vb.tvAnswerWrong.setVisibility(View.GONE);
                vb.tvAnswerLess.setVisibility(View.GONE);
                vb.tvUndo.setVisibility(View.GONE);
                vb.flScoreSelf.setVisibility(View.VISIBLE);

                break;
            case 5:
                vb.tvQuestionType.setText("问答题");

                vb.tvAnswerRight.setVisibility(View.GONE);
                vb.tvAnswerWrong.setVisibility(View.GONE);
                vb.tvAnswerLess.setVisibility(View.GONE);
                vb.tvUndo.setVisibility(View.GONE);
                vb.flScoreSelf.setVisibility(View.VISIBLE);

                break;
            default:
                break;
        }
        // A positive parentId marks a question taken from a material question. Only the label
        // changes, and the buttons stay as the type set them.
        if (currentExamBean.getParentId() > 0) {
            vb.tvQuestionType.setText("材料题");
        }
        // Re-highlights for the new question so the previous page's choice is not left showing.
        setBtnStatus();
    }

    //设置总分
    public void setTotalScore() {
        // Recomputed from scratch over every item on each call, so re-judging a question replaces
        // its old score instead of adding to it. For example, items at 2, 0 and 1.5 show 3.5.
        double score = 0;
        for (int i = 0; i < examDetailBean.getItems().size(); i++) {
            score += examDetailBean.getItems().get(i).getJudgmentScore();
        }
        vb.tvScore.setText(TextUtil.removeTrailingZeros(score) + "");
    }


    @Override
    public void handleEventMsg(EventMsg eventMsg) {
        super.handleEventMsg(eventMsg);
        switch (eventMsg.code) {
            case EXAM_SELECT_ANSWER_CARD://答题卡点击
                // The answer card sends the chosen page index. If it differs from the current
                // page, onPageSelected fires and updates currentExamBean.
                int position = (int) eventMsg.obj;
                vb.viewPager.setCurrentItem(position);
                break;

        }
    }

    @Override
    public void startExamSuccess(ExamDetailBean data) {
        // With null or empty data nothing is stored, so examDetailBean stays null and no pages are
        // built.
        if (data == null || data.getItems() == null || data.getItems().size() <= 0) {
            return;
        }

        examDetailBean = data;
        answerLogId = data.getAnwserLogId();

        //特殊处理材料题
        List<ExamBean> newListItems = new ArrayList<>();
        for (int i = 0; i < data.getItems().size(); i++) {
            boolean qualityFlag = data.getItems().get(i).isOmitGiveScore();
            if (data.getItems().get(i).getChildren() != null) {
                for (int j = 0; j < data.getItems().get(i).getChildren().size(); j++) {
                    ExamBean item = data.getItems().get(i).getChildren().get(j);
                    if (item.getChildren() != null && item.getChildren().size() > 0) {
                        for (int k = 0; k < item.getChildren().size(); k++) {
                            item.getChildren().get(k).setOmitGiveScore(qualityFlag);
                            newListItems.add(item.getChildren().get(k));
                        }
                    } else {
                        item.setOmitGiveScore(qualityFlag);

                        newListItems.add(item);
                    }
                }
            }
        }
        // Replacing the list keeps data.getItems() indexes aligned with pager pages, so
        // setTotalScore, the handlers and submit all work on the flattened questions.
        data.setItems(newListItems);

        allCounts = data.getItems().size();
        // The first page is set up by hand here, because onPageSelected is not called for the page
        // shown initially.
        vb.tvCurrent.setText("1");
        vb.tvAll.setText("/" + allCounts);
        currentExamBean = data.getItems().get(0);
        setQuestionInfo(currentExamBean);

        listFragments = new ArrayList<>();
        for (int i = 0; i < allCounts; i++) {
            EstimateExamFragment estimateExamFragment = EstimateExamFragment.getInstance(subjectId, answerLogId, examId, data.getItems().get(i));
            listFragments.add(estimateExamFragment);
        }

        HomeFragmentPageAdapter pageAdapter = new HomeFragmentPageAdapter(getSupportFragmentManager(), listFragments);
        vb.viewPager.setAdapter(pageAdapter);
        vb.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //改变滑动时题目变换
                vb.tvCurrent.setText((position + 1) + "");
                // Keeps currentExamBean on the item at the selected index. The handlers and
                // setBtnStatus depend on this.
                currentExamBean = data.getItems().get(position);
                setQuestionInfo(currentExamBean);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    //去交试卷
    public void submit() {
        // Builds one entry per flattened question, including ones never judged, which carry
        // whatever score and status they already had.
        EstimateResultBean resultBean = new EstimateResultBean();
        resultBean.setLogId(answerLogId);
        List<EstimateResultBean.Item> list = new ArrayList<>();
        for (int i = 0; i < examDetailBean.getItems().size(); i++) {
            ExamBean examBean = examDetailBean.getItems().get(i);
            EstimateResultBean.Item item = new EstimateResultBean.Item();
            item.setQuestionId(examBean.getQuestionId());
            item.setScore(examBean.getJudgmentScore());
            item.setAnwserStatus(examBean.getAnwserStatus());

            list.add(item);
        }
        resultBean.setItems(list);
        // The loading indicator stays up until submitSuccess dismisses it.
        showLoading();
        examPresenter.submit(resultBean);
    }

    @Override
    public void submitSuccess() {
        dismissLoading();
        // Broadcasts the refresh before opening the report, then finishes so that going back does
        // not return to the submitted exam.
        App.post(MsgCode.REFRESH_ESTIMATE);

        Intent intent = new Intent(mContext, EstimateReportActivity.class);
        intent.putExtra("PARAM_ID", examId);
        mContext.startActivity(intent);
        finish();

    }
}
