// Stand-in for the campus back end: tirbe/TribeInterface (tribes, members, departments, album, notices).
package stubserver;

import static stubserver.Store.A;
import static stubserver.Store.I;
import static stubserver.Store.L;
import static stubserver.Store.S;
import static stubserver.Store.contains;
import static stubserver.Store.first;
import static stubserver.Store.fmt;
import static stubserver.Store.obj;
import static stubserver.Store.objs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

/**
 * A tribe holds its members (level 1 chair, 2 manager, 3 member, with their department ids), its
 * applications (status 1 pending, 2 passed, 3 rejected), departments, gallery, notices and
 * collectors. The joinStatus the app reads is 0 none, 2 application pending, 3 member, as
 * TribeDetailAct reads it.
 */
final class TribeRoutes {
    private TribeRoutes() {
    }

    static JsonObject member(JsonObject t, long uid) {
        return first(A(t, "members"), m -> L(m, "uid") == uid);
    }

    static boolean isManager(JsonObject t, long uid) {
        JsonObject m = member(t, uid);
        return m != null && I(m, "level") <= 2;
    }

    static JsonObject application(JsonObject t, long uid) {
        return first(A(t, "applications"), a -> L(a, "uid") == uid);
    }

    private static int pending(JsonObject t) {
        int n = 0;
        for (JsonObject a : objs(A(t, "applications"))) if (I(a, "status") == 1) n++;
        return n;
    }

    private static JsonObject tribe(Store st, long id) {
        return st.need("tribes", id, "部落");
    }

    private static JsonObject managed(Store st, Req r, long id) {
        JsonObject t = tribe(st, id);
        if (!isManager(t, r.uid())) throw new Fail(403, "只有部落管理员可以操作");
        return t;
    }

    private static JsonObject chaired(Store st, Req r, long id) {
        JsonObject t = tribe(st, id);
        JsonObject m = member(t, r.uid());
        if (m == null || I(m, "level") != 1) throw new Fail(403, "只有部落主席可以操作");
        return t;
    }

    private static JsonObject depart(JsonObject t, long id) {
        JsonObject d = first(A(t, "departs"), x -> L(x, "id") == id);
        if (d == null) throw new Fail(404, "部门不存在");
        return d;
    }

    private static List<JsonObject> newest(JsonArray a) {
        List<JsonObject> l = objs(a);
        l.sort(Comparator.comparingLong((JsonObject o) -> L(o, "createdAt")).thenComparingLong(o -> L(o, "id")).reversed());
        return l;
    }

    private static JsonObject newsJson(Store st, JsonObject n) {
        return obj("id", S(n, "id"), "title", S(n, "title"), "content", S(n, "content"),
                "createdAt", fmt(L(n, "createdAt")), "pics", st.fileList(A(n, "pics")));
    }

    private static int activeNum(JsonObject t) {
        return A(t, "members").size() * 10 + A(t, "news").size() * 5 + A(t, "gallery").size() * 2;
    }

    /** TribeEntity as the user sees it. */
    static JsonObject tribeJson(Store st, JsonObject t, long uid) {
        JsonObject m = member(t, uid);
        JsonObject app = application(t, uid);
        JsonArray avatars = new JsonArray();
        for (JsonObject x : objs(A(t, "members"))) if (avatars.size() < 10) avatars.add(st.fileUrl(L(st.user(L(x, "uid")), "logoId")));
        JsonObject cat = st.byId("tribeCategories", L(t, "categoryId"));
        JsonObject college = st.byId("colleges", L(t, "cid"));
        List<JsonObject> news = newest(A(t, "news"));
        return obj("id", S(t, "id"), "name", S(t, "name"), "logo", st.fileUrl(L(t, "logoId")),
                // the list shows categoryId as the category label (TribeAdapter)
                "categoryId", cat == null ? "" : S(cat, "name"), "categoryName", cat == null ? "" : S(cat, "name"),
                "college", college == null ? "" : S(college, "name"), "org", S(t, "org"),
                "activeNum", String.valueOf(activeNum(t)), "stern", I(t, "stern"),
                "isCollect", contains(A(t, "collectors"), uid) ? 1 : 0, "intro", S(t, "intro"),
                "galleryCount", A(t, "gallery").size(), "departCount", A(t, "departs").size(),
                "memberCount", A(t, "members").size(),
                "joinStatus", m != null ? 3 : app != null && I(app, "status") == 1 ? 2 : 0,
                "memberList", avatars, "isManager", isManager(t, uid) ? 1 : 0,
                "isChair", m != null && I(m, "level") == 1 ? 1 : 0, "createdAt", fmt(L(t, "createdAt")),
                "type", I(t, "type"), "newsInfo", news.isEmpty() ? null : newsJson(st, news.get(0)));
    }

