/*
 * Declares the asynchronous source for version and banner data. Each call takes a LifecycleOwner,
 * a SendBase request and an ApiCallback, returns nothing itself, and hands its typed result to
 * that callback.
 */
package app.contract;

import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.pelveno.app.common.bean.BannerAD;
import com.zx.zxjy.bean.APPVersion;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

import java.util.ArrayList;

import downloadui.ModelHost;

public interface AppVersionApi extends ModelHost {

    void loadAppVersion(LifecycleOwner source, SendBase request, ApiCallback<APPVersion> callback);

    void loadBannerAds(LifecycleOwner source, SendBase request, ApiCallback<ArrayList<BannerAD>> callback);

    void loadHomeBanners(LifecycleOwner source, SendBase request, ApiCallback<ArrayList<BannerAD>> callback);

    /**
     * The popup banner code and the version notice arrive as plain String results, not typed
     * beans.
     */
    void loadPopupBannerCode(LifecycleOwner source, SendBase request, ApiCallback<String> callback);

    void loadVersionNotice(LifecycleOwner source, SendBase request, ApiCallback<String> callback);
}
