/*
 * Activity-bound display callbacks for coupons: the list on success, or an int code with a message
 * on failure.
 */
package app.contract;

import com.zx.zxjy.bean.Coupon;

import java.util.ArrayList;

import com.trello.rxlifecycle3.android.ActivityEvent;
import downloadui.ViewContext;

public interface CouponView extends ViewContext<ActivityEvent> {
	void showCouponError(int code, String message);

	void showCoupons(ArrayList<Coupon> coupons);
}
