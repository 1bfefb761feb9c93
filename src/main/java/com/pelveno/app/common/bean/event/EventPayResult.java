package com.pelveno.app.common.bean.event;

/**
 * What a payment SDK answered, posted on the EventBus: type 1 WeChat with its errCode, type 2
 * Alipay with its result text.
 */
public class EventPayResult {
    public final int type;
    public final Object result;

    public EventPayResult(int type, Object result) {
        this.type = type;
        this.result = result;
    }
}
