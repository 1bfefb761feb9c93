/*
 * A single action that loads subjects from a raw fastjson JSONObject request.
 */
package app.contract;

import com.alibaba.fastjson.JSONObject;

import downloadui.BasePresenter2;

public interface JsonResultView extends BasePresenter2 {
	void loadSubjects(JSONObject jsonObject);
}
