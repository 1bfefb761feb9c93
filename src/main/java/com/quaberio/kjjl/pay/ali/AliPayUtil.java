/*
 * Runs an Alipay payment for a signed order string and broadcasts the raw result over EventBus.
 * pay wraps the blocking PayTask call in an Observable and applies the shared transformer from
 * BaseSubscribe. It then posts an EventPayResult carrying the code 2 and the result text.
 */
package com.quaberio.kjjl.pay.ali;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import com.alipay.sdk.app.PayTask;
import com.pelveno.app.common.bean.event.EventPayResult;
import com.quaberio.kjjl.api.subscribe.BaseSubscribe;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import org.greenrobot.eventbus.EventBus;

public class AliPayUtil {
    public Context context;

    public AliPayUtil(Context context) {
        this.context = context;
    }

    private void doPay(final String orderInfo, ObservableEmitter<String> emitter) throws Exception {
        // PayTask needs an Activity, so the context given to the constructor must be one or this
        // cast throws.
        PayTask alipay = new PayTask((Activity)context);
        String result = alipay.pay(orderInfo, true);
        emitter.onNext(result);
    }

    @SuppressLint("CheckResult")
    public void pay(final String orderInfo){
        Observable.create((ObservableEmitter<String> emitter) -> doPay(orderInfo,emitter))
                .compose(BaseSubscribe.compose())
                .subscribe((String result) -> {
                    EventBus.getDefault().post(new EventPayResult(2,result));
                });
    }

}
