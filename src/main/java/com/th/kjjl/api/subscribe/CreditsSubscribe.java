/*
 * Wraps the points-store requests of the app's API service, such as categories, items, collecting,
 * daily sign-in, the points log and redeeming. Each method gathers its arguments, hands them to
 * the inherited handleParams, calls the matching method on ApiUtil.getInstance().getApiService(),
 * and applies compose() to the Observable it gets back. newInstance returns the single shared
 * instance, and the class declares no fields, so its calls need no set order.
 */
package com.th.kjjl.api.subscribe;

import com.th.kjjl.api.ApiUtil;
import com.th.kjjl.api.HttpResult;
import com.th.kjjl.ui.common.model.CategoryBean;
import com.th.kjjl.ui.common.model.CourseBean;
import com.th.kjjl.ui.common.model.CourseDetailBean;
import com.th.kjjl.ui.main.mine.model.SignInfoBean;
import com.th.kjjl.ui.shop.model.IntegralBean;
import com.quaberio.kjjl.ui.shop.model.IntegralExchangeBean;
import com.quaberio.kjjl.api.subscribe.BaseSubscribe;

import java.util.LinkedHashMap;
import java.util.List;

import io.reactivex.Observable;

public class CreditsSubscribe extends BaseSubscribe {

    /**
     * Returns the same holder-held instance on every call; it is built when SingletonHolder is
     * first used.
     */
    public static CreditsSubscribe newInstance() {
        return CreditsSubscribe.SingletonHolder.instance;
    }

    public static class SingletonHolder {
        public static CreditsSubscribe instance = new CreditsSubscribe();

        private SingletonHolder() {
        }
    }
    private CreditsSubscribe() {
    }

    /**
     * 积分 - 一级分类
     */
    public Observable<HttpResult<List<CategoryBean>>> CreditsQueryTopClass() {
        // Sends an empty map, whereas CreditsGetSignInfoData and CreditsAddSign pass null to
        // handleParams.
        LinkedHashMap params = new LinkedHashMap<>();
        return ApiUtil.getInstance().getApiService().CreditsQueryTopClass(handleParams(params))
                .compose(compose());
    }

    /**
     * @param courseClassId	分类编号
     */
    public Observable<HttpResult<List<CourseBean>>> CreditsQuery(int courseClassId, int pageNo,
                                                                   int pageSize) {
        LinkedHashMap params = new LinkedHashMap<>();
        params.put("courseClassId", courseClassId);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        return ApiUtil.getInstance().getApiService().CreditsQuery(handleParams(params))
                .compose(compose());
    }

    /**
     * @param id	课程Id
     */
    public Observable<HttpResult<CourseDetailBean>> CreditsGet(int id) {
        // The course id goes to handleParams bare; CreditsGetCommentCount and the two collect
        // methods below do the same.
        return ApiUtil.getInstance().getApiService().CreditsGet(handleParams(id))
                .compose(compose());
    }

    /**
     * @param id	课程Id
     */
    public Observable<HttpResult<Integer>> CreditsGetCommentCount(int id) {
        return ApiUtil.getInstance().getApiService().CreditsGetCommentCount(handleParams(id))
                .compose(compose());
    }

    /**
     * @param id	课程Id
     */
    public Observable<HttpResult> CreditsCancelCollect(int id) {
        // Cancel and add collect differ only in the service method they call.
        return ApiUtil.getInstance().getApiService().CreditsCancelCollect(handleParams(id))
                .compose(compose());
    }

    /**
     * @param id	课程Id
     */
    public Observable<HttpResult> CreditsAddCollect(int id) {
        return ApiUtil.getInstance().getApiService().CreditsAddCollect(handleParams(id))
                .compose(compose());
    }

    /**
     * Passes null in place of a parameter map, as CreditsAddSign does.
     */
    public Observable<HttpResult<SignInfoBean>> CreditsGetSignInfoData() {
        return ApiUtil.getInstance().getApiService().CreditsGetSignInfoData(handleParams(null))
                .compose(compose());
    }

    public Observable<HttpResult<Integer>> CreditsAddSign() {
        return ApiUtil.getInstance().getApiService().CreditsAddSign(handleParams(null))
                .compose(compose());
    }

    /**
     *
     * @param inOut	收支类型，不大于0时不传
     */
    public Observable<HttpResult<List<IntegralBean>>> CreditsQueryCreditsLog(int inOut, int pageNo,
                                                                   int pageSize) {
        // inOut is dropped when 0 or below. Example: (0, 1, 20) sends only pageNo=1 and
        // pageSize=20, while (2, 1, 20) sends inOut=2 first.
        LinkedHashMap params = new LinkedHashMap<>();
        if(inOut>0) {
            params.put("inOut", inOut);
        }
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        return ApiUtil.getInstance().getApiService().CreditsQueryCreditsLog(handleParams(params))
                .compose(compose());
    }

    /**
     *
     * @param typeId	兑换产品Id
     * @param count	产品数量
     */
    public Observable<HttpResult<IntegralExchangeBean>> CreditsSubmitCredits(int typeId, int goodstype, int count) {
        // Parameter names differ from the keys sent: typeId goes under id, goodstype under
        // goodsType and count under goodsCount. All three are always put in, with no check on
        // count.
        LinkedHashMap params = new LinkedHashMap<>();
        params.put("id", typeId);
        params.put("goodsType", goodstype);
        params.put("goodsCount", count);
        return ApiUtil.getInstance().getApiService().CreditsSubmitCredits(handleParams(params))
                .compose(compose());
    }
}
