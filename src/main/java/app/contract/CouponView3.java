/*
 * Fragment-bound view contract that shows either a coupon list or an error given as a numeric code
 * plus text.
 */
package app.contract;

import com.trello.rxlifecycle3.android.FragmentEvent;
import com.zx.zxjy.bean.Coupon;
import downloadui.ViewContext;

import java.util.ArrayList;

public interface CouponView3 extends ViewContext<FragmentEvent> {
    void showCouponError(int code, String error);

    void showCoupons(ArrayList<Coupon> arrayList);
}
