/*
 * Parses the raw string from the Alipay SDK into status, result and memo. The string is split on
 * ";" and each piece is read as key={value}, so "memo={ok}" yields memo "ok". A null or empty
 * input leaves all three fields null, and toString rebuilds the same key={value} format.
 */
package com.th.kjjl.pay.ali;

import android.text.TextUtils;

public class AliPayResult {
    private String result;
    private String resultStatus;
    private String memo;

    public AliPayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }

        String[] resultParams = rawResult.split(";");
        for (String resultParam : resultParams) {
            if(resultParam.startsWith("resultStatus")){
                resultStatus = gatValue(resultParam,"resultStatus");
            }
            if(resultParam.startsWith("result")){
                result = gatValue(resultParam,"result");
            }
            if(resultParam.startsWith("memo")){
                memo = gatValue(resultParam,"memo");
            }
        }
    }

    /**
     * Returns the text between the first "key={" and the last "}" of the piece, so any braces
     * inside the value are kept.
     */
    private String gatValue(String content,String key){
        String prefix = key + "={";
        return content.substring(content.indexOf(prefix) + prefix.length(),
                content.lastIndexOf("}"));
    }

    public String getResult() {
        return result;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        return "resultStatus={"+resultStatus+"};" +
                "memo={"+memo+"};" +
                "result={"+result+"}";
    }
}
