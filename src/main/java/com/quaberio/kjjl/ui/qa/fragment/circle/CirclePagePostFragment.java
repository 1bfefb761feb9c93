/*
 * Lists the posts of one circle, optionally narrowed to one post type, and lets the user praise or
 * report each post. getInstance packs the circle id and type id into the arguments, and initView
 * reads them and builds the report dialog, whose item clicks go through reportPost to
 * ReportPresenter. PostAdapter actions fetch report types on first use and toggle praise through
 * PostDetailPresenter. The tapped row is kept in praisePosition so the success callbacks can patch
 * that row. Event messages switch the circle, copy counts back from a post's detail, or reload
 * after a new post is published.
 */
package com.quaberio.kjjl.ui.qa.fragment.circle;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.FragmentQaCPageChildBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.fenterex.app.librarycore.http.Page;
import com.quaberio.kjjl.ui.qa.adapter.PostAdapter;
import com.quaberio.kjjl.ui.qa.model.CircleMemberBean;
import com.quaberio.kjjl.ui.qa.model.CommentBean;
import com.th.kjjl.ui.common.model.CourseBean;
import com.quaberio.kjjl.ui.qa.model.PostBean;
import com.quaberio.kjjl.ui.qa.model.PostInfo;
import com.quaberio.kjjl.ui.qa.model.PostTypeBean;
import com.quaberio.kjjl.ui.qa.model.ReportTypeBean;
import com.quaberio.kjjl.ui.qa.mvpview.PostDetailMvpView;
import com.quaberio.kjjl.ui.qa.mvpview.PostMvpView;
import com.quaberio.kjjl.ui.qa.mvpview.ReportMvpView;
import com.quaberio.kjjl.ui.qa.presenter.PostDetailPresenter;
import com.quaberio.kjjl.ui.qa.presenter.PostPresenter;
import com.quaberio.kjjl.ui.qa.presenter.ReportPresenter;
import com.th.kjjl.utils.LogUtil;
import com.th.kjjl.utils.ToastUtil;
import com.quaberio.kjjl.widget.RxView;
import com.quaberio.kjjl.widget.dialog.BottomSheetDialog;


import java.util.ArrayList;
import java.util.List;

/**
 * 动态列表页
 */
public class CirclePagePostFragment extends BaseFragment<FragmentQaCPageChildBinding> implements PostMvpView, ReportMvpView, PostDetailMvpView {
    @InjectPresenter
    public PostPresenter postPresenter;
    @InjectPresenter
    public ReportPresenter reportPresenter;
    @InjectPresenter
    public PostDetailPresenter postDetailPresenter;

    //当前圈子ID
    public int circleId;
    public PostAdapter adapter;
    public List<PostBean> listBean;
    //帖子类型ID
    public int typeId;
    //点赞的帖子位置
    public int praisePosition;


    /**
     * 举报列表
     */
    public BottomSheetDialog bottomSheetDialog;

    /**
     * position indexes listBean, so it must still point at the row the dialog was opened for. The
     * loading indicator shown here is dismissed by reportSuccess or by fail.
     */
    private void reportPost(int position, int reportType, String otherMessage) {
        showLoading();
        reportPresenter.report(listBean.get(position).getId(), reportType, otherMessage);
    }

    /**
     * The first int is the circle id and the second the post type id. Both read as 0 if missing.
     */
    public static CirclePagePostFragment getInstance(int content, int content2) {
        CirclePagePostFragment instance = new CirclePagePostFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_CONTENT", content);
        bundle.putInt("PARAM_CONTENT2", content2);
        instance.setArguments(bundle);
        return instance;
    }


