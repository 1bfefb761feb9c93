/*
 * Stand-in for OkGo 3.0.4 (com.lzy.net:okgo), which no registry serves:
 * a request's parameters (form fields and files).
 */
package com.lzy.okgo.model;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HttpParams implements Serializable {
    public LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();
    public LinkedHashMap<String, List<File>> fileParamsMap = new LinkedHashMap<>();

    public HttpParams() {
    }

    public HttpParams(String key, String value) {
        put(key, value);
    }

    public void put(HttpParams params) {
        if (params != null) {
            urlParamsMap.putAll(params.urlParamsMap);
            fileParamsMap.putAll(params.fileParamsMap);
        }
    }

    public void put(Map<String, String> params) {
        for (Map.Entry<String, String> entry : params.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    public void put(String key, String value) {
        putValue(key, value, true);
    }

    public void put(String key, String value, boolean isReplace) {
        putValue(key, value, isReplace);
    }

    public void put(String key, int value) {
        putValue(key, String.valueOf(value), true);
    }

    public void put(String key, long value) {
        putValue(key, String.valueOf(value), true);
    }

    public void put(String key, float value) {
        putValue(key, String.valueOf(value), true);
    }

    public void put(String key, double value) {
        putValue(key, String.valueOf(value), true);
    }

    public void put(String key, char value) {
        putValue(key, String.valueOf(value), true);
    }

    public void put(String key, boolean value) {
        putValue(key, String.valueOf(value), true);
    }

    public void put(String key, File file) {
        // Each call replaces the key's list with a single bare File and does no null check, unlike
        // OkGo, which wraps the file with its name and content type and appends it to any files
        // already under that key.
        List<File> files = new ArrayList<>();
        files.add(file);
        fileParamsMap.put(key, files);
    }

    private void putValue(String key, String value, boolean isReplace) {
        if (key == null || value == null) {
            return;
        }
        List<String> values = urlParamsMap.get(key);
        if (values == null || isReplace) {
            values = new ArrayList<>();
            urlParamsMap.put(key, values);
        }
        values.add(value);
    }

    public void remove(String key) {
        urlParamsMap.remove(key);
        fileParamsMap.remove(key);
    }

    public void clear() {
        urlParamsMap.clear();
        fileParamsMap.clear();
    }

    @Override
    public String toString() {
        return urlParamsMap.toString() + fileParamsMap.keySet();
    }
}
