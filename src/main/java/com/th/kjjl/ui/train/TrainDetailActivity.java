/*
 * Shows the detail page of a training term: initData asks the presenter for the term by the
 * PARAM_ID extra, and getTrainDetailSuccess either hands off to TrainDetailNewActivity or fills
 * the header, task list and buy bar. The loaded trainBean is shared state read by the click
 * handlers and the event handler, and it stays null until the first load succeeds. Joining happens
 * either through settlement or through a free join, and both end with the same "bought" update.
 * That update comes from freeJoinSuccess or from a PAY_SUCCESS event. A TRAIN_JUDGEMENT event
 * reloads the whole page.
 */
package com.th.kjjl.ui.train;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.th.kjjl.App;
import com.th.kjjl.R;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import app.account.LoginUtil;
import com.th.kjjl.databinding.ActivityTrainDetailBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.fenterex.app.librarycore.http.Page;
import com.quaberio.kjjl.ui.order.util.SettleUtils;
import com.th.kjjl.ui.train.adapter.TrainTaskAdapter;
import com.th.kjjl.ui.train.adapter.TrainTaskAdapter2;
import com.th.kjjl.ui.train.live.TrainDetailNewActivity;
import com.th.kjjl.ui.train.model.TrainBean;
import com.th.kjjl.ui.train.model.TrainClassBean;
import com.th.kjjl.ui.train.model.TrainTaskBean;
import com.th.kjjl.ui.train.mvpview.TrainMvpView;
import com.th.kjjl.ui.train.presenter.TrainPresenter;
import com.th.kjjl.utils.LogUtil;
import com.th.kjjl.utils.OneKeyLoginUtils;
import com.th.kjjl.utils.StatusBarUtil;
import com.th.kjjl.utils.SysUtils;
import com.th.kjjl.utils.ToastUtil;
import com.th.kjjl.utils.image.ImageUtils;
import com.th.kjjl.widget.MyAppBarStateChangeListener;
import com.quaberio.kjjl.widget.RxView;
import com.quaberio.kjjl.widget.dialog.AlertDialogUtil;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;

import java.util.List;

public class TrainDetailActivity extends BaseActivity<ActivityTrainDetailBinding> implements TrainMvpView {
    @InjectPresenter
    TrainPresenter trainPresenter;
    TrainTaskAdapter trainTaskAdapter;
    TrainTaskAdapter2 trainTaskAdapter2;
    /**
     * termId defaults to 0 when the extra is absent; topH is the collapse distance, in pixels,
     * over which the title bar fades in, and it is only set after llTop has been laid out.
     */
    int termId, topH;

