// Stand-in for the campus back end: CommentInterface, mine/MineInterface and message/MsgInterface.
package stubserver;

import static stubserver.Store.A;
import static stubserver.Store.I;
import static stubserver.Store.L;
import static stubserver.Store.S;
import static stubserver.Store.first;
import static stubserver.Store.fmt;
import static stubserver.Store.obj;
import static stubserver.Store.objs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pu.resources.utils.AESUtils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

final class CommonRoutes {
    private CommonRoutes() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        JsonObject school = st.db.getAsJsonObject("school");

        // ---------------- uploads
        s.user("GET", "uc/oss/token", r -> {
            String token = "up-" + UUID.randomUUID().toString().replace("-", "");
            String prefix = "uploads/" + r.uid() + "/";
            st.upTokens.put(token, prefix);
            return obj("token", token, "bucket", S(school, "bucket"), "object", prefix);
        });
        s.user("POST", "uc/attach/upload", r -> {
            if (!r.p.has("list") || !r.p.get("list").isJsonArray() || r.p.getAsJsonArray("list").size() == 0) throw new Fail(400, "没有要登记的文件");
            JsonArray ids = new JsonArray();
            for (JsonElement e : r.p.getAsJsonArray("list")) {
                JsonObject item = e.getAsJsonObject();
                // the stored key is whichever of the three values the Qiniu stand-in uploaded under
                String key = null;
                for (String k : new String[]{"path", "name", "attchType"}) if (key == null && st.blobs.containsKey(S(item, k))) key = S(item, k);
                if (key == null) throw new Fail(400, "文件未上传: " + S(item, "path"));
                long id = st.id();
                st.table("files").add(obj("id", id, "key", key, "name", key.substring(key.lastIndexOf('/') + 1), "uid", r.uid(), "createdAt", Store.now()));
                ids.add(String.valueOf(id));
            }
            r.msg = "上传成功";
            return obj("ids", ids);
        });

        // ---------------- mapping data
        s.user("POST", "apis/mapping/data", r -> {
            switch (r.s("key")) {
                case "eventAdd": return obj("list", eventAdd(st, r.uid()));
                case "eventFilter": return obj("list", eventFilter(st));
                case "tribeFilter": return obj("list", tribeFilter(st));
                case "tribeData": {
                    JsonObject t = st.need("tribes", r.l("tribeId"), "部落");
                    JsonArray out = new JsonArray();
                    for (JsonObject d : objs(A(t, "departs"))) out.add(obj("id", S(d, "id"), "name", S(d, "name")));
                    return out;
                }
                default: throw new Fail(400, "未知的数据类型: " + r.s("key"));
            }
        });
        // the units an activity can belong to, each with its auditors (what step 3 of creating an activity picks)
        s.user("GET", "apis/mapping/auditor-list/{typ}", r -> {
            List<JsonElement> list = new ArrayList<>();
            for (JsonElement o : units(st)) list.add(o);
            return Store.page(r, list);
        });

        // ---------------- home and system
        s.user("GET", "apis/home/icon", r -> {
            JsonArray icons = new JsonArray();
            for (JsonObject i : objs(st.table("homeIcons")))
                icons.add(obj("name", S(i, "name"), "ico", st.fileUrl(L(i, "icoId")), "code", S(i, "code"), "url", S(i, "url")));
            return obj("Icons", icons, "showAddEvent", I(r.user, "canCreate"));
        });
        s.open("GET", "apis/system/time", r -> obj("timestamp", String.valueOf(Store.now())));
        s.open("GET", "apis/system/doc", r -> st.db.getAsJsonObject("doc"));
        s.open("GET", "uc/user/qrlogin", r -> {
            JsonObject u = s.userOf(r.s("token"));
            if (u == null) throw new Fail(401, "登录已失效，请重新登录");
            String qr = r.need("qrcodeId", "二维码");
            if (!r.s("sid").equals(S(school, "sid"))) throw new Fail(400, "二维码不属于本校");
            if (first(st.table("qrLogins"), q -> S(q, "qrcodeId").equals(qr)) != null) throw new Fail(400, "二维码已使用");
            st.table("qrLogins").add(obj("qrcodeId", qr, "uid", L(u, "id"), "createdAt", Store.now()));
            r.msg = "登录成功";
            return new JsonObject();
        });
        s.user("POST", "apis/user/punish", r -> obj("isPunish", I(r.user, "isPunish"), "msg", S(r.user, "punishMsg")));

