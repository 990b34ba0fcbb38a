// Stands in for the shop's backend (Constants.HOST, APIHOST and INSURANCE_HOST all on one local base URL).
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Predicate;

/* How route files (ShopApi, WalletApi, RepairApi: static void register(Backend b)) use the core:
 * b.on("tenant/x/list", r -> ...) needs a known access_token (else the 808 envelope); b.open(path, h) needs none;
 *   a path ending in "*" matches any last segment. Handlers run one at a time (no locking needed).
 *   b.session(r) checks the token inside an open handler, e808(path) is the expired-login answer.
 * r.p("NAME") param ("" if absent), r.n("NAME", def) int; r.user / r.tenant rows of "users" / "tenants", r.tid its TENANT_ID.
 * b.t("name") table = JsonArray of JsonObject (seed.json top-level key, created empty if absent); b.all(table, filter),
 *   b.of(table, tid) rows with TENANT_ID == tid, b.find(table, key, value), b.add(table, row), b.id(table, key) next id.
 * Answers: ok(data), fail(msg) (title + Exception.message), page(r, rows) / page(rows, start, limit) with total/page/limit;
 *   any JsonElement is sent as is, a String as HTML. s(row, key) string or "", d(str) number, money(x) "0.00",
 *   now() / today() formatted time, log(text) to the console.
 * Tables: tenants (UPPER_CASE H04 fields + AREA_ID), users (USER_ID, USER_CODE, USER_NAME, PASSWORD, TEL_PHONE,
 *   TENANT_IDS [..], ISBANDING, IS_MANAGE, IS_AGREEMENT + H23 fields; b.members(tid)), dict, params, versions, banners,
 *   cashierPayments, smsCodes; wallet: accounts, banks, bankAccounts, cashFlows, trades, regions, insuranceOrders, coupons. */
public class Backend {
    interface H { Object go(Req r) throws Exception; }

    static class Req {
        String path, token, tid;
        JsonObject user, tenant;
        final Map<String, String> q = new HashMap<>();
        String p(String k) { String v = q.get(k); return v == null ? "" : v; }
        int n(String k, int d) { try { return Integer.parseInt(p(k).trim()); } catch (Exception e) { return d; } }
    }

    static final Gson G = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final Set<String> DATA808 = new HashSet<>(Arrays.asList("tenant/common/getLoginUser",
            "tenant/basedata/repairiteminfo/infolist11"));
    static final long TTL = 24 * 3600 * 1000L;
    final Map<String, H> auth = new HashMap<>(), open = new HashMap<>();
    final Map<String, String[]> sessions = new HashMap<>();
    final JsonObject db;
    HttpServer http;

