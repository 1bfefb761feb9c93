package com.quaberio.kjjl.api.subscribe;

import com.th.kjjl.api.ApiUtil;
import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.ui.qa.model.CircleBean;
import com.quaberio.kjjl.ui.qa.model.CircleMemberBean;
import com.quaberio.kjjl.ui.qa.model.CommentBean;
import com.quaberio.kjjl.ui.qa.model.PostBean;
import com.quaberio.kjjl.ui.qa.model.PostTypeBean;
import com.quaberio.kjjl.ui.qa.model.ReportTypeBean;

import io.reactivex.Observable;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Circle endpoints for posts, replies, likes, reports, membership and circle lists. Each method
 * fills a LinkedHashMap with the exact keys it sends, wraps it with handleParams (or passes a bare
 * id), calls the ApiUtil service and applies compose() for io-thread work with main-thread
 * results. Nothing is sent until the caller subscribes. The instance is shared through the holder
 * class, as in the other subscribe classes.
 */
public class CircleSubscribe extends BaseSubscribe {
    /**
     * 单例模式类
     */
    public static class SingletonHolder {
        /**
         * Created when SingletonHolder is first loaded, which the first newInstance call triggers.
         */
        public static CircleSubscribe instance = new CircleSubscribe();

        private SingletonHolder() {}
    }

    private CircleSubscribe() {}

    /**
     * Returns the same shared instance on every call.
     */
    public static CircleSubscribe newInstance() {
        return CircleSubscribe.SingletonHolder.instance;
    }

    /**
     * 通用-举报类型查询
     */
    public Observable<HttpResult<List<ReportTypeBean>>> CircleReportTypeQuery() {
        // No body is built; this endpoint takes no handleParams wrapping.
        return ApiUtil.getInstance()
                .getApiService()
                .CircleReportTypeQuery()
                .compose(compose());
    }

    /**
     * 圈子-添加举报
     *
     * @param postId 帖子id
     */
    public Observable<HttpResult> CircleReportAdd(int postId, int reporttypeId, String content) {
        LinkedHashMap<String, Object> param = new LinkedHashMap<>();
        param.put("postId", postId);
        // The reporttypeId argument goes out under the key reportTypeId.
        param.put("reportTypeId", reporttypeId);
        param.put("content", content);
        return ApiUtil.getInstance()
                .getApiService()
                .CircleReportAdd(handleParams(param))
                .compose(compose());
    }

    /**
     * 圈子-添加点赞
     */
    public Observable<HttpResult> CirclePraiseAdd(int type, int toId) {
        // The type and toId values are passed through unchanged.
        LinkedHashMap<String, Object> param = new LinkedHashMap<>();
        param.put("type", type);
        param.put("toId", toId);
        return ApiUtil.getInstance()
                .getApiService()
                .CirclePraiseAdd(handleParams(param))
                .compose(compose());
    }

    /**
     * 圈子-删除点赞
     */
    public Observable<HttpResult> CirclePraiseCancel(int type, int toId) {
        // Builds the same body as CirclePraiseAdd; only the endpoint differs.
        LinkedHashMap<String, Object> param = new LinkedHashMap<>();
        param.put("type", type);
        param.put("toId", toId);
        return ApiUtil.getInstance()
                .getApiService()
                .CirclePraiseCancel(handleParams(param))
                .compose(compose());
    }

    /**
     * 圈子-加入圈子
     *
     * @param circleinfoId 圈子id
     */
    public Observable<HttpResult> CircleJoinCircle(int circleinfoId) {
        LinkedHashMap<String, Object> param = new LinkedHashMap<>();
        // The id is sent as a string here (12 becomes "12"), while CircleQuitCircle sends the int.
        param.put("circleinfoId", circleinfoId + "");
        return ApiUtil.getInstance()
                .getApiService()
                .CircleJoinCircle(handleParams(param))
                .compose(compose());
    }

    /**
     * 通用-退出圈子
     *
     * @param circleinfoId 圈子id
     */
    public Observable<HttpResult> CircleQuitCircle(int circleinfoId) {
        LinkedHashMap<String, Object> param = new LinkedHashMap<>();
        // Keys are not normalized: this call, join and the member list use circleinfoId, while the
        // post calls use circleInfoId.
        param.put("circleinfoId", circleinfoId);
        return ApiUtil.getInstance()
                .getApiService()
                .CircleQuitCircle(handleParams(param))
                .compose(compose());
    }

    /**
     * 圈子-发布帖子
     */
    public Observable<HttpResult> CirclePostAdd(int circleInfoId, int typeId, String content, String imgStr) {
        LinkedHashMap<String, Object> param = new LinkedHashMap<>();
        // The key spelling here is circleInfoId.
        param.put("circleInfoId", circleInfoId);
        param.put("typeId", typeId);
        // The title is always sent empty; content and imgStr carry the post.
        param.put("title", "");
        param.put("content", content);
        param.put("imgStr", imgStr);
        return ApiUtil.getInstance()
                .getApiService()
                .CirclePostAdd(handleParams(param))
                .compose(compose());
    }

    /**
     * 圈子-发布帖子回复
     */
    public Observable<HttpResult> CirclePostReviewAdd(int postId, String content) {
        LinkedHashMap<String, Object> param = new LinkedHashMap<>();
        param.put("postId", postId);
        // The body is {param: {postId, content}} with no page.
        param.put("content", content);
        return ApiUtil.getInstance()
                .getApiService()
                .CirclePostReviewAdd(handleParams(param))
                .compose(compose());

    }

