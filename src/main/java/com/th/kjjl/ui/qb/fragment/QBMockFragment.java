/*
 * Shows one subject's collected or wrong exam papers in a vlayout RecyclerView. pageType chooses
 * the favourite or error-book presenter, and questionType chooses which paper category to request.
 * Result callbacks funnel into initList, which fills the single delegate adapter, toggles the
 * no-data view and posts the question count on EventBus. The count is posted again whenever the
 * page becomes visible.
 */
package com.th.kjjl.ui.qb.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.ActivityQbRealBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.th.kjjl.ui.qb.adapter.QBRealDelegateAdapter;
import com.th.kjjl.ui.qb.config.QBType;
import com.th.kjjl.ui.qb.model.QBCollectBean;
import com.th.kjjl.ui.qb.model.UserConfig;
import com.quaberio.kjjl.ui.qb.mvpview.ExamCollectMvpView;
import com.th.kjjl.ui.qb.mvpview.ExamErrorBookMvpView;
import com.quaberio.kjjl.ui.qb.presenter.ExamCollectPresenter;
import com.quaberio.kjjl.ui.qb.presenter.ExamErrorBookPresenter;
import com.quaberio.kjjl.widget.RxView;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import org.greenrobot.eventbus.EventBus;

public class QBMockFragment extends BaseFragment<ActivityQbRealBinding> implements ExamErrorBookMvpView, ExamCollectMvpView {

    @InjectPresenter
    ExamErrorBookPresenter examErrorBookPresenter;

    @InjectPresenter
    ExamCollectPresenter examCollectPresenter;

    DelegateAdapter delegateAdapter;
    List<DelegateAdapter.Adapter> adapters;

    /**
     * All three ints come from the arguments written by getInstance.
     */
    int subjectId;
    int pageType;                   // 1 我的收藏 其他 我的错题
    int questionType;               // 1 模拟 2 历年真题 3 月后均分
    /**
     * Set from each result: 0 for an empty one, and 0 before any data arrives.
     */
    int questionCount;              // 题目数量

    QBRealDelegateAdapter qbRealDelegateAdapter;

    public static QBMockFragment getInstance(int subjectId, int pageType, int questionType) {
        QBMockFragment qbMockFragment = new QBMockFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_ID", subjectId);
        bundle.putInt("PARAM_TYPE", pageType);
        bundle.putInt("PARAM_TYPE2", questionType);
        qbMockFragment.setArguments(bundle);
        return qbMockFragment;
    }

    @Override
    public void initView() {
        subjectId = getArguments().getInt("PARAM_ID");
        // Missing keys default to 0, which means the error book and a question type that
        // lazyLoadData does not request.
        pageType = getArguments().getInt("PARAM_TYPE",0);
        questionType = getArguments().getInt("PARAM_TYPE2", 0);

        vb.mTitleBarView.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // adapters and delegateAdapter are created in initRecyclerView, so that method must run
        // before this one.
        qbRealDelegateAdapter = new QBRealDelegateAdapter(mContext, new LinearLayoutHelper(), questionType);
        // The same adapter type serves both pages; only the QBType tag differs, FAVORITE when
        // pageType is 1 and ERROR_BOOK otherwise.
        qbRealDelegateAdapter.setQbType(pageType == 1 ? QBType.FAVORITE : QBType.ERROR_BOOK);
        qbRealDelegateAdapter.setSubjectId(subjectId);
        // Exactly one sub-adapter is registered, so the delegate list always holds the single
        // qbRealDelegateAdapter.
        adapters.add(qbRealDelegateAdapter);
        delegateAdapter.setAdapters(adapters);
        delegateAdapter.notifyDataSetChanged();
    }

    @Override
    public void initRecyclerView() {
        adapters = new ArrayList<>();
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(mContext);
        vb.recyclerView.setLayoutManager(layoutManager);

        // The view pool is attached before the adapter, so the RecyclerView recycles item views
        // through this pool.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        vb.recyclerView.setRecycledViewPool(viewPool);
        delegateAdapter = new DelegateAdapter(layoutManager);
        vb.recyclerView.setAdapter(delegateAdapter);

    }

