package com.pelveno.app.common.bean.event;

/**
 * An event of the EventBus shared by the app and the learning module: its code and up to three
 * values that go with it (obj first, of type T, then obj2, obj3).
 */
public class EventMsg<T> {
    public MsgCode code;
    public T obj;
    public Object obj2;
    public Object obj3;

    public EventMsg(MsgCode code) {
        this.code = code;
    }

    public EventMsg(MsgCode code, T obj) {
        this.code = code;
        this.obj = obj;
    }

    public EventMsg(MsgCode code, T obj, Object obj2) {
        this.code = code;
        this.obj = obj;
        this.obj2 = obj2;
    }

    public EventMsg(MsgCode code, T obj, Object obj2, Object obj3) {
        this.code = code;
        this.obj = obj;
        this.obj2 = obj2;
        this.obj3 = obj3;
    }
}
