/*
 * Submits a SendBase through a note-save request and, on a successful response, shows a fixed
 * confirmation message in the view.
 */
package app.presenter;

import com.zx.zxjy.bean.SendBase;

import app.api.NoteSaveRequest;
import app.contract.GenericView;
import app.contract.RawQueryApi;
import app.contract.SendAcceptView;
import app.base.BasePresenter2;
import com.zx.zxjy.http.ApiCallback;
import network.ResponseCall;

public class AddItemPresenter extends BasePresenter2<GenericView, RawQueryApi> implements SendAcceptView {

    public AddItemPresenter(GenericView view) {
        super(view, new NoteSaveRequest());
    }

    @Override
    public void onSendAccepted(SendBase base) {
        // This is a raw ApiCallback, so the response body arrives as Object and is ignored; only
        // the fact that onData ran matters.
        model.loadRawResponse(viewContext.getRequestContext(), base, new ApiCallback(viewContext) {
            @Override
            public void onData(ResponseCall call, Object data) {
                AddItemPresenter.this.viewContext.onGenericMessage("添加成功");
            }
        });
    }
}
