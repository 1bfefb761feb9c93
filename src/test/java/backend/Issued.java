package backend;

import com.alibaba.fastjson.JSONObject;

/**
 * What the back end issued, for the app's screen tests: the SMS code sent to a phone (the server
 * only writes it to its log), whether a user's stored password is the given one, and the ad
 * clicks reported for a material, a tip (reward) order, the first rating of a live, an order (a
 * test marks it paid, as no payment service answers here), the requests asked on a path; and a
 * row a test adds to a table, as the back end's staff would.
 */
public final class Issued {

    private Issued() {
    }

    public static String smsCode(Server server, String phone) {
        JSONObject sent = server.store.first("smsCodes", x -> phone.equals(x.getString("phone")));
        return sent == null ? null : sent.getString("code");
    }

    public static boolean passwordIs(Server server, String phone, String password) {
        JSONObject user = server.store.first("users", x -> phone.equals(x.getString("phone")) || phone.equals(x.getString("userName")));
        return user != null && AccountApi.hash(password).equals(user.getString("passwordHash"));
    }

    public static int adClicks(Server server, String materialCode) {
        return server.store.where("adClicks", x -> materialCode.equals(x.getString("materialCode"))).size();
    }

    public static JSONObject tip(Server server, Object id) {
        return server.store.byId("rewards", id);
    }

    public static JSONObject order(Server server, Object id) {
        return server.store.byId("orders", id);
    }

    public static JSONObject liveRating(Server server) {
        return server.store.first("comments", x -> "live".equals(x.getString("kind")));
    }

    public static JSONObject added(Server server, String table, String row) {
        return server.store.insert(table, JSONObject.parseObject(row));
    }

    /** Counts, from now on, the requests the server answers on a path. */
    public static java.util.concurrent.atomic.AtomicInteger asked(Server server, String path) {
        java.util.concurrent.atomic.AtomicInteger count = new java.util.concurrent.atomic.AtomicInteger();
        Routes.Handler served = server.routes.find(path);
        server.routes.on(path, r -> {
            count.incrementAndGet();
            return served.handle(r);
        });
        return count;
    }
}
