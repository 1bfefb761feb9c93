/*
 * Fetches the paged collection list and a live item's info for the collect screen. Both requests
 * go through the model with the view's host. List results reach the view with paging data through
 * onDataSuccess while onData stays empty, and list failures are passed to the view after the base
 * handling runs.
 */
package app.presenter;

import com.fenterex.app.librarycore.http.Page;
import com.zx.zxjy.bean.Collect;
import com.zx.zxjy.bean.LiveInfo;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import com.zx.zxjy.http.ApiResponse;

import app.api.CollectAndLiveRequest;
import app.base.BasePresenter2;
import app.contract.CollectApi;
import app.contract.CollectView;
import app.contract.SendBaseRefreshCallback;
import network.ResponseCall;

import java.util.ArrayList;

public class CollectPresenter extends BasePresenter2<CollectView,CollectApi> implements SendBaseRefreshCallback {


    public CollectPresenter(CollectView view) {
        super(view,new CollectAndLiveRequest());
    }

    @Override
    public void getCollectList(SendBase data) {
        model.getCollectList(view.getModelHost(), data, new ApiCallback<ArrayList<Collect>>(view) {

            @Override
            public void handleFailure(ResponseCall<ApiResponse<ArrayList<Collect>>> call, Throwable error) {
                // Base failure handling runs first, then the view is also given the error.
                super.handleFailure(call, error);
                view.showError(error);
            }

            @Override
            public void onData(ResponseCall<ApiResponse<ArrayList<Collect>>> call, ArrayList<Collect> value) {

            }

            @Override
            public void onDataSuccess(ResponseCall<ApiResponse<ArrayList<Collect>>> call, ArrayList<Collect> value, Page page) {
                view.showCollectPage(value, page);
            }
        });
    }

    @Override
    public void getLiveInfo(SendBase data) {
        // No failure override here, so live info errors get only the base ApiCallback handling.
        model.getLiveCollectInfo(view.getModelHost(), data, new ApiCallback<LiveInfo>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<LiveInfo>> call, LiveInfo value) {
                view.showCollectLiveInfo(value);
            }
        });
    }

}
