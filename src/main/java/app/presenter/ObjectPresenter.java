/*
 * Sends a password change, given as a JSON object, through a password service and passes the
 * returned string to the view's success handler.
 */
package app.presenter;

import com.alibaba.fastjson.JSONObject;

import app.api.PasswordService;
import app.contract.JsonStringView;
import app.contract.StringSuccessView;
import app.base.BasePresenter2;
import com.zx.zxjy.http.ApiCallback;
import network.ResponseCall;

public class ObjectPresenter extends BasePresenter2<StringSuccessView, JsonStringView> {

    public ObjectPresenter(StringSuccessView stringSuccessView) {
        super(stringSuccessView, new PasswordService());
    }

    /**
     * This is a public entry point, since this presenter implements no callback interface;
     * failures are not overridden here and fall to ApiCallback's own handling.
     */
    public void changePassword(JSONObject params) {
        model.updatePassword(viewContext.getRequestContext(), params, new ApiCallback<String>(viewContext) {
            @Override
            public void onData(ResponseCall call, String data) {
                ObjectPresenter.this.viewContext.onSuccess(data);
            }
        });
    }
}
