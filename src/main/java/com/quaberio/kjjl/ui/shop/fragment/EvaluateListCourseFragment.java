/*
 * Shows a course's score summary above its paged comment list inside ShopCourseDetailActivity,
 * using a vlayout DelegateAdapter that stacks two sub-adapters. lazyLoadData reads the course
 * detail from the host and requests the score. commentSuccess stores the CommentBean it receives,
 * rebuilds the whole recycler around it, then requests comments, which getCommentsSuccess merges
 * into commentBeanList. Pull-to-refresh and an EVALUATE_SUCCESS event restart at page 1 through
 * lazyLoadData, and the retry button reruns it with the current pageNo. The summary's comment
 * button and each praise button require a login first.
 */
package com.quaberio.kjjl.ui.shop.fragment;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.DelegateAdapter;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;
import com.quaberio.kjjl.R;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.th.kjjl.databinding.FragmentEvaluateListBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.ui.main.course.adapter.CommentListDelegateAdapter;
import com.quaberio.kjjl.ui.qa.model.CommentBean;
import com.th.kjjl.ui.common.model.CourseDetailBean;
import com.quaberio.kjjl.ui.shop.EvaluateCourseActivity;
import com.quaberio.kjjl.ui.shop.ShopCourseDetailActivity;
import com.quaberio.kjjl.ui.shop.adapter.CourseCommentScoreDelegateAdapter;
import com.quaberio.kjjl.ui.shop.mvpview.EvaluateMvpView;
import com.quaberio.kjjl.ui.shop.presenter.EvaluateCoursePresenter;
import com.th.kjjl.utils.OneKeyLoginUtils;
import com.quaberio.kjjl.widget.RxView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.th.kjjl.utils.ToastUtil;
import downloadui.LoginUtils;

import java.util.ArrayList;
import java.util.List;

