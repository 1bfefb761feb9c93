/*
 * Sends user actions through an AccountRequest2 model in two forms, a JSONObject or a SendBase,
 * and shows the returned string on the StringView. A JSON result goes to the title text and a
 * SendBase result to the description. Both callbacks use the raw ResponseCall type and override
 * only onData, so failures get ApiCallback's base handling.
 */
package app.presenter;

import com.alibaba.fastjson.JSONObject;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

import app.api.AccountRequest2;
import app.base.BasePresenter2;
import app.contract.ActionApi;
import app.contract.JsonCallback;
import app.contract.StringView;
import network.ResponseCall;

public class FeedbackPresenter extends BasePresenter2<StringView, ActionApi>
		implements JsonCallback {

	public FeedbackPresenter(StringView view) {
		super(view, new AccountRequest2());
	}
	@Override
	public void onJsonResult(JSONObject jSONObject) {
		model.submitJsonAction(view.getRequestTag(),jSONObject, new ApiCallback<String>(view) {
			@Override
			public void onData(ResponseCall call, String data) {
				view.showTitleText(data);
			}
		});
	}

	@Override
	public void onSendBaseCompleted(SendBase baseField) {

		model.submitAction(view.getRequestTag(), baseField,new ApiCallback<String>(view) {
			@Override
			public void onData(ResponseCall call, String data) {
				view.showDescriptionText(data);
			}
		});
	}
}
