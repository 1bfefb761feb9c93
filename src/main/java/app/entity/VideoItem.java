package app.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A leaf row of the app's multi-type and expandable lists: it wraps one bean (a lesson, a live
 * session, a chat message, a function of the Mine grid, ...) and carries the row type that the
 * list's adapter picks the layout by. Rows are type 20 unless the screen sets another type.
 * The screens read the wrapped bean under several names (getData, getInfo, getVideo, getValue,
 * getContent, getPractice); they all return the same bean.
 */
public class VideoItem<T> implements MultiItemEntity {

    private T data;

    private int itemType = 20;

    private boolean selected;

    public VideoItem(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public T getInfo() {
        return data;
    }

    public T getVideo() {
        return data;
    }

    public T getValue() {
        return data;
    }

    public T getContent() {
        return data;
    }

    public T getPractice() {
        return data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Same as setItemType.
     */
    public void setType(int type) {
        this.itemType = type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
