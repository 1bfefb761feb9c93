/*
 * Sends camp requests through the CampRequest2 given to the base constructor and passes each
 * result back to the view. fetchCampText hands a plain string to onCampNameLoaded, and fetchCamp
 * hands a Camp to onCampSelected. Each call is tagged with the view's request owner, and the two
 * calls share no state.
 */
package app.presenter;

import com.zx.zxjy.bean.Camp;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import com.zx.zxjy.http.ApiResponse;

import app.api.CampRequest2;
import app.contract.CampSelectView;
import app.contract.CampView;

import app.base.BasePresenter2;
import network.ResponseCall;

public class CampPresenter2 extends BasePresenter2<CampSelectView, CampView>{
    public CampPresenter2(CampSelectView view) {
        super(view, new CampRequest2());
    }

    public void fetchCampText(SendBase sendBase) {
        model.requestCampText(viewContext.getRequestOwner(), sendBase, new ApiCallback<String>(viewContext) {
            @Override
            public void handleFailure(ResponseCall<ApiResponse<String>> call, Throwable t) {
                super.handleFailure(call, t);
            }

            @Override
            public void onData(ResponseCall<ApiResponse<String>> call, String s) {
                viewContext.onCampNameLoaded(s);
            }
        });
    }

    public void fetchCamp(SendBase sendBase) {
        model.requestCampDetail(viewContext.getRequestOwner(), sendBase, new ApiCallback<Camp>(viewContext) {
            @Override
            public void onData(ResponseCall<ApiResponse<Camp>> call, Camp r) {
                viewContext.onCampSelected(r);
            }
        });
    }
}
