/*
 * Process-wide event bus on an RxJava subject: post wraps a code and payload in a BusEvent, and
 * observe yields only payloads whose event code matches and whose type is the requested class.
 * Being a PublishSubject, it gives subscribers only events posted after they subscribe.
 */
package app.event;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class RxBus {

    /**
     * Volatile so the double-checked locking in getInstance sees a fully built instance.
     */
    public static volatile RxBus instance;
    /**
     * Serialized so post may be called from several threads.
     */
    public final Subject<Object> subject = PublishSubject.create().toSerialized();

    public static int defaultCode = 9;

    public static RxBus getInstance(){
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public static RxBus getDefault() {
        return getInstance();
    }

    /**
     * A null payload never matches, because isInstance(null) is false.
     */
    public static boolean isMatch(int code, Class clazz, BusEvent event) throws Exception{
        return event.getCode() == code && clazz.isInstance(event.getPayload());
    }

    public static Object extractPayload(BusEvent busEvent) throws Exception{
        return busEvent.getPayload();
    }

    public void post(int code, Object payload){
        subject.onNext(new BusEvent(code,payload));
    }

    public <T> Observable<T> observe(final int code, Class<T> aClass) {
        return subject.ofType(BusEvent.class)
                .filter(event -> isMatch(code,aClass,event))
                .map(RxBus::extractPayload)
                .cast(aClass);
    }

    public <T> Observable<T> toObservable(final int code, Class<T> aClass) {
        return observe(code, aClass);
    }
}
