package com.pelveno.app.common.bean.event;

/**
 * An event of the EventBus shared by the app and the learning module: its code and up to three
 * values that go with it (obj first, then obj2, obj3).
 */
public class EventMsg {
    public MsgCode code;
    public Object obj;
    public Object obj2;
    public Object obj3;

    public EventMsg(MsgCode code) {
        this.code = code;
    }

    public EventMsg(MsgCode code, Object obj) {
        this.code = code;
        this.obj = obj;
    }

    public EventMsg(MsgCode code, Object obj, Object obj2) {
        this.code = code;
        this.obj = obj;
        this.obj2 = obj2;
    }

    public EventMsg(MsgCode code, Object obj, Object obj2, Object obj3) {
        this.code = code;
        this.obj = obj;
        this.obj2 = obj2;
        this.obj3 = obj3;
    }
}
