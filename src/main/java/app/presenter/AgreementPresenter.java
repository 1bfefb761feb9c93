/*
 * Signs an agreement in two chained requests and sends SMS codes, reporting results to the view.
 * Signing first uploads the file whose path is stored under ziUrl, then replaces that path with
 * the returned value and submits the whole object. Only after both requests reach onData does the
 * view receive the agreement info. Each ApiCallback is built with the view.
 */
package app.presenter;

import com.alibaba.fastjson.JSONObject;
import com.zx.zxjy.bean.AgreementInfo;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import com.zx.zxjy.http.ApiResponse;

import app.api.AccountRequest;
import app.base.BasePresenter2;
import app.contract.AgreementResultView;
import app.contract.AgreementView;
import app.contract.JsonCallbackView;
import network.ResponseCall;

public class AgreementPresenter extends BasePresenter2<AgreementResultView, AgreementView> implements JsonCallbackView {

    public AgreementPresenter(AgreementResultView view) {
        super(view, new AccountRequest());
    }

    @Override
    public void signAgreement(JSONObject object) {

        String filePath = object.getString("ziUrl");
        model.uploadFile(filePath, view.getModelHost(), new ApiCallback<String>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<String>> call, String value) {
                // The caller's JSONObject is changed in place, so it holds the upload result
                // afterwards; the sign request is sent with this replaced value, not the local
                // path.
                object.put("ziUrl", value);
                model.getAgreementInfo(new SendBase<>(object), view.getModelHost(), new ApiCallback<AgreementInfo>(view) {
                    @Override
                    public void onData(ResponseCall<ApiResponse<AgreementInfo>> call, AgreementInfo value) {
                        view.onSignSuccess(value);
                    }
                });
            }
        });

    }

    /**
     * Sends the object as given and passes the returned string to onSmsSent.
     */
    @Override
    public void sendSms(JSONObject object) {

        model.sendSmsCode(new SendBase<>(object), view.getModelHost(), new ApiCallback<String>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<String>> call, String value) {
                view.onSmsSent(value);
            }
        });
    }
}
