/*
 * Runs the checkout screen: it takes the goods to settle from the launching intent (or a cart
 * flag), asks for the user's addresses and a settlement quote, shows the quoted totals and
 * coupons, and submits the order. The default address and the settlement answer arrive through
 * separate callbacks in either order, and the fields addressBean and settlementBean hold them.
 * Choosing or dropping a coupon asks for a new quote and replaces settlementBean. Submitting needs
 * both fields set; on success it announces the order, opens its detail screen and closes this one.
 */
package com.quaberio.kjjl.ui.order;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;
import com.quaberio.kjjl.R;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.th.kjjl.databinding.ActivityOrderDetailBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.quaberio.kjjl.ui.order.adapter.OrderGoodsSettleAdapter;
import com.th.kjjl.ui.order.model.AddressBean;
import com.th.kjjl.ui.order.OrderDetailActivity;
import com.th.kjjl.ui.order.AddressListActivity;
import com.th.kjjl.event.EventSelectAddress;
import com.quaberio.kjjl.ui.order.model.OrderResult;
import com.quaberio.kjjl.ui.order.model.SettleGoodsBean;
import com.quaberio.kjjl.ui.order.mvpview.AddressListMvpView;
import com.quaberio.kjjl.ui.order.mvpview.SettleMvpView;
import com.quaberio.kjjl.ui.order.presenter.AddressListPresenter;
import com.quaberio.kjjl.ui.order.presenter.SettlePresenter;
import com.quaberio.kjjl.ui.shop.model.CouponBean;
import com.quaberio.kjjl.ui.shop.model.SettlementBean;
import com.quaberio.kjjl.ui.shop.mvpview.CouponMvpView;
import com.quaberio.kjjl.ui.shop.presenter.CouponPresenter;
import com.th.kjjl.widget.CouponDialog;
import com.quaberio.kjjl.widget.RxView;

