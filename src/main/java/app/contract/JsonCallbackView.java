/*
 * Agreement actions that take raw fastjson JSONObject requests: signing, and sending an SMS.
 */
package app.contract;

import com.alibaba.fastjson.JSONObject;

import downloadui.BasePresenter2;

public interface JsonCallbackView extends BasePresenter2 {
    void signAgreement(JSONObject jsonObject);
    void sendSms(JSONObject jsonObject);
}
