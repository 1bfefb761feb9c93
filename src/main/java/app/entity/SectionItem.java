package app.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * A row of a sectioned list: a header with its title, or an item carrying t.
 */
public class SectionItem<T> extends SectionEntity<T> {

    public SectionItem(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public SectionItem(T t) {
        super(t);
    }
}
