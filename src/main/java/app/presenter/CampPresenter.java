/*
 * Presenter for the camp screen. It sends two independent requests through CampRequest and passes
 * each success to the view: the camp detail to showCamp and the returned text to showCampText. It
 * keeps no state, so the calls may come in any order.
 */
package app.presenter;

import com.zx.zxjy.bean.Camp;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import com.zx.zxjy.http.ApiResponse;

import app.api.CampRequest;
import app.base.BasePresenter2;
import app.contract.CampApi;
import app.contract.CampView2;
import app.contract.SendBaseCountCallback;
import network.ResponseCall;

/**
 * The camp introduction: loads the camp term (onSendBaseNotified) and joins a free camp
 * (onSendBaseCounted), whose answer text the screen shows.
 */
public class CampPresenter extends BasePresenter2<CampView2, CampApi> implements SendBaseCountCallback {

    public CampPresenter(CampView2 view) {
        // The model is created here, so this presenter always uses CampRequest.
        super(view, new CampRequest());
    }

    @Override
    public void onSendBaseNotified(SendBase sendBase) {
        // Only onData is overridden; any other outcome takes ApiCallback's default handling.
        model.getCampDetail(view.getRequestOwner(), sendBase, new ApiCallback<Camp>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<Camp>> call, Camp data) {
                view.showCamp(data);
            }
        });
    }

    @Override
    public void onSendBaseCounted(SendBase sendBase) {
        // Same pattern as the detail request; the text is handed to the view as it is received.
        model.getCampText(view.getRequestOwner(), sendBase, new ApiCallback<String>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<String>> call, String data) {
                view.showCampText(data);
            }
        });
    }
}
