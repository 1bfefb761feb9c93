/*
 * Shows one circle passed in the intent, first from the intent's own data and then from the detail
 * fetched by its id. The user can join the circle, or quit it after a confirmation dialog. A
 * successful join or quit updates the local join flag and the button text, and posts an event bus
 * message so other screens can react.
 */
package com.quaberio.kjjl.ui.qa;

import android.text.TextUtils;
import android.view.View;

import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.ActivityCircleDetailBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.quaberio.kjjl.ui.qa.model.CircleBean;
import com.quaberio.kjjl.ui.qa.mvpview.CircleMvpView;
import com.quaberio.kjjl.ui.qa.presenter.CirclePresenter;
import com.th.kjjl.utils.image.ImageUtils;
import com.th.kjjl.utils.ToastUtil;
import com.quaberio.kjjl.widget.RxView;
import com.quaberio.kjjl.widget.dialog.AlertDialogUtil;

import java.util.List;
import org.greenrobot.eventbus.EventBus;

public class CircleDetailActivity extends BaseActivity<ActivityCircleDetailBinding> implements CircleMvpView {

    @InjectPresenter
    public CirclePresenter circlePresenter;

    public CircleBean circleBean;

    @Override
    public void initView() {
        // Without the extra, nothing is shown or fetched.
        if (getIntent().getSerializableExtra("PARAM_CONTENT") != null) {
            circleBean = (CircleBean) getIntent().getSerializableExtra("PARAM_CONTENT");
            ImageUtils.showImage(mContext, circleBean.getCoverImg(), vb.ivCircleCover);
            vb.tvTitle.setText(circleBean.getCircleName());
            vb.tvMemberCounts.setText(circleBean.getMemberNum() + "位成员");
            // The intent copy fills the header at once; getCircleDetailSuccess later replaces
            // circleBean with the fetched detail.
            circlePresenter.getCircleDetail(circleBean.getId());
        }
    }

    @Override
    public void initClick() {
        RxView.clicks(vb.tvAdd, this::onJoinOrQuitClick);
    }

    @Override
    public void initData() {

    }

    private void onJoinOrQuitClick(View view) {
        // The join flag of the current bean decides between asking to quit and joining at once.
        if (circleBean.isIsJoin()) {

            AlertDialogUtil.show(mContext, "您确定退出圈子吗？", this::onQuitConfirmed);
        } else {
            showLoading();
            circlePresenter.joinCircle(circleBean.getId());
        }
    }

    private void onQuitConfirmed(View view) {
        showLoading();
        circlePresenter.quitCircle(circleBean.getId());
    }

    @Override
    public void getNoJoinCircleListSuccess(List<CircleBean> circleBeanList) {

    }

    @Override
    public void getJoinCircleListSuccess(List<CircleBean> circleBeanList) {

    }

    @Override
    public void getJoinCircleListFail(int errorCode, String msg) {

    }

    @Override
    public void refreshJoinCircleListSuccess(List<CircleBean> circleBeanList) {

    }

    @Override
    public void getAllCircleListSuccess(List<CircleBean> circleBeanList) {
    }

    @Override
    public void fail(int errorCode, String msg) {
        dismissLoading();
        showNetError(msg);
    }

    @Override
    public void getCircleDetailSuccess(CircleBean circleBean) {
        // The button only appears once the detail has arrived, so join or quit acts on the fetched
        // join state.
        vb.tvAdd.setVisibility(View.VISIBLE);
        this.circleBean = circleBean;
        vb.tvInfo.setText(circleBean.getIntro());
        if (!TextUtils.isEmpty(circleBean.getNotice())) {
            // The notice is added on its own line only when it is non-empty.
            vb.tvInfo.append("\n" + circleBean.getNotice());
        }
        if (circleBean.isIsJoin()) {
            vb.tvAdd.setText("退出圈子");
        } else {
            vb.tvAdd.setText("加入圈子");
        }
    }

    @Override
    public void joinCircleSuccess() {
        dismissLoading();
        circleBean.setIsJoin(true);
        ToastUtil.showToast(mContext, "加入圈子成功");
        // The join event carries no id, while the quit event carries the circle id.
        EventBus.getDefault().post(new EventMsg(MsgCode.CIRCLE_ADD_SUCCESS));
        vb.tvAdd.setText("退出圈子");
    }

    @Override
    public void quitCircleSuccess() {
        dismissLoading();
        circleBean.setIsJoin(false);
        ToastUtil.showToast(mContext, "退出圈子成功");
        vb.tvAdd.setText("加入圈子");
        EventBus.getDefault().post(new EventMsg(MsgCode.CIRCLE_QUIT_SUCCESS, circleBean.getId()));
    }
}
