package com.th.kjjl.api.net;

import com.google.gson.Gson;

import java.util.List;

/**
 * JSON to and from objects, with the same Gson setup as the module's requests.
 */
public class JsonUtils {
    private static final Gson GSON = new Gson();

    public static <T> T toObject(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static String toJsonFromObject(Object object) {
        return GSON.toJson(object);
    }

    public static String toJsonFromList(List<?> list) {
        return GSON.toJson(list);
    }
}
