// Stand-in for the campus back end at NetworkApi.getFormal() (https://api.campus.example/), which
// can't be had here: a small working replacement on the JDK HttpServer, data in memory.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Answers every endpoint of the app's *Interface files in the envelope
 * {"code":0,"message":"...","data":...}; code 0 is ok, anything else is a failure with a message.
 * The Authorization header "Bearer &lt;token&gt;:…" names the logged-in user. Besides the API it
 * serves the Qiniu stand-in's uploads (POST qiniu/upload?key=…) and the stored files (GET files/&lt;key&gt;).
 */
public final class StubServer {

    /** A failed call: answered as a not-ok envelope with this code and message. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    interface Handler {
        Object handle(Req r);
    }

    /** One API request: body and query parameters in one object, path variables, the user. */
    static final class Req {
        final JsonObject p;
        final Map<String, String> vars = new HashMap<>();
        JsonObject user;
        String msg = "success";

        Req(JsonObject p) { this.p = p; }

        String v(String name) { return vars.get(name); }
        long vl(String name) {
            try { return Long.parseLong(v(name)); } catch (RuntimeException e) { throw new Fail(400, "参数错误: " + name); }
        }
        String s(String k) { return p.has(k) && !p.get(k).isJsonNull() ? p.get(k).getAsString() : ""; }
        long l(String k) {
            try { return p.has(k) && !p.get(k).isJsonNull() ? p.get(k).getAsLong() : 0; } catch (RuntimeException e) { throw new Fail(400, "参数错误: " + k); }
        }
        int i(String k, int def) { return p.has(k) && !p.get(k).isJsonNull() ? (int) l(k) : def; }
        boolean has(String k) { return p.has(k) && !p.get(k).isJsonNull(); }
        JsonArray ids(String k) {
            JsonArray out = new JsonArray();
            if (p.has(k) && p.get(k).isJsonArray()) for (JsonElement e : p.getAsJsonArray(k)) out.add(e.getAsLong());
            return out;
        }
        long uid() { return Store.L(user, "id"); }
        String need(String k, String what) {
            String v = s(k).trim();
            if (v.isEmpty()) throw new Fail(400, "请填写" + what);
            return v;
        }
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final boolean auth;
        final Handler h;

        Route(String method, String path, boolean auth, Handler h) {
            this.method = method;
            this.parts = path.split("/");
            this.auth = auth;
            this.h = h;
        }

