/*
 * Loads book data for BookMvpView: lists by class, related books, the user's collected books, one
 * book's detail, book classes and comment counts, and it also sends the collect toggle. Each
 * method builds a request from a new BookSubscribe and subscribes with a BaseObserver registered
 * in the presenter's disposables. On reply it forwards either the result or the error code and
 * message to the view. Every callback first checks that a view is attached and then calls it
 * through safeExecute, so a reply with no view is dropped.
 */
package com.quaberio.kjjl.ui.shop.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.quaberio.kjjl.api.subscribe.BookSubscribe;
import com.quaberio.kjjl.ui.shop.model.BookBean;
import com.quaberio.kjjl.ui.shop.model.BookType;
import com.quaberio.kjjl.ui.shop.mvpview.BookMvpView;

import java.util.List;

public class BookPresenter extends BasePresenter<BookMvpView> {
    /**
     * 查询书籍课程的列表
     * BookQuery
     *
     * @param classId  查询的类型的ID
     * @param pageNum  页码
     * @param pageSize 每页数
     */
    public void getBookList(int classId, int pageNum, int pageSize) {
        // classId, pageNum and pageSize go to the request unchanged, and the reply's page info
        // reaches the view alongside the list.
        BookSubscribe.newInstance().BookQuery(classId, pageNum, pageSize)
                .subscribe(new BaseObserver<HttpResult<List<BookBean>>>(disposables) {
                    @Override
                    public void onFailure(int errorCode, String msg) {
                        // getMvpView() is null when no view is attached by the time the reply
                        // arrives, and then nothing is shown.
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(baseMvpView -> baseMvpView.fail(errorCode, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<BookBean>> body) {
                        if (getMvpView() == null) {
                            return;
                        }
                        // body.page carries the paging data and body.result the books.
                        getMvpView().safeExecute(baseMvpView -> baseMvpView.getBookListSuccess(body.page, body.result));
                    }
                });
    }


    /**
     * 获取教材列表——相关教材列表
     *
     * @param courseId
     */
    public void getBookRecommendList(int courseId) {
        // Related books come from a request keyed only by course id, with no paging arguments.
        BookSubscribe.newInstance().BookQueryRelation(courseId)
                .subscribe(new BaseObserver<HttpResult<List<BookBean>>>(disposables) {
                    @Override
                    public void onFailure(int errorCode, String msg) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(baseMvpView -> baseMvpView.fail(errorCode, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<BookBean>> body) {
                        if (getMvpView() == null) {
                            return;
                        }
                        // Related books use the same getBookListSuccess callback as the class list
                        // and the collection. A view running more than one of these requests
                        // cannot tell from the callback which one answered.
                        getMvpView().safeExecute(baseMvpView -> baseMvpView.getBookListSuccess(body.page, body.result));
                    }
                });
    }

    /**
     * 获取我收藏的书籍列表
     *
     * @param pageNo   页码
     * @param pageSize 每页数
     */
    public void getCollects(int pageNo, int pageSize) {
        // Only paging values are sent; no user or book id is part of this request.
        BookSubscribe.newInstance().BookQueryMyCollect(pageNo, pageSize)
                .subscribe(new BaseObserver<HttpResult<List<BookBean>>>(disposables) {
                    @Override
                    public void onFailure(int errorCode, String msg) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(baseMvpView -> baseMvpView.fail(errorCode, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<BookBean>> body) {
                        if (getMvpView() == null) {
                            return;
                        }
                        // Collected books also arrive through getBookListSuccess with the reply's
                        // page info.
                        getMvpView().safeExecute(baseMvpView -> baseMvpView.getBookListSuccess(body.page, body.result));
                    }
                });
    }

    /**
     * 获取教材详情课程
     *
     * @param bookId
     */
    public void getBookDetail(int bookId) {
        // The detail reply carries a single BookBean, and only body.result is passed on, with no
        // page info.
        BookSubscribe.newInstance().BookGet(bookId)
                .subscribe(new BaseObserver<HttpResult<BookBean>>(disposables) {
                    @Override
                    public void onFailure(int errorCode, String msg) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(baseMvpView -> baseMvpView.fail(errorCode, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<BookBean> body) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(baseMvpView -> baseMvpView.getBookDetailSuccess(body.result));
                    }
                });
    }

    /**
     * 获取书籍的分类
     */
    public void getType() {
        BookSubscribe.newInstance().BookQueryClass()
                .subscribe(new BaseObserver<HttpResult<List<BookType>>>(disposables) {
                    @Override
                    public void onFailure(int errorCode, String msg) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(baseMvpView -> baseMvpView.fail(errorCode, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<BookType>> body) {
                        if (getMvpView() == null) {
                            return;
                        }
                        // The class list is passed on without page info, matching a request that
                        // takes no paging arguments.
                        getMvpView().safeExecute(baseMvpView -> baseMvpView.getTypeSuccess(body.result));
                    }
                });
    }

    /**
     * 获取课程评论的数量
     *
     * @param id
     */
    public void getCommendCounts(int id) {
        // The id goes unchanged to the comment-count request, and the count arrives as
        // body.result.
        BookSubscribe.newInstance().BookGetCommentCount(id)
                .subscribe(new BaseObserver<HttpResult<Integer>>(disposables) {
                    // Success is overridden before failure here, unlike the methods above. Since
                    // each runs on its own event, the order does not change behavior.
                    @Override
                    public void onSuccess(HttpResult<Integer> body) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(baseMvpView -> baseMvpView.getCommentCountsSuccess(body.result));
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(baseMvpView -> baseMvpView.fail(code, msg));
                    }
                });
    }

    /**
     * 添加收藏或者取消收藏
     *
     * @param bookId
     */
    public void addOrCancelCollect(int bookId) {
        // No add-or-cancel choice is made in this code. The view's success callback takes no
        // arguments, so it learns only that the request succeeded and has to update its own
        // collected state.
        BookSubscribe.newInstance().BookAddOrCancelCollect(bookId)
                .subscribe(new BaseObserver<HttpResult>(disposables) {
                    @Override
                    public void onSuccess(HttpResult body) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(baseMvpView -> baseMvpView.addOrCancelCollectSuccess());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(baseMvpView -> baseMvpView.fail(code, msg));
                    }
                });
    }
}
