/*
 * Base callback with empty methods, so subclasses override only the list events they need.
 */
package app.callback;

import java.util.List;

public class SimpleListCallback<T> {
    public void onItems(List<T> items) {}
    public void onItem(T item) {}
    public void onItemsRange(List<T> items, int positionStart, boolean shouldScroll) {}
}