import com.th.kjjl.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class OrderSettleActivity extends BaseActivity<ActivityOrderDetailBinding> implements SettleMvpView, AddressListMvpView, CouponMvpView {

    @InjectPresenter
    public AddressListPresenter addressListPresenter;
    @InjectPresenter
    public SettlePresenter settlePresenter;
    @InjectPresenter
    public CouponPresenter couponPresenter;
    /**
     * Set either to the first default address from getListSuccess or to the one chosen in the
     * address list; while null, submitOrder only shows a toast.
     */
    public AddressBean addressBean;//地址
    public CouponDialog couponDialog;//选择优惠券弹框
    /**
     * Non-null only for a buy-now launch; when it is null, the cart flag decides whether any
     * settlement is requested at all.
     */
    public SettleGoodsBean settleGoodsBean;//结算商品信息
    /**
     * True whenever the SKU list exists, even if it is empty; passed unchanged to changeCoupon and
     * submitOrder.
     */
    public boolean isSku;//是否有规格参数商品
    public boolean isTeamBuy;//是否拼团
    public boolean isCart;//是否从购物车下单
    /**
     * Null until the first settlement answer; initSettleInfo and changeCouponSuccess replace it,
     * and both coupon changes and submission read its JSON and verify string.
     */
    public SettlementBean settlementBean;//结算返回的数据

    @Override
    public void initView() {
        vb.mTitleBarView.setTitle("结算");
        vb.tvPay.setText("提交订单");


        settleGoodsBean = (SettleGoodsBean) getIntent().getSerializableExtra("PARAM_CONTENT");
        isCart = getIntent().getBooleanExtra("PARAM_BOOLEAN", false);//判读是否从购物车进入结算页面
        if (null != settleGoodsBean) {//是否是立即购买进入结算页面
            // A team-buy id above zero marks a group purchase, e.g. 12 gives true and 0 gives
            // false.
            isTeamBuy = settleGoodsBean.getTeamBuyId() > 0;//拼团购买
            isSku = settleGoodsBean.getSkuItemLists() != null;//是否有规格参数
        }
        couponDialog = new CouponDialog(mContext);
        // The dialog reports each tap as a type code plus the coupon tapped, and
        // handleCouponAction decides what to do with it.
        couponDialog.setOnClickActionListener(this::handleCouponAction);
    }

    @Override
    public void initData() {
        // The address and settlement requests are sent without waiting on each other, so their
        // callbacks can come back in either order.
        addressListPresenter.getList();//地址
        //结算
        if (null != settleGoodsBean) {
            settlePresenter.settle(settleGoodsBean, isTeamBuy);//立即购买进入结算页面
        } else if (isCart) {
            // With no goods and no cart flag, no quote is requested, settlementBean stays null and
            // the submit button does nothing.
            settlePresenter.settleCart(0);//从购物车进入结算页面
        }
    }

    @Override
    public void initClick() {
        RxView.clicks(vb.llAddressInfo, this::openAddressList);
        RxView.clicks(vb.flCoupon, this::showCouponDialog);
        RxView.clicks(vb.tvPay, this::submitOrder);
    }

    //打开收货地址列表
    private void openAddressList(View v) {
        startActivity(new Intent(mContext, AddressListActivity.class));
    }

    //优惠券弹框
    private void showCouponDialog(View v) {
        // The coupon list stays null until initSettleInfo passes a non-empty available list to the
        // dialog, so with no available coupons only the toast is shown.
        if (couponDialog.getCouponBeans() != null) {
            couponDialog.show();
        } else {
            ToastUtil.show(mContext, "暂无可用优惠券");
        }
    }

    //提交订单
    private void submitOrder(View v) {
        // Returns silently while no quote has arrived, for example after a failed settle call.
        if (settlementBean == null) {
            return;
        }
        if (addressBean == null) {
            ToastUtil.show(mContext, "请选择收货地址");
            return;
        }
        // The loading view is dismissed by submitOrderSuccess or by fail.
        showLoading();
        // The JSON and verify string sent here are those of the last settlement answered, by
        // settleSuccess or by a coupon change.
        settlePresenter.submitOrder(addressBean.getId(), settlementBean.getSettlementJson(), settlementBean.getSettlementVerify(), isTeamBuy, isSku);
    }


    @Override
    public void getListSuccess(List<AddressBean> data) {
        vb.llAddress.setVisibility(View.VISIBLE);
        // The first address flagged as default wins. If none is flagged, the label asks the user
        // to choose one and addressBean is not set here.
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).isIsDefault()) {
                    addressBean = data.get(i);
                    break;
                }
            }
            if (addressBean == null) {
                vb.tvUserName.setText("请选择收货地址");
            } else {
                vb.tvUserName.setText(addressBean.getName());
                vb.tvTel.setText(addressBean.getPhone());
                // The parts are joined with no separator, in the order province, city, district,
                // street.
                vb.tvAddress.setText(addressBean.getProvince() + addressBean.getCity() + addressBean.getDistrict() + addressBean.getAddress());
            }
        } else {
            vb.tvUserName.setText("请添加收货地址");
        }
    }

    // The address list built here (th's) sends its choice as an EventSelectAddress.
    @Subscribe
    public void onEventMainThread(EventSelectAddress event) {
        // Wrapping the event in an EventMsg sends both ways of picking an address through the same
        // display code in handleEventMsg.
        handleEventMsg(new EventMsg(MsgCode.ADDRESS_SELECT, event.address));
    }

    @Override
    public void handleEventMsg(EventMsg event) {
        super.handleEventMsg(event);
        // Any other code is handled by the superclass only; for this code, obj is cast to
        // AddressBean.
        if (event.code == MsgCode.ADDRESS_SELECT) {
            addressBean = (AddressBean) event.obj;
            vb.tvUserName.setText(addressBean.getName());
            vb.tvTel.setText(addressBean.getPhone());
            vb.tvAddress.setText(addressBean.getProvince() + addressBean.getCity() + addressBean.getDistrict() + addressBean.getAddress());
        }
    }

    @Override
    public void fail(int code, String desc) {
        // Every presenter reports failures here, so any pending loading view is closed before the
        // error is shown.
        dismissLoading();
        showNetError(desc);
    }

    @Override
    public void settleSuccess(SettlementBean data) {
        dismissLoading();
        initSettleInfo(data);//结算信息

    }

    @Override
    public void submitOrderSuccess(OrderResult data) {
        dismissLoading();

        // The success event is posted before navigating, so other subscribers can react to the new
        // order.
        postEvent(MsgCode.ORDER_SUBMIT_SUCCESS);
        //跳转到订单详情页面
        Intent intent = new Intent(mContext, OrderDetailActivity.class);
        intent.putExtra("PARAM_ID", data.getId());
        // The team-buy flag goes along with the order id so the detail screen gets both.
        intent.putExtra("PARAM_BOOLEAN", isTeamBuy);
        startActivity(intent);
        // Finishing removes the checkout screen from the back stack, so the user cannot return to
        // it after submitting.
        finish();
    }

    /**
     * Left empty because this screen takes its coupons from the settlement's available list
     * instead.
     */
    @Override
    public void getCouponListSuccess(List<CouponBean> data) {
    }

    @Override
    public void receiveCouponSuccess(int arrPattern, int id) {
        dismissLoading();
        // Only the dialog entry's received state is updated; no new quote is requested.
        couponDialog.updateReceiveStatus(arrPattern,id);
    }

    @Override
    public void changeCouponSuccess(SettlementBean data) {
        dismissLoading();
        // Only the coupon and price fields are refreshed here; the goods list and the dialog's
        // coupon list stay as initSettleInfo left them.
        settlementBean = data;
        // A coupon amount of 5 shows "¥5" next to the coupon text, while 0 hides both views.
        if (data.getCouponAmount() > 0) {
            vb.tvCouponText.setVisibility(View.VISIBLE);
            vb.tvTotalCouponPrice.setVisibility(View.VISIBLE);
            vb.tvTotalCouponPrice.setText("¥" + data.getCouponAmount());
        } else {
            vb.tvCouponText.setVisibility(View.GONE);
            vb.tvTotalCouponPrice.setVisibility(View.GONE);
        }
        vb.tvTotalPrice.setText(data.getTotalAmount() + "");
        vb.tvCouponPrice.setText("- ¥" + data.getCouponAmount());
        vb.tvRealPrice.setText("¥" + data.getTotalAmount());
    }

    public void initSettleInfo(SettlementBean data) {
        // A null quote shows the empty view and leaves any earlier settlementBean in place.
        if (data == null) {
            vb.mNoDataView.setVisibility(View.VISIBLE);
            return;
        }
        settlementBean = data;
        vb.mNoDataView.setVisibility(View.GONE);
        //商品信息
        vb.llGoods.setVisibility(View.VISIBLE);
        vb.llPayInfo.setVisibility(View.VISIBLE);
        vb.llPay.setVisibility(View.VISIBLE);
        //商品总数
        vb.tvAllCounts.setText("共" + data.getTotalGoodsCount() + "个商品");
        if (data.getItemList() != null) {
            // A new adapter is built on every quote, replacing the old list.
            OrderGoodsSettleAdapter goodsSettleAdapter = new OrderGoodsSettleAdapter(mContext, data.getItemList());
            vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            vb.recyclerView.setAdapter(goodsSettleAdapter);
        }

        vb.llPayInfo.setVisibility(View.VISIBLE);

        //结算信息
        vb.tvGoodsCounts.setText(data.getTotalGoodsCount() + "个");
        // A promotion amount above zero is shown in place of the total, e.g. promotion 80 and
        // total 100 shows ¥80, while 0 falls back to the total.
        vb.tvPrice.setText("¥" + (data.getGoodsPromotionAmount() > 0 ? data.getGoodsPromotionAmount() : data.getTotalAmount()));
        vb.tvPriceText.setText("合计：");
        vb.tvTotalPrice.setText("" + data.getTotalAmount());
        vb.tvCouponPrice.setText("-¥" + data.getCouponAmount());
        vb.tvRealPrice.setText("¥" + data.getTotalAmount());
        if (data.getAvailableCouponList() != null && data.getAvailableCouponList().size() > 0) {
            // Handing the list to the dialog is what lets showCouponDialog open it later.
            couponDialog.setCoupons(mContext, data.getAvailableCouponList());//优惠券
            vb.tvCouponPrice.setTextColor(getColorRes(R.color.text_red));
            vb.tvCouponPrice.setText("- ¥" + 0);
        } else {
            vb.tvCouponPrice.setTextColor(getColorRes(R.color.gray_9));
            vb.tvCouponPrice.setText("暂无可用优惠券");
        }
        //优惠信息
        if (data.getCouponAmount() > 0) {
            vb.tvCouponPrice.setText("- ¥" + data.getCouponAmount());
            vb.tvCouponText.setVisibility(View.VISIBLE);
            vb.tvTotalCouponPrice.setVisibility(View.VISIBLE);
            vb.tvTotalCouponPrice.setText("¥" + data.getCouponAmount());
        } else {
            if (data.getAvailableCouponList() != null && data.getAvailableCouponList().size() > 0) {
                vb.tvCouponPrice.setTextColor(getColorRes(R.color.text_red));
                vb.tvCouponPrice.setText("- ¥" + 0);
            } else {
                vb.tvCouponPrice.setTextColor(getColorRes(R.color.gray_9));
                vb.tvCouponPrice.setText("暂无可用优惠券");
            }
            vb.tvCouponText.setVisibility(View.GONE);
            vb.tvTotalCouponPrice.setVisibility(View.GONE);
        }
    }

    //优惠券弹框点击事件
    private void handleCouponAction(int type, CouponBean couponBean) {
        // Type 1 applies the tapped coupon and type 2 claims it. Any other type re-quotes with
        // coupon id "0", which means no coupon. The dialog stays open while claiming so its entry
        // can be updated in place.
        if (type == 1) {
            couponDialog.dismiss();
            showLoading();
            //切换优惠券
            settlePresenter.changeCoupon(couponBean.getCouponId() + "", settlementBean.getSettlementJson(), settlementBean.getSettlementVerify(), isTeamBuy, isSku);
        } else if (type == 2) {
            showLoading();
            //领取优惠券
            couponPresenter.receiveCoupon(couponBean.getCouponId());
        } else {
            couponDialog.dismiss();
            showLoading();
            //不使用优惠券
            settlePresenter.changeCoupon("0", settlementBean.getSettlementJson(), settlementBean.getSettlementVerify(), isTeamBuy, isSku);
        }
    }

}