    @Override
    public void initView() {
        circleId = getArguments().getInt("PARAM_CONTENT");
        typeId = getArguments().getInt("PARAM_CONTENT2");

        bottomSheetDialog = new BottomSheetDialog(mContext);
        // The lambda's typeId is the report type chosen in the dialog, which shadows the typeId
        // field. It is forwarded as reportType.
        bottomSheetDialog.setOnClickItemListener((position, typeId, otherMessage) -> {
            reportPost(position, typeId, otherMessage);
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void lazyLoadData() {
        // pageNo is not reset here, unlike on the member pages, so the request uses whatever value
        // pageNo currently holds. The retry button calls this same method.
        postPresenter.getPostList(circleId, typeId, 0, pageNo, pageSize);
    }

    @Override
    public void initRecyclerView() {
        listBean = new ArrayList<>();
        adapter = new PostAdapter(mContext, listBean, getActivity());
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recyclerView.setAdapter(adapter);
        adapter.setOnActionListener(new PostAdapter.OnActionListener() {
            @Override
            public void onReport(View v, int position) {
                // Report types are requested only while the dialog has no data. The dialog is
                // shown at once, and getReportTypeSuccess hands it the items when the reply
                // arrives.
                if (!bottomSheetDialog.hasData()) {
                    reportPresenter.getReportType();
                }
                bottomSheetDialog.position(position).show();
            }

            @Override
            public void onPraise(int position) {
                // Only one position is remembered, so the praise callbacks patch whichever row was
                // tapped last.
                praisePosition = position;
                // The current flag picks the call: an already praised post is un-praised, and any
                // other is praised.
                if (listBean.get(position).isIsPraise()) {
                    postDetailPresenter.praisePostCancel(listBean.get(position).getId());
                } else {
                    postDetailPresenter.praisePost(listBean.get(position).getId());
                }
            }
        });
    }

    @Override
    public void initRefresh() {
        super.initRefresh();
    }

    @Override
    public void initClick() {
        // Retry on the no-data view just reruns lazyLoadData.
        RxView.clicks(vb.mNoDataView.getRetry(), this::onRetryClick);
    }

    /**
     * 重试点击
     */
    private void onRetryClick(View view) {
        lazyLoadData();
    }


    @Override
    public void handleEventMsg(EventMsg msg) {
        super.handleEventMsg(msg);
        if (msg.code == MsgCode.CIRCLE_SELECT) {
            // The circle is switched only when this page already holds a positive circle id, so a
            // page created with circle 0 ignores CIRCLE_SELECT.
            if (circleId > 0) {
                circleId = (int) msg.obj;
                LogUtil.e(circleId + "");
                pageNo = 1;
                postPresenter.getPostList(circleId, typeId, 0, pageNo, pageSize);
            }
        } else if (msg.code == MsgCode.CIRCLE_POST_INFO) {
            /** 动态内容数据更新 */
            PostInfo postInfo = (PostInfo) msg.obj;
            // Linear search by post id. The first match is updated and the method returns, so at
            // most one row changes.
            for (int i = 0; i < listBean.size(); i++) {
                if (postInfo.getId() == listBean.get(i).getId()) {
                    // One view is added on top of the reported count, e.g. a detail reporting 10
                    // views makes the row show 11. Comment count is stored as review count, and
                    // the praise flag is copied as well.
                    listBean.get(i).setViewNum(postInfo.getViewNum() + 1);
                    listBean.get(i).setReviewNum(postInfo.getCommentNum());
                    listBean.get(i).setPraiseNum(postInfo.getPraiseNum());
                    listBean.get(i).setIsPraise(postInfo.isIsPraise());
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
        } else if (msg.code == MsgCode.CIRCLE_POST_ADD_SUCCESS) {
            /** 发布动态成功 */
            PostInfo post = (PostInfo) msg.obj;
            // Reloads page 1 when this page uses circle id 0, the new post's circle or the new
            // post's type. Any one match is enough.
            if (circleId == 0 || circleId == post.getCircleId() || typeId == post.getTypeId()) {
                pageNo = 1;
                postPresenter.getPostList(circleId, typeId, 0, pageNo, pageSize);
            }

        }
    }

    @Override
    public void getPostListSuccess(Page page, List<PostBean> result) {
        initList(listBean, result, adapter, page);
    }

    @Override
    public void fail(int type, String message) {
        // Also dismisses the loading indicator from reportPost, since a failed report ends up here
        // too.
        dismissLoading();
        vb.refreshLayout.finishRefresh();
        vb.refreshLayout.finishLoadMore();
        showNetError(message);

    }

    @Override
    public void getReportTypeSuccess(List<ReportTypeBean> result) {
        // Hands the fetched report types to the dialog that onReport opened.
        bottomSheetDialog.setItems(result);
    }

    @Override
    public void reportSuccess() {
        dismissLoading();
        ToastUtil.showToast(mContext, "");
    }

    @Override
    public void getPostTypeListSuccess(List<PostTypeBean> result) {

    }


    @Override
    public void getStudyRecordListSuccess(Page page, List<CourseBean> result) {
    }

    @Override
    public void getMemberListSuccess(Page page, List<CircleMemberBean> result) {
    }

    @Override
    public void praisePostSuccess() {
        // The row is updated locally instead of reloading, e.g. 5 praises become 6 and the flag is
        // set.
        listBean.get(praisePosition).setIsPraise(true);
        listBean.get(praisePosition).setPraiseNum(listBean.get(praisePosition).getPraiseNum() + 1);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void praisePostCancelSuccess() {
        listBean.get(praisePosition).setIsPraise(false);
        // Mirrors the praise case, e.g. 6 praises become 5 and the flag is cleared.
        listBean.get(praisePosition).setPraiseNum(listBean.get(praisePosition).getPraiseNum() - 1);
        adapter.notifyDataSetChanged();
    }

    /**
     * This list page only uses the praise callbacks of PostDetailMvpView, so the comment and
     * detail callbacks stay empty.
     */
    @Override
    public void commentSuccess() {
    }

    @Override
    public void getCommentListSuccess(List<CommentBean> list) {
    }

    @Override
    public void getPostDetailSuccess(PostBean bean) {
    }

    @Override
    public void praiseCommentSuccess() {
    }

    @Override
    public void praiseCommentCancelSuccess() {
    }
}
