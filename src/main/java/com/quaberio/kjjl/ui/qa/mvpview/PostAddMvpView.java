package com.quaberio.kjjl.ui.qa.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.quaberio.kjjl.ui.qa.model.CircleBean;
import com.quaberio.kjjl.ui.qa.model.PostTypeBean;

import java.util.List;

/**
 * View side of PostAddPresenter: each request reports back through one of these.
 */
public interface PostAddMvpView extends BaseMvpView {
    void fail(int requestCode, String msg);

    void addPostSuccess();

    void getJoinCircleListSuccess(List<CircleBean> responseList);

    void getPostTypeListSuccess(List<PostTypeBean> responseList);
}
