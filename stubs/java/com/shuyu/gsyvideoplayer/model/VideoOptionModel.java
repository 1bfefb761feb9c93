/*
 * Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java), which no registry serves:
 * one player option (category, name, int or string value).
 */
package com.shuyu.gsyvideoplayer.model;

public class VideoOptionModel {
    public static final int VALUE_TYPE_INT = 0;
    public static final int VALUE_TYPE_STRING = 1;

    int category;
    String name;
    int valueInt;
    String valueString;
    int valueType;

    public VideoOptionModel(int category, String name, int valueInt) {
        this.category = category;
        this.name = name;
        this.valueInt = valueInt;
        this.valueType = VALUE_TYPE_INT;
    }

    public VideoOptionModel(int category, String name, String valueString) {
        this.category = category;
        this.name = name;
        this.valueString = valueString;
        this.valueType = VALUE_TYPE_STRING;
    }

    public int getCategory() {
        return category;
    }

    public String getName() {
        return name;
    }
}
