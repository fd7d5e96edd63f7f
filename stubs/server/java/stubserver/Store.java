// Stand-in for the campus back end's data: one instance per server, seeded from seed.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Everything lives in the parsed seed (JsonObjects, changed in place). Seed strings like "now-2d",
 * "now+3h" or "now" become epoch seconds at load, so seeded activities keep their state whatever
 * the day. Times are epoch seconds inside and "yyyy-MM-dd HH:mm:ss" outside.
 */
final class Store {
    static final Gson GSON = new Gson();
    private static final Pattern NOW = Pattern.compile("now(?:([+-]\\d+)([dhm]))?");

    final JsonObject db;
    final Map<String, Long> tokens = new HashMap<>();        // login token -> uid
    final Map<String, String> upTokens = new HashMap<>();    // upload token -> key prefix
    final Map<String, byte[]> blobs = new HashMap<>();       // stored upload bytes by key
    String base = "";                                        // server url, ends with "/"
    private long nextId = 10000;

    Store() {
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IllegalStateException("seed.json is not on the class path");
            db = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        long now = now();
        resolveTimes(db, now);
    }

    private static JsonElement resolveTimes(JsonElement e, long now) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) en.setValue(resolveTimes(en.getValue(), now));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, resolveTimes(a.get(i), now));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = NOW.matcher(e.getAsString());
            if (m.matches()) {
                long off = m.group(1) == null ? 0 : Long.parseLong(m.group(1));
                long unit = m.group(2) == null ? 0 : "d".equals(m.group(2)) ? 86400 : "h".equals(m.group(2)) ? 3600 : 60;
                return new JsonPrimitive(now + off * unit);
            }
        }
        return e;
    }

    // ---- small JSON helpers
    static long now() { return System.currentTimeMillis() / 1000; }
    synchronized long id() { return ++nextId; }

    static String fmt(long secs) {
        return secs <= 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(secs * 1000));
    }

    static long L(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) return 0;
        try { return e.getAsLong(); } catch (RuntimeException x) { return 0; }
    }

    static int I(JsonObject o, String k) { return (int) L(o, k); }

    static String S(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static JsonArray A(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v != null) o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    static boolean contains(JsonArray a, long v) {
        for (JsonElement e : a) if (e.getAsLong() == v) return true;
        return false;
    }

    static void remove(JsonArray a, long v) {
        for (int i = a.size() - 1; i >= 0; i--) if (a.get(i).getAsLong() == v) a.remove(i);
    }

    static JsonObject first(JsonArray a, Predicate<JsonObject> p) {
        for (JsonElement e : a) if (p.test(e.getAsJsonObject())) return e.getAsJsonObject();
        return null;
    }

    static <T> JsonArray arr(List<T> l) {
        JsonArray a = new JsonArray();
        for (T t : l) a.add(t instanceof JsonElement ? (JsonElement) t : GSON.toJsonTree(t));
        return a;
    }

    JsonArray table(String name) { return A(db, name); }

    JsonObject byId(String table, long id) { return first(table(table), o -> L(o, "id") == id); }

    JsonObject need(String table, long id, String what) {
        JsonObject o = id == 0 ? null : byId(table, id);
        if (o == null) throw new StubServer.Fail(404, what + "不存在");
        return o;
    }

    // ---- files
    String fileUrl(long fileId) {
        JsonObject f = fileId == 0 ? null : byId("files", fileId);
        return f == null ? "" : keyUrl(S(f, "key"));
    }

    String keyUrl(String key) {
        StringBuilder sb = new StringBuilder(base).append("files/");
        for (byte b : key.getBytes(StandardCharsets.UTF_8)) {
            char c = (char) (b & 0xff);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || "-._~/".indexOf(c) >= 0) sb.append(c);
            else sb.append('%').append(String.format("%02X", b & 0xff));
        }
        return sb.toString();
    }

    /** CommonFileEntity: id, url, name. */
    JsonObject fileJson(long fileId) {
        JsonObject f = need("files", fileId, "文件");
        return obj("id", String.valueOf(fileId), "url", fileUrl(fileId), "name", S(f, "name"));
    }

    JsonArray fileList(JsonArray ids) {
        JsonArray out = new JsonArray();
        for (JsonElement e : ids) if (byId("files", e.getAsLong()) != null) out.add(fileJson(e.getAsLong()));
        return out;
    }

    /** Every id must name a registered file. */
    JsonArray checkFiles(JsonArray ids) {
        JsonArray out = new JsonArray();
        for (JsonElement e : ids) out.add(need("files", e.getAsLong(), "图片").get("id"));
        return out;
    }

    // ---- users
    JsonObject user(long uid) { return byId("users", uid); }

    String name(long uid) {
        JsonObject u = user(uid);
        return u == null ? "" : S(u, "realname");
    }

    String collegeName(JsonObject u) {
        JsonObject c = byId("colleges", L(u, "collegeId"));
        return c == null ? "" : S(c, "name");
    }

    /** UserInfo */
    JsonObject userJson(JsonObject u) {
        JsonObject school = db.getAsJsonObject("school");
        return obj("id", S(u, "id"), "sid", S(school, "sid"), "schoolName", S(school, "name"),
                "username", S(u, "username"), "realname", S(u, "realname"), "nickname", S(u, "nickname"),
                "logo", fileUrl(L(u, "logoId")), "gender", I(u, "gender"), "hasChangedGender", I(u, "hasChangedGender"),
                "mobile", S(u, "mobile"), "major", S(u, "major"), "cid", S(u, "collegeId"), "collegeName", collegeName(u),
                "year", S(u, "year"), "className", S(u, "className"), "nYear", S(u, "nYear"),
                "politicalName", S(u, "politicalName"), "isInit", I(u, "isInit"), "creditName", "学分",
                "defaultScoreStatus", I(u, "defaultScoreStatus"), "mid", S(u, "id"), "createdAt", fmt(L(u, "createdAt")));
    }

    boolean isAuditor(long uid) {
        for (JsonObject o : objs(table("orgs"))) if (contains(A(o, "auditors"), uid)) return true;
        for (JsonObject o : objs(table("colleges"))) if (contains(A(o, "auditors"), uid)) return true;
        return false;
    }

    // ---- paging: {list, pageInfo{page,total(pages),limit,count}}
    static JsonObject page(StubServer.Req r, List<? extends JsonElement> all) {
        int page = Math.max(1, r.i("page", 1));
        int limit = r.i("limit", 20);
        if (limit <= 0) limit = 20;
        int from = Math.min(all.size(), (page - 1) * limit);
        JsonArray list = arr(all.subList(from, Math.min(all.size(), from + limit)));
        int pages = (all.size() + limit - 1) / limit;
        return obj("list", list, "pageInfo", obj("page", page, "total", pages, "limit", limit, "count", all.size()));
    }

    /** First plain-text characters of an HTML or plain body, used as a notice title. */
    static String titleOf(String content) {
        String t = content.replaceAll("<[^>]*>", "").trim();
        int nl = t.indexOf('\n');
        if (nl > 0) t = t.substring(0, nl);
        return t.length() > 20 ? t.substring(0, 20) : t;
    }

    void notify(long toUid, String title, String content) {
        table("notifications").add(obj("id", id(), "toUid", toUid, "title", title, "content", content,
                "jumpType", "", "jumpUrl", "", "isRead", 0, "createdAt", now()));
    }
}
