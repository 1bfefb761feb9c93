/*
 * Loads courses recommended for a book or video, given the related item's id and type, and reports
 * them to CourseRecommendMvpView. Both overloads issue the same QueryRelations request and deliver
 * the reply the same way. They differ only in whether the caller chooses the page.
 */
package com.quaberio.kjjl.ui.shop.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.th.kjjl.api.subscribe.CourseSubscribe;
import com.quaberio.kjjl.ui.shop.model.CourseRecommendBean;
import com.quaberio.kjjl.ui.shop.mvpview.CourseRecommendMvpView;

import java.util.List;

public class CourseRecommendPresenter extends BasePresenter<CourseRecommendMvpView> {
    /**
     * 获取教材/视频详情中的推荐的课程列表
     * @param relationId  推荐的商品ID
     * @param relationType 推荐商品的类型
     */
    public void getRecommendCourseList(int relationId, int relationType) {
        // This overload always asks for page 1 with a page size of 6, that is QueryRelations(id,
        // type, 1, 6), giving a fixed short list.
        CourseSubscribe.newInstance().QueryRelations(relationId, relationType,1,6)
                .subscribe(new BaseObserver<HttpResult<List<CourseRecommendBean>>>(disposables) {
                    @Override
                    public void onFailure(int errorCode, String msg) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(baseMvpView -> baseMvpView.fail(errorCode, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<CourseRecommendBean>> body) {
                        if (getMvpView() == null) {
                            return;
                        }
                        // The reply's page info still goes to the view with the list, even though
                        // the request is fixed to page 1.
                        getMvpView().safeExecute(baseMvpView -> baseMvpView.getRecommendCourseListSuccess(body.page,body.result));
                    }
                });
    }
    /**
     * 获取教材/视频详情中的推荐的课程列表
     * @param relationId  推荐的商品ID
     * @param relationType 推荐商品的类型
     */
    public void getRecommendCourseList(int relationId, int relationType,int pageNum,int pageSize) {
        // Paged variant, used by VideoRecommendFragment with its base fragment's page number and
        // size. Calling again with a higher pageNum requests the next page.
        CourseSubscribe.newInstance().QueryRelations(relationId, relationType,pageNum,pageSize)
                .subscribe(new BaseObserver<HttpResult<List<CourseRecommendBean>>>(disposables) {
                    @Override
                    public void onFailure(int errorCode, String msg) {
                        // When no view is attached, the error is dropped rather than reported.
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(baseMvpView -> baseMvpView.fail(errorCode, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<CourseRecommendBean>> body) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(baseMvpView -> baseMvpView.getRecommendCourseListSuccess(body.page,body.result));
                    }
                });
    }
}
