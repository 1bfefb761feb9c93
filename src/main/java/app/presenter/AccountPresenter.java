/*
 * Turns two account requests into view updates. Each method passes the view's request tag and its
 * input to the UserApi model, then hands the callback's data straight to one UserView2 method. The
 * view and model come from BasePresenter2 and are set once in the constructor.
 */
package app.presenter;

import com.alibaba.fastjson.JSONObject;
import com.pelveno.app.common.bean.UserBean;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import com.zx.zxjy.http.ApiResponse;


import app.base.BasePresenter2;
import app.contract.UserApi;
import app.contract.UserView2;
import network.ResponseCall;

public class AccountPresenter extends BasePresenter2<UserView2, UserApi> {

	public AccountPresenter(UserView2 view) {
		super(view, new app.api.UserApi());
	}

	public void fetchStatus(SendBase baseClass) {
		model.getUserToken(view.getRequestTag(), baseClass,new ApiCallback<String>(view) {
			@Override
			public void onData(ResponseCall call, String data) {
				view.showLoginError(data);
			}
		});
	}

	public void loadUserInfo(JSONObject jsonObject) {
		model.getUserInfo(view.getRequestTag(), jsonObject,new ApiCallback<UserBean>(view) {
			@Override
			public void onData(ResponseCall<ApiResponse<UserBean>> call, UserBean data) {

				view.showUserInfo(data);
			}
		});
	}
}
