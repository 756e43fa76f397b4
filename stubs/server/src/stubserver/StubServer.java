// Stand-in for the app's REST server (stubs/server): routing, auth checks, state and test hooks.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the MeetsUp app's REST server (the 54 endpoints of gaps/api-spec.md) plus the update
 * server (file/getNewVersion and the APK download) and the uploaded images. JDK HttpServer + Gson,
 * in-memory state, bound to 127.0.0.1.
 *
 * Every /api/ reply is HTTP 200 with {"code","msg","data"}; success is code 200, msg "OK". /api/
 * requests must carry d-time and d-sign = md5("app" + d-time + secret) (+-1 s), else code 990; all
 * but api/user/login, api/user/regist and api/appCommon/getConfig need a known d-token, else 991.
 * Error messages follow the "lang" header (en_US -> English, otherwise Chinese).
 *
 * Controllers: UserApi, DeviceApi, MeetApi, AppApi (app, clientapp, apply, eval), PayApi (paylink,
 * payprice, paybill, weblink), FileApi (upload, scan, appCommon, version, APK and image files).
 * Records: Model.
 *
 * Use:
 *   StubServer s = StubServer.start(8084);   // loads stubs/server/data.json (relative to the cwd, i.e. the
 *                                            // project root; throws if it is missing)
 *   ... s.stop();
 *   java -cp ... stubserver.StubServer [port]  // runs until killed, prints one line when ready
 *
 * Test hooks (all on this class; the state lists below are public, lock on the server while
 * changing them from a test thread):
 *   String baseUrl()                                          "http://127.0.0.1:<port>/"
 *   void setVersion(String clientVersion, String clientFileName)   what file/getNewVersion reports
 *   void setApk(String fileName, byte[] bytes)                 served at GET /<fileName>
 *   Model.Device addDevice(String mid, String qrCode, String deviceCode, int state)   a new box
 *   Model.User addUser(String account, String pwd)             an account (gets the gift channels)
 *   String newToken(String account)                            a valid d-token for that account
 *   Model.Channel addChannel(String account, String linkType, long endTimeMs)
 *   users, tokens, devices, grants, meets, members, apps, links, applies, comments, channels,
 *   bills, prices, gifts, files, config fields (adminContactPhone, contactPhone, sendPhoneNum)
 */
public class StubServer {

    /** The literal the app's CommonParamsInterceptor appends to "app" + seconds. */
    public static final String SIGN_SECRET = "SIGN_SECRET_PLACEHOLDER";
    public static final String DATA_FILE = "stubs/server/data.json";
    public static final String LINK_LULUCHAIN = "云网通";
    public static final String LINK_MEETING = "云会商";

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    public final List<Model.User> users = new ArrayList<>();
    /** token -> user id */
    public final Map<String, String> tokens = new HashMap<>();
    public final List<Model.Device> devices = new ArrayList<>();
    public final List<Model.Grant> grants = new ArrayList<>();
    public final List<Model.Meet> meets = new ArrayList<>();
    public final List<Model.MeetMember> members = new ArrayList<>();
    public final List<Model.App> apps = new ArrayList<>();
    public final List<Model.Link> links = new ArrayList<>();
    public final List<Model.Apply> applies = new ArrayList<>();
    public final List<Model.Comment> comments = new ArrayList<>();
    public final List<Model.Channel> channels = new ArrayList<>();
    public final List<Model.Bill> bills = new ArrayList<>();
    public final List<Model.Price> prices = new ArrayList<>();
    /** Channels every new account gets. */
    public final List<Model.Gift> gifts = new ArrayList<>();
    /** Served files: path without leading slash (upload/..., APK names) -> bytes. */
    public final Map<String, byte[]> files = new HashMap<>();
    public String clientVersion = "";
    public String clientFileName = "";
    public String adminContactPhone;
    public String contactPhone;
    public String sendPhoneNum;

    private final List<Route> routes = new ArrayList<>();
    private final Random random = new SecureRandom();
    private long seq = 1000;
    private HttpServer http;
    private ExecutorService pool;
    private int port;

