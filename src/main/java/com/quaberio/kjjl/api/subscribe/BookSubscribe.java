package com.quaberio.kjjl.api.subscribe;

import com.th.kjjl.api.ApiUtil;
import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.ui.qa.model.CommentBean;
import com.quaberio.kjjl.ui.shop.model.BookBean;
import com.quaberio.kjjl.ui.shop.model.BookType;

import io.reactivex.Observable;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Book endpoints. Each method packs its arguments with the inherited handleParams overloads, calls
 * the ApiUtil service and applies compose(), so the request runs on the io scheduler and results
 * arrive on the main thread. Nothing is sent until the caller subscribes, typically with a
 * BaseObserver. One instance is shared through the holder class.
 */
public class BookSubscribe extends BaseSubscribe {
    /**
     * 单例模式类
     */
    public static class SingletonHolder {
        /**
         * Created when SingletonHolder is first loaded, which the first newInstance call triggers.
         */
        public static BookSubscribe instance = new BookSubscribe();

        private SingletonHolder() {}
    }

    private BookSubscribe() {}

    /**
     * Returns the same shared instance on every call, despite its name.
     */
    public static BookSubscribe newInstance() {
        return BookSubscribe.SingletonHolder.instance;
    }

    /**
     *查询书籍分类
     */
    public Observable<HttpResult<List<BookType>>> BookQueryClass() {
        // An empty map gives {param: {}} with no page.
        LinkedHashMap<String, Object> param = new LinkedHashMap<>();
        return ApiUtil.getInstance()
                .getApiService()
                .BookQueryClass(handleParams(param))
                .compose(compose());
    }

    /**
     * 获取相关推荐
     */
    public Observable<HttpResult<List<BookBean>>> BookQueryRelation(int forumId) {
        LinkedHashMap<String, Object> param = new LinkedHashMap<>();
        param.put("goodsId", forumId);
        // The argument is sent under goodsId, with goodsType fixed at 7.
        param.put("goodsType", 7);
        return ApiUtil.getInstance()
                .getApiService()
                .BookQueryRelation(handleParams(param))
                .compose(compose());
    }

    /**
     * 添加(取消)收藏
     */
    public Observable<HttpResult> BookAddOrCancelCollect(int bookId) {
        LinkedHashMap<String, Object> param = new LinkedHashMap<>();
        param.put("bookId", bookId);
        return ApiUtil.getInstance()
                .getApiService()
                .BookAddOrCancelCollect(handleParams(param))
                .compose(compose());
    }

    /**
     * 书籍点赞评论
     */
    public Observable<HttpResult> BookAddCommentPraise(int commentId) {
        // The int boxes to Integer and takes the Object overload, so the body is {param:
        // commentId} rather than a map of named fields.
        return ApiUtil.getInstance()
                .getApiService()
                .BookAddCommentPraise(handleParams(commentId))
                .compose(compose());
    }

    /**
     * 添加评论
     */
    public Observable<HttpResult<CommentBean>> BookAddComment(int bookId, String content) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("bookId", bookId);
        // The content is sent under the key description.
        params.put("description", content);
        return ApiUtil.getInstance()
                .getApiService()
                .BookAddComment(handleParams(params))
                .compose(compose());
    }

    /**
     * 取消评论点赞
     */
    public Observable<HttpResult> BookCancelCommentPraise(int commentId) {
        return ApiUtil.getInstance()
                .getApiService()
                .BookCancelCommentPraise(handleParams(commentId))
                .compose(compose());
    }

    /**
     * 获取评论总数
     */
    public Observable<HttpResult<Integer>> BookGetCommentCount(int bookId) {
        // Same Object overload: {param: bookId}.
        return ApiUtil.getInstance()
                .getApiService()
                .BookGetCommentCount(handleParams(bookId))
                .compose(compose());
    }

    /**
     * 获取书籍详情
     */
    public Observable<HttpResult<BookBean>> BookGet(int bookId) {
        return ApiUtil.getInstance()
                .getApiService()
                .BookGet(handleParams(bookId))
                .compose(compose());
    }

    /**
     * 书籍评论列表
     *
     * @param bookId   书籍id
     * @param pageNo   页码
     * @param pageSize 每页数量
     */
    public Observable<HttpResult<List<CommentBean>>> BookQueryComments(int bookId, int pageNo, int pageSize) {
        // The three-argument overload always adds the page; for example, bookId 8, page 1, size 10
        // gives {param: 8, page: {1, 10}}.
        return ApiUtil.getInstance()
                .getApiService()
                .BookQueryComments(handleParams(bookId, pageNo, pageSize))
                .compose(compose());

    }

    /**
     * 查询书籍
     *
     * @param classId  书籍分类id
     * @param pageNo   页码
     * @param pageSize 每页数量
     */
    public Observable<HttpResult<List<BookBean>>> BookQuery(int classId, int pageNo, int pageSize) {
        LinkedHashMap<String, Object> param = new LinkedHashMap<>();
        param.put("classId", classId);
        // handleParams moves pageNo and pageSize out of param into page, so classId is the only
        // field left in param.
        param.put("pageNo", pageNo);
        param.put("pageSize", pageSize);
        return ApiUtil.getInstance()
                .getApiService()
                .BookQuery(handleParams(param))
                .compose(compose());
    }

    /**
     * 我的收藏
     *
     * @param pageNo   页码
     * @param pageSize 每页数量
     */
    public Observable<HttpResult<List<BookBean>>> BookQueryMyCollect(int pageNo, int pageSize) {
        // With pageNo 0 the page is dropped and only {param: {}} is sent.
        LinkedHashMap<String, Object> param = new LinkedHashMap<>();
        param.put("pageNo", pageNo);
        param.put("pageSize", pageSize);
        return ApiUtil.getInstance()
                .getApiService()
                .BookQueryMyCollect(handleParams(param))
                .compose(compose());
    }

}
