/*
 * Lists a subject's favorited or wrongly answered papers, mock or past-year, through one vlayout
 * delegate adapter. pageType picks the presenter (1 favorites, otherwise error book) and
 * questionType picks mock (1) or past-year lists. Lazy load and pull-to-refresh share that
 * dispatch. initRecyclerView builds the delegate adapter and initData adds the single paper
 * adapter, which initList fills later. Each non-empty result posts its question count over
 * EventBus, and the count is posted again when the page becomes visible.
 */
package com.quaberio.kjjl.ui.qb.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.ActivityQbRealBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.quaberio.kjjl.ui.qb.adapter.QBRealDelegateAdapter;
import com.th.kjjl.ui.qb.config.QBType;
import com.th.kjjl.ui.qb.model.QBCollectBean;
import com.th.kjjl.ui.qb.model.UserConfig;
import com.quaberio.kjjl.ui.qb.mvpview.ExamCollectMvpView;
import com.th.kjjl.ui.qb.mvpview.ExamErrorBookMvpView;
import com.quaberio.kjjl.ui.qb.presenter.ExamCollectPresenter;
import com.quaberio.kjjl.ui.qb.presenter.ExamErrorBookPresenter;
import com.th.kjjl.utils.ToastUtil;


import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

//真题模考
public class QBMockFragment extends BaseFragment<ActivityQbRealBinding> implements ExamCollectMvpView, ExamErrorBookMvpView {

    /**
     * Sub-adapter list handed to delegateAdapter; once initData has run it holds only
     * qbRealDelegateAdapter.
     */
    public List<DelegateAdapter.Adapter> adapters;
    @InjectPresenter
    public ExamCollectPresenter examCollectPresenter;
    @InjectPresenter
    public ExamErrorBookPresenter examErrorBookPresenter;
    public DelegateAdapter delegateAdapter;
    public QBRealDelegateAdapter qbRealDelegateAdapter;
    /**
     * 1 means favorites and any other value means error book, both for loading and for the QBType
     * given to the adapter.
     */
    public int pageType = 0;
    public int subjectId;
    /**
     * 1 loads mock lists; any other value loads past-year real lists.
     */
    public int questionType;
    /**
     * Count from the last non-empty result, posted when it arrives and again on becoming visible;
     * it stays 0 until then and an empty result does not reset it.
     */
    public int questionCount = 0;


    public static QBMockFragment getInstance(int subjectId, int pageType,int questionType) {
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
        pageType = getArguments().getInt("PARAM_TYPE", 0);
        questionType = getArguments().getInt("PARAM_TYPE2",0);
        vb.mTitleBarView.setVisibility(View.GONE);
    }

    @Override
    public void initRecyclerView() {
        adapters = new ArrayList<>();
        // The DelegateAdapter below is built on this same layout manager, which lays out each
        // sub-adapter's helper.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(mContext);
        vb.recyclerView.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        vb.recyclerView.setRecycledViewPool(viewPool);
        //设置适配器
        delegateAdapter = new DelegateAdapter(layoutManager);
        vb.recyclerView.setAdapter(delegateAdapter);
    }

    @Override
    public void lazyLoadData() {
        if (pageType == 1) {
            //收藏
            if (questionType == 1) {
                examCollectPresenter.getCollectMockList(subjectId);
            } else {
                examCollectPresenter.getCollectYearRealList(subjectId);
            }
        } else {
            //错题
            if (questionType == 1) {
                examErrorBookPresenter.getErrorMockList(subjectId);
            } else {
                examErrorBookPresenter.getErrorYearRealList(subjectId);
            }
        }
    }

    @Override
    public void initClick() {

    }

    @Override
    public void initRefresh() {
        vb.refreshLayout.setOnRefreshListener(refreshLayout -> refreshData(refreshLayout));
    }

    @Override
    public void initData() {
        // Uses adapters and delegateAdapter from initRecyclerView, so that must run first;
        // questionType is passed on to the paper adapter.
        qbRealDelegateAdapter = new QBRealDelegateAdapter(mContext, new LinearLayoutHelper(), questionType);
        qbRealDelegateAdapter.setQbType(pageType == 1 ? QBType.FAVORITE : QBType.ERROR_BOOK);
        adapters.add(qbRealDelegateAdapter);
        delegateAdapter.setAdapters(adapters);
        delegateAdapter.notifyDataSetChanged();
    }

    /**
     * The refresh layout argument is unused; initList or fail ends the refresh.
     */
    private void refreshData(RefreshLayout refreshLayout) {
        lazyLoadData();
    }


    @Override
    public void fail(int code, String msg) {
        vb.refreshLayout.finishRefresh();
        // Ends both the refresh and load-more states so neither indicator is left running after an
        // error.
        vb.refreshLayout.finishLoadMore();
        showNetError(msg);
    }

    public void initList(QBCollectBean bean) {
        vb.refreshLayout.finishRefresh();
        // All three checks must pass; otherwise the no-data view shows, the old rows stay and no
        // count event is posted.
        if (bean != null && bean.getTinyExaminations() != null && bean.getTinyExaminations().size() > 0) {
            questionCount = bean.getQuestionCount();
            // Posts the count with the EXAM_COLLECT_OR_ERROR_COUNTS code so its listeners get the
            // new total.
            EventBus.getDefault().post(new EventMsg(MsgCode.EXAM_COLLECT_OR_ERROR_COUNTS,questionCount));
            vb.mNoDataView.setVisibility(View.GONE);
            qbRealDelegateAdapter.setDatas(bean.getTinyExaminations());
            qbRealDelegateAdapter.notifyDataSetChanged();
        } else {
            vb.mNoDataView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            EventBus.getDefault().post(new EventMsg(MsgCode.EXAM_COLLECT_OR_ERROR_COUNTS,questionCount));
        }
    }

    @Override
    public void handleEventMsg(EventMsg msg) {
        super.handleEventMsg(msg);
        // Reacts to a favorite removal only while this page is visible.
        if (msg.code == MsgCode.EXAM_DEL_COLLECT && isVisibleToUser){
            ToastUtil.show(mContext,"questionType>>"+questionType);
        }
    }

    /**
     * This and the following collect and error-book callbacks have no effect on this page.
     */
    @Override
    public void getUserConfig(UserConfig userConfig) {

    }

    @Override
    public void setUserConfig(String content) {

    }

    @Override
    public void delSuccess() {

    }

    @Override
    public void cancelCollectSuccess() {

    }

    @Override
    public void addCollectSuccess() {

    }

    @Override
    public void getCollectChapterListSuccess(QBCollectBean bean) {

    }

    @Override
    public void getErrorChapterListSuccess(QBCollectBean bean) {

    }

    /**
     * Favorite mock results go through the shared initList.
     */
    @Override
    public void getCollectMockListSuccess(QBCollectBean bean) {
        initList(bean);
    }

    @Override
    public void getErrorMockListSuccess(QBCollectBean bean) {
        // Error-book mock results go through the same initList path as favorites.
        initList(bean);
    }
}
