// Stand-in for the campus back end: activity/ActivityInterface (activities, sign-in, evaluations, votes).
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
 * An activity keeps its audit state (audit: -1 rejected, 0 first audit, 1 final audit, 2 passed)
 * and finish state (finishStatus: 0 none, 3 in audit, 4 rejected, 5 done); the status the app
 * reads comes from these and the clock: 21 not started, 22 running, 23 ended and waiting for the
 * finish report. Members carry status 1 pending, 2 passed, 3 rejected and their sign-in/out.
 */
final class ActivityRoutes {
    private static final long HOUR = 3600;

    private ActivityRoutes() {
    }

    static int status(JsonObject a) {
        int audit = I(a, "audit");
        if (audit != 2) return audit;
        if (I(a, "finishStatus") != 0) return I(a, "finishStatus");
        long now = Store.now();
        return now < L(a, "startTime") ? 21 : now <= L(a, "endTime") ? 22 : 23;
    }

    static boolean ended(int status) {
        return status == 23 || status == 3 || status == 4 || status == 5;
    }

    static JsonObject member(JsonObject a, long uid) {
        return first(A(a, "members"), m -> L(m, "uid") == uid);
    }

    static boolean passed(JsonObject a, long uid) {
        JsonObject m = member(a, uid);
        return m != null && I(m, "status") == 2;
    }

    static int count(JsonObject a, Predicate<JsonObject> p) {
        int n = 0;
        for (JsonObject m : objs(A(a, "members"))) if (p.test(m)) n++;
        return n;
    }

    static boolean evaluated(JsonObject a, long uid) {
        return first(A(a, "evaluations"), e -> L(e, "uid") == uid) != null;
    }

