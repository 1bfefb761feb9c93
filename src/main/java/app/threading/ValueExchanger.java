/*
 * An Exchanger that never blocks: both exchange methods ignore their arguments, return the value
 * last set and then clear it. So setValue("a") followed by two exchanges returns "a" and then
 * null.
 */
package app.threading;

import java.util.concurrent.Exchanger;
import java.util.concurrent.TimeUnit;

public class ValueExchanger<V> extends Exchanger<V> {
    public V value;

    public void setValue(V value) {
        this.value = value;
    }

    @Override
    public V exchange(V x, long timeout, TimeUnit unit) {
        return exchange(this.value);
    }

    @Override
    public V exchange(V x) {
        try{
            return this.value;
        } finally {
            this.value = null;
        }
    }
}
