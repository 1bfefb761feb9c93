/*
 * Shows one question's detail: the question id from the launching intent drives a detail request,
 * and getDetailSuccess fills the teacher header, the question text and image grid, and the stacked
 * reply, comment-count and comment-list sections, then asks for the first comment page. Follow,
 * collect and praise taps choose their request from the flag cached in qaBean. Each success
 * callback flips that flag and updates the matching view, so the next tap sends the opposite
 * request. Comments page through the inherited pageNo and isLastPage. A reward runs from the
 * dialog amount through payDialog to submitOrder, and getOrderInfoSuccess passes the returned
 * order id to getPayData.
 */
package com.quaberio.kjjl.ui.qa;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.DelegateAdapter;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;
import com.quaberio.kjjl.R;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.ActivityQaDetailBinding;
import com.quaberio.kjjl.ui.base.BasePayActivity;
import com.th.kjjl.ui.common.model.OrderPayInfoBean;
import com.fenterex.app.librarycore.http.Page;
import com.quaberio.kjjl.ui.order.presenter.PayOrderInfoPresenter;
import com.quaberio.kjjl.ui.order.presenter.PayPresenter;
import com.quaberio.kjjl.ui.qa.adapter.CommentCountsDelegateAdapter;
import com.th.kjjl.ui.main.course.adapter.CommentListDelegateAdapter;
import com.quaberio.kjjl.ui.qa.adapter.QAChatDelegateAdapter;
import com.quaberio.kjjl.ui.qa.model.CommentBean;
import com.th.kjjl.ui.qa.model.QABean;
import com.quaberio.kjjl.ui.qa.mvpview.QACollectMvpView;
import com.quaberio.kjjl.ui.qa.mvpview.QADetailMvpView;
import com.quaberio.kjjl.ui.qa.mvpview.TeacherFollowMvpView;
import com.quaberio.kjjl.ui.qa.presenter.QADetailPresenter;
import com.quaberio.kjjl.ui.qa.presenter.TeacherFollowPresenter;
import com.th.kjjl.utils.StatusBarUtil;
import com.th.kjjl.utils.ToastUtil;
import com.th.kjjl.utils.image.ImageUtils;
import com.quaberio.kjjl.widget.RxView;
import com.quaberio.kjjl.widget.dialog.RewardDialog;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.quaberio.kjjl.utils.FileSelectUtil;
import decoration.GridDividerDecoration;

import java.util.ArrayList;
import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * @desc 提问详情
 */
@Route(path = "/exam/fragmentQADetail", name = "答疑详情")
public class QADetailActivity extends BasePayActivity<ActivityQaDetailBinding> implements QADetailMvpView, QACollectMvpView, TeacherFollowMvpView {

    @InjectPresenter
    public QADetailPresenter qaDetailPresenter;
    @InjectPresenter
    public QACollectPresenter qaCollectPresenter;
    @InjectPresenter
    public TeacherFollowPresenter teacherFollowPresenter;
    @InjectPresenter
    public PayOrderInfoPresenter payOrderInfoPresenter;
    @InjectPresenter
    public PayPresenter payPresenter;
    /**
     * Read from the "PARAM_CONTENT" extra, and 0 when the extra is absent; every detail, comment,
     * collect, praise and reward request sends it.
     */
    public int questionId;
    public DelegateAdapter delegateAdapter;
    public List<DelegateAdapter.Adapter> adapters;
    public QAChatDelegateAdapter qaChatDelegateAdapter;
    public CommentCountsDelegateAdapter commentCountsDelegateAdapter;
    public CommentListDelegateAdapter commentListDelegateAdapter;
    /**
     * Stays null until getDetailSuccess creates it; the count adapter and the list adapter both
     * read this one list, so each change must be followed by updating both.
     */
    public List<CommentBean> commentBeanList;
    public RewardDialog rewardDialog;
    /**
     * Written by startRewardPayment when the dialog is confirmed and read later by submitOrder
     * when the order is placed.
     */
    public double rewardAmount;
    /**
     * Null until the detail arrives; the click handlers check it before sending, and the success
     * callbacks then use it without a check.
     */
    public QABean qaBean;
    public BaseQuickAdapter<String, BaseViewHolder> mPicAdapter;

