/*
 * Holds the id and name of one sub-subject as plain strings, with no checks or derived values.
 */
package com.zx.zxjy.bean;

import java.io.Serializable;

/**
 * A sub-subject of an exam subject.
 */
public class ExamSubSubject implements Serializable {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
