// Stand-in for the app's back ends (stubs/server): accounts, sign-in, SMS codes, addresses,
// messages, feedback and study agreements.
package backend;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HexFormat;
import java.util.List;

final class AccountApi extends Base {
    /** An SMS code stays valid this long. */
    static final long CODE_LIFETIME_MS = 10 * 60 * 1000L;
    /**
     * One shared generator makes both the hex tokens and the four-digit SMS codes.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    AccountApi(Store store) {
        super(store);
    }

    @Override
    void register(Routes r) {
        // Both route names reach sendCode, so either one issues a code under the same rate limit.
        r.on("Account/SendSmsCode", this::sendCode);
        r.on("Account/SendSmsCaptcha", this::sendCode);
        r.on("Account/Login", this::login);
        r.on("Account/Register", this::registerAccount);
        // The handler throws on every call, so this route never creates a session.
        r.on("Account/OneKeyLogin", q -> {
            // The carrier's number check is a vendor service that can't be had here.
            throw new ApiError("一键登录不可用，请使用账号密码登录");
        });
        r.on("Account/OAuthLogin", this::oauthLogin);
        r.on("Account/OAuthBindPhone", this::oauthBindPhone);
        r.on("Account/ResetPassword", this::resetPassword);
        r.on("Account/UpdatePassword", this::updatePassword);
        r.on("Account/UpdatePhone", this::updatePhone);
        r.on("Account/UpdateBaseInfo", this::updateBaseInfo);
        r.on("Account/CancelAccount", this::cancelAccount);
        r.on("Account/LoginOut", q -> {
            // q.me() is called before q.user is read. Every session of the user is deleted, so all
            // devices are signed out, not just the one that sent this request.
            q.me();
            String uid = q.user.getString("id");
            store.delete("sessions", t -> eq(t.get("userId"), uid));
            return "已退出登录";
        });
        r.on("Account/GetIMToken", q -> {
            JSONObject u = q.me();
            // Each call makes a new IM token and replaces any earlier one: "im" plus the first 24
            // of token()'s 32 hex characters, 26 characters in all.
            u.put("imToken", "im" + token().substring(0, 24));
            store.changed();
            return u.getString("imToken");
        });
        r.on("Account/SaveUserAppInfo", q -> {
            JSONObject u = q.me();
            // The whole appInfo object is replaced on each call. signIn leaves it out of the user
            // object it returns.
            u.put("appInfo", json("appVersion", q.text("currentVersion"), "buildDate", q.text("buildDate"),
                    "brand", q.text("equipmentManufacturer"), "model", q.text("equipmentModel"),
                    "osVersion", q.text("osVersion"), "time", now()));
            store.changed();
            return "保存成功";
        });
        r.on("kefu/RefreshToken", q -> {
            JSONObject u = q.me();
            // the user's token stays while one is set: a second call at sign-in must not void the first's
            String t = u.getString("kefuToken");
            if (t == null || t.isEmpty()) {
                t = token();
                u.put("kefuToken", t);
                store.changed();
            }
            return json("token", t, "apiUrl", q.origin + "/api/",
                    "webSoketUrl", q.origin.replace("http://", "ws://") + "/kefu/ws");
        });
        r.on("Kefu/GetAssignStaffId", q -> {
            q.me();
            List<JSONObject> staff = store.table("staff");
            // With no staff rows the route refuses here, before the modulo below could divide by
            // zero.
            if (staff.isEmpty()) {
                throw new ApiError("暂无在线客服");
            }
            // The same student always meets the same agent.
            JSONObject st = staff.get(q.myId() % staff.size());
            return json("staffId", st.getString("id"), "greeting", st.getString("greeting"));
        });
        r.on("Account/GetAccountConfig", q -> config(q));
        r.on("Account/SaveAccountConfig", q -> {
            JSONObject c = config(q);
            // The count is read from removeErrorBookLimitNum, falling back to what q.oneInt reads
            // for limit. Values outside 1..5, such as 0 or 6, are refused before the config row is
            // changed.
            int n = q.integer("removeErrorBookLimitNum", q.oneInt("limit"));
            if (n < 1 || n > 5) {
                throw new ApiError("次数应在1到5之间");
            }
            c.put("removeErrorBookLimitNum", n);
            c.put("updateTime", now());
            store.changed();
            return "保存成功";
        });
        r.on("Account/GetLearnSummary", q -> summary(q));
        r.on("Account/GetUserTodayStatistics", q -> {
            // The summary's todayStudyTime is in minutes; it is multiplied by 60 and rounded, so
            // 2.5 minutes becomes 150 seconds.
            JSONObject sum = summary(q);
            // These are the user's contracts that are not yet signed, the same rows
            // Contract/IsExistsWaitContract checks.
            long pending = store.where("contracts", c -> c.getIntValue("userId") == q.myId() && !c.getBooleanValue("isSign")).size();
            // the mine tab reads today's study in seconds (the summary's are minutes)
            return json("todayStudyTime", Math.round(sum.getDoubleValue("todayStudyTime") * 60), "todayAnswerQuestion", sum.get("todayAnswerQuestion"),
                    "totalStudyDays", sum.get("totalStudyDays"), "orderContract", pending);
        });

        r.on("Account/QueryAddress", q -> {
            List<JSONObject> rows = store.where("addresses", a -> a.getIntValue("userId") == q.me().getIntValue("id"));
            // Boolean.compare(b, a) puts true before false, so the default address comes first.
            // List.sort is stable, so the other rows keep the order the store gave them.
            rows.sort((a, b) -> Boolean.compare(b.getBooleanValue("isDefault"), a.getBooleanValue("isDefault")));
            return page(q, rows);
        });
        r.on("Account/AddAddress", q -> saveAddress(q, null));
        // Update and delete take the address id from id or addressId. myAddress refuses an unknown
        // id or another user's address.
        r.on("Account/UpdateAddress", q -> saveAddress(q, myAddress(q, q.one("id", "addressId"))));
        r.on("Account/DeleteAddress", q -> {
            JSONObject a = myAddress(q, q.one("id", "addressId"));
            // The delete matches by reference, so only the exact row that myAddress returned is
            // removed.
            store.delete("addresses", x -> x == a);
            return "删除成功";
        });
        r.on("Account/SetDefaultAddress", q -> {
            JSONObject a = myAddress(q, q.one("id", "addressId"));
            setDefault(q, a);
            return "设置成功";
        });

        r.on("Message/GetNewMessageList", q -> {
            int uid = q.me().getIntValue("id");
            // A message with toId 0 goes to every user; any other message goes only to the user
            // whose id matches toId.
            List<JSONObject> rows = copies(store.where("messages", m -> m.getIntValue("toId") == 0 || m.getIntValue("toId") == uid));
            for (JSONObject m : rows) {
                // isRead is taken before the returned page is marked below. So the response that
                // first returns a message still shows the state it had before this request.
                m.put("isRead", marked(q, "messageRead", m.get("id")));
            }
            sortBy(rows, "createTime", true);
            List<JSONObject> out = page(q, rows);
            // Only the rows on the returned page are marked, so messages on later pages keep their
            // state until a request returns them.
            for (JSONObject m : out) {
                mark(q, "messageRead", m.get("id"));
            }
            return out;
        });
        r.on("Feedback/Add", q -> {
            // The text is taken from description, then advice, then content. Text that is empty or
            // only spaces is refused.
            String text = q.text("description", q.text("advice", q.text("content", "")));
            if (text.trim().isEmpty()) {
                throw new ApiError("请输入反馈内容");
            }
            // "advice" is the reply, which a new feedback has none of
            store.insert("feedback", json("id", store.nextId("feedback"), "userId", q.me().getIntValue("id"), "description", text,
                    "contact", q.text("contact", q.text("phone", "")), "createTime", now()));
            return "提交成功";
        });
        r.on("Feedback/Query", q -> {
            List<JSONObject> rows = store.where("feedback", f -> f.getIntValue("userId") == q.me().getIntValue("id"));
            sortBy(rows, "id", true);
            return page(q, rows);
        });

        r.on("Contract/IsExistsWaitContract", q -> {
            // signed out, no agreement waits
            List<JSONObject> wait = store.where("contracts", c -> c.getIntValue("userId") == q.myId()
                    && !c.getBooleanValue("isSign"));
            // The type comes from the first waiting contract in store order. result and isSign are
            // always opposites: a waiting contract gives result true and isSign false, and none
            // gives 0, false and true.
            int type = wait.isEmpty() ? 0 : wait.get(0).getIntValue("waitContractType");
            return json("result", !wait.isEmpty(), "waitContractType", type, "isSign", wait.isEmpty());
        });
        r.on("Contract/Query", q -> {
            List<JSONObject> rows = store.where("contracts", c -> c.getIntValue("userId") == q.me().getIntValue("id"));
            sortBy(rows, "id", true);
            // Each row is replaced by the new object contractView builds, which carries the
            // template as a {name, url} object.
            rows.replaceAll(AccountApi::contractView);
            return page(q, rows);
        });
        r.on("Contract/Sign", this::signContract);
    }

    // ---- sign-in --------------------------------------------------------------------------

    static String hash(String password) {
        // The stored form is the lowercase hex SHA-256 of "backend:" followed by the password in
        // UTF-8, always 64 characters. login, updatePassword and resetPassword all compare or
        // store this form.
        try {
            byte[] d = MessageDigest.getInstance("SHA-256")
                    .digest(("backend:" + password).getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().formatHex(d);
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this exception is not expected in
            // practice.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Returns 16 random bytes as 32 lowercase hex characters. It is used for session, support-chat
     * and IM tokens.
     */
    static String token() {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    /**
     * Returns null when no session holds the token. Sign-out and password changes delete sessions,
     * so an old token stops working after them. token must not be null, because token.equals is
     * called on it.
     */
    static JSONObject userByToken(Store store, String token) {
        JSONObject session = store.first("sessions", t -> token.equals(t.getString("token")));
        return session == null ? null : store.byId("users", session.get("userId"));
    }

    JSONObject userByPhone(String phone) {
        // Matches either userName or phone, so a number finds an account under either field. phone
        // must not be null.
        return store.first("users", u -> phone.equals(u.getString("userName")) || phone.equals(u.getString("phone")));
    }

    /** Issues a code for the phone; it is written to the log, since no SMS goes out. */
    private Object sendCode(Req r) {
        String phone = r.one("phone", "mobile", "userName", "newPhone");
        // Only a 1 followed by exactly ten digits passes. A null phone is refused here too.
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new ApiError("请输入正确的手机号码");
        }
        // smsType 3 needs an existing account and smsType 1 needs a new number. Any other type,
        // including the default 0, skips both checks.
        int type = r.integer("smsType", 0);
        if (type == 3 && userByPhone(phone) == null) {
            throw new ApiError("该手机号未注册");
        }
        if (type == 1 && userByPhone(phone) != null) {
            throw new ApiError("该手机号已注册");
        }
        JSONObject last = store.first("smsCodes", c -> phone.equals(c.getString("phone")));
        // A second request for the same phone within 60,000 ms of the last code is refused. The
        // old row is only replaced once this check has passed.
        if (last != null && System.currentTimeMillis() - last.getLongValue("sentAt") < 60_000) {
            throw new ApiError("验证码发送太频繁，请稍后再试");
        }
        // four digits, as the check-code screen shows and takes them
        String code = String.format("%04d", RANDOM.nextInt(10_000));
        // Earlier codes for the phone are deleted first, so each phone has at most one code row
        // and only the newest code is accepted.
        store.delete("smsCodes", c -> phone.equals(c.getString("phone")));
        store.insert("smsCodes", json("id", store.nextId("smsCodes"), "phone", phone, "code", code, "smsType", type,
                "sentAt", System.currentTimeMillis()));
        Server.log("SMS code for " + phone + ": " + code);
        return "验证码已发送";
    }

