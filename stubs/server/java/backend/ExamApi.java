// Stand-in for the app's back ends (stubs/server): the question bank — exam subjects, chapter
// trees, papers and questions, answering and scoring, reports, favourites, the error book,
// notes, questions asked about a question, knowledge points and score estimates.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

final class ExamApi extends Base {
    /** Paper types: chapter exercise, mock paper, past real paper, daily practice, hot paper, secret paper. */
    static final int CHAPTER = 1;
    static final int MOCK = 2;
    static final int PAST = 3;
    static final int DAILY = 4;
    static final int HOT = 5;
    static final int SECRET = 6;
    static final String[] TYPE_NAMES = {"", "单选题", "多选题", "判断题", "填空题", "问答题"};

    ExamApi(Store store) {
        super(store);
    }

    // ---- scoring --------------------------------------------------------------------------

    /**
     * Scores one answer against the stored one: single by letter; multi by the set of letters
     * (all right: full score; some right and none wrong: half); judge by the option text (or
     * letter); fill-in by each "###"-separated blank, in proportion (a blank's answer may list
     * alternatives with "|"); a written answer by the share of its key words found.
     * Returns {score, isWrong}.
     */
    static JSONObject judge(JSONObject question, String answer) {
        double full = question.getDoubleValue("score");
        String ref = question.getString("answer") == null ? "" : question.getString("answer").trim();
        String a = answer == null ? "" : answer.trim();
        double got;
        switch (question.getIntValue("type")) {
            case 1:
                got = a.equalsIgnoreCase(ref) ? full : 0;
                break;
            case 2: {
                Set<Character> want = letters(ref);
                Set<Character> have = letters(a);
                if (have.equals(want)) {
                    got = full;
                } else if (!have.isEmpty() && want.containsAll(have)) {
                    got = full / 2;
                } else {
                    got = 0;
                }
                break;
            }
            case 3: {
                String refText = ref;
                for (Object o : question.getJSONArray("options")) {
                    JSONObject op = (JSONObject) o;
                    if (a.equalsIgnoreCase(op.getString("letter"))) {
                        a = op.getString("text");
                    }
                    if (ref.equalsIgnoreCase(op.getString("letter"))) {
                        refText = op.getString("text");
                    }
                }
                got = a.equals(refText) ? full : 0;
                break;
            }
            case 4: {
                String[] want = ref.split("###", -1);
                String[] have = a.split("###", -1);
                int right = 0;
                for (int i = 0; i < want.length; i++) {
                    String h = i < have.length ? have[i].trim() : "";
                    for (String alt : want[i].split("\\|")) {
                        if (!h.isEmpty() && h.equalsIgnoreCase(alt.trim())) {
                            right++;
                            break;
                        }
                    }
                }
                got = full * right / want.length;
                break;
            }
            default: {
                JSONArray words = question.getJSONArray("keyWords");
                if (words == null || words.isEmpty()) {
                    got = a.isEmpty() ? 0 : full;
                } else {
                    int hit = 0;
                    for (Object w : words) {
                        if (a.contains(w.toString())) {
                            hit++;
                        }
                    }
                    got = full * hit / words.size();
                }
            }
        }
        got = money(got);
        return json("score", got, "isWrong", got < full);
    }

    private static Set<Character> letters(String text) {
        Set<Character> out = new TreeSet<>();
        for (char c : text.toUpperCase().toCharArray()) {
            if (c >= 'A' && c <= 'Z') {
                out.add(c);
            }
        }
        return out;
    }

    // ---- papers and nodes -----------------------------------------------------------------

    JSONObject paper(Object examId) {
        return need("papers", examId, "试卷");
    }

    List<JSONObject> questionsOf(JSONObject paper) {
        List<JSONObject> out = new ArrayList<>();
        for (Integer id : ints(paper.getJSONArray("questionIds"))) {
            JSONObject q = store.byId("questions", id);
            if (q != null) {
                out.add(q);
            }
        }
        return out;
    }

    /** The paper goods (question bank package) that sells the paper's subject; null: free. */
    JSONObject paperGoods(JSONObject paper) {
        return store.first("paperGoods", g -> eq(g.get("subjectId"), paper.get("subjectId")));
    }

    /** The combo that holds a secret paper's set (its paper type). */
    JSONObject secretCombo(JSONObject paper) {
        return store.first("combos", c -> ints(c.getJSONArray("paperTypeIds")).contains(paper.getIntValue("secretTypeId")));
    }

    /** A secret paper (考前密押卷) is bought with the combo that holds its set, as its set's list says. */
    boolean secretBought(Req r, JSONObject paper) {
        JSONObject combo = paper.containsKey("secretTypeId") ? secretCombo(paper) : null;
        return combo != null && owns(r, COMBO, combo.get("id"), combo.getDoubleValue("price"));
    }

    boolean paperOpen(Req r, JSONObject paper) {
        if (paper.getBooleanValue("isTrial")) {
            return true;
        }
        JSONObject g = paperGoods(paper);
        return g == null || owns(r, PAPER, g.get("id"), g.getDoubleValue("price")) || secretBought(r, paper);
    }

    /** The user's best-known state of a paper: counts from the latest log. */
    JSONObject progress(Req r, JSONObject paper) {
        int total = ints(paper.getJSONArray("questionIds")).size();
        int answered = 0;
        int right = 0;
        if (r.user != null) {
            List<JSONObject> mine = logsOf(r.myId(), paper.getString("id"), "exam");
            // a camp task's sessions are its own: the paper's practice (start) opens another
            mine.removeIf(l -> l.getIntValue("taskId") != 0);
            if (!mine.isEmpty()) {
                JSONObject last = mine.get(mine.size() - 1);
                for (Object o : last.getJSONArray("items")) {
                    answered++;
                    right += ((JSONObject) o).getBooleanValue("isWrong") ? 0 : 1;
                }
            }
        }
        int status = answered == 0 ? 0 : answered < total ? 1 : 2;
        return json("totalCount", total, "anwserCount", answered, "rightCount", right, "errorCount", answered - right,
                "doExerciseCount", doers(paper.getString("id"), "exam"), "examStatus", status, "rightRate", answered == 0 ? 0 : 100 * right / answered);
    }

    /** 人做过 / 人在学习 / 人参与练习: the users who opened the paper in such sessions, not one user's sessions. */
    long doers(String examId, String kind) {
        return store.where("answerLogs", l -> examId.equals(l.getString("examId")) && kind.equals(l.getString("kind")))
                .stream().map(l -> l.getIntValue("userId")).distinct().count();
    }

    List<JSONObject> logsOf(int uid, String examId, String kind) {
        List<JSONObject> out = store.where("answerLogs", l -> l.getIntValue("userId") == uid && examId.equals(l.getString("examId"))
                && kind.equals(l.getString("kind")));
        sortBy(out, "seq", false);
        return out;
    }

    /** A node of a chapter tree (or a paper shown as a node), with the user's counts. */
    JSONObject nodeView(Req r, JSONObject node) {
        JSONObject v = copy(node);
        v.put("displayName", node.getString("name"));
        JSONObject paper = node.getString("examId") == null ? null : store.byId("papers", node.getString("examId"));
        JSONArray kids = new JSONArray();
        List<JSONObject> children = store.where("examNodes", x -> x.getIntValue("parentId") == node.getIntValue("id"));
        sortBy(children, "sort", false);
        int total = 0;
        int answered = 0;
        int right = 0;
        for (JSONObject c : children) {
            JSONObject cv = nodeView(r, c);
            kids.add(cv);
            total += cv.getIntValue("totalCount");
            answered += cv.getIntValue("anwserCount");
            right += cv.getIntValue("rightCount");
        }
        if (paper != null) {
            JSONObject p = progress(r, paper);
            v.putAll(p);
            v.put("childExamId", paper.getString("id"));
            v.put("paperTypeId", paper.get("paperTypeId"));
            v.put("isTrial", paper.getBooleanValue("isTrial") || paperGoods(paper) == null);
        } else {
            v.put("totalCount", total);
            v.put("anwserCount", answered);
            v.put("rightCount", right);
            v.put("errorCount", answered - right);
            v.put("rightRate", answered == 0 ? 0 : 100 * right / answered);
            v.put("examStatus", answered == 0 ? 0 : answered < total ? 1 : 2);
            v.put("isTrial", children.stream().anyMatch(c -> c.getBooleanValue("isTrial")));
            if (!kids.isEmpty()) {
                // the bank's purchase is checked with a chapter's examId: its first paper's
                v.put("examId", kids.getJSONObject(0).getString("examId"));
            }
        }
        v.put("children", kids);
        // a node open to practice unless the seed closes it (doVerify 0: its questions not released)
        v.putIfAbsent("doVerify", 1);
        return v;
    }