    @Override
    public void initView() {
        termId = getIntent().getIntExtra("PARAM_ID", 0);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, false);
        StatusBarUtil.setPadding(mContext, vb.mTitleBarView);
        StatusBarUtil.setPadding(mContext, vb.llTop);
        LinearLayout.LayoutParams layoutParams = new AppBarLayout.LayoutParams(AppBarLayout.LayoutParams.MATCH_PARENT, AppBarLayout.LayoutParams.WRAP_CONTENT);
        // The negative bottom margin of 50dp plus the status bar height lets the views below
        // overlap the bottom of rlContent by that amount.
        layoutParams.bottomMargin = -SysUtils.Dp2Px(mContext, 50) - StatusBarUtil.getStatusBarHeight(mContext);
        vb.rlContent.setLayoutParams(layoutParams);
        StatusBarUtil.setPadding(mContext, vb.rlIndicator);
        // mutate() keeps the alpha change on this view's own drawable instead of on state shared
        // with other users of the same resource; the bar starts fully transparent.
        vb.mTitleBarView.getBackground().mutate().setAlpha(0);
        // Posting waits for layout so that getHeight() returns the measured height; the listener
        // is added only then, because it divides by topH.
        vb.llTop.post(() -> {
            topH = vb.llTop.getHeight() - StatusBarUtil.getStatusBarHeight(mContext) - SysUtils.Dp2Px(mContext, 50);
            vb.mAppBarLayout.addOnOffsetChangedListener(new MyAppBarStateChangeListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    LogUtil.e("verticalOffset>>" + verticalOffset + "," + topH);
                    // AppBarLayout reports 0 when fully expanded and increasingly negative values
                    // while collapsing, so the sign is flipped.
                    int absOffset = -verticalOffset;
                    if (absOffset <= topH) {
                        // Maps the scroll linearly onto alpha 0–255; for example, with topH 400
                        // and absOffset 300 the result is 300*255/400 = 191.
                        int dis = absOffset * 255 / topH;
                        // Past alpha 150 the bar is treated as opaque enough to switch to dark
                        // status icons, a black back icon and a black title; at 150 or below they
                        // stay white.
                        if (dis > 150) {
                            StatusBarUtil.darkMode(mContext, true);
                            vb.iconBack.setImageResource(R.mipmap.ic_back_black);
                            vb.tvTitle.setTextColor(getColorRes(R.color.black));
                        } else {
                            StatusBarUtil.darkMode(mContext, false);
                            vb.iconBack.setImageResource(R.mipmap.ic_back_white);
                            vb.tvTitle.setTextColor(getColorRes(R.color.white));
                        }
                        vb.mTitleBarView.getBackground().mutate().setAlpha(dis);
                    } else {
                        // Beyond topH the bar is held fully opaque with dark content, whatever the
                        // remaining offset.
                        StatusBarUtil.darkMode(mContext, true);
                        vb.iconBack.setImageResource(R.mipmap.ic_back_black);
                        vb.tvTitle.setTextColor(getColorRes(R.color.black));
                        vb.mTitleBarView.getBackground().mutate().setAlpha(255);
                    }
                }
            });
        });
    }

    @Override
    public void initClick() {
        //返回
        RxView.clicks(vb.flaBack, view -> finish());
        //入营
        RxView.clicks(vb.llBuy, view -> {
            // Without an access token the tap only opens the login flow.
            if (TextUtils.isEmpty(LoginUtil.getAccessToken())) {
                OneKeyLoginUtils.login(mContext);
                return;
            }
            // Paid terms go to settlement; free terms join directly, and the loading shown here is
            // dismissed in freeJoinSuccess.
            if (trainBean.getPrice() > 0) {
                SettleUtils.settle(mContext, termId + "", 15, 0);
            } else {
                showLoading();
                trainPresenter.freeJoin(termId);
            }
        });
        //课程介绍
        RxView.clicks(vb.llIntro, view -> {
            Intent intent = new Intent(mContext, TrainIntroActivity.class);
            intent.putExtra("PARAM_ID", termId);
            mContext.startActivity(intent);
        });
        //入营测试
        RxView.clicks(vb.llTest, view -> {
            // Taps before the detail has loaded are ignored.
            if (trainBean == null) return;
            if (TextUtils.isEmpty(LoginUtil.getAccessToken())) {
                OneKeyLoginUtils.login(mContext);
                return;
            }
            // A term that hasn't been bought posts TRAIN_TO_BUY, the code that handleEventMsg
            // below turns into a buy dialog.
            if (!trainBean.isIsBuyed()) {
                App.post(MsgCode.TRAIN_TO_BUY);
                return;
            }
            if (TextUtils.isEmpty(trainBean.getTestingExamId())) {
                ToastUtil.showToast(mContext, "暂无入营测试");
                return;
            }
            // Packs the term's exam id, id, name and cover into a TrainTaskBean, which both target
            // screens receive as PARAM_CONTENT.
            TrainTaskBean trainTaskBean = new TrainTaskBean();
            trainTaskBean.setTestingExamId(trainBean.getTestingExamId());
            trainTaskBean.setTermId(trainBean.getId());
            trainTaskBean.setName(trainBean.getName());
            trainTaskBean.setProCover(trainBean.getCover());
            Intent intent;
            // A finished entry test opens its report; otherwise the exam opens with the restart
            // flag set.
            if (trainBean.isTestingFinished()) {
                intent = new Intent(mContext, TestReportActivity.class);
            } else {
                intent = new Intent(mContext, TrainExamActivity.class);
                trainTaskBean.setRestart(true);
            }
            intent.putExtra("PARAM_CONTENT", trainTaskBean);
            mContext.startActivity(intent);
        });

        //课程报告
        RxView.clicks(vb.llReport, view -> {
            if (TextUtils.isEmpty(LoginUtil.getAccessToken())) {
                OneKeyLoginUtils.login(mContext);
                return;
            }
            if (!trainBean.isIsBuyed()) {
                App.post(MsgCode.TRAIN_TO_BUY);
                return;
            }
            // The report needs every child task to be finished. A task with null children
            // contributes nothing, so an empty or childless task list counts as all finished.
            boolean isAllFinished = true;
            if (trainBean != null && trainBean.getTasks() != null) {
                for (int j = 0; j < trainBean.getTasks().size(); j++) {
                    if (trainBean.getTasks().get(j).getChildren() != null) {
                        for (int i = 0; i < trainBean.getTasks().get(j).getChildren().size(); i++) {
                            if (!trainBean.getTasks().get(j).getChildren().get(i).isIsFinished())
                                isAllFinished = false;
                        }
                    }
                }
                if (!isAllFinished) {
                    ToastUtil.showToast(mContext, "您尚未完成所有课程任务");
                    return;
                }
                TrainTaskBean trainTaskBean = new TrainTaskBean();
                trainTaskBean.setTermId(trainBean.getId());
                trainTaskBean.setName(trainBean.getName());
                trainTaskBean.setProCover(trainBean.getCover());
                Intent intent = new Intent(mContext, CourseReportActivity.class);
                intent.putExtra("PARAM_CONTENT", trainTaskBean);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        // Runs on start and again on TRAIN_JUDGEMENT; the answer arrives in getTrainDetailSuccess
        // or in fail.
        trainPresenter.getTrainDetail(termId);
    }

    /**
     * Null until the first getTrainDetailSuccess; replaced on each reload.
     */
    TrainBean trainBean;

    @Override
    public void getTrainDetailSuccess(TrainBean trainBean) {
        this.trainBean = trainBean;
        // Live-anchor terms are shown by TrainDetailNewActivity with the same id; this screen
        // finishes with no transition animation and fills nothing.
        if (trainBean.isLiveAnchor()) {
            Intent intent = new Intent(mContext, TrainDetailNewActivity.class);
            intent.putExtra("PARAM_ID", termId);
            startActivity(intent);
            finish();
            overridePendingTransition(0, 0);
            return;
        }
        // The content stays hidden until data arrives.
        vb.mCoordinatorLayout.setVisibility(View.VISIBLE);
        vb.ivDate.setVisibility(View.VISIBLE);
        ImageUtils.showImage(mContext, trainBean.getCover(), vb.ivCover);
        vb.tvName.setText(trainBean.getName());
        vb.tvDate.setText(trainBean.getStudyStartTime());
        // The entry-test row is hidden when there is no exam id; the "tested" tag shows once the
        // test is finished.
        vb.rlTest.setVisibility(TextUtils.isEmpty(trainBean.getTestingExamId()) ? View.GONE : View.VISIBLE);
        vb.tvTagTested.setVisibility(trainBean.isTestingFinished() ? View.VISIBLE : View.GONE);
        // The adapter is chosen by termType: 1 uses TrainTaskAdapter, and any other value uses
        // TrainTaskAdapter2, which also receives the price. A null or empty task list leaves the
        // RecyclerView without an adapter.
        if (trainBean.getTasks() != null && trainBean.getTasks().size() > 0) {
            if (trainBean.getTermType() == 1) {
                trainTaskAdapter = new TrainTaskAdapter(mContext, trainBean.getTasks());
                trainTaskAdapter.setBuyed(trainBean.isIsBuyed());
                trainTaskAdapter.setOnlyLive(trainBean.isOnlyLive());
                vb.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                vb.mRecyclerView.setAdapter(trainTaskAdapter);
            } else {
                trainTaskAdapter2 = new TrainTaskAdapter2(mContext, trainBean.getTasks());
                trainTaskAdapter2.setBuyed(trainBean.isIsBuyed());
                trainTaskAdapter2.setOnlyLive(trainBean.isOnlyLive());
                trainTaskAdapter2.setPrice(trainBean.getPrice());
                vb.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                vb.mRecyclerView.setAdapter(trainTaskAdapter2);
            }
        }
        // The buy bar appears only when signStatus is 2 and the term isn't bought; the label reads
        // "报名入营" for a paid term and "免费入营" for a free one.
        if (trainBean.getSignStatus() == 2 && !trainBean.isIsBuyed()) {
            vb.llBottomBuy.setVisibility(View.VISIBLE);
            vb.tvPrice.setText(trainBean.getPrice() + "");
            vb.tvBuy.setText(trainBean.getPrice() > 0 ? "报名入营" : "免费入营");
        } else {
            vb.llBottomBuy.setVisibility(View.GONE);
        }

    }

    @Override
    public void getTrainListSuccess(Page page, List<TrainBean> list) {

    }

    @Override
    public void getTrainClassListSuccess(List<TrainClassBean> list) {

    }

    @Override
    public void freeJoinSuccess() {
        // Mirrors the PAY_SUCCESS branch below: it hides the buy bar, marks the term bought and
        // redraws whichever adapter exists.
        dismissLoading();
        ToastUtil.showToast(mContext, "入营成功");
        vb.llBottomBuy.setVisibility(View.GONE);
        trainBean.setIsBuyed(true);
        if (trainTaskAdapter != null) {
            trainTaskAdapter.setBuyed(true);
            trainTaskAdapter.notifyDataSetChanged();
        }
        if (trainTaskAdapter2 != null) {
            trainTaskAdapter2.setBuyed(true);
            trainTaskAdapter2.notifyDataSetChanged();
        }
    }

    @Override
    public void handleEventMsg(EventMsg eventMsg) {
        super.handleEventMsg(eventMsg);
        if (eventMsg.code == MsgCode.TRAIN_TO_BUY) {
            // The confirm action re-checks signStatus: 1 shows "报名未开始", any other value except 2
            // shows "报名已结束", and only 2 proceeds to settlement or a free join.
            AlertDialogUtil.show(mContext, "抱歉, 您尚未购买课程!", trainBean.getPrice() > 0 ? "去购买" : "免费入营", "", view -> {
                if (trainBean.getSignStatus() != 2) {
                    ToastUtil.showToast(mContext, trainBean.getSignStatus() == 1 ? "报名未开始" : "报名已结束");
                    return;
                }
                if (trainBean.getPrice() > 0) {
                    SettleUtils.settle(mContext, termId + "", 15, 0);
                } else {
                    showLoading();
                    trainPresenter.freeJoin(termId);
                }
            });
        } else if (eventMsg.code == MsgCode.PAY_SUCCESS) {
            // TrainIntroActivity posts PAY_SUCCESS after its own free join, so a join made there
            // also updates this screen.
            ToastUtil.showToast(mContext, "入营成功");
            vb.llBottomBuy.setVisibility(View.GONE);
            trainBean.setIsBuyed(true);
            if (trainTaskAdapter != null) {
                trainTaskAdapter.setBuyed(true);
                trainTaskAdapter.notifyDataSetChanged();
            }
            if (trainTaskAdapter2 != null) {
                trainTaskAdapter2.setBuyed(true);
                trainTaskAdapter2.notifyDataSetChanged();
            }
        } else if (eventMsg.code == MsgCode.TRAIN_JUDGEMENT) {
            initData();
        }
    }

    @Override
    public void fail(int errorCode, String msg) {
        showNetError(msg);
    }
}
