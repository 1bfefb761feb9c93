// Stand-in for the app's back ends (stubs/server): Q&A with teachers, study circles and posts,
// news, short videos, banners and the ad/analytics server.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class CommunityApi extends Base {
    CommunityApi(Store store) {
        super(store);
    }

    // ---- Q&A ------------------------------------------------------------------------------

    /** Whether the signed-in user answers as a teacher. */
    static JSONObject teacherOf(Base b, Req r) {
        return r.user == null ? null : b.store.first("teachers", t -> eq(t.get("accountId"), r.user.get("id")));
    }

    static JSONObject addQuestion(Base b, Req r, JSONObject extra) {
        JSONObject me = r.me();
        String text = r.text("contents", r.text("Content", "")).trim();
        if (text.isEmpty()) {
            throw new ApiError("请输入问题内容");
        }
        if (text.length() > 1000) {
            throw new ApiError("问题内容不能超过1000字");
        }
        JSONObject q = json("id", b.store.nextId("qaQuestions"), "userId", me.getIntValue("id"), "quesClassId", r.integer("quesClassId", 0),
                "teacherId", r.integer("teacherId", 0), "askWay", r.integer("askWay", 1), "contents", text, "imgStr", r.text("imgStr", ""),
                "createTime", now(), "isRecommend", false, "clickNum", 0);
        JSONObject cat = b.store.byId("qaCategories", q.get("quesClassId"));
        q.put("baseClassId", cat == null ? 0 : cat.get("baseClassID"));
        if (extra != null) {
            q.putAll(extra);
        }
        b.store.insert("qaQuestions", q);
        // the module reads the answer to an ask as a ReplyInfoBean: the new question's id at the top
        return qaView(b, r, q).fluentPut("questionId", q.get("id"));
    }

    static JSONObject replyView(Base b, JSONObject rep) {
        JSONObject v = copy(rep);
        v.put("replyId", rep.get("id"));
        JSONObject t = b.store.byId("teachers", rep.get("teacherId"));
        if (t != null) {
            v.put("coachId", t.get("id"));
            v.put("coachName", t.getString("nickName"));
            v.put("coachAvatar", t.getString("headImg"));
            v.put("teacherAvatar", t.getString("headImg"));
            v.put("teacherName", t.getString("nickName"));
            v.put("titles", titles(t));
            v.put("goodsAt", t.getString("goodsAt"));
        } else {
            JSONObject u = b.userBrief(rep.getIntValue("userId"));
            v.put("nickName", u.getString("nickName"));
            v.put("avatar", u.getString("avatar"));
            // the app shows a role 2 reply (the asker's) with coachAvatar
            v.put("coachAvatar", u.getString("avatar"));
        }
        v.put("replyTime", rep.getString("createTime"));
        return v;
    }

    static JSONObject questionInfo(Base b, Req r, JSONObject q) {
        JSONObject u = b.userBrief(q.getIntValue("userId"));
        JSONObject v = copy(q);
        v.put("questionId", q.get("id"));
        v.put("nickName", u.getString("nickName"));
        v.put("userName", u.getString("nickName"));
        v.put("avatar", u.getString("avatar"));
        v.put("headImg", u.getString("avatar"));
        v.put("userHeadImg", u.getString("avatar"));
        List<JSONObject> replies = b.store.where("qaReplies", x -> eq(x.get("questionId"), q.get("id")) && x.getIntValue("replyRole") == 1);
        v.put("isReply", !replies.isEmpty());
        JSONObject cat = b.store.byId("qaCategories", q.get("quesClassId"));
        v.put("quesClassName", cat == null ? "" : cat.getString("name"));
        v.put("praiseNumber", b.markCount("qaPraise", q.get("id")));
        v.put("zanNum", b.markCount("qaPraise", q.get("id")));
        v.put("isPraise", b.marked(r, "qaPraise", q.get("id")));
        v.put("isCollect", b.marked(r, "qaCollect", q.get("id")));
        v.put("replyNum", b.store.where("qaReplies", x -> eq(x.get("questionId"), q.get("id"))).size());
        v.put("replyNumber", v.get("replyNum"));
        v.put("imgs", imgs(q.getString("imgStr")));
        v.put("title", q.getString("contents").length() > 20 ? q.getString("contents").substring(0, 20) + "…" : q.getString("contents"));
        v.put("accountId", q.get("userId"));
        v.put("label", v.getString("quesClassName"));
        v.put("replyTime", replies.isEmpty() ? "" : replies.get(0).getString("createTime"));
        v.put("createTimeStr", q.getString("createTime"));
        return v;
    }

    static JSONObject qaView(Base b, Req r, JSONObject q) {
        JSONObject info = questionInfo(b, r, q);
        List<JSONObject> replies = b.store.where("qaReplies", x -> eq(x.get("questionId"), q.get("id")));
        sortBy(replies, "id", false);
        JSONArray list = new JSONArray();
        JSONObject first = null;
        for (JSONObject rep : replies) {
            JSONObject rv = replyView(b, rep);
            list.add(rv);
            if (first == null && rep.getIntValue("replyRole") == 1) {
                first = rv;
            }
        }
        JSONObject t = b.store.byId("teachers", q.get("teacherId"));
        if (t == null && first != null) {
            t = b.store.byId("teachers", first.get("teacherId"));
        }
        JSONObject tv = null;
        if (t != null) {
            tv = copy(t);
            tv.put("teacherId", t.get("id"));
            tv.put("titles", titles(t));
            Object tid = t.get("id");
            tv.put("replyNumber", b.store.where("qaReplies", x -> eq(x.get("teacherId"), tid)).size());
            tv.put("isCollect", b.marked(r, "teacher", t.get("id")));
            tv.put("folloingNumber", b.markCount("teacher", t.get("id")));
            if (first != null) {
                first.put("isCollectTeacher", tv.getBooleanValue("isCollect"));
            }
        }
        return json("id", q.get("id"), "questionInfo", info, "replyInfo", first, "replys", list, "teacherInfo", tv);
    }

    JSONObject question(Object id) {
        return need("qaQuestions", id, "问题");
    }

    // ---- views ----------------------------------------------------------------------------

    JSONObject circleView(Req r, JSONObject c) {
        JSONObject v = copy(c);
        v.put("memberNum", markCount("circle", c.get("id")));
        v.put("isJoin", marked(r, "circle", c.get("id")));
        v.put("postNum", store.where("posts", p -> eq(p.get("circleInfoId"), c.get("id"))).size());
        return v;
    }

    JSONObject postView(Req r, JSONObject p) {
        JSONObject v = copy(p);
        JSONObject u = userBrief(p.getIntValue("userId"));
        v.put("accountId", p.get("userId"));
        v.put("accountName", u.getString("nickName"));
        v.put("avatar", u.getString("avatar"));
        JSONObject type = store.byId("postTypes", p.get("typeId"));
        v.put("typeName", type == null ? "" : type.getString("typeName"));
        v.put("praiseNum", markCount("postPraise", p.get("id")));
        v.put("isPraise", marked(r, "postPraise", p.get("id")));
        v.put("reviewNum", store.where("postReplies", x -> eq(x.get("postId"), p.get("id"))).size());
        v.put("imgs", imgs(p.getString("imgStr")));
        return v;
    }

    JSONObject newsView(JSONObject n, boolean withContent) {
        JSONObject v = copy(n);
        if (!withContent) {
            v.remove("content");
        }
        JSONObject cat = store.byId("newsCategories", n.get("classId"));
        v.put("className", cat == null ? "" : cat.getString("name"));
        return v;
    }

    /** Ads of a slot for a subject (keyword), current, by weight. */
    List<JSONObject> ads(String slot, String keyword) {
        long now = System.currentTimeMillis();
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject b : store.table("banners")) {
            if (!slot.equals(b.getString("slot"))) {
                continue;
            }
            String kw = b.getString("keyword");
            if (kw != null && !kw.isEmpty() && keyword != null && !keyword.isEmpty() && !kw.equals(keyword)) {
                continue;
            }
            if (time(b.getString("startDate")) > now || (b.getString("endDate") != null && time(b.getString("endDate")) + 86_399_000L < now)) {
                continue;
            }
            JSONObject v = copy(b);
            v.put("id", Store.idText(b.get("id")));
            v.put("vgCode", slot);
            v.put("columnCode", slot);
            v.put("imgUrl", b.getString("pic"));
            v.put("coverImg", b.getString("pic"));
            out.add(v);
        }
        sortBy(out, "weight", true);
        return out;
    }

    // ---- routes ---------------------------------------------------------------------------

    @Override
    void register(Routes r) {
        // ---- Q&A of the module ----
        r.on("Question/QueryCategory", q -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : store.where("qaCategories", matches(q, "baseClassID", "parentId"))) {
                JSONObject v = copy(c);
                v.put("quesClassId", c.get("id"));
                v.put("subjectName", className(c.get("baseClassID")));
                out.add(v);
            }
            return out;
        });
        r.on("Question/QueryQuestions", q -> {
            int isReply = q.has("isReply") ? q.integer("isReply", -1) : -1;
            List<JSONObject> out = new ArrayList<>();
            List<JSONObject> rows = store.where("qaQuestions", matches(q, "quesClassId", "BaseClassId=baseClassId", "askWay", "IsRecommend=isRecommend"));
            rows.removeIf(x -> x.getIntValue("examQuestionId") != 0 || x.getIntValue("kpId") != 0);
            sortBy(rows, "id", true);
            for (JSONObject x : rows) {
                JSONObject v = qaView(this, q, x);
                boolean replied = v.getJSONObject("questionInfo").getBooleanValue("isReply");
                if (isReply == 1 && !replied || isReply == 0 && replied) {
                    continue;
                }
                out.add(v);
            }
            return page(q, out);
        });
        r.on("Question/GetInfo", q -> {
            JSONObject x = question(q.one("QuestionId", "questionId", "id"));
            x.put("clickNum", x.getIntValue("clickNum") + 1);
            store.changed();
            return qaView(this, q, x);
        });
        r.on("Question/Add", q -> addQuestion(this, q, null));
        r.on("Question/AnswerQuestion", q -> {
            JSONObject me = q.me();
            JSONObject x = question(q.text("questionId"));
            JSONObject teacher = teacherOf(this, q);
            if (teacher == null && x.getIntValue("userId") != me.getIntValue("id")) {
                throw new ApiError("只有提问者和老师可以回复");
            }
            String text = q.text("replyCon", "").trim();
            String img = q.text("imgStr", "");
            if (text.isEmpty() && img.isEmpty()) {
                throw new ApiError("请输入回复内容");
            }
            JSONObject rep = store.insert("qaReplies", json("id", store.nextId("qaReplies"), "questionId", x.get("id"),
                    "userId", me.getIntValue("id"), "teacherId", teacher == null ? 0 : teacher.get("id"),
                    "replyRole", teacher == null ? 2 : 1, "replyCon", text, "imgStr", img, "contentType", img.isEmpty() ? 1 : 2,
                    "createTime", now()));
            return replyView(this, rep);
        });
        r.on("Question/QueryAnswers", q -> {
            JSONObject x = question(q.one("questionId", "QuestionId", "id"));
            JSONObject v = qaView(this, q, x);
            return json("replys", v.get("replys"), "isComplete", v.getJSONObject("questionInfo").getBooleanValue("isReply"),
                    "isPraise", marked(q, "qaPraise", x.get("id")), "questionInfo", v.get("questionInfo"));
        });
        r.on("Question/QueryMy", q -> {
            int uid = q.me().getIntValue("id");
            int isReply = q.has("isReply") ? q.integer("isReply", -1) : -1;
            List<JSONObject> out = new ArrayList<>();
            List<JSONObject> rows = store.where("qaQuestions", x -> x.getIntValue("userId") == uid);
            sortBy(rows, "id", true);
            for (JSONObject x : rows) {
                JSONObject v = questionInfo(this, q, x);
                if (isReply == 1 && !v.getBooleanValue("isReply") || isReply == 0 && v.getBooleanValue("isReply")) {
                    continue;
                }
                out.add(v);
            }
            return page(q, out);
        });
        r.on("Question/QueryCollect", q -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject m : myMarks(q, "qaCollect")) {
                JSONObject x = store.byId("qaQuestions", m.get("targetId"));
                if (x != null) {
                    out.add(qaView(this, q, x));
                }
            }
            return page(q, out);
        });
        r.on("Question/AddCollect", q -> {
            mark(q, "qaCollect", question(q.one("questionId", "id")).get("id"));
            return "收藏成功";
        });
        r.on("Question/CancelCollect", q -> {
            unmark(q, "qaCollect", q.oneInt("questionId", "id"));
            return "已取消收藏";
        });
        r.on("Question/AddQuestionPraise", q -> {
            mark(q, "qaPraise", question(q.one("questionId", "id")).get("id"));
            return "点赞成功";
        });
        r.on("Question/CancelQuestionPraise", q -> {
            unmark(q, "qaPraise", q.oneInt("questionId", "id"));
            return "已取消点赞";
        });
        r.on("Question/QueryComments", q -> page(q, new CourseApi(store).comments(q, "question", q.one("goodsId", "questionId"))));
        r.on("Question/AddComment", q -> {
            question(q.text("goodsId"));
            return new CourseApi(store).addComment(q, "question", q.integer("goodsId", 0), q.text("description", ""), null);
        });
        r.on("Teacher/QueryTeacherQuestions", q -> {
            String tid = q.one("teacherId", "id");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject x : store.table("qaQuestions")) {
                boolean answered = store.first("qaReplies", rep -> eq(rep.get("questionId"), x.get("id")) && eq(rep.get("teacherId"), tid)) != null;
                if (answered) {
                    out.add(questionInfo(this, q, x));
                }
            }
            sortBy(out, "id", true);
            return page(q, out);
        });

        // ---- circles ----
        r.on("Circle/GetCircleList", q -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : store.table("circles")) {
                JSONObject v = circleView(q, c);
                if (q.has("isJoin") && v.getBooleanValue("isJoin") != q.flag("isJoin")) {
                    continue;
                }
                out.add(v);
            }
            return page(q, out);
        });
        r.on("Circle/GetCircleDetail", q -> circleView(q, need("circles", q.one("circleId", "id"), "圈子")));
        r.on("Circle/JoinCircle", q -> {
            mark(q, "circle", need("circles", q.one("circleinfoId", "circleId"), "圈子").get("id"));
            return "加入成功";
        });
        r.on("Circle/QuitCircle", q -> {
            unmark(q, "circle", q.oneInt("circleinfoId", "circleId"));
            return "已退出圈子";
        });
        r.on("Circle/GetMemberListByCircle", q -> {
            Object cid = need("circles", q.one("circleinfoId", "circleId"), "圈子").get("id");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject m : store.where("marks", m -> "circle".equals(m.getString("kind")) && eq(m.get("targetId"), cid))) {
                JSONObject u = userBrief(m.getIntValue("userId"));
                out.add(json("accountId", m.get("userId"), "accountName", u.getString("nickName"), "avatar", u.getString("avatar"),
                        "circleinfoId", cid, "joinTime", m.getString("createTime"),
                        "joinDays", (System.currentTimeMillis() - time(m.getString("createTime"))) / 86_400_000L,
                        "postNum", store.where("posts", p -> eq(p.get("circleInfoId"), cid) && p.getIntValue("userId") == m.getIntValue("userId")).size()));
            }
            return page(q, out);
        });
        r.on("Circle/GetPosttypeList", q -> store.table("postTypes"));
        r.on("Circle/GetPostList", q -> {
            List<JSONObject> rows = store.where("posts", matches(q, "circleInfoId", "typeId", "currAccountId=userId"));
            sortBy(rows, "id", true);
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject p : rows) {
                out.add(postView(q, p));
            }
            return page(q, out);
        });
        r.on("Circle/GetPostDetail", q -> {
            JSONObject p = need("posts", q.one("postId", "id"), "帖子");
            // answers the count before this visit (the app's rows add the visit to it), then counts it
            JSONObject v = postView(q, p);
            p.put("viewNum", p.getIntValue("viewNum") + 1);
            store.changed();
            return v;
        });
        r.on("Circle/GetPostReplyList", q -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject rep : store.where("postReplies", x -> eq(x.get("postId"), q.text("postId")))) {
                JSONObject v = copy(rep);
                JSONObject u = userBrief(rep.getIntValue("userId"));
                v.put("accountName", u.getString("nickName"));
                v.put("avatar", u.getString("avatar"));
                v.put("description", rep.getString("content"));
                v.put("zanNum", markCount("postReplyPraise", rep.get("id")));
                v.put("praiseNum", v.get("zanNum"));
                v.put("userName", u.getString("nickName"));
                v.put("userAvatar", u.getString("avatar"));
                v.put("isPraise", marked(q, "postReplyPraise", rep.get("id")));
                out.add(v);
            }
            return page(q, out);
        });
        r.on("Circle/PostAdd", q -> {
            JSONObject c = need("circles", q.text("circleInfoId"), "圈子");
            if (!marked(q, "circle", c.get("id"))) {
                throw new ApiError("请先加入圈子");
            }
            String content = q.text("content", "").trim();
            if (content.isEmpty()) {
                throw new ApiError("请输入帖子内容");
            }
            store.insert("posts", json("id", store.nextId("posts"), "circleInfoId", c.get("id"), "typeId", q.integer("typeId", 0),
                    "title", q.text("title", ""), "content", content, "imgStr", q.text("imgStr", ""), "userId", q.myId(),
                    "createTime", now(), "viewNum", 0));
            return "发布成功";
        });
        r.on("Circle/PostReviewAdd", q -> {
            JSONObject p = need("posts", q.text("postId"), "帖子");
            String content = q.text("content", "").trim();
            if (content.isEmpty()) {
                throw new ApiError("请输入回复内容");
            }
            store.insert("postReplies", json("id", store.nextId("postReplies"), "postId", p.get("id"), "userId", q.me().getIntValue("id"),
                    "content", content, "createTime", now()));
            return "回复成功";
        });
        r.on("Circle/PraiseAdd", q -> {
            mark(q, q.integer("type", 0) == 1 ? "postReplyPraise" : "postPraise", q.integer("toId", 0));
            return "点赞成功";
        });
        r.on("Circle/PraiseCancel", q -> {
            unmark(q, q.integer("type", 0) == 1 ? "postReplyPraise" : "postPraise", q.integer("toId", 0));
            return "已取消点赞";
        });
        r.on("Circle/ReporttypeQuery", q -> store.table("reportTypes"));
        r.on("Circle/ReportAdd", q -> {
            need("posts", q.text("postId"), "帖子");
            need("reportTypes", q.text("reportTypeId"), "举报类型");
            store.insert("reports", json("id", store.nextId("reports"), "userId", q.me().getIntValue("id"), "postId", q.integer("postId", 0),
                    "reportTypeId", q.integer("reportTypeId", 0), "content", q.text("content", ""), "createTime", now()));
            return "举报已提交";
        });

        // ---- news ----
        r.on("News/QueryCategory", q -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : store.where("newsCategories", matches(q, "baseClassID=baseClassId"))) {
                JSONObject v = copy(c);
                v.put("classId", c.get("id"));
                v.put("title", c.getString("name"));
                out.add(v);
            }
            return out;
        });
        r.on("News/Query", q -> {
            List<JSONObject> rows = store.where("news", matches(q, "classId", "baseClassId", "baseClassID=baseClassId"));
            sortBy(rows, "createTime", true);
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject n : rows) {
                out.add(newsView(n, false));
            }
            return page(q, out);
        });
        r.on("News/Get", q -> {
            JSONObject n = need("news", q.one("newsId", "id"), "资讯");
            n.put("clickNum", n.getIntValue("clickNum") + 1);
            store.changed();
            return newsView(n, true);
        });

        // ---- short videos ----
        r.on("ShortVideo/Query", q -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject v : store.where("shortVideos", matches(q, "baseClassId", "baseClassID=baseClassId", "classId"))) {
                out.add(shortVideoView(q, v));
            }
            return page(q, out);
        });
        r.on("ShortVideo/Get", q -> shortVideoView(q, need("shortVideos", q.one("id", "videoId", "vaId"), "视频")));
        r.on("ShortVideo/VideoPraise", q -> {
            // the app only ever sends praises (it has no undo): a praise once given is kept
            mark(q, "videoPraise", need("shortVideos", q.one("id", "videoId", "vaId"), "视频").get("id"));
            return "点赞成功";
        });

        // ---- banners and the ad server ----
        r.on("Common/QueryBanner", q -> {
            String slot = q.text("VGSpaceCode", null);
            if (slot == null) {
                slot = "plate" + q.integer("plateType", 1);
            }
            return ads(slot, q.text("KeyWord", ""));
        });
        r.on("ComboCourse/QueryBanner", q -> ads("app_combo", q.text("KeyWord", "")));
        r.on("Analysis/AppQuerydg", q -> ads(q.text("VGSpaceCode", "app_home"), q.text("KeyWord", "")));
        r.on("Analysis/AppQuerydgs", q -> {
            JSONObject out = new JSONObject(true);
            for (Object code : q.arr("VGSpaceCodeList")) {
                out.put(code.toString(), ads(code.toString(), q.text("KeyWord", "")));
            }
            out.putIfAbsent("banner", new JSONArray());
            out.putIfAbsent("list", new JSONArray());
            return out;
        });
        r.on("Analysis/AppNavigation", q -> {
            String code = q.text("MaterialCode", "");
            JSONObject b = store.first("banners", x -> code.equals(x.getString("materialCode")));
            if (b == null) {
                throw new ApiError("素材不存在");
            }
            store.insert("adClicks", json("id", store.nextId("adClicks"), "materialCode", code, "region", q.text("Region", ""),
                    "userId", q.myId(), "createTime", now()));
            return "ok";
        });
    }

    JSONObject shortVideoView(Req r, JSONObject v) {
        JSONObject out = copy(v);
        out.put("title", v.getString("name"));
        out.put("intro", v.getString("desc"));
        out.put("isPraise", marked(r, "videoPraise", v.get("id")));
        out.put("praiseNum", markCount("videoPraise", v.get("id")));
        putTeacher(out, v.get("teacherId"));
        JSONObject goods = v.getJSONObject("goods");
        if (goods != null) {
            JSONObject g = new CourseApi(store).goods(goods.getIntValue("goodsType"), goods.get("goodsId"));
            if (g != null) {
                out.put("goodsName", g.getString("name"));
                JSONArray list = new JSONArray();
                list.add(new CourseApi(store).goodsView(r, goods.getIntValue("goodsType"), g));
                out.put("shortVideoGoods", list);
            }
        }
        out.put("shareUrl", r.origin + "/share/shortvideo/" + v.get("id"));
        return out;
    }
}
