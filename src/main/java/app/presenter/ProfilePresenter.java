/*
 * Runs two SendBase requests against an AccountApi model for the UserNameView. captchaLogin loads
 * a UserBean and shows it, and sendCaptcha loads a string reply and passes it to
 * showUserNameError. Both tag their call with the view's request tag.
 */
package app.presenter;

import com.pelveno.app.common.bean.UserBean;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import com.zx.zxjy.http.ApiResponse;

import app.api.AccountApi;
import app.base.BasePresenter2;
import app.contract.SendRetryView;
import app.contract.UserDetailApi;
import app.contract.UserNameView;
import network.ResponseCall;

public class ProfilePresenter extends
		BasePresenter2<UserNameView, UserDetailApi> implements SendRetryView {

	public ProfilePresenter(UserNameView view) {
		super(view, new AccountApi());
	}

	@Override
	public void captchaLogin(SendBase baseField) {

		// Unlike sendCaptcha, this call has no failure override, so errors get only the base
		// handling.
		model.loadUserDetail(view.getRequestTag(), baseField,new ApiCallback<UserBean>(view) {
			@Override
			public void onData(ResponseCall<ApiResponse<UserBean>> call, UserBean data) {
				view.showUserName(data);
			}
		});
	}

	@Override
	public void sendCaptcha(SendBase baseField) {

		model.loadUserToken(view.getRequestTag(), baseField,new ApiCallback<String>(view) {
			@Override
			public void handleFailure(ResponseCall<ApiResponse<String>> call, Throwable e) {
				// super runs first to keep the base failure handling, and the view's showError is
				// then added.
				super.handleFailure(call, e);
				view.showError(e);
			}

			@Override
			public void onData(ResponseCall call, String data) {
				view.showUserNameError(data);
			}
		});
	}
}