    @Override
    public void initView() {
        questionId = getIntent().getIntExtra("PARAM_CONTENT", 0);
        StatusBarUtil.darkMode(this,false);
        StatusBarUtil.setColor(this, getColorRes(R.color.colorAccent));
        rewardDialog = new RewardDialog(mContext);
        // The dialog's confirm passes the chosen amount, which is stored and then opens the
        // payment dialog.
        rewardDialog.setOnClickOkListener(
                reward->startRewardPayment(reward));
        mPicAdapter=new BaseQuickAdapter<String, BaseViewHolder>(R.layout.simple_imageview) {
            @Override
            public void convert(BaseViewHolder holder, String s) {
                Glide.with(mContext).load(s).into((ImageView) holder.getView(R.id.ivIcon));
            }
        };
        // Tapping any picture opens a preview of the whole set, starting at the tapped index.
        mPicAdapter.setOnItemClickListener((adapter, view, i) ->
                previewImage(adapter,view,i));
        // rows and columns of the grid apart by the same transparent gap
        vb.llImgs.addItemDecoration(new GridDividerDecoration.GridDividerBuilder(mContext).colorRes(R.color.transparent).sizeRes(R.dimen.divider_bold).build());
        // Question pictures are laid out three per row.
        vb.llImgs.setLayoutManager(new GridLayoutManager(mContext, 3));
        vb.llImgs.setAdapter(mPicAdapter);
    }

    @Override
    public void initClick() {
        // The title bar's right icon opens the "/app/activitychat" route through ARouter.
        RxView.clicks(vb.mTitleBarView.getIv_right1(), v -> {
            ARouter.getInstance().build("/app/activitychat").navigation();
        });
        RxView.clicks(vb.llTeacher, v -> {
            openTeacherDetail(v);
        });
        RxView.clicks(vb.btnFollow, v -> {
            toggleTeacherFollow(v);
        });
        RxView.clicks(vb.ivReward, v -> {
            showRewardDialog(v);
        });
        vb.etComment.setOnEditorActionListener((v, actionId, event) -> submitCommentOnEditorAction(v, actionId, event));
        RxView.clicks(vb.ivCollect, v -> {
            toggleCollect(v);
        });
        RxView.clicks(vb.flZan, v -> {
            togglePraise(v);
        });
        RxView.clicks(vb.ivShare, v -> {
        });
    }

    @Override
    public void initData() {
        // Only the detail is requested here; the list sections and the first comment page wait for
        // its success callback.
        qaDetailPresenter.getDetail(questionId);//初始化数据
    }

    @Override
    public void initRecyclerView() {
        // The list starts empty; getDetailSuccess adds the sections once data exists.
        adapters = new ArrayList<>();
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(mContext);
        vb.recyclerView.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        vb.recyclerView.setRecycledViewPool(viewPool);
        // The DelegateAdapter stacks several sub-adapters, each with its own layout helper, in the
        // single RecyclerView.
        delegateAdapter = new DelegateAdapter(layoutManager);
        vb.recyclerView.setAdapter(delegateAdapter);
    }

