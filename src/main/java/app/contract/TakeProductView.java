/*
 * Coupon actions: receive one coupon by product id plus a request, or load coupons for a list of
 * TakeProduct.
 */
package app.contract;

import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.bean.TakeProduct;

import java.util.List;

import downloadui.BasePresenter2;

public interface TakeProductView extends BasePresenter2 {
    void receiveCoupon(int productId, SendBase sendBase);

    void loadCoupons(List<TakeProduct> products);
}
