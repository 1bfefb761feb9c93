/*
 * Extends BasePresenter2 with callbacks that take either a fastjson JSONObject or the SendBase
 * request whose state is being reported; onCompleted takes no argument.
 */
package app.contract;

import com.alibaba.fastjson.JSONObject;
import com.zx.zxjy.bean.SendBase;

import downloadui.BasePresenter2;

public interface JsonSendView extends BasePresenter2 {

    void onCompleted();

    void onDetailJson(JSONObject json);

    void onInfoJson(JSONObject json);

    void onJsonBody(JSONObject json);

    void onSendAborted(SendBase request);

    void uncollect(SendBase request);

    void onSendHold(SendBase request);

    void onSendQueued(SendBase request);

    void onSendRemoved(SendBase request);

    void onSendTimeout(SendBase request);

    void onSendUpdate(SendBase request);
}
