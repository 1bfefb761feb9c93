/*
 * Shows one team-buy order by the id it was started with: the order's product, a slot for each
 * joined member and each missing one, and a panel for the group's status. The order detail and the
 * share content are requested separately at start. While the group is still open, a countdown
 * runs, and when it ends the detail is requested again and the whole view is rebuilt. The share
 * dialog gets its content only when the share info arrives.
 */
package com.quaberio.kjjl.ui.order;

import android.graphics.Paint;
import android.util.Log;
import android.view.View;

import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.ActivityTeamBuyDetailBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.ui.order.model.OrderBean;
import com.quaberio.kjjl.ui.order.model.OrderResult;
import com.quaberio.kjjl.ui.order.model.ProductBean;
import com.th.kjjl.ui.order.model.TeamBuyOrderBean;
import com.quaberio.kjjl.ui.order.mvpview.OrderMvpView;
import com.quaberio.kjjl.ui.order.presenter.OrderPresenter;
import com.quaberio.kjjl.ui.shop.model.ShareInfoBean;
import com.quaberio.kjjl.ui.shop.mvpview.ShareInfoMvpView;
import com.quaberio.kjjl.ui.shop.presenter.ShareInfoPresenter;
import com.th.kjjl.utils.ShareUtil;
import com.th.kjjl.utils.image.ImageUtils;
import com.quaberio.kjjl.widget.RxView;
import com.quaberio.kjjl.widget.ShareDialog;
import com.quaberio.kjjl.widget.TeamBuyMemberView;

import java.util.List;

public class TeamBuyDetailActivity extends BaseActivity<ActivityTeamBuyDetailBinding> implements OrderMvpView, ShareInfoMvpView {

    @InjectPresenter
    public OrderPresenter orderPresenter;
    @InjectPresenter
    public ShareInfoPresenter shareInfoPresenter;
    public ShareDialog shareDialog;

    /**
     * Read from PARAM_ID with 0 when the extra is absent, and sent unchanged to both requests.
     */
    public int orderId;

    @Override
    public void initView() {
        orderId = getIntent().getIntExtra("PARAM_ID", 0);

        shareDialog = new ShareDialog(mContext);
    }

    @Override
    public void initData() {
        orderPresenter.getOrderTeamBuyDetail(orderId);
        // The share dialog can be opened before this answer arrives, in which case it has no
        // content set yet.
        shareInfoPresenter.getTeamBuyShare(orderId);
    }

    @Override
    public void initClick() {
        RxView.clicks(vb.tvRequest, this::showShareDialog);
        RxView.clicks(vb.tvSeeCourse, view -> {
        });
        RxView.clicks(vb.tvSeeMoreCourse, view -> {
        });
    }

    //刷新拼团详情
    private void refreshTeamBuyDetail(){
        // Called when the countdown ends, so that a finished group shows its new status.
        orderPresenter.getOrderTeamBuyDetail(orderId);
    }

    //显示分享弹框
    private void showShareDialog(View v){
        shareDialog.show();
    }

    @Override
    public void addOrderSuccess(OrderResult data) {
    }

    @Override
    public void getOrderListSuccess(Page page, List<OrderBean> data) {
    }

    @Override
    public void getOrderDetailSuccess(OrderBean data) {
    }

    @Override
    public void getOrderTeamBuyDetailSuccess(TeamBuyOrderBean data) {
        // All the binding sits inside one try, so if a nested value is missing, the rest of the
        // binding is skipped and the error is logged.
        try {
            //拼团订单
            vb.tvDate.setText(data.getOrderInfo().getCreateTime());
            if (data.getOrderInfo().getProductList() != null && data.getOrderInfo().getProductList().size() > 0) {
                // Only the first product is shown.
                ProductBean productBean = data.getOrderInfo().getProductList().get(0);
                ImageUtils.showImage(mContext, productBean.getCoverImg(), vb.ivCover);
                vb.tvTitle.setText(productBean.getGoodsName());
                vb.tvPrice.setText("¥ " + data.getOrderInfo().getSalePrice());
                vb.tvOriginPrice.setText("¥" + productBean.getOriginPrice());
                // OR-ing in the strike-through flag keeps the view's other paint flags set.
                vb.tvOriginPrice.setPaintFlags(vb.tvOriginPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }

            //拼团详情
            vb.llPeoples.removeAllViews();
            for (int i = 0; i < data.getTeambuyInfo().getJoinAccounts().size(); i++) {
                TeamBuyMemberView memberView = new TeamBuyMemberView(mContext);
                if (i == 0) {
                    // The first joined account is marked as the master.
                    memberView.setMaster();
                }
                memberView.setTeamBuyMember(data.getTeambuyInfo().getJoinAccounts().get(i));
                vb.llPeoples.addView(memberView);
            }
            //未参团人数
            for (int i = 0; i < data.getTeambuyInfo().getShortNum(); i++) {
                TeamBuyMemberView memberView = new TeamBuyMemberView(mContext);
                vb.llPeoples.addView(memberView);
            }
            //拼团状态:0=进行中，1=成功，2=失败
            switch (data.getTeambuyInfo().getStatus()) {
                case 0:
                    vb.ll0.setVisibility(View.VISIBLE);
                    vb.ll1.setVisibility(View.GONE);
                    vb.ll2.setVisibility(View.GONE);
                    //凑人数
                    vb.tvLeakPeopleCounts.setText(data.getTeambuyInfo().getShortNum() + "");
                    //倒计时
                    vb.mCountDownSmallView.setRemainTime(data.getTeambuyInfo().getEndTime());
                    vb.mCountDownSmallView.start();
                    // When the countdown ends, the detail is requested again.
                    vb.mCountDownSmallView.setOnCountTimeEndListener(()->{
                        refreshTeamBuyDetail();
                    });
                    break;
                case 1:
                    vb.ll0.setVisibility(View.GONE);
                    vb.ll1.setVisibility(View.VISIBLE);
                    vb.ll2.setVisibility(View.GONE);
                    // E.g. 3 joined with a group size of 5 shows "3人参团/5人成团".
                    vb.tvJoinInfoSuccess.setText(data.getTeambuyInfo().getJoinNum() + "人参团/"
                            + data.getTeambuyInfo().getQuantity() + "人成团");
                    break;
                case 2:
                    vb.ll0.setVisibility(View.GONE);
                    vb.ll1.setVisibility(View.GONE);
                    vb.ll2.setVisibility(View.VISIBLE);
                    vb.tvJoinInfoFail.setText(data.getTeambuyInfo().getJoinNum() + "人参团/"
                            + data.getTeambuyInfo().getQuantity() + "人成团");
                    break;
            }
        }catch (Exception e){
            Log.e("TeamBuyDetailActivity", "getOrderTeamBuyDetailSuccess bind error", e);
        }
    }

    @Override
    public void fail(int code, String desc) {
        dismissLoading();
        showNetError(desc);
    }

    @Override
    public void getShareInfoSuccess(ShareInfoBean data) {
        // ShareUtil turns the server's share info into the dialog's content.
        shareDialog.setShareContent(ShareUtil.toShareContent(data));
    }

    /**
     * A share failure is ignored, so the dialog keeps whatever content it had.
     */
    @Override
    public void getShareInfoFail(int code, String desc) {

    }
}
