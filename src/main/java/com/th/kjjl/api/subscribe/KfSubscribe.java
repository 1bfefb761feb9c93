/*
 * Wraps the customer-service endpoints: finding the assigned staff member, paging new messages,
 * and fetching fresh service configuration. Each method builds its parameters, passes them through
 * the inherited handleParams, calls ApiUtil's service and applies compose(). Nothing is sent until
 * the Observable is subscribed.
 */
package com.th.kjjl.api.subscribe;

import com.th.kjjl.api.ApiUtil;
import com.quaberio.kjjl.api.subscribe.BaseSubscribe;
import com.th.kjjl.api.HttpResult;
import com.th.kjjl.ui.main.message.bean.AssignStaff;
import com.th.kjjl.ui.main.message.bean.MessageInfo;
import com.pelveno.app.common.bean.UserBean;

import java.util.LinkedHashMap;
import java.util.List;

import io.reactivex.Observable;

public class KfSubscribe extends BaseSubscribe {

    private KfSubscribe() {
    }

    public static KfSubscribe newInstance() {
        return KfSubscribe.SingletonHolder.instance;
    }

    public static class SingletonHolder {
        public static KfSubscribe instance = new KfSubscribe();

        private SingletonHolder() {
        }
    }

    public Observable<HttpResult<AssignStaff>> GetAssignStaffId(int accountId) {
        // The account id is passed to handleParams as a bare int, not inside a map.
        return ApiUtil.getInstance().getApiService().GetAssignStaffId(handleParams(accountId))
                .compose(compose());
    }


    public Observable<HttpResult<List<MessageInfo>>> GetNewMessageList(int pageNo, int pageSize) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        // pageNo and pageSize are forwarded exactly as given, with no defaults or bounds checks.
        return ApiUtil.getInstance().getApiService().GetNewMessageList(handleParams(params))
                .compose(compose());
    }

    public Observable<HttpResult<UserBean.KeFuConfig>> refreshToken() {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        // An empty map is still passed, so handleParams receives a map with no entries rather than
        // null.
        return ApiUtil.getInstance().getApiService().refreshToken(handleParams(params))
                .compose(compose());
    }

}
