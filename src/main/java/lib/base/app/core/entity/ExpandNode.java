package lib.base.app.core.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A node of a chapter list that opens onto the nodes below it: its title, the bean it stands for,
 * and its item type (10 for a first level unless set) and level.
 */
@SuppressWarnings("rawtypes")
public class ExpandNode extends AbstractExpandableItem implements MultiItemEntity {
    private Object data;
    private String title;
    private int itemType = 10;
    private int level = 10;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public int getLevel() {
        return level;
    }
}
