/*
 * Bus message: an integer code that routes it, plus any payload object.
 */
package app.event;

public class BusEvent{
    public int code;
    public Object payload;

    public BusEvent(int code,Object payload){
        this.code = code;
        this.payload = payload;
    }

    public int getCode() {
        return code;
    }

    public Object getPayload() {
        return payload;
    }

    /**
     * Leaves code at 0 and payload null.
     */
    public BusEvent(){}
}
