package downloadui;

import android.content.Context;

import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.trello.rxlifecycle3.LifecycleProvider;

/**
 * The view side of the app's MVP screens, implemented by ActivityBase and BaseFragment2: the
 * lifecycle the presenter's requests are bound to (E is the screen's lifecycle event type,
 * ActivityEvent for activities, FragmentEvent for fragments), the host context, the
 * loading indicator that ApiCallback drives, and the error and message display.
 */
public interface ViewContext<E> extends LifecycleProvider<E> {

    /**
     * The lifecycle the presenter binds its requests to: the screen itself.
     */
    LifecycleOwner getRequestOwner();

    default LifecycleOwner getRequestTag() {
        return getRequestOwner();
    }

    default LifecycleOwner getRequestContext() {
        return getRequestOwner();
    }

    default LifecycleOwner getModelHost() {
        return getRequestOwner();
    }

    Context getContext();

    default Context getHostContext() {
        return getContext();
    }

    void showLoading();

    void dismissLoading();

    void showError(Throwable e);

    void showMessage(String message);

    void showToast(String message);
}
