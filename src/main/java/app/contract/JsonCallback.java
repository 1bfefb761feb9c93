/*
 * Presenter contract that takes a JSONObject result and a SendBase to act on.
 */
package app.contract;

import com.alibaba.fastjson.JSONObject;
import com.zx.zxjy.bean.SendBase;
import downloadui.BasePresenter2;

public interface JsonCallback extends BasePresenter2 {
    void onJsonResult(JSONObject json);
    void onSendBaseCompleted(SendBase sendBase);
}
