/*
 * Carries a payment outcome: the channel type plus either a WeChat error code or an Alipay result
 * string. Each two-argument constructor fills only one of the two results, so readers should check
 * pay_type before picking which getter to trust.
 */
package com.th.kjjl.pay;

public class PayResult {
    public PayResult() {
    }

    public String getAli_result() {
        return ali_result;
    }

    public int getPay_type() {
        return pay_type;
    }

    public int getWx_error_code() {
        return wx_error_code;
    }

    public void setAli_result(String ali_result) {
        this.ali_result = ali_result;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public void setWx_error_code(int wx_error_code) {
        this.wx_error_code = wx_error_code;
    }

    private int pay_type;//支付类型
    private String ali_result;//支付宝反馈结果
    private int wx_error_code;//微信支付反馈结果

    /**
     * Leaves ali_result null.
     */
    public PayResult(int pay_type, int wx_error_code) {
        this.pay_type = pay_type;
        this.wx_error_code = wx_error_code;
    }

    /**
     * Leaves wx_error_code at 0.
     */
    public PayResult(int pay_type, String ali_result) {
        this.pay_type = pay_type;
        this.ali_result = ali_result;
    }
}
