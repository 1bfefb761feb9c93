// Stand-in for the app's back ends (stubs/server): the module's ApiService, the main app's
// LearningApiService, the ad/analytics server, the old Q&A (OkGo) calls and the uploads, served on
// this machine. Start: see the README ("Back-end replacement").
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * One HTTP server for every back end the app calls. A POST to .../Controller/Action (any prefix:
 * /api/, /Analysis/ of the ad server, an absolute URL's path) runs the handler of that path; the
 * reply is {errorCode, errorMessage, result, page}. GET /files/NAME serves an uploaded file,
 * GET /media/NAME a picture, document or media file of the seed; "{origin}" in stored text becomes
 * this server's address.
 */
public final class Server {
    private final HttpServer http;
    final Store store;
    final Routes routes = new Routes();
    final Path files;
    /** Pictures and documents the seed names ("{origin}/media/NAME"), beside the seed file. */
    final Path media;
    private final MediaResponder mediaResponder;
    private final KefuHub kefu;

    private Server(HttpServer http, Store store, Path files, Path media) throws IOException {
        this.http = http;
        this.mediaResponder = new MediaResponder(store);
        this.store = store;
        this.files = files;
        this.media = media;
        new AccountApi(store).register(routes);
        new CourseApi(store).register(routes);
        new LiveApi(store).register(routes);
        new ExamApi(store).register(routes);
        new ShopApi(store).register(routes);
        new CommunityApi(store).register(routes);
        new CampApi(store).register(routes);
        new CommonApi(store, files).register(routes);
        new AppApi(store).register(routes);
        kefu = new KefuHub(store);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
    }

    /**
     * Starts a server on the port (0: any free port) over the data file, which is created from
     * the seed when missing; a null data file keeps the data in memory only.
     */
    public static Server start(int port, Path data, Path seed) throws IOException {
        Store store = Store.open(data, seed);
        Path files = (data != null ? data.toAbsolutePath().getParent() : Files.createTempDirectory("backend"))
                .resolve("uploads");
        HttpServer http = HttpServer.create(new InetSocketAddress(port), 0);
        Path media = (seed != null ? seed.toAbsolutePath().getParent() : files).resolve("media");
        Server server = new Server(http, store, files, media);
        http.start();
        log("listening on http://127.0.0.1:" + server.port() + "/api/ (" + server.routes.size() + " paths; media on port " + server.mediaResponder.port() + "), data "
                + (data == null ? "in memory" : data.toAbsolutePath()));
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL both Retrofit clients take: http://127.0.0.1:PORT/api/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    /**
     * Points the app's clients at this server: the system properties that URLConstant and
     * ApiClient read for their base URLs, and the ad server's.
     */
    public void useForApp() {
        System.setProperty("kjjl.api.url", baseUrl());
        System.setProperty("learning.api.url", baseUrl());
        System.setProperty("analysis.url", "http://127.0.0.1:" + port());
    }

    public void stop() {
        http.stop(0);
        // its request threads too (a test run starts a server per test)
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdown();
        try {
            mediaResponder.stop();
        } catch (IOException e) {
            log("media responder: " + e);
        }
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
    }

    // ---- HTTP -----------------------------------------------------------------------------

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (KefuHub.handles(path)) {
                kefu.serve(ex, path, parseQuery(ex.getRequestURI().getRawQuery()));
                return;
            }
            if ("GET".equals(ex.getRequestMethod())) {
                serveGet(ex, path);
                return;
            }
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            String route = routeOf(path);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            Req r = parse(route, body, type, query);
            String host = ex.getRequestHeaders().getFirst("Host");
            r.origin = "http://" + (host != null ? host : "127.0.0.1:" + port());
            // the lessons', replays' and lives' media come from the plain responder (its length
            // header spelt as the download library reads it), the rest from this server
            String mediaOrigin = r.origin.replaceFirst(":\\d+$", "") + ":" + mediaResponder.port();
            reply(ex, handle(r, token(ex)).replaceAll("\\{origin}(/media/[^\"]*\\.(mp4|flv|m3u8)\")", mediaOrigin + "$1")
                    .replace("{origin}", r.origin));
        } catch (RuntimeException e) {
            reply(ex, 500, envelope(500, "服务器错误: " + e, null, null));
        }
    }

    /** The reply of one request, as JSON text (also used by the tests without HTTP). */
    String handle(Req r, String token) {
        Routes.Handler h = routes.find(r.path);
        if (h == null) {
            log("POST " + r.path + " -> no such path");
            return envelope(404, "没有此接口: " + r.path, null, null);
        }
        synchronized (store) {
            r.user = token == null || token.isEmpty() ? null : AccountApi.userByToken(store, token);
            String out;
            try {
                Object result = h.handle(r);
                if (result instanceof Raw) {
                    out = ((Raw) result).json;
                } else {
                    out = envelope(0, "", result, r.page);
                }
                log("POST " + r.path + " " + masked(r.param) + " -> ok");
            } catch (ApiError e) {
                out = envelope(e.code, e.getMessage(), null, null);
                log("POST " + r.path + " " + masked(r.param) + " -> " + e.code + " " + e.getMessage());
            } catch (Exception e) {
                out = envelope(500, "服务器错误: " + e, null, null);
                log("POST " + r.path + " -> " + e);
            }
            try {
                store.saveIfChanged();
            } catch (IOException e) {
                log("could not save the data file: " + e);
            }
            return out;
        }
    }

    /** The param for the log, passwords left out. */
    static String masked(Object param) {
        if (param instanceof JSONObject) {
            JSONObject p = new JSONObject((JSONObject) param);
            for (String k : p.keySet()) {
                if (k.toLowerCase(Locale.ROOT).contains("password")) {
                    p.put(k, "***");
                }
            }
            return JSON.toJSONString(p);
        }
        return JSON.toJSONString(param);
    }

    /** A reply that is not the usual envelope (the old Q&A calls). */
    static final class Raw {
        final String json;

        Raw(Object value) {
            this.json = JSON.toJSONString(withPlainBooleans(JSON.toJSON(value)),
                    SerializerFeature.DisableCircularReferenceDetect);
        }
    }

    static String envelope(int code, String message, Object result, JSONObject page) {
        JSONObject o = new JSONObject(true);
        o.put("errorCode", code);
        o.put("errorMessage", message);
        o.put("result", withPlainBooleans(copyOf(result)));
        o.put("page", page);
        return JSON.toJSONString(o, SerializerFeature.WriteMapNullValue, SerializerFeature.DisableCircularReferenceDetect);
    }

    private static Object copyOf(Object v) {
        if (v == null || v instanceof String || v instanceof Number || v instanceof Boolean) {
            return v;
        }
        return JSON.parse(JSON.toJSONString(v, SerializerFeature.DisableCircularReferenceDetect), Feature.OrderedField);
    }

    /**
     * A boolean "isFree" is also sent as "free": the beans name such a field either way (Gson
     * reads the field name, fastjson the property name).
     */
    static Object withPlainBooleans(Object v) {
        if (v instanceof JSONObject) {
            JSONObject j = (JSONObject) v;
            for (String k : new ArrayList<>(j.keySet())) {
                Object x = j.get(k);
                withPlainBooleans(x);
                if (x instanceof Boolean && k.length() > 2 && k.startsWith("is") && Character.isUpperCase(k.charAt(2))) {
                    String plain = Character.toLowerCase(k.charAt(2)) + k.substring(3);
                    j.putIfAbsent(plain, x);
                }
            }
        } else if (v instanceof JSONArray) {
            for (Object x : (JSONArray) v) {
                withPlainBooleans(x);
            }
        }
        return v;
    }

    /** "/api/Course/Query" and "/Analysis/AppQuerydg" give "Course/Query" and "Analysis/AppQuerydg". */
    static String routeOf(String path) {
        String p = path.replaceAll("^/+", "").replaceAll("/+$", "");
        String[] parts = p.split("/");
        if (parts.length >= 2) {
            return parts[parts.length - 2] + "/" + parts[parts.length - 1];
        }
        return p;
    }

    private static String token(HttpExchange ex) {
        String t = ex.getRequestHeaders().getFirst("access-token");
        if (t == null) {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null && auth.startsWith("Bearer ")) {
                t = auth.substring(7).trim();
            }
        }
        return t;
    }

    static Req parse(String route, byte[] body, String type, Map<String, String> query) {
        String ct = type == null ? "" : type.toLowerCase(Locale.ROOT);
        if (ct.startsWith("multipart/")) {
            JSONObject fields = new JSONObject(true);
            List<Req.Part> parts = Multipart.parse(body, type);
            Req r = new Req(route, fields, query);
            for (Req.Part part : parts) {
                if (part.fileName != null) {
                    r.files.add(part);
                } else {
                    fields.put(part.field, new String(part.data, StandardCharsets.UTF_8));
                }
            }
            return r;
        }
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (ct.startsWith("application/x-www-form-urlencoded")) {
            Map<String, String> form = parseQuery(text);
            String json = form.size() == 1 ? form.values().iterator().next() : null;
            if (json != null && json.trim().startsWith("{")) {
                return new Req(route, JSON.parse(json, Feature.OrderedField), query);
            }
            return new Req(route, new JSONObject(new LinkedHashMap<>(form)), query);
        }
        Object parsed;
        if (text.isEmpty()) {
            parsed = new JSONObject();
        } else {
            try {
                parsed = JSON.parse(text, Feature.OrderedField);
            } catch (RuntimeException e) {
                parsed = text;
            }
        }
        return new Req(route, parsed, query);
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String kv : raw.split("&")) {
            int eq = kv.indexOf('=');
            String k = eq < 0 ? kv : kv.substring(0, eq);
            String v = eq < 0 ? "" : kv.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    private void serveGet(HttpExchange ex, String path) throws IOException {
        if (path.startsWith("/files/") || path.startsWith("/media/")) {
            Path dir = path.startsWith("/files/") ? files : media;
            Path f = dir.resolve(path.substring(7)).normalize();
            if (f.startsWith(dir) && Files.isRegularFile(f)) {
                String ct = Files.probeContentType(f);
                ex.getResponseHeaders().set("Content-Type", ct == null ? "application/octet-stream" : ct);
                byte[] data = Files.readAllBytes(f);
                ex.sendResponseHeaders(200, data.length);
                try (OutputStream o = ex.getResponseBody()) {
                    o.write(data);
                }
                return;
            }
            boolean picture = path.matches("(?i).*\\.(png|jpe?g|gif|webp)$");
            Path placeholder = media.resolve(picture ? "placeholder.png" : "placeholder.pdf");
            if ((picture || path.toLowerCase(Locale.ROOT).endsWith(".pdf")) && Files.isRegularFile(placeholder)) {
                // A seed picture or document that was never made: the blank placeholder of its type
                // stands in.
                byte[] data = Files.readAllBytes(placeholder);
                ex.getResponseHeaders().set("Content-Type", picture ? "image/png" : "application/pdf");
                ex.sendResponseHeaders(200, data.length);
                try (OutputStream o = ex.getResponseBody()) {
                    o.write(data);
                }
                return;
            }
            byte[] stand = Media.of(store, "{origin}" + path);
            if (stand != null) {
                // a lesson, replay or live stream that the data names: its placeholder
                ex.getResponseHeaders().set("Content-Type", path.endsWith(".mp4") ? "video/mp4"
                        : path.endsWith(".flv") ? "video/x-flv" : "application/vnd.apple.mpegurl");
                ex.sendResponseHeaders(200, stand.length);
                try (OutputStream o = ex.getResponseBody()) {
                    o.write(stand);
                }
                return;
            }
            reply(ex, 404, envelope(404, "文件不存在", null, null));
            return;
        }
        StringBuilder sb = new StringBuilder("backend: POST one of these paths under /api/\n");
        for (String p : routes.paths()) {
            sb.append(p).append('\n');
        }
        byte[] data = sb.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        ex.sendResponseHeaders(200, data.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(data);
        }
    }

    private static void reply(HttpExchange ex, String json) throws IOException {
        reply(ex, 200, json);
    }

    private static void reply(HttpExchange ex, int status, String json) throws IOException {
        byte[] data = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, data.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(data);
        }
    }

    // ---- command line ---------------------------------------------------------------------

    /** --port N (8080), --data FILE (target/backend/data.json), --seed FILE (stubs/server/seed.json). */
    public static void main(String[] args) throws Exception {
        int port = 8080;
        Path data = Paths.get("target", "backend", "data.json");
        Path seed = Paths.get("stubs", "server", "seed.json");
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--port":
                    port = Integer.parseInt(args[i + 1]);
                    break;
                case "--data":
                    data = Paths.get(args[i + 1]);
                    break;
                case "--seed":
                    seed = Paths.get(args[i + 1]);
                    break;
                default:
                    throw new IllegalArgumentException("unknown option " + args[i]);
            }
        }
        start(port, data, seed);
        Thread.currentThread().join();
    }
}
