/*
 * Loads banner ads and camps as ArrayList results through typed ApiCallbacks; each call is scoped
 * by a LifecycleOwner and described by a SendBase request.
 */
package app.contract;

import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.pelveno.app.common.bean.BannerAD;
import com.zx.zxjy.bean.Camp;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

import java.util.ArrayList;

import downloadui.ModelHost;

public interface CampBannerApi extends ModelHost {

    void loadBannerList(LifecycleOwner source, SendBase request, ApiCallback<ArrayList<BannerAD>> callback);

    void loadCampList(LifecycleOwner source, SendBase request, ApiCallback<ArrayList<Camp>> callback);
}
