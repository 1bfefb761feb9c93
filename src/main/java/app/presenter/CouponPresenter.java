/*
 * Handles two coupon actions through a coupon service: claiming a coupon described by a SendBase,
 * and loading the coupons available for a list of products. The claim uses an ApiCallback tied to
 * the view. The product lookup uses a plain ResultCallback with separate success and error paths,
 * each of which reports to the view.
 */
package app.presenter;

import com.zx.zxjy.bean.Coupon;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.bean.TakeProduct;
import com.zx.zxjy.http.ApiResponse;

import java.util.ArrayList;
import java.util.List;

import app.api.CouponService;
import app.contract.CouponView;
import app.contract.ResultCallback;
import app.contract.TakeProductView;
import app.base.BasePresenter2;
import com.zx.zxjy.http.ApiCallback;
import network.ResponseCall;

public class CouponPresenter extends BasePresenter2<CouponView, CouponService> implements TakeProductView {

    public CouponPresenter(CouponView couponView) {
        super(couponView, new CouponService());
    }

    @Override
    public void receiveCoupon(int type, SendBase sendBase) {
        model.receiveCoupon(viewContext.getRequestContext(), sendBase, new ApiCallback<String>(viewContext) {

            @Override
            public void onData(ResponseCall<ApiResponse<String>> call, String data) {
                // The type argument is captured by the callback and returned with the response
                // text, so the view can tell which claim the result belongs to.
                CouponPresenter.this.viewContext.showCouponError(type, data);
            }
        });
    }

    @Override
    public void loadCoupons(List<TakeProduct> params) {
        model.takeProductCoupons(viewContext.getRequestContext(), params, new ResultCallback<ArrayList<Coupon>>() {
            @Override
            public void onSuccess(ArrayList<Coupon> data) {
                CouponPresenter.this.viewContext.showCoupons(data);
            }

            @Override
            public void onError(Throwable e) {
                CouponPresenter.this.viewContext.showError(e);
            }
        });
    }
}
