package downloadui;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands objects too large or too rich for an Intent (question lists, coupons, order goods) from
 * one screen to the next, in memory, under a key ("key_data" mostly); the receiver reads and
 * removes them.
 */
public final class DataCache {
    private static final DataCache INSTANCE = new DataCache();

    private final Map<String, Object> values = new HashMap<>();

    private DataCache() {
    }

    public static DataCache getInstance() {
        return INSTANCE;
    }

    public synchronized void put(String key, Object value) {
        values.put(key, value);
    }

    public synchronized Object get(String key) {
        return values.get(key);
    }

    public synchronized Object remove(String key) {
        return values.remove(key);
    }
}
