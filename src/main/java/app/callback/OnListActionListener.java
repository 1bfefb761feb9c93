/*
 * Generic callbacks for an updated item at a position, a cleared list, or newly loaded items.
 */
package app.callback;

import java.util.List;

public interface OnListActionListener<T> {
    void onItemUpdated(T item, int position);
    void onClear();
    void onItemsLoaded(List<T> items);
}
