/*
 * Loads home-screen data for an AppVersionView through an AppService: two banner lists, a version
 * notice string, the app version and a code string. Each method sends one request tagged with the
 * view's request owner and forwards the body to one view method, and the methods share no state.
 * They differ mainly in how their ApiCallback is built.
 */
package app.presenter;

import com.pelveno.app.common.bean.BannerAD;
import com.zx.zxjy.bean.APPVersion;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import com.zx.zxjy.http.ApiResponse;

import java.util.ArrayList;

import app.api.AppService;
import app.contract.AppVersionApi;
import app.contract.AppVersionView;

import app.base.BasePresenter2;
import network.ResponseCall;

public class HomeBannerPresenter extends BasePresenter2<AppVersionView, AppVersionApi> {
    public HomeBannerPresenter(AppVersionView view) {
        super(view, new AppService());
    }

    public void getAlertBanners(SendBase sendBase) {
        // Built with the no-argument constructor, so no view is given to the callback.
        model.loadBannerAds(viewContext.getRequestOwner(), sendBase, new ApiCallback<ArrayList<BannerAD>>() {
            @Override
            public void onData(ResponseCall<ApiResponse<ArrayList<BannerAD>>> call, ArrayList<BannerAD> list) {
                viewContext.showBannerList(list);
            }
        });
    }

    public void refreshImToken(SendBase sendBase) {
        model.loadVersionNotice(viewContext.getRequestOwner(), sendBase, new ApiCallback<String>() {
            @Override
            public void onData(ResponseCall<ApiResponse<String>> call, String s) {
                viewContext.showVersionNotice(s);
            }
        });
    }

    public void getScreenBanners(SendBase sendBase) {
        model.loadHomeBanners(viewContext.getRequestOwner(), sendBase, new ApiCallback<ArrayList<BannerAD>>() {
            @Override
            public void onData(ResponseCall<ApiResponse<ArrayList<BannerAD>>> call, ArrayList<BannerAD> list) {
                viewContext.showPopupBanners(list);
            }
        });
    }

    public void checkAppVersion(SendBase sendBase, boolean showResult) {
        // The callback gets the view and true, or null and false. showResult is also captured and
        // forwarded. Example: checkAppVersion(sb, false) builds ApiCallback(null, false) yet still
        // calls showAppVersion(v, false) when data arrives.
        model.loadAppVersion(viewContext.getRequestOwner(), sendBase, new ApiCallback<APPVersion>(showResult?viewContext:null,showResult) {
            @Override
            public void onData(ResponseCall<ApiResponse<APPVersion>> call, APPVersion appVersion) {
                viewContext.showAppVersion(appVersion,showResult);
            }
        });
    }

    public void uploadDeviceInfo(SendBase sendBase) {
        // The callback is built with an explicit null instead of the view, and the string result
        // goes to showVersionError.
        model.loadPopupBannerCode(viewContext.getRequestOwner(), sendBase, new ApiCallback<String>(null) {
            @Override
            public void onData(ResponseCall<ApiResponse<String>> call, String s) {
                viewContext.showVersionError(s);
            }
        });
    }
}
