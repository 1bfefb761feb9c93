package lib.base.app.core.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * The last level of a chapter list: the bean it stands for and its item type.
 */
public class LeafNode implements MultiItemEntity {
    private final Object data;
    private int type;

    public LeafNode(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
