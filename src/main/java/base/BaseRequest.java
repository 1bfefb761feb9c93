package base;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;

import downloadui.ModelHost;
import io.reactivex.disposables.Disposable;

/**
 * Base of the request classes of app.api (the models of the app's presenters). Each request
 * serialises its SendBase to JSON, posts it through LearningApiService (ApiClient.getService()),
 * binds the call to the caller's lifecycle and hands the ApiResponse to the caller's ApiCallback,
 * which also handles the session-ended answer (errorCode -2).
 */
public abstract class BaseRequest implements ModelHost {

    /**
     * Binds an Rx subscription to the owner's lifecycle as ResponseCall.bindLifecycle binds a
     * call: it is disposed when the owner is destroyed, so its callbacks no longer run.
     */
    protected static void bindLifecycle(LifecycleOwner owner, Disposable disposable) {
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull androidx.lifecycle.LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.getLifecycle().removeObserver(this);
                    disposable.dispose();
                }
            }
        });
    }
}
