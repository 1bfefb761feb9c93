/*
 * Follows or unfollows a teacher by id through TeacherSubscribe and tells a TeacherFollowMvpView
 * the outcome. Neither request returns data the presenter uses: success is a bare callback, and
 * failure forwards the server's code and message. Both are skipped when getMvpView() is null.
 */
package com.quaberio.kjjl.ui.qa.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.quaberio.kjjl.api.subscribe.TeacherSubscribe;
import com.quaberio.kjjl.ui.qa.mvpview.TeacherFollowMvpView;

public class TeacherFollowPresenter extends BasePresenter<TeacherFollowMvpView> {


    /**
     * Calls TeacherAddMyCollectTeacher with teacherId and ignores the HttpResult body; the view
     * hears followSuccess or fail.
     */
    public void follow(int teacherId) {
        TeacherSubscribe.newInstance()
                .TeacherAddMyCollectTeacher(teacherId)
                .subscribe(new BaseObserver<HttpResult>(disposables) {
                    @Override
                    public void onFailure(int code, String message) {
                        if (getMvpView() == null)
                            return;
                        getMvpView().safeExecute((view) -> view.fail(code, message));
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        if (getMvpView() == null)
                            return;
                        getMvpView().safeExecute((view) -> view.followSuccess());
                    }
                });
    }

    /**
     * Counterpart of follow through TeacherCancelMyCollectTeacher; no local state records whether
     * the teacher is followed, so the view decides which of the two methods to call.
     */
    public void cancelFollow(int teacherId) {
        TeacherSubscribe.newInstance()
                .TeacherCancelMyCollectTeacher(teacherId)
                .subscribe(new BaseObserver<HttpResult>(disposables) {
                    @Override
                    public void onFailure(int code, String message) {
                        if (getMvpView() == null)
                            return;
                        getMvpView().safeExecute((view) -> view.fail(code, message));
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute((view) -> view.cancelFollowSuccess());
                    }
                });
    }
}
