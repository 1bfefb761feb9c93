/*
 * Supplies the teacher list screens: it loads teacher categories, a filtered teacher list and the
 * user's collected teachers, all through TeacherSubscribe. Category results go to
 * getTeacherTypeSuccess. Both list requests end in the same getTeacherListSuccess with the reply's
 * page and a TeacherInfoBean list. Failures from all three go to fail(code, message), and every
 * callback returns early when getMvpView() is null.
 */
package com.quaberio.kjjl.ui.qa.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.quaberio.kjjl.api.subscribe.TeacherSubscribe;
import com.th.kjjl.ui.common.model.CategoryBean;
import com.quaberio.kjjl.ui.qa.model.TeacherInfoBean;
import com.quaberio.kjjl.ui.qa.mvpview.TeacherMvpView;

import java.util.List;

public class TeacherPresenter extends BasePresenter<TeacherMvpView> {

    /**
     * id is a String here and is forwarded unchanged to TeacherQueryTeacherCateGorys; the
     * categories come back as CategoryBean from the common model package.
     */
    public void getTeacherCateGory(String id) {
        TeacherSubscribe.newInstance()
                .TeacherQueryTeacherCateGorys(id)
                .subscribe(new BaseObserver<HttpResult<List<CategoryBean>>>(disposables) {
                    @Override
                    public void onFailure(int code, String message) {
                        if (getMvpView() == null)
                            return;
                        getMvpView().safeExecute((view) -> view.fail(code, message));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<CategoryBean>> result) {
                        if (getMvpView() == null)
                            return;
                        getMvpView().safeExecute((view) -> view.getTeacherTypeSuccess(result.result));
                    }
                });
    }

    /**
     * All seven filters go to TeacherQuery in the order they arrive, with categoryId, category and
     * keyword as strings and isExp and courseId as ints; defaults and empty values are left to the
     * server.
     */
    public void getTeacherList(String categoryId, int isExp, String category, String keyword, int page, int pageSize, int courseId) {
        TeacherSubscribe.newInstance()
                .TeacherQuery(categoryId,isExp,category,keyword,page,pageSize,courseId)
                .subscribe(new BaseObserver<HttpResult<List<TeacherInfoBean>>>(disposables) {
                    @Override
                    public void onFailure(int code, String message) {
                        if (getMvpView() == null)
                            return;
                        getMvpView().safeExecute((view) -> view.fail(code, message));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<TeacherInfoBean>> result) {
                        if (getMvpView() == null)
                            return;
                        getMvpView().safeExecute((view) -> view.getTeacherListSuccess(result.page, result.result));
                    }
                });
    }

    /**
     * Shares getTeacherListSuccess with getTeacherList, so a view that issues both cannot tell
     * from the callback which list a page belongs to; only page and pageSize are sent.
     */
    public void getMyCollectTeacherList(int page, int pageSize) {
        TeacherSubscribe.newInstance()
                .TeacherQueryMyCollectTeacher(page,pageSize)
                .subscribe(new BaseObserver<HttpResult<List<TeacherInfoBean>>>(disposables) {
                    @Override
                    public void onFailure(int code, String message) {
                        if (getMvpView() == null)
                            return;
                        getMvpView().safeExecute((view) -> view.fail(code, message));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<TeacherInfoBean>> result) {
                        if (getMvpView() == null)
                            return;
                        getMvpView().safeExecute((view) -> view.getTeacherListSuccess(result.page, result.result));
                    }
                });
    }
}
