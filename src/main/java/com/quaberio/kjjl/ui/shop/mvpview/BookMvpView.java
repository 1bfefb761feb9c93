/*
 * Callbacks a book screen implements so its presenter can report each request's result: a paged
 * list, one book's detail, the book types, a comment count and a collect toggle, or fail with a
 * code and message.
 */
package com.quaberio.kjjl.ui.shop.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.fenterex.app.librarycore.http.Page;
import com.quaberio.kjjl.ui.shop.model.BookBean;
import com.quaberio.kjjl.ui.shop.model.BookType;

import java.util.List;

/**
 * View side of BookPresenter: each request reports back through one of these.
 */
public interface BookMvpView extends BaseMvpView {
    void fail(int msgType, String msg);

    void getBookListSuccess(Page page, List<BookBean> bookBeanList);

    void getBookDetailSuccess(BookBean bookBean);

    void getTypeSuccess(List<BookType> bookTypeList);

    void getCommentCountsSuccess(int commentCounts);

    /**
     * Carries nothing, so the view itself must track whether the book is now collected.
     */
    void addOrCancelCollectSuccess();
}