    /** Checks and uses up the code issued to the phone. */
    void checkCode(String phone, String code) {
        JSONObject c = store.first("smsCodes", x -> phone != null && phone.equals(x.getString("phone")));
        // Every failure gives the same error: no code for the phone (including a null phone), a
        // null or wrong code, or a code older than CODE_LIFETIME_MS. The typed code is trimmed
        // first, so " 0042 " matches 0042.
        if (c == null || code == null || !code.trim().equals(c.getString("code"))
                || System.currentTimeMillis() - c.getLongValue("sentAt") > CODE_LIFETIME_MS) {
            throw new ApiError("验证码错误或已过期");
        }
        // A code is used up on success, so it can't pass twice. A failed attempt leaves it in
        // place to retry until it expires.
        store.delete("smsCodes", x -> x == c);
    }

    /** The user as the app keeps it after a sign-in, with a new access token. */
    JSONObject signIn(JSONObject u, String typedPassword, int loginType) {
        String t = token();
        // Each sign-in adds a new session rather than replacing an old one, so one user can hold
        // several valid tokens at once.
        store.insert("sessions", json("id", store.nextId("sessions"), "token", t, "userId", u.get("id"), "createTime", now()));
        JSONObject view = copy(u);
        // The stored hash and the device info are left out of the object the app receives.
        view.remove("passwordHash");
        view.remove("appInfo");
        // The reply carries id as a string, while newUser stores it as an int.
        view.put("id", u.getString("id"));
        view.put("accessToken", t);
        view.put("password", typedPassword);
        view.put("loginType", loginType);
        // The support-chat token is null until kefu/RefreshToken first sets one. The URLs here are
        // empty; that route supplies them.
        view.put("kefuConfig", json("token", u.getString("kefuToken"), "apiUrl", "", "webSoketUrl", ""));
        return view;
    }

