/*
 * The callbacks PostPresenter uses for a circle's members, posts, post types and study records.
 */
package com.quaberio.kjjl.ui.qa.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.th.kjjl.ui.common.model.CourseBean;
import com.fenterex.app.librarycore.http.Page;
import com.quaberio.kjjl.ui.qa.model.CircleMemberBean;
import com.quaberio.kjjl.ui.qa.model.PostBean;
import com.quaberio.kjjl.ui.qa.model.PostTypeBean;

import java.util.List;

/**
 * View side of PostPresenter: each request reports back through one of these.
 */
public interface PostMvpView extends BaseMvpView {
    void fail(int requestCode, String msg);

    /**
     * Each paged list arrives with its Page, which the view uses to append or stop loading.
     */
    void getMemberListSuccess(Page page, List<CircleMemberBean> responseList);

    void getPostListSuccess(Page page, List<PostBean> responseList);

    /**
     * Post types are not paged, so they come as one plain list.
     */
    void getPostTypeListSuccess(List<PostTypeBean> responseList);

    void getStudyRecordListSuccess(Page page, List<CourseBean> list);
}
