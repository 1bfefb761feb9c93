/*
 * Callback telling its receiver whether a touch landed on a span.
 */
package app.widget;

public interface TouchSpanCallback {
    void setTouchSpanHit(boolean touchSpanHit);
}
