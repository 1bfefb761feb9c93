/*
 * View contract typed on activity lifecycle events that receives the banner list and the shop
 * category list to display.
 */
package app.contract;

import com.trello.rxlifecycle3.android.ActivityEvent;
import com.pelveno.app.common.bean.BannerData;
import com.zx.zxjy.bean.ShopCategory;
import downloadui.ViewContext;

import java.util.ArrayList;

public interface BannerView2 extends ViewContext<ActivityEvent> {
    void showBanners(ArrayList<BannerData> arrayList);
    void showShopCategories(ArrayList<ShopCategory> arrayList);
}
