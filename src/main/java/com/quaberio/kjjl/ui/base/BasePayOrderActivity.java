/*
 * Payment flow base. onCreate reads the order id and team-buy flag and creates the WeChat and
 * Alipay helpers. getPayData asks the presenter for pay data using the subclass's pay way and
 * order type, and the success callbacks hand that data to the matching SDK helper. The result
 * comes back as a PAY_SUCCESS event carrying a PayResult. handleEventMsg decides from it whether
 * to call paySuccess, which posts events, opens team-buy detail when needed and may reload data.
 */
package com.quaberio.kjjl.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;
import com.th.kjjl.pay.PayModel;
import com.th.kjjl.pay.PayResult;
import com.th.kjjl.pay.ali.AliPayResult;
import com.th.kjjl.pay.ali.AliPayUtil;
import com.th.kjjl.pay.wx.WxPayUtil;
import com.th.kjjl.ui.common.model.FileSelectBean;
import com.quaberio.kjjl.ui.order.TeamBuyDetailActivity;
import com.quaberio.kjjl.ui.order.mvpview.PayMvpView;
import com.quaberio.kjjl.ui.order.presenter.PayPresenter;
import com.th.kjjl.utils.LogUtil;
import com.th.kjjl.utils.ToastUtil;

import java.util.List;

/**
 * 支付基类
 */
public abstract class BasePayOrderActivity<VB extends ViewBinding> extends BaseFileSelectActivity<VB> implements PayMvpView {
    //是否是拼团
    public boolean isTeamBuy;
    //订单id
    public int orderId;
    public WxPayUtil wxPayUtil;
    public AliPayUtil aliPayUtil;

    /**
     * 获取支付接口
     */
    public abstract PayPresenter getPayPresenter();

    /**
     * 获取订单类型
     */
    public abstract int getOrderType();

    /**
     * 支付完成后是否需要刷新信息
     */
    public abstract boolean needRefreshData();

    /**
     * 获取支付方式
     */
    public abstract int getPayWay();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both extras are read before super.onCreate, so they are already set for anything the
        // parent's onCreate runs.
        orderId = getIntent().getIntExtra("PARAM_ID", 0);
        isTeamBuy = getIntent().getBooleanExtra("PARAM_BOOLEAN", false);
        super.onCreate(savedInstanceState);
        // The pay helpers are built after super.onCreate and reuse mContext.
        wxPayUtil = new WxPayUtil(mContext);
        aliPayUtil = new AliPayUtil(mContext);
    }

    @Override
    public void fileSelectedList(List<FileSelectBean> fileSelectBeans) {

    }

    /**
     * 获取支付数据
     *
     * @param payId
     */
    public void getPayData(int payId) {
        // The loading shown here is closed by either pay-data success callback.
        showLoading();
        getPayPresenter().getPayData(payId, getPayWay(), getOrderType());
    }

    /**
     * 支付宝调起支付
     *
     * @param aliOrderInfo
     */
    @Override
    public void getAliPayDataSuccess(String aliOrderInfo) {
        dismissLoading();
        aliPayUtil.pay(aliOrderInfo);
    }

    /**
     * 微信调起支付
     *
     * @param wxOrderInfoBean
     */
    @Override
    public void getWxPayDataSuccess(PayModel wxOrderInfoBean) {
        dismissLoading();
        wxPayUtil.pay(wxOrderInfoBean);
    }

    @Override
    public void handleEventMsg(EventMsg msg) {
        super.handleEventMsg(msg);
        // PAY_SUCCESS events without a PayResult object are ignored here.
        if (msg.code == MsgCode.PAY_SUCCESS && msg.obj instanceof PayResult) {
            PayResult payResult = (PayResult) msg.obj;
            //微信支付错误码为0表示成功
            if (payResult.getPay_type() == 1) {
                LogUtil.e("微信支付回调>>");
                if (payResult.getWx_error_code() == 0) {
                    LogUtil.e("微信支付成功>>");
                    paySuccess();
                }

            } else if (payResult.getPay_type() == 2) {
                LogUtil.e("支付宝支付回调>>");
                // An empty Alipay result string returns without any message.
                if (TextUtils.isEmpty(payResult.getAli_result())) {
                    return;
                }
                // Parses the raw Alipay result string. Only status 9000 leads to paySuccess, 8000
                // shows a pending toast, and anything else shows a cancelled toast.
                AliPayResult aliPayResult = new AliPayResult(payResult.getAli_result());
                // 判断resultStatus 为9000则代表支付成功
                String resultStatus = aliPayResult.getResultStatus();
                if (TextUtils.equals(resultStatus, "9000")) {// 支付成功
                    LogUtil.e("支付宝支付成功>>");
                    paySuccess();
                } else if (TextUtils.equals(resultStatus, "8000")) {// 支付结果确认中
                    ToastUtil.showToast(mContext, "支付结果确认中");

                } else {// 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                    ToastUtil.showToast(mContext, "支付已取消");
                }
            }
        }
    }

    /**
     * 支付成功之后跳转
     */
    public void paySuccess() {
        ToastUtil.showToast(mContext, "支付成功");
        // Team-buy orders post PAY_TEAM_BUY_SUCCESS and open the team-buy detail for orderId.
        // Other orders post PAY_SUCCESS.
        if (isTeamBuy) {
            postEvent(MsgCode.PAY_TEAM_BUY_SUCCESS);
            Intent intent = new Intent(mContext, TeamBuyDetailActivity.class);
            intent.putExtra("PARAM_ID", orderId);
            startActivity(intent);
        } else {
            postEvent(MsgCode.PAY_SUCCESS);
        }

        // Subclasses that answer true reload their data after a successful payment.
        if (needRefreshData()) {
            initData();
        }
    }
}
