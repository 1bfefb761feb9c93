package app.contract;

import app.lifecycle.FragmentLifecycleState;
import com.zx.zxjy.bean.Coupon;
import downloadui.ViewContext;

import java.util.ArrayList;

public interface CouponView3 extends ViewContext<FragmentLifecycleState> {
    /**
     * Errors carry an int code along with the message.
     */
    void showCouponError(int code, String error);

    void showCoupons(ArrayList<Coupon> arrayList);
}