    // ---------------------------------------------------------------- start / stop

    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer();
        File data = new File(DATA_FILE);
        if (!data.isFile()) {
            throw new FileNotFoundException("stub server data file not found: " + data.getAbsolutePath());
        }
        s.load(new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8));
        s.listen(port);
        return s;
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8084;
        StubServer s = start(port);
        System.out.println("stub server ready on " + s.baseUrl() + " (" + s.devices.size() + " devices, version "
                + s.clientVersion + ")");
        Thread.currentThread().join();
    }

    StubServer() {
        UserApi.register(this);
        DeviceApi.register(this);
        MeetApi.register(this);
        AppApi.register(this);
        PayApi.register(this);
        FileApi.register(this);
    }

    private void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 50);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        http.start();
        this.port = http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port + "/";
    }

    // ---------------------------------------------------------------- data file and test hooks

    /** Reads the data file's JSON (see stubs/server/data.json). */
    synchronized void load(String json) {
        JsonObject root = JsonParser.parseString(json).getAsJsonObject();
        JsonObject v = root.getAsJsonObject("version");
        if (v != null) {
            setVersion(str(v, "clientVersion"), str(v, "clientFileName"));
        }
        JsonObject c = root.getAsJsonObject("config");
        if (c != null) {
            adminContactPhone = str(c, "adminContactPhone");
            contactPhone = str(c, "contactPhone");
            sendPhoneNum = str(c, "sendPhoneNum");
        }
        for (JsonElement e : array(root, "prices")) {
            JsonObject o = e.getAsJsonObject();
            Model.Price p = new Model.Price();
            p.id = nextId();
            p.months = o.get("months").getAsInt();
            p.price = str(o, "price");
            p.currency = str(o, "currency");
            prices.add(p);
        }
        for (JsonElement e : array(root, "giftChannels")) {
            JsonObject o = e.getAsJsonObject();
            Model.Gift g = new Model.Gift();
            g.linkType = str(o, "linkType");
            g.nums = o.get("nums").getAsInt();
            g.days = o.get("days").getAsInt();
            gifts.add(g);
        }
        for (JsonElement e : array(root, "users")) {
            JsonObject o = e.getAsJsonObject();
            addUser(str(o, "account"), str(o, "pwd")).name = str(o, "name");
        }
        for (JsonElement e : array(root, "devices")) {
            JsonObject o = e.getAsJsonObject();
            Model.Device d = addDevice(str(o, "mid"), str(o, "qrCode"), str(o, "deviceCode"),
                    o.has("state") ? o.get("state").getAsInt() : 1);
            d.mac = str(o, "mac");
            d.agentPhone = str(o, "agentPhone");
            String owner = str(o, "owner");
            if (owner != null) {
                d.ownerId = userByAccount(owner).id;
                d.name = str(o, "name");
            }
        }
    }

    /** What file/getNewVersion reports. A file name without "http" is fetched from the app's update hosts. */
    public synchronized void setVersion(String clientVersion, String clientFileName) {
        this.clientVersion = clientVersion;
        this.clientFileName = clientFileName;
        String path = FileApi.apkPath(clientFileName);
        if (!files.containsKey(path)) {
            files.put(path, FileApi.packageFor(clientVersion));
        }
    }

    public synchronized void setApk(String fileName, byte[] bytes) {
        files.put(FileApi.apkPath(fileName), bytes);
    }

    /** A physical box; its type comes from the mid prefix (RO 0, PC 1, HS 2, HP 3). */
    public synchronized Model.Device addDevice(String mid, String qrCode, String deviceCode, int state) {
        Model.Device d = new Model.Device();
        d.id = nextId();
        d.mid = mid;
        d.qrCode = qrCode;
        d.deviceCode = deviceCode;
        d.state = state;
        d.type = DeviceApi.typeOfMid(mid);
        d.createdTime = now();
        devices.add(d);
        return d;
    }

    public synchronized Model.User addUser(String account, String pwd) {
        Model.User u = new Model.User();
        u.id = nextId();
        u.account = account;
        u.pwd = pwd;
        u.createdTime = now();
        users.add(u);
        for (Model.Gift g : gifts) {
            for (int i = 0; i < g.nums; i++) {
                Model.Channel ch = PayApi.newChannel(this, u.id, g.linkType,
                        System.currentTimeMillis() + g.days * 24L * 3600 * 1000);
                ch.gift = true;
            }
        }
        return u;
    }

    public synchronized String newToken(String account) {
        Model.User u = userByAccount(account);
        String t = hex(16);
        tokens.put(t, u.id);
        return t;
    }

    public synchronized Model.Channel addChannel(String account, String linkType, long endTimeMs) {
        return PayApi.newChannel(this, userByAccount(account).id, linkType, endTimeMs);
    }

    // ---------------------------------------------------------------- routing

    interface Handler {
        Object handle(Req r) throws ApiError;
    }

    private static class Route {
        String method;
        String[] parts;
        boolean login;
        Handler handler;
    }

    /** pattern: path without leading slash, "{name}" segments are path parameters. */
    void route(String method, String pattern, boolean login, Handler h) {
        Route r = new Route();
        r.method = method;
        r.parts = pattern.split("/");
        r.login = login;
        r.handler = h;
        routes.add(r);
    }

    private void exchange(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod().toUpperCase();
            String raw = ex.getRequestURI().getRawPath();
            r.path = raw.startsWith("/") ? raw.substring(1) : raw;
            r.query = query(ex.getRequestURI().getRawQuery());
            r.headers = ex.getRequestHeaders();
            r.raw = readAll(ex.getRequestBody());
            synchronized (this) {
                reply = dispatch(r);
            }
        } catch (Throwable t) {
            t.printStackTrace();
            reply = new Reply(500, "text/plain; charset=utf-8", "internal error".getBytes(StandardCharsets.UTF_8));
        }
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        if ("HEAD".equals(ex.getRequestMethod())) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(reply.body.length));
            ex.sendResponseHeaders(reply.status, -1);
        } else {
            ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.body);
            }
        }
        ex.close();
    }

    private Reply dispatch(Req r) {
        boolean api = r.path.startsWith("api/");
        if (api && !signOk(r)) {
            return envelope(990, r.msg("签名错误", "Sign error"), null);
        }
        String[] segs = r.path.split("/", -1);
        Route found = null;
        boolean pathMatched = false;
        for (Route rt : routes) {
            Map<String, String> params = match(rt.parts, segs);
            if (params == null) {
                continue;
            }
            pathMatched = true;
            if (rt.method.equals(r.method) || ("HEAD".equals(r.method) && "GET".equals(rt.method))) {
                found = rt;
                r.params = params;
                break;
            }
        }
        if (!api) {
            try {
                if (found != null) {
                    return (Reply) found.handler.handle(r);
                }
                if ("GET".equals(r.method) || "HEAD".equals(r.method)) {
                    Reply file = FileApi.serveFile(this, r.path);
                    if (file != null) {
                        return file;
                    }
                }
            } catch (ApiError e) {
                return new Reply(e.code, "text/plain; charset=utf-8", r.msg(e.zh, e.en).getBytes(StandardCharsets.UTF_8));
            }
            return new Reply(404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        }
        if (found == null) {
            return pathMatched ? envelope(405, r.msg("请求方法错误", "Method not allowed"), null)
                    : envelope(404, r.msg("接口不存在", "No such endpoint"), null);
        }
        if (found.login) {
            String token = r.header("d-token");
            String uid = token == null ? null : tokens.get(token);
            r.user = uid == null ? null : userById(uid);
            if (r.user == null) {
                return envelope(991, r.msg("登录已失效，请重新登录", "Login expired, please log in again"), null);
            }
        }
        try {
            return envelope(200, "OK", found.handler.handle(r));
        } catch (ApiError e) {
            return envelope(e.code, r.msg(e.zh, e.en), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return envelope(500, r.msg("服务器内部错误", "Internal server error"), null);
        }
    }

    private static Map<String, String> match(String[] parts, String[] segs) {
        if (parts.length != segs.length) {
            return null;
        }
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < parts.length; i++) {
            if (parts[i].startsWith("{") && parts[i].endsWith("}")) {
                if (segs[i].isEmpty()) {
                    return null;
                }
                params.put(parts[i].substring(1, parts[i].length() - 1), percentDecode(segs[i]));
            } else if (!parts[i].equals(segs[i])) {
                return null;
            }
        }
        return params;
    }

    private boolean signOk(Req r) {
        String time = r.header("d-time");
        String sign = r.header("d-sign");
        if (time == null || sign == null) {
            return false;
        }
        long sec;
        try {
            sec = Long.parseLong(time.trim());
        } catch (NumberFormatException e) {
            return false;
        }
        for (long d = -1; d <= 1; d++) {
            if (md5("app" + (sec + d) + SIGN_SECRET).equalsIgnoreCase(sign.trim())) {
                return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- request / reply

    static class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    static Reply json(Object o) {
        return new Reply(200, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static Reply envelope(int code, String msg, Object data) {
        Map<String, Object> m = obj("code", code, "msg", msg, "data", data);
        return json(m);
    }

    /** A business error: sent as HTTP 200 with this code and the message in the request's language. */
    static class ApiError extends Exception {
        private static final long serialVersionUID = 1L;
        final int code;
        final String zh;
        final String en;

        ApiError(int code, String zh, String en) {
            super(en);
            this.code = code;
            this.zh = zh;
            this.en = en;
        }
    }

    static ApiError bad(String zh, String en) {
        return new ApiError(400, zh, en);
    }

    static ApiError forbidden() {
        return new ApiError(403, "没有权限", "Permission denied");
    }

    static ApiError notFound(String zh, String en) {
        return new ApiError(404, zh, en);
    }

    static ApiError conflict(String zh, String en) {
        return new ApiError(409, zh, en);
    }

    static class Req {
        String method;
        String path;
        Map<String, String> params;
        Map<String, String> query;
        Headers headers;
        byte[] raw;
        Model.User user;
        private JsonObject body;

        String header(String name) {
            return headers.getFirst(name);
        }

        String msg(String zh, String en) {
            String lang = header("lang");
            return lang != null && lang.toLowerCase().startsWith("en") ? en : zh;
        }

        String param(String name) {
            return params.get(name);
        }

        JsonObject body() throws ApiError {
            if (body == null) {
                String s = new String(raw, StandardCharsets.UTF_8).trim();
                if (s.isEmpty()) {
                    body = new JsonObject();
                } else {
                    try {
                        body = JsonParser.parseString(s).getAsJsonObject();
                    } catch (RuntimeException e) {
                        throw bad("请求格式错误", "Malformed request body");
                    }
                }
            }
            return body;
        }

        /** A body field as a string; null when absent or JSON null. */
        String str(String key) throws ApiError {
            return StubServer.str(body(), key);
        }

        /** A body field as an int (number or numeric string); null when absent or empty. */
        Integer integer(String key) throws ApiError {
            String s = str(key);
            if (s == null || s.trim().isEmpty()) {
                return null;
            }
            try {
                return (int) Double.parseDouble(s.trim());
            } catch (NumberFormatException e) {
                throw bad("参数错误: " + key, "Bad parameter: " + key);
            }
        }
    }

    // ---------------------------------------------------------------- JSON and paging helpers

    /** An ordered JSON object from key, value pairs. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static JsonArray array(JsonObject o, String key) {
        JsonArray a = o.getAsJsonArray(key);
        return a == null ? new JsonArray() : a;
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** PageResp {dataList, total, pageNum, pageSize} of the body's pageInfo (default page 1, size 10). */
    static Map<String, Object> page(Req r, List<?> all) throws ApiError {
        int pageNum = 1;
        int pageSize = 10;
        JsonElement pi = r.body().get("pageInfo");
        if (pi != null && pi.isJsonObject()) {
            Integer n = intOf(pi.getAsJsonObject(), "pageNum");
            Integer s = intOf(pi.getAsJsonObject(), "pageSize");
            pageNum = n == null || n < 1 ? 1 : n;
            pageSize = s == null || s < 1 ? 10 : Math.min(s, 100);
        }
        int from = Math.min((pageNum - 1) * pageSize, all.size());
        int to = Math.min(from + pageSize, all.size());
        return obj("dataList", new ArrayList<Object>(all.subList(from, to)), "total", all.size(),
                "pageNum", pageNum, "pageSize", pageSize);
    }

    private static Integer intOf(JsonObject o, String key) {
        String s = str(o, key);
        try {
            return s == null ? null : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- shared lookups and utilities

    String nextId() {
        return String.valueOf(++seq);
    }

    /** Random code of uppercase letters and digits (no 0/O/1/I). */
    String code(int len) {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < len; i++) {
            sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        return sb.toString();
    }

    String digits(int len) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < len; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    static String now() {
        return time(System.currentTimeMillis());
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    Model.User userById(String id) {
        for (Model.User u : users) {
            if (u.id.equals(id)) {
                return u;
            }
        }
        return null;
    }

    Model.User userByAccount(String account) {
        for (Model.User u : users) {
            if (u.account.equals(account)) {
                return u;
            }
        }
        return null;
    }

    Model.Device deviceById(String id) {
        for (Model.Device d : devices) {
            if (d.id.equals(id)) {
                return d;
            }
        }
        return null;
    }

    Model.Device deviceByMid(String mid) {
        for (Model.Device d : devices) {
            if (d.mid.equals(mid)) {
                return d;
            }
        }
        return null;
    }

    Model.App appById(String id) {
        for (Model.App a : apps) {
            if (a.id.equals(id)) {
                return a;
            }
        }
        return null;
    }

    Model.Meet meetById(String id) {
        for (Model.Meet m : meets) {
            if (m.id.equals(id)) {
                return m;
            }
        }
        return null;
    }

    /** The owner or a user granted on the device. */
    boolean canUse(Model.Device d, Model.User u) {
        if (u.id.equals(d.ownerId)) {
            return true;
        }
        for (Model.Grant g : grants) {
            if (g.deviceId.equals(d.id) && g.userId.equals(u.id)) {
                return true;
            }
        }
        return false;
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> query(String raw) throws UnsupportedEncodingException {
        Map<String, String> m = new HashMap<>();
        if (raw == null) {
            return m;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        return m;
    }

    /** %XX decoding of one path segment ("+" stays "+"). */
    private static String percentDecode(String s) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int i = 0;
        while (i < s.length()) {
            if (s.charAt(i) == '%' && i + 3 <= s.length()) {
                try {
                    out.write(Integer.parseInt(s.substring(i + 1, i + 3), 16));
                    i += 3;
                    continue;
                } catch (NumberFormatException e) {
                    // not an escape: keep the '%'
                }
            }
            int cp = s.codePointAt(i);
            byte[] b = new String(Character.toChars(cp)).getBytes(StandardCharsets.UTF_8);
            out.write(b, 0, b.length);
            i += Character.charCount(cp);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
