// Stand-in for the app's back ends (stubs/server): uploads, app versions, settings, sensitive
// words and related goods.
package backend;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class CommonApi extends Base {
    /** Uploads bigger than this are refused. */
    static final int MAX_UPLOAD = 50 * 1024 * 1024;
    private final Path files;

    CommonApi(Store store, Path files) {
        super(store);
        this.files = files;
    }

    /** Stores an uploaded file under a new name and records it; returns its row. */
    JSONObject store(Req r, Req.Part part) throws IOException {
        if (part.data.length == 0) {
            throw new ApiError("文件为空");
        }
        if (part.data.length > MAX_UPLOAD) {
            throw new ApiError("文件不能超过50MB");
        }
        String name = part.fileName == null ? "" : part.fileName.replaceAll(".*[/\\\\]", "");
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')).toLowerCase(Locale.ROOT) : "";
        if (!ext.matches("\\.[a-z0-9]{1,8}")) {
            ext = "";
        }
        int id = store.nextId("uploads");
        String stored = id + "-" + AccountApi.token().substring(0, 8) + ext;
        Files.createDirectories(files);
        Files.write(files.resolve(stored), part.data);
        String url = r.origin + "/files/" + stored;
        return store.insert("uploads", json("id", id, "userId", r.myId(), "fileName", name, "storedName", stored, "fileUrl", url,
                "fileSize", part.data.length, "fileType", part.contentType == null ? ext : part.contentType,
                "uploadType", r.query.getOrDefault("uploadType", ""), "createTime", now()));
    }

    @Override
    void register(Routes r) {
        r.on("FileUpload/UpLoadEduFile", q -> {
            q.me();
            if (q.files.isEmpty()) {
                throw new ApiError("请选择要上传的文件");
            }
            List<String> urls = new ArrayList<>();
            for (Req.Part p : q.files) {
                urls.add(store(q, p).getString("fileUrl"));
            }
            return String.join(",", urls);
        });
        r.on("FileUpload/UpLoadResource", q -> {
            q.me();
            if (q.files.isEmpty()) {
                throw new ApiError("请选择要上传的文件");
            }
            JSONObject row = store(q, q.files.get(0));
            return json("fileUrl", row.getString("fileUrl"), "fileName", row.getString("fileName"), "fileSize", row.get("fileSize"),
                    "fileType", row.getString("fileType"), "fileMapPath", "/files/" + row.getString("storedName"),
                    "width", 0, "height", 0, "thumbs", "", "attachment", row.getString("fileUrl"), "errorMessage", "");
        });
        r.on("Common/FilterSensitiveWord", q -> {
            String text = q.one("Text", "text");
            if (text == null) {
                return "";
            }
            Object words = store.setting("sensitiveWords");
            if (words instanceof List) {
                for (Object w : (List<?>) words) {
                    String word = w.toString();
                    if (!word.isEmpty()) {
                        text = text.replace(word, "*".repeat(word.length()));
                    }
                }
            }
            return text;
        });
        r.on("Common/GetAppVersion", q -> {
            String current = q.text("appVersion", "0");
            JSONObject latest = null;
            for (JSONObject v : store.where("appVersions", x -> x.getIntValue("appType") == q.integer("appType", 1))) {
                if (latest == null || compareVersions(v.getString("version"), latest.getString("version")) > 0) {
                    latest = v;
                }
            }
            if (latest == null) {
                return json("version", current, "hasNewVersion", false, "isForceUpdate", false, "versoinUrl", "");
            }
            boolean newer = compareVersions(latest.getString("version"), current) > 0;
            return json("version", latest.getString("version"), "versoinUrl", latest.getString("url"), "hasNewVersion", newer,
                    "isForceUpdate", newer && latest.getBooleanValue("forceUpdate"), "content", latest.getString("content"));
        });
        r.on("Common/QueryRelations", q -> {
            CourseApi ca = new CourseApi(store);
            int type = q.integer("goodsType", COURSE);
            JSONObject g = ca.goods(type, q.text("goodsId"));
            List<JSONObject> out = new ArrayList<>();
            if (g == null) {
                return out;
            }
            for (String table : new String[] {"courses", "lives", "combos"}) {
                int t = "courses".equals(table) ? COURSE : "lives".equals(table) ? LIVE : COMBO;
                for (JSONObject x : store.where(table, y -> eq(y.get("baseClassId"), g.get("baseClassId")) && !(t == type && y == g))) {
                    JSONObject v = json("beGoodsId", x.get("id"), "beGoodsType", t, "beGoodsName", x.getString("name"),
                            "coverImg", x.getString("coverImg"), "proPrice", x.get("price"), "isFree", x.getDoubleValue("price") <= 0);
                    JSONObject teacher = ShopApi.teacherOf(ca, x);
                    ca.putTeacher(v, teacher == null ? null : teacher.get("id"));
                    out.add(v);
                }
            }
            return page(q, out);
        });
    }

    static int compareVersions(String a, String b) {
        String[] x = (a == null ? "0" : a).split("\\.");
        String[] y = (b == null ? "0" : b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0;
            int q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parse(String text) {
        try {
            return Integer.parseInt(text.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
