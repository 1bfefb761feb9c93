// Stand-in for the app's back ends (stubs/server): the data, kept in one JSON file.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Tables of JSON rows, by name. Loaded from the data file, or from the seed when there is no
 * data file yet; saved back to the data file after every request that changed something.
 */
final class Store {
    private final JSONObject tables;
    private final Path file;
    private boolean dirty;

    private Store(JSONObject tables, Path file) {
        this.tables = tables;
        this.file = file;
    }

    /** The data file when it exists, else the seed; file null keeps everything in memory. */
    static Store open(Path file, Path seed) throws IOException {
        String text;
        if (file != null && Files.exists(file)) {
            text = Files.readString(file, StandardCharsets.UTF_8);
        } else if (seed != null && Files.exists(seed)) {
            text = Files.readString(seed, StandardCharsets.UTF_8);
        } else {
            throw new IOException("no data file, and no seed at " + seed);
        }
        JSONObject tables = JSON.parseObject(text, Feature.OrderedField);
        if (file == null || !Files.exists(file)) {
            resolveDays(tables, LocalDate.now());
        }
        Store store = new Store(tables, file);
        if (file != null && !Files.exists(file)) {
            store.dirty = true;
            store.saveIfChanged();
        }
        return store;
    }

    private static final Pattern DAY = Pattern.compile("@day([+-]\\d+)?( \\d{2}:\\d{2}(:\\d{2})?)?");
    private static final Pattern YEAR = Pattern.compile("@year([+-]\\d+)?");

    /**
     * The seed writes dates relative to the day it is loaded ("@day+2 19:00" is two days on, at
     * 19:00), so that its live classes, daily exercises and coupons are current whenever it starts;
     * "@year" is the load day's year, as a number ("@year-1" the year before).
     */
    static void resolveDays(Object node, LocalDate today) {
        if (node instanceof JSONObject) {
            JSONObject o = (JSONObject) node;
            for (String k : new ArrayList<>(o.keySet())) {
                Object v = o.get(k);
                if (v instanceof String) {
                    o.put(k, resolveDay((String) v, today));
                } else {
                    resolveDays(v, today);
                }
            }
        } else if (node instanceof JSONArray) {
            JSONArray a = (JSONArray) node;
            for (int i = 0; i < a.size(); i++) {
                Object v = a.get(i);
                if (v instanceof String) {
                    a.set(i, resolveDay((String) v, today));
                } else {
                    resolveDays(v, today);
                }
            }
        }
    }

    static Object resolveDay(String v, LocalDate today) {
        Matcher y = YEAR.matcher(v);
        if (y.matches()) {
            return today.getYear() + (y.group(1) == null ? 0 : Integer.parseInt(y.group(1).replace("+", "")));
        }
        Matcher m = DAY.matcher(v);
        if (!m.matches()) {
            return v;
        }
        LocalDate d = today.plusDays(m.group(1) == null ? 0 : Integer.parseInt(m.group(1).replace("+", "")));
        if (m.group(2) == null) {
            return d.toString();
        }
        String t = m.group(2).trim();
        return d + " " + (t.length() == 5 ? t + ":00" : t);
    }

    /** Rows of a table; an unknown table is created empty. */
    List<JSONObject> table(String name) {
        JSONArray a = tables.getJSONArray(name);
        if (a == null) {
            a = new JSONArray();
            tables.put(name, a);
        }
        List<JSONObject> rows = new ArrayList<>(a.size());
        for (Object o : a) {
            rows.add((JSONObject) o);
        }
        return rows;
    }

    List<JSONObject> where(String name, Predicate<JSONObject> test) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : table(name)) {
            if (test.test(row)) {
                out.add(row);
            }
        }
        return out;
    }

    JSONObject first(String name, Predicate<JSONObject> test) {
        for (JSONObject row : table(name)) {
            if (test.test(row)) {
                return row;
            }
        }
        return null;
    }

    /** The row whose id, read as text, is the id given. */
    JSONObject byId(String name, Object id) {
        if (id == null) {
            return null;
        }
        String key = idText(id);
        return first(name, r -> key.equals(idText(r.get("id"))));
    }

    static String idText(Object id) {
        if (id instanceof Number) {
            double d = ((Number) id).doubleValue();
            if (d == Math.rint(d)) {
                return Long.toString((long) d);
            }
        }
        return String.valueOf(id);
    }

    /** One more than the highest numeric id of the table. */
    int nextId(String name) {
        int max = 0;
        for (JSONObject r : table(name)) {
            Object id = r.get("id");
            if (id instanceof Number) {
                max = Math.max(max, ((Number) id).intValue());
            }
        }
        return max + 1;
    }

    /** Adds a row; a row without an id gets the next one. */
    JSONObject insert(String name, JSONObject row) {
        if (!row.containsKey("id")) {
            row.put("id", nextId(name));
        }
        table(name);
        tables.getJSONArray(name).add(row);
        dirty = true;
        return row;
    }

    int delete(String name, Predicate<JSONObject> test) {
        table(name);
        JSONArray a = tables.getJSONArray(name);
        int before = a.size();
        a.removeIf(o -> test.test((JSONObject) o));
        if (a.size() != before) {
            dirty = true;
        }
        return before - a.size();
    }

    /** Marks the data changed after a row was edited in place. */
    void changed() {
        dirty = true;
    }

    /** A setting of the "settings" table (one object of named values). */
    Object setting(String key) {
        JSONObject settings = tables.getJSONObject("settings");
        return settings == null ? null : settings.get(key);
    }

    void saveIfChanged() throws IOException {
        if (!dirty || file == null) {
            return;
        }
        Path dir = file.toAbsolutePath().getParent();
        if (dir != null) {
            Files.createDirectories(dir);
        }
        Path tmp = file.resolveSibling(file.getFileName() + ".tmp");
        Files.writeString(tmp, JSON.toJSONString(tables, SerializerFeature.PrettyFormat,
                SerializerFeature.DisableCircularReferenceDetect), StandardCharsets.UTF_8);
        Files.move(tmp, file, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        dirty = false;
    }

    Map<String, Object> raw() {
        return tables;
    }
}
