// Stand-in for the app's back ends (stubs/server): live courses, their live classes (sessions),
// bookings, ratings and the live room's side calls.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class LiveApi extends Base {
    LiveApi(Store store) {
        super(store);
    }

    /** 0 not started, 1 live now, 2 over (replay), by the session's times. */
    static int state(JSONObject session) {
        long now = System.currentTimeMillis();
        long begin = time(session.getString("beginTime"));
        long end = time(session.getString("endTime"));
        return now < begin ? 0 : now <= end ? 1 : 2;
    }

    static String stateName(int state) {
        return state == 0 ? "预告" : state == 1 ? "直播中" : "已结束";
    }

    /** A live course (product) for the lists and details. */
    static JSONObject liveView(Base b, Req r, JSONObject l) {
        JSONObject v = copy(l);
        Object id = l.get("id");
        b.putGoods(v, LIVE, l);
        v.put("liveId", id);
        v.put("liveInfoId", id);
        v.put("liveName", l.getString("name"));
        v.put("liveClassId", l.get("courseClassId"));
        JSONObject cc = b.store.byId("courseClasses", l.get("courseClassId"));
        v.put("className", cc == null ? "" : cc.getString("name"));
        b.putTeacher(v, l.get("teacherId"));
        v.put("isFree", l.getDoubleValue("price") <= 0);
        v.put("isBuyed", b.owns(r, LIVE, id, l.getDoubleValue("price")));
        v.put("isCollect", b.marked(r, "live", id));
        List<JSONObject> sessions = b.store.where("liveSessions", x -> eq(x.get("liveInfoId"), id));
        sortBy(sessions, "beginTime", false);
        v.put("videoNum", sessions.size());
        v.put("totalChapterNumber", sessions.size());
        int living = 0;
        int over = 0;
        String next = null;
        JSONObject last = null;
        for (JSONObject sess : sessions) {
            int st = state(sess);
            living += st == 1 ? 1 : 0;
            over += st == 2 ? 1 : 0;
            if (st == 0 && next == null) {
                next = sess.getString("beginTime");
            }
            // by begin time, the first not over is the one on air, else the next
            last = st != 2 && last == null ? sess : last;
        }
        // my lives' 已购买 row reads that session's time and name, and whether a replay stands
        v.put("liveInfo", json("hasBack", over > 0, "lastLiveinfo", last == null ? null : sessionView(b, r, last, l)));
        v.put("isLiving", living > 0);
        v.put("isFinished", !sessions.isEmpty() && over == sessions.size());
        v.put("liveTimeStr", next != null ? next.substring(0, 16) : sessions.isEmpty() ? ""
                : sessions.get(0).getString("beginTime").substring(0, 10) + " 至 "
                + sessions.get(sessions.size() - 1).getString("beginTime").substring(0, 10));
        if (!sessions.isEmpty()) {
            v.put("beginTime", sessions.get(0).getString("beginTime"));
            v.put("endTime", sessions.get(sessions.size() - 1).getString("endTime"));
            v.put("liveStartTime", v.getString("beginTime"));
            v.put("liveEndTime", v.getString("endTime"));
        }
        v.put("learnNumber", l.getIntValue("learnNumber") + b.store.where("purchases", p -> p.getIntValue("goodsType") == LIVE
                && eq(p.get("goodsId"), id)).size());
        v.put("shortName", l.getString("name"));
        v.put("goodsTypeName", "直播课");
        double watched = 0;
        double learnt = 0;
        if (r.user != null) {
            for (JSONObject sess : sessions) {
                JSONObject rec = b.store.first("studyRecords", x -> x.getIntValue("userId") == r.myId()
                        && x.getIntValue("goodsType") == LIVE && eq(x.get("videoId"), sess.get("id")));
                watched += rec != null && rec.getIntValue("status") == 1 ? 1 : 0;
                learnt += learnt(rec);
            }
        }
        v.put("learnBackPercent", over == 0 ? 0 : money(100 * watched / over));
        // the class live page's 已学: the mean of its sessions' 已学
        v.put("learnLivingPercent", sessions.isEmpty() ? 0 : money(learnt / sessions.size()));
        return v;
    }

    /** One live class: its stream only for those who may watch (bought, free course or free class). */
    static JSONObject sessionView(Base b, Req r, JSONObject sess, JSONObject live) {
        JSONObject v = copy(sess);
        int st = state(sess);
        boolean bought = live != null && b.owns(r, LIVE, live.get("id"), live.getDoubleValue("price"));
        boolean open = bought || sess.getBooleanValue("isFree");
        v.put("videoId", sess.get("id"));
        v.put("liveInfoId", sess.get("id"));
        v.put("liveId", sess.get("liveInfoId"));
        v.put("liveInfoName", sess.getString("name"));
        v.put("liveName", live == null ? "" : live.getString("name"));
        v.put("videoName", sess.getString("name"));
        v.put("liveState", st);
        v.put("playStatus", st);
        v.put("statusName", stateName(st));
        v.put("isLiving", st == 1);
        v.put("isLive", st == 1);
        v.put("isBuyed", bought);
        v.put("isSubscribe", b.marked(r, "liveSubscribe", sess.get("id")));
        v.put("subscribeNumber", b.markCount("liveSubscribe", sess.get("id")) + sess.getIntValue("subscribeNumber"));
        v.put("liveStartTime", sess.getString("beginTime"));
        v.put("liveEndTime", sess.getString("endTime"));
        v.put("liveTimeStr", sess.getString("beginTime").substring(0, 16) + "-" + sess.getString("endTime").substring(11, 16));
        JSONArray atts = sess.getJSONArray("attachments");
        v.put("attachmentUrl", !open || atts == null || atts.isEmpty() ? "" : atts.getJSONObject(0).getString("attachmentUrl"));
        v.put("liveRoomId", sess.getString("imRoomId"));
        v.put("intro", live == null ? "" : live.getString("intro"));
        // a replay's URL is listed for everyone: the app's catalogue tests it before its bought/free gate; the module reads it as mobileUrl
        if (st != 2) {
            v.put("videoUrl", "");
        }
        v.put("mobileUrl", v.getString("videoUrl"));
        if (!open) {
            v.put("pullUrlRtmp", "");
            v.put("pullUrlHttp", "");
            v.put("pullUrl", new JSONArray());
        } else {
            JSONArray urls = new JSONArray();
            urls.add(sess.getString("pullUrlRtmp"));
            v.put("pullUrl", urls);
        }
        if (live != null) {
            v.put("coverImg", live.getString("coverImg"));
            v.put("price", live.get("price"));
            v.put("baseClassId", live.get("baseClassId"));
            v.put("baseClassName", b.className(live.get("baseClassId")));
        }
        b.putTeacher(v, sess.containsKey("teacherId") ? sess.get("teacherId") : live == null ? null : live.get("teacherId"));
        if (r.user != null) {
            JSONObject rec = b.store.first("studyRecords", x -> x.getIntValue("userId") == r.myId()
                    && x.getIntValue("goodsType") == LIVE && eq(x.get("videoId"), sess.get("id")));
            v.put("learnTime", rec == null ? 0 : rec.getDoubleValue("studyTime"));
            v.put("studyTime", rec == null ? 0 : rec.getIntValue("studyTime"));
            // the catalogue's 已学 of a replay: the share watched, as a course lesson's (its length is the record's)
            v.put("learnPercent", money(learnt(rec)));
        }
        long left = Math.max(0, time(sess.getString("beginTime")) - System.currentTimeMillis()) / 1000;
        v.put("countDownDay", left / 86400);
        v.put("countDownHour", left % 86400 / 3600);
        v.put("countDownMin", left % 3600 / 60);
        v.put("countDownSec", left % 60);
        return v;
    }

    /** The share of a session's replay the record watched, in percent. */
    static double learnt(JSONObject rec) {
        return rec == null || rec.getDoubleValue("totalTime") <= 0 ? 0
                : Math.min(100, 100 * rec.getDoubleValue("studyTime") / rec.getDoubleValue("totalTime"));
    }

    JSONObject session(Object id) {
        return need("liveSessions", id, "直播");
    }

    JSONObject sessionView(Req r, JSONObject sess) {
        return sessionView(this, r, sess, store.byId("lives", sess.get("liveInfoId")));
    }

    /** The live course with its classes, as the detail screens read it. */
    JSONObject liveDetail(Req r, JSONObject l) {
        JSONObject v = liveView(this, r, l);
        JSONArray list = new JSONArray();
        List<JSONObject> sessions = store.where("liveSessions", x -> eq(x.get("liveInfoId"), l.get("id")));
        sortBy(sessions, "beginTime", false);
        for (JSONObject sess : sessions) {
            list.add(sessionView(this, r, sess, l));
        }
        v.put("videoList", list);
        v.put("coupons", ShopApi.couponsFor(this, r, LIVE, l.get("id")));
        v.put("teacherAssistant", assistants(l));
        return v;
    }

    JSONArray assistants(JSONObject l) {
        JSONArray out = new JSONArray();
        for (Integer tid : ints(l.getJSONArray("assistantIds"))) {
            JSONObject t = store.byId("teachers", tid);
            if (t != null) {
                out.add(json("id", t.get("id"), "teacherId", t.get("id"), "accountId", t.get("accountId"), "nickName",
                        t.getString("nickName"), "headImg", t.getString("headImg"), "avatar", t.getString("headImg")));
            }
        }
        return out;
    }

    /** Open-class sessions of a subject, filtered by their state. */
    List<JSONObject> sessions(Req r, java.util.function.IntPredicate states) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject l : store.where("lives", matches(r, "baseClassId", "isOpenClass"))) {
            for (JSONObject sess : store.where("liveSessions", x -> eq(x.get("liveInfoId"), l.get("id")))) {
                if (states.test(state(sess))) {
                    out.add(sessionView(this, r, sess, l));
                }
            }
        }
        sortBy(out, "beginTime", false);
        return out;
    }

    @Override
    void register(Routes r) {
        // ---- the module (kjjl) ----
        r.on("Live/GetLiveInfo", q -> sessionView(q, session(q.one("liveId", "liveInfoId", "id"))));
        r.on("Live/QueryLiveInfo", q -> page(q, sessions(q, st -> st != 2)));
        r.on("Live/QueryPast", q -> {
            List<JSONObject> out = sessions(q, st -> st == 2);
            java.util.Collections.reverse(out);
            return page(q, out);
        });
        r.on("Live/QueryLiveStatus", q -> state(session(q.one("liveInfoId", "id"))) == 1);
        r.on("Live/BlockUser", q -> {
            JSONObject me = q.me();
            JSONObject sess = session(q.text("liveInfoId"));
            JSONObject live = store.byId("lives", sess.get("liveInfoId"));
            boolean assistant = live != null && store.where("teachers", t -> eq(t.get("accountId"), me.get("id"))
                    && ints(live.getJSONArray("assistantIds")).contains(t.getIntValue("id"))).size() > 0;
            if (!assistant) {
                throw new ApiError("只有助教可以禁言");
            }
            store.insert("liveBlocks", json("id", store.nextId("liveBlocks"), "liveInfoId", sess.get("id"),
                    "accountId", q.integer("accountId", 0), "createTime", now()));
            return true;
        });
        r.on(new String[] {"Live/AddSubscribe"}, q -> {
            JSONObject sess = session(q.one("liveInfoId", "videoId", "id"));
            if (state(sess) != 0) {
                throw new ApiError("直播已开始，无需预约");
            }
            mark(q, "liveSubscribe", sess.get("id"));
            return "预约成功";
        });
        r.on("Live/CancelSubscribe", q -> {
            String id = q.one("id");
            int uid = q.me().getIntValue("id");
            int n = store.delete("marks", m -> m.getIntValue("userId") == uid && "liveSubscribe".equals(m.getString("kind"))
                    && eq(m.get("targetId"), id));
            if (n == 0) {
                throw new ApiError("预约不存在");
            }
            return "已取消预约";
        });
        r.on("Live/CancelSubscribeByLiveId", q -> {
            // the bookings of the live's classes
            String live = q.one("liveInfoId", "id");
            int uid = q.me().getIntValue("id");
            store.delete("marks", m -> m.getIntValue("userId") == uid && "liveSubscribe".equals(m.getString("kind"))
                    && store.byId("liveSessions", m.get("targetId")) != null && eq(store.byId("liveSessions", m.get("targetId")).get("liveInfoId"), live));
            return "已取消预约";
        });
        r.on("Live/QuerySubscribe", q -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject m : myMarks(q, "liveSubscribe")) {
                JSONObject sess = store.byId("liveSessions", m.get("targetId"));
                if (sess != null) {
                    JSONObject v = sessionView(q, sess);
                    v.put("liveSubscribeId", m.get("id"));
                    out.add(v);
                }
            }
            sortBy(out, "beginTime", false);
            return page(q, out);
        });
        r.on("Live/GetTree", q -> store.table("ratingTags"));
        r.on("Live/AddPingji", q -> {
            int stars = q.integer("StarCount", 0);
            if (stars < 1 || stars > 5) {
                throw new ApiError("请选择评分");
            }
            JSONObject sess = session(q.one("ChapterId", "liveInfoId"));
            return new CourseApi(store).addComment(q, "live", sess.get("id"), q.text("description", q.text("starContent", "")),
                    json("starCount", stars, "starContent", q.text("starContent", ""), "goodsId", q.text("GoodsId"),
                            "teacherId", q.text("TeacherId")));
        });
        r.on("Live/QueryMyBuyLiveListByDay", q -> {
            String day = q.text("LiveDate", today());
            List<Integer> liveIds = new ArrayList<>();
            if (q.given("ComboCourseId")) {
                liveIds.addAll(ints(need("combos", q.text("ComboCourseId"), "课程").getJSONArray("liveIds")));
            } else {
                // no course given: every live the user holds, alone or in a combo
                for (JSONObject p : myPurchases(q, LIVE)) {
                    liveIds.add(p.getIntValue("goodsId"));
                }
                for (JSONObject p : myPurchases(q, COMBO)) {
                    JSONObject combo = store.byId("combos", p.get("goodsId"));
                    if (combo != null) {
                        liveIds.addAll(ints(combo.getJSONArray("liveIds")));
                    }
                }
            }
            List<JSONObject> out = new ArrayList<>();
            for (Integer lid : liveIds) {
                JSONObject l = store.byId("lives", lid);
                for (JSONObject sess : store.where("liveSessions", x -> eq(x.get("liveInfoId"), lid)
                        && x.getString("beginTime").startsWith(day))) {
                    out.add(sessionView(this, q, sess, l));
                }
            }
            return out;
        });
        r.on("Live/AddWindmillLog", q -> {
            JSONObject sess = session(q.one("liveInfoId", "id"));
            JSONObject l = store.byId("lives", sess.get("liveInfoId"));
            store.insert("windmillLogs", json("id", store.nextId("windmillLogs"), "userId", q.myId(), "liveInfoId", sess.get("id"),
                    "createTime", now()));
            return liveConfig(q, l, sess);
        });
        r.on("Course/QuerySpreadLivesByAccountId", q -> {
            // the spread lives of which the user booked a class (邀约课, rows read 已预约)
            List<Object> booked = new ArrayList<>();
            for (JSONObject m : myMarks(q, "liveSubscribe")) {
                JSONObject sess = store.byId("liveSessions", m.get("targetId"));
                booked.add(sess == null ? null : sess.get("liveInfoId"));
            }
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject l : store.where("lives", x -> x.getBooleanValue("isSpread") && booked.stream().anyMatch(id -> eq(id, x.get("id"))))) {
                out.add(liveView(this, q, l));
            }
            return page(q, out);
        });

        // ---- the main app ----
        r.on("Live/Query", q -> {
            List<JSONObject> rows = store.where("lives", matches(q, "baseClassID=baseClassId", "liveClassId=courseClassId",
                    "teacherId", "isOpenClass"));
            rows.removeIf(containing(q.text("name", q.text("keyword", "")), "name").negate());
            long from = time(q.text("startDate", ""));
            long to = q.has("endDate") ? time(q.text("endDate")) : Long.MAX_VALUE;
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject l : rows) {
                JSONObject v = liveDetail(q, l);
                // 往期回放: the lives with a replay (an ended class) in the month picked, one still on air among them
                if (q.integer("isBack", 0) == 2 && v.getJSONArray("videoList").stream().map(x -> (JSONObject) x).noneMatch(x -> x.getIntValue("liveState") == 2
                        && time(x.getString("liveStartTime")) >= from && time(x.getString("liveStartTime")) <= to)) {
                    continue;
                }
                out.add(v);
            }
            return page(q, out);
        });
        r.on("Live/QueryCategory", q -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : store.where("courseClasses", matches(q, "baseClassID=baseClassId", "parentClassId=baseClassId"))) {
                out.add(json("id", c.get("id"), "courseClassId", c.get("id"), "name", c.getString("name"),
                        "baseClassID", c.get("baseClassId")));
            }
            return out;
        });
        r.on(new String[] {"Live/QueryChapters", "Live/QueryVideos"}, q -> {
            long from = time(q.text("beginTime", ""));
            long to = q.has("endTime") ? time(q.text("endTime")) : Long.MAX_VALUE;
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject l : store.where("lives", matches(q, "baseClassID=baseClassId", "liveClassId=courseClassId", "teacherId",
                    "liveId=id", "liveInfoId=id"))) {
                for (JSONObject sess : store.where("liveSessions", x -> eq(x.get("liveInfoId"), l.get("id")))) {
                    long t = time(sess.getString("beginTime"));
                    if (t < from || t > to || (q.integer("isBack", 0) == 2 && state(sess) != 2)) {
                        continue;
                    }
                    if (q.has("name") && !sess.getString("name").contains(q.text("name")) && !l.getString("name").contains(q.text("name"))) {
                        continue;
                    }
                    out.add(sessionView(this, q, sess, l));
                }
            }
            sortBy(out, "beginTime", q.integer("isBack", 0) == 2);
            return page(q, out);
        });
        r.on("Live/GetInfo", q -> liveDetail(q, need("lives", q.one("liveId", "id", "goodsId", "liveInfoId"), "直播课")));
        r.on("Live/GetVideo", q -> sessionView(q, session(q.one("videoId", "id", "liveInfoId"))));
        // The main app's callers of these three book and cancel a live class (LiveCatalogFragment,
        // LiveCourseFragment, LiveCatalogFragment2), whatever the method names say.
        r.on("Live/GetAppointment", q -> {
            JSONObject sess = session(q.one("videoId", "id", "liveInfoId"));
            if (state(sess) != 0) {
                throw new ApiError("直播已开始，无需预约");
            }
            mark(q, "liveSubscribe", sess.get("id"));
            return appointment(q, sess);
        });
        // Live/GetStatus's only caller is the cancel of 我的预约 (LiveVideoPresenter.cancelAppointment)
        r.on(new String[] {"Live/AppointmentAction", "Live/GetNotice", "Live/GetStatus"}, q -> {
            JSONObject sess = session(q.one("videoId", "liveInfoId", "id"));
            if (!unmark(q, "liveSubscribe", sess.get("id"))) {
                throw new ApiError("您没有预约该直播");
            }
            return "已取消预约";
        });
        r.on("Live/QueryAppointments", q -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject m : myMarks(q, "liveSubscribe")) {
                JSONObject sess = store.byId("liveSessions", m.get("targetId"));
                if (sess != null) {
                    out.add(appointment(q, sess));
                }
            }
            return page(q, out);
        });
        r.on("Live/CheckAppointment", q -> marked(q, "liveSubscribe", session(q.one("videoId", "liveInfoId", "id")).get("id")));
        r.on("Live/AddCollect", q -> {
            need("lives", q.one("liveId", "goodsId", "courseId", "id"), "直播课");
            mark(q, "live", q.oneInt("liveId", "goodsId", "courseId", "id"));
            return "收藏成功";
        });
        r.on("Live/CancelCollect", q -> {
            unmark(q, "live", q.oneInt("liveId", "goodsId", "courseId", "id"));
            return "已取消收藏";
        });
        r.on("Live/GetCollectInfo", q -> liveView(this, q, need("lives", q.one("liveId", "goodsId", "id"), "直播课")));
        r.on("Live/GetVideoConfig", q -> {
            JSONObject sess = session(q.one("videoId", "liveInfoId", "id"));
            return liveConfig(q, store.byId("lives", sess.get("liveInfoId")), sess);
        });
        // Its callers report study time through it (the live player, the camp player).
        r.alias("Live/CheckFlag", "Course/AddVideoRecord");
        r.on(new String[] {"Live/AddTeacherChat"}, q -> {
            // The live screens save a teacher's message as "detail", the message body as JSON.
            String text = q.text("content", q.text("msg", q.text("detail", ""))).trim();
            if (text.isEmpty()) {
                throw new ApiError("请输入内容");
            }
            store.insert("teacherChats", json("id", store.nextId("teacherChats"), "userId", q.me().getIntValue("id"),
                    "liveId", q.text("liveId", q.text("liveInfoId", "")), "teacherId", q.text("teacherId", ""), "content", text, "detail", q.text("detail", null),
                    "createTime", now(), "fromTeacher", false));
            return chatHistory(q);
        });
        r.on("Live/QueryTeacherChat", q -> chatHistory(q));
    }

    JSONObject appointment(Req r, JSONObject sess) {
        JSONObject v = sessionView(r, sess);
        v.put("desc", v.getString("liveTimeStr"));
        v.put("title", sess.getString("name"));
        v.put("totalTime", (time(sess.getString("endTime")) - time(sess.getString("beginTime"))) / 1000);
        return v;
    }

    JSONObject liveConfig(Req r, JSONObject l, JSONObject sess) {
        JSONArray products = new JSONArray();
        if (l != null) {
            for (Object o : l.getJSONArray("takeProduct") == null ? new JSONArray() : l.getJSONArray("takeProduct")) {
                JSONObject tp = (JSONObject) o;
                JSONObject g = new CourseApi(store).goods(tp.getIntValue("productType"), tp.get("productId"));
                if (g != null) {
                    products.add(json("productId", g.get("id"), "productType", tp.get("productType"), "productName", g.getString("name"),
                            "productPrice", g.get("price"), "productMarketPrice", g.get("marketPrice"),
                            "productImage", g.getString("coverImg"), "coverImg", g.getString("coverImg"),
                            "active", tp.getIntValue("active")));
                }
            }
        }
        JSONArray assistants = l == null ? new JSONArray() : assistants(l);
        return json("id", sess.get("id"), "videoId", sess.get("id"), "liveRoomId", sess.getString("imRoomId"),
                "imRoomId", sess.getString("imRoomId"), "isLiving", state(sess) == 1,
                "isGratuity", l != null && l.getBooleanValue("isGratuity"), "isOpenWindmill", false,
                "takeProduct", products, "takeProductBeans", products, "teacherAssistant", assistants,
                "teacherService", assistants.isEmpty() ? null : assistants.get(0),
                "gratuityConfig", l == null ? null : l.get("gratuityConfig"),
                "isBuyed", l != null && owns(r, LIVE, l.get("id"), l.getDoubleValue("price")));
    }

    List<JSONObject> chatHistory(Req r) {
        int uid = r.me().getIntValue("id");
        // The live screens ask for one live's history with its id as the bare param.
        String live = r.param instanceof JSONObject || r.param == null ? "" : String.valueOf(r.param);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : store.where("teacherChats", x -> live.isEmpty() ? x.getIntValue("userId") == uid : live.equals(x.getString("liveId")))) {
            JSONObject v = copy(c);
            JSONObject t = store.byId("teachers", c.get("teacherId"));
            v.put("teacherAssistant", t == null ? null : json("id", t.get("id"), "nickName", t.getString("nickName"),
                    "headImg", t.getString("headImg")));
            out.add(v);
        }
        return out;
    }
}
