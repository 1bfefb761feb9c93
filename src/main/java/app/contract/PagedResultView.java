/*
 * Generic activity-bound callback that delivers one result of type T together with its Page.
 */
package app.contract;

import com.fenterex.app.librarycore.http.Page;

import com.trello.rxlifecycle3.android.ActivityEvent;
import downloadui.ViewContext;

public interface PagedResultView<T> extends ViewContext<ActivityEvent> {
    void showPagedResult(T pagedResult, Page page);
}
