// Stand-in for the app's back ends (stubs/server): subjects, teachers, recorded courses with
// chapters and lessons, combos (系统班), notes, collects, study records, free activities and
// exchange codes.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class CourseApi extends Base {
    CourseApi(Store store) {
        super(store);
    }

    @Override
    void register(Routes r) {
        // ---- subjects and categories ----
        r.on("Common/QueryCategoryTree", q -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject top : store.where("classes", c -> c.getIntValue("parentId") == 0)) {
                JSONObject v = classView(top);
                JSONArray kids = new JSONArray();
                for (JSONObject c : store.where("classes", c -> c.getIntValue("parentId") == top.getIntValue("id"))) {
                    kids.add(classView(c));
                }
                v.put("children", kids);
                out.add(v);
            }
            return out;
        });
        r.on("Common/QueryBaseClassList", q -> baseClasses(store.where("classes", c -> c.getIntValue("parentId") != 0)));
        r.on("Course/QueryMyStudyBaseClassList", q -> {
            java.util.Set<Object> mine = new java.util.HashSet<>();
            for (JSONObject p : myPurchases(q, 0)) {
                JSONObject g = goods(p.getIntValue("goodsType"), p.get("goodsId"));
                if (g != null) {
                    mine.add(Store.idText(g.get("baseClassId")));
                }
            }
            for (JSONObject rec : store.where("studyRecords", x -> x.getIntValue("userId") == q.myId())) {
                JSONObject c = store.byId("courses", rec.get("courseId"));
                if (c != null) {
                    mine.add(Store.idText(c.get("baseClassId")));
                }
            }
            return baseClasses(store.where("classes", c -> mine.contains(Store.idText(c.get("id")))));
        });
        r.on(new String[] {"Course/QueryCategory", "ComboCourse/QueryCategory"}, q -> {
            String parent = q.one("parentClassId", "baseClassId", "baseClassID");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : store.where("courseClasses", c -> parent == null || "0".equals(parent) || eq(c.get("baseClassId"), parent))) {
                out.add(courseClassView(c));
            }
            return out;
        });
        r.on(new String[] {"Common/GetExamCountDown", "Common/GetExamCountDownByCourseClassId"}, q -> {
            String id = q.one("baseClassId", "CourseClassId", "baseClassID");
            JSONObject c = store.byId("classes", id);
            if (c == null) {
                JSONObject cc = store.byId("courseClasses", id);
                c = cc == null ? null : store.byId("classes", cc.get("baseClassId"));
            }
            if (c == null || c.getString("examDate") == null) {
                return 0;
            }
            long days = (time(c.getString("examDate")) - time(today())) / 86_400_000L;
            return (int) Math.max(days, 0);
        });

        // ---- teachers ----
        r.on("Teacher/Query", q -> {
            String kw = q.text("keyword", "");
            List<JSONObject> rows = store.where("teachers", matches(q, "baseClassID=baseClassId", "teacherClassId=classIds",
                    "teacherType"));
            rows.removeIf(containing(kw, "nickName", "intro", "goodsAt").negate());
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject t : rows) {
                out.add(teacherView(q, t));
            }
            if (q.integer("sortWay", 0) == 1) {
                sortBy(out, "folloingNumber", true);
            }
            return page(q, out);
        });
        r.on("Teacher/Get", q -> teacherView(q, need("teachers", q.one("teacherId", "id"), "老师")));
        r.on("Teacher/QueryTeacherCateGorys", q -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : store.where("courseClasses", matches(q, "baseClassID=baseClassId"))) {
                out.add(courseClassView(c));
            }
            return out;
        });
        r.on("Teacher/QueryMyCollectTeacher", q -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject m : myMarks(q, "teacher")) {
                JSONObject t = store.byId("teachers", m.get("targetId"));
                if (t != null) {
                    out.add(teacherView(q, t));
                }
            }
            return page(q, out);
        });
        r.on("Teacher/AddMyCollectTeacher", q -> {
            need("teachers", q.one("teacherId"), "老师");
            mark(q, "teacher", q.oneInt("teacherId"));
            return "关注成功";
        });
        r.on("Teacher/CancelMyCollectTeacher", q -> {
            unmark(q, "teacher", q.oneInt("teacherId"));
            return "已取消关注";
        });
        r.on("Teacher/QueryCourses", q -> {
            String tid = q.one("teacherId", "id");
            // the course list's 全部 sends no teacher: the catalogue by its class and keyword
            if (tid == null || tid.isEmpty()) {
                return page(q, queryCourses(q));
            }
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : store.where("courses", c -> eq(c.get("teacherId"), tid))) {
                out.add(courseView(q, c));
            }
            return page(q, out);
        });

        // ---- courses ----
        r.on("Course/Query", q -> page(q, queryCourses(q)));
        r.on("Course/Get", q -> courseDetail(q, need("courses", q.one("courseId", "id", "goodsId"), "课程")));
        r.on("Course/GetVideo", q -> {
            JSONObject v = need("videos", q.one("videoId", "id"), "视频");
            return videoView(q, v, store.byId("courses", v.get("courseId")));
        });
        r.on("Course/QueryBuyedCourse", q -> {
            List<JSONObject> out = new ArrayList<>();
            List<Integer> types = q.get("goodsTypes") instanceof Number ? List.of(q.integer("goodsTypes", 0)) : ints(q.arr("goodsTypes"));
            // activityTypes 5: what came by an exchange code; another: what came by a free activity
            int activity = q.integer("activityTypes", 0);
            int courseClass = q.integer("courseClassId", 0);
            for (JSONObject p : myPurchases(q, 0)) {
                int type = p.getIntValue("goodsType");
                if (!types.isEmpty() && !types.contains(type)) {
                    continue;
                }
                if (activity > 0 && !(activity == 5 ? "exchange" : "activity").equals(p.getString("source"))) {
                    continue;
                }
                JSONObject g = goods(type, p.get("goodsId"));
                if (g == null || (courseClass > 0 && !eq(g.get("courseClassId"), courseClass) && !eq(g.get("baseClassId"), courseClass))) {
                    continue;
                }
                JSONObject v = goodsView(q, type, g);
                v.put("joinDate", p.getString("createTime"));
                out.add(v);
            }
            sortBy(out, "joinDate", q.integer("sortWay", 0) != 1);
            return page(q, out);
        });
        r.on("Course/QueryMyCourses", q -> {
            // none given: every owned course, combo and live (my courses sorts them by type itself)
            List<JSONObject> out = new ArrayList<>();
            int want = q.integer("productType", q.integer("goodsType", 0));
            List<JSONObject> held = new ArrayList<>();
            for (JSONObject p : myPurchases(q, want)) {
                int type = p.getIntValue("goodsType");
                JSONObject g = type == COURSE || type == COMBO || type == LIVE ? goods(type, p.get("goodsId")) : null;
                if (g != null && (!q.given("baseClassId") || eq(g.get("baseClassId"), q.text("baseClassId")))) {
                    out.add(goodsView(q, type, g));
                    held.add(g);
                }
            }
            // my lives: also the lives of the combos held, as owns() counts them
            for (JSONObject p : want == LIVE ? myPurchases(q, COMBO) : new ArrayList<JSONObject>()) {
                JSONObject c = store.byId("combos", p.get("goodsId"));
                for (Object id : c == null || c.getJSONArray("liveIds") == null ? new JSONArray() : c.getJSONArray("liveIds")) {
                    JSONObject g = goods(LIVE, id);
                    if (g != null && !held.contains(g) && (!q.given("baseClassId") || eq(g.get("baseClassId"), q.text("baseClassId")))) {
                        out.add(goodsView(q, LIVE, g));
                        held.add(g);
                    }
                }
            }
            return page(q, out);
        });
        r.on("Course/QueryAttachmentTree", q -> {
            // the course player sends its course id: chapters, their lessons with handouts, the files
            JSONObject c = need("courses", q.one("courseId", "id"), "课程");
            List<JSONObject> out = new ArrayList<>();
            List<JSONObject> rows = store.where("chapters", x -> eq(x.get("courseId"), c.get("id")));
            sortBy(rows, "sort", false);
            for (JSONObject ch : rows) {
                JSONArray lessons = new JSONArray();
                List<JSONObject> vrows = store.where("videos", x -> eq(x.get("chapterId"), ch.get("id")));
                sortBy(vrows, "sort", false);
                for (JSONObject v : vrows) {
                    JSONArray files = new JSONArray();
                    JSONArray atts = v.getJSONArray("attachments");
                    for (Object a : atts == null ? new JSONArray() : atts) {
                        JSONObject at = (JSONObject) a;
                        files.add(json("id", at.get("id"), "title", at.getString("attachmentName"), "type", 3, "deep", 3,
                                "extro", at.getString("attachmentUrl"), "coverImg", "", "children", new JSONArray()));
                    }
                    if (!files.isEmpty()) {
                        lessons.add(json("id", v.get("id"), "title", v.getString("name"), "type", 2, "deep", 2, "extro", "",
                                "coverImg", "", "children", files));
                    }
                }
                if (!lessons.isEmpty()) {
                    out.add(json("id", ch.get("id"), "title", ch.getString("name"), "type", 1, "deep", 1, "extro", "",
                            "coverImg", "", "children", lessons));
                }
            }
            return out;
        });
        r.on(new String[] {"Course/AddCollect"}, q -> {
            need("courses", q.one("courseId", "goodsId", "id"), "课程");
            mark(q, "course", q.oneInt("courseId", "goodsId", "id"));
            return "收藏成功";
        });
        r.on(new String[] {"Course/CancelCollect"}, q -> {
            unmark(q, "course", q.oneInt("courseId", "goodsId", "id"));
            return "已取消收藏";
        });
        r.on("ComboCourse/AddCollect", q -> {
            need("combos", q.one("comboId", "goodsId", "courseId", "id"), "课程");
            mark(q, "combo", q.oneInt("comboId", "goodsId", "courseId", "id"));
            return "收藏成功";
        });
        r.on("ComboCourse/CancelCollect", q -> {
            unmark(q, "combo", q.oneInt("comboId", "goodsId", "courseId", "id"));
            return "已取消收藏";
        });
        r.on("Collect/Query", q -> {
            List<JSONObject> out = new ArrayList<>();
            int want = q.integer("goodsType", 0);
            for (String kind : new String[] {"course", "live", "combo"}) {
                int type = "course".equals(kind) ? COURSE : "live".equals(kind) ? LIVE : COMBO;
                if (want != 0 && want != type) {
                    continue;
                }
                for (JSONObject m : myMarks(q, kind)) {
                    JSONObject g = goods(type, m.get("targetId"));
                    if (g != null) {
                        JSONObject v = goodsView(q, type, g);
                        v.put("collectTime", m.getString("createTime"));
                        out.add(v);
                    }
                }
            }
            sortBy(out, "collectTime", true);
            return page(q, out);
        });

        // ---- comments on courses (also combos and lives, by goodsId) ----
        r.on("Course/QueryComments", q -> page(q, comments(q, "course", q.one("goodsId", "id"))));
        r.on("Course/GetAvgGrade", q -> {
            List<JSONObject> list = store.where("comments", c -> "course".equals(c.getString("kind")) && eq(c.get("targetId"), q.text("goodsId")));
            double stars = 0;
            double service = 0;
            double logic = 0;
            double effect = 0;
            for (JSONObject c : list) {
                stars += c.getDoubleValue("starCount");
                service += c.getDoubleValue("courseService");
                logic += c.getDoubleValue("logicClear");
                effect += c.getDoubleValue("methodEffect");
            }
            int n = Math.max(list.size(), 1);
            return json("starCount", money(stars / n), "courseService", money(service / n), "logicClear", money(logic / n),
                    "methodEffect", money(effect / n), "totalScore", list.size());
        });
        r.on("Course/AddComment", q -> {
            int stars = q.integer("starCount", 0);
            if (stars < 1 || stars > 5) {
                throw new ApiError("请为课程打分");
            }
            return addComment(q, "course", q.text("goodsId"), q.text("description", ""), json("starCount", stars,
                    "courseService", q.integer("courseService", stars), "logicClear", q.integer("logicClear", stars),
                    "methodEffect", q.integer("methodEffect", stars)));
        });
        marks(r, "Course/AddPraise", "Course/CancelPraise", "commentPraise", "点赞成功", "已取消点赞", "goodsId", "commentId", "id");

        // ---- study records ----
        r.on("Course/AddVideoRecord", this::addVideoRecord);
        r.on(new String[] {"Course/QueryStudyRecords", "Study/QueryRecords"}, q -> {
            q.me();
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject rec : store.where("studyRecords", x -> x.getIntValue("userId") == q.myId())) {
                if (q.given("courseId") && !eq(rec.get("courseId"), q.text("courseId"))) {
                    continue;
                }
                if (q.given("videoId") && !eq(rec.get("videoId"), q.text("videoId"))) {
                    continue;
                }
                // a live session's record (videoType 1) and a lesson's (2) may have the same ids
                if (q.given("videoType") && rec.getIntValue("goodsType") != (q.integer("videoType", 2) == 1 ? LIVE : COURSE)) {
                    continue;
                }
                if (q.given("liveId") && !eq(rec.get("courseId"), q.text("liveId"))) {
                    continue;
                }
                out.add(recordView(rec));
            }
            JSONObject lesson = q.given("videoId") && q.integer("videoType", 2) == 2 ? store.byId("videos", q.text("videoId")) : null;
            if (out.isEmpty() && lesson != null) {
                // a lesson not watched yet: its record from the start
                out.add(recordView(json("userId", q.myId(), "videoId", lesson.get("id"), "courseId", lesson.get("courseId"),
                        "chapterId", lesson.get("chapterId"), "goodsType", COURSE, "studyTime", 0, "totalTime",
                        lesson.get("totalTime"), "status", 0, "videoType", 2)));
            }
            sortBy(out, "updateTime", true);
            return page(q, out);
        });
        r.on("Course/QueryMyStudyRecord", q -> {
            q.me();
            // a circle member's 学习 tab sends his accountId
            int uid = q.given("accountId") ? q.integer("accountId", 0) : q.myId();
            List<JSONObject> out = new ArrayList<>();
            List<JSONObject> mine = store.where("studyRecords", x -> x.getIntValue("userId") == uid);
            sortBy(mine, "updateTime", true);
            Set<String> listed = new HashSet<>();
            for (JSONObject rec : mine) {
                // 学习中/已学完 list courses: each once, by its lesson last watched, 已学完 once all its lessons are
                String course = rec.getString("goodsType") + "/" + rec.getString("courseId");
                long done = 0;
                if (q.has("status")) {
                    if (!listed.add(course)) {
                        continue;
                    }
                    done = mine.stream().filter(x -> course.equals(x.getString("goodsType") + "/" + x.getString("courseId"))
                            && x.getIntValue("status") == 1).count();
                    if ((done >= recordView(rec).getIntValue("totalChapterNumber") ? 1 : 0) != q.integer("status", 0)) {
                        continue;
                    }
                }
                JSONObject v = recordView(rec);
                if (q.has("status")) {
                    // the course's row reads 已学 as the share of its lessons finished, as 已学完 counts them
                    v.put("studyPercentage", money(100.0 * done / v.getIntValue("totalChapterNumber")));
                }
                if (q.given("baseClassId") && !eq(v.get("baseClassId"), q.text("baseClassId"))) {
                    continue;
                }
                if (q.given("accountId")) {
                    // that tab (NewsItemCourseAdapter) reads each row as a course: its name, its id opened
                    if (!listed.add(course)) {
                        continue;
                    }
                    v.put("id", rec.get("courseId"));
                    v.put("name", v.get("coursesName"));
                }
                out.add(v);
            }
            sortBy(out, "updateTime", true);
            return page(q, out);
        });

        // ---- combos (系统班) ----
        r.on("ComboCourse/Query", q -> {
            List<JSONObject> rows = store.where("combos", matches(q, "baseClassId", "courseClassId", "isTop",
                    "isMemberPackage", "PaperTypeId=paperTypeIds"));
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : rows) {
                out.add(comboView(q, c));
            }
            sortBy(out, "sort", false);
            return page(q, out);
        });
        r.on("ComboCourse/Get", q -> comboDetail(q, need("combos", q.one("PackageId", "comboId", "courseId", "id", "goodsId"), "课程")));
        r.on("ComboCourse/GetMyCombo", q -> myCombo(q));
        r.on("ComboCourse/QueryComboSubjectList", q -> dsSubjects(q, false));
        r.on("ComboCourse/QueryComboSubjectListForUser", q -> dsSubjects(q, true));
        r.on("ComboCourse/QueryChapterCourseForDS", q -> dsCourses(q));
        r.on("ComboCourse/QueryComboMaterialForDS", q -> dsRows(q, "comboMaterials"));
        r.on("ComboCourse/QueryComboNoticeForDS", q -> dsRows(q, "comboNotices"));
        r.on("ComboCourse/QueryComboRecommendForDS", q -> {
            JSONObject combo = need("combos", q.text("comboId"), "课程");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : store.where("combos", c -> eq(c.get("baseClassId"), combo.get("baseClassId")) && c != combo)) {
                JSONObject v = comboView(q, c);
                v.put("proType", COMBO);
                v.put("proId", Store.idText(c.get("id")));
                v.put("proName", c.getString("name"));
                out.add(v);
            }
            return out;
        });
        r.on(new String[] {"ComboCourse/QueryComboCourseAndLiveForDS", "ComboCourse/QueryMyComboCourseAndLiveForDS"}, q -> {
            JSONObject combo = need("combos", q.one("PackageId", "comboId"), "课程");
            if (q.path.toLowerCase().contains("querymy") && !owns(q, COMBO, combo.get("id"), combo.getDoubleValue("price"))) {
                throw new ApiError("您还没有购买该课程");
            }
            List<JSONObject> out = new ArrayList<>();
            for (Integer id : ints(combo.getJSONArray("courseIds"))) {
                JSONObject c = store.byId("courses", id);
                if (c != null) {
                    out.add(courseView(q, c));
                }
            }
            for (Integer id : ints(combo.getJSONArray("liveIds"))) {
                JSONObject l = store.byId("lives", id);
                if (l != null) {
                    out.add(LiveApi.liveView(this, q, l));
                }
            }
            return page(q, out);
        });
        r.on("Course/QueryBuyedCourseListByComboInClass", q -> {
            JSONObject combo = need("combos", q.one("ComboCourseId", "comboId"), "课程");
            Map<String, JSONObject> byClass = new LinkedHashMap<>();
            for (Integer id : ints(combo.getJSONArray("courseIds"))) {
                JSONObject c = store.byId("courses", id);
                if (c == null) {
                    continue;
                }
                String cls = Store.idText(c.get("courseClassId"));
                JSONObject group = byClass.computeIfAbsent(cls, k -> json("classId", c.get("courseClassId"),
                        "className", courseClassName(c.get("courseClassId")), "courseList", new JSONArray()));
                group.getJSONArray("courseList").add(courseView(q, c));
            }
            return new ArrayList<>(byClass.values());
        });

        // ---- free activities (新用户专区 / 邀约课) ----
        r.on("FreeActivity/QueryInactive", q -> page(q, activities(q, false)));
        r.on("FreeActivity/QueryActivated", q -> page(q, activities(q, true)));
        r.on("FreeActivity/QueryRecommended", q -> {
            // the app sends the id of the activity shown: the other ones of its subject are recommended
            JSONObject shown = need("freeActivities", q.one("activityId", "id"), "活动");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject a : store.where("freeActivities", x -> eq(x.get("baseId"), shown.get("baseId")) && !eq(x.get("id"), shown.get("id")))) {
                out.add(activityView(q, a));
            }
            return out;
        });
        r.on("FreeActivity/Get", q -> activityView(q, need("freeActivities", q.one("activityId", "id"), "活动")));
        r.on("FreeActivity/SubmitActivity", q -> {
            JSONObject a = need("freeActivities", q.one("activityId", "id"), "活动");
            int uid = q.me().getIntValue("id");
            if (time(a.getString("expiredTime")) < System.currentTimeMillis()) {
                throw new ApiError("活动已结束");
            }
            if (marked(q, "activity", a.get("id"))) {
                throw new ApiError("您已领取过该课程");
            }
            if (markCount("activity", a.get("id")) >= a.getIntValue("maxActiveCount") && a.getIntValue("maxActiveCount") > 0) {
                throw new ApiError("名额已领完");
            }
            mark(q, "activity", a.get("id"));
            JSONObject d = a.getJSONObject("courseDetail");
            grant(uid, d.getIntValue("productType"), d.get("id"), "activity");
            return true;
        });

        // ---- exchange codes (激活码) and my materials ----
        r.on("Exchange/Redeem", q -> {
            String code = q.one("code", "exchangeCode", "cdKey", "token");
            JSONObject c = code == null ? null : store.first("exchangeCodes", x -> code.trim().equalsIgnoreCase(x.getString("code")));
            if (c == null) {
                throw new ApiError("激活码不存在");
            }
            if (c.get("usedBy") != null) {
                throw new ApiError("激活码已被使用");
            }
            if (time(c.getString("expireTime")) < System.currentTimeMillis()) {
                throw new ApiError("激活码已过期");
            }
            int uid = q.me().getIntValue("id");
            c.put("usedBy", uid);
            c.put("usedTime", now());
            grant(uid, c.getIntValue("goodsType"), c.get("goodsId"), "exchange");
            return "激活成功";
        });
        r.on("Exchange/Query", q -> {
            int uid = q.me().getIntValue("id");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : store.where("exchangeCodes", x -> eq(x.get("usedBy"), uid))) {
                JSONObject g = goods(c.getIntValue("goodsType"), c.get("goodsId"));
                if (g == null) {
                    continue;
                }
                JSONObject v = goodsView(q, c.getIntValue("goodsType"), g);
                v.put("exchangeTime", c.getString("usedTime"));
                v.put("activeTime", c.getString("usedTime"));
                v.put("code", c.getString("code"));
                v.put("expireStatus", time(c.getString("expireTime")) < System.currentTimeMillis() ? 1 : 0);
                JSONArray products = new JSONArray();
                products.add(goodsView(q, c.getIntValue("goodsType"), g));
                v.put("productList", products);
                out.add(v);
            }
            return page(q, out);
        });
        r.on("Resource/Query", q -> {
            q.me();
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject res : store.table("resources")) {
                if (owns(q, res.getIntValue("goodsType"), res.get("goodsId"), 1)) {
                    JSONObject v = copy(res);
                    v.put("title", res.getString("name"));
                    v.put("extro", res.getString("fileUrl"));
                    v.put("downloadUrl", res.getString("fileUrl"));
                    v.put("size", res.getIntValue("fileSize"));
                    v.put("type", 2);
                    v.put("deep", 1);
                    v.put("children", new JSONArray());
                    out.add(v);
                }
            }
            return page(q, out);
        });

        // ---- lesson notes ----
        r.on("Note/Save", q -> {
            int uid = q.me().getIntValue("id");
            String content = q.text("content", "").trim();
            if (content.isEmpty()) {
                throw new ApiError("请输入笔记内容");
            }
            JSONObject n;
            if (q.given("noteId")) {
                n = store.byId("courseNotes", q.text("noteId"));
                if (n == null || n.getIntValue("userId") != uid) {
                    throw new ApiError("笔记不存在");
                }
            } else {
                JSONObject v = need("videos", q.text("videoId"), "视频");
                n = store.insert("courseNotes", json("id", store.nextId("courseNotes"), "userId", uid, "courseId", v.get("courseId"),
                        "chapterId", v.get("chapterId"), "videoId", v.get("id"), "createTime", now()));
            }
            n.put("content", content);
            n.put("updateTime", now());
            store.changed();
            return n;
        });
        r.on("Note/Delete", q -> {
            int uid = q.me().getIntValue("id");
            String id = q.one("noteId", "notesId", "id");
            if (store.delete("courseNotes", n -> eq(n.get("id"), id) && n.getIntValue("userId") == uid) == 0) {
                throw new ApiError("笔记不存在");
            }
            return "删除成功";
        });
        r.on("Note/QueryByCourse", q -> noteTree(q, need("courses", q.one("courseId", "id"), "课程")));
        r.on("Note/QueryCourseTree", q -> {
            int uid = q.me().getIntValue("id");
            List<JSONObject> out = new ArrayList<>();
            java.util.Set<String> seen = new java.util.LinkedHashSet<>();
            for (JSONObject n : store.where("courseNotes", n -> n.getIntValue("userId") == uid)) {
                seen.add(Store.idText(n.get("courseId")));
            }
            for (String cid : seen) {
                JSONObject c = store.byId("courses", cid);
                if (c != null) {
                    out.add(noteTree(q, c));
                }
            }
            return out;
        });
    }

    // ---- views ----------------------------------------------------------------------------

    JSONObject classView(JSONObject c) {
        JSONObject v = copy(c);
        v.put("title", c.getString("name"));
        v.put("pic", c.getString("coverImg"));
        v.put("desc", c.getString("intro"));
        v.put("classId", c.get("id"));
        v.put("parentClassId", c.get("parentId"));
        v.put("parentID", c.get("parentId"));
        return v;
    }

    List<JSONObject> baseClasses(List<JSONObject> rows) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : rows) {
            JSONObject v = classView(c);
            JSONArray list = new JSONArray();
            for (JSONObject cc : store.where("courseClasses", x -> eq(x.get("baseClassId"), c.get("id")))) {
                list.add(courseClassView(cc));
            }
            v.put("courseClassList", list);
            out.add(v);
        }
        return out;
    }

    JSONObject courseClassView(JSONObject c) {
        JSONObject v = copy(c);
        v.put("courseClassId", c.get("id"));
        v.put("quesClassId", c.get("id"));
        v.put("baseClassID", c.get("baseClassId"));
        v.put("baseClassName", className(c.get("baseClassId")));
        v.put("parentID", c.get("baseClassId"));
        v.put("parentClassName", className(c.get("baseClassId")));
        v.put("topClassID", store.byId("classes", c.get("baseClassId")) == null ? 0
                : store.byId("classes", c.get("baseClassId")).get("parentId"));
        return v;
    }

    String courseClassName(Object id) {
        JSONObject c = store.byId("courseClasses", id);
        return c == null ? "" : c.getString("name");
    }

    JSONObject teacherView(Req r, JSONObject t) {
        JSONObject v = copy(t);
        v.put("teacherId", t.get("id"));
        v.put("titles", titles(t));
        v.put("folloingNumber", markCount("teacher", t.get("id")));
        v.put("isCollect", marked(r, "teacher", t.get("id")));
        v.put("replyNumber", store.where("qaReplies", x -> eq(x.get("teacherId"), t.get("id"))).size());
        v.put("realName", t.getString("nickName"));
        v.put("name", t.getString("nickName"));
        return v;
    }

    /** A goods row by type: course, live, combo, book, camp term, credits goods. */
    JSONObject goods(int type, Object id) {
        switch (type) {
            case COURSE:
                return store.byId("courses", id);
            case LIVE:
                return store.byId("lives", id);
            case COMBO:
                return store.byId("combos", id);
            case BOOK:
                return store.byId("books", id);
            case TRAIN:
                return store.byId("campTerms", id);
            case PAPER:
                return store.byId("paperGoods", id);
            default:
                return null;
        }
    }

    JSONObject goodsView(Req r, int type, JSONObject g) {
        switch (type) {
            case COURSE:
                return courseView(r, g);
            case LIVE:
                return LiveApi.liveView(this, r, g);
            case COMBO:
                return comboView(r, g);
            default:
                JSONObject v = copy(g);
                putGoods(v, type, g);
                v.put("isBuyed", owns(r, type, g.get("id"), g.getDoubleValue("price")));
                putExpiry(r, v, type, g);
                return v;
        }
    }

    List<JSONObject> queryCourses(Req q) {
        List<JSONObject> rows = store.where("courses", matches(q, "baseClassId", "courseClassId", "teacherId", "numberYear",
                "isOpenClass", "isTop", "courseType"));
        rows.removeIf(containing(q.text("keyword", q.text("KeyWord", "")), "name", "intro").negate());
        if (q.flag("isFreeCourse")) {
            rows.removeIf(c -> c.getDoubleValue("price") > 0);
        }
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : rows) {
            out.add(courseView(q, c));
        }
        sortBy(out, "sort", false);
        return out;
    }

    JSONObject courseView(Req r, JSONObject c) {
        JSONObject v = copy(c);
        Object id = c.get("id");
        putGoods(v, COURSE, c);
        v.put("coursesName", c.getString("name"));
        v.put("courseClassid", Store.idText(c.get("courseClassId")));
        v.put("className", courseClassName(c.get("courseClassId")));
        putTeacher(v, c.get("teacherId"));
        List<JSONObject> videos = store.where("videos", x -> eq(x.get("courseId"), id));
        v.put("videoNumber", videos.size());
        v.put("totalVideo", videos.size());
        v.put("videoNum", videos.size());
        v.put("totalChapterNumber", videos.size());
        // the app's course rows read chapters as 共N节: the lessons, as totalChapterNumber
        v.put("chapters", videos.size());
        v.put("isFree", c.getDoubleValue("price") <= 0);
        v.put("isBuyed", owns(r, COURSE, id, c.getDoubleValue("price")));
        v.put("isCollect", marked(r, "course", id));
        v.put("commentNumber", store.where("comments", x -> "course".equals(x.getString("kind")) && eq(x.get("targetId"), id)).size());
        v.put("learnNumber", c.getIntValue("learnNumber") + store.where("purchases", p -> p.getIntValue("goodsType") == COURSE
                && eq(p.get("goodsId"), id)).size());
        double percent = learnPercent(r, videos);
        v.put("learnPercent", percent);
        v.put("studyPercentage", percent);
        v.put("shortName", c.getString("name"));
        v.put("goodsTypeName", "录播课");
        v.put("praiseNumber", markCount("commentPraise", id));
        v.put("grade", averageStars("course", id));
        putExpiry(r, v, COURSE, c);
        store.where("studyRecords", x -> x.getIntValue("userId") == r.myId() && x.getIntValue("goodsType") == COURSE && eq(x.get("courseId"), id))
                .stream().map(x -> x.getString("updateTime")).max(String::compareTo).ifPresent(t -> v.put("lastLearnTime", t));
        return v;
    }

    int averageStars(String kind, Object id) {
        List<JSONObject> list = store.where("comments", x -> kind.equals(x.getString("kind")) && eq(x.get("targetId"), id));
        return list.isEmpty() ? 5 : (int) Math.round(list.stream().mapToDouble(x -> x.getDoubleValue("starCount")).average().orElse(5));
    }

    /** When the user's hold on the goods ends: validTime days after it was got. */
    void putExpiry(Req r, JSONObject v, int type, JSONObject g) {
        JSONObject p = r.user == null ? null : store.first("purchases", x -> x.getIntValue("userId") == r.myId()
                && x.getIntValue("goodsType") == type && eq(x.get("goodsId"), g.get("id")));
        if (p == null || g.getIntValue("validTime") <= 0) {
            return;
        }
        long end = time(p.getString("createTime")) + g.getLongValue("validTime") * 86_400_000L;
        String text = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(end));
        v.put("expireTime", text);
        v.put("expireTimeDesc", text + "到期");
        v.put("expireStatus", end < System.currentTimeMillis() ? 1 : 0);
        v.put("joinDate", p.getString("createTime"));
    }

    double learnPercent(Req r, List<JSONObject> videos) {
        if (r.user == null || videos.isEmpty()) {
            return 0;
        }
        int done = 0;
        for (JSONObject vid : videos) {
            JSONObject rec = store.first("studyRecords", x -> x.getIntValue("userId") == r.myId() && x.getIntValue("goodsType") == COURSE
                    && eq(x.get("videoId"), vid.get("id")));
            if (rec != null && rec.getIntValue("status") == 1) {
                done++;
            }
        }
        return money(100.0 * done / videos.size());
    }

    /** A lesson; its URL is only given to those who may watch it (bought, or a free lesson). */
    JSONObject videoView(Req r, JSONObject vid, JSONObject course) {
        JSONObject v = copy(vid);
        boolean bought = course != null && owns(r, COURSE, course.get("id"), course.getDoubleValue("price"));
        boolean open = bought || vid.getBooleanValue("isFree");
        v.put("videoId", vid.get("id"));
        v.put("videoName", vid.getString("name"));
        v.put("isBuyed", bought);
        v.put("isTrail", !open && vid.getIntValue("trailTime") > 0);
        v.put("videoUrl", open ? vid.getString("videoUrl") : vid.getString("previewUrl"));
        v.put("mobileUrl", v.getString("videoUrl"));
        JSONArray atts = vid.getJSONArray("attachments");
        v.put("attachmentUrl", atts == null || atts.isEmpty() ? "" : atts.getJSONObject(0).getString("attachmentUrl"));
        v.put("liveId", 0);
        v.put("isLiving", false);
        if (course != null) {
            v.put("courseName", course.getString("name"));
            v.put("coverImg", course.getString("coverImg"));
            putTeacher(v, course.get("teacherId"));
        }
        JSONObject ch = store.byId("chapters", vid.get("chapterId"));
        v.put("chapterName", ch == null ? "" : ch.getString("name"));
        if (r.user != null) {
            JSONObject rec = store.first("studyRecords", x -> x.getIntValue("userId") == r.myId() && x.getIntValue("goodsType") == COURSE
                    && eq(x.get("videoId"), vid.get("id")));
            v.put("learnTime", rec == null ? 0 : rec.getDoubleValue("studyTime"));
            v.put("studyTime", rec == null ? 0 : rec.getIntValue("studyTime"));
            v.put("learnPercent", rec == null || vid.getDoubleValue("totalTime") <= 0 ? 0
                    : money(Math.min(100, 100 * rec.getDoubleValue("studyTime") / vid.getDoubleValue("totalTime"))));
            v.put("studyComplete", rec == null ? 0 : rec.getIntValue("status"));
        }
        return v;
    }

    JSONObject courseDetail(Req r, JSONObject c) {
        JSONObject v = courseView(r, c);
        JSONArray chapters = new JSONArray();
        JSONArray all = new JSONArray();
        List<JSONObject> rows = store.where("chapters", x -> eq(x.get("courseId"), c.get("id")));
        sortBy(rows, "sort", false);
        for (JSONObject ch : rows) {
            JSONObject cv = copy(ch);
            cv.put("chapterId", ch.get("id"));
            cv.put("courseid", c.get("id"));
            JSONArray vids = new JSONArray();
            List<JSONObject> vrows = store.where("videos", x -> eq(x.get("chapterId"), ch.get("id")));
            sortBy(vrows, "sort", false);
            for (JSONObject vid : vrows) {
                JSONObject vv = videoView(r, vid, c);
                vids.add(vv);
                all.add(vv);
            }
            cv.put("videoList", vids);
            // a chapter's 已学: the share of its lessons learnt, whole (the module reads an int)
            cv.put("learnPercent", (int) learnPercent(r, vrows));
            cv.put("isFree", vrows.stream().anyMatch(x -> x.getBooleanValue("isFree")));
            chapters.add(cv);
        }
        v.put("chapterList", chapters);
        v.put("videoList", all);
        v.put("isPartFree", all.stream().anyMatch(x -> ((JSONObject) x).getBooleanValue("isFree")));
        // "更新至第N章M节": how far the course is published, its last chapter and that chapter's lessons
        v.put("lastChapter", rows.size());
        v.put("lastSection", rows.isEmpty() ? 0 : store.where("videos", x -> eq(x.get("chapterId"), rows.get(rows.size() - 1).get("id"))).size());
        return v;
    }

    JSONObject comboView(Req r, JSONObject c) {
        JSONObject v = copy(c);
        Object id = c.get("id");
        putGoods(v, COMBO, c);
        v.put("courseClassid", Store.idText(c.get("courseClassId")));
        v.put("className", courseClassName(c.get("courseClassId")));
        v.put("comboClassName", courseClassName(c.get("courseClassId")));
        v.put("isBuyed", owns(r, COMBO, id, c.getDoubleValue("price")));
        v.put("isCollect", marked(r, "combo", id));
        v.put("featuresModel", features(c));
        v.put("courseNum", ints(c.getJSONArray("courseIds")).size() + ints(c.getJSONArray("liveIds")).size());
        v.put("subjectNum", c.getJSONArray("subjects") == null ? 0 : c.getJSONArray("subjects").size());
        JSONArray teachers = new JSONArray();
        for (Integer tid : ints(c.getJSONArray("teacherIds"))) {
            JSONObject t = store.byId("teachers", tid);
            if (t != null) {
                teachers.add(teacherView(r, t));
            }
        }
        v.put("comboTeacherList", teachers);
        if (!teachers.isEmpty()) {
            JSONObject t = teachers.getJSONObject(0);
            v.put("teacherId", t.get("id"));
            v.put("teacherName", t.getString("nickName"));
            v.put("teacherAvatar", t.getString("headImg"));
            v.put("teacherIntro", t.getString("intro"));
        }
        v.put("shortName", c.getString("name"));
        v.put("goodsTypeName", "系统班");
        // the app tells a combo list by courseType 2 (courses are 1); its goodsType stays 5
        v.put("courseType", 2);
        v.put("chapters", ints(c.getJSONArray("courseIds")).size());
        // 我的收藏 reads its 共N节 as a course's lessons (a live's classes) are read: here its courses' lessons and its lives' classes
        v.put("totalChapterNumber", store.where("videos", x -> ints(c.getJSONArray("courseIds")).contains(x.getIntValue("courseId"))).size()
                + store.where("liveSessions", x -> ints(c.getJSONArray("liveIds")).contains(x.getIntValue("liveInfoId"))).size());
        v.put("commentNumber", store.where("comments", x -> "combo".equals(x.getString("kind")) && eq(x.get("targetId"), id)).size());
        v.put("learnNumber", c.getIntValue("learnNumber") + store.where("purchases", p -> p.getIntValue("goodsType") == COMBO
                && eq(p.get("goodsId"), id)).size());
        putExpiry(r, v, COMBO, c);
        return v;
    }

    /**
     * A combo's selling points as the lists and the detail show them: the stored lists, and the
     * lines made from them and from the combo (its stages, what it holds, how long it is valid).
     */
    static JSONObject features(JSONObject c) {
        JSONObject f = c.getJSONObject("featuresModel") == null ? new JSONObject() : copy(c.getJSONObject("featuresModel"));
        JSONArray youShi = f.getJSONArray("youShiArray") == null ? new JSONArray() : f.getJSONArray("youShiArray");
        JSONArray service = f.getJSONArray("serviceArray") == null ? new JSONArray() : f.getJSONArray("serviceArray");
        List<String> stages = new ArrayList<>();
        for (Object o : c.getJSONArray("stages") == null ? new JSONArray() : c.getJSONArray("stages")) {
            stages.add(((JSONObject) o).getString("name"));
        }
        f.put("courseId", Store.idText(c.get("id")));
        f.put("youShi", String.join(" | ", youShi.toJavaList(String.class)));
        f.put("service", String.join(" | ", service.toJavaList(String.class)));
        f.put("jieDuan", String.join("+", stages));
        f.put("containContent", "含" + ints(c.getJSONArray("courseIds")).size() + "门课程" + (ints(c.getJSONArray("liveIds")).isEmpty() ? ""
                : "+" + ints(c.getJSONArray("liveIds")).size() + "场直播"));
        f.put("endDateDesc", c.getIntValue("validTime") > 0 ? "购买后" + c.getIntValue("validTime") + "天内有效" : "长期有效");
        f.putIfAbsent("mark", c.getBooleanValue("isTop") ? "推荐" : "");
        f.putIfAbsent("zengDesc", "");
        return f;
    }

    JSONObject comboDetail(Req r, JSONObject c) {
        JSONObject v = comboView(r, c);
        JSONArray courses = new JSONArray();
        for (Integer id : ints(c.getJSONArray("courseIds"))) {
            JSONObject x = store.byId("courses", id);
            if (x != null) {
                courses.add(courseView(r, x));
            }
        }
        // and its lives, which the catalogue lists under 直播 (goodsType 6)
        for (Integer id : ints(c.getJSONArray("liveIds"))) {
            JSONObject x = store.byId("lives", id);
            if (x != null) {
                courses.add(LiveApi.liveView(this, r, x));
            }
        }
        v.put("courseList", courses);
        v.put("comboCourseList", courses);
        JSONArray stages = new JSONArray();
        JSONArray st = c.getJSONArray("stages");
        if (st != null) {
            for (Object o : st) {
                JSONObject sg = (JSONObject) o;
                JSONObject sv = json("courseStageId", sg.get("id"), "name", sg.getString("name"), "intro", sg.getString("intro"),
                        "sort", sg.get("sort"), "baseClassID", c.get("baseClassId"), "parentID", "0");
                JSONArray list = new JSONArray();
                for (Integer id : ints(sg.getJSONArray("courseIds"))) {
                    JSONObject x = store.byId("courses", id);
                    if (x != null) {
                        list.add(courseView(r, x));
                    }
                }
                for (Integer id : ints(sg.getJSONArray("liveIds"))) {
                    JSONObject x = store.byId("lives", id);
                    if (x != null) {
                        list.add(LiveApi.liveView(this, r, x));
                    }
                }
                sv.put("courseList", list);
                stages.add(sv);
            }
        }
        v.put("courseStageList", stages);
        v.put("coupons", ShopApi.couponsFor(this, r, COMBO, c.get("id")));
        return v;
    }

    /** The bought combo of the main app's "my 系统班" screen. */
    JSONObject myCombo(Req r) {
        JSONObject c = need("combos", r.one("ProId", "comboId", "id"), "课程");
        if (!owns(r, COMBO, c.get("id"), c.getDoubleValue("price"))) {
            throw new ApiError("您还没有购买该课程");
        }
        JSONObject d = comboDetail(r, c);
        JSONArray lives = new JSONArray();
        for (Integer id : ints(c.getJSONArray("liveIds"))) {
            for (JSONObject sess : store.where("liveSessions", x -> eq(x.get("liveInfoId"), id))) {
                lives.add(LiveApi.sessionView(this, r, sess, store.byId("lives", id)));
            }
        }
        JSONArray years = new JSONArray();
        years.add(c.get("numberYear"));
        if (c.getJSONArray("subjects") == null || c.getJSONArray("subjects").isEmpty()) {
            // no subject tabs: the screen shows the courses of stage "0" (精品单课)
            for (Object o : d.getJSONArray("courseList")) {
                ((JSONObject) o).put("courseStageId", "0");
            }
        }
        return json("courseList", d.get("courseList"), "courseStageList", d.get("courseStageList"),
                "courseStageSubjectList", c.getJSONArray("subjects") == null ? new JSONArray() : c.getJSONArray("subjects"),
                "lastLiveInfoList", lives, "yearList", years, "isDS", c.getBooleanValue("isDS"),
                "isUseDSEdit", c.getBooleanValue("isUseDSEdit"));
    }

    private Object dsSubjects(Req r, boolean mine) {
        JSONObject combo = need("combos", r.text("comboId"), "课程");
        if (mine && !owns(r, COMBO, combo.get("id"), combo.getDoubleValue("price"))) {
            return new ArrayList<>();
        }
        List<JSONObject> out = new ArrayList<>();
        JSONArray subs = combo.getJSONArray("subjects");
        if (subs != null) {
            for (Object o : subs) {
                JSONObject v = copy((JSONObject) o);
                v.put("comboId", combo.get("id"));
                out.add(v);
            }
        }
        return out;
    }

    private Object dsCourses(Req r) {
        JSONObject combo = need("combos", r.text("comboId"), "课程");
        int subject = r.integer("subjectId", 0);
        boolean bought = owns(r, COMBO, combo.get("id"), combo.getDoubleValue("price"));
        List<JSONObject> out = new ArrayList<>();
        for (Integer id : ints(combo.getJSONArray("courseIds"))) {
            JSONObject c = store.byId("courses", id);
            if (c == null || (subject != 0 && c.getIntValue("dsSubjectId") != subject)) {
                continue;
            }
            JSONObject top = json("id", c.get("id"), "comboId", combo.get("id"), "name", c.getString("name"),
                    "proType", COURSE, "proId", Store.idText(c.get("id")), "proName", c.getString("name"),
                    "coverImg", c.getString("coverImg"), "subjectId", subject, "hasChildren", true, "isSelect", false);
            JSONArray chapters = new JSONArray();
            for (JSONObject ch : store.where("chapters", x -> eq(x.get("courseId"), c.get("id")))) {
                JSONArray lessons = new JSONArray();
                for (JSONObject vid : store.where("videos", x -> eq(x.get("chapterId"), ch.get("id")))) {
                    JSONObject lesson = json("id", vid.get("id"), "name", vid.getString("name"), "proType", COURSE,
                            "proId", Store.idText(c.get("id")), "chapterId", ch.get("id"), "hasChildren", false,
                            "isSelect", bought || vid.getBooleanValue("isFree"), "aliasName", vid.getString("name"), "coverImg", c.getString("coverImg"));
                    // a lesson row shows aliasName and the teacher's name (ComboDsCourseFragment)
                    putTeacher(lesson, c.get("teacherId"));
                    lessons.add(lesson);
                }
                chapters.add(json("id", ch.get("id"), "name", ch.getString("name"), "chapterId", ch.get("id"),
                        "hasChildren", !lessons.isEmpty(), "children", lessons, "courseList", lessons));
            }
            top.put("children", chapters);
            top.put("courseList", chapters);
            out.add(top);
        }
        return out;
    }

    private Object dsRows(Req r, String table) {
        JSONObject combo = need("combos", r.text("comboId"), "课程");
        if (!owns(r, COMBO, combo.get("id"), combo.getDoubleValue("price"))) {
            throw new ApiError("您还没有购买该课程");
        }
        return page(r, filter(r, table, "comboId", "subjectId"));
    }

    List<JSONObject> comments(Req r, String kind, Object targetId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : store.where("comments", x -> kind.equals(x.getString("kind")) && eq(x.get("targetId"), targetId))) {
            JSONObject v = copy(c);
            JSONObject u = userBrief(c.getIntValue("userId"));
            v.put("accountName", u.getString("nickName"));
            v.put("userName", u.getString("nickName"));
            v.put("avatar", u.getString("avatar"));
            v.put("userAvatar", u.getString("avatar"));
            v.put("goodsCommentID", c.get("id"));
            v.put("zanNum", markCount("commentPraise", c.get("id")));
            v.put("praiseNum", v.get("zanNum"));
            v.put("isPraise", marked(r, "commentPraise", c.get("id")));
            out.add(v);
        }
        sortBy(out, "createTime", true);
        return out;
    }

    JSONObject addComment(Req r, String kind, Object targetId, String text, JSONObject extra) {
        if (text == null || text.trim().isEmpty()) {
            throw new ApiError("请输入评论内容");
        }
        JSONObject c = json("id", store.nextId("comments"), "kind", kind, "targetId", targetId,
                "userId", r.me().getIntValue("id"), "description", text.trim(), "createTime", now());
        if (extra != null) {
            c.putAll(extra);
        }
        store.insert("comments", c);
        return comments(r, kind, targetId).stream().filter(x -> eq(x.get("id"), c.get("id"))).findFirst().orElse(c);
    }

    private Object addVideoRecord(Req q) {
        int uid = q.me().getIntValue("id");
        String vid = q.one("videoId", "videoID", "id");
        boolean liveLesson = q.integer("videoType", 2) == 1;
        JSONObject video = liveLesson ? null : store.byId("videos", vid);
        JSONObject session = liveLesson ? store.byId("liveSessions", vid) : null;
        if (video == null && session == null) {
            throw new ApiError("视频不存在");
        }
        Object courseId = video != null ? video.get("courseId") : session.get("liveInfoId");
        int type = video != null ? COURSE : LIVE;
        JSONObject rec = store.first("studyRecords", x -> x.getIntValue("userId") == uid && eq(x.get("videoId"), vid)
                && x.getIntValue("goodsType") == type);
        if (rec == null) {
            rec = store.insert("studyRecords", json("id", store.nextId("studyRecords"), "userId", uid, "videoId", Integer.parseInt(vid),
                    "courseId", courseId, "goodsType", type, "chapterId", video != null ? video.get("chapterId") : 0,
                    "status", 0));
        }
        rec.put("studyTime", q.integer("studyTime", 0));
        rec.put("totalTime", q.integer("totalTime", video != null ? video.getIntValue("totalTime") : 0));
        rec.put("status", Math.max(rec.getIntValue("status"), q.integer("status", 0)));
        rec.put("videoType", q.integer("videoType", 2));
        rec.put("updateTime", now());
        int seconds = q.integer("totalStudyTime", 0);
        if (seconds > 0) {
            logStudy(uid, seconds, vid);
        }
        store.changed();
        return true;
    }

    /** Adds seconds of study to the user's day. */
    void logStudy(int uid, int seconds, Object what) {
        String day = today();
        JSONObject log = store.first("studyLogs", x -> x.getIntValue("userId") == uid && day.equals(x.getString("day")));
        if (log == null) {
            log = store.insert("studyLogs", json("id", store.nextId("studyLogs"), "userId", uid, "day", day, "seconds", 0));
        }
        log.put("seconds", log.getIntValue("seconds") + Math.max(0, Math.min(seconds, 4 * 3600)));
        log.put("last", what);
        store.changed();
    }

    JSONObject recordView(JSONObject rec) {
        JSONObject v = copy(rec);
        boolean live = rec.getIntValue("goodsType") == LIVE;
        JSONObject video = live ? store.byId("liveSessions", rec.get("videoId")) : store.byId("videos", rec.get("videoId"));
        JSONObject course = live ? store.byId("lives", rec.get("courseId")) : store.byId("courses", rec.get("courseId"));
        if (video != null) {
            v.put("videoName", video.getString("name"));
            v.put("name", video.getString("name"));
        }
        if (course != null) {
            v.put("coursesName", course.getString("name"));
            v.put("coverImg", course.getString("coverImg"));
            v.put("baseClassId", course.get("baseClassId"));
            v.put("baseClassName", className(course.get("baseClassId")));
            putTeacher(v, course.get("teacherId"));
            List<JSONObject> all = live ? store.where("liveSessions", x -> eq(x.get("liveInfoId"), course.get("id")))
                    : store.where("videos", x -> eq(x.get("courseId"), course.get("id")));
            v.put("totalChapterNumber", all.size());
        }
        if (live) {
            v.put("liveId", rec.get("courseId"));
            v.put("isLiving", video != null && LiveApi.state(video) == 1);
        }
        double total = rec.getDoubleValue("totalTime");
        v.put("studyPercentage", total <= 0 ? 0 : money(Math.min(100, 100 * rec.getDoubleValue("studyTime") / total)));
        v.put("updateTimeStr", rec.getString("updateTime"));
        return v;
    }

    private List<JSONObject> activities(Req r, boolean activated) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject a : store.where("freeActivities", matches(r, "baseId"))) {
            boolean mine = marked(r, "activity", a.get("id"));
            if (mine == activated) {
                out.add(activityView(r, a));
            }
        }
        return out;
    }

    JSONObject activityView(Req r, JSONObject a) {
        JSONObject v = copy(a);
        v.put("baseClassName", className(a.get("baseId")));
        v.put("hasActivated", marked(r, "activity", a.get("id")));
        v.put("status", time(a.getString("expiredTime")) < System.currentTimeMillis() ? 2 : 1);
        return v;
    }

    /** The user's notes of one course as chapter → lesson → note. */
    JSONObject noteTree(Req r, JSONObject c) {
        int uid = r.me().getIntValue("id");
        JSONObject v = courseView(r, c);
        JSONArray chapters = new JSONArray();
        for (JSONObject ch : store.where("chapters", x -> eq(x.get("courseId"), c.get("id")))) {
            JSONArray videos = new JSONArray();
            for (JSONObject vid : store.where("videos", x -> eq(x.get("chapterId"), ch.get("id")))) {
                JSONArray notes = new JSONArray();
                for (JSONObject n : store.where("courseNotes", x -> x.getIntValue("userId") == uid && eq(x.get("videoId"), vid.get("id")))) {
                    notes.add(json("notesId", n.get("id"), "id", n.get("id"), "noteContent", n.getString("content"),
                            "content", n.getString("content"), "noteCreateTime", n.getString("createTime"),
                            "videoId", vid.get("id")));
                }
                if (!notes.isEmpty()) {
                    videos.add(json("id", vid.get("id"), "videoId", vid.get("id"), "name", vid.getString("name"),
                            "noteInfo", notes));
                }
            }
            if (!videos.isEmpty()) {
                chapters.add(json("chapterId", ch.get("id"), "name", ch.getString("name"), "videoNotes", videos));
            }
        }
        v.put("chapterList", chapters);
        return v;
    }
}
