/*
 * Shows one post and its comments in a single RecyclerView made of stacked delegate adapters, and
 * lets the user comment and toggle praise on the post and on each comment. initData reads the post
 * id and asks the presenter for the post. getPostDetailSuccess then builds three sections (post
 * body, comment-count header, comment list) and requests comment page 1. The paging fields pageNo
 * and isLastPage are shared by load-more, commentSuccess and getCommentListSuccess. Successful
 * post praise changes and new comments are announced on EventBus as CIRCLE_POST_INFO messages
 * carrying the post's current counts.
 */
package com.quaberio.kjjl.ui.qa;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.DelegateAdapter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;
import com.quaberio.kjjl.R;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.ActivityCircleTrendsDetailBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.quaberio.kjjl.ui.qa.adapter.CommentCountsDelegateAdapter;
import com.th.kjjl.ui.main.course.adapter.CommentListDelegateAdapter;
import com.quaberio.kjjl.ui.qa.adapter.PostDetailDelegateAdapter;
import com.quaberio.kjjl.ui.qa.model.CommentBean;
import com.quaberio.kjjl.ui.qa.model.PostBean;
import com.quaberio.kjjl.ui.qa.model.PostInfo;
import com.quaberio.kjjl.ui.qa.mvpview.PostDetailMvpView;
import com.quaberio.kjjl.ui.qa.presenter.PostDetailPresenter;
import com.th.kjjl.utils.LogUtil;
import com.th.kjjl.utils.ToastUtil;
import com.th.kjjl.utils.SysUtils;
import com.quaberio.kjjl.widget.RxView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

public class PostDetailActivity extends BaseActivity<ActivityCircleTrendsDetailBinding> implements PostDetailMvpView {

    @InjectPresenter
    public PostDetailPresenter postDetailPresenter;

    /**
     * Created empty in initRecyclerView and filled in getPostDetailSuccess, in the order post,
     * count header, comment list; that order is the on-screen order.
     */
    public List<DelegateAdapter.Adapter> adapters;
    public DelegateAdapter delegateAdapter;
    public PostDetailDelegateAdapter postDetailDelegateAdapter;
    public CommentCountsDelegateAdapter commentCountsDelegateAdapter;
    public CommentListDelegateAdapter commentListDelegateAdapter;

    /**
     * Next comment page to request, starting at 1. It only advances after a non-empty page
     * arrives, so a failed or empty request retries the same page.
     */
    public int pageNo = 1;
    public int pageSize = 20;
    /**
     * Set once an empty page after the first arrives; onPullDown then stops requesting until
     * commentSuccess clears it.
     */
    public boolean isLastPage = false;

    public int id;
    public PostBean postBean;
    public List<CommentBean> commentBeanList;
    /**
     * Index into commentBeanList of the comment whose praise request is pending; the praise
     * callbacks apply their change at this index, and a second tap before the reply overwrites it.
     */
    public int commentPraisePosition;
    /**
     * Set by commentSuccess so the next comment-list reply adds one to the review count and
     * broadcasts it, once.
     */
    public boolean isComment;

    @Override
    public void initData() {
        // Defaults to 0 when the extra is missing; this id is used for every post and comment
        // request.
        id = getIntent().getIntExtra("PARAM_CONTENT", 0);
        postDetailPresenter.getPostDetail(id);
    }

    @Override
    public void initView() {
        // setOnEditorActionListener keeps a single listener, so whichever of initView and
        // initClick runs later decides which handler is active; both handlers behave the same.
        vb.etComment.setOnEditorActionListener((v, actionId, event) -> onCommentEditorSend(v, actionId, event));
    }


    @Override
    public void initClick() {
        vb.etComment.setOnEditorActionListener((v, actionId, event) -> onCommentEditorSubmit(v, actionId, event));
        RxView.clicks(vb.flZan, v1 -> onPraiseClick(v1));
    }

    @Override
    public void initRecyclerView() {
        adapters = new ArrayList<>();
        // DelegateAdapter lays out its sections through this VirtualLayoutManager, so the two must
        // be paired.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(mContext);
        vb.recyclerView.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        vb.recyclerView.setRecycledViewPool(viewPool);
        // No sections are set yet, so the list stays empty until the post arrives.
        delegateAdapter = new DelegateAdapter(layoutManager);
        vb.recyclerView.setAdapter(delegateAdapter);
    }

