/*
 * Shows one order's address, goods, team-buy members, prices and agreement state, and lets the
 * user pay while the order is still unpaid. initData asks the order presenter for either the
 * team-buy detail or the plain detail of orderId. The matching success callback hands the order,
 * plus any team-buy data, to initOrder, which fills the views and stores orderBean and
 * contractBean. The pay and agreement clicks check those two fields, so before a detail arrives
 * both clicks do nothing. A contract-signing event can update contractBean later, and getPayWay
 * reports which payment checkbox is ticked.
 */
package com.quaberio.kjjl.ui.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.th.kjjl.utils.ToastUtil;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;
import com.quaberio.kjjl.R;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.ActivityOrderDetailBinding;
import com.quaberio.kjjl.ui.base.BasePayOrderActivity;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.ui.order.adapter.OrderGoodsAdapter;
import com.th.kjjl.ui.order.model.AddressBean;
import com.th.kjjl.ui.order.model.ContractBean;
import com.th.kjjl.ui.order.model.OrderBean;
import com.quaberio.kjjl.ui.order.model.OrderResult;
import com.quaberio.kjjl.ui.order.model.TeamBuyJoinBean;
import com.th.kjjl.ui.order.model.TeamBuyOrderBean;
import com.quaberio.kjjl.ui.order.mvpview.OrderMvpView;
import com.quaberio.kjjl.ui.order.presenter.OrderPresenter;
import com.quaberio.kjjl.ui.order.presenter.PayPresenter;
import com.th.kjjl.utils.SysUtils;
import com.quaberio.kjjl.utils.image.ImageUtils;
import com.th.kjjl.widget.RoundImageView;
import com.quaberio.kjjl.widget.RxView;

import java.util.List;

