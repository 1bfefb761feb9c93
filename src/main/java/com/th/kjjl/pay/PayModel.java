/*
 * Serializable bag of payment parameters returned by the server for an order. Six fields make up a
 * WeChat pay request; WxPayUtil copies them into PayReq. The alipay field is carried separately
 * and is not read there.
 */
package com.th.kjjl.pay;

import java.io.Serializable;

public class PayModel implements Serializable {

    private String alipay;
    private String appId;
    private String nonceStr;
    private String partnerId;
    private String prepayId;
    private String sign;
    private String timestamp;

    public String getAlipay() {
        return alipay;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    /**
     * The accessor names differ in case from the fields (getAppid for appId), so tools that match
     * properties by name see them under these spellings.
     */
    public String getAppid() {
        return appId;
    }

    public void setAppid(String appid) {
        this.appId = appid;
    }

    public String getNoncestr() {
        return nonceStr;
    }

    public void setNoncestr(String noncestr) {
        this.nonceStr = noncestr;
    }

    public String getPartnerid() {
        return partnerId;
    }

    public void setPartnerid(String partnerid) {
        this.partnerId = partnerid;
    }

    public String getPrepayid() {
        return prepayId;
    }

    public void setPrepayid(String prepayid) {
        this.prepayId = prepayid;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
