/*
 * Feeds a teacher's detail screen from three TeacherSubscribe requests: the profile, the teacher's
 * questions and the teacher's courses. The two list requests are paged and hand the reply's page
 * plus the list to the view, while the profile request passes only the TeacherInfoBean. Each reply
 * is delivered only when getMvpView() is non-null. All failures share view.fail, so a screen that
 * issues all three cannot tell from fail which one failed.
 */
package com.quaberio.kjjl.ui.qa.presenter;

import com.th.kjjl.api.HttpResult;
import com.th.kjjl.ui.common.model.CourseBean;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.quaberio.kjjl.api.subscribe.TeacherSubscribe;
import com.quaberio.kjjl.ui.qa.model.QuestionInfoBean;
import com.quaberio.kjjl.ui.qa.model.TeacherInfoBean;
import com.quaberio.kjjl.ui.qa.mvpview.TeacherDetailMvpView;

import java.util.List;

public class TeacherDetailPresenter extends BasePresenter<TeacherDetailMvpView> {

    /**
     * Fetches one teacher by id; TeacherPresenter uses the same TeacherInfoBean type for its list
     * items.
     */
    public void getDetail(int id) {
        TeacherSubscribe.newInstance()
                .TeacherGet(id)
                .subscribe(new BaseObserver<HttpResult<TeacherInfoBean>>(disposables) {
                    @Override
                    public void onFailure(int code, String message) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute((view) -> view.fail(code, message));
                    }

                    @Override
                    public void onSuccess(HttpResult<TeacherInfoBean> result) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute((view) -> view.getTeacherDetailSuccess(result.result));
                    }
                });
    }

    /**
     * Pages through the questions of teacher id; for example, (5, 1, 10) asks
     * TeacherQueryTeacherQuestions for page 1 with size 10, and the view gets the response's page
     * value with the QuestionInfoBean list.
     */
    public void getTeacherQAList(int id, int page, int pageSize) {
        TeacherSubscribe.newInstance()
                .TeacherQueryTeacherQuestions(id, page, pageSize)
                .subscribe(new BaseObserver<HttpResult<List<QuestionInfoBean>>>(disposables) {
                    @Override
                    public void onFailure(int code, String message) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute((view) -> view.fail(code, message));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<QuestionInfoBean>> result) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute((view) -> view.getTeacherQAListSuccess(result.page, result.result));
                    }
                });
    }

    /**
     * Same paging as getTeacherQAList but for courses, typed as CourseBean from the common model
     * package and delivered to getTeacherCourseListSuccess.
     */
    public void getTeacherCourseList(int id, int page, int pageSize) {
        TeacherSubscribe.newInstance()
                .TeacherQueryCourses(id, page, pageSize)
                .subscribe(new BaseObserver<HttpResult<List<CourseBean>>>(disposables) {
                    @Override
                    public void onFailure(int code, String message) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute((view) -> view.fail(code, message));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<CourseBean>> result) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute((view) -> view.getTeacherCourseListSuccess(result.page, result.result));
                    }
                });
    }
}
