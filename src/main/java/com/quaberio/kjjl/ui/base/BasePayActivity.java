/*
 * Payment screen base that adds a bottom pay-method dialog. Picking a row stores its position as
 * payWay and immediately calls submitOrder. getPayWay returns that value for getPayData, and
 * needRefreshData is false, so paySuccess does not call initData.
 */
package com.quaberio.kjjl.ui.base;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.ui.order.mvpview.PayMvpView;
import com.quaberio.kjjl.ui.pay.mvpview.PayOrderInfoMvpView;
import com.th.kjjl.widget.dialog.PayDialog;

/**
 * 支付的基类
 */
public abstract class BasePayActivity<VB extends ViewBinding> extends BasePayOrderActivity<VB> implements PayOrderInfoMvpView, PayMvpView {
    //支付方式
    public int payWay;
    //底部选择弹窗
    public PayDialog payDialog;

    /**
     * 获取提交订单接口
     */
    public abstract void submitOrder();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payDialog = new PayDialog(mContext);
        // Picking an item both sets the pay way and submits the order.
        payDialog.setOnClickItemListener(this::selectPayWay);
    }

    /**
     * 选择支付方式
     */
    private void selectPayWay(int position) {
        // The dialog row position is used directly as the pay-way value sent with getPayData.
        payWay = position;
        //点击支付根据支付方式提交订单
        submitOrder();
    }

    @Override
    public int getPayWay() {
        return payWay;
    }

    @Override
    public boolean needRefreshData() {
        return false;
    }
}
