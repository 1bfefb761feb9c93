/*
 * Shows one order, either normal or group-buy, and lets the user pay for it while it is unpaid.
 * initData picks the presenter call from isTeamBuy and orderId, which are inherited from
 * BasePayOrderActivity. Both success callbacks feed initOrder, which fills the address, goods,
 * group members, prices and agreement rows and stores orderBean and contractBean. The pay button
 * checks those two fields before getPayData starts payment, using getPayWay and getOrderType for
 * the chosen method. A signing event from elsewhere updates contractBean, so a signature made on
 * another screen unlocks payment here.
 */
package com.th.kjjl.ui.order;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.th.kjjl.R;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.th.kjjl.databinding.ActivityOrderDetailBinding;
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
import com.th.kjjl.utils.image.ImageUtils;
import com.th.kjjl.widget.RoundImageView;
import com.quaberio.kjjl.widget.RxView;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;

import app.account.ToastUtil2;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

public class OrderDetailActivity extends BasePayOrderActivity<ActivityOrderDetailBinding> implements OrderMvpView {
    @InjectPresenter
    OrderPresenter orderPresenter;
    @InjectPresenter
    PayPresenter payPresenter;

    /**
     * Null until the first detail response arrives; the pay button does nothing before then.
     */
    OrderBean orderBean;
    /**
     * Side length of each group member avatar, in pixels converted from 24dp.
     */
    int dp40;
    /**
     * Right margin between group member avatars, in pixels converted from 5dp.
     */
    int dp10;
    /**
     * First agreement of the order, or the one from the last signing event; pay and the agreement
     * row depend on it.
     */
    ContractBean contractBean;

    @Override
    public void initView() {
        // Converted once here because initOrder can run on each refresh and reuses both sizes.
        dp10 = SysUtils.Dp2Px(mContext, 5);
        dp40 = SysUtils.Dp2Px(mContext, 24);
        // Coupons cannot be changed on an existing order, so the coupon icon and arrow are hidden
        // and the price is greyed.
        vb.ivCoupon.setVisibility(View.GONE);
        vb.tvCouponPrice.setTextColor(getColorRes(R.color.gray_3));
        vb.ivCouponArrow.setVisibility(View.GONE);
    }

