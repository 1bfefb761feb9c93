// Stand-in for the app's back ends (stubs/server): the main app's own paths — its exercise
// lists (whose leaves go by exam id), its Q&A views, and the old Q&A's form calls (OkGo), which
// answer {code, msg, data}.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class AppApi extends Base {
    private final ExamApi exam;

    AppApi(Store store) {
        super(store);
        exam = new ExamApi(store);
    }

    /** The main app opens a practice by the node's id: a leaf goes by its exam id. */
    static JSONObject byExamId(JSONObject node) {
        JSONObject v = copy(node);
        if (node.getString("childExamId") != null) {
            v.put("nodeId", node.get("id"));
            v.put("id", node.getString("childExamId"));
        }
        JSONArray kids = new JSONArray();
        for (Object o : node.getJSONArray("children") == null ? new JSONArray() : node.getJSONArray("children")) {
            kids.add(byExamId((JSONObject) o));
        }
        v.put("children", kids);
        return v;
    }

    List<JSONObject> tree(Req r, String mode) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject n : exam.tree(r, mode)) {
            out.add(byExamId(n));
        }
        return out;
    }

    /** Favourite or wrong questions of the papers of a type, one row per paper, by exam id. */
    List<JSONObject> grouped(Req r, boolean wrongs, int type) {
        JSONObject info = exam.collectInfo(r, wrongs, type);
        List<JSONObject> out = new ArrayList<>();
        List<Object> rows = new ArrayList<>();
        for (Object chapter : info.getJSONArray("examSetPaperCategorys")) {
            rows.addAll(((JSONObject) chapter).getJSONArray("children"));
        }
        rows.addAll(info.getJSONArray("tinyExaminations"));
        for (Object o : rows) {
            JSONObject v = copy((JSONObject) o);
            if (v.getString("examId") != null) {
                v.put("id", v.getString("examId"));
            }
            v.put("children", new JSONArray());
            out.add(v);
        }
        return out;
    }

    /** The main app's view of a Q&A question ("qustionInfo" as its bean spells it). */
    JSONObject qaInfo(Req r, JSONObject q) {
        JSONObject v = CommunityApi.qaView(this, r, q);
        JSONObject info = v.getJSONObject("questionInfo");
        v.put("qustionInfo", info);
        v.put("questionId", q.get("id"));
        v.put("imgStr", q.getString("imgStr"));
        JSONObject reply = v.getJSONObject("replyInfo");
        if (reply != null) {
            reply.put("zanNum", markCount("replyPraise", reply.get("replyId")));
            reply.put("isPraise", marked(r, "replyPraise", reply.get("replyId")));
            v.put("replyCon", reply.getString("replyCon"));
            v.put("replyTime", reply.getString("replyTime"));
            v.put("teacherName", reply.getString("coachName"));
            v.put("zanNum", reply.get("zanNum"));
            v.put("isPraise", reply.get("isPraise"));
        }
        return v;
    }

    // ---- the old Q&A (form posts, {code, msg, data}) ---------------------------------------

    static Server.Raw coded(int code, String msg, Object data) {
        return new Server.Raw(json("code", code, "msg", msg, "message", msg, "data", data));
    }

    JSONObject oldQuestion(JSONObject q) {
        JSONObject u = userBrief(q.getIntValue("userId"));
        JSONObject cat = store.byId("qaCategories", q.get("quesClassId"));
        int answers = store.where("qaReplies", x -> eq(x.get("questionId"), q.get("id"))).size();
        return json("Id", q.get("id"), "id", q.get("id"), "A_Content", q.getString("contents"), "A_NickName", u.getString("nickName"),
                "A_HeadImg", u.getString("avatar"), "A_CreateDate", isoTime(q.getString("createTime")), "A_Count", answers,
                "A_OneTypeId", cat == null ? 0 : cat.get("parentId"), "A_TwoTypeId", q.get("quesClassId"),
                "A_Img", q.getString("imgStr"));
    }

    /** The old Q&A server's times: "yyyy-MM-dd'T'HH:mm:ss" (its callers parse that). */
    static String isoTime(String time) {
        return time == null ? "" : time.replace(' ', 'T');
    }

    int oldUser(Req r) {
        if (r.user == null) {
            return 0;
        }
        if (r.given("Uid") && r.integer("Uid", 0) != 0 && r.integer("Uid", 0) != r.myId()) {
            return -1;
        }
        return r.myId();
    }

    @Override
    void register(Routes r) {
        r.on("Exercise/QueryChapter", q -> tree(q, "chapter"));
        r.on("Exercise/QueryFallibility", q -> tree(q, "fallibility"));
        r.on("Exercise/QueryFavorites", q -> grouped(q, false, ExamApi.CHAPTER));
        r.on("Exercise/QueryFavoritesMock", q -> grouped(q, false, ExamApi.MOCK));
        r.on("Exercise/QueryErrorBookChapter", q -> grouped(q, true, ExamApi.CHAPTER));
        r.on("Exercise/QueryErrorBookMock", q -> grouped(q, true, ExamApi.MOCK));
        r.on("Exercise/QueryErrorBookPast", q -> grouped(q, true, ExamApi.PAST));

        r.on("QA/Query", q -> {
            List<JSONObject> rows = store.where("qaQuestions", matches(q, "quesClassId", "askWay", "baseClassId", "teacherId"));
            rows.removeIf(x -> x.getIntValue("examQuestionId") != 0 || x.getIntValue("kpId") != 0);
            sortBy(rows, "id", true);
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject x : rows) {
                out.add(qaInfo(q, x));
            }
            return page(q, out);
        });
        r.on("QA/Get", q -> qaInfo(q, need("qaQuestions", q.one("questionId", "id"), "问题")));
        r.on("MyClassTerm/QueryQuestions", q -> {
            int uid = q.me().getIntValue("id");
            java.util.Set<Integer> classmates = new java.util.HashSet<>();
            for (JSONObject c : store.where("classTerms", c -> ints(c.getJSONArray("memberIds")).contains(uid))) {
                classmates.addAll(ints(c.getJSONArray("memberIds")));
            }
            List<JSONObject> rows = store.where("qaQuestions", x -> classmates.contains(x.getIntValue("userId"))
                    && (!q.given("quesClassId") || eq(x.get("quesClassId"), q.text("quesClassId"))));
            sortBy(rows, "id", true);
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject x : rows) {
                out.add(qaInfo(q, x));
            }
            return page(q, out);
        });
        r.on("QA/PraiseReply", q -> {
            mark(q, "replyPraise", need("qaReplies", q.one("replyId", "id"), "回复").get("id"));
            return "点赞成功";
        });
        r.on("QA/CancelPraiseReply", q -> {
            unmark(q, "replyPraise", q.oneInt("replyId", "id"));
            return "已取消点赞";
        });

        // The names of the first path table (LearningApiService keeps them): the same handlers.
        String[][] aliases = {
            {"Exercise/GetAnswer", "Examination/SubmitAnwser"}, {"Exercise/SubmitAnswerRecord", "Examination/SubmitAnwser"}, {"Exercise/GetAnswerDetail", "Examination/AddFavorites"},
            {"Exercise/SubmitAnswer", "Examination/RemoveFavoritesByExamId"}, {"Exercise/GetResult", "Examination/GetExamResult"},
            {"Exercise/GetSummary", "Examination/GetSingleExamSummaryInfo"}, {"Exercise/Judge", "Examination/Judgment"},
            {"Exercise/JudgePaper", "Examination/JudgmentPaper"}, {"Exercise/QueryMock", "Examination/QueryMock"},
            {"Exercise/QueryPast", "Examination/QueryPastExercise"}, {"Exercise/QueryToday", "Examination/QueryTodayExercise"},
            {"Exercise/QueryRecords", "Examination/QueryExamAnwserLog"}, {"Exercise/Start", "Examination/StartExam"},
            {"Exercise/StartSession", "Examination/StartExam"}, {"Exercise/StartAuto", "Examination/StartAutoExam"},
            {"Exercise/StartErrorBook", "Examination/StartErrorBookExam"}, {"Exercise/StartFavorite", "Examination/StartFavoriteExam"},
            {"Order/AddCourseOrder", "Order/Add"}, {"Order/Preview", "Order/SettleFromGoods"},
            {"Order/PreviewByCourse", "Order/SettleAction"}, {"Order/PreviewV2", "Order/SettleFromComboSubject"},
            {"Order/PreviewByCourseV2", "Order/SettleComboSubjectAction"}, {"Order/Submit", "Order/SettleSubmit"},
            {"Order/SubmitV2", "Order/SettleComboSubjectSubmit"},
            {"QA/Answer", "QA/PraiseReply"}, {"QA/Reply", "QA/CancelPraiseReply"}, {"QA/Follow", "Question/CancelCollect"},
            {"QA/Praise", "Question/AddCollect"}, {"QA/QueryMy", "Question/QueryMy"}, {"Question/QueryCategoryPage", "Question/Add"},
            // getPayInfo's one caller (the live player's "uncollect") cancels a live collect
            {"Pay/GetPayInfo", "Live/CancelCollect"},
            // getSetting's one caller (CampTaskListFragment) reports a camp task's study time
            {"Common/GetSetting", "TrainingCamp/AddCampTaskRecord"},
        };
        for (String[] a : aliases) {
            r.alias(a[0], a[1]);
        }
        // getPayResult's two callers: ActivityPay's 支付宝 sends the order, the live player's collect the bare live id
        Routes.Handler alipay = r.find("Pay/GenerateAlipayAppPay");
        Routes.Handler collect = r.find("Live/AddCollect");
        r.on("Pay/GenerateAlipayAppPay", q -> (q.param instanceof JSONObject ? alipay : collect).handle(q));

        r.on("AQ/ClassList", q -> {
            List<JSONObject> out = new ArrayList<>();
            int parent = q.integer("Parent", 0);
            for (JSONObject c : store.where("qaCategories", x -> x.getIntValue("parentId") == parent)) {
                out.add(json("Id", c.get("id"), "id", c.get("id"), "TypeName", c.getString("name"), "typeName", c.getString("name"),
                        "Parent", c.get("parentId")));
            }
            return coded(200, "ok", out);
        });
        r.on("AQ/Release", q -> {
            int uid = oldUser(q);
            if (uid <= 0) {
                return coded(401, "请先登录", null);
            }
            String text = q.text("Content", "").trim();
            if (text.isEmpty()) {
                return coded(400, "请输入问题内容", null);
            }
            JSONObject cat = store.byId("qaCategories", q.text("TwoId"));
            if (cat == null) {
                return coded(400, "请选择分类", null);
            }
            JSONObject row = store.insert("qaQuestions", json("id", store.nextId("qaQuestions"), "userId", uid, "quesClassId", cat.get("id"),
                    "teacherId", 0, "askWay", 1, "contents", text, "imgStr", q.text("Img", ""), "createTime", now(),
                    "isRecommend", false, "clickNum", 0, "baseClassId", cat.get("baseClassID")));
            return coded(200, "发布成功", oldQuestion(row));
        });
        r.on("AQ/Details", q -> {
            JSONObject x = store.byId("qaQuestions", q.text("AnswerId"));
            if (x == null) {
                return coded(404, "问题不存在", null);
            }
            JSONObject d = oldQuestion(x);
            int uid = oldUser(q);
            d.put("IsColl", uid > 0 && markOf(uid, "qaFollow", x.get("id")) != null ? 1 : 0);
            d.put("isColl", d.get("IsColl"));
            JSONArray answers = new JSONArray();
            for (JSONObject rep : store.where("qaReplies", y -> eq(y.get("questionId"), x.get("id")))) {
                JSONObject rv = CommunityApi.replyView(this, rep);
                answers.add(json("Id", rep.get("id"), "P_Content", rep.getString("replyCon"),
                        "P_NickName", rv.getString(rv.containsKey("coachName") ? "coachName" : "nickName"),
                        "P_HeadImg", rv.getString(rv.containsKey("coachAvatar") ? "coachAvatar" : "avatar"),
                        "P_Createdate", isoTime(rep.getString("createTime"))));
            }
            d.put("list", answers);
            JSONArray relevant = new JSONArray();
            for (JSONObject y : store.where("qaQuestions", y -> eq(y.get("quesClassId"), x.get("quesClassId")) && y != x)) {
                relevant.add(oldQuestion(y));
            }
            d.put("relevant", relevant);
            return coded(200, "ok", d);
        });
        r.on("AQ/Follow", q -> {
            int uid = oldUser(q);
            if (uid <= 0) {
                return coded(401, "请先登录", null);
            }
            Object id = need("qaQuestions", q.text("AnswerId"), "问题").get("id");
            if (mark(q, "qaFollow", id)) {
                return coded(6001007, "已关注", null);
            }
            unmark(q, "qaFollow", id);
            return coded(6001006, "已取消关注", null);
        });
        r.on("AQ/Reply", q -> {
            int uid = oldUser(q);
            if (uid <= 0) {
                return coded(401, "请先登录", null);
            }
            JSONObject x = store.byId("qaQuestions", q.text("AnswerId"));
            String text = q.text("Content", "").trim();
            if (x == null || text.isEmpty()) {
                return coded(400, x == null ? "问题不存在" : "请输入回复内容", null);
            }
            JSONObject teacher = CommunityApi.teacherOf(this, q);
            store.insert("qaReplies", json("id", store.nextId("qaReplies"), "questionId", x.get("id"), "userId", uid,
                    "teacherId", teacher == null ? 0 : teacher.get("id"), "replyRole", teacher == null ? 2 : 1,
                    "replyCon", text, "imgStr", "", "contentType", 1, "createTime", now()));
            return coded(200, "回复成功", null);
        });
    }
}
