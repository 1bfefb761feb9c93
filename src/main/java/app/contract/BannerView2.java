package app.contract;

import app.lifecycle.LifecycleState;
import com.pelveno.app.common.bean.BannerData;
import com.zx.zxjy.bean.ShopCategory;
import downloadui.ViewContext;

import java.util.ArrayList;

/**
 * Counterpart of ShopApi, with one method per list that ShopApi returns.
 */
public interface BannerView2 extends ViewContext<LifecycleState> {
    void showBanners(ArrayList<BannerData> arrayList);
    void showShopCategories(ArrayList<ShopCategory> arrayList);
}