    @Override
    public void initClick() {
        // The agreement list opens only after an agreement has been loaded for this order.
        RxView.clicks(vb.llXyWrite, view -> {
            if (contractBean == null) {
                return;
            }
            ARouter.getInstance().build("/app/activityAgreementList").navigation();
        });

        RxView.clicks(vb.tvCopy, view -> {
            SysUtils.copy(mContext, vb.tvOrderNum);
        });

        // The two pay rows act as a radio pair: checking one always unchecks the other.
        RxView.clicks(vb.llPayWx, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vb.cbWx.setChecked(true);
                vb.cbAlipay.setChecked(false);
            }
        });

        RxView.clicks(vb.llPayAlipay, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vb.cbWx.setChecked(false);
                vb.cbAlipay.setChecked(true);
            }
        });

        RxView.clicks(vb.tvPay, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (orderBean == null) {
                    return;
                }

                // The null check must come first, since the next check reads contractBean and
                // would throw on null.
                if (orderBean.isNeedContract() && contractBean == null) {
                    ToastUtil2.showToast(mContext, "获取协议信息失败，请重试");
                    return;
                }

                if (orderBean.isNeedContract() && !contractBean.isIsSign()) {
                    ToastUtil2.showToast(mContext, "请签署协议后购买");
                    return;
                }

                // Orders without a needed contract skip both checks and go straight to payment.
                getPayData(orderId);
            }
        });
    }


    @Override
    public boolean needRefreshData() {
        return true;
    }

    @Override
    public void initData() {
        // isTeamBuy chooses the group-buy endpoint, whose success callback also brings the member
        // list.
        if (isTeamBuy) {
            orderPresenter.getOrderTeamBuyDetail(orderId);
        } else {
            orderPresenter.getOrderDetail(orderId);
        }
    }


    @Override
    public void handleEventMsg(EventMsg event) {
        super.handleEventMsg(event);
        switch (event.code) {
            case SIGN_ORDER_CONTRACT_SUCCESS: {
                // The event's object replaces the stored agreement, so a later pay tap sees its
                // signed state.
                contractBean = (ContractBean) event.obj;
                vb.tvXyStatus.setText("已签署");
                break;
            }
        }
    }


    /**
     * teamBuyJoinBean is null for normal orders, which keeps the group row hidden.
     */
    public void initOrder(OrderBean orderBean, TeamBuyJoinBean teamBuyJoinBean) {
        vb.llGoods.setVisibility(View.VISIBLE);
        vb.llOrder.setVisibility(View.VISIBLE);
        // Any exception while binding, for example a null orderBean, is caught and shown as a
        // network error instead of crashing.
        try {
            this.orderBean = orderBean;

            if (orderBean.getDeliverInfo() != null) {
                vb.llAddress.setVisibility(View.VISIBLE);
                vb.ivAddressInfoArrow.setVisibility(View.GONE);
                AddressBean addressBean = orderBean.getDeliverInfo();
                vb.tvUserName.setText(addressBean.getName());
                vb.tvTel.setText(addressBean.getPhone());
                // The address parts are joined with no separator, in province, city, district,
                // street order.
                vb.tvAddress.setText(addressBean.getProvince() + addressBean.getCity() + addressBean.getDistrict() + addressBean.getAddress());
            } else {
                vb.llAddress.setVisibility(View.GONE);
            }

            // With no products the goods list and counts are left as they were.
            if (orderBean.getProductList() != null && orderBean.getProductList().size() > 0) {
                vb.tvAllCounts.setText("共" + orderBean.getGoodsCount() + "个商品");
                vb.tvGoodsCounts.setText(orderBean.getGoodsCount() + "个");
                OrderGoodsAdapter goodsAdapter = new OrderGoodsAdapter(mContext, orderBean.getProductList());
                goodsAdapter.setActivityType(orderBean.getActivityType());
                goodsAdapter.setSalePrice(orderBean.getSalePrice());
                vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                vb.recyclerView.setAdapter(goodsAdapter);
            }

            // Member avatars are shown only for group-buy orders whose pay state is not 0.
            if (isTeamBuy&&teamBuyJoinBean!=null&&orderBean.getPayState()!=0) {
                vb.llTeamBuyInfo.setVisibility(View.VISIBLE);
                // Clearing first keeps a repeated call from appending a second set of avatars.
                vb.llPeoples.removeAllViews();
                for (int i = 0; i < teamBuyJoinBean.getJoinAccounts().size(); i++) {
                    RoundImageView peoples = new RoundImageView(mContext);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dp40, dp40);
                    layoutParams.rightMargin = dp10;
                    peoples.setLayoutParams(layoutParams);
                    ImageUtils.showImage(mContext, teamBuyJoinBean.getJoinAccounts().get(i).getAccountAvatar(), peoples);
                    vb.llPeoples.addView(peoples);
                }
            } else {
                vb.llTeamBuyInfo.setVisibility(View.GONE);
            }

            vb.tvDate.setText(orderBean.getCreateTime());
            // Concatenating with "" turns the order number into text whatever its type.
            vb.tvOrderNum.setText("" + orderBean.getOrderNo());

            // An expired order, or order state 3, hides copy, prices, agreement, pay method and
            // pay button and shows the lost-order mark.
            if (orderBean.isExpireOrder() || orderBean.getOrderState() == 3) {
                vb.ivOrderLose.setVisibility(View.VISIBLE);
                vb.tvCopy.setVisibility(View.GONE);
                vb.llPayInfo.setVisibility(View.GONE);
                vb.llXy.setVisibility(View.GONE);
                vb.llPayType.setVisibility(View.GONE);
                vb.llPay.setVisibility(View.GONE);
                ToastUtil2.showToast(mContext, "订单已失效");
            } else {
                vb.ivOrderLose.setVisibility(View.GONE);
                vb.tvCopy.setVisibility(View.VISIBLE);
                vb.llPayInfo.setVisibility(View.VISIBLE);
                // The listed price adds the coupon back onto the paid price: salePrice 80 with
                // couponDiscount 20 shows "¥100", while total and real price show 80.
                vb.tvPrice.setText("¥" + (orderBean.getSalePrice() + orderBean.getCouponDiscount()));
                vb.tvTotalPrice.setText("" + orderBean.getSalePrice());
                vb.tvRealPrice.setText("¥" + orderBean.getSalePrice());

                vb.tvCouponPrice.setText("-¥" + orderBean.getCouponDiscount());

                // A discount of 0 or less hides the coupon total instead of showing "¥0".
                if (orderBean.getCouponDiscount() > 0) {
                    vb.tvCouponText.setVisibility(View.VISIBLE);
                    vb.tvTotalCouponPrice.setVisibility(View.VISIBLE);
                    vb.tvTotalCouponPrice.setText("¥" + orderBean.getCouponDiscount());
                } else {
                    vb.tvCouponText.setVisibility(View.GONE);
                    vb.tvTotalCouponPrice.setVisibility(View.GONE);
                }

                // Pay state 0 means unpaid and shows the pay controls; 1 to 5 show the paid
                // layout; any other value leaves title and controls unchanged.
                switch (orderBean.getPayState()) {
                    case 0:
                        vb.mTitleBarView.setTitle("支付");
                        vb.tvPriceText.setText("合计：");
                        vb.llPayType.setVisibility(View.VISIBLE);
                        vb.llPay.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5: {
                        vb.mTitleBarView.setTitle("订单详情");
                        vb.tvPriceText.setText("实付款：");
                        vb.llXy.setVisibility(View.GONE);
                        vb.llPayType.setVisibility(View.GONE);
                        vb.llPay.setVisibility(View.GONE);
                        break;
                    }
                }

                // Runs after the pay-state switch, so this decision on the agreement row overrides
                // the one made there.
                if (!orderBean.isNeedContract() || orderBean.getContractList() == null || orderBean.getContractList().size() <= 0) {
                    vb.llXy.setVisibility(View.GONE);
                } else {
                    vb.llXy.setVisibility(View.VISIBLE);
                    // Only the first agreement in the list is tracked and checked before payment.
                    contractBean = orderBean.getContractList().get(0);
                    vb.tvXyStatus.setText(contractBean.isIsSign() ? "已签署" : "未签署");
                }
            }
        } catch (Exception e) {
            showNetError("" + e.getMessage());
        }

    }


    @Override
    public int getPayWay() {
        // The WeChat box decides the pay way; if it is unchecked the other code is returned, even
        // when neither box is checked.
        return vb.cbWx.isChecked() ? 666001 : 666002;
    }

    @Override
    public int getOrderType() {
        // The same order type code is returned for every order shown here.
        return 888001;
    }

    @Override
    public PayPresenter getPayPresenter() {
        return payPresenter;
    }

    @Override
    public void getOrderDetailSuccess(OrderBean orderBean) {
        // Normal orders have no group-buy data, hence null.
        initOrder(orderBean, null);
    }

    @Override
    public void addOrderSuccess(OrderResult orderResult) {

    }

    @Override
    public void getOrderTeamBuyDetailSuccess(TeamBuyOrderBean orderResult) {
        // The group-buy response carries both the order and its member list, passed on together.
        initOrder(orderResult.getOrderInfo(), orderResult.getTeambuyInfo());
    }

    @Override
    public void getOrderListSuccess(Page page, List<OrderBean> data) {

    }

    @Override
    public void paySuccess() {
        //支付成功
    }

    @Override
    public void fail(int requestCode, String message) {
        dismissLoading();
        showNetError(message);
    }
}
