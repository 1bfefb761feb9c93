/*
 * Presenter contract that loads shop categories and banners, each from a SendBase.
 */
package app.contract;

import com.zx.zxjy.bean.SendBase;
import downloadui.BasePresenter2;

public interface SendBaseActionCallback extends BasePresenter2 {
    void loadShopCategories(SendBase sendBase);
    void loadBanners(SendBase sendBase);
}
