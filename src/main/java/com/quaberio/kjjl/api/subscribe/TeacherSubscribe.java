/*
 * Wraps the teacher-related calls of the API service in one shared instance. Each method collects
 * its arguments, passes them through handleParams, calls the matching ApiService method and
 * applies the compose() transformer before returning the Observable. Methods with named fields
 * build a LinkedHashMap. TeacherCancelMyCollectTeacher, TeacherGet, TeacherQueryTeacherQuestions
 * and TeacherQueryCourses instead hand raw arguments to handleParams overloads. Callers reach the
 * instance only through newInstance, and no method keeps state between calls.
 */
package com.quaberio.kjjl.api.subscribe;

import android.text.TextUtils;

import com.th.kjjl.api.ApiUtil;
import com.th.kjjl.api.HttpResult;
import com.th.kjjl.ui.common.model.CategoryBean;
import com.th.kjjl.ui.common.model.CourseBean;
import com.th.kjjl.ui.common.model.OrderPayInfoBean;
import com.quaberio.kjjl.ui.qa.model.QuestionInfoBean;
import com.quaberio.kjjl.ui.qa.model.TeacherInfoBean;

import io.reactivex.Observable;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * 问答答疑订阅者
 */
public class TeacherSubscribe extends BaseSubscribe {

    //创建单例
    private TeacherSubscribe() {
    }

    /**
     * Returns the same object on every call. It is created the first time SingletonHolder is
     * initialized, which the JVM performs once under its class-initialization lock.
     */
    public static TeacherSubscribe newInstance() {
        return SingletonHolder.instance;
    }

    public static class SingletonHolder {
        public static TeacherSubscribe instance = new TeacherSubscribe();

        private SingletonHolder() {
        }
    }

    public Observable<HttpResult> TeacherAddMyCollectTeacher(int teacherId) {
        // A LinkedHashMap keeps insertion order, so handleParams receives the keys in the order
        // they are put here.
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("teacherId", teacherId);
        return ApiUtil.getInstance().getApiService()
                .TeacherAddMyCollectTeacher(handleParams(params))
                        .compose(compose());
    }

    /**
     * Unlike the add call, the id goes directly to handleParams rather than under a named key, so
     * the request shape depends on that overload.
     */
    public Observable<HttpResult> TeacherCancelMyCollectTeacher(int teacherId) {
        return ApiUtil.getInstance().getApiService()
                .TeacherCancelMyCollectTeacher(handleParams(teacherId))
                        .compose(compose());
    }

    public Observable<HttpResult<TeacherInfoBean>> TeacherGet(int teacherId) {
        return ApiUtil.getInstance().getApiService()
                .TeacherGet(handleParams(teacherId))
                        .compose(compose());
    }

    public Observable<HttpResult<OrderPayInfoBean>> TeacherLiveRewardTeacher(int liveInfoId, int teacherAccountId, double amount) {
        // Puts liveInfoId, teacherAccountId and amount in that order. amount is boxed as a Double
        // without rounding, so 9.9 reaches handleParams as 9.9.
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("liveInfoId", liveInfoId);
        params.put("teacherAccountId", teacherAccountId);
        params.put("amount", amount);
        return ApiUtil.getInstance().getApiService()
                .TeacherLiveRewardTeacher(handleParams(params))
                        .compose(compose());
    }

    public Observable<HttpResult<List<TeacherInfoBean>>> TeacherQuery(String keyword, int teacherType, String baseClassID, String teacherClassID, int sortWay, int pageNo, int pageSize) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        // keyword is put even when null, since LinkedHashMap accepts null values.
        params.put("keyword", keyword);
        params.put("teacherType", teacherType);
        // Only one class filter is sent. A non-empty teacherClassID goes under the key
        // teacherClassId and baseClassID is dropped; TextUtils.isEmpty treats null and "" as
        // empty. Otherwise baseClassID is sent as given, even if null. Example: teacherClassID ""
        // with baseClassID "5" gives keyword, teacherType, baseClassID, sortWay, pageNo, pageSize.
        if (!TextUtils.isEmpty(teacherClassID)) {
            params.put("teacherClassId", teacherClassID);
        } else {
            params.put("baseClassID", baseClassID);
        }
        params.put("sortWay", sortWay);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        return ApiUtil.getInstance().getApiService()
                .TeacherQuery(handleParams(params))
                        .compose(compose());
    }

    public Observable<HttpResult<List<TeacherInfoBean>>> TeacherQueryMyCollectTeacher(int pageNo, int pageSize) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        return ApiUtil.getInstance().getApiService()
                .TeacherQueryMyCollectTeacher(handleParams(params))
                        .compose(compose());
    }

    public Observable<HttpResult<List<CategoryBean>>> TeacherQueryTeacherCateGorys(String baseClassID) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("baseClassID", baseClassID);
        return ApiUtil.getInstance().getApiService()
                .TeacherQueryTeacherCateGorys(handleParams(params))
                        .compose(compose());
    }

    public Observable<HttpResult<List<QuestionInfoBean>>> TeacherQueryTeacherQuestions(int teacherId,
                                                                                int pageNo,
                                                                                int pageSize) {
        // teacherId, pageNo and pageSize go to handleParams as positional arguments, the same way
        // as in TeacherQueryCourses below.
        return ApiUtil.getInstance().getApiService().TeacherQueryTeacherQuestions(handleParams(teacherId, pageNo, pageSize))
                .compose(compose());
    }

    public Observable<HttpResult<List<CourseBean>>> TeacherQueryCourses(int teacherId, int pageNo, int pageSize) {
        return ApiUtil.getInstance().getApiService().TeacherQueryCourses(handleParams(teacherId, pageNo, pageSize))
                .compose(compose());
    }

    public Observable<HttpResult<OrderPayInfoBean>> TeacherRewardTeacher(int questionId,
                                                                  int teacherId,
                                                                  double amount
    ) {
        // Follows the same pattern as the live reward: questionId, teacherId, amount. Both reward
        // calls return an OrderPayInfoBean result.
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("questionId", questionId);
        params.put("teacherId", teacherId);
        params.put("amount", amount);
        return ApiUtil.getInstance().getApiService()
                .TeacherRewardTeacher(handleParams(params))
                        .compose(compose());
    }

}
