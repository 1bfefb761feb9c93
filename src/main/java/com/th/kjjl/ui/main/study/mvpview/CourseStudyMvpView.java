/*
 * Callbacks through which CourseStudyPresenter delivers a page of study records as CourseBean
 * items, or a failure code and message, to its view.
 */
package com.th.kjjl.ui.main.study.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.th.kjjl.ui.common.model.CourseBean;
import com.fenterex.app.librarycore.http.Page;

import java.util.List;

public interface CourseStudyMvpView extends BaseMvpView {

    void getStudyRecordListSuccess(Page page, List<CourseBean> list);

    void fail(int code, String msg);

    void addStudyRecordSuccess(int myStudyRecordId);
}