    private Object login(Req r) {
        String name = r.text("userName", r.text("phone", ""));
        String pwd = r.text("password", "");
        JSONObject u = userByPhone(name);
        // An unknown number, a cancelled account and a wrong password all give the same error. An
        // account created by oauthBindPhone has an empty passwordHash, which no 64-character hash
        // equals, so it can't sign in this way until its password is reset.
        if (u == null || u.getBooleanValue("isDelete") || !hash(pwd).equals(u.getString("passwordHash"))) {
            throw new ApiError("账号或密码错误");
        }
        return signIn(u, pwd, 0);
    }

    static void checkPassword(String pwd) {
        // Lengths 6 to 22 inclusive pass: 5 or 23 characters are refused. The characters
        // themselves are not checked.
        if (pwd == null || pwd.length() < 6 || pwd.length() > 22) {
            throw new ApiError("密码应为6-22位");
        }
    }

    private Object registerAccount(Req r) {
        String phone = r.text("userName", r.text("phone", ""));
        String pwd = r.text("password", "");
        if (!phone.matches("1\\d{10}")) {
            throw new ApiError("请输入正确的手机号码");
        }
        checkPassword(pwd);
        if (userByPhone(phone) != null) {
            throw new ApiError("该手机号已注册");
        }
        // The code is checked last, so a request refused for its phone or password leaves the code
        // unused and it can be retried.
        checkCode(phone, r.text("captcha", r.text("smsCode", "")));
        JSONObject u = newUser(phone, pwd);
        return signIn(u, pwd, 0);
    }

