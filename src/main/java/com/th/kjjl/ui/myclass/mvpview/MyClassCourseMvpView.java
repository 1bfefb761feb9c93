/*
 * Callbacks a presenter uses to hand the screen a course or live-session detail, or a failure code
 * and message.
 */
package com.th.kjjl.ui.myclass.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.th.kjjl.ui.common.model.CourseDetailBean;

public interface MyClassCourseMvpView extends BaseMvpView {

    public void fail(int code, String message);

    void getCourseDetailSuccess(CourseDetailBean courseDetailBean);

    void getLiveDetailSuccess(CourseDetailBean courseDetailBean);
}
