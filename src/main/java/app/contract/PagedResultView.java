package app.contract;

import com.fenterex.app.librarycore.http.Page;

import app.lifecycle.LifecycleState;
import downloadui.ViewContext;

/**
 * Generic paged view; every result is paired with a Page.
 */
public interface PagedResultView<T> extends ViewContext<LifecycleState> {
    void showPagedResult(T pagedResult, Page page);
}
