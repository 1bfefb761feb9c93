/*
 * Shows the graded result of an exam. It requests the paper by the id in the data extra, counts
 * correct and wrong answers, colors a six-column grid and fills the correct, wrong and accuracy
 * labels. From there the user can redo the exam, or open all questions or only the wrong ones as
 * analysis pages. The analysis pages go to ActivityExamPager as type 4 through the shared cache.
 */
package com.renvenia.zhongxinvideo.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.renvenia.zhongxinvideo.bean.ExamPager;
import com.renvenia.zhongxinvideo.bean.ExamPagerQuestion;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.http.Page;
import com.quaberio.kjjl.R;

import app.base.core.common.util.CacheUtils;
import app.main.ui.databinding.ExamPagerResultBinding;
import app.main.ui.mvp.contract.ExamResultView;
import app.main.ui.mvp.model.ExamResultModel;
import app.main.ui.mvp.presenter.MvpPresenter;

import java.util.ArrayList;
import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ActivityExamPagerResult extends ActivityBase<ExamPagerResultBinding, MvpPresenter<ExamPager, ExamResultModel>> implements ExamResultView<ExamPager> {
    public ExamPager pager;
    /**
     * Tallies built in onSuccess. Only pull-to-refresh resets them, and onSuccess adds to them, so
     * each request must start from zero.
     */
    public int correctCount;
    public int wrongCount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exampager_result;
    }

    @Override
    public MvpPresenter<ExamPager, ExamResultModel> createPresenter() {
        return new MvpPresenter<>(this, new ExamResultModel());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.toolbarLayout.tvTitle.setText("答题结果");
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(this::onNavigationBack);

        binding.listLayout.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.listLayout.recyclerView.setLayoutManager(new GridLayoutManager(context, 6));
        binding.listLayout.recyclerView.addItemDecoration(new h.s.a.a.k.v.b.a(context).k(R.color.transparent).n(R.dimen.divider).p());
        binding.listLayout.recyclerView.addItemDecoration(new h.s.a.a.k.v.c_2.a(context).k(R.color.transparent).n(R.dimen.divider).p());
        // Posted so the first request runs after the refresh layout is attached.
        binding.listLayout.refreshLayout.post(this::requestResult);
    }

    private void onRefresh() {
        // Resets the tallies before re-requesting, since onSuccess adds to them.
        correctCount = 0;
        wrongCount = 0;
        SendBase<String> sendBase = new SendBase<>(getIntent().getStringExtra("key_data"));
        presenter.request(sendBase);
    }

    private void requestResult() {
        SendBase<String> sendBase = new SendBase<>(getIntent().getStringExtra("key_data"));
        presenter.request(sendBase);
    }

    @Override
    public void onSuccess(ExamPager pager, Page page) {
        binding.listLayout.refreshLayout.setRefreshing(false);
        this.pager = pager;
        // A question counts as correct only if it is not flagged wrong and its reference answer
        // equals the user answer. Everything else counts as wrong, unanswered questions included,
        // so the two tallies sum to the item count.
        for (int i = 0; i < this.pager.getItems().size(); i++) {
            if (!this.pager.getItems().get(i).isWrong() && this.pager.getItems().get(i).getRefrenceAnswer().equals(this.pager.getItems().get(i).getUserAnwser()))
                correctCount++;
            else wrongCount++;
        }
        binding.listLayout.recyclerView.setAdapter(new BaseQuickAdapter<ExamPagerQuestion, BaseViewHolder>(R.layout.examanswer_item, this.pager.getItems()) {

            @Override
            public void convert(BaseViewHolder holder, ExamPagerQuestion item) {
                holder.setText(R.id.tv4, String.valueOf(holder.getAdapterPosition() + 1));
                // Grid colors come from the flags alone: answered and not wrong is blue, answered
                // and wrong is red, unanswered is gray.
                if (item.isAnwsered()) {
                    if (!item.isWrong()) {
                        holder.setBackgroundRes(R.id.tv4, R.drawable.circle_blue);
                        holder.setTextColor(R.id.tv4, Color.WHITE);
                    } else {
                        holder.setBackgroundRes(R.id.tv4, R.drawable.circle_red);
                        holder.setTextColor(R.id.tv4, Color.WHITE);
                    }
                } else {
                    holder.setBackgroundRes(R.id.tv4, R.drawable.circle_empty_gray);
                    holder.setTextColor(R.id.tv4, getResources().getColor(R.color.gray_text));
                }
            }
        });
        binding.tvCorrect.setText(String.format("%d/%d", correctCount, this.pager.getItems().size()));
        binding.tvWrong.setText(String.format("%d/%d", wrongCount, this.pager.getItems().size()));
        // Accuracy is correct over total times 100, with two decimals: 7 of 10 gives 70.00%.
        binding.tvAccuracy.setText(String.format("%.2f%%", ((Float.valueOf(correctCount).floatValue() / this.pager.getItems().size()) * 100)));
        binding.btnAllAnalysis.setOnClickListener(this::onShowAllAnalysis);
        binding.btnWrongAnalysis.setOnClickListener(this::onShowWrongAnalysis);
        binding.btnRedo.setOnClickListener(this::onRedoExam);
    }

    private void onRedoExam(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_type", getIntent().getIntExtra("key_type", 0));
        bundle.putString("key_data", pager.getExaminationId());
        bundle.putString("key_obj", pager.getExaminationName());
        bundle.putBoolean("key_bool", getIntent().getBooleanExtra("key_bool", false));
        // key_state true asks a type 1 load to restart the exam.
        bundle.putBoolean("key_state", true);
        openActivity(ActivityExamPager.class, bundle);
        finish();
    }

    private void onShowWrongAnalysis(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_type", 4);
        bundle.putString("key_obj", "错题解析");
        List<ExamPagerQuestion> wrongList = new ArrayList<>();
        List<ExamPagerQuestion> questionList = pager.getItems();
        for (int i = 0; i < questionList.size(); i++) {
            ExamPagerQuestion question = questionList.get(i);
            // Questions with a mismatched answer are flagged as well. These setters change the
            // question objects inside pager, so the flags remain for the all-questions analysis
            // list built later.
            if (question.isWrong() || !question.getUserAnwser().equals(question.getRefrenceAnswer())) {
                question.setAnwserLogId(pager.getAnwserLogId());
                question.setExaminationId(pager.getExaminationId());
                question.setWrong(true);
                question.setAnwsered(true);
                wrongList.add(question);
            }
        }
        // ActivityExamPager reads this key and removes it in its type 4 branch.
        CacheUtils.getInstance().put("key_data", wrongList);
        openActivity(ActivityExamPager.class, bundle);
    }

    private void onShowAllAnalysis(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_type", 4);
        bundle.putString("key_obj", "全部解析");
        List<ExamPagerQuestion> questionList = new ArrayList<>();
        List<ExamPagerQuestion> tempList = pager.getItems();
        for (int i = 0; i < tempList.size(); i++) {
            ExamPagerQuestion question = tempList.get(i);
            question.setAnwserLogId(pager.getAnwserLogId());
            question.setExaminationId(pager.getExaminationId());
            // Unlike the wrong-answer list, every question is included here; only the mismatched
            // ones are flagged as wrong.
            if (question.isWrong() || !question.getUserAnwser().equals(question.getRefrenceAnswer())) {
                question.setWrong(true);
                question.setAnwsered(true);
            }
            questionList.add(question);
        }
        CacheUtils.getInstance().put("key_data", questionList);
        openActivity(ActivityExamPager.class, bundle);
    }

    private void onNavigationBack(View view) {
        onBackPressed();
    }
}