    /**
     * 圈子-获取帖子回复列表
     *
     * @param postId   帖子id
     * @param pageNo   页码
     * @param pageSize 每页数量
     */
    public Observable<HttpResult<List<CommentBean>>> CircleGetPostReplyList(int postId, int pageNo, int pageSize) {
        LinkedHashMap<String, Object> param = new LinkedHashMap<>();
        param.put("postId", postId);
        // handleParams moves pageNo and pageSize into page, so postId is the only field left in
        // param.
        param.put("pageNo", pageNo);
        param.put("pageSize", pageSize);
        return ApiUtil.getInstance()
                .getApiService()
                .CircleGetPostReplyList(handleParams(param))
                .compose(compose());
    }

    /**
     * 圈子-获取帖子详情
     *
     * @param postId 帖子id
     */
    public Observable<HttpResult<PostBean>> CircleGetPostDetail(int postId) {
        // A bare id through the Object overload: {param: postId}.
        return ApiUtil.getInstance()
                .getApiService()
                .CircleGetPostDetail(handleParams(postId))
                .compose(compose());
    }

    /**
     * 圈子-获取帖子
     *
     * @param circleInfoId  圈子id
     * @param postTypeId    贴子类型id
     * @param currAccountId 用户id
     * @param pageNo        页码
     * @param pageSize      每页数量
     */
    public Observable<HttpResult<List<PostBean>>> CircleGetPostList(int circleInfoId, int postTypeId, int currAccountId, int pageNo, int pageSize) {
        LinkedHashMap<String, Object> param = new LinkedHashMap<>();
        // Ids of 0 or less are left out rather than sent as 0. For example, (0, 2, 0, 1, 20) gives
        // {page: {1, 20}, param: {typeId: 2}}.
        if (circleInfoId > 0) {
            param.put("circleInfoId", circleInfoId);
        }
        if (postTypeId > 0) {
            param.put("typeId", postTypeId);
        }
        if (currAccountId > 0) {
            param.put("currAccountId", currAccountId);
        }
        // Paging is always put in the map, but handleParams emits a page only for a positive
        // pageNo.
        param.put("pageNo", pageNo);
        param.put("pageSize", pageSize);
        return ApiUtil.getInstance()
                .getApiService()
                .CircleGetPostList(handleParams(param))
                .compose(compose());

    }

    /**
     * 圈子-查询所有帖子类型
     */
    public Observable<HttpResult<List<PostTypeBean>>> CircleGetPostTypeList() {
        // No body is sent, as with the report type query.
        return ApiUtil.getInstance().getApiService()
                .CircleGetPostTypeList()
                .compose(compose());
    }

    /**
     * 圈子-查询用户已加入圈子列表
     */
    public Observable<HttpResult<List<CircleBean>>> CircleGetJoinCircleList() {
        LinkedHashMap<String, Object> param = new LinkedHashMap<>();
        // The joined, not-joined and all-circle queries share the CircleGetCircleList endpoint and
        // differ only in isJoin: true, false, or absent.
        param.put("isJoin", true);
        return ApiUtil.getInstance()
                .getApiService()
                .CircleGetCircleList(handleParams(param))
                .compose(compose());
    }

    /**
     * 圈子-查询用户未加入圈子列表
     */
    public Observable<HttpResult<List<CircleBean>>> CircleGetNoJoinCircleList() {
        LinkedHashMap<String, Object> param = new LinkedHashMap<>();
        // false asks for the circles the user has not joined.
        param.put("isJoin", false);
        return ApiUtil.getInstance()
                .getApiService()
                .CircleGetCircleList(handleParams(param))
                .compose(compose());
    }

    /**
     * 圈子-查询圈子成员列表
     */
    public Observable<HttpResult<List<CircleMemberBean>>> CircleGetMemberList(int circleinfoId, int pageNo, int pageSize) {
        LinkedHashMap<String, Object> param = new LinkedHashMap<>();
        // A pageNo of 0 drops the page from the body, since handleParams adds a page only for a
        // positive pageNo.
        param.put("circleinfoId", circleinfoId);
        param.put("pageNo", pageNo);
        param.put("pageSize", pageSize);
        return ApiUtil.getInstance()
                .getApiService()
                .CircleGetMemberList(handleParams(param))
                .compose(compose());
    }

    /**
     * 圈子-查询所有圈子
     */
    public Observable<HttpResult<List<CircleBean>>> CircleGetAllCircleList() {
        // An empty map without isJoin gives {param: {}}.
        LinkedHashMap<String, Object> param = new LinkedHashMap<>();
        return ApiUtil.getInstance()
                .getApiService()
                .CircleGetCircleList(handleParams(param))
                .compose(compose());
    }

    /**
     * 圈子-查询圈子详情
     *
     * @param circleId 圈子id
     */
    public Observable<HttpResult<CircleBean>> CircleGetCircleDetail(int circleId) {
        // A bare id: {param: circleId}.
        return ApiUtil.getInstance()
                .getApiService()
                .CircleGetCircleDetail(handleParams(circleId))
                .compose(compose());
    }
}
