/*
 * Extends BasePresenter2 with one callback that receives a fastjson JSONObject result.
 */
package app.contract;

import com.alibaba.fastjson.JSONObject;

import downloadui.BasePresenter2;

public interface JsonResultView2 extends BasePresenter2 {

    void onJsonResult(JSONObject json);
}