    @Override
    public void initRefresh() {
        vb.refreshLayout.setOnLoadMoreListener(v -> onPullDown(v));

    }


    /**
     * On the request path the load-more spinner is stopped later, in getCommentListSuccess or
     * fail.
     */
    private void onPullDown(RefreshLayout v) {
        if (!isLastPage) {
            postDetailPresenter.getCommentList(id, pageNo, pageSize);
        } else {
            v.finishLoadMore();
            // show a "no more data" toast
            ToastUtil.showToast(mContext, getResources().getString(R.string.str_no_more_data));
        }
    }

    private boolean onCommentEditorSend(TextView v, int actionId, KeyEvent event) {
        // Sends only for the IME send action with non-empty text. The showLoading here is undone
        // in commentSuccess or fail. Returning false leaves the action unconsumed.
        if (actionId == EditorInfo.IME_ACTION_SEND && !TextUtils.isEmpty(vb.etComment.getText().toString())) {
            showLoading();
            postDetailPresenter.comment(id, vb.etComment.getText().toString());
        }
        return false;
    }


    private boolean onCommentEditorSubmit(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND && !TextUtils.isEmpty(vb.etComment.getText().toString())) {
            showLoading();
            postDetailPresenter.comment(id, vb.etComment.getText().toString());
        }
        return false;
    }


    /**
     * Chooses cancel or add from the praise state in postBean, which getPostDetailSuccess sets.
     */
    private void onPraiseClick(View v) {
        if (postBean.isIsPraise()) {
            postDetailPresenter.praisePostCancel(id);
        } else {
            postDetailPresenter.praisePost(id);
        }

    }

    @Override
    public void getPostDetailSuccess(PostBean bean) {
        postBean = bean;
        LogUtil.e(bean.isIsPraise() + "");
        EventBus.getDefault().post(new EventMsg(MsgCode.CIRCLE_POST_INFO, new PostInfo(id, bean.getViewNum(), bean.getReviewNum(), bean.getPraiseNum(), bean.isIsPraise())));
        vb.llBottom.setVisibility(View.VISIBLE);
        // The praise count label is hidden when the count is zero.
        if (bean.getPraiseNum() > 0) {
            vb.tvZanCounts.setVisibility(View.VISIBLE);
        } else {
            vb.tvZanCounts.setVisibility(View.GONE);
        }
        vb.tvZanCounts.setText(bean.getPraiseNum() + "");
        // Sections are appended to adapters on each call, so this builds the list once per screen.
        postDetailDelegateAdapter = new PostDetailDelegateAdapter(mContext, bean, this);
        adapters.add(postDetailDelegateAdapter);

        commentCountsDelegateAdapter = new CommentCountsDelegateAdapter(mContext);
        // Starts at 0 and later shows the number of loaded comments, not the post's review total.
        commentCountsDelegateAdapter.setCounts(0);
        // A 12 dp gap above the header, converted to pixels.
        commentCountsDelegateAdapter.setTopHeight(SysUtils.Dp2Px(mContext, 12.0F));
        adapters.add(commentCountsDelegateAdapter);

        commentBeanList = new ArrayList<>();
        commentListDelegateAdapter = new CommentListDelegateAdapter(mContext, new LinearLayoutHelper());
        commentListDelegateAdapter.setShowMoreAndZan(true);
        commentListDelegateAdapter.setOnMoreListener(new CommentListDelegateAdapter.OnMoreListener() {
            @Override
            public void onMore(int position) {

            }

            @Override
            public void onPraise(int position) {
                // The position is remembered so the success callback updates the same row.
                commentPraisePosition = position;
                CommentBean commentBean = commentBeanList.get(position);
                if (commentBean.isIsPraise()) {
                    postDetailPresenter.praiseCommentCancel(commentBean.getId());
                } else {
                    postDetailPresenter.praiseComment(commentBean.getId());
                }
            }
        });
        commentListDelegateAdapter.setDatas(commentBeanList);
        adapters.add(commentListDelegateAdapter);

        delegateAdapter.setAdapters(adapters);
        delegateAdapter.notifyDataSetChanged();

        // Comments load from page 1 once the sections exist.
        pageNo = 1;
        postDetailPresenter.getCommentList(id, pageNo, pageSize);
    }

    @Override
    public void praiseCommentSuccess() {
        // Applies the praise locally instead of refetching, for example 4 likes become 5 with the
        // flag set, then redraws the whole list.
        commentBeanList.get(commentPraisePosition).setIsPraise(true);
        commentBeanList.get(commentPraisePosition).setZanNum(commentBeanList.get(commentPraisePosition).getZanNum() + 1);
        commentListDelegateAdapter.setDatas(commentBeanList);
        commentListDelegateAdapter.notifyDataSetChanged();
    }

    @Override
    public void praiseCommentCancelSuccess() {
        commentBeanList.get(commentPraisePosition).setIsPraise(false);
        commentBeanList.get(commentPraisePosition).setZanNum(commentBeanList.get(commentPraisePosition).getZanNum() - 1);
        commentListDelegateAdapter.setDatas(commentBeanList);
        commentListDelegateAdapter.notifyDataSetChanged();
    }

    @Override
    public void praisePostSuccess() {
        postBean.setIsPraise(true);
        // The new count comes from the label text, not postBean; label "7" gives 8, which is
        // stored in postBean and shown. Since it is at least 1, the label is made visible.
        int num = Integer.parseInt(vb.tvZanCounts.getText().toString()) + 1;
        postBean.setPraiseNum(num);
        vb.tvZanCounts.setText(num + "");
        vb.tvZanCounts.setVisibility(View.VISIBLE);
        EventBus.getDefault().post(new EventMsg(MsgCode.CIRCLE_POST_INFO, new PostInfo(id, postBean.getViewNum(), postBean.getReviewNum(), postBean.getPraiseNum(), postBean.isIsPraise())));
    }

    @Override
    public void praisePostCancelSuccess() {
        postBean.setIsPraise(false);
        // Label "1" gives 0, which hides the label below.
        int num = Integer.parseInt(vb.tvZanCounts.getText().toString()) - 1;
        postBean.setPraiseNum(num);
        vb.tvZanCounts.setText(num + "");
        if (num > 0) {
            vb.tvZanCounts.setVisibility(View.VISIBLE);
        } else {
            vb.tvZanCounts.setVisibility(View.GONE);
        }
        EventBus.getDefault().post(new EventMsg(MsgCode.CIRCLE_POST_INFO, new PostInfo(id, postBean.getViewNum(), postBean.getReviewNum(), postBean.getPraiseNum(), postBean.isIsPraise())));
    }

    @Override
    public void commentSuccess() {
        // Clears the input and resets paging so the reload from page 1 includes the new comment.
        isComment = true;
        dismissLoading();
        vb.etComment.setText("");
        pageNo = 1;
        isLastPage = false;
        postDetailPresenter.getCommentList(id, pageNo, pageSize);
    }

    @Override
    public void getCommentListSuccess(List<CommentBean> list) {
        // The spinner stops whether or not data arrived.
        vb.refreshLayout.finishLoadMore();
        if (list != null && list.size() > 0) {
            // Page 1 replaces the list after the first load or a new comment; later pages append.
            if (pageNo == 1) {
                commentBeanList.clear();
            }
            commentBeanList.addAll(list);
            commentCountsDelegateAdapter.setCounts(commentBeanList.size());
            commentCountsDelegateAdapter.notifyDataSetChanged();
            commentListDelegateAdapter.setDatas(commentBeanList);
            commentListDelegateAdapter.notifyDataSetChanged();
            pageNo += 1;
        } else {
            // An empty first page does not set isLastPage, so pulling retries page 1. With 20
            // items on page 1, pageNo becomes 2; if page 2 is empty, isLastPage turns true and
            // pageNo stays 2.
            if (pageNo > 1) {
                isLastPage = true;
            }
        }
        // Runs even when the list came back empty, and the flag is cleared so one comment counts
        // once.
        if (isComment) {
            // The review count grows by the one comment just posted.
            postBean.setReviewNum(postBean.getReviewNum() + 1);
            EventBus.getDefault().post(new EventMsg(MsgCode.CIRCLE_POST_INFO, new PostInfo(id, postBean.getViewNum(), postBean.getReviewNum(), postBean.getPraiseNum(), postBean.isIsPraise())));
            isComment = false;
        }
    }

    @Override
    public void fail(int code, String msg) {
        // Any request can fail here, so both the loading dialog and the load-more spinner are
        // cleared.
        dismissLoading();
        vb.refreshLayout.finishLoadMore();
        showNetError(msg);
    }
}
