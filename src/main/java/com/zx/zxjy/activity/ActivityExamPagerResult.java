/*
 * Fetches a finished exam paper by the id in "key_data" and shows its score: correct and wrong
 * counts, a percentage, and a six-column grid colored per question. From the result the user can
 * open the exam screen in review mode (key type 4), with either all questions or only wrong ones
 * handed over through DataCache. Retry reopens the exam with a restart request. Pulling to refresh
 * fetches the result again.
 */
package com.zx.zxjy.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.http.Page;
import com.zx.zxjy.bean.ExamPager;
import com.zx.zxjy.bean.ExamPagerQuestion;
import com.zx.zxjy.bean.SendBase;

import app.api.ExamPagerRequestAlt;
import app.api.ExamPagerResultRequest;
import app.binding.ExerciseResultBindingBase;
import app.contract.PagedResultView;
import app.presenter.PagedPresenter;
import decoration.DividerDecoration;
import decoration.GridDividerDecoration;
import downloadui.DataCache;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ActivityExamPagerResult extends ActivityBase<ExerciseResultBindingBase, PagedPresenter<ExamPager, ExamPagerResultRequest>> implements PagedResultView<ExamPager> {

    // 试卷内容
    public ExamPager examPager;

    //回答正确的数量
    public int correctCount;

    //回答错误的数量
    public int wrongCount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam_answer_result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titleLayout.title.setText("答题结果");
        binding.titleLayout.toolbar.setNavigationOnClickListener(this::onBackClicked);
        binding.refreshList.refreshLayout.setOnRefreshListener(this::onRefreshData);

        binding.refreshList.recyclerView.setLayoutManager(new GridLayoutManager(context, 6));
        binding.refreshList.recyclerView.addItemDecoration(new DividerDecoration.Builder(context).setColorRes(R.color.base_driver).setSizeRes(R.dimen.divider_fine).build());
        binding.refreshList.recyclerView.addItemDecoration(new GridDividerDecoration.GridDividerBuilder(context).setColorRes(R.color.base_driver).setSizeRes(R.dimen.divider_fine).build());
        // Posting to the refresh layout runs the first fetch after onCreate returns rather than
        // inside it.
        binding.refreshList.refreshLayout.post(this::requestResult);
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    private void onRefreshData() {
        // 获取考试结果数据
        correctCount = 0;
        // Counters are reset before a refresh because showPagedResult adds to them. The first
        // fetch through requestResult relies on the fields starting at zero.
        wrongCount = 0;
        presenter.onSendBaseNotice(new SendBase<>(getIntent().getStringExtra("key_data")));
    }

    private void requestResult() {
        // 获取考试结果数据
        presenter.onSendBaseNotice(new SendBase<>(getIntent().getStringExtra("key_data")));
    }

    @Override
    public PagedPresenter createPresenter() {
        return new PagedPresenter<>(this, new ExamPagerRequestAlt());
    }

    @Override
    public void showPagedResult(ExamPager content, Page page) {
        binding.refreshList.refreshLayout.setRefreshing(false);
        examPager = content;
        for (int i = 0; i < examPager.getItems().size(); i++) {
            // A question counts as wrong when it is flagged wrong or when its reference answer
            // differs from the user answer. Otherwise it counts as correct.
            if (examPager.getItems().get(i).isWrong() || !examPager.getItems().get(i).getRefrenceAnswer().equals(examPager.getItems().get(i).getUserAnwser())) {
                wrongCount += 1;
            } else {
                correctCount += 1;
            }
        }
        binding.refreshList.recyclerView.setAdapter(new BaseQuickAdapter<ExamPagerQuestion, BaseViewHolder>(R.layout.item_activity_exam_answer_card, examPager.getItems()) {
            @Override
            public void convert(BaseViewHolder holder, ExamPagerQuestion item) {
                // 设置题目位置
                holder.setText(R.id.tvText, String.valueOf(holder.getAdapterPosition() + 1));
                // Colors follow only the flags: answered and wrong is red, answered and not wrong
                // is blue, and unanswered is an empty gray circle. A cell's color can therefore
                // differ from the counts, which also compare answers.
                if (item.isAnwsered()) {
                    // 已回答
                    if (item.isWrong()) {
                        // 错题
                        holder.setBackgroundRes(R.id.tvText, com.th.kjjl.R.drawable.circle_red).setTextColor(R.id.tvText, Color.WHITE);
                    } else {
                        // 正确
                        holder.setBackgroundRes(R.id.tvText, com.th.kjjl.R.drawable.circle_blue).setTextColor(R.id.tvText, Color.WHITE);
                    }
                } else {
                    // 未回答
                    holder.setBackgroundRes(R.id.tvText, com.th.kjjl.R.drawable.circle_empty_gray).setTextColor(R.id.tvText, getResources().getColor(R.color.text_black));
                }
            }
        });

        // The percentage is correct over total times 100, shown with two decimals. For example, 10
        // questions with 7 correct read "7/10", "3/10" and "70.00%".
        binding.tvRightNum.setText(String.format("%d/%d", correctCount, examPager.getItems().size()));
        binding.tvErrNum.setText(String.format("%d/%d", wrongCount, examPager.getItems().size()));
        binding.tvAllNum.setText(String.format("%.2f%%", (float) correctCount / examPager.getItems().size() * 100));
        binding.tvAllParser.setOnClickListener(this::onAllAnalysisClicked);
        binding.tvErrorParser.setOnClickListener(this::onWrongAnalysisClicked);
        binding.tvDoAgain.setOnClickListener(this::onRetryClicked);
    }

    /**
     * Hands every question over for review after stamping ids on it and marking mismatched ones
     * wrong and answered. These are the same objects held by examPager, so its questions change as
     * well.
     */
    private void onAllAnalysisClicked(View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_type", 4);
        bundle.putString("key_obj", "全部解析");
        List<ExamPagerQuestion> list = new ArrayList<>();
        List<ExamPagerQuestion> questions = examPager.getItems();
        for (int i = 0; i < questions.size(); i++) {
            ExamPagerQuestion question = questions.get(i);
            question.setAnwserLogId(examPager.getAnwserLogId());
            question.setExaminationId(examPager.getExaminationId());
            if (question.isWrong() || !question.getUserAnwser().equals(question.getRefrenceAnswer())) {
                question.setWrong(true);
                question.setAnwsered(true);
            }
            list.add(question);
        }
        // The exam screen in type 4 takes this list from DataCache under "key_data" and removes
        // it, so it must be put right before opening.
        DataCache.getInstance().put("key_data", list);
        openActivity(ActivityExamPager.class, bundle);
    }

    /**
     * Works like the full review, but only questions that count as wrong are passed, and only
     * those get ids. An all-correct paper hands over an empty list, which opens a pager with no
     * pages.
     */
    private void onWrongAnalysisClicked(View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_type", 4);
        bundle.putString("key_obj", "错题解析");
        List<ExamPagerQuestion> list = new ArrayList<>();
        List<ExamPagerQuestion> questions = examPager.getItems();
        for (int i = 0; i < questions.size(); i++) {
            ExamPagerQuestion question = questions.get(i);
            if (question.isWrong() || !question.getUserAnwser().equals(question.getRefrenceAnswer())) {
                question.setAnwserLogId(examPager.getAnwserLogId());
                question.setExaminationId(examPager.getExaminationId());
                question.setWrong(true);
                question.setAnwsered(true);
                list.add(question);
            }
        }
        DataCache.getInstance().put("key_data", list);
        openActivity(ActivityExamPager.class, bundle);
    }

    /**
     * Reopens the exam with the same key type and exam flag and "key_state" true, which becomes
     * the request's "restart" field on the key type 1 path, then closes this screen.
     */
    private void onRetryClicked(View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_type", getIntent().getIntExtra("key_type", 0));
        bundle.putString("key_data", examPager.getExaminationId());
        bundle.putString("key_obj", (examPager.getExaminationName()));
        bundle.putBoolean("key_bool", getIntent().getBooleanExtra("key_bool", false));
        bundle.putBoolean("key_state", true);
        openActivity(ActivityExamPager.class, bundle);
        finish();
    }
}
