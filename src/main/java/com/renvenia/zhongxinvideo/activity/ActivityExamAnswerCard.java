/*
 * Shows the exam's questions as a six-column grid of numbered circles, blue when answered and gray
 * otherwise, and lets the user jump back to a question or submit the answer sheet. The pager
 * arrives through the shared cache. Tapping a circle returns its position with result code 0, and
 * a successful submit request returns RESULT_OK; the exam pager screen turns these into a page
 * jump or a move to the results screen. When the boolean extra is set, submission starts as soon
 * as the screen opens.
 */
package com.renvenia.zhongxinvideo.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.renvenia.zhongxinvideo.bean.ExamPager;
import com.renvenia.zhongxinvideo.bean.ExamPagerQuestion;
import com.renvenia.zhongxinvideo.bean.ExamPagerResult;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.http.Page;
import com.quaberio.kjjl.R;

import app.base.core.common.util.CacheUtils;
import app.main.ui.databinding.ExamAnswerCardBinding;
import app.main.ui.mvp.contract.ExamResultView;
import app.main.ui.mvp.model.ExamModel;
import app.main.ui.mvp.presenter.MvpPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ActivityExamAnswerCard extends ActivityBase<ExamAnswerCardBinding, MvpPresenter<ExamPagerResult, ExamModel>> implements ExamResultView<ExamPagerResult> {
    /**
     * Exam being reviewed; trySubmit reads it, and onRetainCustomNonConfigurationInstance hands it
     * over when the screen is recreated.
     */
    public ExamPager pager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_examanswer;
    }

    @Override
    public MvpPresenter<ExamPagerResult, ExamModel> createPresenter() {
        return new MvpPresenter<>(this, new ExamModel());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.toolbarLayout.tvTitle.setText("答题卡");
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(this::onNavigationBack);
        // The list is built locally from pager, so pull-to-refresh is turned off.
        binding.listLayout.refreshLayout.setEnabled(false);
        binding.listLayout.recyclerView.setLayoutManager(new GridLayoutManager(context, 6));

        binding.listLayout.recyclerView.addItemDecoration(new h.s.a.a.k.v.b.a(context).k(R.color.transparent).n(R.dimen.divider).p());
        binding.listLayout.recyclerView.addItemDecoration(new h.s.a.a.k.v.c_2.a(context).k(R.color.transparent).n(R.dimen.divider).p());
        // openAnswerCard puts the pager under "key_data" just before starting this screen; it is
        // removed at once so the shared key is free for the next hand-off. A screen recreated after
        // a rotation takes it from the instance it retained; one restored without it closes.
        pager = (ExamPager) (savedInstanceState == null ? CacheUtils.getInstance().get("key_data") : getLastCustomNonConfigurationInstance());
        CacheUtils.getInstance().remove("key_data");
        if (pager == null) {
            finish();
            return;
        }
        binding.listLayout.recyclerView.setAdapter(new BaseQuickAdapter<ExamPagerQuestion, BaseViewHolder>(R.layout.examanswer_item, pager.getItems()) {
            @Override
            public void convert(BaseViewHolder holder, ExamPagerQuestion item) {
                // Numbers are 1-based, so position 0 shows "1".
                holder.setText(R.id.tv4, String.valueOf(holder.getAdapterPosition() + 1));
                holder.itemView.setOnClickListener(view -> onItemClicked(holder, view));
                if (item.isAnwsered()) {
                    holder.setBackgroundRes(R.id.tv4, R.drawable.circle_blue);
                    holder.setTextColor(R.id.tv4, Color.WHITE);
                } else {
                    holder.setBackgroundRes(R.id.tv4, R.drawable.circle_empty_gray);
                    holder.setTextColor(R.id.tv4, getResources().getColor(R.color.gray_text));
                }
            }
        });

        binding.btnSubmit.setOnClickListener(this::onSubmitClicked);
        // Set when the caller wants the sheet submitted at once, without waiting for the button.
        boolean isExamResult = getIntent().getBooleanExtra("key_bool", false);
        if (isExamResult) {
            showTip("提交答题卡");
            trySubmit();
        }
    }

    // Hands the tapped question's position back to the exam pager
    private void onItemClicked(BaseViewHolder holder, View view) {
        Intent intent = new Intent();
        intent.putExtra("key_data", holder.getAdapterPosition());
        // Code 0 is RESULT_CANCELED. A back press also finishes with 0 but carries no data, so the
        // pager tells the two apart by the presence of the position extra.
        setResult(0, intent);
        finish();
    }

    public final void trySubmit() {
        // Submission needs at least one answered question, and the loop stops at the first one it
        // finds. A sheet with one answer out of twenty is still sent, while a sheet with no
        // answers only gets a toast.
        boolean isAnswerCompleted = false;
        for (int i = 0; i < pager.getItems().size(); i++) {
            if (pager.getItems().get(i).isAnwsered()) {
                isAnswerCompleted = true;
                break;
            }
        }

        if (isAnswerCompleted) {
            // Only the answer log id is sent; the outcome arrives in onSuccess.
            presenter.request(new SendBase<>(pager.getAnwserLogId()));
        } else showToast(1, "题目未作答");
    }

    @Override
    public void onSuccess(ExamPagerResult pager, Page page) {
        // RESULT_OK makes the pager open the results screen and close itself.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        return pager;
    }

    private void onNavigationBack(View view) {
        onBackPressed();
    }

    private void onSubmitClicked(View view) {
        trySubmit();
    }
}