        boolean match(String m, String[] path, Req r) {
            if (!method.equals(m) || path.length != parts.length) return false;
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) r.vars.put(parts[i].substring(1, parts[i].length() - 1), path[i]);
                else if (!parts[i].equals(path[i])) return false;
            }
            return true;
        }
    }

    final Store store = new Store();
    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;
    private ExecutorService pool;

    /** Starts a server with fresh seeded state on 127.0.0.1; port 0 picks a free port. */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer();
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::serve);
        s.pool = Executors.newFixedThreadPool(4);
        s.http.setExecutor(s.pool);
        s.http.start();
        s.store.base = s.url();
        return s;
    }

    private StubServer() {
        CommonRoutes.register(this);
        ActivityRoutes.register(this);
        TribeRoutes.register(this);
    }

    /** e.g. "http://127.0.0.1:12345/", the value for the api.url system property. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub back end listening on " + s.url());
    }

    /** A route that needs a logged-in user. */
    void user(String method, String path, Handler h) { routes.add(new Route(method, path, true, h)); }

    /** A route open to anyone; r.user is still set when a valid token comes along. */
    void open(String method, String path, Handler h) { routes.add(new Route(method, path, false, h)); }

    // ---------------------------------------------------------------------------------------------

    private void serve(HttpExchange ex) throws IOException {
        try {
            // from the raw request line: "//x/y" would otherwise read as an authority
            String raw = ex.getRequestURI().toString().replaceAll("[?#].*$", "");
            String path = dec(raw.replaceAll("^[a-z]+://[^/]*", "")).replaceAll("^/+", "");
            String method = ex.getRequestMethod();
            byte[] body = readAll(ex.getRequestBody());
            if (path.equals("qiniu/upload") && method.equals("POST")) {
                qiniuUpload(ex, body);
            } else if (path.startsWith("files/") && method.equals("GET")) {
                file(ex, path.substring("files/".length()));
            } else {
                send(ex, 200, "application/json; charset=utf-8", api(method, path, ex, body).toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private JsonObject api(String method, String path, HttpExchange ex, byte[] body) {
        JsonObject p = new JsonObject();
        String text = new String(body, StandardCharsets.UTF_8).trim();
        try {
            if (text.startsWith("{")) p = JsonParser.parseString(text).getAsJsonObject();
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String kv : q.split("&")) {
                int eq = kv.indexOf('=');
                if (eq > 0) p.addProperty(dec(kv.substring(0, eq)), dec(kv.substring(eq + 1)));
            }
        } catch (RuntimeException e) {
            return envelope(400, "请求格式错误", null);
        }
        Req r = new Req(p);
        String[] parts = path.split("/");
        for (Route route : routes) {
            if (!route.match(method, parts, r)) {
                r.vars.clear();
                continue;
            }
            synchronized (store) {
                r.user = userOf(ex.getRequestHeaders().getFirst("Authorization"));
                if (route.auth && r.user == null) return envelope(401, "登录已失效，请重新登录", null);
                try {
                    Object data = route.h.handle(r);
                    return envelope(0, r.msg, data == null ? new JsonObject() : Store.GSON.toJsonTree(data));
                } catch (Fail f) {
                    return envelope(f.code, f.getMessage(), null);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    return envelope(500, "服务器错误: " + e, null);
                }
            }
        }
        return envelope(404, "接口不存在: " + method + " " + path, null);
    }

    /** "Bearer <token>:<app id>" to the stored user, or null. */
    JsonObject userOf(String auth) {
        if (auth == null || !auth.startsWith("Bearer ")) return null;
        String token = auth.substring(7);
        int colon = token.indexOf(':');
        if (colon >= 0) token = token.substring(0, colon);
        Long uid = store.tokens.get(token.trim());
        return uid == null ? null : store.user(uid);
    }

    private static JsonObject envelope(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        if (data != null) o.add("data", data);
        return o;
    }

    // ---- Qiniu stand-in upload and file download

    private void qiniuUpload(HttpExchange ex, byte[] body) throws IOException {
        String q = ex.getRequestURI().getRawQuery();
        String key = null;
        if (q != null) for (String kv : q.split("&")) if (kv.startsWith("key=")) key = dec(kv.substring(4));
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String token = auth != null && auth.startsWith("UpToken ") ? auth.substring(8).trim() : "";
        JsonObject out = new JsonObject();
        int status = 200;
        synchronized (store) {
            String prefix = store.upTokens.get(token);
            if (prefix == null) {
                status = 401;
                out.addProperty("error", "invalid upload token");
            } else if (key == null || key.isEmpty() || !key.startsWith(prefix) || key.contains("..")) {
                status = 400;
                out.addProperty("error", "key must start with " + prefix);
            } else {
                store.blobs.put(key, body);
                out.addProperty("key", key);
                // The hash returned here is a hex SHA-1 of the body, unlike Qiniu, whose hash is
                // its own URL-safe Base64 etag of the file.
                out.addProperty("hash", sha1(body));
            }
        }
        send(ex, status, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange ex, String key) throws IOException {
        byte[] bytes;
        synchronized (store) {
            bytes = store.blobs.get(key);
        }
        if (bytes == null && !key.contains("..")) {
            try (InputStream in = StubServer.class.getResourceAsStream("/files/" + key)) {
                if (in != null) bytes = readAll(in);
            }
            Path local = Paths.get("stubs/server/data/files", key);
            if (bytes == null && Files.isRegularFile(local)) bytes = Files.readAllBytes(local);
        }
        if (bytes == null) {
            send(ex, 404, "text/plain", ("no file " + key).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String k = key.toLowerCase();
        String type = k.endsWith(".png") ? "image/png" : k.endsWith(".jpg") || k.endsWith(".jpeg") ? "image/jpeg"
                : k.endsWith(".pdf") ? "application/pdf" : k.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
        send(ex, 200, type, bytes);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static String sha1(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(bytes)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