    private static List<JsonElement> tribes(Store st, long uid, Predicate<JsonObject> p) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject t : objs(st.table("tribes"))) if (p.test(t)) l.add(t);
        l.sort(Comparator.comparingInt(TribeRoutes::activeNum).reversed());
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject t : l) out.add(tribeJson(st, t, uid));
        return out;
    }

    /** TribeMemberEntity from a member or an application. */
    private static JsonObject memberJson(Store st, long uid, int level, long at) {
        JsonObject u = st.user(uid);
        return obj("uid", S(u, "id"), "username", S(u, "username"), "realname", S(u, "realname"),
                "college", st.collegeName(u), "year", S(u, "year"), "logo", st.fileUrl(L(u, "logoId")),
                "mobile", S(u, "mobile"), "level", level, "createdAt", fmt(at));
    }

    private static List<JsonElement> members(Store st, JsonObject t, String key, Predicate<JsonObject> p) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : objs(A(t, "members"))) {
            JsonObject u = st.user(L(m, "uid"));
            if (p.test(m) && (S(u, "realname").contains(key) || S(u, "username").contains(key))) l.add(m);
        }
        l.sort(Comparator.comparingInt((JsonObject m) -> I(m, "level")).thenComparingLong(m -> L(m, "joinedAt")));
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject m : l) out.add(memberJson(st, L(m, "uid"), I(m, "level"), L(m, "joinedAt")));
        return out;
    }

    private static String departName(JsonObject t, long id) {
        JsonObject d = id == 0 ? null : first(A(t, "departs"), x -> L(x, "id") == id);
        return d == null ? "" : S(d, "name");
    }

    /** TribeJoinInfo */
    private static JsonObject joinInfo(Store st, JsonObject t, JsonObject app) {
        JsonObject u = st.user(L(app, "uid"));
        JsonObject o = obj("tribeId", S(t, "id"), "createdAt", fmt(L(app, "createdAt")), "username", S(u, "username"),
                "realname", S(u, "realname"), "sex", I(u, "gender"), "mobile", S(u, "mobile"), "college", st.collegeName(u),
                "year", S(u, "year"), "major", S(u, "major"), "classX", S(u, "className"), "reason", S(app, "reason"),
                "hobby", S(app, "hobby"), "allowAdjust", I(app, "allowAdjust"));
        for (int i = 1; i <= 3; i++) {
            long d = L(app, "departId" + i);
            o.addProperty("departId" + i, d == 0 ? "" : String.valueOf(d));
            o.addProperty("depart" + i, departName(t, d));
        }
        return o;
    }

    private static void fillApplication(JsonObject t, JsonObject app, Req r) {
        String reason = r.need("reason", "加入理由");
        String hobby = r.need("hobby", "兴趣特长");
        if (reason.length() > 50 || hobby.length() > 50) throw new Fail(400, "加入理由和兴趣特长不能超过50个字");
        for (int i = 1; i <= 3; i++) {
            long d = r.l("departId" + i);
            if (d != 0) depart(t, d);
            app.addProperty("departId" + i, d);
        }
        app.addProperty("reason", reason);
        app.addProperty("hobby", hobby);
        app.addProperty("allowAdjust", r.i("allowAdjust", 0));
    }

    private static JsonArray uids(Req r) {
        JsonArray ids = r.ids("uids");
        if (ids.size() == 0) throw new Fail(400, "请选择成员");
        return ids;
    }

    static void register(StubServer s) {
        Store st = s.store;

        // ---------------- lists and info
        s.user("POST", "apis/tribe/list", r -> {
            String title = r.s("title");
            return Store.page(r, tribes(st, r.uid(), t -> S(t, "name").contains(title)
                    && (!r.has("categoryId") || r.l("categoryId") == L(t, "categoryId"))
                    && (!r.has("type") || r.l("type") == L(t, "type"))
                    && (!r.has("cid") || r.l("cid") == L(t, "cid"))));
        });
        s.user("POST", "apis/tribe/info", r -> tribeJson(st, tribe(st, r.l("tribeID")), r.uid()));
        s.user("POST", "apis/tribe/myList", r -> {
            int type = r.i("type", 2);
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject t : objs(st.table("tribes"))) {
                JsonObject m = member(t, r.uid());
                JsonObject app = application(t, r.uid());
                if (type == 2 && m == null || type != 2 && (app == null || I(app, "status") != type)) continue;
                JsonObject o = tribeJson(st, t, r.uid());
                o.addProperty("createdAt", fmt(type == 2 ? L(m, "joinedAt") : L(app, "createdAt")));
                if (type == 3) o.addProperty("reason", S(app, "rejectReason"));
                out.add(o);
            }
            return Store.page(r, out);
        });
        s.user("POST", "apis/todo/TribeTodo", r ->
                Store.page(r, tribes(st, r.uid(), t -> isManager(t, r.uid()) && pending(t) > 0)));
        s.user("GET", "apis/tribe/collect/list", r ->
                Store.page(r, tribes(st, r.uid(), t -> contains(A(t, "collectors"), r.uid()))));
        s.user("POST", "apis/tribe/collect/add", r -> {
            JsonObject t = tribe(st, r.l("tribeId"));
            if (contains(A(t, "collectors"), r.uid())) throw new Fail(400, "已收藏该部落");
            A(t, "collectors").add(r.uid());
            r.msg = "收藏成功";
            return new JsonObject();
        });
        s.user("POST", "apis/tribe/collect/del", r -> {
            JsonObject t = tribe(st, r.l("tribeId"));
            if (!contains(A(t, "collectors"), r.uid())) throw new Fail(400, "未收藏该部落");
            Store.remove(A(t, "collectors"), r.uid());
            r.msg = "已取消收藏";
            return new JsonObject();
        });

        // ---------------- joining
        s.user("POST", "apis/tribe/join", r -> {
            JsonObject t = tribe(st, r.l("tribeID"));
            if (member(t, r.uid()) != null) throw new Fail(400, "您已是该部落成员");
            JsonObject old = application(t, r.uid());
            if (old != null && I(old, "status") == 1) throw new Fail(400, "您的申请正在审核中");
            JsonObject app = obj("uid", r.uid(), "status", 1, "createdAt", Store.now());
            fillApplication(t, app, r);
            if (old != null) A(t, "applications").remove(old);
            A(t, "applications").add(app);
            r.msg = "申请已提交，请等待审核";
            return new JsonObject();
        });
        s.user("POST", "apis/tribe/joinEdit", r -> {
            JsonObject t = tribe(st, r.l("tribeID"));
            JsonObject app = application(t, r.uid());
            if (app == null || I(app, "status") != 1) throw new Fail(400, "没有待审核的申请");
            fillApplication(t, app, r);
            r.msg = "修改成功";
            return new JsonObject();
        });
        s.user("GET", "apis/tribe/join/check/{id}", r -> {
            JsonObject t = tribe(st, r.vl("id"));
            if (member(t, r.uid()) != null) throw new Fail(400, "您已是该部落成员");
            JsonObject app = application(t, r.uid());
            if (app != null && I(app, "status") == 1) throw new Fail(400, "您的申请正在审核中");
            return obj("joinStatus", 0);
        });
        s.user("POST", "apis/tribe/cancel", r -> {
            JsonObject t = tribe(st, r.l("tribeId"));
            JsonObject app = application(t, r.uid());
            if (app == null || I(app, "status") != 1) throw new Fail(400, "没有待审核的申请");
            A(t, "applications").remove(app);
            r.msg = "已取消申请";
            return new JsonObject();
        });
        s.user("GET", "apis/tribe/exit/{id}", r -> {
            JsonObject t = tribe(st, r.vl("id"));
            JsonObject m = member(t, r.uid());
            if (m == null) throw new Fail(400, "您不是该部落成员");
            if (I(m, "level") == 1) throw new Fail(400, "主席不能退出部落");
            A(t, "members").remove(m);
            JsonObject app = application(t, r.uid());
            if (app != null) A(t, "applications").remove(app);
            r.msg = "已退出部落";
            return new JsonObject();
        });
        s.user("POST", "apis/tribe/joinInfo", r -> {
            JsonObject t = tribe(st, r.l("tribeId"));
            JsonObject app = application(t, r.uid());
            if (app == null) throw new Fail(404, "没有申请记录");
            return joinInfo(st, t, app);
        });
        s.user("POST", "tribe/member/info", r -> {
            JsonObject t = managed(st, r, r.l("tribeId"));
            JsonObject app = application(t, r.l("uid"));
            if (app == null) throw new Fail(404, "没有申请记录");
            return joinInfo(st, t, app);
        });

        // ---------------- members
        s.user("POST", "apis/tribe/memberList", r -> {
            JsonObject t = tribe(st, r.l("tribeId"));
            JsonObject page = Store.page(r, members(st, t, r.s("key"), m -> true));
            page.addProperty("isManager", isManager(t, r.uid()) ? 1 : 0);
            return page;
        });
        s.user("POST", "tribe/member/auditList", r -> {
            JsonObject t = managed(st, r, r.l("tribeId"));
            String key = r.s("key");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject app : objs(A(t, "applications"))) {
                JsonObject u = st.user(L(app, "uid"));
                if (I(app, "status") == 1 && (S(u, "realname").contains(key) || S(u, "username").contains(key)))
                    out.add(memberJson(st, L(app, "uid"), 0, L(app, "createdAt")));
            }
            JsonObject page = Store.page(r, out);
            page.addProperty("isManager", 1);
            return page;
        });
        s.user("POST", "tribe/member/pass", r -> {
            JsonObject t = managed(st, r, r.l("tribeId"));
            for (JsonElement id : uids(r)) {
                JsonObject app = application(t, id.getAsLong());
                if (app == null || I(app, "status") != 1) throw new Fail(400, "没有该用户的待审核申请");
                JsonArray departs = new JsonArray();
                if (L(app, "departId1") != 0) departs.add(L(app, "departId1"));
                A(t, "members").add(obj("uid", id.getAsLong(), "level", 3, "joinedAt", Store.now(), "departs", departs));
                app.addProperty("status", 2);
                st.notify(id.getAsLong(), "部落申请已通过", "您已成功加入部落「" + S(t, "name") + "」");
            }
            r.msg = "已通过";
            return new JsonObject();
        });
        s.user("POST", "tribe/member/reject", r -> {
            JsonObject t = managed(st, r, r.l("tribeId"));
            String reason = r.need("reason", "拒绝理由");
            for (JsonElement id : uids(r)) {
                JsonObject app = application(t, id.getAsLong());
                if (app == null || I(app, "status") != 1) throw new Fail(400, "没有该用户的待审核申请");
                app.addProperty("status", 3);
                app.addProperty("rejectReason", reason);
                st.notify(id.getAsLong(), "部落申请未通过", "您加入部落「" + S(t, "name") + "」的申请未通过：" + reason);
            }
            r.msg = "已拒绝";
            return new JsonObject();
        });
        s.user("POST", "tribe/member/del", r -> {
            JsonObject t = managed(st, r, r.l("tribeId"));
            String reason = r.need("reason", "移除原因");
            boolean chair = I(member(t, r.uid()), "level") == 1;
            List<JsonObject> gone = new ArrayList<>();
            for (JsonElement id : uids(r)) {
                JsonObject m = member(t, id.getAsLong());
                if (m == null) throw new Fail(400, "该用户不是部落成员");
                if (I(m, "level") == 1) throw new Fail(400, "不能移除部落主席");
                if (I(m, "level") == 2 && !chair) throw new Fail(403, "只有主席可以移除管理员");
                gone.add(m);
            }
            for (JsonObject m : gone) {
                A(t, "members").remove(m);
                JsonObject app = application(t, L(m, "uid"));
                if (app != null) A(t, "applications").remove(app);
                st.notify(L(m, "uid"), "您已被移出部落", "您已被移出部落「" + S(t, "name") + "」：" + reason);
            }
            r.msg = "删除成功";
            return new JsonObject();
        });
        for (String[] change : new String[][]{{"toManager", "3", "2"}, {"toNormal", "2", "3"}}) {
            s.user("POST", "tribe/member/" + change[0], r -> {
                JsonObject t = chaired(st, r, r.l("tribeId"));
                for (JsonElement id : uids(r)) {
                    JsonObject m = member(t, id.getAsLong());
                    if (m == null || I(m, "level") != Integer.parseInt(change[1])) throw new Fail(400, change[1].equals("3") ? "只能将普通成员设为管理员" : "该成员不是管理员");
                    m.addProperty("level", Integer.parseInt(change[2]));
                }
                r.msg = "设置成功";
                return new JsonObject();
            });
        }

        // ---------------- departments
        s.user("POST", "apis/tribe/depart/list", r -> {
            JsonObject t = tribe(st, r.l("tribeId"));
            JsonObject me = member(t, r.uid());
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject d : objs(A(t, "departs"))) {
                long id = L(d, "id");
                int n = 0;
                for (JsonObject m : objs(A(t, "members"))) if (contains(A(m, "departs"), id)) n++;
                out.add(obj("id", S(d, "id"), "name", S(d, "name"), "memberCount", n,
                        "joinStatus", me != null && contains(A(me, "departs"), id) ? 1 : 0));
            }
            return Store.page(r, out);
        });
        s.user("POST", "apis/tribe/depart/memberList", r -> {
            JsonObject t = tribe(st, r.l("tribeId"));
            long d = L(depart(t, r.l("departID")), "id");
            return Store.page(r, members(st, t, "", m -> contains(A(m, "departs"), d)));
        });
        s.user("POST", "tribe/depart/addMemberList", r -> {
            JsonObject t = managed(st, r, r.l("tribeId"));
            long d = L(depart(t, r.l("departID")), "id");
            return Store.page(r, members(st, t, r.s("name"), m -> !contains(A(m, "departs"), d)));
        });
        s.user("POST", "tribe/depart/addMember", r -> {
            JsonObject t = managed(st, r, r.l("tribeId"));
            long d = L(depart(t, r.l("departID")), "id");
            for (JsonElement id : uids(r)) {
                JsonObject m = member(t, id.getAsLong());
                if (m == null) throw new Fail(400, "该用户不是部落成员");
                if (!contains(A(m, "departs"), d)) A(m, "departs").add(d);
            }
            r.msg = "添加成功";
            return new JsonObject();
        });
        s.user("POST", "tribe/depart/delMember", r -> {
            JsonObject t = managed(st, r, r.l("tribeId"));
            long d = L(depart(t, r.l("departID")), "id");
            for (JsonElement id : uids(r)) {
                JsonObject m = member(t, id.getAsLong());
                if (m == null || !contains(A(m, "departs"), d)) throw new Fail(400, "该用户不在此部门");
                Store.remove(A(m, "departs"), d);
            }
            r.msg = "删除成功";
            return new JsonObject();
        });
        s.user("POST", "tribe/depart/add", r -> {
            JsonObject t = managed(st, r, r.l("tribeId"));
            String name = r.need("name", "部门名称");
            if (first(A(t, "departs"), d -> S(d, "name").equals(name)) != null) throw new Fail(400, "部门名称已存在");
            A(t, "departs").add(obj("id", st.id(), "name", name));
            r.msg = "创建成功";
            return new JsonObject();
        });
        s.user("POST", "tribe/depart/edit", r -> {
            JsonObject t = managed(st, r, r.l("tribeId"));
            JsonObject d = depart(t, r.l("id"));
            String name = r.need("name", "部门名称");
            if (first(A(t, "departs"), x -> S(x, "name").equals(name) && x != d) != null) throw new Fail(400, "部门名称已存在");
            d.addProperty("name", name);
            r.msg = "修改成功";
            return new JsonObject();
        });

        // ---------------- gallery and notices
        s.user("POST", "apis/tribe/gallery/list", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject g : newest(A(tribe(st, r.l("tribeId")), "gallery"))) {
                JsonObject f = st.fileJson(L(g, "fileId"));
                f.addProperty("id", S(g, "id"));
                out.add(f);
            }
            return Store.page(r, out);
        });
        s.user("POST", "apis/tribe/gallery/add", r -> {
            JsonObject t = tribe(st, r.l("tribeId"));
            if (member(t, r.uid()) == null) throw new Fail(403, "只有部落成员可以上传照片");
            JsonArray pics = r.ids("pic");
            if (pics.size() == 0) throw new Fail(400, "请选择照片");
            for (JsonElement f : st.checkFiles(pics))
                A(t, "gallery").add(obj("id", st.id(), "fileId", f.getAsLong(), "uid", r.uid(), "createdAt", Store.now()));
            r.msg = "上传成功";
            return new JsonObject();
        });
        s.user("POST", "apis/tribe/gallery/del", r -> {
            JsonObject t = managed(st, r, r.l("tribeId"));
            JsonArray ids = r.ids("ids");
            if (ids.size() == 0) throw new Fail(400, "请选择照片");
            for (JsonElement id : ids) if (first(A(t, "gallery"), g -> L(g, "id") == id.getAsLong()) == null) throw new Fail(404, "照片不存在");
            for (JsonElement id : ids) A(t, "gallery").remove(first(A(t, "gallery"), g -> L(g, "id") == id.getAsLong()));
            r.msg = "删除成功";
            return new JsonObject();
        });
        s.user("POST", "apis/tribe/news/list", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject n : newest(A(tribe(st, r.l("tribeId")), "news"))) out.add(newsJson(st, n));
            return Store.page(r, out);
        });
        s.user("POST", "tribe/news/add", r -> {
            JsonObject t = managed(st, r, r.l("tribeId"));
            String content = r.need("content", "动态内容");
            A(t, "news").add(obj("id", st.id(), "title", Store.titleOf(content), "content", content, "createdAt", Store.now()));
            r.msg = "发布成功";
            return new JsonObject();
        });
    }
}
