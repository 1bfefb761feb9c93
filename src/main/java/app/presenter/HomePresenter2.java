/*
 * Loads data for a camp list screen through a CampBannerRequest. onSendCompleted fetches banner
 * ads, and onSendDeleted fetches a paged camp list. The two requests are separate and can run in
 * either order, and each reply goes to its own view method.
 */
package app.presenter;

import com.fenterex.app.librarycore.http.Page;
import com.pelveno.app.common.bean.BannerAD;
import com.zx.zxjy.bean.Camp;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import com.zx.zxjy.http.ApiResponse;

import app.base.BasePresenter2;
import network.ResponseCall;

import app.contract.CampBannerApi;
import app.contract.CampListView;
import app.contract.SendResultView;

import app.api.CampBannerRequest;

import java.util.ArrayList;

public class HomePresenter2 extends BasePresenter2<CampListView, CampBannerApi> implements SendResultView {

    public HomePresenter2(CampListView view) {
        super(view, new CampBannerRequest());
    }

    @Override
    public void onSendCompleted(SendBase sendBase) {
        api.loadBannerList(view.getRequestOwner(), sendBase, new ApiCallback<ArrayList<BannerAD>>(view) {
            @Override
            public void handleFailure(ResponseCall<ApiResponse<ArrayList<BannerAD>>> call, Throwable e) {
                // This override only calls super, so a failed banner load gets ApiCallback's
                // default handling and no extra view call, unlike loadBanners in
                // CourseListPresenter2.
                super.handleFailure(call, e);
            }

            @Override
            public void onData(ResponseCall<ApiResponse<ArrayList<BannerAD>>> call, ArrayList<BannerAD> data) {
                view.showBannerAds(data);
            }
        });
    }

    @Override
    public void onSendDeleted(SendBase sendBase) {
        api.loadCampList(view.getRequestOwner(), sendBase, new ApiCallback<ArrayList<Camp>>(view) {
            @Override
            public void onDataSuccess(ResponseCall<ApiResponse<ArrayList<Camp>>> call, ArrayList<Camp> data, Page page) {
                view.showCampPage(data, page);
            }
            @Override
            public void onData(ResponseCall<ApiResponse<ArrayList<Camp>>> call, ArrayList<Camp> data) {
            }
        });
    }
}