    /**
     * The nickname takes the last four characters of the phone, so phone needs at least four. A
     * null pwd stores an empty hash, which login never matches.
     */
    JSONObject newUser(String phone, String pwd) {
        int id = store.nextId("users");
        return store.insert("users", json("id", id, "userName", phone, "phone", phone,
                "passwordHash", pwd == null ? "" : hash(pwd), "nickName", "学员" + phone.substring(phone.length() - 4),
                "trueName", "", "avatar", "", "createTime", now(), "credits", 0, "coinCount", 0, "balance", 0,
                "imToken", "", "platformIds", new com.alibaba.fastjson.JSONArray()));
    }

    /** WeChat/QQ sign-in: the user bound to the platform id, or a user to bind a phone to. */
    private Object oauthLogin(Req r) {
        // The platform id is read from appuId, then openId. With type it forms the key
        // "type:openId", e.g. type 1 and id abc give "1:abc", so the same openId under two types
        // is two separate bindings.
        String openId = r.text("appuId", r.text("openId", ""));
        int type = r.integer("type", 1);
        if (openId.isEmpty()) {
            throw new ApiError("授权失败");
        }
        JSONObject u = store.first("users", x -> x.getJSONArray("platformIds") != null
                && x.getJSONArray("platformIds").contains(type + ":" + openId));
        if (u == null) {
            // No account yet: the app asks for a phone number next (CheckCodeFragment).
            return json("platformId", openId, "loginType", type, "phone", "", "nickName", r.text("nickName", ""),
                    "avatar", r.text("avatar", ""));
        }
        return signIn(u, "", type);
    }

