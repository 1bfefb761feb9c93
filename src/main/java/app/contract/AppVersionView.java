/*
 * Receives the results of the version and banner loads in an activity; its ViewContext is typed
 * with rxlifecycle's ActivityEvent.
 */
package app.contract;

import com.pelveno.app.common.bean.BannerAD;
import com.zx.zxjy.bean.APPVersion;

import java.util.ArrayList;

import com.trello.rxlifecycle3.android.ActivityEvent;
import downloadui.ViewContext;

public interface AppVersionView extends ViewContext<ActivityEvent> {

    /**
     * force arrives as a separate flag next to the APPVersion bean.
     */
    void showAppVersion(APPVersion version, boolean force);

    void showBannerList(ArrayList<BannerAD> banners);

    void showPopupBanners(ArrayList<BannerAD> banners);

    void showVersionError(String message);

    void showVersionNotice(String notice);
}
