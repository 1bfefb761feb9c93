/*
 * Loads the shop's category list and its banners as two separate requests, each result going
 * straight to one view method. No failure handling is overridden, so errors follow the base
 * ApiCallback built with the view.
 */
package app.presenter;

import com.pelveno.app.common.bean.BannerData;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.bean.ShopCategory;
import com.zx.zxjy.http.ApiCallback;
import com.zx.zxjy.http.ApiResponse;

import app.api.ShopRequest;
import app.base.BasePresenter2;
import app.contract.BannerView2;
import app.contract.SendBaseActionCallback;
import app.contract.ShopApi;
import network.ResponseCall;

import java.util.ArrayList;

public class ShopPresenter extends BasePresenter2<BannerView2,ShopApi> implements SendBaseActionCallback {


    public ShopPresenter(BannerView2 view){
        // The model is a new ShopRequest for each presenter.
        super(view,new ShopRequest());
    }
    @Override
    public void loadShopCategories(SendBase sendBase) {
        model.getShopCategories(view.getModelHost(), sendBase, new ApiCallback<ArrayList<ShopCategory>>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<ArrayList<ShopCategory>>> call, ArrayList<ShopCategory> value) {
                view.showShopCategories(value);
            }
        });

    }

    @Override
    public void loadBanners(SendBase sendBase) {
        // Does not depend on the category request; either may be called first.
        model.getBanners(view.getModelHost(), sendBase, new ApiCallback<ArrayList<BannerData>>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<ArrayList<BannerData>>> call, ArrayList<BannerData> value) {
                view.showBanners(value);
            }
        });
    }
}
