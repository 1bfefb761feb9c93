/*
 * Task kinds, each tied to a fixed integer that getValue returns.
 */
package com.zx.zxjy.common;

/**
 * 任务类型
 */
public enum TaskType {
    SINGLE_TASK(1), GROUP_TASK(2);

    int value;

    TaskType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
