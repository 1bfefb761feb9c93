/*
 * Callbacks a course screen implements to receive course categories, paged course or video lists,
 * combo details as MyComboBaseData, or a failure code and message from its presenter.
 */
package com.th.kjjl.ui.main.study.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.th.kjjl.ui.common.model.CourseBean;
import com.th.kjjl.ui.common.model.CourseTypeBean;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.ui.common.model.VideoBean;
import com.th.kjjl.ui.main.study.model.MyComboBaseData;

import java.util.List;

public interface MyCourseMvpView extends BaseMvpView {

    void getCategorySuccess(List<CourseTypeBean> list);

    void getListSuccess(Page page, List<CourseBean> list);

    void getVideoListSuccess(Page page, List<VideoBean> list);

    void getComboInfoSuccess(MyComboBaseData data);

    void fail(int code, String msg);
}
