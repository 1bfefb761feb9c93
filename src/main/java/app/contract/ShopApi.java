/*
 * Model contract for the shop page that loads shop categories and banners, each as a list from a
 * SendBase request through a typed ApiCallback. The list element types are the same ones
 * BannerView2 displays.
 */
package app.contract;

import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.pelveno.app.common.bean.BannerData;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.bean.ShopCategory;
import com.zx.zxjy.http.ApiCallback;
import downloadui.ModelHost;

import java.util.ArrayList;

public interface ShopApi extends ModelHost {
    void getShopCategories(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ArrayList<ShopCategory>> apiCallback);

    void getBanners(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ArrayList<BannerData>> apiCallback);
}
