/*
 * Holds a selectable option that is built in one of two ways: from an id, name and level, marked
 * type 0, or from an id, name and value, marked type 1. Any field a constructor does not set keeps
 * its default, so value is null or level is 0.
 */
package app.model;

public class Option {
    public int id;
    public String name;
    public int level;
    public String value;
    public int type;

    public Option(int id, String name, int level) {
        this.id = id;
        this.name = name;
        this.level = level;
        this.type = 0;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getLevel() {
        return level;
    }

    public String getValue() {
        return value;
    }

    public int getType() {
        return type;
    }

    public Option(int id, String name, String value) {
        this.id = id;
        this.name = name;
        this.value = value;
        this.type = 1;
    }
}