    private Object oauthBindPhone(Req r) {
        String phone = r.text("phone", r.text("userName", ""));
        String openId = r.text("openId", r.text("appuid", ""));
        int type = r.integer("type", 1);
        // The code is checked before any user is looked up or created. If no account has the
        // phone, a passwordless one is made and takes its nickname and avatar from the request.
        checkCode(phone, r.text("captcha", ""));
        JSONObject u = userByPhone(phone);
        if (u == null) {
            u = newUser(phone, null);
            u.put("nickName", r.text("nickName", u.getString("nickName")));
            u.put("avatar", r.text("avatar", ""));
        }
        // An empty openId binds nothing, but the user is still signed in.
        if (!openId.isEmpty()) {
            u.getJSONArray("platformIds").add(type + ":" + openId);
        }
        store.changed();
        return signIn(u, "", type);
    }

    private Object resetPassword(Req r) {
        String phone = r.text("userName", r.text("phone", ""));
        String pwd = r.text("password", "");
        checkPassword(pwd);
        JSONObject u = userByPhone(phone);
        if (u == null) {
            throw new ApiError("该手机号未注册");
        }
        // The code is checked only after the account is found, so a number with no account doesn't
        // use up its code.
        checkCode(phone, r.text("captcha", r.text("smsCode", "")));
        u.put("passwordHash", hash(pwd));
        // Deleting every session of the user signs out all devices after the reset.
        store.delete("sessions", t -> eq(t.get("userId"), u.get("id")));
        return "密码已重置";
    }

    private Object updatePassword(Req r) {
        JSONObject u = r.me();
        if (!hash(r.text("oldPassword", "")).equals(u.getString("passwordHash"))) {
            throw new ApiError("原密码错误");
        }
        String pwd = r.text("password", r.text("newPassword", ""));
        checkPassword(pwd);
        u.put("passwordHash", hash(pwd));
        // This also deletes the session that sent the request, so the app has to sign in again.
        store.delete("sessions", t -> eq(t.get("userId"), u.get("id")));
        return "密码已修改，请重新登录";
    }

