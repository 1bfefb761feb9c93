/*
 * Starts an Alipay payment and broadcasts its raw result. pay runs PayTask inside an Observable
 * and passes it through BaseSubscribe.compose(). It then posts an EventPayResult with type 2 and
 * the SDK's result string on the default EventBus, so callers learn the outcome by subscribing to
 * that event, not from a return value.
 */
package com.th.kjjl.pay.ali;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import com.alipay.sdk.app.PayTask;
import com.quaberio.kjjl.api.subscribe.BaseSubscribe;
import com.pelveno.app.common.bean.event.EventPayResult;

import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;

public class AliPayUtil {
    Context context;

    public AliPayUtil(Context context) {
        this.context = context;
    }

    @SuppressLint("CheckResult")
    public void pay(String orderInfo){
        Observable.<String>create(emitter -> {
            // The context given to the constructor must be an Activity, or this cast throws inside
            // the emitter.
            PayTask alipay = new PayTask((Activity) context);
            String result = alipay.pay(orderInfo, true);
            emitter.onNext(result);
        })
                .compose(BaseSubscribe.compose())
                .subscribe(result->EventBus.getDefault().post(new EventPayResult(2,result)));
    }
}
