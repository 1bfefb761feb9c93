/*
 * Shows the question grid of an exam paper handed over through DataCache and marks each question
 * as answered or not. It returns to the calling screen either with a chosen question position or
 * after the answers are submitted. Tapping a cell finishes with RESULT_CANCELED and the cell's
 * adapter position under "key_data". Submitting sends the paper's answer log id through the
 * presenter, and the successful reply in showPagedResult finishes with RESULT_OK. When started
 * with "key_bool" true, submission starts on its own as soon as the grid is built.
 */
package com.zx.zxjy.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.http.Page;
import com.zx.zxjy.bean.ExamPager;
import com.zx.zxjy.bean.ExamPagerQuestion;
import com.zx.zxjy.bean.ExamPagerResult;
import com.zx.zxjy.bean.SendBase;

import app.api.ExamPagerResultRequest;
import app.binding.CourseActionBinding;
import app.contract.PagedResultView;
import app.presenter.PagedPresenter;
import decoration.DividerDecoration;
import decoration.GridDividerDecoration;
import downloadui.DataCache;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ActivityExamAnswerCard extends ActivityBase<CourseActionBinding, PagedPresenter<ExamPagerResult, ExamPagerResultRequest>>
        implements PagedResultView<ExamPagerResult> {
    /**
     * Set once in onCreate and also returned from onRetainCustomNonConfigurationInstance, so a
     * rotated screen keeps the same paper object.
     */
    public ExamPager examPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam_answer_card;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.emptyView.title.setText("答题卡");
        binding.emptyView.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // Pull-to-refresh is switched off because the grid only shows the paper received at start
        // and has nothing to reload.
        binding.bottomBar.refreshLayout.setEnabled(false);
        binding.bottomBar.recyclerView.setLayoutManager(new GridLayoutManager(context, 6));
        binding.bottomBar.recyclerView.addItemDecoration(new DividerDecoration.Builder(context).setColorRes(R.color.base_driver).setSizeRes(R.dimen.divider_fine).build());
        binding.bottomBar.recyclerView.addItemDecoration(new GridDividerDecoration.GridDividerBuilder(context).setColorRes(R.color.base_driver).setSizeRes(R.dimen.divider_fine).build());
        // The paper must already be in DataCache under "key_data", because its items are read just
        // below. The entry is removed at once, so a later screen using the same key cannot pick up
        // this paper. A screen recreated after a rotation takes it from the instance it retained;
        // one restored without it closes.
        examPager = (ExamPager) (savedInstanceState == null ? DataCache.getInstance().get("key_data") : getLastCustomNonConfigurationInstance());
        DataCache.getInstance().remove("key_data");
        if (examPager == null) {
            finish();
            return;
        }
        binding.bottomBar.recyclerView.setAdapter(new BaseQuickAdapter<ExamPagerQuestion, BaseViewHolder>(R.layout.item_activity_exam_answer_card, examPager.getItems()) {
            // Returns the tapped zero-based position with RESULT_CANCELED, and the exam screen
            // uses it to jump its pager. A plain back press also gives RESULT_CANCELED, but with
            // no data, so only this path moves the pager.
            private void onItemClicked(BaseViewHolder holder, View v) {
                Intent intent = new Intent();
                intent.putExtra("key_data", holder.getAdapterPosition());
                setResult(Activity.RESULT_CANCELED, intent);
                finish();
            }

            @Override
            public void convert(BaseViewHolder holder, ExamPagerQuestion item) {
                // 设置题目位置
                holder.setText(R.id.tvText, String.valueOf(holder.getAdapterPosition() + 1));
                holder.itemView.setOnClickListener(v -> onItemClicked(holder, v));
                // The label is the position plus one, so the first cell reads 1. Answered
                // questions get a filled blue circle with white text, and the rest get an empty
                // gray circle with black text.
                if (item.isAnwsered()) {
                    // 已回答
                    holder.setBackgroundRes(R.id.tvText, com.th.kjjl.R.drawable.circle_blue).setTextColor(R.id.tvText, Color.WHITE);
                } else {
                    // 未回答
                    holder.setBackgroundRes(R.id.tvText, com.th.kjjl.R.drawable.circle_empty_gray).setTextColor(R.id.tvText, getResources().getColor(R.color.text_black));
                }
            }
        });

        binding.submitButton.setOnClickListener(this::onSubmitClicked);
        // The exam screen sets "key_bool" when it opens the card because time ran out, so the
        // answers are submitted without waiting for a tap.
        if (getIntent().getBooleanExtra("key_bool", false)) {
            showToast("提交答题卡");
            submitAnswers();
        }
    }

    /**
     * Sends only if at least one question is answered, and the loop stops at the first answered
     * one. A paper with none answered shows a message instead and the screen stays open, even on
     * the timed-out path.
     */
    public final void submitAnswers() {
        boolean anwsered = false;
        for (int i = 0; i < examPager.getItems().size(); i++) {
            if (examPager.getItems().get(i).isAnwsered()) {
                anwsered = true;
                break;
            }
        }
        if (anwsered) {
            // The request carries only the answer log id, and the reply arrives in
            // showPagedResult.
            presenter.onSendBaseNotice(new SendBase<>(examPager.getAnwserLogId()));
        } else {
            showMessage(1, "题目未作答");
        }

    }

    private void onSubmitClicked(View view) {
        // 未作答 弹出提示
        submitAnswers();
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        return examPager;
    }

    @Override
    public PagedPresenter createPresenter() {
        return new PagedPresenter<>(this, new ExamPagerResultRequest());
    }

    @Override
    public void showPagedResult(ExamPagerResult content, Page page) {
        // RESULT_OK tells the exam screen, which started this one with request code 2457, to open
        // the result screen and close itself.
        setResult(Activity.RESULT_OK);
        finish();
    }
}
