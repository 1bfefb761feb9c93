// Stand-in for the app's back ends (stubs/server): the table of paths and their handlers.
package backend;

import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/** Paths are "Controller/Action", matched without regard to case (kefu/RefreshToken, Kefu/...). */
final class Routes {
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private final Map<String, Handler> map = new TreeMap<>();

    void on(String path, Handler h) {
        map.put(path.toLowerCase(Locale.ROOT), h);
    }

    /** Several paths, one handler. */
    void on(String[] paths, Handler h) {
        for (String p : paths) {
            on(p, h);
        }
    }

    /** Another name for a path already served. */
    void alias(String path, String servedPath) {
        Handler h = find(servedPath);
        if (h == null) {
            throw new IllegalStateException("no path " + servedPath);
        }
        on(path, h);
    }

    Handler find(String path) {
        return map.get(path.toLowerCase(Locale.ROOT));
    }

    int size() {
        return map.size();
    }

    Iterable<String> paths() {
        return map.keySet();
    }
}
