/*
 * Checks the back-end replacement only over its HTTP interface. Each test starts a fresh server
 * from the seed file and stops it afterwards. The post helper wraps a request body as {param,
 * page?} and parses the JSON reply. A login helper turns a sign-in into an access token. Some
 * tests reach into server.store directly: to read values the server never returns, such as an
 * issued SMS code, or to insert rows the interface has no way to add. Failures are checked as a
 * non-zero errorCode in the body, not as HTTP status codes.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The rules of the back-end replacement (stubs/server), through its HTTP interface. */
public class BackendTest {
    private Server server;

    @Before
    public void start() throws IOException {
        // A new server for every test, so rows written by one test (orders, answers,
        // registrations) never reach the next.
        server = Server.start(0, null, Paths.get("stubs", "server", "seed.json"));
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Builds the request as the app's clients would: a JSON body with the payload under "param",
     * and the token in the access-token header only when one is given.
     */
    private JSONObject post(String path, String token, Object param, int pageNo, int pageSize) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            c.setRequestProperty("access-token", token);
        }
        JSONObject body = new JSONObject();
        body.put("param", param);
        // A page object is sent only for a positive pageNo; the three-argument overload passes 0,
        // so unpaged calls carry just param.
        if (pageNo > 0) {
            body.put("page", JSON.parseObject("{\"pageNo\":" + pageNo + ",\"pageSize\":" + pageSize + "}"));
        }
        try (OutputStream o = c.getOutputStream()) {
            o.write(body.toJSONString().getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws for an HTTP error status, so every errorCode check in these tests
        // relies on rejections arriving as ordinary JSON replies.
        try (InputStream in = c.getInputStream()) {
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    private JSONObject post(String path, String token, Object param) throws IOException {
        return post(path, token, param, 0, 0);
    }

    private String login(String user, String password) throws IOException {
        JSONObject r = post("Account/Login", null, JSON.parseObject("{\"userName\":\"" + user + "\",\"password\":\"" + password + "\"}"));
        // Yields null instead of throwing on a rejected sign-in, so tests can assert a failure
        // with assertEquals(null, …).
        return r.getIntValue("errorCode") == 0 ? r.getJSONObject("result").getString("accessToken") : null;
    }

    @Test
    public void signInNeedsThePasswordOrTheIssuedCode() throws IOException {
        assertEquals(null, login("13800000001", "wrong-password"));
        String token = login("13800000001", "study123");
        assertTrue(token != null && !token.isEmpty());
        // Without a token, an account call answers with the not-logged-in error code rather than
        // data.
        assertEquals(ApiError.NO_LOGIN, post("Account/QueryAddress", null, new JSONObject()).getIntValue("errorCode"));

        JSONObject reg = JSON.parseObject("{\"userName\":\"13700000009\",\"password\":\"secret99\",\"captcha\":\"000000\"}");
        // Registration with a captcha that was never issued is refused.
        assertNotEquals(0, post("Account/Register", null, reg).getIntValue("errorCode"));
        assertEquals(0, post("Account/SendSmsCode", null, JSON.parseObject("{\"phone\":\"13700000009\",\"smsType\":1}")).getIntValue("errorCode"));
        // The code is not in the SendSmsCode reply, so it is read from the server's smsCodes
        // table.
        String code = server.store.first("smsCodes", c -> "13700000009".equals(c.getString("phone"))).getString("code");
        // Still refused after a code is sent, because reg still carries the captcha set above;
        // only the issued code (set next) passes.
        assertNotEquals(0, post("Account/Register", null, reg).getIntValue("errorCode"));
        reg.put("captcha", code);
        assertEquals(0, post("Account/Register", null, reg).getIntValue("errorCode"));
        assertTrue(login("13700000009", "secret99") != null);
    }

    @Test
    public void answersAreScoredAgainstTheStoredOnes() throws IOException {
        JSONObject multi = JSON.parseObject("{\"type\":2,\"answer\":\"ABD\",\"score\":4}");
        // The order of the letters does not matter: "DBA" earns the full 4, just like "ABD".
        assertEquals(4.0, ExamApi.judge(multi, "DBA").getDoubleValue("score"), 0);
        // A correct but incomplete selection earns half: "AB" out of "ABD" gives 2 of 4.
        assertEquals(2.0, ExamApi.judge(multi, "AB").getDoubleValue("score"), 0);
        // Any wrong letter voids the answer: "AC" contains C, which is not in ABD, so it scores 0.
        assertEquals(0.0, ExamApi.judge(multi, "AC").getDoubleValue("score"), 0);
        JSONObject blanks = JSON.parseObject("{\"type\":4,\"answer\":\"负债###所有者权益|股东权益\",\"score\":2}");
        // Blanks are split on ###, and each stored blank may list alternatives split by |. The
        // second blank therefore accepts either word, and both blanks right earn the full 2.
        assertEquals(2.0, ExamApi.judge(blanks, "负债###股东权益").getDoubleValue("score"), 0);
        // A single wrong blank is enough to flag the whole answer as wrong.
        assertTrue(ExamApi.judge(blanks, "负债###收入").getBooleanValue("isWrong"));

        String token = login("13800000001", "study123");
        JSONObject start = post("Examination/StartExam", token, JSON.parseObject("{\"examId\":\"P1001-12\",\"restart\":true}"));
        String log = start.getJSONObject("result").getString("anwserLogId");
        post("Examination/SubmitAnwser", token, JSON.parseObject("{\"anwserLogId\":\"" + log + "\",\"questionId\":3,\"userAnwser\":\"ACD\"}"));
        post("Examination/SubmitAnwser", token, JSON.parseObject("{\"anwserLogId\":\"" + log + "\",\"questionId\":7,\"userAnwser\":\"负债###收入\"}"));
        // Judgment takes the bare answer-log id as its param, not an object.
        JSONObject result = post("Examination/Judgment", token, log).getJSONObject("result");
        // 3 of the multiple choice, 1 of the two blanks, nothing for the unanswered question
        assertEquals(4.0, result.getDoubleValue("score"), 0);
        assertEquals(10.0, result.getDoubleValue("totalScore"), 0);
        // Once judged, the log takes no more answers, even for a question that was never answered.
        assertNotEquals(0, post("Examination/SubmitAnwser", token,
                JSON.parseObject("{\"anwserLogId\":\"" + log + "\",\"questionId\":8,\"userAnwser\":\"x\"}")).getIntValue("errorCode"));
        // a paper of a bank the user does not hold stays closed
        String other = login("13800000002", "study456");
        assertNotEquals(0, post("Examination/StartExam", other, JSON.parseObject("{\"examId\":\"P1001-12\"}")).getIntValue("errorCode"));
    }

    @Test
    public void anEstimateIsTheSumOfTheSelfMarkedScores() throws IOException {
        String token = login("13800000001", "study123");
        // restart true opens a new answer log, so answers left by earlier runs against the same
        // seed do not count.
        JSONObject start = post("Estimate/Start", token, JSON.parseObject("{\"examId\":\"E1001-1\",\"restart\":true}")).getJSONObject("result");
        JSONObject first = start.getJSONArray("items").getJSONObject(0);
        assertEquals(1, first.getIntValue("type"));
        // Items come as groups of type 1 whose children are the questions.
        assertTrue(first.getJSONArray("children").getJSONObject(0).containsKey("questionId"));
        String log = start.getString("anwserLogId");
        // right (full 2), self-scored 9 on a 2-point question (kept to 2), missed options 1.5, wrong
        JSONObject submit = JSON.parseObject("{\"logId\":\"" + log + "\",\"isComplete\":true,\"items\":["
                + "{\"questionId\":1,\"anwserStatus\":1,\"score\":0},{\"questionId\":2,\"anwserStatus\":5,\"score\":9},"
                + "{\"questionId\":3,\"anwserStatus\":3,\"score\":1.5},{\"questionId\":4,\"anwserStatus\":2,\"score\":3}]}");
        assertEquals(0, post("Estimate/Submit", token, submit).getIntValue("errorCode"));
        JSONObject report = post("Estimate/Resport", token, JSON.parseObject("{\"examId\":\"E1001-1\"}")).getJSONObject("result");
        // The expected total is built from the stored full scores of questions 1 and 2 plus the
        // 1.5 self-marked on question 3. The 9 claimed on question 2 counts only as its full
        // score, and question 4, marked wrong, adds nothing.
        assertEquals(server.store.byId("questions", 1).getDoubleValue("score") + server.store.byId("questions", 2).getDoubleValue("score") + 1.5,
                report.getDoubleValue("score"), 0);
        // A log submitted with isComplete true cannot be submitted again.
        assertNotEquals(0, post("Estimate/Submit", token, submit).getIntValue("errorCode"));
    }

    @Test
    public void wrongQuestionsStayInTheErrorBookUntilAnsweredRightThreeTimes() throws IOException {
        String token = login("13800000001", "study123");
        String log = post("Examination/StartExam", token, JSON.parseObject("{\"examId\":\"P1001-11\",\"restart\":true}"))
                .getJSONObject("result").getString("anwserLogId");
        // A wrong answer puts question 1 into the error book under its chapter and section.
        post("Examination/SubmitAnwser", token, JSON.parseObject("{\"anwserLogId\":\"" + log + "\",\"questionId\":1,\"userAnwser\":\"A\"}"));
        JSONObject book = post("Examination/QueryErrorBooksChapterInfo", token, JSON.parseObject("{\"subjectId\":1001}")).getJSONObject("result");
        JSONObject chapter = book.getJSONArray("examSetPaperCategorys").getJSONObject(0);
        assertEquals("第一章 会计概述", chapter.getString("name"));
        JSONObject section = chapter.getJSONArray("children").getJSONObject(0);
        assertEquals("P1001-11", section.getString("childExamId"));
        // The section is marked for redoing (doVerify 1) while it holds wrong questions.
        assertEquals(1, section.getIntValue("doVerify"));
        // Each round opens a new error-book exam (the param is the bare exam id) and answers
        // question 1 right; after the third right answer the book is empty.
        for (int i = 0; i < 3; i++) {
            String redo = post("Examination/StartErrorBookExam", token, "P1001-11").getJSONObject("result").getString("anwserLogId");
            post("Examination/SubmitAnwser", token, JSON.parseObject("{\"anwserLogId\":\"" + redo + "\",\"questionId\":1,\"userAnwser\":\"B\"}"));
        }
        assertEquals(0, post("Examination/QueryErrorBooksChapterInfo", token, JSON.parseObject("{\"subjectId\":1001}"))
                .getJSONObject("result").getIntValue("questionCount"));
    }

    @Test
    public void aBookIsPricedByTheSkusPicked() throws IOException {
        String token = login("13800000001", "study123");
        JSONObject set = post("Order/PreviewBook", token, JSON.parseObject("{\"bookID\":\"1\",\"skuList\":[\"12\"]}")).getJSONObject("result");
        // The price follows the sku picked, not a fixed book price.
        assertEquals(98.0, set.getDoubleValue("goodsAmount"), 0);
        // An sku id the book does not offer is refused rather than priced at zero.
        assertNotEquals(0, post("Order/PreviewBook", token, JSON.parseObject("{\"bookID\":\"1\",\"skuList\":[\"99\"]}")).getIntValue("errorCode"));
    }

    @Test
    public void aGroupBuyFormsWhenItsLastPlaceIsTaken() throws IOException {
        String token = login("13800000001", "study123");
        // The signed-in user takes the first place in team buy 1.
        JSONObject order = post("Order/AddTeamBuyOrder", token, JSON.parseObject("{\"teamBuyId\":1,\"deliverId\":1}")).getJSONObject("result");
        String query = "{\"orderId\":" + order.getIntValue("id") + "}";
        JSONObject team = post("Order/GetTeambuyOrderInfo", token, JSON.parseObject(query)).getJSONObject("result").getJSONObject("teambuyInfo");
        assertEquals(0, team.getIntValue("status"));
        // A team of three: one member, two places short.
        assertEquals(2, team.getIntValue("shortNum"));
        assertEquals(1, team.getJSONArray("joinAccounts").size());
        // the other two places taken (users 2 and 3 have no address to order a book with here)
        for (int uid = 2; uid <= 3; uid++) {
            // Rows are inserted straight into the store because placing an order through the
            // interface needs a delivery address these users lack. payState 0 shows that unpaid
            // orders already take a place.
            server.store.insert("orders", JSON.parseObject("{\"userId\":" + uid + ",\"teambuyId\":1,\"payState\":0}"));
        }
        team = post("Order/GetTeambuyOrderInfo", token, JSON.parseObject(query)).getJSONObject("result").getJSONObject("teambuyInfo");
        // With shortNum at 0 the team is formed, status 1.
        assertEquals(1, team.getIntValue("status"));
        assertEquals(0, team.getIntValue("shortNum"));
    }

    @Test
    public void listsArePagedAndFiltered() throws IOException {
        // Class 11 holds four courses: page 1 of size 3 returns 3 rows, and pageCount is ceil(4/3)
        // = 2.
        JSONObject first = post("Course/Query", null, JSON.parseObject("{\"baseClassId\":11}"), 1, 3);
        assertEquals(3, first.getJSONArray("result").size());
        assertEquals(4, first.getJSONObject("page").getIntValue("recordCount"));
        assertEquals(2, first.getJSONObject("page").getIntValue("pageCount"));
        JSONObject second = post("Course/Query", null, JSON.parseObject("{\"baseClassId\":11}"), 2, 3);
        assertEquals(1, second.getJSONArray("result").size());
        // Without a page object the whole filtered list comes back, here the two courses of class
        // 12.
        assertEquals(2, post("Course/Query", null, JSON.parseObject("{\"baseClassId\":12}")).getJSONArray("result").size());
    }

    @Test
    public void ordersArePricedFromItemsAndCouponsAndStayUnpaid() throws IOException {
        String token = login("13800000001", "study123");
        JSONObject goods = JSON.parseObject("{\"itemList\":[{\"id\":\"1\",\"goodsType\":5,\"goodsCount\":1}],\"usedCouponId\":1}");
        JSONObject settled = post("Order/SettleFromGoods", token, goods).getJSONObject("result");
        // Settlement returns both the priced settlementJson and a settlementVerify value; later
        // actions must send the pair back.
        assertEquals(1260.0, settled.getDoubleValue("totalAmount"), 0);
        JSONObject change = new JSONObject();
        change.put("action", "coupon");
        change.put("data", "2");
        change.put("settlementJson", settled.getString("settlementJson"));
        change.put("settlementVerify", settled.getString("settlementVerify"));
        // SettleAction re-prices a settlement that was issued earlier; here it swaps in coupon 2.
        JSONObject withCoupon = post("Order/SettleAction", token, change).getJSONObject("result");
        // 8.5 折 on 1280 would be 192 off; the coupon caps it at 200, so 192 stands
        assertEquals(1088.0, withCoupon.getDoubleValue("totalAmount"), 0);
        // The couponId inside settlementJson is edited while the old settlementVerify is kept. The
        // request also carries no address, and SettleSubmit refuses it.
        change.put("settlementJson", withCoupon.getString("settlementJson").replace("\"couponId\":2", "\"couponId\":0"));
        assertNotEquals(0, post("Order/SettleSubmit", token, change).getIntValue("errorCode"));

        JSONObject books = JSON.parseObject("{\"itemList\":[{\"id\":\"3\",\"goodsType\":7,\"goodsCount\":2}],\"usedCouponId\":4}");
        // Coupon 4 with these book items is refused at settlement.
        assertNotEquals(0, post("Order/SettleFromGoods", token, books).getIntValue("errorCode"));
        JSONObject submit = new JSONObject();
        submit.put("addressId", 1);
        submit.put("settlementJson", withCoupon.getString("settlementJson"));
        submit.put("settlementVerify", withCoupon.getString("settlementVerify"));
        JSONObject order = post("Order/SettleSubmit", token, submit).getJSONObject("result");
        // A submitted order starts unpaid and stays so; nothing here marks it paid.
        assertEquals(0, order.getIntValue("payState"));
        // Asking for app payment parameters for the order is refused by the replacement.
        assertNotEquals(0, post("Pay/GenerateWeiXinAppPay", token, JSON.parseObject("{\"orderId\":" + order.getIntValue("id") + "}")).getIntValue("errorCode"));
    }
}