public class EvaluateListCourseFragment
        extends BaseFragment<FragmentEvaluateListBinding>
        implements EvaluateMvpView {
    @InjectPresenter
    public EvaluateCoursePresenter evaluateCoursePresenter;
    public List<CommentBean> commentBeanList;
    public DelegateAdapter delegateAdapter;
    public List<DelegateAdapter.Adapter> adapters;
    public CourseCommentScoreDelegateAdapter courseCommentScoreDelegateAdapter;
    public CommentListDelegateAdapter commentListDelegateAdapter;
    /**
     * Score summary received in commentSuccess; each run of initRecycler hands it to the summary
     * adapter.
     */
    public CommentBean commentBean;
    /**
     * Read from the host in lazyLoadData and null before that. The load stops while the host has
     * no detail.
     */
    public CourseDetailBean courseDetailBean;

    public static EvaluateListCourseFragment getInstance() {
        return new EvaluateListCourseFragment();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initClick() {
        RxView.clicks(vb.mNoDataView.getRetry(), view -> reloadOnRetry(view));
    }

    private void reloadOnRetry(View v) {
        lazyLoadData();
    }

    @Override
    public void initData() {

    }

    /**
     * Rebuilds the layout manager, view pool, DelegateAdapter and both sub-adapters from scratch,
     * and replaces commentBeanList with an empty list, so earlier comment rows are dropped.
     * commentSuccess calls it before each comment request. The order of the adapters list sets the
     * order on screen: summary first, then comments.
     */
    public void initRecycler() {
        adapters = new ArrayList<>();
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(mContext);
        vb.recyclerView.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        vb.recyclerView.setRecycledViewPool(viewPool);
        delegateAdapter = new DelegateAdapter(layoutManager);
        vb.recyclerView.setAdapter(delegateAdapter);

        commentBeanList = new ArrayList<>();
        courseCommentScoreDelegateAdapter = new CourseCommentScoreDelegateAdapter(mContext);
        // commentBean is set before the adapter is added, so the summary shows the score just
        // stored by commentSuccess.
        courseCommentScoreDelegateAdapter.setCommentBean(commentBean);
        courseCommentScoreDelegateAdapter.setOnClickCommentListener(() -> openEvaluate());
        adapters.add(courseCommentScoreDelegateAdapter);

        // Comment rows use a LinearLayoutHelper, which lays them out as a plain linear list under
        // the summary.
        commentListDelegateAdapter = new CommentListDelegateAdapter(mContext, new LinearLayoutHelper());
        commentListDelegateAdapter.setDatas(commentBeanList);
        // The listener receives the row index, which togglePraiseComment uses to look up the
        // comment in commentBeanList.
        commentListDelegateAdapter.setOnMoreListener(integer -> togglePraiseComment(integer));
        adapters.add(commentListDelegateAdapter);

        delegateAdapter.setAdapters(adapters);
        delegateAdapter.notifyDataSetChanged();
    }

    /**
     * Sends a logged-out user to login. A logged-in user whose course is bought or free goes to
     * the evaluation screen; anyone else gets a SHOW_UN_BUY_DIALOG event posted.
     */
    private void openEvaluate() {
        if (!LoginUtils.isLogin()) {
            OneKeyLoginUtils.login(mContext);
            return;
        }
        // A null courseDetailBean also falls through to the un-bought branch.
        if (courseDetailBean != null && (courseDetailBean.isIsBuyed() || courseDetailBean.isIsFree())) {
            Intent intent = new Intent(mContext, EvaluateCourseActivity.class);
            // The course id travels under the PARAM_ID extra.
            intent.putExtra("PARAM_ID", courseDetailBean.getCourseId());
            mContext.startActivity(intent);
        } else {
            postEvent(MsgCode.SHOW_UN_BUY_DIALOG);
        }
    }

    /**
     * Praise requests are keyed by getGoodsCommentID, and the row position travels with each
     * request so the success callbacks can update that row.
     */
    private void togglePraiseComment(int position) {
        if (!LoginUtils.isLogin()) {
            OneKeyLoginUtils.login(mContext);
            return;
        }
        if (commentBeanList.get(position).isIsPraise()) {
            evaluateCoursePresenter.cancelPraise(commentBeanList.get(position).getGoodsCommentID(), position);
        } else {
            evaluateCoursePresenter.praise(commentBeanList.get(position).getGoodsCommentID(), position);
        }
    }

    @Override
    public void initRefresh() {
        vb.refreshLayout.setOnRefreshListener(j -> refreshData(j));
        vb.refreshLayout.setOnLoadMoreListener(j -> loadMoreData(j));
    }

    private void refreshData(RefreshLayout refreshlayout) {
        pageNo = 1;
        lazyLoadData();
    }

    private void loadMoreData(RefreshLayout refreshlayout) {
        // isLastPage decides whether to request another page. On the last page no request is made,
        // so the load-more indicator is stopped here and a no-more-data toast is shown.
        if (!isLastPage) {
            // Unlike refresh, this goes straight to getComments without fetching the score again
            // or rebuilding the recycler, so courseDetailBean must already be loaded.
            evaluateCoursePresenter.getComments(courseDetailBean.getCourseId(), pageNo, pageSize);
        } else {
            vb.refreshLayout.finishLoadMore();
            ToastUtil.show(mContext, getResources().getString(R.string.str_no_more_data));
        }
    }

    @Override
    public void lazyLoadData() {
        // The host is cast without a check, so it must be ShopCourseDetailActivity. A null detail
        // ends the load before any request is made.
        courseDetailBean = ((ShopCourseDetailActivity) mContext).getCourseDetailBean();
        if (courseDetailBean == null) {
            return;
        }
        evaluateCoursePresenter.getScore(courseDetailBean.getCourseId(), courseDetailBean.getCourseType());
    }

    @Override
    public void commentSuccess(CommentBean commentBean) {
        this.commentBean = commentBean;
        initRecycler();
        // The comment request uses whatever pageNo holds, which is 1 after a refresh or an
        // EVALUATE_SUCCESS event.
        evaluateCoursePresenter.getComments(courseDetailBean.getCourseId(), pageNo, pageSize);
    }

    @Override
    public void addPraiseSuccess(int position) {
        commentBeanList.get(position).setIsPraise(true);
        // The count is raised by one locally instead of being fetched again, and the whole list is
        // then re-bound and redrawn.
        commentBeanList.get(position).setZanNum(commentBeanList.get(position).getZanNum() + 1);
        commentListDelegateAdapter.setDatas(commentBeanList);
        commentListDelegateAdapter.notifyDataSetChanged();
    }

    @Override
    public void cancelPraiseSuccess(int position) {
        commentBeanList.get(position).setIsPraise(false);
        // Mirrors addPraiseSuccess: the flag is cleared, the count lowered by one, and the list
        // re-bound.
        commentBeanList.get(position).setZanNum(commentBeanList.get(position).getZanNum() - 1);
        commentListDelegateAdapter.setDatas(commentBeanList);
        commentListDelegateAdapter.notifyDataSetChanged();
    }

    @Override
    public void fail(int msgType, String msg) {
        showNetError(msg);
    }

    @Override
    public void getCommentsSuccess(Page page, List<CommentBean> list) {
        // Unlike the book comment list, initList here also receives mNoDataView.
        initList(commentBeanList, list, commentListDelegateAdapter, page, vb.mNoDataView);
        // The refresh layout is hidden whenever commentBeanList is empty after the merge, and
        // shown otherwise.
        vb.refreshLayout.setVisibility(commentBeanList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void handleEventMsg(EventMsg eventMsg) {
        // super runs first so the base handling still applies. An EVALUATE_SUCCESS event then
        // reloads from page 1, so the score and the list reflect the new evaluation.
        super.handleEventMsg(eventMsg);
        if (eventMsg.code == MsgCode.EVALUATE_SUCCESS) {
            pageNo = 1;
            lazyLoadData();
        }
    }
}