    static List<JsonObject> all(Store st, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : objs(st.table("activities"))) if (I(a, "deleted") == 0 && p.test(a)) out.add(a);
        out.sort(Comparator.comparingLong((JsonObject a) -> L(a, "id")).reversed());
        return out;
    }

    static JsonObject act(Store st, long id) {
        JsonObject a = st.need("activities", id, "活动");
        if (I(a, "deleted") == 1) throw new Fail(404, "活动已删除");
        return a;
    }

    static JsonObject managed(Store st, Req r, long id) {
        JsonObject a = act(st, id);
        if (L(a, "creator") != r.uid()) throw new Fail(403, "只有活动发起人可以操作");
        return a;
    }

    /** The to-do lists of MsgFrag and TodoActivityFrag, by their value event1-event8. */
    static List<JsonObject> todo(Store st, long uid, String value) {
        return all(st, a -> {
            int s = status(a);
            JsonObject m = member(a, uid);
            boolean in = m != null && I(m, "status") == 2;
            boolean mine = L(a, "creator") == uid;
            switch (value) {
                case "event1": return in && L(m, "signInTime") == 0 && (s == 21 || s == 22);
                case "event2": return in && L(m, "signInTime") > 0 && L(m, "signOutTime") == 0 && I(a, "needSignOut") == 1 && (s == 22 || s == 23);
                case "event3": return in && ended(s) && !evaluated(a, uid);
                case "event4": return mine && (s == 21 || s == 22) && count(a, x -> I(x, "status") == 1) > 0;
                case "event5": return mine && (s == 23 || s == 4);
                case "event6": return L(a, "auditor") == uid && I(a, "audit") == 0;
                case "event7": return L(a, "auditor") == uid && I(a, "audit") == 1;
                case "event8": return L(a, "auditor") == uid && I(a, "audit") == 2 && I(a, "finishStatus") == 3;
                default: throw new Fail(400, "未知的待办类型: " + value);
            }
        });
    }

    private static String optName(Store st, String table, long id) {
        JsonObject o = id == 0 ? null : st.byId(table, id);
        return o == null ? "" : S(o, "name");
    }

    private static JsonArray opts(Store st, String table, JsonArray ids) {
        JsonArray out = new JsonArray();
        for (JsonElement id : ids) out.add(obj("id", id.getAsString(), "name", optName(st, table, id.getAsLong())));
        return out;
    }

    private static JsonArray years(JsonArray ids) {
        JsonArray out = new JsonArray();
        for (JsonElement y : ids) out.add(obj("id", y.getAsString(), "name", y.getAsString()));
        return out;
    }

    private static JsonArray tribes(Store st, JsonArray ids) {
        JsonArray out = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject t = st.byId("tribes", id.getAsLong());
            if (t != null) out.add(obj("id", S(t, "id"), "name", S(t, "name"), "logo", st.fileUrl(L(t, "logoId"))));
        }
        return out;
    }

    /** ActivityInfoEntity */
    static JsonObject info(Store st, JsonObject a) {
        long start = L(a, "startTime");
        return obj("id", S(a, "id"), "name", S(a, "name"), "logo", st.fileUrl(L(a, "logoId")), "status", status(a),
                "levelId", S(a, "levelId"), "levelName", optName(st, "levels", L(a, "levelId")),
                "categoryId", S(a, "categoryId"), "categoryName", optName(st, "categories", L(a, "categoryId")),
                "credit", S(a, "credit"), "puAmount", S(a, "puAmount"),
                "joinStartTime", fmt(L(a, "joinStartTime")), "joinEndTime", fmt(L(a, "joinEndTime")),
                "startTime", fmt(start), "endTime", fmt(L(a, "endTime")),
                "signStartTime", fmt(start - HOUR), "signOutStartTime", I(a, "needSignOut") == 1 ? fmt(start) : "",
                "address", S(a, "address"), "allowUserCount", I(a, "allowUserCount"),
                "joinUserCount", String.valueOf(count(a, m -> I(m, "status") == 2)),
                "signInUserCount", String.valueOf(count(a, m -> L(m, "signInTime") > 0)),
                "signOutUserCount", String.valueOf(count(a, m -> L(m, "signOutTime") > 0)),
                "joinType", I(a, "joinType"), "signType", I(a, "signType"), "signPlace", S(a, "signPlace"),
                "signLong", S(a, "signLong"), "signLat", S(a, "signLat"), "signRadius", S(a, "signRadius"),
                "needSignOut", I(a, "needSignOut"), "allowUserType", I(a, "allowUserType"),
                "deleteReason", S(a, "rejectReason"), "description", S(a, "description"),
                "contact", S(a, "contact"), "contactPhone", S(a, "contactPhone"),
                "allowCollege", opts(st, "colleges", A(a, "allowCollege")), "allowYear", years(A(a, "allowYear")),
                "allowTribe", tribes(st, A(a, "allowTribe")), "tags", opts(st, "tags", A(a, "tagIds")));
    }

    private static List<JsonElement> infos(Store st, List<JsonObject> list) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject a : list) out.add(info(st, a));
        return out;
    }

    private static JsonObject btn(String name, String event) {
        return obj("name", name, "event", event);
    }

    static boolean inScope(Store st, JsonObject a, JsonObject u) {
        int type = I(a, "allowUserType");
        if (type == 1) {
            if (A(a, "allowYear").size() > 0 && !contains(A(a, "allowYear"), L(u, "year"))) return false;
            return A(a, "allowCollege").size() == 0 || contains(A(a, "allowCollege"), L(u, "collegeId"));
        }
        if (type == 2) {
            for (JsonElement id : A(a, "allowTribe")) {
                JsonObject t = st.byId("tribes", id.getAsLong());
                if (t != null && TribeRoutes.member(t, L(u, "id")) != null) return true;
            }
            return false;
        }
        return true;
    }

    /** Why the user can't join now, or null. */
    private static String joinBlock(Store st, JsonObject a, JsonObject u) {
        int s = status(a);
        long now = Store.now();
        if (member(a, L(u, "id")) != null) return "您已报名该活动";
        if (ended(s)) return "活动已结束";
        if (s != 21 && s != 22) return "活动审核中";
        if (I(a, "joinType") == 3) return "该活动无需报名";
        if (now < L(a, "joinStartTime")) return "报名未开始";
        if (now > L(a, "joinEndTime")) return "报名已结束";
        if (I(a, "allowUserCount") > 0 && count(a, m -> I(m, "status") != 3) >= I(a, "allowUserCount")) return "名额已满";
        if (!inScope(st, a, u)) return "您不在该活动的报名范围内";
        return null;
    }

    /** The second button of the detail's ActionView. */
    private static JsonObject action(Store st, JsonObject a, JsonObject u) {
        long uid = L(u, "id");
        JsonObject m = member(a, uid);
        int s = status(a);
        if (m != null && I(m, "status") == 1) return btn("取消报名", "cancel");
        if (m != null && I(m, "status") == 3) return btn("报名未通过", "");
        if (m != null) {
            if (ended(s)) return evaluated(a, uid) ? btn("已评价", "") : btn("评价", "evaluate");
            if (L(m, "signInTime") == 0) return Store.now() >= L(a, "startTime") - HOUR ? btn("签到", "signIn") : btn("取消报名", "cancel");
            if (I(a, "needSignOut") == 1 && L(m, "signOutTime") == 0) return btn("签退", "signOut");
            return btn("已签到", "");
        }
        String block = joinBlock(st, a, u);
        return block == null ? btn("立即报名", "join") : btn(block.replace("您已报名该活动", "已报名"), "");
    }

    private static JsonObject player(JsonObject a, long uid) {
        return first(A(a, "players"), p -> L(p, "uid") == uid);
    }

    private static int votesOf(JsonObject p, long uid) {
        JsonElement n = p.has("votes") ? p.getAsJsonObject("votes").get(String.valueOf(uid)) : null;
        return n == null ? 0 : n.getAsInt();
    }

    private static int votesIn(JsonObject a, long uid) {
        int n = 0;
        for (JsonObject p : objs(A(a, "players"))) n += votesOf(p, uid);
        return n;
    }

    /** Why the user can't vote for the player now, or null. */
    private static String voteBlock(JsonObject a, JsonObject p, long uid) {
        JsonObject v = a.getAsJsonObject("vote");
        if (v == null || I(a, "canVote") != 1) return "该活动未开启投票";
        if (I(v, "status") < 2) return "投票尚未开始";
        if (I(v, "status") > 2) return "投票已结束";
        if (I(p, "status") != 2) return "该选手未通过审核";
        if (I(v, "voteType") == 2 && !passed(a, uid)) return "仅活动成员可以投票";
        if (I(v, "playerCanVote") != 2 && player(a, uid) != null) return "参赛选手不能投票";
        if (I(v, "allowMultiVotes") != 2 && votesOf(p, uid) > 0) return "您已为该选手投过票";
        if (I(v, "voteLimit") > 0 && votesIn(a, uid) >= I(v, "voteLimit")) return "您的票数已用完";
        return null;
    }

    /** PlayerEntity */
    private static JsonObject playerJson(Store st, JsonObject p, long uid) {
        return obj("id", S(p, "id"), "name", S(p, "name"), "number", S(p, "number"), "tickets", S(p, "tickets"),
                "voteNumber", votesOf(p, uid), "attachInfo", L(p, "fileId") == 0 ? null : st.fileJson(L(p, "fileId")));
    }

    private static JsonObject[] findPlayer(Store st, long id) {
        for (JsonObject a : all(st, x -> true)) {
            JsonObject p = first(A(a, "players"), x -> L(x, "id") == id);
            if (p != null) return new JsonObject[]{a, p};
        }
        throw new Fail(404, "选手不存在");
    }

    private static JsonObject reviewJson(Store st, JsonObject rv) {
        JsonObject u = st.user(L(rv, "uid"));
        return obj("id", S(rv, "id"), "content", S(rv, "content"), "createdAt", fmt(L(rv, "createdAt")),
                "realname", S(u, "realname"), "logo", st.fileUrl(L(u, "logoId")));
    }

    private static JsonObject newsJson(Store st, JsonObject n) {
        return obj("id", S(n, "id"), "title", S(n, "title"), "content", S(n, "content"), "createdAt", fmt(L(n, "createdAt")),
                "pics", st.fileList(A(n, "pics")));
    }

    private static List<JsonObject> newest(JsonArray a) {
        List<JsonObject> l = objs(a);
        l.sort(Comparator.comparingLong((JsonObject o) -> L(o, "createdAt")).thenComparingLong(o -> L(o, "id")).reversed());
        return l;
    }

    private static long secs(long t) {
        return t > 100_000_000_000L ? t / 1000 : t;
    }

    /** Checks and stores the body of activity/basic/add and fullEdit. */
    private static void apply(Store st, JsonObject a, Req r) {
        String name = r.need("name", "活动名称");
        if (name.length() > 30) throw new Fail(400, "活动名称不能超过30个字");
        String desc = r.need("description", "活动简介");
        st.need("files", r.l("logoId"), "活动封面");
        st.need("categories", r.l("categoryId"), "活动类型");
        if (r.has("levelId")) st.need("levels", r.l("levelId"), "活动级别");
        if (r.has("tid")) st.need("tribes", r.l("tid"), "所属部落");
        for (JsonElement t : r.ids("tagIds")) st.need("tags", t.getAsLong(), "宣传标签");
        int joinType = r.i("joinType", 0);
        if (joinType < 1 || joinType > 3) throw new Fail(400, "请选择报名方式");
        times(a, r, joinType);
        int userType = r.i("allowUserType", 0);
        for (JsonElement c : r.ids("allowCollege")) st.need("colleges", c.getAsLong(), "学院");
        for (JsonElement t : r.ids("allowTribe")) st.need("tribes", t.getAsLong(), "部落");
        if (r.i("allowUserCount", 0) < 0) throw new Fail(400, "参与人数不能小于0");
        int signType = r.i("signType", 1);
        if (signType == 2 && (r.s("signLong").isEmpty() || r.s("signLat").isEmpty() || r.l("signRadius") <= 0)) throw new Fail(400, "请设置定位签到的地点和范围");
        JsonObject unit = r.has("cid") ? st.need("colleges", r.l("cid"), "所属单位") : st.need("orgs", r.l("oid"), "所属单位");
        if (!contains(A(unit, "auditors"), r.l("auditor"))) throw new Fail(400, "请选择所属单位的审核人");
        JsonObject level = r.has("levelId") ? st.byId("levels", r.l("levelId")) : null;
        a.addProperty("name", name);
        a.addProperty("description", desc);
        for (String k : new String[]{"logoId", "categoryId", "levelId", "tid", "cid", "oid", "auditor"}) a.addProperty(k, r.l(k));
        for (String k : new String[]{"contact", "contactPhone", "address", "signPlace", "signLong", "signLat"}) a.addProperty(k, r.s(k));
        a.addProperty("signRadius", r.has("signRadius") ? r.s("signRadius") : "");
        a.add("tagIds", r.ids("tagIds"));
        a.addProperty("joinType", joinType);
        a.addProperty("allowUserType", userType);
        a.add("allowYear", userType == 1 ? r.ids("allowYear") : new JsonArray());
        a.add("allowCollege", userType == 1 ? r.ids("allowCollege") : new JsonArray());
        a.add("allowTribe", userType == 2 ? r.ids("allowTribe") : new JsonArray());
        a.addProperty("allowUserCount", r.i("allowUserCount", 0));
        a.addProperty("signType", signType);
        a.addProperty("needSignOut", r.i("needSignOut", 0));
        a.addProperty("canVote", r.i("canVote", 0));
        a.addProperty("credit", level == null ? "0" : S(level, "credit"));
        a.addProperty("puAmount", level == null ? "0" : S(level, "puAmount"));
        if (r.i("canVote", 0) == 1 && !a.has("vote"))
            a.add("vote", obj("status", 1, "allowMultiVotes", 1, "playerCanVote", 1, "voteLimit", 3, "voteType", 1, "playerCanJoin", 2));
        a.addProperty("audit", 0);
        a.addProperty("rejectReason", "");
    }

    private static void times(JsonObject a, Req r, int joinType) {
        long js = secs(r.l("joinStartTime")), je = secs(r.l("joinEndTime")), s = secs(r.l("startTime")), e = secs(r.l("endTime"));
        if (s <= 0 || e <= 0) throw new Fail(400, "请选择活动时间");
        if (s >= e) throw new Fail(400, "活动结束时间需晚于开始时间");
        if (joinType != 3) {
            if (js <= 0 || je <= 0) throw new Fail(400, "请选择报名时间");
            if (js >= je) throw new Fail(400, "报名结束时间需晚于报名开始时间");
            if (je > e) throw new Fail(400, "报名结束时间不能晚于活动结束时间");
        }
        a.addProperty("joinStartTime", joinType == 3 ? 0 : js);
        a.addProperty("joinEndTime", joinType == 3 ? 0 : je);
        a.addProperty("startTime", s);
        a.addProperty("endTime", e);
    }

    private static void finish(Store st, JsonObject a, Req r) {
        String content = r.need("content", "活动总结");
        JsonArray pics = new JsonArray();
        for (String id : r.s("pics").split(",")) if (!id.trim().isEmpty()) pics.add(Long.parseLong(id.trim()));
        if (pics.size() == 0) throw new Fail(400, "请上传活动图片");
        st.checkFiles(pics);
        a.add("finish", obj("content", content, "pay", r.has("pay") ? r.s("pay") : "", "pics", pics, "createdAt", Store.now()));
        a.addProperty("finishStatus", 3);
    }

    private static boolean inSignWindow(JsonObject a, boolean out) {
        long now = Store.now();
        return I(a, "audit") == 2 && I(a, "finishStatus") == 0
                && now >= L(a, "startTime") - (out ? 0 : HOUR) && now <= L(a, "endTime") + (out ? HOUR : 0);
    }

    private static Object signIn(Store st, Req r, long uid, String address, String remark) {
        JsonObject a = act(st, r.l("activityId"));
        if (!inSignWindow(a, false)) throw new Fail(400, "不在签到时间内");
        st.need("users", uid, "用户");
        JsonObject m = member(a, uid);
        if (m == null && I(a, "joinType") == 3) {
            m = obj("uid", uid, "status", 2, "joinedAt", Store.now());
            A(a, "members").add(m);
        }
        if (m == null) throw new Fail(400, "该用户未报名此活动");
        if (I(m, "status") != 2) throw new Fail(400, "该用户的报名未通过审核");
        if (L(m, "signInTime") > 0) throw new Fail(400, "已签到，请勿重复签到");
        m.addProperty("signInTime", Store.now());
        m.addProperty("signInAddress", address);
        m.addProperty("signInRemark", remark);
        r.msg = "签到成功";
        return new JsonObject();
    }

    private static Object signOut(Store st, Req r, long uid, String address, String remark) {
        JsonObject a = act(st, r.l("activityId"));
        if (I(a, "needSignOut") != 1) throw new Fail(400, "该活动无需签退");
        if (!inSignWindow(a, true)) throw new Fail(400, "不在签退时间内");
        JsonObject m = member(a, uid);
        if (m == null || L(m, "signInTime") == 0) throw new Fail(400, "尚未签到，不能签退");
        if (L(m, "signOutTime") > 0) throw new Fail(400, "已签退，请勿重复签退");
        m.addProperty("signOutTime", Store.now());
        m.addProperty("signOutAddress", address);
        m.addProperty("signOutRemark", remark);
        r.msg = "签退成功";
        return new JsonObject();
    }

    static void register(StubServer s) {
        Store st = s.store;

        // ---------------- lists
        s.user("POST", "apis/activity/list", r -> {
            String title = r.s("title");
            List<JsonObject> list = all(st, a -> {
                if (I(a, "audit") != 2 || !S(a, "name").contains(title)) return false;
                for (String k : new String[]{"categoryId", "levelId"}) if (r.ids(k).size() > 0 && !contains(r.ids(k), L(a, k))) return false;
                if (r.ids("unitId").size() > 0 && !contains(r.ids("unitId"), L(a, "cid")) && !contains(r.ids("unitId"), L(a, "oid"))) return false;
                int stt = status(a);
                return !r.has("status") || r.l("status") == stt || (r.l("status") == 23 && ended(stt));
            });
            if (r.l("sort") == 2) list.sort(Comparator.comparingInt((JsonObject a) -> count(a, m -> I(m, "status") == 2)).reversed());
            return Store.page(r, infos(st, list));
        });
        s.user("POST", "apis/activity/myList", r -> {
            int type = r.i("type", 2);
            return Store.page(r, infos(st, all(st, a -> {
                JsonObject m = member(a, r.uid());
                return m != null && I(m, "status") == type;
            })));
        });
        s.user("POST", "apis/tribe/eventList", r -> {
            long tid = L(st.need("tribes", r.l("tribeID"), "部落"), "id");
            return Store.page(r, infos(st, all(st, a -> I(a, "audit") == 2 && L(a, "tid") == tid)));
        });
        s.user("GET", "apis/activity/canSignList", r ->
                Store.page(r, infos(st, all(st, a -> L(a, "creator") == r.uid() && inSignWindow(a, false)))));
        s.user("POST", "apis/myManageEvent/list", r -> {
            int type = r.i("type", 0);
            String title = r.s("title");
            return Store.page(r, infos(st, all(st, a -> {
                if (L(a, "creator") != r.uid() || !S(a, "name").contains(title)) return false;
                int x = status(a);
                switch (type) {
                    case 1: return x == -1 || x == 0 || x == 1;
                    case 2: return x == 21;
                    case 3: return x == 22;
                    case 4: return x == 23 || x == 3 || x == 4;
                    case 5: return x == 5;
                    default: return true;
                }
            })));
        });
        s.user("GET", "apis/activity/collect/list", r ->
                Store.page(r, infos(st, all(st, a -> contains(A(a, "collectors"), r.uid())))));
        String[][] todos = {{"signInTodo", "event1"}, {"signOutTodo", "event2"}, {"evaluate", "event3"},
                {"activityMemberAuditTodo", "event4"}, {"activityFinishTodo", "event5"}};
        for (String[] t : todos) s.user("POST", "apis/todo/" + t[0], r -> Store.page(r, infos(st, todo(st, r.uid(), t[1]))));
        s.user("GET", "da/audit/activity/list/{nodeId}", r -> {
            String node = r.v("nodeId");
            String value = node.equals("1") ? "event6" : node.equals("2") ? "event7" : node.equals("3") ? "event8" : null;
            if (value == null) throw new Fail(400, "审核节点不存在");
            List<JsonElement> list = infos(st, todo(st, r.uid(), value));
            for (JsonElement e : list) e.getAsJsonObject().addProperty("flowNodeId", node);
            JsonObject page = Store.page(r, list);
            JsonObject info = page.getAsJsonObject("pageInfo");
            return obj("data", page.get("list"), "count", info.get("count"), "page", info.get("page"),
                    "limit", info.get("limit"), "total", info.get("total"));
        });

        // ---------------- detail, join, collect
        s.user("POST", "apis/activity/info", r -> {
            JsonObject a = act(st, r.l("id"));
            long uid = r.uid();
            JsonObject m = member(a, uid);
            boolean in = m != null && I(m, "status") == 2;
            JsonObject res = obj("baseInfo", info(st, a),
                    "userStatus", obj("hasJoin", in ? 1 : 0, "hasSignIn", in && L(m, "signInTime") > 0 ? 1 : 0,
                            "hasSignOut", in && L(m, "signOutTime") > 0 ? 1 : 0, "hasFinish", status(a) == 5 ? 1 : 0));
            List<JsonObject> evals = objs(A(a, "evaluations"));
            double sum = 0;
            int good = 0;
            for (JsonObject e : evals) {
                sum += I(e, "star");
                if (I(e, "star") >= 4) good++;
            }
            res.add("evaluateInfo", obj("averageStar", String.format("%.1f", evals.isEmpty() ? 0 : sum / evals.size()),
                    "praise", (evals.isEmpty() ? 0 : good * 100 / evals.size()) + "%"));
            boolean collected = contains(A(a, "collectors"), uid);
            JsonArray buttons = new JsonArray();
            buttons.add(collected ? btn("取消收藏", "cancelCollect") : btn("收藏", "collect"));
            buttons.add(action(st, a, r.user));
            res.add("buttonInfo", buttons);
            JsonObject p = player(a, uid);
            res.add("joinInfo", p == null ? btn("报名参赛", in ? "join" : "") : I(p, "status") == 3 ? btn("重新报名", "rejoin")
                    : I(p, "status") == 1 ? btn("参赛审核中", "") : btn("已参赛", ""));
            if (I(a, "canVote") == 1 && a.has("vote")) {
                JsonObject v = a.getAsJsonObject("vote").deepCopy();
                v.addProperty("isMember", in ? 1 : 0);
                res.add("voteConfig", v);
            }
            List<JsonObject> news = newest(A(a, "news"));
            if (!news.isEmpty()) res.add("newsInfo", newsJson(st, news.get(0)));
            return res;
        });
        s.user("POST", "apis/activity/join", r -> {
            JsonObject a = act(st, r.l("activityId"));
            String block = joinBlock(st, a, r.user);
            if (block != null) throw new Fail(400, block);
            int status = I(a, "joinType") == 2 ? 1 : 2;
            A(a, "members").add(obj("uid", r.uid(), "status", status, "joinedAt", Store.now()));
            r.msg = status == 1 ? "报名成功，请等待审核" : "报名成功";
            return new JsonObject();
        });
        s.user("POST", "apis/activity/cancel", r -> {
            JsonObject a = act(st, r.l("activityId"));
            JsonObject m = member(a, r.uid());
            if (m == null || I(m, "status") == 3) throw new Fail(400, "您未报名该活动");
            if (L(m, "signInTime") > 0 || ended(status(a))) throw new Fail(400, "已签到或活动已结束，不能取消报名");
            A(a, "members").remove(m);
            r.msg = "已取消报名";
            return new JsonObject();
        });
        s.user("POST", "apis/activity/member", r -> {
            JsonObject a = act(st, r.l("activityId"));
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject m : objs(A(a, "members"))) {
                if (I(m, "status") != 2) continue;
                JsonObject u = st.user(L(m, "uid"));
                out.add(obj("uid", S(u, "id"), "realname", S(u, "realname"), "logo", st.fileUrl(L(u, "logoId")),
                        "level", L(u, "id") == L(a, "creator") ? "管理员" : "报名者",
                        "signName", L(m, "signOutTime") > 0 ? "已签退" : L(m, "signInTime") > 0 ? "已签到" : "未签到",
                        "year", S(u, "year"), "college", st.collegeName(u)));
            }
            return Store.page(r, out);
        });
        s.user("POST", "apis/activity/collect/add", r -> {
            JsonObject a = act(st, r.l("activityId"));
            if (contains(A(a, "collectors"), r.uid())) throw new Fail(400, "已收藏该活动");
            A(a, "collectors").add(r.uid());
            r.msg = "收藏成功";
            return new JsonObject();
        });
        s.user("POST", "apis/activity/collect/del", r -> {
            JsonObject a = act(st, r.l("activityId"));
            if (!contains(A(a, "collectors"), r.uid())) throw new Fail(400, "未收藏该活动");
            Store.remove(A(a, "collectors"), r.uid());
            r.msg = "已取消收藏";
            return new JsonObject();
        });

        // ---------------- sign in and out
        s.user("POST", "apis/activity/signIn", r -> {
            managed(st, r, r.l("activityId"));
            return signIn(st, r, r.l("mid"), "扫码签到", "");
        });
        s.user("POST", "apis/activity/signOut", r -> {
            managed(st, r, r.l("activityId"));
            return signOut(st, r, r.l("mid"), "扫码签退", "");
        });
        s.user("POST", "apis/activity/signInGps", r -> {
            if (I(act(st, r.l("activityId")), "signType") != 2) throw new Fail(400, "该活动不支持定位签到");
            return signIn(st, r, r.uid(), r.need("signInAddress", "签到地址"), r.s("signInRemark"));
        });
        s.user("POST", "apis/activity/signOutGps", r -> {
            if (I(act(st, r.l("activityId")), "signType") != 2) throw new Fail(400, "该活动不支持定位签退");
            return signOut(st, r, r.uid(), r.need("signInAddress", "签退地址"), r.s("signInRemark"));
        });
        s.user("POST", "apis/activity/sign/result", r -> {
            JsonObject m = member(act(st, r.l("activityId")), r.uid());
            if (m == null || I(m, "status") != 2) throw new Fail(400, "您未参加该活动");
            return obj("isSignIn", L(m, "signInTime") > 0 ? 1 : 0, "signInTime", fmt(L(m, "signInTime")),
                    "signInAddress", S(m, "signInAddress"), "signInRemark", S(m, "signInRemark"),
                    "isSignOut", L(m, "signOutTime") > 0 ? 1 : 0, "signOutTime", fmt(L(m, "signOutTime")),
                    "signOutAddress", S(m, "signOutAddress"), "signOutRemark", S(m, "signOutRemark"));
        });

        // ---------------- news
        s.user("POST", "apis/activity/news/list", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject n : newest(A(act(st, r.l("activityId")), "news"))) out.add(newsJson(st, n));
            return Store.page(r, out);
        });
        s.user("POST", "activity/news/add", r -> {
            JsonObject a = managed(st, r, r.l("activityId"));
            String content = r.need("content", "公告内容");
            A(a, "news").add(obj("id", st.id(), "title", Store.titleOf(content), "content", content,
                    "pics", st.checkFiles(r.ids("picIds")), "createdAt", Store.now()));
            r.msg = "发布成功";
            return new JsonObject();
        });

        // ---------------- create, edit, delete
        s.user("POST", "activity/basic/add", r -> {
            if (I(r.user, "isPunish") == 1) throw new Fail(403, S(r.user, "punishMsg"));
            JsonObject a = obj("id", st.id(), "creator", r.uid(), "finishStatus", 0, "createdAt", Store.now());
            apply(st, a, r);
            st.table("activities").add(a);
            r.msg = "发布活动成功";
            return obj("id", S(a, "id"));
        });
        s.user("POST", "activity/basic/fullEdit/{id}", r -> {
            JsonObject a = managed(st, r, r.vl("id"));
            if (I(a, "audit") == 2) throw new Fail(400, "活动已通过审核，只能修改部分信息");
            apply(st, a, r);
            r.msg = "编辑活动成功";
            return new JsonObject();
        });
        s.user("POST", "activity/basic/partEdit/{id}", r -> {
            JsonObject a = managed(st, r, r.vl("id"));
            if (status(a) == 3 || status(a) == 5) throw new Fail(400, "活动已结束，不能修改");
            int joinType = r.i("joinType", -1) < 1 ? I(a, "joinType") : r.i("joinType", -1);
            times(a, r, joinType);
            a.addProperty("joinType", joinType);
            if (r.has("address")) a.addProperty("address", r.s("address"));
            r.msg = "修改成功";
            return new JsonObject();
        });
        s.user("GET", "activity/basic/info/{id}", r -> {
            JsonObject a = managed(st, r, r.vl("id"));
            JsonObject o = info(st, a);
            JsonObject unit = L(a, "cid") > 0 ? st.byId("colleges", L(a, "cid")) : st.byId("orgs", L(a, "oid"));
            o.add("logo", obj("id", S(a, "logoId"), "name", st.fileUrl(L(a, "logoId"))));
            o.add("category", obj("id", S(a, "categoryId"), "name", optName(st, "categories", L(a, "categoryId"))));
            if (L(a, "levelId") > 0) o.add("level", obj("id", S(a, "levelId"), "name", optName(st, "levels", L(a, "levelId"))));
            if (L(a, "tid") > 0) o.add("tribe", obj("id", S(a, "tid"), "name", optName(st, "tribes", L(a, "tid"))));
            o.addProperty("attribution", L(a, "cid") > 0 ? 2 : 1);
            o.add(L(a, "cid") > 0 ? "college" : "org", obj("id", S(unit, "id"), "name", S(unit, "name")));
            o.add("auditor", obj("id", S(a, "auditor"), "name", st.name(L(a, "auditor"))));
            o.addProperty("canVote", I(a, "canVote"));
            return o;
        });
        s.user("POST", "activity/basic/del", r -> {
            JsonObject a = managed(st, r, r.l("id"));
            if (I(a, "audit") == 2) throw new Fail(400, "活动已通过审核，不能删除");
            a.addProperty("deleted", 1);
            a.addProperty("deleteReason", r.s("deleteReason"));
            r.msg = "删除成功";
            return new JsonObject();
        });

        // ---------------- finish report
        s.user("POST", "activity/finish/add", r -> {
            JsonObject a = managed(st, r, r.l("activityId"));
            if (status(a) != 23) throw new Fail(400, status(a) == 21 || status(a) == 22 ? "活动尚未结束" : "该活动已申请完结");
            finish(st, a, r);
            r.msg = "申请完结成功";
            return new JsonObject();
        });
        s.user("POST", "activity/finish/edit", r -> {
            JsonObject a = managed(st, r, r.l("activityId"));
            if (I(a, "finishStatus") != 3 && I(a, "finishStatus") != 4) throw new Fail(400, "该活动没有可修改的完结申请");
            finish(st, a, r);
            r.msg = "修改申请完结成功";
            return new JsonObject();
        });
        s.user("POST", "activity/finish/info", r -> {
            JsonObject a = managed(st, r, r.l("activityId"));
            JsonObject f = a.getAsJsonObject("finish");
            if (f == null) throw new Fail(404, "该活动还没有完结申请");
            JsonObject o = obj("picInfos", st.fileList(A(f, "pics")), "content", S(f, "content"), "pay", S(f, "pay"));
            if (I(a, "finishStatus") == 4) o.add("rejectInfo", obj("content", S(f, "rejectReason"), "reason", S(f, "rejectReason")));
            return o;
        });

        // ---------------- evaluations
        s.user("POST", "apis/activity/evaluate/list", r -> {
            int level = r.i("level", 0);
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject e : newest(A(act(st, r.l("activityId")), "evaluations"))) {
                int star = I(e, "star");
                if (level == 3 && star < 4 || level == 2 && star != 3 || level == 1 && star > 2) continue;
                JsonObject u = st.user(L(e, "uid"));
                JsonArray pics = new JsonArray();
                for (JsonElement p : A(e, "pics")) pics.add(st.fileUrl(p.getAsLong()));
                out.add(obj("id", S(e, "id"), "logo", st.fileUrl(L(u, "logoId")), "realname", S(u, "realname"),
                        "collegeName", st.collegeName(u), "year", S(u, "year"), "star", star, "content", S(e, "content"),
                        "createdAt", fmt(L(e, "createdAt")), "pics", pics));
            }
            return Store.page(r, out);
        });
        s.user("POST", "apis/activity/evaluate/add", r -> {
            JsonObject a = act(st, r.l("activityId"));
            if (!passed(a, r.uid())) throw new Fail(400, "只有活动成员可以评价");
            if (!ended(status(a))) throw new Fail(400, "活动结束后才能评价");
            if (evaluated(a, r.uid())) throw new Fail(400, "您已评价过该活动");
            int star = r.i("star", 0);
            if (star < 1 || star > 5) throw new Fail(400, "请选择评分");
            String content = r.need("content", "评价内容");
            A(a, "evaluations").add(obj("id", st.id(), "uid", r.uid(), "star", star, "content", content,
                    "pics", st.checkFiles(r.ids("pics")), "createdAt", Store.now()));
            r.msg = "评价成功";
            return new JsonObject();
        });

        // ---------------- votes
        s.user("POST", "apis/activity/vote/player/list", r -> {
            JsonObject a = act(st, r.l("activityId"));
            String key = r.s("key");
            List<JsonObject> ps = new ArrayList<>();
            for (JsonObject p : objs(A(a, "players")))
                if (I(p, "status") == 2 && (S(p, "name").contains(key) || S(p, "number").contains(key))) ps.add(p);
            ps.sort(Comparator.comparingLong((JsonObject p) -> L(p, "tickets")).reversed());
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject p : ps) out.add(playerJson(st, p, r.uid()));
            return Store.page(r, out);
        });
        s.user("POST", "apis/activity/vote/player/info", r -> {
            JsonObject a = act(st, r.l("activityId"));
            JsonObject p = first(A(a, "players"), x -> L(x, "id") == r.l("id"));
            if (p == null) throw new Fail(404, "选手不存在");
            JsonArray opts = new JsonArray();
            for (JsonObject o : objs(A(p, "opts")))
                opts.add(obj("optId", S(o, "optId"), "title", S(o, "title"), "typ", I(o, "typ"), "must", I(o, "must"),
                        "strVal", S(o, "strVal"), "numberVal", S(o, "numberVal"), "attachs", st.fileList(A(o, "attachs"))));
            boolean reviewed = first(A(p, "reviews"), x -> L(x, "uid") == r.uid()) != null;
            return obj("voteBaseInfo", playerJson(st, p, r.uid()), "hasReview", reviewed ? 1 : 0,
                    "hasVote", voteBlock(a, p, r.uid()) == null ? 0 : 1, "formDetailOpts", opts);
        });
        s.user("POST", "apis/activity/vote", r -> {
            JsonObject a = act(st, r.l("activityId"));
            JsonObject p = first(A(a, "players"), x -> L(x, "id") == r.l("playId"));
            if (p == null) throw new Fail(404, "选手不存在");
            String block = voteBlock(a, p, r.uid());
            if (block != null) throw new Fail(400, block);
            if (!p.has("votes")) p.add("votes", new JsonObject());
            p.getAsJsonObject("votes").addProperty(String.valueOf(r.uid()), votesOf(p, r.uid()) + 1);
            p.addProperty("tickets", L(p, "tickets") + 1);
            int limit = I(a.getAsJsonObject("vote"), "voteLimit");
            r.msg = limit > 0 ? "投票成功，剩余" + (limit - votesIn(a, r.uid())) + "票" : "投票成功";
            return obj("desc", r.msg);
        });
        s.user("POST", "apis/activity/vote/review/list", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject rv : newest(A(findPlayer(st, r.l("id"))[1], "reviews"))) out.add(reviewJson(st, rv));
            return Store.page(r, out);
        });
        s.user("POST", "apis/activity/vote/review", r -> {
            JsonObject p = findPlayer(st, r.l("id"))[1];
            if (first(A(p, "reviews"), x -> L(x, "uid") == r.uid()) != null) throw new Fail(400, "您已点评过该选手");
            String content = r.need("content", "点评内容");
            if (content.length() > 100) throw new Fail(400, "点评不能超过100个字");
            A(p, "reviews").add(obj("id", st.id(), "uid", r.uid(), "content", content, "createdAt", Store.now()));
            r.msg = "点评成功";
            return new JsonObject();
        });
        s.user("GET", "apis/activity/vote/delReview/{id}", r -> {
            JsonObject p = findPlayer(st, r.vl("id"))[1];
            JsonObject rv = first(A(p, "reviews"), x -> L(x, "uid") == r.uid());
            if (rv == null) throw new Fail(404, "您还没有点评该选手");
            A(p, "reviews").remove(rv);
            r.msg = "删除成功";
            return new JsonObject();
        });
        s.user("GET", "apis/activity/vote/myReview/{id}", r -> {
            JsonObject rv = first(A(findPlayer(st, r.vl("id"))[1], "reviews"), x -> L(x, "uid") == r.uid());
            if (rv == null) throw new Fail(404, "您还没有点评该选手");
            return reviewJson(st, rv);
        });
        s.user("GET", "apis/activity/vote/rejectReason/{id}", r -> {
            JsonObject p = player(act(st, r.vl("id")), r.uid());
            if (p == null || I(p, "status") != 3) throw new Fail(404, "没有驳回记录");
            return obj("content", S(p, "rejectReason"));
        });
    }
}
