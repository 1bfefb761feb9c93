/*
 * The callbacks TeacherDetailPresenter uses to return a teacher's profile and that teacher's paged
 * Q&A and course lists.
 */
package com.quaberio.kjjl.ui.qa.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.th.kjjl.ui.common.model.CourseBean;
import com.fenterex.app.librarycore.http.Page;
import com.quaberio.kjjl.ui.qa.model.QuestionInfoBean;
import com.quaberio.kjjl.ui.qa.model.TeacherInfoBean;

import java.util.List;

/**
 * View side of TeacherDetailPresenter: each request reports back through one of these.
 */
public interface TeacherDetailMvpView extends BaseMvpView {
    /**
     * type tells which of the three requests failed, since they share this one callback.
     */
    void fail(int type, String msg);

    void getTeacherDetailSuccess(TeacherInfoBean teacherInfoBean);

    void getTeacherQAListSuccess(Page page, List<QuestionInfoBean> questionInfoBeans);

    void getTeacherCourseListSuccess(Page page, List<CourseBean> courseBeans);
}
