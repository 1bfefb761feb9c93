/*
 * Payment actions started from a SendBase: load a pay code, the WxPay data, or the order.
 */
package app.contract;

import com.zx.zxjy.bean.SendBase;

import downloadui.BasePresenter2;

public interface SendBaseTaskView extends BasePresenter2 {
    void loadPayCode(SendBase sendBase);

    void loadWxPayData(SendBase sendBase);

    void loadOrder(SendBase sendBase);
}
