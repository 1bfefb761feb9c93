/*
 * Shows the answer card of one exam as a six-column grid and lets the user jump to a question.
 * initRecyclerView creates the shared list and adapter, initView reads examId, type and type2 from
 * the intent and passes type to the adapter, and initData asks ExamPresenter for the card with
 * examId and type2. getAnswerCardSuccess counts unanswered, wrong and right items and appends them
 * to the list, fail shows the no-data view whose retry repeats the request, and a tapped cell
 * posts its position on the EventBus and closes the screen.
 */
package com.quaberio.kjjl.ui.qb;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.ActivityQbDoQuestionCardBinding;
import com.quaberio.kjjl.ui.base.BaseActivity;
import com.quaberio.kjjl.ui.qb.adapter.QBCardAdapter;
import com.th.kjjl.ui.qb.model.AnswerResultBean;
import com.th.kjjl.ui.qb.model.ExamBean;
import com.th.kjjl.ui.qb.model.ExamDetailBean;
import com.th.kjjl.ui.qb.model.ExamResultBean;
import com.th.kjjl.ui.qb.model.PagerAnswerResult;
import com.th.kjjl.ui.qb.mvpview.ExamMvpView;
import com.quaberio.kjjl.ui.qb.presenter.ExamPresenter;
import com.quaberio.kjjl.widget.RxView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 试题答题卡activity
 */
public class QBCardActivity extends BaseActivity<ActivityQbDoQuestionCardBinding> implements ExamMvpView {

    public QBCardAdapter adapter;
    /**
     * Owned here and shared with the adapter, which is told to redraw after items are added.
     */
    public List<ExamBean> list;
    public String examId;
    /**
     * type controls display, where 2 hides the right-answer count, and is also given to the
     * adapter; type2 only travels with the answer-card request.
     */
    public int type;
    public int type2;

    @InjectPresenter
    public ExamPresenter examPresenter;

    @Override
    public void initClick() {
        RxView.clicks(vb.mNoDataView.getRetry(), this::onRetryClick);
    }

    @Override
    public void initData() {
        examPresenter.getAnswerCard(examId, type2);
    }

    @Override
    public void initView() {
        examId = getIntent().getStringExtra("PARAM_ID");
        type = getIntent().getIntExtra("PARAM_TYPE", 0);
        type2 = getIntent().getIntExtra("PARAM_TYPE2", 0);

        if (type == 2) {
            vb.llAnswerRight.setVisibility(View.GONE);
        }

        // Relies on initRecyclerView having created adapter before this line runs.
        adapter.setType(type);
    }

    @Override
    public void initRecyclerView() {
        list = new ArrayList<>();
        adapter = new QBCardAdapter(mContext, list);
        vb.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 6));
        vb.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onCardItemClick);
    }

    /**
     * 重试
     */
    private void onRetryClick(View v) {
        initData();
    }

    /**
     * 答题卡item被点击
     *
     * @param position
     */
    private void onCardItemClick(int position) {
        // The position is an index into list, which follows the order of bean.getItems().
        EventBus.getDefault().post(new EventMsg(MsgCode.EXAM_SELECT_ANSWER_CARD, position));
        finish();
    }

    @Override
    public void startExamSuccess(ExamDetailBean bean) {

    }

    @Override
    public void submitAnswerSuccess(AnswerResultBean bean) {

    }

    @Override
    public void getExamResultSuccess(ExamResultBean bean) {

    }

    @Override
    public void getPagerAnswerResultSuccess(PagerAnswerResult result) {

    }

    @Override
    public void getAnswerCardSuccess(ExamDetailBean bean) {
        // The panels switch on any success, even when the card has no items; then the counts keep
        // their old text and the grid stays as it was.
        vb.mNoDataView.setVisibility(View.GONE);
        vb.llAnswerInfo.setVisibility(View.VISIBLE);
        if (bean != null && bean.getItems() != null && bean.getItems().size() > 0) {
            // 未答
            int noAnswerCount = 0;
            // 回答错误
            int answerErrorCount = 0;
            // 回答准确
            int answerRightCount = 0;
            for (int i = 0; i < bean.getItems().size(); i++) {
                ExamBean itemBean = bean.getItems().get(i);
                // Each item lands in exactly one bucket: unanswered, or answered and split by
                // isWrong. Example: five items with two unanswered, one wrong and two right show
                // 未做(2), 做错(1), 做对(2).
                if (itemBean.isAnwsered()) {
                    if (!itemBean.isWrong()) {
                        answerRightCount++;
                    } else {
                        answerErrorCount++;
                    }
                } else {
                    noAnswerCount++;
                }
            }

            vb.tvNoAnswerCounts.setText("未做(" + noAnswerCount + ")");
            vb.tvAnswerCounts.setText("做错(" + answerErrorCount + ")");
            vb.tvAnswerRightCounts.setText("做对(" + answerRightCount + ")");

            // Items are appended to whatever list already holds, not swapped in.
            list.addAll(bean.getItems());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void fail(int code, String msg) {
        // Showing the no-data view exposes its retry button, which initClick wires to rerun
        // initData.
        vb.mNoDataView.setVisibility(View.VISIBLE);
        showNetError(msg);
    }

    @Override
    public void judgementSuccess(ExamResultBean bean) {

    }

    @Override
    public void submitAnswerFail(int code, String msg) {

    }
}
