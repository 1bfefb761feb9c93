/*
 * Presenter for the change-of-phone step. It makes two independent requests through
 * AccountService, and each hands its String answer to the view. The class keeps no state, so the
 * caller must keep the order of the two steps.
 */
package app.presenter;

import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import com.zx.zxjy.http.ApiResponse;

import app.api.AccountService;
import app.base.BasePresenter2;
import app.contract.SendBaseStatusCallback;
import app.contract.StringApi;
import app.contract.StringCallbackView;
import network.ResponseCall;

/**
 * The change-of-phone step: sends the SMS code to the new phone (onSendBaseSynced) and binds the
 * phone with the code (onSendBaseStatusChanged).
 */
public class TextRequestPresenter extends BasePresenter2<StringCallbackView, StringApi> implements SendBaseStatusCallback {

    public TextRequestPresenter(StringCallbackView view) {
        super(view, new AccountService());
    }

    @Override
    public void onSendBaseSynced(SendBase sendBase) {
        // The text returned for the SMS send goes to showLoadedText.
        model.fetchSendText(view.getRequestOwner(), sendBase, new ApiCallback<String>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<String>> call, String data) {
                view.showLoadedText(data);
            }
        });
    }

    @Override
    public void onSendBaseStatusChanged(SendBase sendBase) {
        // Only a successful binding reaches onSuccess, carrying the server's text; other outcomes
        // are left to ApiCallback's handling.
        model.requestSendString(view.getRequestOwner(), sendBase, new ApiCallback<String>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<String>> call, String data) {
                view.onSuccess(data);
            }
        });
    }
}