        // ---------------- mine
        s.open("POST", "uc/user/login", r -> {
            JsonObject d = decrypt(r);
            String name = S(d, "userName").trim();
            String pwd = S(d, "password");
            if (name.isEmpty() || pwd.isEmpty()) throw new Fail(400, "请输入账号和密码");
            JsonObject u = first(st.table("users"), o -> S(o, "username").equals(name));
            if (u == null || !S(u, "password").equals(pwd)) throw new Fail(1001, "账号或密码错误");
            String token = UUID.randomUUID().toString().replace("-", "");
            st.tokens.put(token, L(u, "id"));
            r.msg = "登录成功";
            return obj("token", token, "uid", S(u, "id"), "username", S(u, "username"), "isInit", I(u, "isInit"));
        });
        s.user("GET", "uc/user/infocurr", r -> st.userJson(r.user));
        s.user("POST", "apis/user/modify", r -> {
            String nick = r.need("nickName", "昵称");
            if (nick.length() > 30) throw new Fail(400, "昵称不能超过30个字");
            if (r.has("gender")) {
                int g = r.i("gender", 0);
                if (g != 0 && g != 1) throw new Fail(400, "性别参数错误");
                if (g != I(r.user, "gender")) {
                    if (I(r.user, "hasChangedGender") == 1) throw new Fail(400, "性别只可修改一次");
                    r.user.addProperty("gender", g);
                    r.user.addProperty("hasChangedGender", 1);
                }
            }
            if (r.l("avator") > 0) r.user.addProperty("logoId", L(st.need("files", r.l("avator"), "头像"), "id"));
            r.user.addProperty("nickname", nick);
            r.msg = "修改成功";
            return new JsonObject();
        });
        s.user("POST", "apis/user/reset-passwd", r -> {
            JsonObject d = decrypt(r);
            setPassword(r.user, S(d, "originPassword"), S(d, "password"), S(d, "confirmPassword"));
            long uid = r.uid();
            st.tokens.values().removeIf(v -> v == uid);
            r.msg = "密码修改成功，请重新登录";
            return new JsonObject();
        });
        s.user("POST", "apis/user/init/lzlg", r -> {
            JsonObject d = decrypt(r);
            setPassword(r.user, S(d, "originPassword"), S(d, "password"), d.has("comfirePassword") ? S(d, "comfirePassword") : S(d, "confirmPassword"));
            r.user.addProperty("isInit", 1);
            r.msg = "密码设置成功";
            return new JsonObject();
        });
        s.user("GET", "apis/user/revoke", r -> {
            if (I(r.user, "isRevoke") == 1) throw new Fail(400, "注销申请已提交，请勿重复提交");
            r.user.addProperty("isRevoke", 1);
            r.msg = "注销申请已提交";
            return new JsonObject();
        });
        s.user("GET", "apis/user/isrevoke", r -> obj("isRevoke", I(r.user, "isRevoke")));

