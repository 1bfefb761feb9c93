/*
 * Wraps the live-class endpoints: listing current and past open classes, day schedules for bought
 * courses, status checks, logging, blocking users and managing live subscriptions. Each method
 * either builds an ordered parameter map or passes a single int id through the inherited
 * handleParams. It then calls ApiUtil's service and applies compose(). The methods keep no state
 * between calls.
 */
package com.th.kjjl.api.subscribe;

import com.th.kjjl.api.ApiUtil;
import com.quaberio.kjjl.api.subscribe.BaseSubscribe;
import com.th.kjjl.api.HttpResult;
import com.th.kjjl.ui.common.model.CourseBean;
import com.th.kjjl.ui.common.model.VideoBean;
import com.th.kjjl.ui.video.model.LiveConfigBean;

import java.util.LinkedHashMap;
import java.util.List;

import io.reactivex.Observable;

public class LiveSubscribe extends BaseSubscribe {

    private LiveSubscribe() {
    }

    public static LiveSubscribe newInstance() {
        return SingletonHolder.instance;
    }

    public static class SingletonHolder {
        public static LiveSubscribe instance = new LiveSubscribe();

        private SingletonHolder() {
        }
    }


    public Observable<HttpResult<List<VideoBean>>> LiveQueryLiveInfoBase(String parentId, int pageSize, int pageIndex) {
        // parentId is sent under the key baseClassId.
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("baseClassId", parentId);
        // Sent as the integer 1, not a boolean, and fixed for this method.
        params.put("isOpenClass", 1);//是否公开课
        params.put("pageNo", pageSize);//当前页
        params.put("pageSize", pageIndex);//每页显示数
        return ApiUtil.getInstance().getApiService().LiveQueryLiveInfo(handleParams(params))
                .compose(compose());
    }


    /**
     * Uses the same parameter layout as the current-class query but calls the past-class endpoint
     * and returns CourseBean items.
     */
    public Observable<HttpResult<List<CourseBean>>> LiveQueryLivePastBase(String parentId, int pageSize, int pageIndex) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("baseClassId", parentId);
        params.put("isOpenClass", 1);//是否公开课
        params.put("pageNo", pageSize);//当前页
        params.put("pageSize", pageIndex);//每页显示数
        return ApiUtil.getInstance().getApiService().LiveQueryPast(handleParams(params))
                .compose(compose());
    }


    public Observable<HttpResult<List<VideoBean>>> QueryMyBuyLiveListByDay(int ComboCourseId, String date) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        // A ComboCourseId of 0 or less leaves the key out, so the query is not limited to one
        // combo course. For example, 0 sends only LiveDate.
        if (ComboCourseId > 0) {
            params.put("ComboCourseId", ComboCourseId);
        }
        // date is sent as the caller formats it. No parsing or formatting happens here.
        params.put("LiveDate", date);
        return ApiUtil.getInstance().getApiService().QueryMyBuyLiveListByDay(handleParams(params))
                .compose(compose());
    }


    public Observable<HttpResult<Boolean>> LiveQueryLiveStatus(int liveInfoId) {
        // The id is passed as a bare int. The response is a single Boolean status.
        return ApiUtil.getInstance().getApiService().LiveQueryLiveStatus(handleParams(liveInfoId))
                .compose(compose());
    }

    public Observable<HttpResult<LiveConfigBean>> AddWindmillLog(int liveInfoId) {
        // Passes the live id alone and returns a LiveConfigBean parsed from the response.
        return ApiUtil.getInstance().getApiService().AddWindmillLog(handleParams(liveInfoId))
                .compose(compose());
    }


    public Observable<HttpResult<Boolean>> LiveBlockUser(int liveInfoId, String accountId) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("liveInfoId", liveInfoId);
        // accountId is a String here, while other ids in this class are ints.
        params.put("accountId", accountId);
        return ApiUtil.getInstance().getApiService().LiveBlockUser(handleParams(params))
                .compose(compose());
    }


    public Observable<HttpResult<List<VideoBean>>> LiveQuerySubscribe(int pageNo, int pageSize) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        return ApiUtil.getInstance().getApiService().LiveQuerySubscribe(handleParams(params))
                .compose(compose());
    }

    public Observable<HttpResult> LiveAddSubscribe(int liveInfoId) {
        // The subscription is added by live id.
        return ApiUtil.getInstance().getApiService().LiveAddSubscribe(handleParams(liveInfoId))
                .compose(compose());
    }

    /**
     * Cancels by the subscription record's id. This is a different value from the live id used by
     * LiveCancelSubscribeByLiveId.
     */
    public Observable<HttpResult> LiveCancelSubscribe(int id) {
        return ApiUtil.getInstance().getApiService().LiveCancelSubscribe(handleParams(id))
                .compose(compose());
    }

    /**
     * Cancels by live id, for callers that do not hold the subscription record's id.
     */
    public Observable<HttpResult> LiveCancelSubscribeByLiveId(int liveInfoId) {
        return ApiUtil.getInstance().getApiService().LiveCancelSubscribeByLiveId(handleParams(liveInfoId))
                .compose(compose());
    }

}
