/*
 * Serves a screen that creates a post. getJoinCircleList and getPostTypeList fetch the joined
 * circles and the post types, and addPost sends a post type id, circle id, title and content. Each
 * request subscribes an observer registered with the inherited disposables, and that observer
 * reports fail(code, errorMsg) or a success callback to the attached view.
 */
package com.quaberio.kjjl.ui.qa.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.quaberio.kjjl.api.subscribe.CircleSubscribe;
import com.quaberio.kjjl.ui.qa.model.CircleBean;
import com.quaberio.kjjl.ui.qa.model.PostTypeBean;
import com.quaberio.kjjl.ui.qa.mvpview.PostAddMvpView;

import java.util.List;

public class PostAddPresenter extends BasePresenter<PostAddMvpView> {
    /**
     * The arguments are handed to CirclePostAdd unchecked, so an empty title or empty content is
     * sent as given. Success carries no data, only addPostSuccess().
     */
    public void addPost(int postTypeId,int circleId,String title,String content){
        CircleSubscribe.newInstance().CirclePostAdd(postTypeId,circleId,title,content).subscribe(new BaseObserver<HttpResult>(disposables) {
            @Override
            public void onFailure(int code, String errorMsg) {
                // As in every method of this class, a result for a detached view is dropped here.
                if(getMvpView() == null) return;
                getMvpView().safeExecute((mvpView->{
                    mvpView.fail(code,errorMsg);
                }));
            }

            @Override
            public void onSuccess(HttpResult result) {
                if(getMvpView() == null) return;
                getMvpView().safeExecute((mvpView->{
                    mvpView.addPostSuccess();
                }));
            }
        });
    }
    /**
     * Same request as CirclePresenter.getJoinCircleList, reported to this view's
     * getJoinCircleListSuccess.
     */
    public void getJoinCircleList(){
        CircleSubscribe.newInstance().CircleGetJoinCircleList().subscribe(new BaseObserver<HttpResult<List<CircleBean>>>(disposables) {
            @Override
            public void onFailure(int code, String errorMsg) {
                if(getMvpView() == null) return;
                getMvpView().safeExecute((mvpView->{
                    mvpView.fail(code,errorMsg);
                }));
            }

            @Override
            public void onSuccess(HttpResult<List<CircleBean>> result) {
                if(getMvpView() == null) return;
                getMvpView().safeExecute((mvpView->{
                    mvpView.getJoinCircleListSuccess(result.result);
                }));
            }
        });
    }

    /**
     * The post types arrive as a plain list with no paging info, and result.result goes to
     * getPostTypeListSuccess.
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
}