        // ---------------- messages
        s.user("POST", "apis/todo/list", r -> todo(st, r.uid()));
        s.user("POST", "apis/msg/list", r -> {
            int type = r.i("type", 0);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : objs(st.table("schoolMessages"))) if (type == 0 || I(m, "type") == type) list.add(m);
            list.sort(Comparator.comparingLong((JsonObject m) -> L(m, "updatedAt")).reversed());
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject m : list) out.add(schoolMsg(m, false));
            return Store.page(r, out);
        });
        s.user("GET", "apis/msg/detail/{id}", r -> schoolMsg(st.need("schoolMessages", r.vl("id"), "消息"), true));
        s.user("GET", "apis/msg/notify/count", r -> {
            int n = 0;
            for (JsonObject m : objs(st.table("notifications"))) if (L(m, "toUid") == r.uid() && I(m, "isRead") == 0) n++;
            return obj("count", n);
        });
        s.user("POST", "apis/msg/notify/list", r -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject m : objs(st.table("notifications"))) if (L(m, "toUid") == r.uid()) mine.add(m);
            mine.sort(Comparator.comparingLong((JsonObject m) -> L(m, "createdAt")).reversed());
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject m : mine)
                out.add(obj("id", S(m, "id"), "fromUid", S(m, "fromUid"), "toUid", S(m, "toUid"), "title", S(m, "title"),
                        "content", S(m, "content"), "code", S(m, "code"), "isRead", I(m, "isRead"), "jumpUrl", S(m, "jumpUrl"),
                        "jumpType", S(m, "jumpType"), "jumpId", S(m, "jumpId"), "createdAt", fmt(L(m, "createdAt"))));
            JsonObject page = Store.page(r, out);
            // the messages of the page answered are read from now on
            for (JsonElement e : page.getAsJsonArray("list")) {
                long id = L(e.getAsJsonObject(), "id");
                for (JsonObject m : mine) if (L(m, "id") == id) m.addProperty("isRead", 1);
            }
            return page;
        });
    }

    /** The JSON the app sent AES-encrypted (AESUtils' key and IV) as Base64 in "data". */
    private static JsonObject decrypt(Req r) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AESUtils.KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(AESUtils.IV.getBytes(StandardCharsets.UTF_8)));
            byte[] plain = cipher.doFinal(Base64.getDecoder().decode(r.s("data")));
            return JsonParser.parseString(new String(plain, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException | GeneralSecurityException e) {
            throw new Fail(400, "数据无法解密");
        }
    }

    private static void setPassword(JsonObject u, String origin, String pwd, String confirm) {
        if (!S(u, "password").equals(origin)) throw new Fail(400, "原密码错误");
        if (pwd.length() < 6 || pwd.length() > 16) throw new Fail(400, "新密码长度为6-16位");
        if (!pwd.equals(confirm)) throw new Fail(400, "两次输入的密码不一致");
        if (pwd.equals(origin)) throw new Fail(400, "新密码不能与原密码相同");
        u.addProperty("password", pwd);
    }

    private static JsonObject schoolMsg(JsonObject m, boolean withContent) {
        JsonObject o = obj("id", S(m, "id"), "type", I(m, "type"), "title", S(m, "title"), "short", S(m, "short"),
                "shortX", S(m, "short"), "updatedAt", fmt(L(m, "updatedAt")));
        if (withContent) o.addProperty("content", S(m, "content"));
        return o;
    }

    private static JsonArray options(Store st, String table) {
        JsonArray out = new JsonArray();
        for (JsonObject o : objs(st.table(table))) out.add(obj("id", S(o, "id"), "name", S(o, "name")));
        return out;
    }

    /** ActivityConfigurationModel */
    /** Colleges (isCid 1) and organisations, each with its auditors. */
    private static JsonArray units(Store st) {
        JsonArray orgs = new JsonArray();
        for (String table : new String[]{"colleges", "orgs"})
            for (JsonObject o : objs(st.table(table))) {
                JsonArray auditors = new JsonArray();
                for (JsonElement a : A(o, "auditors")) auditors.add(obj("id", a.getAsString(), "name", st.name(a.getAsLong())));
                orgs.add(obj("id", S(o, "id"), "name", S(o, "name"), "isCid", table.equals("colleges") ? 1 : 0, "auditors", auditors));
            }
        return orgs;
    }

    private static JsonObject eventAdd(Store st, long uid) {
        JsonArray covers = new JsonArray();
        for (JsonElement id : A(st.db, "coverIds")) covers.add(obj("id", id.getAsString(), "name", st.fileUrl(id.getAsLong())));
        JsonArray years = new JsonArray();
        for (JsonElement y : A(st.db, "years")) years.add(obj("id", y.getAsString(), "name", y.getAsString()));
        JsonArray orgs = units(st);
        JsonArray tribes = new JsonArray();
        for (JsonObject t : objs(st.table("tribes"))) if (TribeRoutes.isManager(t, uid)) tribes.add(obj("id", S(t, "id"), "name", S(t, "name")));
        JsonArray distance = new JsonArray();
        for (int m : new int[]{100, 200, 500, 1000}) distance.add(obj("id", String.valueOf(m), "name", m + "米"));
        return obj("activity_category", options(st, "categories"), "cover", covers, "college", options(st, "colleges"),
                "level", options(st, "levels"), "org", orgs, "tag", options(st, "tags"), "year", years,
                "canJoinTribe", tribes, "distance", distance);
    }

    private static JsonObject group(String id, String name, int multi, JsonArray options) {
        return obj("id", id, "name", name, "isMulti", multi, "infoList", options);
    }

    private static JsonArray pairs(Object... idName) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < idName.length; i += 2) out.add(obj("id", String.valueOf(idName[i]), "name", idName[i + 1]));
        return out;
    }

    /** Activity list filter groups: the group id is the body key ActivityApi.getActivityList sends. */
    private static JsonArray eventFilter(Store st) {
        JsonArray units = options(st, "colleges");
        units.addAll(options(st, "orgs"));
        JsonArray out = new JsonArray();
        out.add(group("unitId", "所属单位", 1, units));
        out.add(group("categoryId", "所属类别", 1, options(st, "categories")));
        out.add(group("levelId", "活动级别", 1, options(st, "levels")));
        out.add(group("status", "活动状态", 0, pairs(21, "未开始", 22, "进行中", 23, "已结束")));
        out.add(group("sort", "排序", 0, pairs(1, "最新发布", 2, "报名最多")));
        return out;
    }

    /** Tribe list filter groups: one option per group, sent as "group id": option id. */
    private static JsonArray tribeFilter(Store st) {
        JsonArray out = new JsonArray();
        out.add(group("categoryId", "部落类别", 0, options(st, "tribeCategories")));
        out.add(group("type", "部落类型", 0, pairs(1, "学生部门", 2, "团支部", 3, "学生社团")));
        out.add(group("cid", "所属学院", 0, options(st, "colleges")));
        return out;
    }

    /** TodoResultModel: activity to-dos event1-8 and the tribe to-do tribe1, with counts. */
    private static JsonObject todo(Store st, long uid) {
        String[][] events = {{"event1", "待签到", ""}, {"event2", "待签退", ""}, {"event3", "待评价", ""},
                {"event4", "报名审核", ""}, {"event5", "待申请完结", ""}};
        JsonArray event = new JsonArray();
        for (String[] e : events) event.add(obj("id", e[2], "name", e[1], "value", e[0], "count", ActivityRoutes.todo(st, uid, e[0]).size()));
        if (st.isAuditor(uid)) {
            String[][] audits = {{"event6", "活动初审", "1"}, {"event7", "活动终审", "2"}, {"event8", "活动完结", "3"}};
            for (String[] e : audits) event.add(obj("id", e[2], "name", e[1], "value", e[0], "count", ActivityRoutes.todo(st, uid, e[0]).size()));
        }
        JsonArray tribe = new JsonArray();
        boolean manages = false;
        int pending = 0;
        for (JsonObject t : objs(st.table("tribes"))) {
            if (!TribeRoutes.isManager(t, uid)) continue;
            manages = true;
            for (JsonObject a : objs(A(t, "applications"))) if (I(a, "status") == 1) pending++;
        }
        if (manages) tribe.add(obj("id", "", "name", "成员审核", "value", "tribe1", "count", pending));
        return obj("event", event, "tribe", tribe, "apply", new JsonArray());
    }
}
