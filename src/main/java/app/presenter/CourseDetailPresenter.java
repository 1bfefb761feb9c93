/*
 * Serves a course detail screen with five independent requests, each triggered by one
 * SendEventView callback. They fetch course details, two strings whose success shows fixed
 * messages, a status string, and a coupon list. Unlike most presenters here, the API object is
 * passed in by the caller instead of being created in the constructor, so the caller chooses the
 * CouponApi implementation.
 */
package app.presenter;

import com.zx.zxjy.bean.Coupon;
import com.zx.zxjy.bean.Course;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiResponse;

import java.util.ArrayList;

import app.contract.CouponApi;
import app.contract.CouponView2;
import app.contract.SendEventView;
import app.base.BasePresenter2;
import com.zx.zxjy.http.ApiCallback;
import network.ResponseCall;

public class CourseDetailPresenter extends BasePresenter2<CouponView2, CouponApi> implements SendEventView {

    public CourseDetailPresenter(CouponView2 couponView2, CouponApi api) {
        super(couponView2, api);
    }

    @Override
    public void onSendAdded(SendBase base) {
        // When the course detail request fails, the base handling runs and then the view gets the
        // error through showError; the other four requests rely on base handling only.
        model.loadCourseDetail(viewContext.getRequestContext(), base, new ApiCallback<Course>(viewContext, false) {

            @Override
            public void handleFailure(ResponseCall<ApiResponse<Course>> call, Throwable t) {
                super.handleFailure(call, t);
                CourseDetailPresenter.this.viewContext.showError(t);
            }


            @Override
            public void onData(ResponseCall<ApiResponse<Course>> call, Course data) {
                CourseDetailPresenter.this.viewContext.showCourse(data);
            }
        });
    }

    @Override
    public void onSendChanged(SendBase base) {
        model.loadCourseToken(viewContext.getRequestContext(), base, new ApiCallback<String>(viewContext) {
            @Override
            public void onData(ResponseCall<ApiResponse<String>> call, String data) {
                // The returned string is ignored; the view always gets the same fixed message.
                CourseDetailPresenter.this.viewContext.showCourseMessage("已取消收藏");
            }
        });
    }

    @Override
    public void onSendCanceled(SendBase base) {
        model.loadCourseCode(viewContext.getRequestContext(), base, new ApiCallback<String>(viewContext) {
            @Override
            public void onData(ResponseCall<ApiResponse<String>> call, String data) {
                // Here too the response text is discarded and a fixed message is shown instead.
                CourseDetailPresenter.this.viewContext.showCourseError("收藏成功");
            }
        });
    }

    @Override
    public void onSendDone(SendBase base) {
        // This callback is built without the view argument, as is the coupon page request below,
        // unlike the three requests above.
        model.loadCourseStatus(viewContext.getRequestContext(), base, new ApiCallback<String>() {
                    @Override
                    public void onData(ResponseCall<ApiResponse<String>> call, String data) {
                        CourseDetailPresenter.this.viewContext.showCouponError(data);
                    }
                }
        );
    }

    @Override
    public void onSendFailedState(SendBase base) {
        model.loadCouponPage(viewContext.getRequestContext(), base, new ApiCallback<ArrayList<Coupon>>() {
            @Override
            public void onData(ResponseCall<ApiResponse<ArrayList<Coupon>>> call, ArrayList<Coupon> data) {
                CourseDetailPresenter.this.viewContext.showCoupons(data);
            }
        });
    }
}
