// Stand-in for the app's backend server (accounts, tokens, content lists, effect zips, ads, SNS sign-in and policy pages).
// Users and tokens live in memory; content comes from the JSON files and folders in stubs/server/.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class StubServer {
    static final String API = "/ticker/api/v1";
    // Result codes the app reads: APP_0000/2000 success, 4000 refresh the access token, 4002 get a guest token, 7003 ID taken.
    static final String OK = "APP_0000", ID_FREE = "2000", EXPIRED = "4000", MEMBER_ONLY = "4001", NO_TOKEN = "4002",
            BAD_REQUEST = "4004", ID_TAKEN = "7003";
    static final long ACCESS_TTL_MS = 60 * 60 * 1000L;
    static final List<String> CHANNELS = List.of("GOOGLE", "KAKAO", "NAVER");
    static final String[] USER_FIELDS = {"accountId", "name", "channelId", "channel", "phoneNumber", "phoneAuthYn", "pushYn",
            "email", "profile", "statusMessage"};

    static final class Session {
        final String access = newToken(), refresh = newToken(), accountId;
        final long expires = System.currentTimeMillis() + ACCESS_TTL_MS;
        Session(String accountId) { this.accountId = accountId; }
    }

    record Reply(int status, String type, byte[] body, String location) {}

    private static final SecureRandom RANDOM = new SecureRandom();
    private final Gson gson = new Gson();
    private final Path dir;
    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, String> snsAccounts = new HashMap<>();
    private final Map<String, byte[]> profileImages = new HashMap<>();
    private final Map<String, Session> byAccess = new HashMap<>(), byRefresh = new HashMap<>();
    private final List<JsonObject> devices = new ArrayList<>();
    private int profileVersion;

    private StubServer(int port, Path dir) throws IOException {
        this.dir = dir;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(executor);
        http.start();
    }

    /** Port 0 takes a free port. Data is read from the system property stubserver.dir, else stubs/server. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port, Paths.get(System.getProperty("stubserver.dir", "stubs/server")).toAbsolutePath());
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        String port = args.length > 0 ? args[0] : System.getenv().getOrDefault("PORT", "8080");
        System.out.println("backend stand-in on http://127.0.0.1:" + start(Integer.parseInt(port)).port() + "/");
    }

    // ---- HTTP plumbing ----

    private final class Req {
        final String method, path, base;
        final Map<String, String> query = new HashMap<>();
        final HttpExchange ex;
        final byte[] raw;
        Reply denied;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            base = "http://" + ex.getRequestHeaders().getFirst("Host");
            raw = ex.getRequestBody().readAllBytes();
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) query.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
            }
        }

        String header(String name) {
            String v = ex.getRequestHeaders().getFirst(name);
            return v == null ? "" : v.trim();
        }

        JsonObject body() {
            JsonElement e = raw.length == 0 ? null : JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        String param(String name) { return query.getOrDefault(name, "").trim(); }
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req req = new Req(ex);
            synchronized (this) { reply = route(req); }
        } catch (RuntimeException e) {
            reply = error(BAD_REQUEST, "bad request: " + e.getMessage());
        } catch (IOException e) {
            reply = new Reply(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8), null);
        }
        if (reply.location() != null) ex.getResponseHeaders().add("Location", reply.location());
        ex.getResponseHeaders().add("Content-Type", reply.type());
        ex.sendResponseHeaders(reply.status(), reply.body().length == 0 ? -1 : reply.body().length);
        try (OutputStream out = ex.getResponseBody()) { out.write(reply.body()); }
        ex.close();
    }

    private Reply route(Req r) throws IOException {
        String p = r.path;
        if (p.startsWith(API + "/content/")) return content(r, p.substring(API.length() + 9));
        if (p.startsWith(API + "/user/check/") && r.method.equals("GET")) {
            Reply refusal = idRefusal(p.substring(API.length() + 12));
            return refusal != null ? refusal : ok(ID_FREE, null, null, r.base);
        }
        if (p.startsWith("/sns/")) return sns(r, p.substring(5));
        if (p.startsWith("/res/")) return effectZip(p.substring(5));
        if (p.startsWith("/img/")) return new Reply(200, "image/png", placeholderPng(p.substring(5)), null);
        if (p.startsWith("/profile/")) {
            byte[] img = profileImages.get(p.substring(9));
            return img == null ? notFound() : new Reply(200, "image/jpeg", img, null);
        }
        switch (r.method + " " + p) {
            case "GET /login/list": return ok(OK, "dataset", readJson("login-list.json"), r.base);
            case "GET /terms/service": case "GET /terms/privacy": // data/terms-service.html, data/terms-privacy.html
                return new Reply(200, "text/html; charset=utf-8", Files.readAllBytes(dir.resolve("data").resolve(p.substring(1).replace('/', '-') + ".html")), null);
            case "GET /app/common/default-img": return new Reply(200, "image/png", placeholderPng("default-img"), null);
            case "POST /user/device": return deviceInfo(r);
            case "POST " + API + "/auth/phone": return phoneAuth(r);
            case "POST " + API + "/user/registration": return register(r);
            case "POST " + API + "/user/issue/guest": return tokens(open(null), r.base);
            case "POST " + API + "/user/issue/refresh": return refresh(r);
            case "GET " + API + "/user/status": {
                Session s = session(r, false);
                return s == null ? r.denied : tokens(s, r.base);
            }
            case "GET " + API + "/login": {
                Session s = session(r, true);
                return s == null ? r.denied : ok(OK, null, null, r.base);
            }
            case "GET " + API + "/user/info": {
                Session s = session(r, true);
                return s == null ? r.denied : ok(OK, "responseData", userInfo(s), r.base);
            }
            case "PUT " + API + "/user/info": return updateInfo(r);
            case "PUT " + API + "/user/profile": return setProfile(r);
            case "DELETE " + API + "/user/profile": {
                Session s = session(r, true);
                if (s == null) return r.denied;
                profileImages.remove(s.accountId);
                users.get(s.accountId).addProperty("profile", "");
                return ok(OK, null, null, r.base);
            }
            case "PUT " + API + "/user/device/token": {
                Session s = session(r, false);
                if (s == null) return r.denied;
                if (s.accountId != null) users.get(s.accountId).addProperty("pushToken", r.header("PushToken"));
                return ok(OK, null, null, r.base);
            }
            case "GET " + API + "/logout": {
                Session s = session(r, true);
                if (s == null) return r.denied;
                close(s);
                return tokens(open(null), r.base);
            }
            case "DELETE " + API + "/user/leave": {
                Session s = session(r, true);
                if (s == null) return r.denied;
                JsonObject user = users.remove(s.accountId);
                snsAccounts.remove(snsKey(str(user, "channel"), str(user, "channelId")));
                profileImages.remove(s.accountId);
                new ArrayList<>(byAccess.values()).stream().filter(o -> s.accountId.equals(o.accountId)).forEach(this::close);
                return tokens(open(null), r.base);
            }
            default: return notFound();
        }
    }

    // ---- tokens ----

    private static String newToken() {
        byte[] b = new byte[24];
        RANDOM.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private Session open(String accountId) {
        Session s = new Session(accountId);
        byAccess.put(s.access, s);
        byRefresh.put(s.refresh, s);
        return s;
    }

    private void close(Session s) {
        byAccess.remove(s.access);
        byRefresh.remove(s.refresh);
    }

    /** The caller's session from "Authorization: bearer <token>", or null with r.denied set to the code the app acts on. */
    private Session session(Req r, boolean memberOnly) {
        String auth = r.header("Authorization");
        Session s = auth.regionMatches(true, 0, "bearer ", 0, 7) ? byAccess.get(auth.substring(7).trim()) : null;
        if (s == null || s.expires < System.currentTimeMillis()) {
            boolean refreshable = byRefresh.containsKey(r.header("RefreshToken"));
            r.denied = refreshable ? error(EXPIRED, "access token expired") : error(NO_TOKEN, "no valid token");
            return null;
        }
        if (memberOnly && s.accountId == null) {
            r.denied = error(MEMBER_ONLY, "login required");
            return null;
        }
        return s;
    }

    private Reply tokens(Session s, String base) {
        JsonObject data = new JsonObject();
        data.addProperty("accessToken", s.access);
        data.addProperty("refreshToken", s.refresh);
        data.addProperty("pushToken", s.accountId == null ? "" : str(users.get(s.accountId), "pushToken"));
        data.addProperty("isLogin", s.accountId != null);
        return ok(OK, "responseData", data, base);
    }

    private Reply refresh(Req r) {
        Session old = byRefresh.get(r.header("RefreshToken"));
        if (old == null) return error(NO_TOKEN, "unknown refresh token");
        close(old);
        return tokens(open(old.accountId), r.base);
    }

    // ---- users ----

    private static String snsKey(String channel, String channelId) { return channel.toUpperCase(Locale.ROOT) + ":" + channelId; }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** Null when accountId is free to take, else the refusal. */
    private Reply idRefusal(String accountId) {
        if (!accountId.matches("[A-Za-z0-9]{5,20}")) return error(BAD_REQUEST, "ID must be 5-20 letters or digits");
        return users.containsKey(accountId) ? error(ID_TAKEN, "ID already exists") : null;
    }

    private Reply register(Req r) {
        JsonObject body = r.body(), user = new JsonObject();
        for (String f : USER_FIELDS) user.addProperty(f, body.has(f) && !body.get(f).isJsonNull() ? body.get(f).getAsString() : "");
        String id = str(user, "accountId"), channel = str(user, "channel").toUpperCase(Locale.ROOT);
        Reply refusal = idRefusal(id);
        if (refusal != null) return refusal;
        if (!CHANNELS.contains(channel) || str(user, "channelId").isEmpty()) return error(BAD_REQUEST, "unknown SNS account");
        user.addProperty("channel", channel);
        user.addProperty("pushToken", r.header("PushToken"));
        users.put(id, user);
        snsAccounts.put(snsKey(channel, str(user, "channelId")), id);
        return ok(OK, "responseData", userInfo(open(id)), r.base);
    }

    private JsonObject userInfo(Session s) {
        JsonObject info = users.get(s.accountId).deepCopy();
        info.addProperty("accessToken", s.access);
        info.addProperty("refreshToken", s.refresh);
        return info;
    }

    private Reply updateInfo(Req r) {
        Session s = session(r, true);
        if (s == null) return r.denied;
        JsonObject body = r.body(), user = users.get(s.accountId);
        if (body.has("pushYn") && !body.get("pushYn").getAsString().matches("[YN]")) return error(BAD_REQUEST, "pushYn is Y or N");
        if (body.has("name") && body.get("name").getAsString().isBlank()) return error(BAD_REQUEST, "empty name");
        for (String f : new String[]{"name", "pushYn", "phoneNumber"}) if (body.has(f)) user.addProperty(f, body.get(f).getAsString());
        if (body.has("userStatusMessage")) user.addProperty("statusMessage", body.get("userStatusMessage").getAsString());
        return ok(OK, null, null, r.base);
    }

    private Reply setProfile(Req r) {
        Session s = session(r, true);
        if (s == null) return r.denied;
        byte[] img = Base64.getDecoder().decode(str(r.body(), "fileData"));
        if (img.length == 0) return error(BAD_REQUEST, "empty image");
        profileImages.put(s.accountId, img);
        users.get(s.accountId).addProperty("profile", "/profile/" + s.accountId + "?v=" + (++profileVersion));
        return ok(OK, null, null, r.base);
    }

    private Reply phoneAuth(Req r) {
        String phone = str(r.body(), "phoneNumber");
        if (!phone.matches("01[016-9]\\d{7,8}")) return error(BAD_REQUEST, "invalid phone number");
        String code = String.format("%04d", RANDOM.nextInt(10000));
        return ok(OK, "responseData", code, r.base);
    }

    private Reply deviceInfo(Req r) {
        JsonObject info = r.body().getAsJsonObject("body");
        if (info == null || !str(info, "gender").matches("[MF]") || info.get("age").getAsInt() < 0) return error(BAD_REQUEST, "invalid device info");
        devices.add(info);
        return ok(OK, null, null, r.base);
    }

    // ---- SNS sign-in pages ----

    private Reply sns(Req r, String rest) {
        String[] parts = rest.split("/");
        String channel = parts[0].toUpperCase(Locale.ROOT);
        if (parts.length != 2 || !CHANNELS.contains(channel)) return notFound();
        String snsId = r.param("snsId");
        if (parts[1].equals("login") || (parts[1].equals("auth") && snsId.isEmpty())) {
            String page = "<!-- stand-in SNS sign-in page of the backend stand-in --><html><body><h3>" + channel
                    + " sign-in (stand-in)</h3><form action=\"/sns/" + parts[0] + "/auth\">"
                    + "<input name=\"snsId\" placeholder=\"SNS ID\"><input name=\"userName\" placeholder=\"name\">"
                    + "<input name=\"email\" placeholder=\"email\"><button>Sign in</button></form></body></html>";
            return new Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8), null);
        }
        if (!parts[1].equals("auth")) return notFound();
        // This sign-in takes any SNS ID typed into the form with no password and no check by the
        // provider, unlike a real Google, Kakao or Naver sign-in, which verifies the account; an
        // ID already linked to a member gets a new session's access token, and any other ID gets
        // the registration link.
        String accountId = snsAccounts.get(snsKey(channel, snsId));
        String link = accountId != null
                ? "tickerapp://loginSuccess?accessToken=" + enc(open(accountId).access)
                : "tickerapp://userRegist?type=" + channel + "&snsId=" + enc(snsId) + "&userName=" + enc(r.param("userName"))
                    + "&email=" + enc(r.param("email")) + "&phoneAuthYn=N&pushYn=Y";
        String html = "<html><body><a href=\"" + link + "\">continue</a></body></html>";
        return new Reply(302, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8), link);
    }

    // ---- content ----

    private Reply content(Req r, String rest) throws IOException {
        if (!r.method.equals("GET")) return notFound();
        String[] parts = rest.split("/");
        if (rest.equals("filters")) return ok(OK, "responseData", readJson("filters.json"), r.base);
        if (rest.equals("styles")) return ok(OK, "responseData", readJson("styles.json"), r.base);
        if (parts.length == 3 && parts[0].equals("product-group") && parts[2].equals("products"))
            return ok(OK, "responseData", listFor(readJson("products.json"), parts[1]), r.base);
        if (parts.length == 3 && parts[0].equals("advertisements") && parts[2].equals("advertisement"))
            return ok(OK, "responseData", listFor(readJson("ads.json"), parts[1]), r.base);
        return notFound();
    }

    private static JsonElement listFor(JsonElement byKey, String key) {
        JsonElement list = byKey.getAsJsonObject().get(key);
        return list == null ? new JsonArray() : list;
    }

    private JsonElement readJson(String name) throws IOException {
        return JsonParser.parseString(Files.readString(dir.resolve("data").resolve(name)));
    }

    /** The zip of effects/<key>/, its files at the top level, as the app unzips it into <dataDir>/<key>/. */
    private Reply effectZip(String key) throws IOException {
        Path folder = dir.resolve("effects").resolve(key);
        if (!key.matches("[A-Za-z0-9_-]+") || !Files.isDirectory(folder)) return notFound();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes); Stream<Path> files = Files.walk(folder)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile).sorted()::iterator) {
                zip.putNextEntry(new ZipEntry(folder.relativize(f).toString().replace('\\', '/')));
                zip.write(Files.readAllBytes(f));
                zip.closeEntry();
            }
        }
        return new Reply(200, "application/zip", bytes.toByteArray(), null);
    }

    /** A 64x64 PNG in a colour taken from the name, for thumbnails and ad images. */
    private static byte[] placeholderPng(String name) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = name.hashCode() & 0xFFFFFF;
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---- envelope ----

    private Reply ok(String code, String key, Object data, String base) {
        JsonObject o = envelope(code, "success");
        if (key != null) o.add(key, absolute(gson.toJsonTree(data), base));
        return new Reply(200, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8), null);
    }

    /** Errors go out as HTTP 200 with the code in the body: the app reads codes only from 2xx bodies. */
    private Reply error(String code, String message) {
        return new Reply(200, "application/json; charset=utf-8", envelope(code, message).toString().getBytes(StandardCharsets.UTF_8), null);
    }

    private static JsonObject envelope(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.addProperty("title", "");
        o.addProperty("msg", message);
        o.addProperty("httpStatus", 200);
        return o;
    }

    private static Reply notFound() {
        return new Reply(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8), null);
    }

    /** Server-relative links ("/res/x" in *Url and profile fields) become absolute on this server's address. */
    private static JsonElement absolute(JsonElement e, String base) {
        if (e.isJsonArray()) e.getAsJsonArray().forEach(c -> absolute(c, base));
        if (e.isJsonObject()) for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
            JsonElement v = en.getValue();
            boolean link = en.getKey().endsWith("Url") || en.getKey().equals("profile");
            if (link && v.isJsonPrimitive() && v.getAsString().startsWith("/")) en.setValue(new JsonPrimitive(base + v.getAsString()));
            else absolute(v, base);
        }
        return e;
    }

    private static String enc(String s) { return URLEncoder.encode(s, StandardCharsets.UTF_8).replace("+", "%20"); }

    private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }
}