    List<JSONObject> tree(Req r, String mode) {
        int subject = r.integer("subjectId", 0);
        List<JSONObject> tops = store.where("examNodes", n -> n.getIntValue("parentId") == 0 && n.getIntValue("subjectId") == subject
                && mode.equals(n.getString("mode")));
        sortBy(tops, "sort", false);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject n : tops) {
            out.add(nodeView(r, n));
        }
        return out;
    }

    /** The chapter tree with the summary the v2 chapter screen shows. */
    JSONObject treeSummary(Req r, String mode) {
        List<JSONObject> chapters = tree(r, mode);
        int total = 0;
        int done = 0;
        int right = 0;
        for (JSONObject c : chapters) {
            total += c.getIntValue("totalCount");
            done += c.getIntValue("anwserCount");
            right += c.getIntValue("rightCount");
        }
        // the last paper practised of this tree: the screen opens it and marks its chapter
        JSONObject last = r.user == null ? null : lastLog(r.myId(), r.integer("subjectId", 0), mode);
        // the 考点 screen's 全部 / 已掌握 / 未掌握 / 未学习 (type 0-3): every point, the points with a question answered right / wrong / not yet
        // in their own papers, as their rows show; each count is of the points that its type lists
        int[] points = new int[4];
        chapters.forEach(c -> c.getJSONArray("children").forEach(k -> {
            for (int t = 0; t <= 3; t++) {
                points[t] += listed((JSONObject) k, t) ? 1 : 0;
            }
        }));
        int type = r.integer("type", 0);
        if (type > 0) {
            chapters.removeIf(c -> {
                c.getJSONArray("children").removeIf(k -> !listed((JSONObject) k, type));
                return c.getJSONArray("children").isEmpty();
            });
        }
        // the 考点 screen's trees (hot, fallibility) count their 全部 in points too; the chapter screens count questions
        boolean pointScreen = mode.equals("hot") || mode.equals("fallibility");
        return json("totalCount", pointScreen ? points[0] : total, "doneCount", done, "notLearnCount", points[3], "masteredCount", points[1],
                "notMasteredCount", points[2], "rightRate", done == 0 ? 0 : 100 * right / done,
                "lastExamId", last == null ? "" : last.getString("examId"),
                "lastName", last == null ? "" : paper(last.getString("examId")).getString("name"),
                "chapters", chapters, "isSelect", false);
    }

    /** Whether the 考点 screen's type (0 全部, 1 已掌握, 2 未掌握, 3 未学习) lists the point, by its own paper's answers. */
    static boolean listed(JSONObject point, int type) {
        return type == 0 || (type == 1 ? point.getIntValue("rightCount") > 0 : type == 2 ? point.getIntValue("errorCount") > 0
                : point.getIntValue("anwserCount") < point.getIntValue("totalCount"));
    }

    JSONObject lastLog(int uid, int subjectId) {
        return lastLog(uid, subjectId, null);
    }

    /** The user's last session in the subject; with a mode, on a paper of that mode's tree. */
    JSONObject lastLog(int uid, int subjectId, String mode) {
        List<JSONObject> logs = store.where("answerLogs", l -> l.getIntValue("userId") == uid && "exam".equals(l.getString("kind"))
                && l.getIntValue("taskId") == 0 && (subjectId == 0 || l.getIntValue("subjectId") == subjectId) && (mode == null || !store.where("examNodes",
                n -> mode.equals(n.getString("mode")) && l.getString("examId").equals(n.getString("examId"))).isEmpty()));
        sortBy(logs, "seq", true);
        return logs.isEmpty() ? null : logs.get(0);
    }

    JSONObject mockView(Req r, JSONObject paper) {
        JSONObject v = copy(paper);
        v.remove("questionIds");
        v.putAll(progress(r, paper));
        v.put("examId", paper.getString("id"));
        v.put("doVerify", paperOpen(r, paper) ? 1 : 0);
        v.put("isBuyed", paperOpen(r, paper));
        JSONObject g = paperGoods(paper);
        v.put("price", g == null ? 0 : g.get("price"));
        v.put("marketPrice", g == null ? 0 : g.get("marketPrice"));
        return v;
    }

    List<JSONObject> papers(Req r, int type) {
        List<JSONObject> rows = store.where("papers", p -> p.getIntValue("paperTypeId") == type
                && (!r.given("subjectId") || eq(p.get("subjectId"), r.text("subjectId"))));
        sortBy(rows, "sort", false);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject p : rows) {
            out.add(mockView(r, p));
        }
        return out;
    }

    // ---- answering ------------------------------------------------------------------------

    /** A question as the exam screens read it, with this log's answer when there is one. */
    JSONObject questionView(Req r, JSONObject q, JSONObject log, int number) {
        JSONObject v = new JSONObject(true);
        int type = q.getIntValue("type");
        v.put("questionId", q.get("id"));
        v.put("id", q.get("id"));
        v.put("number", number);
        v.put("type", type);
        v.put("typeName", TYPE_NAMES[type]);
        v.put("questionTypeAlias", q.getString("alias") == null ? TYPE_NAMES[type] : q.getString("alias"));
        v.put("subject", q.getString("subject"));
        v.put("difficulty", q.getIntValue("difficulty"));
        v.put("score", q.getDoubleValue("score"));
        v.put("analysis", q.getString("analysis"));
        v.put("refrenceAnswer", q.getString("answer"));
        v.put("friendlyAnwser", q.getString("answer") == null ? "" : q.getString("answer").replace("###", "|"));
        v.put("videoAnalysis", q.getString("videoAnalysis"));
        v.put("parentId", q.getIntValue("parentId"));
        JSONArray options = new JSONArray();
        if (type == 4) {
            int blanks = q.getString("answer").split("###", -1).length;
            for (int i = 0; i < blanks; i++) {
                options.add(json("letter", String.valueOf(i + 1), "text", ""));
            }
        } else if (q.getJSONArray("options") != null) {
            options.addAll(copy(json("l", q.getJSONArray("options"))).getJSONArray("l"));
        }
        v.put("optionUserAnwser", options);
        v.put("isAddFavorites", marked(r, "question", log.getString("examId") + "/" + q.get("id")));
        JSONArray kps = new JSONArray();
        for (Integer kp : ints(q.getJSONArray("kpIds"))) {
            JSONObject k = store.byId("knowledgePoints", kp);
            if (k != null) {
                kps.add(knowledgeView(k));
            }
        }
        v.put("knowledgePoints", kps);
        JSONObject item = log == null ? null : item(log, q.getIntValue("id"));
        v.put("anwserLogId", log == null ? "" : log.getString("id"));
        v.put("isAnwsered", item != null);
        v.put("isSubmit", log != null && log.getBooleanValue("isSubmit"));
        v.put("userAnwser", item == null ? "" : item.getString("userAnwser"));
        v.put("friendlyUserAnwser", item == null ? "" : item.getString("userAnwser").replace("###", "|"));
        v.put("isWrong", item != null && item.getBooleanValue("isWrong"));
        v.put("judgmentScore", item == null ? 0 : item.getDoubleValue("judgmentScore"));
        v.put("anwserStatus", item == null ? 0 : item.containsKey("anwserStatus") ? item.getIntValue("anwserStatus")
                : item.getBooleanValue("isWrong") ? 2 : 1);
        v.put("durationInSecond", item == null ? 0 : item.getDoubleValue("elapsed"));
        v.put("siteRightRate", rightRate(q.get("id")));
        return v;
    }

    /** The share of all recorded answers to the question that were right. */
    int rightRate(Object questionId) {
        int all = 0;
        int right = 0;
        for (JSONObject l : store.table("answerLogs")) {
            JSONObject it = item(l, ((Number) questionId).intValue());
            if (it != null) {
                all++;
                right += it.getBooleanValue("isWrong") ? 0 : 1;
            }
        }
        return all == 0 ? 0 : 100 * right / all;
    }

    static JSONObject item(JSONObject log, int questionId) {
        for (Object o : log.getJSONArray("items")) {
            JSONObject it = (JSONObject) o;
            if (it.getIntValue("questionId") == questionId) {
                return it;
            }
        }
        return null;
    }

    JSONObject newLog(Req r, JSONObject paper, String kind, List<JSONObject> questions) {
        // the ids are "L" and a number, which nextId does not count: the next number after the highest seq
        int seq = 1;
        for (JSONObject l : store.table("answerLogs")) {
            seq = Math.max(seq, l.getIntValue("seq") + 1);
        }
        JSONArray ids = new JSONArray();
        for (JSONObject q : questions) {
            ids.add(q.get("id"));
        }
        JSONObject log = json("id", "L" + seq, "seq", seq, "userId", r.me().getIntValue("id"), "examId", paper.getString("id"),
                "subjectId", paper.get("subjectId"), "kind", kind, "questionIds", ids, "items", new JSONArray(),
                "startTime", now(), "isSubmit", false, "taskId", r.integer("taskId", 0), "termId", r.integer("termId", 0));
        return store.insert("answerLogs", log);
    }

    /** The session the exam screens open: items, timing and where the user left off. */
    JSONObject detail(Req r, JSONObject log) {
        JSONObject paper = paper(log.getString("examId"));
        JSONArray items = new JSONArray();
        int n = 1;
        int right = 0;
        int wrong = 0;
        int lastIndex = 0;
        // grouped by section (type, in order of first appearance) and numbered in that order, as the answer card reads them
        List<Integer> types = new ArrayList<>();
        List<JSONObject> qs = new ArrayList<>();
        for (Integer qid : ints(log.getJSONArray("questionIds"))) {
            JSONObject q = store.byId("questions", qid);
            if (q != null) {
                qs.add(q);
                types.add(q.getIntValue("type"));
            }
        }
        qs.sort(Comparator.comparingInt(q -> types.indexOf(q.getIntValue("type"))));
        for (JSONObject q : qs) {
            JSONObject v = questionView(r, q, log, n);
            v.put("examinationId", paper.getString("id"));
            if (v.getBooleanValue("isAnwsered")) {
                lastIndex = n - 1;
                if (v.getBooleanValue("isWrong")) {
                    wrong++;
                } else {
                    right++;
                }
            }
            items.add(v);
            n++;
        }
        sectionize(items);
        int duration = paper.getIntValue("answerDuration");
        long used = (System.currentTimeMillis() - time(log.getString("startTime"))) / 1000;
        int answered = right + wrong;
        return json("anwserLogId", log.getString("id"), "examinationId", paper.getString("id"), "examinationName", paper.getString("name"),
                "paperId", paper.getIntValue("seq"), "paperName", paper.getString("name"), "questionCount", items.size(),
                "anwserCount", answered, "rightCount", right, "wrongCount", wrong, "unAnwserCount", items.size() - answered,
                "answerDuration", duration, "answerDurationType", duration > 0 ? 1 : 0,
                "remainingTimeInSecond", duration <= 0 ? 0 : Math.max(0, duration * 60 - used),
                "elapsedInSecond", log.getIntValue("elapsedInSecond"), "lastIndex", lastIndex,
                "isSubmit", log.getBooleanValue("isSubmit"), "score", (int) Math.round(log.getDoubleValue("score")),
                "judgmentScore", (int) Math.round(log.getDoubleValue("score")), "enableExerciseModel", true, "enableThroughBarrierModel", false,
                "maxAnwserCount", items.size(), "rankingOrder", 0, "examSubjectId", paper.get("subjectId"), "items", items,
                "notesList", new JSONArray(), "correctRate", answered == 0 ? 0 : 100 * right / answered,
                "questionRightCount", right, "questionTotalCount", items.size());
    }

    /** Numbers the items by type, the sections of the answer card. */
    static void sectionize(JSONArray items) {
        Map<Integer, List<JSONObject>> byType = new LinkedHashMap<>();
        for (Object o : items) {
            JSONObject it = (JSONObject) o;
            byType.computeIfAbsent(it.getIntValue("type"), k -> new ArrayList<>()).add(it);
        }
        int section = 1;
        for (Map.Entry<Integer, List<JSONObject>> e : byType.entrySet()) {
            double total = 0;
            for (JSONObject it : e.getValue()) {
                total += it.getDoubleValue("score");
            }
            for (JSONObject it : e.getValue()) {
                it.put("sectionId", e.getKey());
                it.put("sectionNumber", section);
                it.put("sectionName", TYPE_NAMES[e.getKey()]);
                it.put("sectionQuestionCount", e.getValue().size());
                it.put("sectionTotalScore", total);
            }
            section++;
        }
    }

    /** The session the request names: by its id, or the user's latest on the exam named. */
    JSONObject namedLog(Req q) {
        String id = q.one("examId", "anwserLogId");
        JSONObject log = store.byId("answerLogs", id);
        if (log != null && log.getIntValue("userId") == q.me().getIntValue("id")) {
            return log;
        }
        List<JSONObject> logs = logsOf(q.myId(), paper(id).getString("id"), "exam");
        if (logs.isEmpty()) {
            throw new ApiError("暂无答题记录");
        }
        return logs.get(logs.size() - 1);
    }

    JSONObject myLog(Req r, String id) {
        JSONObject log = store.byId("answerLogs", id);
        if (log == null || log.getIntValue("userId") != r.me().getIntValue("id")) {
            throw new ApiError("答题记录不存在");
        }
        return log;
    }

    JSONObject start(Req r, String examId, boolean restart) {
        JSONObject paper = paper(examId);
        // a camp task's exercise is open to those who joined its term
        JSONObject task = store.byId("campTasks", r.integer("taskId", 0));
        if (!paperOpen(r, paper) && !(task != null && paper.getString("id").equals(task.getString("lessonExamId"))
                && new CampApi(store).joined(r, new CampApi(store).term(task.get("termId"))))) {
            throw new ApiError("您还没有购买该试卷，请购买后使用");
        }
        List<JSONObject> logs = logsOf(r.me().getIntValue("id"), paper.getString("id"), "exam");
        // a camp task's sessions are its own, apart from the paper's other sessions (the entry test's)
        logs.removeIf(l -> l.getIntValue("taskId") != r.integer("taskId", 0));
        JSONObject last = logs.isEmpty() ? null : logs.get(logs.size() - 1);
        // a submitted session is answered as it is (its report reads it); restart asks for a new one
        if (last == null || restart) {
            last = newLog(r, paper, "exam", questionsOf(paper));
        }
        return detail(r, last);
    }

    /** Records one answer of a session and scores it; also keeps the error book. */
    JSONObject answer(Req r, String logId, int questionId, String userAnswer, int elapsed) {
        JSONObject log = myLog(r, logId);
        if (log.getBooleanValue("isSubmit")) {
            throw new ApiError("试卷已交卷");
        }
        if (!ints(log.getJSONArray("questionIds")).contains(questionId)) {
            throw new ApiError("题目不在本次练习中");
        }
        JSONObject q = need("questions", questionId, "题目");
        JSONObject j = judge(q, userAnswer);
        JSONObject it = item(log, questionId);
        if (it == null) {
            it = json("questionId", questionId);
            log.getJSONArray("items").add(it);
        }
        it.put("userAnwser", userAnswer == null ? "" : userAnswer);
        it.put("judgmentScore", j.getDoubleValue("score"));
        it.put("isWrong", j.getBooleanValue("isWrong"));
        it.put("answerTime", now());
        it.put("elapsed", elapsed);
        if (elapsed > 0) {
            log.put("elapsedInSecond", elapsed);
        }
        keepErrorBook(r, log, q, j.getBooleanValue("isWrong"));
        store.changed();
        return json("anwserLogId", logId, "id", logId, "questionId", questionId, "userAnwser", it.getString("userAnwser"),
                "isWrong", j.getBooleanValue("isWrong"), "judgmentScore", j.getDoubleValue("score"),
                "score", q.getDoubleValue("score"), "isSubmit", true, "isMarked", false, "isViewAnalysis", true, "isTimeout", 0);
    }

    void keepErrorBook(Req r, JSONObject log, JSONObject q, boolean wrong) {
        int uid = r.me().getIntValue("id");
        JSONObject w = store.first("wrongs", x -> x.getIntValue("userId") == uid && eq(x.get("questionId"), q.get("id"))
                && eq(x.get("examId"), log.get("examId")));
        if (wrong) {
            if (w == null) {
                store.insert("wrongs", json("id", store.nextId("wrongs"), "userId", uid, "questionId", q.get("id"),
                        "examId", log.getString("examId"), "subjectId", log.get("subjectId"), "rightStreak", 0, "createTime", now()));
            } else {
                w.put("rightStreak", 0);
            }
        } else if (w != null) {
            JSONObject cfg = store.first("accountConfigs", c -> c.getIntValue("accountId") == uid);
            int limit = cfg == null ? 3 : cfg.getIntValue("removeErrorBookLimitNum");
            w.put("rightStreak", w.getIntValue("rightStreak") + 1);
            if (w.getIntValue("rightStreak") >= limit) {
                store.delete("wrongs", x -> x == w);
            }
        }
    }

    /** Hands the paper in: every question scored (unanswered ones count as wrong). */
    JSONObject handIn(Req r, JSONObject log) {
        double score = 0;
        double total = 0;
        for (Integer qid : ints(log.getJSONArray("questionIds"))) {
            JSONObject q = store.byId("questions", qid);
            if (q == null) {
                continue;
            }
            total += q.getDoubleValue("score");
            JSONObject it = item(log, qid);
            if (it != null) {
                score += it.getDoubleValue("judgmentScore");
            }
        }
        if (!log.getBooleanValue("isSubmit")) {
            log.put("isSubmit", true);
            log.put("submitTime", now());
            log.put("score", money(score));
            log.put("totalScore", total);
            if (log.getIntValue("elapsedInSecond") == 0) {
                log.put("elapsedInSecond", (time(log.getString("submitTime")) - time(log.getString("startTime"))) / 1000);
            }
            store.changed();
        }
        return result(r, log);
    }

    /** The score card of a session: score, accuracy, rank among all who handed the paper in. */
    JSONObject result(Req r, JSONObject log) {
        JSONObject paper = paper(log.getString("examId"));
        int total = ints(log.getJSONArray("questionIds")).size();
        int answered = log.getJSONArray("items").size();
        int right = 0;
        for (Object o : log.getJSONArray("items")) {
            right += ((JSONObject) o).getBooleanValue("isWrong") ? 0 : 1;
        }
        double score = log.getDoubleValue("score");
        String kind = "estimate".equals(log.getString("kind")) ? "estimate" : "exam";
        List<JSONObject> others = store.where("answerLogs", l -> l.getBooleanValue("isSubmit") && kind.equals(l.getString("kind"))
                && log.getString("examId").equals(l.getString("examId"))
                // the user ranks by this session among the others, not behind his own other tries
                && (l.getIntValue("userId") != log.getIntValue("userId") || l.getString("id").equals(log.getString("id"))));
        int below = 0;
        int above = 0;
        for (JSONObject l : others) {
            if (l.getDoubleValue("score") < score) {
                below++;
            } else if (l.getDoubleValue("score") > score) {
                above++;
            }
        }
        int accuracy = total == 0 ? 0 : 100 * right / total;
        JSONArray items = detail(r, log).getJSONArray("items");
        double totalScore = 0;
        for (Object o : items) {
            totalScore += ((JSONObject) o).getDoubleValue("score");
        }
        double pass = paper.getDoubleValue("passScore");
        return json("anwserLogId", log.getString("id"), "paperId", paper.getString("id"), "examId", paper.getString("id"),
                "score", (int) Math.round(score), "judgmentScore", score, "totalScore", (int) Math.round(totalScore), "accuracyRate", accuracy,
                "rightCount", right, "anwserCount", answered, "totalCount", total,
                "defeatPercent", others.size() <= 1 ? 100 : 100 * below / (others.size() - 1 == 0 ? 1 : others.size() - 1),
                "globalRanking", above + 1, "elapsedInSecond", log.getIntValue("elapsedInSecond"),
                "answerDuration", paper.getIntValue("answerDuration"), "studyTime", log.getIntValue("elapsedInSecond") / 60,
                "isSubmit", log.getBooleanValue("isSubmit"), "level", accuracy >= 80 ? "优秀" : accuracy >= 60 ? "良好" : "待提高",
                "rightPercentLevel", accuracy >= 80 ? 3 : accuracy >= 60 ? 2 : 1,
                "suggest", pass > 0 && score >= pass ? "成绩已达到及格线，继续保持" : "建议回顾错题，巩固薄弱知识点",
                "isPass", pass > 0 && score >= pass, "items", items);
    }

    /** The v2 report: summary, per-type statistics, answer card, the next exercise. */
    JSONObject report(Req r, JSONObject log) {
        JSONObject paper = paper(log.getString("examId"));
        JSONObject res = result(r, log);
        JSONArray items = res.getJSONArray("items");
        Map<String, int[]> byType = new LinkedHashMap<>();
        JSONArray cards = new JSONArray();
        Map<String, JSONArray> cardByType = new LinkedHashMap<>();
        Set<Integer> kpIds = new LinkedHashSet<>();
        Map<Integer, Integer> grasp = new HashMap<>();
        for (Object o : items) {
            JSONObject it = (JSONObject) o;
            String t = it.getString("typeName");
            int[] c = byType.computeIfAbsent(t, k -> new int[3]);
            c[0]++;
            if (it.getBooleanValue("isAnwsered")) {
                c[1]++;
                c[2] += it.getBooleanValue("isWrong") ? 0 : 1;
            }
            cardByType.computeIfAbsent(t, k -> new JSONArray()).add(json("status", it.getIntValue("anwserStatus"),
                    "number", it.getIntValue("number"), "questionId", it.get("questionId")));
            JSONObject q = store.byId("questions", it.get("questionId"));
            kpIds.addAll(ints(q.getJSONArray("kpIds")));
            // a point is mastered (level 1, as the report's 考点 rows read it) when its answered questions are all right
            for (Integer kp : ints(q.getJSONArray("kpIds"))) {
                if (it.getBooleanValue("isAnwsered")) {
                    grasp.merge(kp, it.getBooleanValue("isWrong") ? 0 : 1, Math::min);
                }
            }
        }
        JSONArray stats = new JSONArray();
        for (Map.Entry<String, int[]> e : byType.entrySet()) {
            int[] c = e.getValue();
            stats.add(json("type", e.getKey(), "totalCount", c[0], "anwserCount", c[1], "rightCount", c[2],
                    "wrongCount", c[1] - c[2], "rightRate", c[1] == 0 ? 0 : 100 * c[2] / c[1]));
        }
        for (Map.Entry<String, JSONArray> e : cardByType.entrySet()) {
            cards.add(json("name", e.getKey(), "questions", e.getValue()));
        }
        JSONArray kps = new JSONArray();
        for (Integer id : kpIds) {
            JSONObject k = store.byId("knowledgePoints", id);
            if (k != null) {
                kps.add(knowledgeView(k).fluentPut("level", grasp.getOrDefault(id, 0)));
            }
        }
        JSONObject next = nextLeaf(paper);
        int total = res.getIntValue("totalCount");
        int answered = res.getIntValue("anwserCount");
        int right = res.getIntValue("rightCount");
        return json("anwserLogId", log.getString("id"), "examId", paper.getString("id"),
                "parentExamId", paper.getString("id"), "nextExamId", next == null ? "" : next.getString("examId"),
                "nextIsTrial", next != null && (next.getBooleanValue("isTrial") || paperOpen(r, paper(next.getString("examId")))),
                "nextKpId", 0, "summary", json("totalCount", total, "rightCount", right, "wrongCount", answered - right,
                        "anwserCount", answered, "rightRate", answered == 0 ? 0 : 100 * right / answered,
                        "score", (int) Math.round(res.getDoubleValue("score")), "totalScore", (int) Math.round(res.getDoubleValue("totalScore")),
                        "name", paper.getString("name"), "durationInSec", log.getIntValue("elapsedInSecond")),
                "questionTypeStats", stats, "knowledgePointInfos", kps, "anwserCardSections", cards);
    }

    /** The leaf after the paper's node in its chapter tree. */
    JSONObject nextLeaf(JSONObject paper) {
        JSONObject node = store.first("examNodes", n -> paper.getString("id").equals(n.getString("examId")));
        if (node == null) {
            return null;
        }
        List<JSONObject> leaves = new ArrayList<>();
        for (JSONObject top : store.where("examNodes", n -> n.getIntValue("parentId") == 0 && eq(n.get("subjectId"), node.get("subjectId"))
                && eq(n.get("mode"), node.get("mode")))) {
            collectLeaves(top, leaves);
        }
        for (int i = 0; i + 1 < leaves.size(); i++) {
            if (leaves.get(i) == node) {
                return leaves.get(i + 1);
            }
        }
        return null;
    }

    void collectLeaves(JSONObject n, List<JSONObject> out) {
        if (n.getString("examId") != null) {
            out.add(n);
        }
        List<JSONObject> kids = store.where("examNodes", x -> x.getIntValue("parentId") == n.getIntValue("id"));
        sortBy(kids, "sort", false);
        for (JSONObject k : kids) {
            collectLeaves(k, out);
        }
    }

    /** A session over some of a paper's questions: the favourite or wrong ones, or a knowledge point's. */
    JSONObject startOver(Req r, JSONObject paper, String kind, List<JSONObject> questions) {
        if (questions.isEmpty()) {
            throw new ApiError("favorite".equals(kind) ? "暂无收藏的题目" : "errorbook".equals(kind) ? "暂无错题" : "暂无题目");
        }
        JSONObject log = newLog(r, paper, kind, questions);
        return detail(r, log);
    }

    List<JSONObject> favoriteQuestions(Req r, JSONObject paper) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject q : questionsOf(paper)) {
            if (marked(r, "question", paper.getString("id") + "/" + q.get("id"))) {
                out.add(q);
            }
        }
        return out;
    }

    List<JSONObject> wrongQuestions(Req r, JSONObject paper) {
        int uid = r.me().getIntValue("id");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject q : questionsOf(paper)) {
            if (store.first("wrongs", w -> w.getIntValue("userId") == uid && eq(w.get("questionId"), q.get("id"))
                    && eq(w.get("examId"), paper.get("id"))) != null) {
                out.add(q);
            }
        }
        return out;
    }

    /** Favourites or wrong questions grouped by chapter node and by paper (QBCollectBean). */
    JSONObject collectInfo(Req r, boolean wrongs, int paperType) {
        r.me();
        int subject = r.integer("subjectId", 0);
        Map<Object, JSONObject> chapters = new LinkedHashMap<>();
        JSONArray tiny = new JSONArray();
        int count = 0;
        List<JSONObject> papers = store.where("papers", x -> x.getIntValue("subjectId") == subject && x.getIntValue("paperTypeId") == paperType);
        sortBy(papers, "sort", false);
        for (JSONObject p : papers) {
            List<JSONObject> qs = wrongs ? wrongQuestions(r, p) : favoriteQuestions(r, p);
            if (qs.isEmpty()) {
                continue;
            }
            count += qs.size();
            // the user's sessions over these questions: how many the latest answered; 人做过 the users who practised them
            String kind = wrongs ? "errorbook" : "favorite";
            List<JSONObject> logs = logsOf(r.myId(), p.getString("id"), kind);
            int answered = logs.isEmpty() ? 0 : logs.get(logs.size() - 1).getJSONArray("items").size();
            JSONObject row = json("name", p.getString("name"), "displayName", p.getString("name"), "examId", p.getString("id"),
                    "childExamId", p.getString("id"), "subjectId", subject, "paperTypeId", paperType,
                    "totalCount", qs.size(), "errorCount", wrongs ? qs.size() : 0, "anwserCount", answered,
                    "doExerciseCount", doers(p.getString("id"), kind), "doVerify", paperOpen(r, p) ? 1 : 0,
                    "isTrial", p.getBooleanValue("isTrial"), "children", new JSONArray());
            if (paperType != CHAPTER) {
                row.put("id", p.getString("id"));
                tiny.add(row);
                continue;
            }
            // a chapter paper goes under its chapter (the top node of its tree), as the node it is
            JSONObject node = store.first("examNodes", n -> p.getString("id").equals(n.getString("examId")));
            JSONObject top = node;
            while (top != null && top.getIntValue("parentId") != 0) {
                int parent = top.getIntValue("parentId");
                top = store.first("examNodes", n -> n.getIntValue("id") == parent);
            }
            row.put("id", node == null ? 0 : node.get("id"));
            row.put("parentId", top == null ? 0 : top.get("id"));
            JSONObject t = top;
            JSONObject chapter = chapters.computeIfAbsent(top == null ? p.getString("id") : top.get("id"), k -> json(
                    "id", t == null ? 0 : t.get("id"), "name", t == null ? p.getString("name") : t.getString("name"),
                    "displayName", t == null ? p.getString("name") : t.getString("name"), "examId", p.getString("id"),
                    "subjectId", subject, "paperTypeId", paperType, "totalCount", 0, "errorCount", 0, "anwserCount", 0,
                    "doVerify", 1, "children", new JSONArray()));
            chapter.put("totalCount", chapter.getIntValue("totalCount") + qs.size());
            chapter.put("errorCount", chapter.getIntValue("errorCount") + row.getIntValue("errorCount"));
            chapter.put("anwserCount", chapter.getIntValue("anwserCount") + answered);
            chapter.getJSONArray("children").add(row);
        }
        return json("questionCount", count, "examSetPaperCategorys", new JSONArray(new ArrayList<>(chapters.values())),
                "tinyExaminations", tiny);
    }

    JSONObject knowledgeView(JSONObject k) {
        JSONObject v = copy(k);
        v.put("questionCount", store.where("questions", q -> ints(q.getJSONArray("kpIds")).contains(k.getIntValue("id"))).size());
        v.put("difficultyName", new String[] {"", "易", "较易", "中等", "较难", "难"}[Math.max(0, Math.min(5, k.getIntValue("difficulty")))]);
        v.put("frequencyName", new String[] {"", "低频", "中频", "高频"}[Math.max(0, Math.min(3, k.getIntValue("frequency")))]);
        v.put("knowledgeId", k.get("id"));
        v.put("knowledgeName", k.getString("name"));
        return v;
    }

    // ---- routes ---------------------------------------------------------------------------

    @Override
    void register(Routes r) {
        r.on("Examination/QueryCategoryTop", q -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject es : store.table("examSubjects")) {
                JSONObject v = copy(es);
                v.put("baseClassID", es.get("baseClassId"));
                v.put("subjectId", es.get("id"));
                v.put("totalCount", store.where("papers", p -> eq(p.get("subjectId"), es.get("id"))).size());
                out.add(v);
            }
            sortBy(out, "sort", false);
            return out;
        });
        r.on("Examination/QuerySubjectList", q -> {
            // The id names a subject (class); failing that, a lesson whose course's subject is meant.
            String id = q.one("baseClassId", "videoId", "id");
            JSONObject video = store.byId("classes", id) == null ? store.byId("videos", id) : null;
            JSONObject course = video == null ? null : store.byId("courses", video.get("courseId"));
            String base = course == null ? id : Store.idText(course.get("baseClassId"));
            JSONObject cls = store.byId("classes", base);
            List<JSONObject> subs = store.where("examSubjects", x -> base == null || eq(x.get("baseClassId"), base)
                    || eq(store.byId("classes", x.get("baseClassId")).get("parentId"), base));
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject es : subs) {
                JSONObject v = copy(es);
                v.put("baseClassID", es.get("baseClassId"));
                list.add(v);
            }
            return json("examBaseClassName", cls == null ? "" : cls.getString("name"), "subjectList", list);
        });
        r.on("Examination/QueryChapter", q -> tree(q, "chapter"));
        r.on("Examination/QueryChapterNew", q -> treeSummary(q, "chapter"));
        r.on("Examination/QueryPreviously", q -> tree(q, "previously"));
        r.on("Examination/QueryPreviouslyNew", q -> treeSummary(q, "previously"));
        r.on("Examination/QueryFallibility", q -> tree(q, "fallibility"));
        r.on("Examination/QueryFallibilityNew", q -> treeSummary(q, "fallibility"));
        r.on("Examination/QueryFallibilityInfo", q -> {
            List<JSONObject> t = tree(q, "fallibility");
            int n = 0;
            for (JSONObject c : t) {
                n += c.getIntValue("totalCount");
            }
            return json("questionCount", n, "examSetPaperCategorys", t);
        });
        r.on(new String[] {"Examination/QueryHotExamPapers", "Examination/QueryHotAllPapers", "Examination/QueryHotHartPapers"},
                q -> tree(q, "hot"));
        r.on(new String[] {"Examination/QueryHotExamPapersNew", "Examination/QueryHotAllPapersNew"}, q -> treeSummary(q, "hot"));
        r.on("Examination/QueryMock", q -> papers(q, MOCK));
        r.on("Examination/QueryProviousExamPapers", q -> papers(q, PAST));
        r.on(new String[] {"Examination/QueryTodayExercise", "Examination/QueryEveryDayExercise"}, q -> {
            String day = q.text("enableFromDate", today());
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject p : papers(q, DAILY)) {
                if (day.equals(p.getString("enableFromDate"))) {
                    out.add(p);
                }
            }
            return out;
        });
        r.on("Examination/QueryPastExercise", q -> {
            String day = q.text("enableFromDate", today());
            // a day picked on the module's calendar (sent unpadded, 2025-3-7) lists that day's set
            String[] ymd = day.split("-");
            String picked = q.has("enableFromDate") ? String.format("%s-%02d-%02d", ymd[0], Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2])) : null;
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject p : papers(q, DAILY)) {
                String d = p.getString("enableFromDate");
                if (picked != null ? picked.equals(d) : d != null && d.compareTo(day) < 0 && d.startsWith(day.substring(0, 7))) {
                    out.add(p);
                }
            }
            sortBy(out, "enableFromDate", true);
            return out;
        });
        r.on("Examination/QueryExamPreviewInfo", q -> {
            JSONObject p = paper(q.one("examId"));
            Map<Integer, double[]> sec = new LinkedHashMap<>();
            for (JSONObject x : questionsOf(p)) {
                double[] c = sec.computeIfAbsent(x.getIntValue("type"), k -> new double[2]);
                c[0]++;
                c[1] += x.getDoubleValue("score");
            }
            JSONArray sections = new JSONArray();
            double total = 0;
            for (Map.Entry<Integer, double[]> e : sec.entrySet()) {
                sections.add(json("name", TYPE_NAMES[e.getKey()], "typeName", TYPE_NAMES[e.getKey()], "type", e.getKey(),
                        "questionCount", (int) e.getValue()[0], "totalScore", e.getValue()[1],
                        "score", e.getValue()[0] == 0 ? 0 : e.getValue()[1] / e.getValue()[0],
                        "info", "共" + (int) e.getValue()[0] + "题，共" + BigDecimal.valueOf(e.getValue()[1]).stripTrailingZeros().toPlainString() + "分"));
                total += e.getValue()[1];
            }
            int people = (int) store.where("answerLogs", l -> p.getString("id").equals(l.getString("examId"))).stream()
                    .map(l -> l.getIntValue("userId")).distinct().count();
            return json("examId", p.getString("id"), "name", p.getString("name"), "answerDuration", p.getIntValue("answerDuration"),
                    "answerPeopleCount", people, "examYear", p.get("examYear"), "passScore", p.get("passScore"),
                    "totalScore", total, "sections", sections, "isBuyed", paperOpen(q, p));
        });
        r.on("Examination/CheckIsBuyed", q -> {
            JSONObject p = paper(q.one("examId", "paperType"));
            JSONObject g = paperGoods(p);
            return json("examId", p.getString("id"), "isBuyed", g == null || owns(q, PAPER, g.get("id"), g.getDoubleValue("price")) || secretBought(q, p),
                    "name", g == null ? p.getString("name") : g.getString("name"),
                    "price", g == null ? 0 : g.get("price"), "marketPrice", g == null ? 0 : g.get("marketPrice"),
                    "goodsId", g == null ? 0 : g.get("id"));
        });
        r.on("Examination/GetLastExamLogInfo", q -> {
            JSONObject log = lastLog(q.me().getIntValue("id"), q.integer("subjectId", 0));
            if (log == null) {
                // the app reads a record from every ok answer
                throw new ApiError("暂无做题记录");
            }
            JSONObject p = paper(log.getString("examId"));
            int right = 0;
            for (Object o : log.getJSONArray("items")) {
                right += ((JSONObject) o).getBooleanValue("isWrong") ? 0 : 1;
            }
            return json("examId", p.getString("id"), "examName", p.getString("name"), "subjectId", p.get("subjectId"),
                    "paperTypeName", paperTypeName(p.getIntValue("paperTypeId")), "paperTypeId", p.get("paperTypeId"),
                    "anwserCount", log.getJSONArray("items").size(), "rightCount", right,
                    "totalCount", ints(log.getJSONArray("questionIds")).size(), "anwserLogId", log.getString("id"));
        });
        r.on("Examination/StartExam", q -> start(q, q.one("examId"), q.flag("restart")));
        r.on("Examination/SubmitAnwser", q -> answer(q, q.text("anwserLogId", q.text("answerLogId")), q.integer("questionId", 0),
                q.text("userAnwser", q.text("userAnswer", "")), q.integer("elapsedInSecond", 0)));
        r.on("Examination/Judgment", q -> handIn(q, myLog(q, q.one("answerLogId", "anwserLogId"))));
        r.on("Examination/JudgmentPaper", q -> {
            JSONObject log = myLog(q, q.one("anwserLogId", "answerLogId"));
            JSONObject res = handIn(q, log);
            if (q.integer("taskId", 0) > 0) {
                CampApi.finishTask(this, q, q.integer("taskId", 0), (int) Math.round(res.getDoubleValue("score")));
            }
            return res;
        });
        r.on("Examination/ManualJudge", q -> {
            JSONObject log = myLog(q, q.text("anwserLogId"));
            JSONObject it = item(log, q.integer("questionId", 0));
            if (it == null) {
                throw new ApiError("请先作答");
            }
            JSONObject question = need("questions", q.integer("questionId", 0), "题目");
            boolean right = q.flag("isRight");
            it.put("isWrong", !right);
            it.put("judgmentScore", right ? question.getDoubleValue("score") : 0);
            keepErrorBook(q, log, question, !right);
            if (log.getBooleanValue("isSubmit")) {
                log.put("isSubmit", false);
                handIn(q, log);
            }
            store.changed();
            return "已评分";
        });
        r.on(new String[] {"Examination/GetSingleExamSummaryInfo", "Examination/GetSummeryExamSummaryInfo"}, q -> {
            List<JSONObject> logs = logsOf(q.me().getIntValue("id"), paper(q.text("examId")).getString("id"), "exam");
            logs.removeIf(l -> !l.getBooleanValue("isSubmit"));
            if (logs.isEmpty()) {
                throw new ApiError("暂无答题记录");
            }
            return result(q, logs.get(logs.size() - 1));
        });
        r.on("Examination/GetExamResult", q -> detail(q, namedLog(q)));
        r.on("Examination/GetExamReport", q -> report(q, namedLog(q)));
        r.on("Examination/ResetSetPaperAnwserLogs", q -> {
            int uid = q.me().getIntValue("id");
            String examId = q.one("examId");
            JSONObject node = store.first("examNodes", n -> examId != null && examId.equals(n.getString("examId")));
            Set<String> ids = new LinkedHashSet<>();
            ids.add(examId);
            if (node == null) {
                // A subject: every paper of it.
                for (JSONObject p : store.where("papers", p -> eq(p.get("subjectId"), q.text("subjectId", examId)))) {
                    ids.add(p.getString("id"));
                }
            } else {
                // a chapter's examId (its first paper's), as the tree screens send it to clear all their records: every paper of the tree
                for (JSONObject x : store.where("examNodes", x -> x.getString("examId") != null && eq(x.get("subjectId"), node.get("subjectId"))
                        && eq(x.get("mode"), node.get("mode")))) {
                    ids.add(x.getString("examId"));
                }
            }
            int n = store.delete("answerLogs", l -> l.getIntValue("userId") == uid && ids.contains(l.getString("examId"))
                    && "exam".equals(l.getString("kind")));
            return "已重置" + n + "条记录";
        });
        r.on("Examination/QueryExamAnwserLog", q -> {
            int uid = q.me().getIntValue("id");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject l : store.where("answerLogs", l -> l.getIntValue("userId") == uid && "exam".equals(l.getString("kind"))
                    && (!q.given("subjectId") || eq(l.get("subjectId"), q.text("subjectId"))))) {
                JSONObject p = store.byId("papers", l.getString("examId"));
                if (p == null) {
                    continue;
                }
                int right = 0;
                for (Object o : l.getJSONArray("items")) {
                    right += ((JSONObject) o).getBooleanValue("isWrong") ? 0 : 1;
                }
                out.add(json("anwserLogId", l.getString("id"), "examId", p.getString("id"), "examName", p.getString("name"),
                        // a 考点 paper (high-frequency or error-prone) is practised as a chapter is: its record carries type 1, which 做题记录 opens in practice
                        "subjectId", p.get("subjectId"), "paperTypeId", p.containsKey("secretTypeId") ? p.get("secretTypeId")
                        : p.getIntValue("paperTypeId") == HOT ? CHAPTER : p.get("paperTypeId"),
                        "paperTypeName", paperTypeName(p.getIntValue("paperTypeId")), "startTime", l.getString("startTime"),
                        "creationTime", l.getString("startTime"), "anwserCount", l.getJSONArray("items").size(),
                        "rightCount", right, "totalCount", ints(l.getJSONArray("questionIds")).size(),
                        "isSubmit", l.getBooleanValue("isSubmit"), "score", l.getDoubleValue("score"), "seq", l.get("seq")));
            }
            sortBy(out, "seq", true);
            return page(q, out);
        });

        // ---- favourites and the error book ----
        r.on("Examination/AddFavorites", q -> {
            need("questions", q.integer("questionId", 0), "题目");
            mark(q, "question", q.text("examId") + "/" + q.integer("questionId", 0));
            return "收藏成功";
        });
        r.on("Examination/RemoveFavoritesByExamId", q -> {
            unmark(q, "question", q.text("examId") + "/" + q.integer("questionId", 0));
            return "已取消收藏";
        });
        r.on("Examination/QueryFavoritesChapterInfo", q -> collectInfo(q, false, CHAPTER));
        r.on("Examination/QueryFavoritesMockInfo", q -> collectInfo(q, false, MOCK));
        r.on("Examination/QueryFavoritesPreviousExamPapersInfo", q -> collectInfo(q, false, PAST));
        r.on("Examination/QueryFavoritesYuehoujfExamPapersInfo", q -> collectInfo(q, false, SECRET));
        r.on("Examination/QueryErrorBooksChapterInfo", q -> collectInfo(q, true, CHAPTER));
        r.on("Examination/QueryErrorBooksMockInfo", q -> collectInfo(q, true, MOCK));
        r.on("Examination/QueryErrorBooksPreviousExamPapersInfo", q -> collectInfo(q, true, PAST));
        r.on("Examination/QueryErrorBooksYuehoujfExamPapersInfo", q -> collectInfo(q, true, SECRET));
        r.on("Examination/StartFavoriteExam", q -> {
            JSONObject p = paper(q.one("examId"));
            return startOver(q, p, "favorite", favoriteQuestions(q, p));
        });
        r.on("Examination/StartErrorBookExam", q -> {
            JSONObject p = paper(q.one("examId"));
            return startOver(q, p, "errorbook", wrongQuestions(q, p));
        });
        r.on("Examination/StartAutoExam", q -> {
            int kp = q.integer("knowledgeId", q.oneInt("knowledgeId"));
            List<JSONObject> qs = store.where("questions", x -> ints(x.getJSONArray("kpIds")).contains(kp));
            if (qs.isEmpty()) {
                throw new ApiError("该知识点暂无题目");
            }
            JSONObject paper = store.first("papers", p -> ints(p.getJSONArray("questionIds")).contains(qs.get(0).getIntValue("id")));
            return startOver(q, paper, "auto", qs);
        });

        // ---- notes, comments and questions on a question ----
        r.on("Examination/AddNote", q -> saveNote(q, null));
        r.on("Examination/UpdateNote", q -> saveNote(q, myNote(q, q.text("id"))));
        r.on("Examination/GetNote", q -> noteView(q, need("questionNotes", q.one("noteId", "id"), "笔记")));
        r.on("Examination/DeleteNote", q -> {
            JSONObject n = myNote(q, q.one("noteId", "id"));
            store.delete("questionNotes", x -> x == n);
            return "删除成功";
        });
        r.on("Examination/QueryNote", q -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject n : store.where("questionNotes", matches(q, "questionId", "subjectId"))) {
                if (!q.given("questionId") && n.getIntValue("userId") != q.me().getIntValue("id")) {
                    continue;
                }
                out.add(noteView(q, n));
            }
            sortBy(out, "createTime", true);
            return page(q, out);
        });
        r.on("Examination/NoteZan", q -> {
            need("questionNotes", q.one("noteId", "id"), "笔记");
            mark(q, "noteZan", q.oneInt("noteId", "id"));
            return "点赞成功";
        });
        r.on("Examination/NoteCancelZan", q -> {
            unmark(q, "noteZan", q.oneInt("noteId", "id"));
            return "已取消点赞";
        });
        r.on("Examination/QueryComments", q -> page(q, new CourseApi(store).comments(q, "paper", q.one("goodsId", "examId"))));
        r.on("Examination/AddComment", q -> new CourseApi(store).addComment(q, "paper", q.text("goodsId"), q.text("description", ""), null));
        marks(r, "Examination/AddPraise", "Examination/CancelPraise", "commentPraise", "点赞成功", "已取消点赞", "goodsId", "id");
        r.on("Examination/AddQuestionErrorCorrection", q -> {
            need("questions", q.integer("questionId", 0), "题目");
            String text = q.text("content", "").trim();
            if (text.isEmpty()) {
                throw new ApiError("请填写纠错内容");
            }
            store.insert("corrections", json("id", store.nextId("corrections"), "userId", q.me().getIntValue("id"), "examId", q.text("examId"),
                    "questionId", q.integer("questionId", 0), "content", text, "createTime", now()));
            return "提交成功，感谢您的反馈";
        });
        r.on("Examination/AddAsk", q -> CommunityApi.addQuestion(this, q, json("examId", q.text("examId"),
                "examQuestionId", q.integer("examQuestionId", 0), "kpId", q.integer("kpId", 0))));
        r.on("Examination/GetAsk", q -> CommunityApi.qaView(this, q, need("qaQuestions", q.one("qaId", "id"), "问题")));
        r.on(new String[] {"Examination/QueryAsk", "Examination/QueryMyAsk"}, q -> {
            boolean mine = q.path.toLowerCase().endsWith("querymyask");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject x : store.where("qaQuestions", matches(q, "examQuestionId", "kpId", "quesClassId"))) {
                if (x.getIntValue("examQuestionId") == 0 && x.getIntValue("kpId") == 0 && x.getString("examId") == null) {
                    continue;
                }
                if (mine && x.getIntValue("userId") != q.me().getIntValue("id")) {
                    continue;
                }
                out.add(CommunityApi.qaView(this, q, x));
            }
            return page(q, out);
        });

        // ---- knowledge points ----
        r.on("KnowledgePoint/Get", q -> {
            // a practice page of no knowledge point asks for 0: no point, which the page leaves out
            if ("0".equals(q.one("pointId", "id", "knowledgeId", "subjectId"))) {
                return null;
            }
            JSONObject k = need("knowledgePoints", q.one("pointId", "id", "knowledgeId", "subjectId"), "知识点");
            JSONObject v = knowledgeView(k);
            v.put("sectionId", k.get("categoryId"));
            return v;
        });
        r.on(new String[] {"Examination/ExamKnowledgeGrasp", "Examination/UpdateKnowledge"}, q -> {
            int kp = q.integer("knowledgeId", 0);
            need("knowledgePoints", kp, "知识点");
            int uid = q.me().getIntValue("id");
            JSONObject g = store.first("knowledgeGrasps", x -> x.getIntValue("userId") == uid && x.getIntValue("knowledgeId") == kp
                    && x.getIntValue("taskId") == q.integer("taskId", 0));
            if (g == null) {
                g = store.insert("knowledgeGrasps", json("id", store.nextId("knowledgeGrasps"), "userId", uid, "knowledgeId", kp,
                        "taskId", q.integer("taskId", 0)));
            }
            g.put("status", q.integer("status", 1));
            g.put("updateTime", now());
            store.changed();
            return "已更新";
        });

        // ---- secret papers (考前密押) ----
        r.on("Examination/QueryPaperType", q -> store.table("paperTypes"));
        r.on("Examination/QueryComboExam", q -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject p : store.where("papers", x -> x.getIntValue("paperTypeId") == 6
                    && (!q.given("paperTypeId") || eq(x.get("secretTypeId"), q.text("paperTypeId")))
                    && (!q.given("subjectId") || eq(x.get("subjectId"), q.text("subjectId"))))) {
                JSONObject v = mockView(q, p);
                JSONObject combo = secretCombo(p);
                v.put("isBuyed", secretBought(q, p));
                v.put("parentId", combo == null ? "" : Store.idText(combo.get("id")));
                out.add(v);
            }
            return page(q, out);
        });

        // ---- score estimates (真题估分) ----
        r.on("Estimate/Query", q -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject p : store.where("papers", x -> x.getBooleanValue("isEstimate") && (!q.given("subjectId") || eq(x.get("subjectId"), q.text("subjectId"))))) {
                List<JSONObject> logs = q.user == null ? new ArrayList<>() : logsOf(q.myId(), p.getString("id"), "estimate");
                int status = logs.isEmpty() ? 1 : logs.get(logs.size() - 1).getBooleanValue("isSubmit") ? 3 : 2;
                out.add(json("examId", p.getString("id"), "name", p.getString("name"), "subjectId", p.get("subjectId"),
                        "questionCount", ints(p.getJSONArray("questionIds")).size(), "status", status));
            }
            return page(q, out);
        });
        r.on(new String[] {"Estimate/Start", "Estimate/Reset"}, q -> {
            JSONObject p = paper(q.text("examId"));
            List<JSONObject> logs = logsOf(q.me().getIntValue("id"), p.getString("id"), "estimate");
            boolean fresh = q.path.toLowerCase().endsWith("reset") || q.flag("restart") || logs.isEmpty()
                    || logs.get(logs.size() - 1).getBooleanValue("isSubmit");
            return estimateDetail(q, fresh ? newLog(q, p, "estimate", questionsOf(p)) : logs.get(logs.size() - 1));
        });
        r.on("Estimate/Submit", q -> {
            JSONObject log = myLog(q, q.text("logId"));
            if (log.getBooleanValue("isSubmit")) {
                throw new ApiError("试卷已交卷");
            }
            for (Object o : q.arr("items")) {
                JSONObject it = (JSONObject) o;
                selfMark(q, log, it.getIntValue("questionId"), it.getIntValue("anwserStatus"), it.getDoubleValue("score"));
            }
            store.changed();
            if (q.flag("isComplete")) {
                handIn(q, log);
            }
            return "提交成功";
        });
        r.on(new String[] {"Estimate/Resport", "Estimate/QueryResults"}, q -> {
            List<JSONObject> out = new ArrayList<>();
            // 我的成绩 asks for one subject's (titleId: the class its question banks are under)
            for (JSONObject p : store.where("papers", x -> x.getBooleanValue("isEstimate") && (!q.given("examId") || eq(x.get("id"), q.text("examId")))
                    && (!q.given("titleId") || eq(store.byId("examSubjects", x.get("subjectId")).get("baseClassId"), q.text("titleId"))))) {
                List<JSONObject> logs = logsOf(q.me().getIntValue("id"), p.getString("id"), "estimate");
                logs.removeIf(l -> !l.getBooleanValue("isSubmit"));
                if (logs.isEmpty()) {
                    continue;
                }
                JSONObject res = result(q, logs.get(logs.size() - 1));
                List<JSONObject> all = store.where("answerLogs", l -> "estimate".equals(l.getString("kind")) && l.getBooleanValue("isSubmit")
                        && p.getString("id").equals(l.getString("examId")));
                int total = ints(p.getJSONArray("questionIds")).size();
                int done = res.getIntValue("anwserCount");
                out.add(json("examId", p.getString("id"), "examName", p.getString("name"), "score", res.get("judgmentScore"),
                        "passScore", p.get("passScore"), "ranking", res.get("globalRanking"), "defeatPercent", res.get("defeatPercent"),
                        "participantsrCount", all.size(), "totalCount", total, "doneCount", done, "unDoneCount", total - done,
                        "availableCount", total));
            }
            if (q.path.toLowerCase().endsWith("resport")) {
                if (out.isEmpty()) {
                    throw new ApiError("暂无估分记录");
                }
                return out.get(0);
            }
            return out;
        });
    }

    /**
     * The estimate screen's session: the questions under one section per question type (a
     * material question's parts under that question); a multiple-choice section scores missed
     * options (the half point per option the screen gives).
     */
    JSONObject estimateDetail(Req r, JSONObject log) {
        JSONObject d = detail(r, log);
        Map<Integer, JSONObject> sections = new LinkedHashMap<>();
        Map<Integer, JSONObject> byId = new LinkedHashMap<>();
        for (Object o : d.getJSONArray("items")) {
            JSONObject it = (JSONObject) o;
            JSONObject stem = byId.get(it.getIntValue("parentId"));
            if (stem != null) {
                stem.computeIfAbsent("children", k -> new JSONArray());
                stem.getJSONArray("children").add(it);
                continue;
            }
            byId.put(it.getIntValue("questionId"), it);
            sections.computeIfAbsent(it.getIntValue("sectionId"), k -> json("sectionId", k, "sectionNumber", it.get("sectionNumber"),
                    "sectionName", it.getString("sectionName"), "type", k, "typeName", it.getString("typeName"),
                    "sectionQuestionCount", it.get("sectionQuestionCount"), "sectionTotalScore", it.get("sectionTotalScore"),
                    "isOmitGiveScore", k == 2, "children", new JSONArray()))
                    .getJSONArray("children").add(it);
        }
        d.put("items", new JSONArray(new ArrayList<>(sections.values())));
        return d;
    }

    /**
     * A score the user gave a question of the estimate (status 1 right, 2 wrong, 3 missed
     * options, 4 don't know, 5 self-scored; 0 unmarked), kept within the question's score.
     */
    void selfMark(Req r, JSONObject log, int questionId, int status, double score) {
        if (!ints(log.getJSONArray("questionIds")).contains(questionId)) {
            throw new ApiError("题目不在本次练习中");
        }
        JSONObject q = need("questions", questionId, "题目");
        JSONObject it = item(log, questionId);
        if (status == 0) {
            if (it != null) {
                log.getJSONArray("items").remove(it);
            }
            return;
        }
        double full = q.getDoubleValue("score");
        double got = status == 1 ? full : status == 2 || status == 4 ? 0 : money(Math.max(0, Math.min(full, score)));
        if (it == null) {
            it = json("questionId", questionId);
            log.getJSONArray("items").add(it);
        }
        it.put("userAnwser", "");
        it.put("anwserStatus", status);
        it.put("judgmentScore", got);
        it.put("isWrong", got < full);
        it.put("answerTime", now());
        keepErrorBook(r, log, q, got < full);
    }

    static String paperTypeName(int type) {
        switch (type) {
            case CHAPTER:
                return "章节练习";
            case MOCK:
                return "模拟试题";
            case PAST:
                return "历年真题";
            case DAILY:
                return "每日一练";
            case HOT:
                return "高频考题";
            default:
                return "考前密押";
        }
    }

    JSONObject myNote(Req r, String id) {
        JSONObject n = store.byId("questionNotes", id);
        if (n == null || n.getIntValue("userId") != r.me().getIntValue("id")) {
            throw new ApiError("笔记不存在");
        }
        return n;
    }

    Object saveNote(Req r, JSONObject n) {
        String text = r.text("content", "").trim();
        if (text.isEmpty()) {
            throw new ApiError("请输入笔记内容");
        }
        if (n == null) {
            JSONObject question = need("questions", r.integer("questionId", 0), "题目");
            n = store.insert("questionNotes", json("id", store.nextId("questionNotes"), "userId", r.me().getIntValue("id"),
                    "questionId", question.get("id"), "subjectId", question.get("subjectId"), "createTime", now()));
        }
        n.put("content", text);
        n.put("updateTime", now());
        store.changed();
        return noteView(r, n);
    }

    JSONObject noteView(Req r, JSONObject n) {
        JSONObject v = copy(n);
        JSONObject u = userBrief(n.getIntValue("userId"));
        v.put("accountName", u.getString("nickName"));
        v.put("accountAvatar", u.getString("avatar"));
        v.put("zanNum", markCount("noteZan", n.get("id")));
        v.put("isPraise", marked(r, "noteZan", n.get("id")));
        v.put("isMine", n.getIntValue("userId") == r.myId());
        return v;
    }
}
