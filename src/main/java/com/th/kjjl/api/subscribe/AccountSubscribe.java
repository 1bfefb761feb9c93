/*
 * Account API calls, each built the same way: fetch the service from ApiUtil, wrap the arguments
 * with the inherited handleParams, call the matching endpoint and apply the inherited compose()
 * transformer to the Observable it returns. One shared instance is reached through newInstance.
 */
package com.th.kjjl.api.subscribe;

import com.quaberio.kjjl.api.subscribe.BaseSubscribe;
import com.th.kjjl.api.ApiUtil;
import com.th.kjjl.api.HttpResult;
import com.th.kjjl.ui.main.study.model.TodayLearnSummaryBean;
import com.th.kjjl.ui.order.model.AddressBean;

import java.util.LinkedHashMap;
import java.util.List;

import io.reactivex.Observable;

/**
 * Account requests: the day's study summary, logout and the delivery addresses.
 */
public class AccountSubscribe extends BaseSubscribe {

    /**
     * Returns the holder's static field; the holder class is loaded on its first use, so the
     * instance is created then rather than when AccountSubscribe itself loads.
     */
    public static AccountSubscribe newInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Private, so the only instance is the one the holder creates.
     */
    private AccountSubscribe() {
    }

    public static class SingletonHolder {
        public static AccountSubscribe instance = new AccountSubscribe();

        private SingletonHolder() {
        }
    }

    /**
     * Requests without arguments still pass an empty LinkedHashMap through handleParams, so
     * parameterless calls go through the same parameter handling as the others.
     */
    public Observable<HttpResult<TodayLearnSummaryBean>> AccountGetLearnSummary() {
        return ApiUtil.getInstance().getApiService()
                .AccountGetLearnSummary(handleParams(new LinkedHashMap<>()))
                .compose(compose());
    }

    public Observable<HttpResult> AccountLoginOut() {
        return ApiUtil.getInstance().getApiService()
                .AccountLoginOut(handleParams(new LinkedHashMap<>()))
                .compose(compose());
    }

    public Observable<HttpResult<List<AddressBean>>> AccountQueryAddress() {
        return ApiUtil.getInstance().getApiService()
                .AccountQueryAddress(handleParams(new LinkedHashMap<>()))
                .compose(compose());
    }

    /**
     * The whole address goes as the param; the server keeps it under its id.
     */
    public Observable<HttpResult<AddressBean>> AccountUpdateAddress(AddressBean addressBean) {
        return ApiUtil.getInstance().getApiService()
                .AccountUpdateAddress(handleParams(addressBean))
                .compose(compose());
    }

    public Observable<HttpResult<AddressBean>> AccountAddAddress(AddressBean addressBean) {
        return ApiUtil.getInstance().getApiService()
                .AccountAddAddress(handleParams(addressBean))
                .compose(compose());
    }

    /**
     * Only the id is sent, wrapped by handleParams in the same way as the address beans above; the
     * set-default call below does the same.
     */
    public Observable<HttpResult> AccountDeleteAddress(int addressId) {
        return ApiUtil.getInstance().getApiService()
                .AccountDeleteAddress(handleParams(addressId))
                .compose(compose());
    }

    public Observable<HttpResult> AccountSetDefaultAddress(int addressId) {
        return ApiUtil.getInstance().getApiService()
                .AccountSetDefaultAddress(handleParams(addressId))
                .compose(compose());
    }
}
