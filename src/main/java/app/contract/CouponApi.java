/*
 * Asynchronous coupon and course loaders. Each takes a LifecycleOwner, a SendBase request and an
 * ApiCallback, and passes the coupon list, the course bean or a String value to that callback.
 */
package app.contract;

import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.Coupon;
import com.zx.zxjy.bean.Course;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

import java.util.ArrayList;

import downloadui.ModelHost;

public interface CouponApi extends ModelHost {

    void loadCouponPage(LifecycleOwner source, SendBase request, ApiCallback<ArrayList<Coupon>> callback);

    /**
     * The code, status and token results all arrive as plain Strings.
     */
    void loadCourseCode(LifecycleOwner source, SendBase request, ApiCallback<String> callback);

    void loadCourseDetail(LifecycleOwner source, SendBase request, ApiCallback<Course> callback);

    void loadCourseStatus(LifecycleOwner source, SendBase request, ApiCallback<String> callback);

    void loadCourseToken(LifecycleOwner source, SendBase request, ApiCallback<String> callback);
}
