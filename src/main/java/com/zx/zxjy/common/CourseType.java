/*
 * Course kinds, each tied to a fixed integer that getValue returns.
 */
package com.zx.zxjy.common;

/**
 * 课程类型
 */
public enum CourseType {
    EXAM(2), PRACTICE(4), VIDEO(8), LIVE(9), IMAGE_TEXT(16);
    int value;

    CourseType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