    @Override
    public void initRefresh() {
        // Only load-more is wired; there is no pull-to-refresh, and page 1 is requested from
        // getDetailSuccess.
        vb.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            onPullDown(refreshLayout);
        });
    }
    /**
     * 加载更多评论
     */
    private void onPullDown(RefreshLayout refreshLayout) {
        // Requests the page in pageNo, which getCommentsSuccess advances after each non-empty page
        // it appends.
        if (!isLastPage) {
            qaDetailPresenter.getCommentList(questionId, pageNo, pageSize);
        } else {
            refreshLayout.finishLoadMore();
            ToastUtil.showToast(mContext,getResources().getString(R.string.str_no_more_data));
        }
    }

    @Override
    public void getDetailSuccess(QABean bean) {
        // Cached so the toggles, the reward flow and the event handler can read the current
        // teacher and question flags.
        qaBean = bean;
        //    老师
        if (bean.getTeacherInfo() != null) {
            ImageUtils.showImage(mContext, bean.getTeacherInfo().getHeadImg(), vb.ivTeacherAvatar);
            vb.tvTeacherName.setText(bean.getTeacherInfo().getNickName());
            vb.tvTeacherTitle.setText(bean.getTeacherInfo().getGoodsAt());
            vb.myFlexboxLayout.setTeacherTags2(bean.getTeacherInfo().getTitles());

            // The follow button is made visible only when teacher info came back, and its label
            // reflects the current follow state.
            vb.btnFollow.setVisibility(View.VISIBLE);
            if (bean.getTeacherInfo().isCollect()) {
                vb.btnFollow.setText("已关注");
            } else {
                vb.btnFollow.setText("关注");
            }
        }

        if (bean.getQuestionInfo() != null) {
            Glide.with(mContext).load(bean.getQuestionInfo().getUserHeadImg()).apply(RequestOptions.centerCropTransform().placeholder(R.drawable.default_head)).into((vb.ivAvatar));
            vb.tvContent.setText(bean.getQuestionInfo().getContents());
            mPicAdapter.setNewData(bean.getQuestionInfo().getImgs());
            if (bean.getQuestionInfo().isIsCollect()) {
                vb.ivCollect.setImageResource(R.mipmap.icon_collect_selected);
            } else {
                vb.ivCollect.setImageResource(R.mipmap.icon_collect);
            }
            if (bean.getQuestionInfo().isIsPraise()) {
                vb.ivZan.setImageResource(R.mipmap.icon_zan_large_selected);
            } else {
                vb.ivZan.setImageResource(R.mipmap.icon_zan_large);
            }
            // The number becomes text through concatenation; praiseSuccess and cancelPraiseSuccess
            // later parse this text back to adjust it.
            vb.tvZanCounts.setText("" + bean.getQuestionInfo().getPraiseNumber());
        }

        // The chat section is added only when there is at least one reply, so the comment sections
        // come first when there are none.
        if (bean.getReplys() != null && bean.getReplys().size() > 0) {
            qaChatDelegateAdapter = new QAChatDelegateAdapter(mContext, new LinearLayoutHelper());
            if (bean.getQuestionInfo() != null) {
                // The asker's avatar and text are set before the replies, so the chat opens with
                // the question.
                qaChatDelegateAdapter.setAskContent(bean.getQuestionInfo().getUserHeadImg(), bean.getQuestionInfo().getContents());
            }
            qaChatDelegateAdapter.setDatas(bean.getReplys());
            adapters.add(qaChatDelegateAdapter);
        }

        // A new empty list, so the count shows 0 until the first page arrives.
        commentBeanList = new ArrayList<>();
        commentCountsDelegateAdapter = new CommentCountsDelegateAdapter(mContext);
        commentCountsDelegateAdapter.setCounts(commentBeanList.size());
        adapters.add(commentCountsDelegateAdapter);

        commentListDelegateAdapter = new CommentListDelegateAdapter(mContext, new LinearLayoutHelper());
        commentListDelegateAdapter.setShowMoreAndZan(false);
        commentListDelegateAdapter.setDatas(commentBeanList);
        adapters.add(commentListDelegateAdapter);

        // The order of adds sets the on-screen order: chat (if any), then count, then comments.
        delegateAdapter.setAdapters(adapters);
        delegateAdapter.notifyDataSetChanged();
        // Reset so the first response clears the list and then moves on to page 2.
        pageNo = 1;
        qaDetailPresenter.getCommentList(questionId, 1, pageSize);
    }

    private void openTeacherDetail(View view) {
        if (qaBean != null && qaBean.getTeacherInfo() != null) {
            Intent intent = new Intent(mContext, TeacherDetailActivity.class);
            intent.putExtra("PARAM_CONTENT", qaBean.getTeacherInfo().getTeacherId());
            startActivity(intent);
        }
    }

    private void toggleTeacherFollow(View view) {
        if (qaBean != null && qaBean.getTeacherInfo() != null) {
            // The request follows the cached flag, which changes only when a response succeeds; a
            // second tap before then sends the same request again.
            if (qaBean.getTeacherInfo().isCollect()) {
                teacherFollowPresenter.cancelFollow(qaBean.getTeacherInfo().getTeacherId());
            } else {
                teacherFollowPresenter.follow(qaBean.getTeacherInfo().getTeacherId());
            }
        }
    }

    private void showRewardDialog(View view) {
        if (qaBean != null && qaBean.getTeacherInfo() != null) {
            // Opened only when teacher info exists, because submitOrder needs the teacher id.
            rewardDialog.show();
        }
    }

    private void startRewardPayment(double rewardAmount){
        this.rewardAmount=rewardAmount;
        // payDialog is inherited from the pay base class.
        payDialog.show();
    }

    private boolean submitCommentOnEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND){
            // Text made only of spaces is not sent, but the text that is sent is the untrimmed
            // input.
            if(!TextUtils.isEmpty(vb.etComment.getText().toString().trim())){
                qaDetailPresenter.comment(questionId,vb.etComment.getText().toString());
            }
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }

    private void toggleCollect(View v) {
        if (qaBean != null && qaBean.getQuestionInfo() != null) {
            if (qaBean.getQuestionInfo().isIsCollect()) {
                qaCollectPresenter.cancelCollect(questionId);
            } else {
                qaCollectPresenter.addCollect(questionId);
            }
        }
    }

    private void togglePraise(View view) {
        if (qaBean != null && qaBean.getQuestionInfo() != null) {
            if (qaBean.getQuestionInfo().isIsPraise()) {
                qaDetailPresenter.cancelPraise(questionId);
            } else {
                qaDetailPresenter.praise(questionId);
            }
        }
    }

    @Override
    public void getCommentsSuccess(Page page, List<CommentBean> beans) {
        // The load-more spinner is stopped on every response, whether or not it had data.
        vb.refreshLayout.finishLoadMore();
        //    数据源为空 停止滑动加载
        if (beans != null && beans.size() > 0) {
            //    数据小于总数量就继续加载,达到总数量就停止上拉加载
            if (commentBeanList.size() < page.getRecordCount()) {
                //    第一页先清空旧数据
                if (pageNo == 1) {
                    // Only the first page clears old items, including any that commentSuccess
                    // added locally.
                    commentBeanList.clear();
                }
                commentBeanList.addAll(beans);
                commentCountsDelegateAdapter.setCounts(commentBeanList.size());
                commentCountsDelegateAdapter.notifyDataSetChanged();
                commentListDelegateAdapter.setDatas(commentBeanList);
                commentListDelegateAdapter.notifyDataSetChanged();
                // Advanced only after a page is actually appended, so a failed or rejected page is
                // asked for again.
                pageNo++;
            } else {
                isLastPage = true;
            }
        } else {
            //pageNo的值是获取下一次的值，当返回数据为空时证明这一页是没有的，当前加载的是上一次得到的最后一页
            if (pageNo != 1) {
                isLastPage = true;
            }
        }
    }

    @Override
    public void getCollectListSuccess(Page page, List<QABean> listBean) {

    }

    @Override
    public void getOrderInfoSuccess(OrderPayInfoBean bean) {
        dismissLoading();
        if (bean != null) {
            getPayData(bean.getId());
        }
    }

    @Override
    public void praiseSuccess() {
        // The flag is flipped so the next tap sends cancelPraise.
        qaBean.getQuestionInfo().setIsPraise(true);
        // The count is worked out from the displayed text, not from the server. For example, "7"
        // becomes "8".
        vb.tvZanCounts.setText(""+(Integer.parseInt(vb.tvZanCounts.getText().toString())+1) );
        vb.ivZan.setImageResource(R.mipmap.icon_zan_large_selected);
    }

    @Override
    public void cancelPraiseSuccess() {
        qaBean.getQuestionInfo().setIsPraise(false);
        vb.tvZanCounts.setText(""+(Integer.parseInt(vb.tvZanCounts.getText().toString())-1) );
        vb.ivZan.setImageResource(R.mipmap.icon_zan_large);
    }

    @Override
    public void commentSuccess(CommentBean bean) {
        vb.etComment.setText("");
        // The new comment is appended at the end and the count is raised locally, without fetching
        // again.
        commentBeanList.add(bean);
        commentCountsDelegateAdapter.setCounts(commentBeanList.size());
        commentCountsDelegateAdapter.notifyDataSetChanged();
        commentListDelegateAdapter.setDatas(commentBeanList);
        commentListDelegateAdapter.notifyDataSetChanged();
    }

    @Override
    public void collectSuccess() {
        qaBean.getQuestionInfo().setIsCollect(true);
        vb.ivCollect.setImageResource(R.mipmap.icon_collect_selected);
    }

    @Override
    public void cancelCollectSuccess() {
        qaBean.getQuestionInfo().setIsCollect(false);
        vb.ivCollect.setImageResource(R.mipmap.icon_collect);
    }

    @Override
    public void followSuccess() {
        qaBean.getTeacherInfo().setCollect(true);
        vb.btnFollow.setText("已关注");
    }

    @Override
    public void cancelFollowSuccess() {
        qaBean.getTeacherInfo().setCollect(false);
        vb.btnFollow.setText("关注");
    }

    @Override
    public void fail(int errCode, String msg) {
        // Also ends the loading shown by submitOrder.
        dismissLoading();
        showNetError(msg);
    }

    @Override
    public void handleEventMsg(EventMsg eventMsg) {
        super.handleEventMsg(eventMsg);
        // Follow events are ignored until teacher info has loaded.
        if (qaBean == null || qaBean.getTeacherInfo() == null) {
            return;
        }
        // Follow changes that arrive as events update the cached flag and the button label, just
        // as followSuccess does.
        if (eventMsg.code == MsgCode.TEACHER_FOLLOW) {
            qaBean.getTeacherInfo().setCollect(true);
            vb.btnFollow.setText("已关注");
        } else if (eventMsg.code == MsgCode.TEACHER_UN_FOLLOW) {
            qaBean.getTeacherInfo().setCollect(false);
            vb.btnFollow.setText("关注");
        }
    }

    @Override
    public PayPresenter getPayPresenter() {
        // Hands the injected pay presenter to the pay base class.
        return payPresenter;
    }

    @Override
    public void submitOrder() {
        showLoading();
        // Sends the question id, the teacher id and the amount chosen in the dialog; teacher info
        // is reached only after showRewardDialog checked it.
        payOrderInfoPresenter.addRewardTeacherOrder(questionId,qaBean.getTeacherInfo().getTeacherId(), rewardAmount);
    }

    @Override
    public int getOrderType() {
        return 888002;
    }
    /**
     * Wraps every image URL in a LocalMedia so the preview can page through all pictures from the
     * tapped one; the adapter and view arguments are not used.
     */
    private void  previewImage(BaseQuickAdapter adapter, View view, int position){
        List<String> datas=mPicAdapter.getData();
        ArrayList<LocalMedia> localMedias=new ArrayList<>();
        for (int i=0;i<datas.size();i++){
            LocalMedia localMedia=new LocalMedia();
            localMedia.setPath(datas.get(i));
            localMedias.add(localMedia);
        }
        FileSelectUtil.previewImages(mContext, localMedias, position);
    }
}