    Backend(String seed) throws IOException {
        db = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(seed)), "UTF-8")).getAsJsonObject();
        ShopApi.register(this);
        WalletApi.register(this);
        RepairApi.register(this);
    }

    public static Backend start(int port, String seedPath) throws IOException {
        Backend b = new Backend(seedPath);
        b.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        b.http.createContext("/", b::serve);
        b.http.start();
        return b;
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    public static void main(String[] a) throws IOException {
        Backend b = start(a.length > 0 ? Integer.parseInt(a[0]) : 0, a.length > 1 ? a[1] : "stubs/server/seed.json");
        System.out.println("backend listening on http://127.0.0.1:" + b.port() + "/");
    }

    void on(String path, H h) { auth.put(path, h); }

    void open(String path, H h) { open.put(path, h); }

    void serve(HttpExchange x) throws IOException {
        Req r = new Req();
        r.path = x.getRequestURI().getPath().replaceFirst("^/+", "");
        form(x.getRequestURI().getRawQuery(), r.q);
        InputStream in = x.getRequestBody();
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int k; (k = in.read(buf)) > 0; ) bo.write(buf, 0, k);
        form(bo.toString("UTF-8"), r.q);
        Object out;
        int status = 200;
        synchronized (this) {
            try {
                out = handle(r);
                if (out == null) { status = 404; out = fail("404 NOT FOUND " + r.path); }
            } catch (Exception e) {
                e.printStackTrace();
                status = 500;
                out = fail(String.valueOf(e));
            }
        }
        Map<String, String> shown = new TreeMap<>(r.q);
        shown.replaceAll((k, v) -> k.toLowerCase().contains("pass") ? "***" : v);
        String body = out instanceof String ? (String) out : G.toJson((JsonElement) out);
        log(x.getRequestMethod() + " /" + r.path + " " + shown + " -> " + status + " "
                + (body.length() > 300 ? body.substring(0, 300) + "..." : body));
        byte[] b = body.getBytes("UTF-8");
        x.getResponseHeaders().set("Content-Type", (out instanceof String ? "text/html" : "application/json") + ";charset=utf-8");
        x.sendResponseHeaders(status, b.length);
        try (OutputStream os = x.getResponseBody()) { os.write(b); }
    }

    static void form(String s, Map<String, String> q) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    static H pick(Map<String, H> m, String path) {
        H h = m.get(path);
        return h != null ? h : m.get(path.substring(0, path.lastIndexOf('/') + 1) + "*");
    }

    Object handle(Req r) throws Exception {
        H h = pick(open, r.path);
        if (h == null && (h = pick(auth, r.path)) != null && !session(r)) return e808(r.path);
        return h == null ? null : h.go(r);
    }

    /** The answer to an unknown or expired access_token (the two direct-OkHttp readers want the code inside data). */
    static JsonObject e808(String path) {
        JsonObject o = fail("登录失效，请重新登录");
        o.addProperty("code", "808");
        if (DATA808.contains(path)) o.add("data", G.toJsonTree(Collections.singletonMap("code", "808")));
        return o;
    }

    /** Fills r.user/tenant/tid from access_token; false when unknown or expired. */
    boolean session(Req r) {
        String[] s = sessions.get(r.token = r.p("access_token"));
        if (s == null || Long.parseLong(s[2]) < System.currentTimeMillis()) return false;
        r.user = find("users", "USER_ID", s[0]);
        r.tenant = find("tenants", "TENANT_ID", r.tid = s[1]);
        return r.user != null && r.tenant != null;
    }

    /** A new token bound to (user, tenant). */
    String login(String userId, String tid) {
        String tok = UUID.randomUUID().toString().replace("-", "");
        sessions.put(tok, new String[]{userId, tid, String.valueOf(System.currentTimeMillis() + TTL)});
        return tok;
    }

    static void log(String s) { System.out.println("[backend] " + s); }

    JsonArray t(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    List<JsonObject> all(String table, Predicate<JsonObject> f) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : t(table)) if (f.test(e.getAsJsonObject())) l.add(e.getAsJsonObject());
        return l;
    }

    List<JsonObject> of(String table, String tid) { return all(table, o -> s(o, "TENANT_ID").equals(tid)); }

    JsonObject find(String table, String key, String val) {
        List<JsonObject> l = all(table, o -> s(o, key).equals(val));
        return l.isEmpty() ? null : l.get(0);
    }

    JsonObject add(String table, JsonObject row) { t(table).add(row); return row; }

    String id(String table, String key) {
        long m = 0;
        for (JsonObject o : all(table, o -> true)) try { m = Math.max(m, Long.parseLong(s(o, key))); } catch (NumberFormatException e) { }
        return String.valueOf(m + 1);
    }

    /** Users belonging to shop tid. */
    List<JsonObject> members(String tid) { return all("users", u -> ShopApi.member(u, tid)); }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(String v) { try { return Double.parseDouble(v.trim()); } catch (Exception e) { return 0; } }

    static String money(double v) { return String.format(Locale.US, "%.2f", v); }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static String today() { return now().substring(0, 10); }

    static JsonElement tree(Object o) { return o instanceof JsonElement ? (JsonElement) o : G.toJsonTree(o); }

    static JsonObject ok(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("title", "");
        o.add("code", JsonNull.INSTANCE);
        o.add("data", tree(data));
        return o;
    }

    static JsonObject fail(String msg) {
        JsonObject o = new JsonObject(), e = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("title", msg);
        o.addProperty("code", "500");
        o.add("data", JsonNull.INSTANCE);
        e.addProperty("message", msg);
        o.add("Exception", e);
        return o;
    }

    /** ExtJS paging: page (1-based; the apps leave start stale after a filter change, else start) and limit (0 = all). */
    static JsonObject page(Req r, List<JsonObject> rows) {
        int limit = r.n("limit", 0), page = r.n("page", 0);
        return page(rows, page > 0 ? (page - 1) * limit : r.n("start", 0), limit);
    }

    static JsonObject page(List<JsonObject> rows, int start, int limit) {
        start = Math.max(0, Math.min(start, rows.size()));
        int end = limit > 0 ? Math.min(rows.size(), start + limit) : rows.size();
        JsonArray a = new JsonArray();
        rows.subList(start, end).forEach(a::add);
        JsonObject o = ok(a);
        o.addProperty("total", rows.size());
        o.addProperty("page", limit > 0 ? start / limit + 1 : 1);
        o.addProperty("limit", limit);
        return o;
    }
}
