/*
 * Loads the lists shown for a circle in a PostMvpView: members, posts filtered by type and sort,
 * post types, and one account's study records. Each method subscribes an observer registered with
 * the inherited disposables, which forwards fail(code, errorMsg) or the result to the view when
 * one is attached. The member, post and study record methods pass result.page along with the rows.
 * The study record list is the only request here made through CourseSubscribe instead of
 * CircleSubscribe.
 */
package com.quaberio.kjjl.ui.qa.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.quaberio.kjjl.api.subscribe.CircleSubscribe;
import com.quaberio.kjjl.ui.qa.model.CircleMemberBean;
import com.quaberio.kjjl.ui.qa.model.PostBean;
import com.quaberio.kjjl.ui.qa.model.PostTypeBean;
import com.quaberio.kjjl.ui.qa.mvpview.PostMvpView;
import com.th.kjjl.api.subscribe.CourseSubscribe;
import com.th.kjjl.ui.common.model.CourseBean;

import java.util.List;

public class PostPresenter extends BasePresenter<PostMvpView> {

    /**
     * page and pageSize go unchanged to CircleGetMemberList. The page the view receives is read
     * from the response, not echoed from these arguments.
     */
    public void getMemberList(int circleId,int page,int pageSize){
        CircleSubscribe.newInstance().CircleGetMemberList(circleId,page,pageSize).subscribe(new BaseObserver<HttpResult<List<CircleMemberBean>>>(disposables) {
            @Override
            public void onFailure(int code, String errorMsg) {
                if(getMvpView() == null) return;
                getMvpView().safeExecute((mvpView->{
                    mvpView.fail(code,errorMsg);
                }));
            }

            @Override
            public void onSuccess(HttpResult<List<CircleMemberBean>> result) {
                if(getMvpView() == null) return;
                getMvpView().safeExecute((mvpView->{
                    // The paging info in result.page is passed along with the rows, unlike the type
                    // list below, which has none.
                    mvpView.getMemberListSuccess(result.page,result.result);
                }));
            }
        });
    }

    /**
     * All five arguments are passed in order to CircleGetPostList with no checks, and the handling
     * of each sort value is left to that call.
     */
    public void getPostList(int circleId, int postTypeId, int sort, int page,int pageSize){
        CircleSubscribe.newInstance().CircleGetPostList(circleId,postTypeId,sort,page,pageSize).subscribe(new BaseObserver<HttpResult<List<PostBean>>>(disposables) {
            @Override
            public void onFailure(int code, String errorMsg) {
                // Every list in this class fails through the same fail callback, so the callback
                // alone does not tell the view which load failed.
                if(getMvpView() == null) return;
                getMvpView().safeExecute((mvpView->{
                    mvpView.fail(code,errorMsg);
                }));
            }

            @Override
            public void onSuccess(HttpResult<List<PostBean>> result) {
                if(getMvpView() == null) return;
                getMvpView().safeExecute((mvpView->{
                    mvpView.getPostListSuccess(result.page,result.result);
                }));
            }
        });
    }

    /**
     * Duplicates PostAddPresenter.getPostTypeList for this view.
     */
    public void getPostTypeList(){
        CircleSubscribe.newInstance().CircleGetPostTypeList().subscribe(new BaseObserver<HttpResult<List<PostTypeBean>>>(disposables) {
            @Override
            public void onFailure(int code, String errorMsg) {
                if(getMvpView() == null) return;
                getMvpView().safeExecute((mvpView->{
                    mvpView.fail(code,errorMsg);
                }));
            }

            @Override
            public void onSuccess(HttpResult<List<PostTypeBean>> result) {
                if(getMvpView() == null) return;
                getMvpView().safeExecute((mvpView->{
                    mvpView.getPostTypeListSuccess(result.result);
                }));
            }
        });

    }

    /**
     * Fetches the study records of accountId through the course API. It returns them as CourseBean
     * rows together with result.page, the same shape the member and post lists use.
     */
    public void getStudyRecordList(int accountId,int page,int pageSize){
        CourseSubscribe.newInstance().CourseQueryStudyRecordByAccountId(accountId,page,pageSize).subscribe(new BaseObserver<HttpResult<List<CourseBean>>>(disposables) {
            @Override
            public void onFailure(int code, String errorMsg) {
                if(getMvpView() == null) return;
                getMvpView().safeExecute((mvpView->{
                    mvpView.fail(code,errorMsg);
                }));
            }

            @Override
            public void onSuccess(HttpResult<List<CourseBean>> result) {
                if(getMvpView() == null) return;
                getMvpView().safeExecute((mvpView->{
                    mvpView.getStudyRecordListSuccess(result.page,result.result);
                }));
            }
        });
    }
}
