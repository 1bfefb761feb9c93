package app.contract;

import app.lifecycle.FragmentLifecycleState;
import com.fenterex.app.librarycore.http.Page;
import downloadui.ViewContext;

/**
 * Generic paged view: T is the item payload, always delivered together with its Page.
 */
public interface PageItemView<T> extends ViewContext<FragmentLifecycleState> {
    void showItems(T items, Page page);
}