    private Object updatePhone(Req r) {
        JSONObject u = r.me();
        String phone = r.text("phone", "");
        if (!phone.matches("1\\d{10}")) {
            throw new ApiError("请输入正确的手机号码");
        }
        JSONObject other = userByPhone(phone);
        // Finding the caller's own account is allowed, so a user can confirm the number they
        // already have.
        if (other != null && other != u) {
            throw new ApiError("该手机号已被其他账号绑定");
        }
        checkCode(phone, r.text("captcha", ""));
        u.put("phone", phone);
        u.put("userName", phone);
        store.changed();
        return "手机号已更换";
    }

    private Object updateBaseInfo(Req r) {
        JSONObject u = r.me();
        // Only fields present in the request change. A nickname is trimmed and must then be 1 to
        // 20 characters long.
        if (r.has("nickName")) {
            String nick = r.text("nickName").trim();
            if (nick.isEmpty() || nick.length() > 20) {
                throw new ApiError("昵称应为1-20个字");
            }
            u.put("nickName", nick);
        }
        if (r.has("avatar")) {
            u.put("avatar", r.text("avatar"));
        }
        store.changed();
        return "修改成功";
    }

    private Object cancelAccount(Req r) {
        JSONObject u = r.me();
        u.put("isDelete", true);
        // The row is kept and marked deleted. userName becomes deleted-<id>-<old name> and phone
        // is blanked, so userByPhone no longer finds it by the old number and that number can
        // register again.
        u.put("userName", "deleted-" + u.getString("id") + "-" + u.getString("userName"));
        u.put("phone", "");
        store.delete("sessions", t -> eq(t.get("userId"), u.get("id")));
        return "账号已注销";
    }

    // ---- the rest of the account ----------------------------------------------------------

    private JSONObject config(Req r) {
        // Finds the user's config row, creating one with removeErrorBookLimitNum 3 on first use. A
        // plain read therefore creates the row too.
        int uid = r.me().getIntValue("id");
        JSONObject c = store.first("accountConfigs", x -> x.getIntValue("accountId") == uid);
        if (c == null) {
            c = store.insert("accountConfigs", json("id", store.nextId("accountConfigs"), "accountId", uid,
                    "removeErrorBookLimitNum", 3, "createTime", now(), "updateTime", now()));
        }
        return c;
    }

    /** Today's and all-time study, from the study records and the answered questions. */
    JSONObject summary(Req r) {
        int uid = r.me().getIntValue("id");
        String today = today();
        double todayMin = 0;
        double totalMin = 0;
        java.util.Set<String> days = new java.util.HashSet<>();
        int complete = 0;
        for (JSONObject rec : store.where("studyLogs", x -> x.getIntValue("userId") == uid)) {
            // Each log's seconds are divided by 60, so 90 seconds adds 1.5 minutes. Every log adds
            // to the total and its day to the day set; only logs dated today add to todayMin.
            double min = rec.getDoubleValue("seconds") / 60.0;
            totalMin += min;
            String day = rec.getString("day");
            days.add(day);
            if (today.equals(day)) {
                todayMin += min;
            }
        }
        for (JSONObject rec : store.where("studyRecords", x -> x.getIntValue("userId") == uid)) {
            // Only records with status 1 count as complete.
            if (rec.getIntValue("status") == 1) {
                complete++;
            }
        }
        int answered = 0;
        for (JSONObject log : store.where("answerLogs", x -> x.getIntValue("userId") == uid)) {
            for (Object it : log.getJSONArray("items")) {
                JSONObject item = (JSONObject) it;
                String at = item.getString("answerTime");
                // An answer counts for today when its answerTime starts with today's string.
                if (at != null && at.startsWith(today)) {
                    answered++;
                }
                if (at != null) {
                    // answerTime must be at least 10 characters, or substring throws. days is a
                    // Set, so a day with both a study log and answers counts once.
                    days.add(at.substring(0, 10));
                }
            }
        }
        return json("todayAnswerQuestion", answered, "todayStudyTime", money(todayMin), "totalStudyTime", money(totalMin),
                "studyCompleteNum", complete, "totalStudyDays", days.size());
    }

