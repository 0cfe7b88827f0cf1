/*
 * Stand-in for the servers the app talks to over HTTP, which can't be had: its content server
 * (static and video wallpaper lists, search, banners, avatar and WeChat-moments covers, files,
 * the app-recommendation page), the WeChat OAuth endpoints (sign-in stand-in) and the payment
 * server (billing stand-in: orders are created and stay unpaid; nothing here makes a user VIP).
 * Every answer is computed from the catalogue (stubserver/catalogue.json on the classpath) and
 * the request. File URLs point back at this server through the request's Host header.
 *
 * Alone: java stubserver.StubServer [port]   (127.0.0.1, port 8089 by default)
 * In tests: StubServer.start(port), once per JVM; it stops with the JVM.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

public class StubServer {

    public static final int DEFAULT_PORT = 8089;
    /** Items per page of the wallpaper lists: the app puts feed ads 15 rows back from a page's end. */
    static final int PAGE_SIZE = 15;
    /** Keys whose values are file names in the catalogue and URLs of this server in answers. */
    private static final Set<String> FILE_KEYS = new HashSet<>(Arrays.asList(
            "thumb_img", "preview_url", "img_url", "video_url_hd", "video_preview_url",
            "pic", "card", "avatar", "icon"));
    private static final String[] PROVINCES = {"广东", "浙江", "四川", "北京", "上海", "湖北"};
    private static final String[] CITIES = {"广州", "杭州", "成都", "北京", "上海", "武汉"};

    private final Gson gson = new Gson();
    private final JsonObject catalogue;
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    /** access_token -> openid of the sign-ins handed out so far. */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** out_trade_no -> order; orders are never paid. */
    private final Map<String, JsonObject> orders = new ConcurrentHashMap<>();
    private final AtomicLong orderSeq = new AtomicLong();

    private StubServer(int port) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/catalogue.json")) {
            if (in == null) {
                throw new IOException("stubserver/catalogue.json is not on the classpath");
            }
            catalogue = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
    }

    /** Starts a server on 127.0.0.1 (port 0 picks a free port, see getPort). */
    public static StubServer start(int port) throws IOException {
        StubServer stub = new StubServer(port);
        stub.server.start();
        return stub;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        StubServer stub = start(port);
        System.out.println("stand-in server on http://127.0.0.1:" + stub.getPort() + "/ (Ctrl-C stops it)");
    }

    // ---------------------------------------------------------------- routing

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = params(ex);
            String base = "http://" + host(ex);
            switch (path) {
                case "/img/recommend":
                    list(ex, base, "static_papers", recommended(), q.get("sort"), q.get("page"));
                    return;
                case "/img/search":
                case "/video/search":
                    String keyword = q.get("keyword");
                    if (keyword == null || keyword.trim().isEmpty()) {
                        json(ex, 200, error("status", "keyword 不能为空"));
                        return;
                    }
                    list(ex, base, path.startsWith("/img") ? "static_papers" : "videos",
                            matches(keyword.trim()), q.get("sort"), q.get("page"));
                    return;
                case "/img/banner":
                case "/video/banner":
                    Predicate<JsonObject> banner = banner(q.get("banner_type"), q.get("banner_keyword"));
                    if (banner == null) {
                        json(ex, 200, error("status", "未知的 banner_type 或缺少 banner_keyword"));
                        return;
                    }
                    list(ex, base, path.startsWith("/img") ? "static_papers" : "videos", banner, q.get("sort"), q.get("page"));
                    return;
                case "/video/recommend":
                    list(ex, base, "videos", recommended(), q.get("sort"), q.get("page"));
                    return;
                case "/head/category":
                    json(ex, 200, categories("head_categories"));
                    return;
                case "/wxcircle/category":
                    json(ex, 200, categories("wx_circle_categories"));
                    return;
                case "/head/list":
                    json(ex, 200, range(base, "head_categories", q));
                    return;
                case "/wxcircle/list":
                    json(ex, 200, range(base, "wx_circle_categories", q));
                    return;
                case "/pay":
                    json(ex, 200, pay(base, q));
                    return;
                case "/sns/oauth2/access_token":
                    accessToken(ex, q);
                    return;
                case "/sns/userinfo":
                    userInfo(ex, base, q);
                    return;
                case "/soft":
                    html(ex, 200, soft(base));
                    return;
                default:
                    break;
            }
            if (path.startsWith("/file/")) {
                file(ex, path.substring("/file/".length()));
            } else if (path.startsWith("/pay/qr/")) {
                payPage(ex, path.substring("/pay/qr/".length()));
            } else {
                json(ex, 404, error("code", "no such endpoint: " + path));
            }
        } catch (RuntimeException e) {
            json(ex, 500, error("code", String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    // ---------------------------------------------------------------- wallpaper lists

    private static Predicate<JsonObject> recommended() {
        return item -> "1".equals(str(item, "is_recommend"));
    }

    /** A title containing the keyword or a tag equal to it. */
    private static Predicate<JsonObject> matches(String keyword) {
        return item -> {
            if (str(item, "title").contains(keyword)) {
                return true;
            }
            for (JsonElement tag : item.getAsJsonArray("tags")) {
                if (tag.getAsString().equals(keyword)) {
                    return true;
                }
            }
            return false;
        };
    }

    /** banner_type 4 lists by keyword, banner_type 3 by category id (given as banner_keyword). */
    private static Predicate<JsonObject> banner(String type, String keyword) {
        if (keyword == null || keyword.isEmpty()) {
            return null;
        }
        if ("4".equals(type)) {
            return matches(keyword);
        }
        if ("3".equals(type)) {
            return item -> keyword.equals(str(item, "cate_id"));
        }
        return null;
    }

    /** One 1-based page of the matching items; sort "hot" orders by play count. */
    private void list(HttpExchange ex, String base, String table, Predicate<JsonObject> filter,
                      String sort, String pageParam) throws IOException {
        int page;
        try {
            page = pageParam == null ? 1 : Integer.parseInt(pageParam);
        } catch (NumberFormatException e) {
            page = 0;
        }
        if (page < 1) {
            json(ex, 200, error("status", "page 须为从 1 开始的整数"));
            return;
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : catalogue.getAsJsonArray(table)) {
            if (filter.test(e.getAsJsonObject())) {
                items.add(e.getAsJsonObject());
            }
        }
        if ("hot".equals(sort)) {
            items.sort(Comparator.comparingDouble((JsonObject item) -> plays(str(item, "play_num"))).reversed());
        }
        JsonArray pageItems = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(items.size(), page * PAGE_SIZE); i++) {
            pageItems.add(resolve(items.get(i), base));
        }
        JsonObject data = new JsonObject();
        data.add("data_list", pageItems);
        JsonObject answer = ok("status");
        answer.add("data", data);
        json(ex, 200, answer);
    }

    /** "1.2万" is 12000, "8560" is 8560; anything else counts 0. */
    static double plays(String playNum) {
        try {
            String s = playNum.trim();
            if (s.endsWith("万")) {
                return Double.parseDouble(s.substring(0, s.length() - 1)) * 10000;
            }
            return Double.parseDouble(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    // ---------------------------------------------------------------- avatars and moments covers

    private JsonObject categories(String table) {
        JsonArray list = new JsonArray();
        for (JsonElement e : catalogue.getAsJsonArray(table)) {
            JsonObject category = new JsonObject();
            category.add("cid", e.getAsJsonObject().get("cid"));
            category.add("title", e.getAsJsonObject().get("title"));
            list.add(category);
        }
        JsonObject data = new JsonObject();
        data.add("categoryList", list);
        JsonObject answer = ok("code");
        answer.add("data", data);
        return answer;
    }

    /** Items start..end (both included) of category cid; a range past the end has no list. */
    private JsonObject range(String base, String table, Map<String, String> q) {
        JsonObject category = null;
        for (JsonElement e : catalogue.getAsJsonArray(table)) {
            if (e.getAsJsonObject().get("cid").getAsString().equals(q.get("cid"))) {
                category = e.getAsJsonObject();
            }
        }
        if (category == null) {
            return error("code", "分类不存在: " + q.get("cid"));
        }
        int start, end;
        try {
            start = Integer.parseInt(q.get("start"));
            end = Integer.parseInt(q.get("end"));
        } catch (RuntimeException e) {
            return error("code", "start 和 end 须为整数");
        }
        if (start < 0 || end < start) {
            return error("code", "须 0 <= start <= end");
        }
        JsonArray items = category.getAsJsonArray("items");
        JsonObject data = new JsonObject();
        if (start < items.size()) {
            JsonArray list = new JsonArray();
            for (int i = start; i <= Math.min(end, items.size() - 1); i++) {
                list.add(resolve(items.get(i), base));
            }
            data.add("list", list);
        }
        JsonObject answer = ok("code");
        answer.add("data", data);
        return answer;
    }

    // ---------------------------------------------------------------- WeChat OAuth stand-in

    /** Any non-empty code signs in; the openid is derived from the code. */
    private void accessToken(HttpExchange ex, Map<String, String> q) throws IOException {
        // WeChat's endpoint checks appid, secret and grant_type and takes each code only once.
        // This stub ignores every parameter but code and signs in any non-empty one, and the same
        // code gives the same openid each time it comes back. Its answer also lacks the
        // expires_in, refresh_token and scope fields that WeChat returns.
        String code = q.get("code");
        if (code == null || code.isEmpty()) {
            json(ex, 400, wxError(40029, "invalid code"));
            return;
        }
        String openid = "o" + hash("openid:" + code).substring(0, 27);
        String token = UUID.randomUUID().toString().replace("-", "");
        // Tokens stay in the map for the life of the server and never expire, whereas a WeChat
        // access_token lapses after the time given in expires_in. Each sign-in adds an entry, and
        // none is ever removed.
        tokens.put(token, openid);
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", token);
        answer.addProperty("openid", openid);
        json(ex, 200, answer);
    }

    /** The user behind a token this server handed out, derived from its openid. */
    private void userInfo(HttpExchange ex, String base, Map<String, String> q) throws IOException {
        // As with WeChat, userinfo needs a token together with the openid it was issued for. The
        // answer here has no language or privilege fields, and every profile value is made up from
        // a hash of the openid.
        String openid = q.get("openid");
        String token = q.get("access_token");
        if (token == null || openid == null || !openid.equals(tokens.get(token))) {
            json(ex, 400, wxError(40001, "invalid credential, access_token is invalid or not latest"));
            return;
        }
        String h = hash("user:" + openid);
        int n = Integer.parseInt(h.substring(0, 6), 16);
        JsonObject answer = new JsonObject();
        answer.addProperty("openid", openid);
        answer.addProperty("nickname", "壁纸用户" + h.substring(0, 4).toUpperCase());
        answer.addProperty("sex", n % 3);
        answer.addProperty("province", PROVINCES[n % PROVINCES.length]);
        answer.addProperty("city", CITIES[n % CITIES.length]);
        answer.addProperty("country", "中国");
        // The avatar URL points back at this server's /file/ route, which file answers with
        // Placeholder.png, instead of at WeChat's image host.
        answer.addProperty("headimgurl", base + "/file/avatar_" + openid + ".png");
        // WeChat includes unionid only when the app is bound to an open-platform account; this
        // stub always sends one, derived from the openid.
        answer.addProperty("unionid", unionid(openid));
        json(ex, 200, answer);
    }

    private static String unionid(String openid) {
        return "u" + hash("unionid:" + openid).substring(0, 27);
    }

    private static JsonObject wxError(int code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("errcode", code);
        answer.addProperty("errmsg", msg);
        return answer;
    }

    // ---------------------------------------------------------------- billing stand-in

    /**
     * Creates the order (the same out_trade_no gives the same order) and answers its payment
     * link. The order stays unpaid: no payment can be made here.
     */
    private JsonObject pay(String base, Map<String, String> q) {
        for (String key : new String[]{"name", "payType", "money", "out_trade_no"}) {
            if (q.get(key) == null || q.get(key).isEmpty()) {
                JsonObject answer = new JsonObject();
                answer.addProperty("status", "error");
                answer.addProperty("msg", "缺少参数 " + key);
                return answer;
            }
        }
        JsonObject order = orders.computeIfAbsent(q.get("out_trade_no"), no -> {
            JsonObject o = new JsonObject();
            o.addProperty("aoid", "A" + System.currentTimeMillis() + orderSeq.incrementAndGet());
            o.addProperty("out_trade_no", no);
            o.addProperty("name", q.get("name"));
            o.addProperty("money", q.get("money"));
            return o;
        });
        String aoid = order.get("aoid").getAsString();
        JsonObject info = new JsonObject();
        info.addProperty("qr", base + "/pay/qr/" + aoid);
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "ok");
        answer.addProperty("aoid", aoid);
        answer.add("info", info);
        return answer;
    }

    /** The payment link of an order: a page saying it is unpaid. */
    private void payPage(HttpExchange ex, String aoid) throws IOException {
        for (JsonObject order : orders.values()) {
            if (order.get("aoid").getAsString().equals(aoid)) {
                html(ex, 200, page("订单 " + esc(aoid),
                        "<p>" + esc(order.get("name").getAsString()) + "</p><p>金额：" + esc(order.get("money").getAsString())
                                + " 元</p><p>状态：未支付</p><p>这是演示服务器，不能付款。</p>"));
                return;
            }
        }
        html(ex, 404, page("订单不存在", "<p>" + esc(aoid) + "</p>"));
    }

    // ---------------------------------------------------------------- pages and files

    private String soft(String base) {
        StringBuilder body = new StringBuilder("<ul>");
        for (JsonElement e : catalogue.getAsJsonArray("apps")) {
            JsonObject app = e.getAsJsonObject();
            body.append("<li><img src=\"").append(base).append("/file/").append(esc(str(app, "icon")))
                    .append("\" width=\"48\" height=\"48\"><b>").append(esc(str(app, "name")))
                    .append("</b><p>").append(esc(str(app, "desc"))).append("</p></li>");
        }
        return page("精品应用推荐", body.append("</ul>").toString());
    }

    private void file(HttpExchange ex, String name) throws IOException {
        if (!name.matches("[A-Za-z0-9_.-]+")) {
            json(ex, 404, error("code", "no such file"));
        } else if (name.endsWith(".png")) {
            send(ex, 200, "image/png", Placeholder.png(name));
        } else if (name.endsWith(".mp4")) {
            send(ex, 200, "video/mp4", Placeholder.video(name));
        } else {
            json(ex, 404, error("code", "no such file"));
        }
    }

    /** A copy of a catalogue item with its file names turned into URLs of this server. */
    private static JsonElement resolve(JsonElement element, String base) {
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement e : element.getAsJsonArray()) {
                copy.add(resolve(e, base));
            }
            return copy;
        }
        if (!element.isJsonObject()) {
            return element;
        }
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
            if (FILE_KEYS.contains(e.getKey()) && e.getValue().isJsonPrimitive()) {
                copy.add(e.getKey(), new JsonPrimitive(base + "/file/" + e.getValue().getAsString()));
            } else {
                copy.add(e.getKey(), resolve(e.getValue(), base));
            }
        }
        return copy;
    }

    // ---------------------------------------------------------------- helpers

    /** Query parameters, plus the form fields of a POST body. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> map = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), map);
        if ("POST".equals(ex.getRequestMethod())) {
            try (InputStream in = ex.getRequestBody()) {
                parseForm(new String(in.readAllBytes(), StandardCharsets.UTF_8), map);
            }
        }
        return map;
    }

    private static void parseForm(String raw, Map<String, String> map) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private String host(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return host != null ? host : "127.0.0.1:" + getPort();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String hash(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject ok(String statusKey) {
        JsonObject answer = new JsonObject();
        answer.addProperty(statusKey, 0);
        answer.addProperty("msg", "ok");
        return answer;
    }

    private static JsonObject error(String statusKey, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty(statusKey, 1);
        answer.addProperty("msg", msg);
        return answer;
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>" + title
                + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>";
    }

    private void json(HttpExchange ex, int code, JsonObject answer) throws IOException {
        send(ex, code, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void html(HttpExchange ex, int code, String html) throws IOException {
        send(ex, code, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
