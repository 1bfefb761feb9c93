package app.contract;

import com.alibaba.fastjson.JSONObject;

import downloadui.BasePresenter2;

/**
 * Success and failure both carry a JSONObject.
 */
public interface JsonCallbackView extends BasePresenter2 {
    void loadAgreement(JSONObject jsonObject);
    void submitData(JSONObject jsonObject);
}
