// Stand-in for the app's back ends (stubs/server): training camps (特训营) with terms, tasks,
// materials, homework and reports, and classes (班级) with notices, schedules and attendance.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class CampApi extends Base {
    CampApi(Store store) {
        super(store);
    }

    // ---- camps ----------------------------------------------------------------------------

    JSONObject term(Object id) {
        return need("campTerms", id, "特训营");
    }

    boolean joined(Req r, JSONObject term) {
        return owns(r, TRAIN, term.get("id"), term.getDoubleValue("price")) && (r.user != null
                && store.first("purchases", p -> p.getIntValue("userId") == r.myId() && p.getIntValue("goodsType") == TRAIN
                && eq(p.get("goodsId"), term.get("id"))) != null || term.getDoubleValue("price") <= 0 && r.user != null
                && marked(r, "campJoin", term.get("id")));
    }

    JSONObject termView(Req r, JSONObject t, boolean withTasks) {
        JSONObject v = copy(t);
        long now = System.currentTimeMillis();
        long signStart = time(t.getString("signStartTime"));
        long signEnd = time(t.getString("signEndTime"));
        long studyEnd = time(t.getString("studyEndTime"));
        // the app's numbering: 1 待招生, 2 招生中, 3 待开课, 4 开课中, 5 已结束
        int status = now > studyEnd + 86_399_000L ? 5 : now >= time(t.getString("studyStartTime")) ? 4
                : now < signStart ? 1 : now <= signEnd + 86_399_000L ? 2 : 3;
        v.put("status", status);
        v.put("statusName", new String[] {"", "待招生", "招生中", "待开课", "开课中", "已结束"}[status]);
        // sign-up: 1 not started, 2 open, 3 ended (the camp screens' numbering)
        v.put("signStatus", now < signStart ? 1 : now <= signEnd + 86_399_000L ? 2 : 3);
        v.put("isBuyed", joined(r, t));
        v.put("joinCount", store.where("purchases", p -> p.getIntValue("goodsType") == TRAIN && eq(p.get("goodsId"), t.get("id"))).size()
                + t.getIntValue("baseJoinCount"));
        v.put("isOverPeriodStudy", status == 5 && t.getBooleanValue("allowOverPeriod"));
        v.put("itemId", t.get("id"));
        v.put("isTestingFinished", r.user != null && t.getString("testingExamId") != null
                && new ExamApi(store).logsOf(r.myId(), t.getString("testingExamId"), "exam").stream().anyMatch(l -> l.getBooleanValue("isSubmit") && l.getIntValue("taskId") == 0));
        if (withTasks) {
            v.put("tasks", tasks(r, t, 0));
        }
        return v;
    }

    /** The task tree of a term; a task unlocks the given number of days after study starts. */
    JSONArray tasks(Req r, JSONObject term, int parent) {
        JSONArray out = new JSONArray();
        List<JSONObject> rows = store.where("campTasks", x -> eq(x.get("termId"), term.get("id")) && x.getIntValue("parentId") == parent);
        sortBy(rows, "sort", false);
        boolean bought = joined(r, term);
        for (JSONObject t : rows) {
            JSONObject v = taskView(r, t, term, bought);
            v.put("children", tasks(r, term, t.getIntValue("id")));
            out.add(v);
        }
        return out;
    }

    JSONObject taskView(Req r, JSONObject t, JSONObject term, boolean bought) {
        JSONObject v = copy(t);
        long unlock = time(term.getString("studyStartTime")) + t.getLongValue("unlockDay") * 86_400_000L;
        v.put("unLockTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(unlock)));
        v.put("isLock", !bought && !t.getBooleanValue("isFree") || System.currentTimeMillis() < unlock);
        v.put("campId", term.get("campId"));
        v.put("termType", term.get("termType"));
        v.put("pId", t.get("parentId"));
        JSONObject rec = r.user == null ? null : store.first("campTaskRecords", x -> x.getIntValue("userId") == r.myId()
                && eq(x.get("taskId"), t.get("id")));
        v.put("isFinished", rec != null && rec.getBooleanValue("isFinished"));
        v.put("studyTime", rec == null ? 0 : rec.getIntValue("studyTime"));
        v.put("score", rec == null ? 0 : rec.getIntValue("score"));
        int total = t.getIntValue("totalTime");
        v.put("taskPercent", rec == null ? 0 : rec.getBooleanValue("isFinished") ? 100
                : total <= 0 ? 0 : Math.min(100, 100 * rec.getIntValue("studyTime") / total));
        // the camp's task rows read it as the share learnt (已学: N%), not as seconds
        v.put("progressTime", v.get("taskPercent"));
        if (t.getIntValue("proType") == 9) {
            JSONObject sess = store.byId("liveSessions", t.get("proId"));
            if (sess != null) {
                v.put("liveState", LiveApi.state(sess));
                v.put("liveBeginTime", sess.getString("beginTime"));
                v.put("liveEndTime", sess.getString("endTime"));
            }
        }
        return v;
    }

    JSONObject myRecord(Req r, Object taskId) {
        int uid = r.me().getIntValue("id");
        JSONObject rec = store.first("campTaskRecords", x -> x.getIntValue("userId") == uid && eq(x.get("taskId"), taskId));
        if (rec == null) {
            rec = store.insert("campTaskRecords", json("id", store.nextId("campTaskRecords"), "userId", uid, "taskId", taskId,
                    "studyTime", 0, "isFinished", false, "score", 0));
        }
        return rec;
    }

    /** Marks a camp task finished (an exam task with its score). */
    static void finishTask(Base b, Req r, int taskId, int score) {
        JSONObject task = b.store.byId("campTasks", taskId);
        if (task == null) {
            return;
        }
        JSONObject rec = new CampApi(b.store).myRecord(r, taskId);
        rec.put("isFinished", true);
        rec.put("score", Math.max(score, rec.getIntValue("score")));
        rec.put("finishTime", now());
        b.store.changed();
    }

    JSONObject checkJoined(Req r, Object termId) {
        JSONObject t = term(termId);
        r.me();
        if (!joined(r, t)) {
            throw new ApiError("请先报名该特训营");
        }
        return t;
    }

    // ---- classes --------------------------------------------------------------------------

    JSONObject myClass(Req r, Object id) {
        JSONObject c = need("classTerms", id, "班级");
        if (!ints(c.getJSONArray("memberIds")).contains(r.me().getIntValue("id"))) {
            throw new ApiError("您不在该班级中");
        }
        return c;
    }

    JSONObject classView(JSONObject c) {
        JSONObject v = copy(c);
        v.remove("memberIds");
        v.put("classId", c.get("id"));
        v.put("className", c.getString("name"));
        v.put("customerCount", ints(c.getJSONArray("memberIds")).size());
        JSONObject t = store.byId("teachers", c.get("teacherId"));
        v.put("teacherName", t == null ? "" : t.getString("nickName"));
        return v;
    }

    JSONObject scheduleView(Req r, JSONObject sc) {
        JSONObject v = copy(sc);
        JSONArray items = new JSONArray();
        for (Object o : sc.getJSONArray("itemList") == null ? new JSONArray() : sc.getJSONArray("itemList")) {
            JSONObject it = copy((JSONObject) o);
            it.put("scheduleId", sc.get("id"));
            it.put("classTermId", sc.get("classTermId"));
            it.put("hasAttend", store.first("attendance", a -> a.getIntValue("userId") == r.myId() && eq(a.get("scheduleItemId"), it.get("id"))) != null);
            JSONObject goods = new CourseApi(store).goods(it.getIntValue("proType"), it.get("proId"));
            it.put("isBuyed", goods == null || owns(r, it.getIntValue("proType"), goods.get("id"), goods.getDoubleValue("price")));
            if (goods != null) {
                it.put("proName", goods.getString("name"));
                it.put("shortName", goods.getString(goods.containsKey("shortName") ? "shortName" : "name"));
                it.put("coverImg", goods.getString("coverImg"));
                // a lesson's task is free when its course or the lesson itself is (as the course's page lets it play)
                JSONObject lesson = store.byId("videos", it.get("courseVideoId"));
                it.put("isFree", goods.getDoubleValue("price") <= 0 || lesson != null && lesson.getBooleanValue("isFree"));
                putTeacher(it, goods.get("teacherId"));
            }
            JSONObject paper = it.getString("examId") == null ? null : store.byId("papers", it.getString("examId"));
            if (paper != null) {
                it.put("examName", paper.getString("name"));
                it.putIfAbsent("proName", paper.getString("name"));
            }
            items.add(it);
        }
        v.put("itemList", items);
        return v;
    }

    // ---- routes ---------------------------------------------------------------------------

    @Override
    void register(Routes r) {
        r.on(new String[] {"TrainingCamp/Query", "TrainingCamp/QueryCategory"}, q -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : store.table("campClasses")) {
                JSONObject v = copy(c);
                List<JSONObject> terms = store.where("campTerms", t -> eq(t.get("campId"), c.get("id")));
                v.put("termCount", terms.size());
                int joins = 0;
                for (JSONObject t : terms) {
                    joins += store.where("purchases", p -> p.getIntValue("goodsType") == TRAIN && eq(p.get("goodsId"), t.get("id"))).size();
                }
                v.put("joinCount", joins);
                out.add(v);
            }
            return out;
        });
        r.on("TrainingCamp/QueryTerm", q -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject t : store.where("campTerms", matches(q, "campId", "baseClassId", "baseClassID=baseClassId"))) {
                out.add(termView(q, t, false));
            }
            return page(q, out);
        });
        r.on("TrainingCamp/GetTerm", q -> termView(q, term(q.one("classId", "termId", "id")), true));
        r.on("TrainingCamp/QueryJoinedTerm", q -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject p : myPurchases(q, TRAIN)) {
                JSONObject t = store.byId("campTerms", p.get("goodsId"));
                if (t != null && (!q.given("termId") || eq(t.get("id"), q.text("termId")))) {
                    out.add(termView(q, t, false));
                }
            }
            return page(q, out);
        });
        r.on("TrainingCamp/FreeJoin", q -> {
            JSONObject t = term(q.one("termId", "id"));
            int uid = q.me().getIntValue("id");
            if (t.getDoubleValue("price") > 0) {
                throw new ApiError("该特训营需要购买后参加");
            }
            long now = System.currentTimeMillis();
            if (now > time(t.getString("signEndTime")) + 86_399_000L) {
                throw new ApiError("报名已结束");
            }
            if (joined(q, t)) {
                throw new ApiError("您已报名");
            }
            grant(uid, TRAIN, t.get("id"), "freeJoin");
            mark(q, "campJoin", t.get("id"));
            return "报名成功";
        });
        // Its caller (the camp player) asks whether the lesson's live class is on now.
        r.on("TrainingCamp/CheckFlag", q -> {
            JSONObject sess = store.byId("liveSessions", q.one("videoId", "liveId", "id"));
            return sess != null && LiveApi.state(sess) == 1;
        });
        r.on("TrainingCamp/GetTask", q -> {
            JSONObject task = need("campTasks", q.one("taskId", "id"), "任务");
            JSONObject t = term(task.get("termId"));
            JSONObject v = taskView(q, task, t, joined(q, t));
            v.put("children", tasks(q, t, task.getIntValue("id")));
            return v;
        });
        r.on(new String[] {"TrainingCamp/GetArticle"}, q -> need("campArticles", q.one("articleId", "id"), "文章"));
        r.on("TrainingCamp/AddCampTaskRecord", q -> {
            JSONObject task = need("campTasks", q.text("taskId"), "任务");
            checkJoined(q, task.get("termId"));
            JSONObject rec = myRecord(q, task.get("id"));
            int add = Math.max(0, q.integer("studyTime", 0));
            rec.put("studyTime", rec.getIntValue("studyTime") + add);
            if (task.getIntValue("totalTime") <= 0 || rec.getIntValue("studyTime") >= task.getIntValue("totalTime")) {
                rec.put("isFinished", true);
            }
            new CourseApi(store).logStudy(q.myId(), add, "task" + task.get("id"));
            store.changed();
            return "ok";
        });
        r.on("TrainingCamp/QueryKnowledge", q -> {
            JSONObject t = term(q.one("termId"));
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject task : store.where("campTasks", x -> eq(x.get("termId"), t.get("id")) && x.getString("knowledgeId") != null)) {
                for (Integer kp : ints(com.alibaba.fastjson.JSON.parseArray("[" + task.getString("knowledgeId") + "]"))) {
                    JSONObject k = store.byId("knowledgePoints", kp);
                    if (k == null) {
                        continue;
                    }
                    JSONObject g = store.first("knowledgeGrasps", x -> x.getIntValue("userId") == q.myId() && x.getIntValue("knowledgeId") == kp
                            && eq(x.get("taskId"), task.get("id")));
                    out.add(json("id", kp, "knowledgeId", kp, "knowledgeName", k.getString("name"), "taskId", task.get("id"),
                            "termId", t.get("id"), "campId", t.get("campId"), "accountId", q.myId(),
                            "status", g == null ? 0 : g.getIntValue("status")));
                }
            }
            return out;
        });
        r.on("TrainingCamp/QueryKnowledgePoints", q -> {
            List<JSONObject> out = new ArrayList<>();
            JSONObject task = store.byId("campTasks", q.one("taskId", "id"));
            String ids = task == null ? q.text("knowledgeIds", "") : task.getString("knowledgeId");
            for (Integer kp : ints(com.alibaba.fastjson.JSON.parseArray("[" + (ids == null ? "" : ids) + "]"))) {
                JSONObject k = store.byId("knowledgePoints", kp);
                if (k != null) {
                    JSONObject g = store.first("knowledgeGrasps", x -> x.getIntValue("userId") == q.myId() && x.getIntValue("knowledgeId") == kp);
                    out.add(json("knowledgeId", kp, "knowledgeName", k.getString("name"), "taskId", task == null ? 0 : task.get("id"),
                            "status", g == null ? 0 : g.getIntValue("status")));
                }
            }
            return out;
        });
        r.on(new String[] {"TrainingCamp/QueryMaterial", "TrainingCamp/QueryNotice", "TrainingCamp/QueryQuestion", "TrainingCamp/QueryWork"}, q -> {
            JSONObject t = checkJoined(q, q.text("termId"));
            String path = q.path.toLowerCase();
            String table = path.endsWith("material") ? "campMaterials" : path.endsWith("notice") ? "campNotices"
                    : path.endsWith("question") ? "campHelps" : "campWorks";
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject row : store.where(table, x -> eq(x.get("termId"), t.get("id")))) {
                JSONObject v = copy(row);
                v.put("campId", t.get("campId"));
                if ("campWorks".equals(table)) {
                    JSONObject a = store.first("campWorkAnswers", x -> eq(x.get("workId"), row.get("id")) && x.getIntValue("accountId") == q.myId());
                    v.put("answer", a);
                    v.put("completeCount", store.where("campWorkAnswers", x -> eq(x.get("workId"), row.get("id"))).size());
                }
                out.add(v);
            }
            return page(q, out);
        });
        r.on("TrainingCamp/AnswerWork", q -> {
            JSONObject work = need("campWorks", q.text("workId"), "作业");
            checkJoined(q, work.get("termId"));
            String detail = q.text("detail", "").trim();
            JSONArray files = q.arr("files");
            if (detail.isEmpty() && files.isEmpty()) {
                throw new ApiError("请填写作业内容或上传文件");
            }
            JSONObject me = q.me();
            JSONObject a = store.first("campWorkAnswers", x -> eq(x.get("workId"), work.get("id")) && x.getIntValue("accountId") == me.getIntValue("id"));
            if (a == null) {
                a = store.insert("campWorkAnswers", json("id", store.nextId("campWorkAnswers"), "workId", work.get("id"),
                        "accountId", me.getIntValue("id"), "termId", work.get("termId"), "campId", term(work.get("termId")).get("campId"),
                        "nickName", me.getString("nickName"), "avatar", me.getString("avatar"), "userName", me.getString("userName"),
                        "trueName", me.getString("trueName")));
            }
            a.put("detail", detail);
            a.put("files", files);
            a.put("createTime", now());
            store.changed();
            return "提交成功";
        });
        r.on("TrainingCamp/GetTestingRecord", q -> {
            JSONObject t = term(q.one("termId"));
            String exam = t.getString("testingExamId");
            ExamApi ex = new ExamApi(store);
            List<JSONObject> logs = exam == null ? new ArrayList<>() : ex.logsOf(q.me().getIntValue("id"), exam, "exam");
            logs.removeIf(l -> !l.getBooleanValue("isSubmit") || l.getIntValue("taskId") != 0);
            if (logs.isEmpty()) {
                throw new ApiError("还没有完成入营测试");
            }
            JSONObject res = ex.result(q, logs.get(logs.size() - 1));
            int rate = res.getIntValue("accuracyRate");
            return json("termName", t.getString("name"), "correctRate", rate, "result", rate >= 80 ? "A" : rate >= 60 ? "B" : "C",
                    "remark", rate >= 60 ? "基础不错，按计划完成任务即可" : "建议先完成补短板任务", "avatar", q.user.getString("avatar"),
                    "nickName", q.user.getString("nickName"));
        });
        r.on("TrainingCamp/GetUserStatistics", q -> {
            JSONObject t = checkJoined(q, q.one("termId"));
            List<JSONObject> all = store.where("campTasks", x -> eq(x.get("termId"), t.get("id")));
            int finished = 0;
            int study = 0;
            int score = 0;
            for (JSONObject task : all) {
                JSONObject rec = store.first("campTaskRecords", x -> x.getIntValue("userId") == q.myId() && eq(x.get("taskId"), task.get("id")));
                if (rec != null) {
                    finished += rec.getBooleanValue("isFinished") ? 1 : 0;
                    study += rec.getIntValue("studyTime");
                    score += rec.getIntValue("score");
                }
            }
            JSONObject p = store.first("purchases", x -> x.getIntValue("userId") == q.myId() && x.getIntValue("goodsType") == TRAIN
                    && eq(x.get("goodsId"), t.get("id")));
            JSONObject me = q.user;
            return json("accountId", me.get("id"), "nickName", me.getString("nickName"), "avatar", me.getString("avatar"),
                    "trueName", me.getString("trueName"), "userName", me.getString("userName"), "phone", me.getString("phone"),
                    "termId", t.get("id"), "campId", t.get("campId"), "finishedCount", finished, "joinCount", all.size(),
                    // the reports (结课报告) read the study time in seconds
                    "taskPercent", all.isEmpty() ? 0 : money(100.0 * finished / all.size()), "studyTime", study,
                    "score", score, "totalScore", score, "joinTime", p == null ? "" : p.getString("createTime"),
                    "expireTime", t.getString("studyEndTime"), "status", 1, "joinType", p == null ? 0 : "freeJoin".equals(p.getString("source")) ? 1 : 2);
        });
        // the camp's player sends its task's proId: a video (GetVideo) or, for a live task, a live class (GetVideoDetail)
        r.on("TrainingCamp/GetVideo", q -> {
            JSONObject v = need("videos", q.one("videoId", "id"), "视频");
            return new CourseApi(store).videoView(q, v, store.byId("courses", v.get("courseId")));
        });
        r.on("TrainingCamp/GetVideoDetail", q -> new LiveApi(store).sessionView(q, need("liveSessions", q.one("videoId", "id"), "视频")));

        // ---- classes ----
        r.on("MyClassTerm/Query", q -> {
            int uid = q.me().getIntValue("id");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : store.where("classTerms", c -> ints(c.getJSONArray("memberIds")).contains(uid))) {
                out.add(classView(c));
            }
            return page(q, out);
        });
        r.on("MyClassTerm/MyTermDetail", q -> {
            JSONObject c = myClass(q, q.one("id", "classTermId"));
            List<JSONObject> sched = store.where("classSchedules", x -> eq(x.get("classTermId"), c.get("id")));
            int courses = 0;
            for (JSONObject sc : sched) {
                courses += sc.getJSONArray("itemList") == null ? 0 : sc.getJSONArray("itemList").size();
            }
            return json("classTerm", classView(c), "dataAnalysis", json("courseCount", courses,
                    "customerCount", ints(c.getJSONArray("memberIds")).size(), "scheduleCount", sched.size()));
        });
        r.on("MyClassTerm/QuerySubjects", q -> {
            JSONObject c = myClass(q, q.one("classTermId", "id"));
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject es : store.where("examSubjects", x -> eq(x.get("baseClassId"), c.get("baseClassId")))) {
                JSONObject qc = store.first("qaCategories", x -> eq(x.get("baseClassID"), c.get("baseClassId")));
                out.add(json("id", es.get("id"), "name", es.getString("name"), "title", es.getString("name"),
                        "subjectName", es.getString("name"), "quesClassId", qc == null ? 0 : qc.get("id")));
            }
            return out;
        });
        r.on("MyClassTerm/QueryNoticeList", q -> {
            JSONObject c = myClass(q, q.text("classTermId"));
            List<JSONObject> rows = store.where("classNotices", x -> eq(x.get("classTermId"), c.get("id")));
            sortBy(rows, "publishTime", true);
            return page(q, rows);
        });
        r.on("MyClassTerm/QueryCourseProgress", q -> {
            JSONObject c = myClass(q, q.text("classTermId"));
            CourseApi ca = new CourseApi(store);
            List<JSONObject> out = new ArrayList<>();
            for (Object o : c.getJSONArray("stages") == null ? new JSONArray() : c.getJSONArray("stages")) {
                JSONObject st = (JSONObject) o;
                JSONArray recs = new JSONArray();
                for (Integer cid : ints(st.getJSONArray("courseIds"))) {
                    JSONObject course = store.byId("courses", cid);
                    // a subject's tab lists that subject's courses
                    if (course != null && (q.integer("subjectId", 0) == 0 || course.getIntValue("examSubjectId") == q.integer("subjectId", 0))) {
                        JSONObject v = ca.courseView(q, course);
                        // the class's course rows read the share learnt as learnProgress
                        v.put("learnProgress", v.get("learnPercent"));
                        recs.add(v);
                    }
                }
                out.add(json("stageName", st.getString("name"), "stageRemrk", st.getString("remark"), "courseRecords", recs));
            }
            return out;
        });
        // The main app's class stages are the course progress by stage.
        r.alias("MyClassTerm/QueryPhases", "MyClassTerm/QueryCourseProgress");
        r.on(new String[] {"MyClassTerm/QueryCourseDetail", "MyClassTerm/QueryLiveDetail"}, q -> {
            // the app sends the course's (live's) own id bare; a schedule item comes as termScheduleId
            if (!(q.param instanceof JSONObject)) {
                return q.path.toLowerCase().endsWith("querylivedetail") ? new LiveApi(store).liveDetail(q, need("lives", q.one(), "直播课"))
                        : new CourseApi(store).courseDetail(q, need("courses", q.one(), "课程"));
            }
            String itemId = q.one("termScheduleId", "id");
            for (JSONObject sc : store.table("classSchedules")) {
                for (Object o : sc.getJSONArray("itemList") == null ? new JSONArray() : sc.getJSONArray("itemList")) {
                    JSONObject it = (JSONObject) o;
                    if (eq(it.get("id"), itemId)) {
                        myClass(q, sc.get("classTermId"));
                        if (it.getIntValue("proType") == LIVE) {
                            return new LiveApi(store).liveDetail(q, need("lives", it.get("proId"), "直播课"));
                        }
                        return new CourseApi(store).courseDetail(q, need("courses", it.get("proId"), "课程"));
                    }
                }
            }
            throw new ApiError("课表内容不存在");
        });
        r.on(new String[] {"MyClassTerm/QuerySchedule", "MyClassTerm/QueryTasks"}, q -> {
            JSONObject c = myClass(q, q.one("classTermId", "classId", "id"));
            List<JSONObject> rows = store.where("classSchedules", x -> eq(x.get("classTermId"), c.get("id")));
            sortBy(rows, "scheduleDate", false);
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject sc : rows) {
                out.add(scheduleView(q, sc));
            }
            return page(q, out);
        });
        r.on(new String[] {"MyClassTerm/UpdateScheduleAttend", "MyClassTerm/CompleteTask"}, q -> {
            JSONObject c = myClass(q, q.one("classTermId", "classId"));
            String itemId = q.text("scheduleItemId", q.text("taskId", q.text("id")));
            JSONObject sc = store.first("classSchedules", x -> eq(x.get("classTermId"), c.get("id"))
                    && x.getJSONArray("itemList") != null && x.getJSONArray("itemList").stream().anyMatch(i -> eq(((JSONObject) i).get("id"), itemId)));
            if (sc == null) {
                throw new ApiError("课表内容不存在");
            }
            if (store.first("attendance", a -> a.getIntValue("userId") == q.myId() && eq(a.get("scheduleItemId"), itemId)) == null) {
                store.insert("attendance", json("id", store.nextId("attendance"), "userId", q.myId(), "classTermId", c.get("id"),
                        "scheduleId", sc.get("id"), "scheduleItemId", Integer.parseInt(itemId), "attendTime", now()));
            }
            return true;
        });
        r.on("MyClassTerm/QueryPaperType", q -> {
            // the paper types of my classes' subjects, under the names the class's bank opens them by
            java.util.Set<Integer> types = new java.util.TreeSet<>();
            for (JSONObject c : store.where("classTerms", c -> ints(c.getJSONArray("memberIds")).contains(q.myId()))) {
                for (JSONObject sub : store.where("examSubjects", x -> eq(x.get("baseClassId"), c.get("baseClassId")))) {
                    for (JSONObject p : store.where("papers", x -> eq(x.get("subjectId"), sub.get("id")))) {
                        types.add(p.getIntValue("paperTypeId"));
                    }
                }
            }
            List<JSONObject> out = new ArrayList<>();
            for (int t : types) {
                if (t >= ExamApi.CHAPTER && t <= ExamApi.DAILY) {
                    out.add(json("id", t, "name", ExamApi.paperTypeName(t), "sort", t, "isSetPaper", true));
                }
            }
            return out;
        });
        r.on("MyClassTerm/QueryKnowledge", q -> {
            JSONObject p = new ExamApi(store).paper(q.text("examId"));
            List<JSONObject> out = new ArrayList<>();
            java.util.Set<Integer> seen = new java.util.LinkedHashSet<>();
            for (JSONObject x : new ExamApi(store).questionsOf(p)) {
                seen.addAll(ints(x.getJSONArray("kpIds")));
            }
            for (Integer kp : seen) {
                JSONObject k = store.byId("knowledgePoints", kp);
                JSONObject g = store.first("knowledgeGrasps", x -> x.getIntValue("userId") == q.myId() && x.getIntValue("knowledgeId") == kp);
                if (k != null) {
                    out.add(json("id", kp, "knowledgeId", kp, "knowledgeName", k.getString("name"), "status", g == null ? 0 : g.getIntValue("status")));
                }
            }
            return out;
        });
        r.on("MyClassTerm/QueryQuestionList", q -> {
            int uid = q.me().getIntValue("id");
            java.util.Set<Integer> classmates = new java.util.HashSet<>();
            for (JSONObject c : store.where("classTerms", c -> ints(c.getJSONArray("memberIds")).contains(uid))) {
                classmates.addAll(ints(c.getJSONArray("memberIds")));
            }
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject x : store.where("qaQuestions", x -> classmates.contains(x.getIntValue("userId")))) {
                out.add(CommunityApi.questionInfo(this, q, x));
            }
            sortBy(out, "id", true);
            return page(q, out);
        });
        r.on("MyClassTerm/GetExamSubject", q -> {
            JSONObject c = myClass(q, q.one("classTermId", "classId", "id"));
            return json("subjectList", store.where("examSubjects", x -> eq(x.get("baseClassId"), c.get("baseClassId"))));
        });
    }
}
