/*
 * Handles coupons for a CouponView3 in two ways: claiming one with a SendBase, and fetching the
 * coupons that fit a list of take products. Claims go through an ApiCallback built with the view.
 * The product lookup uses ResultCallback2, whose onSuccess and onError pass straight to
 * showCoupons and showError.
 */
package app.presenter;

import com.zx.zxjy.bean.Coupon;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.bean.TakeProduct;
import com.zx.zxjy.http.ApiCallback;
import com.zx.zxjy.http.ApiResponse;

import app.base.BasePresenter2;
import network.ResponseCall;

import app.contract.CouponView3;
import app.contract.TakeProductView2;
import app.contract.ResultCallback2;

import app.api.CouponRequest;

import java.util.ArrayList;
import java.util.List;

public class CouponPresenter2 extends BasePresenter2<CouponView3, CouponRequest> implements TakeProductView2 {

    public CouponPresenter2(CouponView3 view) {
        super(view, new CouponRequest());
    }

    @Override
    public void onTakeProductSelected(int index, SendBase sendBase) {
        // The server's string goes to showCouponError along with the index, whatever that string
        // says.
        api.receiveCoupon(view.getRequestOwner(), sendBase, new ApiCallback<String>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<String>> call, String data) {
                view.showCouponError(index, data);
            }
        });
    }

    @Override
    public void showTakeProducts(List<TakeProduct> takeProducts) {
        // This request takes the product list itself instead of a SendBase. Failures reach the
        // view only through onError, which passes the Throwable on unchanged.
        api.fetchTakeProductCoupons(view.getRequestOwner(), takeProducts, new ResultCallback2<ArrayList<Coupon>>() {
            @Override
            public void onSuccess(ArrayList<Coupon> data) {
                view.showCoupons(data);
            }

            @Override
            public void onError(Throwable e) {
                view.showError(e);
            }
        });
    }

}
