/*
 * Serializable carrier of five string fields that a server reply fills by name. Each getter
 * returns exactly what was set or parsed, and any field missing from the reply stays null.
 */
package com.zx.zxjy.pay.wxpay;

import java.io.Serializable;

/**
 * The WeChat Pay parameters of an order, as the server signs them for the app's PayReq.
 */
public class WXPayData implements Serializable {

    private String partnerId;
    private String prepayId;
    private String nonceStr;
    /**
     * Kept as a String, like every field here, so its digits stay exactly as received.
     */
    private String timestamp;
    /**
     * Holds the signature as the server produced it over the pay parameters, which is why no field
     * here is computed or changed locally.
     */
    private String sign;

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
