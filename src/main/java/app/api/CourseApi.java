/*
 * Groups the course calls: coupon pages, course detail, a course token, a course code and a course
 * status request. Every one of the five methods serializes SendBase with NotWriteDefaultValue and
 * binds to the lifecycle owner before subscribing the callback.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.Coupon;
import com.zx.zxjy.bean.Course;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

import app.contract.CouponApi;
import base.BaseRequest;

import java.util.ArrayList;

/**
 * Implements the CouponApi contract from app.contract, which is distinct from the CourseApi
 * contract that TeacherCourseApi implements.
 */
public class CourseApi extends BaseRequest implements CouponApi {


    @Override
    public void loadCouponPage(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ArrayList<Coupon>> callback) {
        // Coupons arrive as an ArrayList<Coupon>. Zero-valued paging or filter fields in sendBase
        // are omitted from the body.
        ApiClient.getService().getCoupons(JSON.toJSONString(sendBase, SerializerFeature.NotWriteDefaultValue)).bindLifecycle(lifecycleOwner).subscribe(callback);
    }

    @Override
    public void loadCourseDetail(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<Course> callback) {
        ApiClient.getService().getCourseDetail(JSON.toJSONString(sendBase, SerializerFeature.NotWriteDefaultValue)).bindLifecycle(lifecycleOwner).subscribe(callback);
    }

    @Override
    public void loadCourseToken(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<String> callback) {
        // Both loadCourseToken and loadCourseCode deliver a raw String, so any parsing of the
        // returned value is left to the callback.
        ApiClient.getService().getCourseToken(JSON.toJSONString(sendBase, SerializerFeature.NotWriteDefaultValue)).bindLifecycle(lifecycleOwner).subscribe(callback);
    }

    @Override
    public void loadCourseCode(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<String> callback) {
        ApiClient.getService().getCourseCode(JSON.toJSONString(sendBase, SerializerFeature.NotWriteDefaultValue)).bindLifecycle(lifecycleOwner).subscribe(callback);
    }

    @Override
    public void loadCourseStatus(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<String> callback) {
        // Unlike the other four methods, this one goes through the generic postJson with a fixed
        // path string instead of a dedicated service method.
        ApiClient.getService().postJson("Marketing/ReceiveCoupon", JSON.toJSONString(sendBase, SerializerFeature.NotWriteDefaultValue)).bindLifecycle(lifecycleOwner).subscribe(callback);
    }
}
