// Stand-in for the app's back ends (stubs/server): the customer-service chat hub (ASP.NET Core
// SignalR, JSON protocol) at {origin}/kefu/ws, over the long-polling transport (the JDK server has
// no websockets). A client signs in with the ws token of kefu/RefreshToken; no agent is online,
// so no message arrives: the hub answers the handshake and keeps the connection alive with pings.
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

final class KefuHub {
    /** Ends every SignalR JSON message. */
    private static final String SEP = "\u001e";
    private static final String PING = "{\"type\":6}" + SEP;
    /** A poll is held this long when nothing is to be sent (the client gives up after 30 s of silence). */
    private static final long HOLD_MS = 10_000;

    private final Store store;
    /** The open connections, by connection token. */
    private final Map<String, Conn> connections = new ConcurrentHashMap<>();

    private static final class Conn {
        /** Messages waiting for the next poll. */
        final BlockingQueue<String> queue = new LinkedBlockingQueue<>();
        boolean started;
        volatile boolean handshaken;
    }

    KefuHub(Store store) {
        this.store = store;
    }

    static boolean handles(String path) {
        return path.contains("/kefu/ws");
    }

    void serve(HttpExchange ex, String path, Map<String, String> query) throws IOException {
        String method = ex.getRequestMethod();
        if (path.endsWith("/negotiate")) {
            ex.getRequestBody().readAllBytes();
            if (!signedIn(query.get("access_token"))) {
                Server.log("POST kefu/ws/negotiate -> 401");
                reply(ex, 401, "");
                return;
            }
            String id = AccountApi.token();
            connections.put(id, new Conn());
            Server.log("POST kefu/ws/negotiate -> ok");
            reply(ex, 200, "{\"negotiateVersion\":1,\"connectionId\":\"" + id + "\",\"connectionToken\":\"" + id
                    + "\",\"availableTransports\":[{\"transport\":\"LongPolling\",\"transferFormats\":[\"Text\"]}]}");
            return;
        }
        String id = String.valueOf(query.get("id"));
        Conn c = connections.get(id);
        if (c == null) {
            reply(ex, 404, "");
            return;
        }
        if ("POST".equals(method)) {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (!c.handshaken && body.contains("\"protocol\"")) {
                // the handshake: the JSON protocol is the one spoken here
                c.handshaken = true;
                c.queue.add("{}" + SEP);
            }
            reply(ex, 200, "");
        } else if ("DELETE".equals(method)) {
            connections.remove(id);
            c.queue.add("");
            reply(ex, 202, "");
        } else if (!c.started) {
            // the transport's first request only checks that the connection is there
            c.started = true;
            reply(ex, 200, "");
        } else {
            String next = null;
            try {
                // no ping before the handshake's answer, which must come first
                do {
                    next = c.queue.poll(HOLD_MS, TimeUnit.MILLISECONDS);
                } while (next == null && !c.handshaken && connections.get(id) == c);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            if (connections.get(id) != c) {
                reply(ex, 204, "");
            } else {
                reply(ex, 200, next != null ? next : PING);
            }
        }
    }

    private boolean signedIn(String wsToken) {
        if (wsToken == null || wsToken.isEmpty()) {
            return false;
        }
        synchronized (store) {
            return store.first("users", u -> wsToken.equals(u.getString("kefuToken"))) != null;
        }
    }

    private static void reply(HttpExchange ex, int status, String text) throws IOException {
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(data);
        }
    }
}
