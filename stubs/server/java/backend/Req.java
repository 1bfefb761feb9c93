// Stand-in for the app's back ends (stubs/server): one request as a handler sees it.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The body the app sends is {"page":{"pageNo","pageSize"},"param":...}: param is an object of
 * values, or one bare value (an id, a phone number). Keys are looked up without regard to case,
 * since the callers spell the same key both ways (baseClassId, BaseClassID).
 */
final class Req {
    /** An uploaded file part of a multipart body. */
    static final class Part {
        final String field;
        final String fileName;
        final String contentType;
        final byte[] data;

        Part(String field, String fileName, String contentType, byte[] data) {
            this.field = field;
            this.fileName = fileName;
            this.contentType = contentType;
            this.data = data;
        }
    }

    final String path;
    /** The param as sent: a JSONObject, a JSONArray, a bare value, or null. */
    final Object param;
    final JSONObject values;
    final int pageNo;
    final int pageSize;
    final Map<String, String> query;
    final List<Part> files = new ArrayList<>();
    /** Scheme, host and port the client reached this server by, to build file URLs with. */
    String origin = "http://127.0.0.1";
    /** The user the access token names, or null. */
    JSONObject user;
    /** Set by {@link Base#page}: the paging reply. */
    JSONObject page;

    Req(String path, Object body, Map<String, String> query) {
        this.path = path;
        this.query = query == null ? new LinkedHashMap<>() : query;
        if (body instanceof String && ((String) body).trim().startsWith("{")) {
            // A body sent as a JSON string of the object (serialised twice) is read as the object.
            try {
                body = JSON.parseObject((String) body);
            } catch (RuntimeException e) {
                // plain text that happens to start with a brace
            }
        }
        Object prm = body;
        JSONObject pg = null;
        if (body instanceof JSONObject) {
            JSONObject b = (JSONObject) body;
            if (b.containsKey("param") || b.containsKey("page")) {
                prm = b.get("param");
                pg = b.getJSONObject("page");
            }
        }
        // A param sent as a JSON string of an object (a SendBase serialised twice) is read as that object.
        if (prm instanceof String && ((String) prm).trim().startsWith("{")) {
            try {
                prm = JSON.parseObject((String) prm);
            } catch (RuntimeException e) {
                // a plain string that happens to start with a brace
            }
        }
        this.param = prm;
        this.values = prm instanceof JSONObject ? (JSONObject) prm : new JSONObject();
        int no = 0;
        int size = 0;
        if (pg != null) {
            no = pg.getIntValue("pageNo");
            size = pg.getIntValue("pageSize");
        }
        if (no == 0 && values.containsKey("pageNo")) {
            no = integer("pageNo", 0);
            size = integer("pageSize", 10);
        }
        this.pageNo = no;
        this.pageSize = size > 0 ? size : 10;
    }

    /** The value of a key, found without regard to case; query parameters count as well. */
    Object get(String key) {
        if (values.containsKey(key)) {
            return values.get(key);
        }
        for (Map.Entry<String, Object> e : values.entrySet()) {
            if (e.getKey().equalsIgnoreCase(key)) {
                return e.getValue();
            }
        }
        for (Map.Entry<String, String> e : query.entrySet()) {
            if (e.getKey().equalsIgnoreCase(key)) {
                return e.getValue();
            }
        }
        return null;
    }

    boolean has(String key) {
        Object v = get(key);
        return v != null && !"".equals(v.toString());
    }

    /** Present, and not the 0 or -1 that the callers send for "any". */
    boolean given(String key) {
        String v = text(key);
        return v != null && !v.isEmpty() && !"0".equals(v) && !"-1".equals(v);
    }

    String text(String key) {
        Object v = get(key);
        return v == null ? null : v.toString();
    }

    String text(String key, String def) {
        String v = text(key);
        return v == null || v.isEmpty() ? def : v;
    }

    int integer(String key, int def) {
        Object v = get(key);
        if (v instanceof Number) {
            return ((Number) v).intValue();
        }
        if (v instanceof Boolean) {
            return (Boolean) v ? 1 : 0;
        }
        if (v != null) {
            try {
                return (int) Double.parseDouble(v.toString().trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }
        return def;
    }

    double decimal(String key, double def) {
        Object v = get(key);
        if (v instanceof Number) {
            return ((Number) v).doubleValue();
        }
        try {
            return v == null ? def : Double.parseDouble(v.toString().trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    boolean flag(String key) {
        Object v = get(key);
        if (v instanceof Boolean) {
            return (Boolean) v;
        }
        if (v instanceof Number) {
            return ((Number) v).intValue() != 0;
        }
        return v != null && ("true".equalsIgnoreCase(v.toString()) || "1".equals(v.toString()));
    }

    JSONArray arr(String key) {
        Object v = get(key);
        if (v instanceof JSONArray) {
            return (JSONArray) v;
        }
        if (v instanceof String && ((String) v).trim().startsWith("[")) {
            return JSON.parseArray((String) v);
        }
        return new JSONArray();
    }

    JSONObject obj(String key) {
        Object v = get(key);
        if (v instanceof JSONObject) {
            return (JSONObject) v;
        }
        if (v instanceof String && ((String) v).trim().startsWith("{")) {
            return JSON.parseObject((String) v);
        }
        return null;
    }

    /**
     * The one value the call is about: the bare param when it is not an object, else the first
     * of the keys given that is present.
     */
    String one(String... keys) {
        if (param != null && !(param instanceof JSONObject) && !(param instanceof JSONArray)) {
            return param.toString();
        }
        for (String k : keys) {
            if (has(k)) {
                return text(k);
            }
        }
        return null;
    }

    int oneInt(String... keys) {
        String v = one(keys);
        try {
            return v == null ? 0 : (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The signed-in user, or the error that sends the app to its login screen. */
    JSONObject me() {
        if (user == null) {
            throw new ApiError(ApiError.NO_LOGIN, "无登录信息或登录已失效.");
        }
        return user;
    }

    int myId() {
        return user == null ? 0 : user.getIntValue("id");
    }
}
