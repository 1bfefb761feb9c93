package com.quaberio.kjjl.ui.shop.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.quaberio.kjjl.ui.shop.model.CourseRecommendBean;
import com.fenterex.app.librarycore.http.Page;

import java.util.List;

/**
 * View side of CourseRecommendPresenter: each request reports back through one of these.
 */
public interface CourseRecommendMvpView extends BaseMvpView {
    void fail(int businessId, String text);

    void getRecommendCourseListSuccess(Page page, List<CourseRecommendBean> list);
}
