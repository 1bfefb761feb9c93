/*
 * Activity callbacks for coupons and courses. Coupon failures and course failures have separate
 * error methods, so the view can tell them apart.
 */
package app.contract;

import com.zx.zxjy.bean.Coupon;
import com.zx.zxjy.bean.Course;

import java.util.ArrayList;

import com.trello.rxlifecycle3.android.ActivityEvent;
import downloadui.ViewContext;

public interface CouponView2 extends ViewContext<ActivityEvent> {

    void showCouponError(String message);

    void showCourse(Course course);

    void showCourseError(String message);

    void showCourseMessage(String message);

    void showCoupons(ArrayList<Coupon> coupons);
}
