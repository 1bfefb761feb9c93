package com.quaberio.kjjl.ui.qa.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.th.kjjl.ui.common.model.CategoryBean;
import com.fenterex.app.librarycore.http.Page;
import com.quaberio.kjjl.ui.qa.model.TeacherInfoBean;

import java.util.List;

/**
 * View side of TeacherPresenter: each request reports back through one of these.
 */
public interface TeacherMvpView extends BaseMvpView {
    void fail(int errCode, String msg);

    void getTeacherTypeSuccess(List<CategoryBean> beans);

    void getTeacherListSuccess(Page page, List<TeacherInfoBean> beans);
}