public class OrderDetailActivity extends BasePayOrderActivity<ActivityOrderDetailBinding>
    implements OrderMvpView {
  @InjectPresenter
  public OrderPresenter orderPresenter;
  @InjectPresenter
  public PayPresenter payPresenter;
  /**
   * Set by initOrder from the latest detail response; while it is null, payOrder returns without
   * action.
   */
  public OrderBean orderBean;
  /**
   * Holds 5 dp converted to pixels in initView, used as the right margin between team-buy avatars.
   */
  public int dp10;
  /**
   * Holds 24 dp in pixels, used as both width and height of each team-buy avatar.
   */
  public int dp40;
  /**
   * First entry of the order's contract list, set in initOrder only when a contract is needed and
   * the list is non-empty, and replaced by the event object in handleEventMsg.
   */
  public ContractBean contractBean;

  @Override
  public void initClick() {
    RxView.clicks(vb.llXyWrite, this::openAgreementList);
    RxView.clicks(vb.tvCopy, this::copyOrderNum);
    RxView.clicks(vb.llPayWx, this::selectWxPay);
    RxView.clicks(vb.llPayAlipay, this::selectAlipayPay);
    RxView.clicks(vb.tvPay, this::payOrder);
  }

  private void openAgreementList(View v) {
    if (contractBean == null) {
      return;
    }
    // The route carries no extras, so the list screen does not receive contractBean from here.
    ARouter.getInstance().build("/app/activityAgreementList").navigation();
  }

  private void copyOrderNum(View view) {
    // Copies the order number that initOrder wrote from getOrderNo.
    SysUtils.copy(mContext, vb.tvOrderNum);
  }

  private void selectWxPay(View view) {
    // The two checkboxes act as a radio pair: selecting one clears the other, and getPayWay reads
    // only cbWx.
    vb.cbWx.setChecked(true);
    vb.cbAlipay.setChecked(false);
  }

  private void selectAlipayPay(View view) {
    vb.cbWx.setChecked(false);
    vb.cbAlipay.setChecked(true);
  }

  private void payOrder(View view) {
    if (orderBean == null) {
      return;
    }
    // This null test must come before the isIsSign test so that the next check never dereferences
    // a missing contractBean.
    if (orderBean.isNeedContract() && contractBean == null) {
      ToastUtil.show(mContext, "获取协议信息失败，请重试");
      return;
    }
    if (orderBean.isNeedContract() && !contractBean.isIsSign()) {
      ToastUtil.show(mContext, "请签署协议后购买");
      return;
    }
    // Starts payment for orderId, reached only when every contract check above has passed.
    getPayData(orderId);
  }

  @Override
  public void initView() {
    dp10 = SysUtils.Dp2Px(mContext, 5);
    dp40 = SysUtils.Dp2Px(mContext, 24);
    // Coupons cannot be chosen on this screen, so the coupon icon and arrow are hidden and the
    // amount is drawn in gray.
    vb.ivCoupon.setVisibility(View.GONE);
    vb.tvCouponPrice.setTextColor(getColorRes(R.color.gray_3));
    vb.ivCouponArrow.setVisibility(View.GONE);
  }

  @Override
  public void initData() {
    // isTeamBuy chooses the request, and only the team-buy response carries joined accounts for
    // the avatar row.
    if (isTeamBuy) {
      orderPresenter.getOrderTeamBuyDetail(orderId);
    } else {
      orderPresenter.getOrderDetail(orderId);
    }
  }

  //显示基本信息
  public void initOrder(OrderBean orderBean, TeamBuyJoinBean teamBuyJoinBean) {
    //设置默认显示
    vb.llGoods.setVisibility(View.VISIBLE);
    vb.llOrder.setVisibility(View.VISIBLE);
    // Any exception while filling views, such as a null field in the response, is caught at the
    // end and shown as a network error, leaving the views partly filled.
    try {
      this.orderBean = orderBean;
      //显示地址信息
      if (orderBean.getDeliverInfo() != null) {
        vb.llAddress.setVisibility(View.VISIBLE);
        vb.ivAddressInfoArrow.setVisibility(View.GONE);
        AddressBean addressBean = orderBean.getDeliverInfo();
        vb.tvUserName.setText(addressBean.getName());
        vb.tvTel.setText(addressBean.getPhone());
        vb.tvAddress
            .setText(addressBean.getProvince() + addressBean.getCity() + addressBean.getDistrict()
                + addressBean.getAddress());
      } else {
        vb.llAddress.setVisibility(View.GONE);
      }
      //显示商品信息
      if (orderBean.getProductList() != null && orderBean.getProductList().size() > 0) {
        // Both labels use getGoodsCount rather than the product list size.
        vb.tvAllCounts.setText("共" + orderBean.getGoodsCount() + "个商品");
        vb.tvGoodsCounts.setText(orderBean.getGoodsCount() + "个");
        OrderGoodsAdapter adapter = new OrderGoodsAdapter(mContext, orderBean.getProductList());
        adapter.setActivityType(orderBean.getActivityType());
        adapter.setSalePrice(orderBean.getSalePrice());
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recyclerView.setAdapter(adapter);
      }
      //显示团购信息
      if (isTeamBuy && teamBuyJoinBean != null && orderBean.getPayState() != 0) {
        vb.llTeamBuyInfo.setVisibility(View.VISIBLE);
        // Cleared first so that a repeated detail load does not append a second set of avatars.
        vb.llPeoples.removeAllViews();

        for (int i = 0; i < teamBuyJoinBean.getJoinAccounts().size(); i++) {
          ImageView image = new RoundImageView(mContext);
          LinearLayout.LayoutParams params =
              new LinearLayout.LayoutParams(dp40, dp40);
          // Example: with 24 dp avatars and a 5 dp margin, each avatar takes 29 dp of row width.
          params.rightMargin = dp10;
          image.setLayoutParams(params);
          ImageUtils.showImage(mContext, teamBuyJoinBean.getJoinAccounts().get(i).getAccountAvatar(),
              image);
          vb.llPeoples.addView(image);
        }
      } else {
        vb.llTeamBuyInfo.setVisibility(View.GONE);
      }
      //订单信息
      vb.tvDate.setText(orderBean.getCreateTime());
      vb.tvOrderNum.setText("" + orderBean.getOrderNo());
      //订单失效
      if (orderBean.isExpireOrder() || orderBean.getOrderState() == 3) {
        vb.ivOrderLose.setVisibility(View.VISIBLE);
        vb.tvCopy.setVisibility(View.GONE);
        vb.llPayInfo.setVisibility(View.GONE);
        vb.llXy.setVisibility(View.GONE);
        vb.llPayType.setVisibility(View.GONE);
        vb.llPay.setVisibility(View.GONE);
        ToastUtil.show(mContext, "订单已失效");
        return;
      } else {
        //订单有效
        vb.ivOrderLose.setVisibility(View.GONE);
        vb.tvCopy.setVisibility(View.VISIBLE);
        vb.llPayInfo.setVisibility(View.VISIBLE);
        //显示支付信息
        vb.tvPrice.setText("¥" + (orderBean.getSalePrice() + orderBean.getCouponDiscount()));
        vb.tvTotalPrice.setText("" + orderBean.getSalePrice());
        vb.tvRealPrice.setText("¥" + orderBean.getSalePrice());

        //显示优惠券
        vb.tvCouponPrice.setText("-¥" + orderBean.getCouponDiscount());
        if (orderBean.getCouponDiscount() > 0) {
          vb.tvCouponText.setVisibility(View.VISIBLE);
          vb.tvTotalCouponPrice.setVisibility(View.VISIBLE);
          vb.tvTotalCouponPrice.setText("¥" + orderBean.getCouponDiscount());
        } else {
          vb.tvCouponText.setVisibility(View.GONE);
          vb.tvTotalCouponPrice.setVisibility(View.GONE);
        }
        //支付信息
        switch (orderBean.getPayState()) {
          case 0:
            //待支付
            vb.mTitleBarView.setTitle("支付");
            vb.tvPriceText.setText("合计：");
            vb.llPayType.setVisibility(View.VISIBLE);
            vb.llPay.setVisibility(View.VISIBLE);
            break;
          case 1:
          case 2:
          case 3:
          case 4:
          case 5:
            vb.mTitleBarView.setTitle("订单详情");
            vb.tvPriceText.setText("实付款：");
            // The contract block below runs after this, so it can show llXy again when the order
            // needs a contract.
            vb.llXy.setVisibility(View.GONE);
            vb.llPayType.setVisibility(View.GONE);
            vb.llPay.setVisibility(View.GONE);
            break;
        }
        //显示协议
        if (orderBean.isNeedContract() && orderBean.getContractList() != null
            && orderBean.getContractList().size() > 0) {
          vb.llXy.setVisibility(View.VISIBLE);
          // Only the first contract is tracked, and payOrder requires that one to be signed.
          contractBean = orderBean.getContractList().get(0);
          vb.tvXyStatus.setText(contractBean.isIsSign() ? "已签署" : "未签署");
        } else {
          vb.llXy.setVisibility(View.GONE);
        }
      }
    } catch (Exception e) {
      // Concatenating an empty string turns a null message into the text null instead of passing
      // null.
      showNetError(e.getMessage() + "");
    }
  }

  @Override
  public void fail(int type, String msg) {
    // Hides the loading indicator before showing the error for any failed request.
    dismissLoading();
    showNetError(msg);
  }

  @Override
  public boolean needRefreshData() {
    return true;
  }

  @Override
  public void addOrderSuccess(OrderResult bean) {

  }

  @Override
  public void getOrderListSuccess(Page page, List<OrderBean> list) {

  }

  @Override
  public int getOrderType() {
    return 888001;
  }

  @Override
  public void getOrderDetailSuccess(OrderBean orderBean) {
    // Plain orders have no team-buy data, so initOrder hides the team-buy row.
    initOrder(orderBean, null);
  }

  @Override
  public void getOrderTeamBuyDetailSuccess(TeamBuyOrderBean teamBuyOrderBean) {
    // Splits the team-buy response into its order part and its team-buy part for initOrder.
    initOrder(teamBuyOrderBean.getOrderInfo(), teamBuyOrderBean.getTeambuyInfo());
  }

  @Override
  public void paySuccess() {

  }

  @Override
  public PayPresenter getPayPresenter() {
    return payPresenter;
  }

  @Override
  public int getPayWay() {
    // Returns 666001 when cbWx is checked; the second code is returned whenever cbWx is unchecked,
    // including when neither box is checked.
    return vb.cbWx.isChecked() ? 666001 : 666002;
  }

  @Override
  public void handleEventMsg(EventMsg eventMsg) {
    // Base handling runs first; a signing success then replaces contractBean with the event
    // object, so payOrder sees the signed state without reloading the order.
    super.handleEventMsg(eventMsg);
    if (eventMsg.code == MsgCode.SIGN_ORDER_CONTRACT_SUCCESS) {
      //签署协议成功
      contractBean = (ContractBean) eventMsg.obj;
      vb.tvXyStatus.setText("已签署");
    }
  }
}
