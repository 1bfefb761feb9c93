/*
 * Single no-argument callback signalling that some work has finished.
 */
package app.callback;

public interface OnCompleteListener {

    void onComplete();
}
