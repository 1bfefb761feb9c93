package app.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A group row of the app's expandable lists (a chapter, a stage, a question type, a day, a parent
 * subject): it wraps one bean, may carry its own title or date, and holds its child rows as sub
 * items, which the adapter shows or hides when the group expands or collapses. Groups are type 10
 * and level 10 unless the screen sets others (nested sections use 20). The screens read the
 * wrapped bean as getData or getPractice, and set a subject as setSubject; it is the same bean.
 */
public class ChapterItem<T> extends AbstractExpandableItem<MultiItemEntity> implements MultiItemEntity {

    private T data;

    private String title;

    private String date;

    private int itemType = 10;

    private int level = 10;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public T getPractice() {
        return data;
    }

    public void setPractice(T practice) {
        this.data = practice;
    }

    public void setSubject(T subject) {
        this.data = subject;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
