/*
 * Turns two view requests into calls on a password request object. submitAction sends an SMS code
 * request and hands the returned string to the view. fetchStatus sends a reset-password request
 * and forwards its string result. Both pass the view's request context and the caller's SendBase
 * through unchanged, and results come back asynchronously through anonymous ApiCallback
 * subclasses.
 */
package app.presenter;

import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiResponse;

import app.api.PasswordRequest;
import app.contract.PhoneCodeView;
import app.contract.SendBaseStateView;
import app.contract.StringResultView;
import app.base.BasePresenter2;
import com.zx.zxjy.http.ApiCallback;
import network.ResponseCall;

public class ActionPresenter extends BasePresenter2<PhoneCodeView, StringResultView> implements SendBaseStateView {

    public ActionPresenter(PhoneCodeView phoneCodeView) {
        super(phoneCodeView, new PasswordRequest());
    }

    @Override
    public void submitAction(SendBase base) {
        model.sendSmsCode(viewContext.getRequestContext(), base, new ApiCallback<String>(viewContext, false) {

            @Override
            public void handleFailure(ResponseCall<ApiResponse<String>> call, Throwable t) {
                // On failure the base callback handling runs first, then the view also gets the
                // Throwable through showError.
                super.handleFailure(call, t);
                ActionPresenter.this.viewContext.showError(t);
            }

            @Override
            public void onData(ResponseCall call, String data) {
                ActionPresenter.this.viewContext.onPhoneCodeSent(data);

            }
        });
    }


    @Override
    public void fetchStatus(SendBase base) {
        model.resetPassword(viewContext.getRequestContext(), base, new ApiCallback<String>(viewContext) {
            @Override
            public void onData(ResponseCall<ApiResponse<String>> call, String data) {
                ActionPresenter.this.viewContext.onPhoneCodeFailed(data);
            }
        });
    }
}
