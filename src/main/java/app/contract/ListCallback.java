/*
 * Callback for a raw-typed list result, with separate error and finish hooks.
 */
package app.contract;

import java.util.ArrayList;

public interface ListCallback {
    void onListResult(ArrayList arrayList);

    void onError(Throwable throwable);

    void onFinish();
}
