package common;

/**
 * An EventBus event that carries a value of type T (the question details screen subscribes to
 * the user's events).
 */
public class MessageEvent<T> {
}