    private JSONObject myAddress(Req r, String id) {
        JSONObject a = store.byId("addresses", id);
        // An unknown id and another user's address give the same error.
        if (a == null || a.getIntValue("userId") != r.me().getIntValue("id")) {
            throw new ApiError("地址不存在");
        }
        return a;
    }

    private void setDefault(Req r, JSONObject a) {
        int uid = r.me().getIntValue("id");
        for (JSONObject x : store.where("addresses", y -> y.getIntValue("userId") == uid)) {
            // Sets isDefault true on a and false on each of the user's other addresses, so at most
            // one of them stays the default.
            x.put("isDefault", x == a);
        }
        store.changed();
    }

    private Object saveAddress(Req r, JSONObject a) {
        JSONObject me = r.me();
        String name = r.text("name", "").trim();
        String phone = r.text("phone", "").trim();
        String detail = r.text("address", "").trim();
        // All checks run before the insert below, so refused input leaves no partly filled row
        // behind.
        if (name.isEmpty() || detail.isEmpty()) {
            throw new ApiError("请填写收货人和详细地址");
        }
        if (!phone.matches("1\\d{10}")) {
            throw new ApiError("请输入正确的手机号码");
        }
        if (a == null) {
            a = store.insert("addresses", json("id", store.nextId("addresses"), "userId", me.getIntValue("id"), "createTime", now()));
        }
        a.put("name", name);
        a.put("phone", phone);
        a.put("province", r.text("province", ""));
        a.put("city", r.text("city", ""));
        a.put("district", r.text("district", ""));
        a.put("address", detail);
        // The count is taken after any insert, so it is 1 exactly when this is the user's only
        // address. That address then becomes the default even without isDefault.
        boolean first = store.where("addresses", x -> x.getIntValue("userId") == me.getIntValue("id")).size() == 1;
        if (r.flag("isDefault") || first) {
            setDefault(r, a);
        } else {
            a.put("isDefault", false);
        }
        store.changed();
        return a;
    }

    private Object signContract(Req r) {
        JSONObject c = store.byId("contracts", r.text("id"));
        if (c == null || c.getIntValue("userId") != r.me().getIntValue("id")) {
            throw new ApiError("协议不存在");
        }
        if (c.getBooleanValue("isSign")) {
            throw new ApiError("该协议已签订");
        }
        String realName = r.text("realName", "").trim();
        String idCard = r.text("idCard", "").trim();
        // The ID number must be 18 characters: 17 digits, then a digit, X or x.
        if (realName.isEmpty() || !idCard.matches("\\d{17}[\\dXx]")) {
            throw new ApiError("请填写正确的姓名和身份证号");
        }
        if (r.text("ziUrl", "").isEmpty()) {
            throw new ApiError("请签名");
        }
        // The SMS code is checked after every other check, so it is used up only when the rest of
        // the request has passed.
        checkCode(r.text("phone", ""), r.text("smsCode", ""));
        c.put("isSign", true);
        c.put("isEffect", true);
        c.put("signTime", now());
        c.put("realName", realName);
        // Only the first 6 and last 4 characters are kept, with 8 stars between them, so the
        // stored value is still 18 characters long.
        c.put("idCard", idCard.substring(0, 6) + "********" + idCard.substring(14));
        c.put("address", r.text("address", ""));
        c.put("signUrl", r.text("ziUrl"));
        store.changed();
        return contractView(c);
    }

    /** A contract as the app reads it: its template as {name, url}, the document shown before signing. */
    static JSONObject contractView(JSONObject c) {
        // The view wraps a new LinkedHashMap holding c's entries, so setting contractTemplate here
        // leaves the stored row's string value. Nested values are still shared with the row.
        JSONObject v = new JSONObject(new java.util.LinkedHashMap<>(c));
        v.put("contractTemplate", json("name", c.getString("contractTemplate"), "url", c.getString("fileUrl")));
        return v;
    }
}
