// Stand-in for the app's back ends (stubs/server): what the handler groups share.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

/** A group of handlers over the store, and the helpers they share. */
abstract class Base {
    /** Goods types as the app numbers them (com.th.kjjl.ui.common.model.GoodsType). */
    static final int COURSE = 1;
    static final int PAPER = 2;
    static final int COMBO = 5;
    static final int LIVE = 6;
    static final int BOOK = 7;
    static final int CREDITS = 8;
    static final int TRAIN = 15;

    final Store store;

    Base(Store store) {
        this.store = store;
    }

    abstract void register(Routes r);

    // ---- values ---------------------------------------------------------------------------

    static JSONObject json(Object... kv) {
        JSONObject j = new JSONObject(true);
        for (int i = 0; i + 1 < kv.length; i += 2) {
            j.put((String) kv[i], kv[i + 1]);
        }
        return j;
    }

    /** A deep copy, so that a reply can be decorated without touching the stored row. */
    static JSONObject copy(JSONObject row) {
        return row == null ? null : (JSONObject) JSON.parse(JSON.toJSONString(row));
    }

    static List<JSONObject> copies(Collection<JSONObject> rows) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : rows) {
            out.add(copy(r));
        }
        return out;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static long time(String text) {
        if (text == null || text.isEmpty()) {
            return 0;
        }
        try {
            String f = text.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
            return new SimpleDateFormat(f).parse(text.replace('T', ' ')).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    static boolean eq(Object a, Object b) {
        return a != null && b != null && Store.idText(a).equals(Store.idText(b));
    }

    static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** An amount as the seed writes it, whole yuan without ".0" (the app's String prices show it as sent). */
    static Number amount(double v) {
        double m = money(v);
        return m == Math.rint(m) ? (Number) (long) m : (Number) m;
    }

    static List<Integer> ints(JSONArray a) {
        List<Integer> out = new ArrayList<>();
        if (a != null) {
            for (Object v : a) {
                out.add(v instanceof Number ? ((Number) v).intValue() : Integer.parseInt(v.toString()));
            }
        }
        return out;
    }

    // ---- rows -----------------------------------------------------------------------------

    JSONObject need(String table, Object id, String what) {
        JSONObject row = store.byId(table, id);
        if (row == null) {
            throw new ApiError(what + "不存在");
        }
        return row;
    }

    /**
     * Rows of the table that agree with the request on each key: "key" compares param key and
     * row key of that name, "paramKey=rowKey" names both. Keys the request leaves out, or sends
     * as 0 or empty, do not filter.
     */
    List<JSONObject> filter(Req r, String table, String... keys) {
        return store.where(table, matches(r, keys));
    }

    static Predicate<JSONObject> matches(Req r, String... keys) {
        return row -> {
            for (String k : keys) {
                String pk = k;
                String rk = k;
                int eqAt = k.indexOf('=');
                if (eqAt > 0) {
                    pk = k.substring(0, eqAt);
                    rk = k.substring(eqAt + 1);
                }
                String v = r.text(pk);
                if (v == null || v.isEmpty() || "0".equals(v) || "-1".equals(v)) {
                    continue;
                }
                Object rv = row.get(rk);
                if (rv instanceof JSONArray) {
                    boolean any = false;
                    for (Object x : (JSONArray) rv) {
                        any |= eq(x, v);
                    }
                    if (!any) {
                        return false;
                    }
                } else if (rv instanceof Boolean) {
                    if ((Boolean) rv != ("true".equalsIgnoreCase(v) || "1".equals(v))) {
                        return false;
                    }
                } else if (!eq(rv, v)) {
                    return false;
                }
            }
            return true;
        };
    }

    /** Rows whose text fields hold the keyword (any of the fields named). */
    static Predicate<JSONObject> containing(String keyword, String... fields) {
        return row -> {
            if (keyword == null || keyword.isEmpty()) {
                return true;
            }
            for (String f : fields) {
                String v = row.getString(f);
                if (v != null && v.contains(keyword)) {
                    return true;
                }
            }
            return false;
        };
    }

    static void sortBy(List<JSONObject> rows, String key, boolean descending) {
        Comparator<JSONObject> c = Comparator.comparing(r -> Objects.toString(r.get(key), ""),
                (a, b) -> {
                    try {
                        return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
                    } catch (NumberFormatException e) {
                        return a.compareTo(b);
                    }
                });
        rows.sort(descending ? c.reversed() : c);
    }

    /**
     * One page of the rows, as the request asks (pageNo from 1); sets the reply's page. A request
     * without paging gets every row.
     */
    static <T> List<T> page(Req r, List<T> rows) {
        int size = r.pageNo > 0 ? r.pageSize : Math.max(rows.size(), 1);
        int no = Math.max(r.pageNo, 1);
        int count = rows.size();
        r.page = json("pageNo", no, "pageSize", size, "recordCount", count,
                "pageCount", (count + size - 1) / size);
        int from = Math.min((no - 1) * size, count);
        return new ArrayList<>(rows.subList(from, Math.min(from + size, count)));
    }

    // ---- per-user marks: collects, praises, follows, joins, bookings ----------------------

    JSONObject markOf(int uid, String kind, Object target) {
        return store.first("marks", m -> m.getIntValue("userId") == uid && kind.equals(m.getString("kind"))
                && eq(m.get("targetId"), target));
    }

    boolean marked(Req r, String kind, Object target) {
        return r.user != null && markOf(r.myId(), kind, target) != null;
    }

    /** Sets the user's mark; true when it was not set before. */
    boolean mark(Req r, String kind, Object target) {
        int uid = r.me().getIntValue("id");
        if (markOf(uid, kind, target) != null) {
            return false;
        }
        store.insert("marks", json("id", store.nextId("marks"), "userId", uid, "kind", kind, "targetId", target,
                "createTime", now()));
        return true;
    }

    boolean unmark(Req r, String kind, Object target) {
        int uid = r.me().getIntValue("id");
        return store.delete("marks", m -> m.getIntValue("userId") == uid && kind.equals(m.getString("kind"))
                && eq(m.get("targetId"), target)) > 0;
    }

    int markCount(String kind, Object target) {
        return store.where("marks", m -> kind.equals(m.getString("kind")) && eq(m.get("targetId"), target)).size();
    }

    List<JSONObject> myMarks(Req r, String kind) {
        int uid = r.me().getIntValue("id");
        List<JSONObject> rows = store.where("marks", m -> m.getIntValue("userId") == uid && kind.equals(m.getString("kind")));
        sortBy(rows, "id", true);
        return rows;
    }

    /**
     * A pair of routes that set and clear the user's mark on the id the request names (the
     * bare param or the first of the keys present).
     */
    void marks(Routes r, String setPath, String clearPath, String kind, String setText, String clearText, String... keys) {
        r.on(setPath, q -> {
            mark(q, kind, q.oneInt(keys));
            return setText;
        });
        r.on(clearPath, q -> {
            unmark(q, kind, q.oneInt(keys));
            return clearText;
        });
    }

    // ---- ownership ------------------------------------------------------------------------

    /**
     * Whether the user may use the goods: free goods, or goods the user holds through an
     * exchange code, a free activity or a free join; a course (live) also through a combo held
     * whose courseIds (liveIds) hold it, or through a paid order (payment is not rebuilt: only a
     * test marks an order paid).
     */
    boolean owns(Req r, int goodsType, Object goodsId, double price) {
        if (price <= 0) {
            return true;
        }
        if (r.user == null) {
            return false;
        }
        int uid = r.myId();
        paidOrders(uid);
        String in = goodsType == COURSE ? "courseIds" : goodsType == LIVE ? "liveIds" : null;
        return store.first("purchases", p -> p.getIntValue("userId") == uid && (p.getIntValue("goodsType") == goodsType
                && eq(p.get("goodsId"), goodsId) || in != null && p.getIntValue("goodsType") == COMBO
                && holds(store.byId("combos", p.get("goodsId")), in, goodsId))) != null;
    }

    private static boolean holds(JSONObject combo, String key, Object id) {
        return combo != null && combo.getJSONArray(key) != null && combo.getJSONArray(key).stream().anyMatch(x -> eq(x, id));
    }

    void grant(int uid, int goodsType, Object goodsId, String source) {
        if (store.first("purchases", p -> p.getIntValue("userId") == uid && p.getIntValue("goodsType") == goodsType
                && eq(p.get("goodsId"), goodsId)) == null) {
            store.insert("purchases", json("id", store.nextId("purchases"), "userId", uid, "goodsType", goodsType,
                    "goodsId", goodsId, "source", source, "createTime", now()));
        }
    }

    /** The goods of the user's paid orders are held as bought (books are sent, not held). */
    private void paidOrders(int uid) {
        for (JSONObject o : store.where("orders", x -> x.getIntValue("userId") == uid && x.getIntValue("payState") == 1)) {
            for (Object l : o.getJSONArray("productList")) {
                JSONObject line = (JSONObject) l;
                if (line.getIntValue("proType") != BOOK) {
                    grant(uid, line.getIntValue("proType"), line.get("proId"), "order");
                }
            }
        }
    }

    List<JSONObject> myPurchases(Req r, int goodsType) {
        int uid = r.me().getIntValue("id");
        paidOrders(uid);
        return store.where("purchases", p -> p.getIntValue("userId") == uid && (goodsType == 0 || p.getIntValue("goodsType") == goodsType));
    }

    // ---- shared views ---------------------------------------------------------------------

    /** The teacher's public fields, under the names the course beans use. */
    void putTeacher(JSONObject view, Object teacherId) {
        JSONObject t = store.byId("teachers", teacherId);
        if (t != null) {
            view.put("teacherId", t.get("id"));
            view.put("teacherName", t.getString("nickName"));
            view.put("teacherAvatar", t.getString("headImg"));
            view.put("teacherHeadImg", t.getString("headImg"));
            view.put("teacherIntro", t.getString("intro"));
            JSONArray titles = t.getJSONArray("titles");
            view.put("teacherTitles", titles == null ? "" : String.join(" ", titles.toJavaList(String.class)));
        }
    }

    /** The names the goods beans read the id, type, name and price of any goods by. */
    void putGoods(JSONObject v, int type, JSONObject g) {
        Object id = g.get("id");
        for (String k : new String[] {"courseId", "goodsId", "proId"}) {
            v.put(k, id);
        }
        v.put("goodsType", type);
        v.put("proType", type);
        for (String k : new String[] {"goodsName", "proName", "title"}) {
            v.put(k, g.getString("name"));
        }
        v.put("pic", g.getString("coverImg"));
        v.put("priceStr", g.getDoubleValue("price") <= 0 ? "免费" : "¥" + g.getString("price"));
        v.put("baseClassID", g.get("baseClassId"));
        v.put("baseClassName", className(g.get("baseClassId")));
    }

    /** The pictures of an upload list as the app sends it ("url;url", or comma-separated). */
    static JSONArray imgs(String imgStr) {
        JSONArray out = new JSONArray();
        if (imgStr != null) {
            for (String u : imgStr.split("[;,]")) {
                if (!u.trim().isEmpty()) {
                    out.add(u.trim());
                }
            }
        }
        return out;
    }

    /** A teacher's titles as the module's beans read them: one comma-separated string. */
    static String titles(JSONObject teacher) {
        JSONArray titles = teacher.getJSONArray("titles");
        return titles == null ? "" : String.join(",", titles.toJavaList(String.class));
    }

    JSONObject userBrief(int uid) {
        JSONObject u = store.byId("users", uid);
        if (u == null) {
            return json("id", uid, "nickName", "用户" + uid, "avatar", "");
        }
        return json("id", uid, "nickName", u.getString("nickName"), "avatar", u.getString("avatar"),
                "userName", u.getString("userName"), "trueName", u.getString("trueName"));
    }

    /** The class (subject) name of an id of the "classes" table. */
    String className(Object classId) {
        JSONObject c = store.byId("classes", classId);
        return c == null ? "" : c.getString("name");
    }
}
