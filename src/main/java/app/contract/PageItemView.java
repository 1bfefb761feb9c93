/*
 * Generic fragment-bound view contract that takes items of any type T together with a Page.
 */
package app.contract;

import com.trello.rxlifecycle3.android.FragmentEvent;
import com.fenterex.app.librarycore.http.Page;
import downloadui.ViewContext;

public interface PageItemView<T> extends ViewContext<FragmentEvent> {
    void showItems(T items, Page page);
}
