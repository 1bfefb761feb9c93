package app.contract;

import com.zx.zxjy.bean.Coupon;

import java.util.ArrayList;

import app.lifecycle.LifecycleState;
import downloadui.ViewContext;

/**
 * Errors arrive as a code and message.
 */
public interface CouponView extends ViewContext<LifecycleState> {
	void showCouponError(int code, String message);

	void showCoupons(ArrayList<Coupon> coupons);
}