    @Override
    public void initClick() {
        RxView.clicks(vb.mNoDataView.getRetry(), v -> lazyLoadData());
    }

    @Override
    public void initRefresh() {
        // Pull-to-refresh repeats the same request as the first load; initList and fail end the
        // refresh animation.
        vb.refreshLayout.setOnRefreshListener(refreshLayout -> lazyLoadData());
    }

    @Override
    public void lazyLoadData() {
        // pageType 1 goes to the collect presenter and any other value to the error-book
        // presenter; a questionType outside 1 to 3 sends no request.
        if (pageType == 1) {
            if (questionType == 1) {
                examCollectPresenter.getCollectMockList(subjectId);
            } else if (questionType == 2) {
                examCollectPresenter.getCollectYearRealList(subjectId);
            } else if (questionType == 3) {
                examCollectPresenter.getCollectYuehoujfList(subjectId);
            }
        } else {
            if (questionType == 1) {
                examErrorBookPresenter.getErrorMockList(subjectId);
            } else if (questionType == 2) {
                examErrorBookPresenter.getErrorYearRealList(subjectId);
            } else if (questionType == 3) {
                examErrorBookPresenter.getErrorYuehoujfList(subjectId);
            }
        }
    }

    @Override
    public void getErrorChapterListSuccess(QBCollectBean result) {

    }

    @Override
    public void getErrorMockListSuccess(QBCollectBean result) {
        initList(result);
    }

    @Override
    public void getCollectChapterListSuccess(QBCollectBean result) {

    }

    @Override
    public void getCollectMockListSuccess(QBCollectBean result) {
        initList(result);
    }

    @Override
    public void fail(int tag, String error) {
        // Both the refresh and the load-more animations are stopped so neither spinner is left
        // running after a failure.
        vb.refreshLayout.finishRefresh();
        vb.refreshLayout.finishLoadMore();
        showNetError(error);
    }

    @Override
    public void addCollectSuccess() {

    }

    @Override
    public void cancelCollectSuccess() {

    }

    @Override
    public void getUserConfig(UserConfig result) {

    }

    @Override
    public void delSuccess() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            EventBus.getDefault().post(new EventMsg(MsgCode.EXAM_COLLECT_OR_ERROR_COUNTS, questionCount));
        }
    }

    @Override
    public void handleEventMsg(EventMsg message) {
        super.handleEventMsg(message);
        switch (message.code) {
            case LOGIN_SUCCESS:
                break;
        }
    }

    /**
     * Used for both the collect and the error-book mock results. Every call ends the refresh and
     * replaces the adapter data rather than appending to it.
     */
    public void initList(QBCollectBean result) {
        vb.refreshLayout.finishRefresh();

        // A result counts as data only if getTinyExaminations() is non-null and non-empty.
        // Otherwise the no-data view shows and the count is sent as 0.
        if (result != null && result.getTinyExaminations() != null && result.getTinyExaminations().size() > 0) {
            // The count comes from getQuestionCount, not from the list size. For example, 3 papers
            // with questionCount 12 posts 12.
            questionCount = result.getQuestionCount();
            EventBus.getDefault().post(new EventMsg(MsgCode.EXAM_COLLECT_OR_ERROR_COUNTS, questionCount));

            vb.mNoDataView.setVisibility(View.GONE);

            qbRealDelegateAdapter.setDatas(result.getTinyExaminations());
            qbRealDelegateAdapter.notifyDataSetChanged();
        } else {
            questionCount = 0;
            EventBus.getDefault().post(new EventMsg(MsgCode.EXAM_COLLECT_OR_ERROR_COUNTS, questionCount));
            vb.mNoDataView.setVisibility(View.VISIBLE);
            // An empty list is set so rows from an earlier result do not stay on screen behind the
            // no-data view.
            qbRealDelegateAdapter.setDatas(new ArrayList<>());
            qbRealDelegateAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setUserConfig(String value) {

    }
}
