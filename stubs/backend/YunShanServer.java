/*
 * Stands in for the app's backend, which can't be had here: the HTTP API behind YSUrl.urlBuilder and
 * YSUrl.upImgBuilder (every UrlContants endpoint the app calls, and the images it uploads) and the
 * websocket server behind YSUrl.SOCKETURL (qflogin, qfsay and the friend/group notices). It also
 * stands in for the SMS gateway: /App/newyzm prints a random code, and smsCode(tel) returns it.
 * Everything is kept in memory and every answer is computed from the requests.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class YunShanServer {

    /** The app's own version (BuildConfig.VERSION_NAME): the version check answers "latest" for it. */
    static final String CURRENT_VERSION = "1.1";
    /** How long the server waits for the app's own qfsay frame before relaying a message itself, and how
     *  long after a notice it pushed the app's own copy of that notice is dropped. */
    static final long RELAY_WAIT_MS = 2000, PUSH_DEDUP_MS = 10000;

    // ------------------------------------------------------------------ state
    static class User {
        long id, upid, addtime, logintime, updatetime, signtime;
        String tel, name, headimg = "", yqcode, truename = "", sfz = "", qddate = "";
        boolean istrue, deleted;
        int sysjf, ljsjf, lxday, ljday;
        final TreeMap<String, Integer> signs = new TreeMap<>();   // date -> points of that sign-in
        final Map<String, Day> days = new HashMap<>();            // date -> that day's tasks
    }

    static class Day {
        boolean morning, afternoon, evening, online, yt, jkys, gg, qun, sent;
    }

    static class Member {
        int perm;          // 2 owner, 1 admin, 0 member
        boolean stop;      // muted one by one
        long id, addtime, fromMsg;   // id: the membership row
    }

    static class Room {
        long id, owner, addtime, uptime;
        int type;          // 1 friend pair, 2 group
        String name = "", headimg = "", code = "";
        boolean stopAll, closed;
        final LinkedHashMap<Long, Member> members = new LinkedHashMap<>();
    }

    static class Request { long id, from, to, time; int status = 2; }   // 2 pending, 3 agreed, 4 refused

    static class Msg {
        long id, rid, uid, addtime;
        int appvip, type;
        String name, headimg, gid, text, img, link, price, bye, byf;
    }

    static class Notice {
        long id, rid, uid, addtime;
        String title, notice, imgs;
        final LinkedHashSet<Long> viewers = new LinkedHashSet<>();
    }

    static class Article {
        long id, addtime;
        String kind, type = "1", title, cont, name, headimg, img;
        int view;
    }

    static class Record { long id, uid, addtime; int jf, type; String info; }   // type 1 earned, 2 spent

    static class Upload { String type; byte[] bytes; }

    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, String> codes = new HashMap<>();          // tel -> last code issued
    final Map<Long, String> tokens = new HashMap<>();           // user -> current token
    final Map<Long, Map<Long, Long>> friends = new HashMap<>(); // user -> friend -> pair room
    final Map<Long, Request> requests = new LinkedHashMap<>();
    final Map<Long, Room> rooms = new LinkedHashMap<>();
    final Map<Long, Msg> messages = new LinkedHashMap<>();
    final Map<Long, Notice> notices = new LinkedHashMap<>();
    final List<JSONObject> announcements = new ArrayList<>();
    final Map<Long, Article> articles = new LinkedHashMap<>();
    final List<Record> records = new ArrayList<>();
    final List<JSONObject> complaints = new ArrayList<>();
    final Map<String, Upload> uploads = new HashMap<>();
    final List<String> sensitiveWords = new ArrayList<>(List.of("赌博", "诈骗"));
    long userSeq = 10000, roomSeq = 1000, memberSeq, msgSeq, reqSeq, noticeSeq, articleSeq, recordSeq, uploadSeq;

    // websocket side
    final Map<Long, Set<WebSocket>> online = new HashMap<>();
    final Set<Long> relayed = new HashSet<>();                  // message ids already pushed as qfsay
    final Map<String, Long> pushed = new HashMap<>();           // "type:room:user" -> time of the push

    final SecureRandom random = new SecureRandom();
    /** The clock the task centre's morning, afternoon and evening slots are read from; tests may set it. */
    public volatile java.time.Clock clock = java.time.Clock.systemDefaultZone();
    final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "yunshan-timer");
        t.setDaemon(true);
        return t;
    });
    HttpServer http;
    /** The same endpoints over TLS, on a free port, with the JVM's default key store (javax.net.ssl.keyStore). */
    com.sun.net.httpserver.HttpsServer https;
    java.util.concurrent.ExecutorService httpThreads;
    Ws ws;

    // ------------------------------------------------------------------ public API
    public static YunShanServer start(int httpPort, int wsPort) {
        YunShanServer s = new YunShanServer();
        s.seed();
        try {
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
            s.https = com.sun.net.httpserver.HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            s.https.setHttpsConfigurator(new com.sun.net.httpserver.HttpsConfigurator(javax.net.ssl.SSLContext.getDefault()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        s.httpThreads = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "yunshan-http");
            t.setDaemon(true);
            return t;
        });
        for (HttpServer server : List.of(s.http, s.https)) {
            server.createContext("/", s::handle);
            server.setExecutor(s.httpThreads);
            server.start();
        }
        s.ws = s.new Ws(wsPort);
        s.ws.start();
        try {
            s.ws.started.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (s.ws.failure != null || s.ws.started.getCount() > 0) {
            s.http.stop(0);
            throw new IllegalStateException("websocket server did not start", s.ws.failure);
        }
        return s;
    }

    public int httpPort() { return http.getAddress().getPort(); }

    public int wsPort() { return ws.getPort(); }

    public int httpsPort() { return https.getAddress().getPort(); }

    public String apiUrl() { return "http://127.0.0.1:" + httpPort(); }

    public String wsUrl() { return "ws://127.0.0.1:" + wsPort(); }

    public synchronized String smsCode(String phone) { return codes.get(phone); }

    /** Whether user uid has a socket bound with qflogin (a test waits for it before pushing to the app). */
    public synchronized boolean isOnline(long uid) { return !online.getOrDefault(uid, Set.of()).isEmpty(); }

    /** The complaints received (/App/tousu), oldest first: uid, type, info, imgs (the number of pictures). */
    public synchronized List<JSONObject> complaints() { return new ArrayList<>(complaints); }

    /** Points spent outside the app (nothing in the app spends them); /App/fcjcutlist lists them. */
    public synchronized void spend(String tel, int jf, String info) {
        User u = byTel(tel);
        u.sysjf -= jf;
        Record rec = new Record();
        rec.id = ++recordSeq;
        rec.uid = u.id;
        rec.jf = jf;
        rec.type = 2;
        rec.info = info;
        rec.addtime = now();
        records.add(rec);
    }

    public void stop() {
        timer.shutdownNow();
        http.stop(0);
        https.stop(0);
        httpThreads.shutdownNow();
        try {
            ws.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static void main(String[] args) throws InterruptedException {
        int httpPort = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        int wsPort = args.length > 1 ? Integer.parseInt(args[1]) : 7272;
        YunShanServer s = start(httpPort, wsPort);
        System.out.println("YunShan backend: api " + s.apiUrl() + "  ws " + s.wsUrl() + "  https port " + s.httpsPort());
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ seed content
    void seed() {
        String[][] kinds = {{"news", "资讯"}, {"yt", "夜听"}, {"jkys", "健康养生"}, {"fxb", "分享宝"}};
        long t = now() - 86400L * 30;
        for (String[] k : kinds) {
            for (int i = 1; i <= 22; i++) {
                Article a = new Article();
                a.id = ++articleSeq;
                a.kind = k[0];
                a.title = k[1] + "第" + i + "期";
                a.cont = "<p>" + a.title + "：正文内容。</p>";
                a.name = k[1] + "编辑部";
                a.headimg = "/media/author-" + k[0] + ".png";
                a.img = "/media/" + k[0] + "-" + a.id + ".png";
                a.addtime = t + 3600L * articleSeq;
                articles.put(a.id, a);
            }
        }
        JSONObject gg = o("id", "1", "aid", "1", "title", "平台公告", "info", "欢迎使用，请文明聊天。",
                "cont", "<p>欢迎使用，请文明聊天，遵守平台规则。</p>", "img", "/media/announcement.png",
                "iszd", "1", "ly", "6", "addtime", String.valueOf(now() - 3600), "view", 0);
        announcements.add(gg);
    }

    // ------------------------------------------------------------------ HTTP plumbing
    interface Api { Object call(Req r); }

    static class Part { String filename, type; byte[] bytes; }

    class Req {
        final Map<String, List<String>> params = new HashMap<>();
        final Map<String, List<Part>> files = new HashMap<>();
        User user;

        String p(String k) {
            List<String> v = params.get(k);
            return v == null || v.isEmpty() ? "" : v.get(v.size() - 1).trim();
        }

        long l(String k) {
            try {
                return Long.parseLong(p(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        int page() { return Math.max(1, (int) l("page")); }

        int size() { return l("pagenum") > 0 ? (int) l("pagenum") : 20; }
    }

    /** Ends a handler with {"code":0,"status":0,"msg":...}, which the app shows as a toast. */
    static class Fail extends RuntimeException {
        Fail(String msg) { super(msg, null, false, false); }
    }

    final Map<String, Api> routes = new HashMap<>();

    { routes(); }

    void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/img/") || path.startsWith("/media/") || path.startsWith("/picture/") || path.startsWith("/android/apk/")) {
                serveFile(ex, path);
                return;
            }
            if (path.startsWith("/Chat/ewm/")) { // /Chat/ewm/type/{type}/id/{id}: the code the app's scanner reads
                String[] p = path.split("/");
                send(ex, 200, "image/png", qr("{\"type\":\"" + p[4] + "\",\"id\":\"" + p[6] + "\"}"));
                return;
            }
            if (path.startsWith("/App/tgewm/")) { // /App/tgewm/ly/{ly}/uid/{uid}: the user's promotion link as a QR code
                String[] p = path.split("/");
                String link = promotionLink(p.length > 6 ? p[6] : "");
                if (link == null) send(ex, 404, "text/plain", "no such user".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "image/png", qr(link));
                return;
            }
            Api api = routes.get(path);
            if (api == null) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req r = parse(ex);
            Object out;
            synchronized (this) {
                try {
                    out = api.call(r);
                } catch (Fail f) {
                    out = o("code", 0, "status", 0, "msg", f.getMessage());
                }
            }
            String text = out instanceof String ? (String) out : JSON.toJSONString(out);
            send(ex, 200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
    }

    Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) form(query, r);
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = Optional.ofNullable(ex.getRequestHeaders().getFirst("Content-Type")).orElse("");
        if (ct.startsWith("multipart/form-data")) {
            multipart(body, ct.substring(ct.indexOf("boundary=") + 9).replace("\"", ""), r);
        } else if (body.length > 0) {
            form(new String(body, StandardCharsets.UTF_8), r);
        }
        return r;
    }

    static void form(String s, Req r) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            r.params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    static void multipart(byte[] body, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = attr(head, "name"), filename = attr(head, "filename");
            if (filename == null) {
                r.params.computeIfAbsent(name, x -> new ArrayList<>()).add(new String(content, StandardCharsets.UTF_8));
            } else {
                Part p = new Part();
                p.filename = filename;
                p.bytes = content;
                p.type = "application/octet-stream";
                for (String line : head.split("\r\n")) {
                    if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) p.type = line.substring(13).trim();
                }
                r.files.computeIfAbsent(name, x -> new ArrayList<>()).add(p);
            }
            pos = next;
        }
    }

    static String attr(String head, String key) {
        int i = head.indexOf("; " + key + "=\"");
        if (i < 0) return null;
        int s = i + key.length() + 4;
        return head.substring(s, head.indexOf('"', s));
    }

    static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    void serveFile(HttpExchange ex, String path) throws IOException {
        byte[] bytes;
        String type;
        synchronized (this) {
            Upload u = uploads.get(path);
            if (u != null) {
                bytes = u.bytes;
                type = u.type;
            } else if ((path.startsWith("/media/") || path.startsWith("/picture/")) && path.endsWith(".png")) {
                bytes = png(path);
                type = "image/png";
            } else if (path.startsWith("/media/") && path.endsWith(".wav")) {
                bytes = wav();
                type = "audio/wav";
            } else if (path.startsWith("/android/apk/") && path.endsWith(".apk")) {
                bytes = ("YunShan update package " + path.substring(path.lastIndexOf('/') + 1)).getBytes(StandardCharsets.UTF_8);
                type = "application/vnd.android.package-archive";
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        send(ex, 200, type, bytes);
    }

    /** A QR code of [text] as a PNG. */
    static byte[] qr(String text) throws IOException {
        try {
            com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter()
                    .encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage img = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 240; x++) for (int y = 0; y < 240; y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (com.google.zxing.WriterException e) {
            throw new IOException(e);
        }
    }

    /** A small square picture, its colour taken from the name, for the seeded and placeholder images. */
    static byte[] png(String name) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(name.hashCode() & 0xffffff));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** One second of silence (8 kHz, 8 bit, mono) for the seeded audio articles. */
    static byte[] wav() {
        int n = 8000;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + n).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes()).putInt(n);
        for (int i = 0; i < n; i++) b.put((byte) 128);
        return b.array();
    }

    // ------------------------------------------------------------------ helpers
    static JSONObject o(Object... kv) {
        JSONObject j = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) j.put((String) kv[i], kv[i + 1]);
        return j;
    }

    static JSONObject ok(String msg, Object... kv) {
        JSONObject j = o("code", 0, "status", 1, "msg", msg);
        j.putAll(o(kv));
        return j;
    }

    static long now() { return System.currentTimeMillis() / 1000; }

    static String today() { return LocalDate.now().toString(); }

    static String time(long sec) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(sec * 1000)); }

    static String s(Object v) { return String.valueOf(v); }

    static <T> List<T> page(List<T> all, Req r) {
        int from = (r.page() - 1) * r.size();
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + r.size())));
    }

    String abs(String url) {
        if (url == null) return "";
        return url.isEmpty() || url.startsWith("http") ? url : apiUrl() + url;
    }

    String headOf(User u) { return u.headimg.isEmpty() ? abs("/media/head-" + u.id + ".png") : u.headimg; }

    String groupHead(Room g) { return g.headimg.isEmpty() ? abs("/media/group-" + g.id + ".png") : g.headimg; }

    User user(long id) {
        User u = users.get(id);
        return u == null || u.deleted ? null : u;
    }

    /** The link that PromotionActivity shows for user uid, or null for no such user. */
    synchronized String promotionLink(String uid) {
        User u = uid.matches("\\d{1,18}") ? user(Long.parseLong(uid)) : null;
        return u == null ? null : "http://promo.example/Xz/wxxz/yqcode/" + u.yqcode;
    }

    User byTel(String tel) {
        for (User u : users.values()) if (!u.deleted && u.tel.equals(tel)) return u;
        return null;
    }

    Day day(User u) { return u.days.computeIfAbsent(today(), d -> new Day()); }

    void award(User u, int jf, String info) {
        u.sysjf += jf;
        u.ljsjf += jf;
        Record rec = new Record();
        rec.id = ++recordSeq;
        rec.uid = u.id;
        rec.jf = jf;
        rec.type = 1;
        rec.info = info;
        rec.addtime = now();
        records.add(rec);
    }

    /** The consecutive sign-in days still running (signed today or yesterday). */
    int streak(User u) {
        String yesterday = LocalDate.now().minusDays(1).toString();
        return u.qddate.equals(today()) || u.qddate.equals(yesterday) ? u.lxday : 0;
    }

    static int signReward(int streak) { return 5 * Math.min(Math.max(streak, 1), 7); }

    void checkCode(String tel, String code) {
        if (tel.isEmpty()) throw new Fail("请输入手机号");
        if (code.isEmpty() || !code.equals(codes.get(tel))) throw new Fail("验证码错误");
    }

    String newYqcode() {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) sb.append(chars.charAt(random.nextInt(chars.length())));
            String c = sb.toString();
            if (users.values().stream().noneMatch(u -> u.yqcode.equals(c))) return c;
        }
    }

    User byYqcode(String code) {
        for (User u : users.values()) if (!u.deleted && u.yqcode.equalsIgnoreCase(code)) return u;
        return null;
    }

    Room group(Req r, String key) {
        Room g = rooms.get(r.l(key));
        if (g == null || g.closed || g.type != 2) throw new Fail("群不存在");
        if (!g.members.containsKey(r.user.id)) throw new Fail("你不是该群成员");
        return g;
    }

    Member manager(Room g, User u) {
        Member m = g.members.get(u.id);
        if (m.perm < 1) throw new Fail("只有群主或管理员可以操作");
        return m;
    }

    Member target(Room g, long uid) {
        Member m = g.members.get(uid);
        if (m == null) throw new Fail("该用户不是群成员");
        return m;
    }

    /** The mute flag that applies to u in room r: muted one by one, or everyone muted and u a plain member. */
    int stopsendFor(Room r, long uid) {
        if (r.type != 2) return 0;
        Member m = r.members.get(uid);
        return m != null && (m.stop || (r.stopAll && m.perm == 0)) ? 1 : 0;
    }

    List<Long> ids(String csv) {
        List<Long> out = new ArrayList<>();
        for (String p : csv.split(",")) {
            try {
                if (!p.trim().isEmpty()) out.add(Long.parseLong(p.trim()));
            } catch (NumberFormatException ignored) {
            }
        }
        return out;
    }

    void addMember(Room g, long uid, int perm) {
        if (g.members.containsKey(uid)) return;
        Member m = new Member();
        m.id = ++memberSeq;
        m.perm = perm;
        m.addtime = now();
        m.fromMsg = msgSeq;
        g.members.put(uid, m);
        g.uptime = now();
    }

    /** Removes uid from group g; an owner leaving hands the group to an admin or the oldest member. */
    void removeMember(Room g, long uid) {
        Member m = g.members.remove(uid);
        if (m == null) return;
        g.uptime = now();
        if (g.members.isEmpty()) {
            g.closed = true;
        } else if (m.perm == 2) {
            Map.Entry<Long, Member> heir = g.members.entrySet().stream().filter(e -> e.getValue().perm == 1)
                    .findFirst().orElse(g.members.entrySet().iterator().next());
            heir.getValue().perm = 2;
            g.owner = heir.getKey();
        }
    }

    Room newRoom(int type) {
        Room r = new Room();
        r.id = ++roomSeq;
        r.type = type;
        r.addtime = r.uptime = now();
        rooms.put(r.id, r);
        return r;
    }

    void makeFriends(User a, User b) {
        if (friends.computeIfAbsent(a.id, k -> new LinkedHashMap<>()).containsKey(b.id)) return;
        Room r = newRoom(1);
        addMember(r, a.id, 0);
        addMember(r, b.id, 0);
        friends.get(a.id).put(b.id, r.id);
        friends.computeIfAbsent(b.id, k -> new LinkedHashMap<>()).put(a.id, r.id);
        for (Request q : requests.values()) {
            if (q.status == 2 && ((q.from == a.id && q.to == b.id) || (q.from == b.id && q.to == a.id))) q.status = 3;
        }
    }

    /** Ends the friendship; returns the retired pair room id, or 0. */
    long unfriend(long a, long b) {
        Long rid = friends.getOrDefault(a, Map.of()).get(b);
        if (rid == null) return 0;
        friends.get(a).remove(b);
        friends.getOrDefault(b, new HashMap<>()).remove(a);
        rooms.get(rid).closed = true;   // its two members stay recorded
        return rid;
    }

    // ------------------------------------------------------------------ JSON shapes
    JSONObject userModel(User u) {
        Day d = day(u);
        int downline = (int) users.values().stream().filter(x -> !x.deleted && x.upid == u.id).count();
        int hy = friends.getOrDefault(u.id, Map.of()).size();
        return o("addtime", s(u.addtime), "bqnum", "0", "fcjcode", String.format("%08d", u.id), "gxz", "0",
                "headimg", headOf(u), "hynum", s(hy), "hyrwdate", "", "id", s(u.id),
                "islqsjf", u.qddate.equals(today()) ? "1" : "0", "istrue", u.istrue ? "1" : "0",
                "ljday", s(u.ljday), "ljgxz", "0", "ljsjf", s(u.ljsjf), "logintime", s(u.logintime),
                "lxday", s(streak(u)), "ly", "6", "name", u.name, "ompid", "", "qddate", u.qddate,
                "signdate", u.qddate, "signdays", s(u.ljday), "signnum", s(streak(u)), "signtime", s(u.signtime),
                "sygxz", "0", "sysjf", s(u.sysjf), "task1", d.online ? "1" : "0", "task2", d.jkys ? "1" : "0",
                "task3", d.yt ? "1" : "0", "task4", u.istrue ? "1" : "0", "task5", d.qun ? "1" : "0", "task6", "0",
                "tel", u.tel, "tgnum", s(downline), "uid", s(u.id), "updatetime", s(u.updatetime),
                "upid", s(u.upid), "yqcode", u.yqcode, "yuhynum", s(hy));
    }

    JSONObject modelData(User u) {
        User up = user(u.upid);
        JSONObject j = userModel(u);
        j.putAll(o("hkuid", "", "pwd", "", "openid", "", "sfz", u.sfz, "truename", u.truename,
                "upheadimg", up == null ? "" : headOf(up), "upname", up == null ? "" : up.name,
                "upyqcode", up == null ? "" : up.yqcode));
        return j;
    }

    JSONObject friendRow(User me, User f, long rid) {
        Room r = rooms.get(rid);
        return o("id", 0, "addtime", r.addtime, "appvip", 0, "headimg", headOf(f), "name", f.name, "rid", rid,
                "type", 1, "uid", me.id, "chr", "", "other", "", "hyid", f.id, "shopvip", 0, "uptime", r.uptime,
                "num", 2, "istj", 0, "status", 1, "sqtime", lastSpoke(rid, f.id), "perm", 0, "stopsend", 0,
                "userId", me.id);
    }

    long lastSpoke(long rid, long uid) {
        long t = 0;
        for (Msg m : messages.values()) if (m.rid == rid && m.uid == uid) t = m.addtime;
        return t;
    }

    JSONObject groupRow(Room g, User me) {
        return o("addtime", s(g.addtime), "headimg", groupHead(g), "id", s(g.id), "ltshow", "1", "name", g.name,
                "num", s(g.members.size()), "qzuid", s(g.owner), "stopsend", s(stopsendFor(g, me.id)), "type", "2",
                "uptime", s(g.uptime));
    }

    JSONObject chatRow(Msg m, User me) {
        Room r = rooms.get(m.rid);
        JSONObject j = o("id", m.id, "addtime", m.addtime, "appvip", m.appvip, "gid", gidInt(m.gid),
                "headimg", m.headimg, "img", m.img, "isqz", r.type == 2 && r.owner == m.uid ? 1 : 0, "isview", 0,
                "link", m.link, "name", m.name, "price", m.price, "rid", m.rid, "text", m.text, "type", m.type,
                "uid", m.uid, "userId", me.id);
        j.putAll(by(m, null));
        return j;
    }

    static int gidInt(String gid) {
        try {
            return Integer.parseInt(gid);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** bya..byf of a message: byb sender (pair rooms), byc owner, byd room kind, bye/byf the room as the sender sees it. */
    JSONObject by(Msg m, JSONObject sent) {
        Room r = rooms.get(m.rid);
        String bye, byf;
        if (r.type == 2) {
            bye = groupHead(r);
            byf = r.name;
        } else {
            User peer = null;
            for (long id : r.members.keySet()) if (id != m.uid) peer = users.get(id);
            bye = peer == null ? "" : headOf(peer);
            byf = peer == null ? "" : peer.name;
        }
        if (sent != null && !str(sent, "bye").isEmpty()) bye = str(sent, "bye");
        if (sent != null && !str(sent, "byf").isEmpty()) byf = str(sent, "byf");
        return o("bya", "", "byb", r.type == 1 ? s(m.uid) : "", "byc", (int) r.owner, "byd", r.type,
                "bye", bye, "byf", byf);
    }

    JSONObject roomRow(Room r, User me, Msg last) {
        String name, head;
        long uid = 0;
        if (r.type == 2) {
            name = r.name;
            head = groupHead(r);
        } else {
            User f = null;
            for (long id : r.members.keySet()) if (id != me.id) f = users.get(id);
            name = f == null ? "" : f.name;
            head = f == null ? "" : headOf(f);
            uid = f == null ? 0 : f.id;
        }
        JSONObject j = o("id", r.id, "addtime", r.addtime, "appvip", 0, "headimg", head, "ltshow", 1,
                "lx", last == null ? 1 : last.type, "name", name, "num", r.members.size(), "qzuid", r.owner,
                "stopsend", stopsendFor(r, me.id), "text", last == null ? "" : last.text, "type", r.type,
                "uptime", last == null ? r.uptime : last.addtime, "uid", uid, "userId", me.id, "unReadNum", 0,
                "bya", "", "byb", "", "byc", (int) r.owner, "byd", r.type, "bye", head, "byf", name, "zd", 0);
        Notice n = latestNotice(r.id);
        if (n != null) j.put("notice", n.title);
        return j;
    }

    Notice latestNotice(long rid) {
        Notice last = null;
        for (Notice n : notices.values()) if (n.rid == rid) last = n;
        return last;
    }

    JSONObject article(Article a) {
        LocalDate d = new Date(a.addtime * 1000).toInstant().atZone(java.time.ZoneId.systemDefault()).toLocalDate();
        return o("add_time", s(a.addtime), "adddate", d.toString(), "id", s(a.id), "img", abs(a.img), "issh", "1",
                "ptview", s(a.view), "title", a.title, "type", a.type, "view", s(a.view));
    }

    JSONObject fraction(Record r) {
        return o("addtime", time(r.addtime), "date", time(r.addtime).substring(0, 10), "id", s(r.id), "info", r.info,
                "jf", s(r.jf), "ly", "6", "oid", "0", "status", "1", "type", s(r.type), "uid", s(r.uid));
    }

    JSONObject noticeRow(Notice n, User me) {
        String[] imgs = n.imgs.isEmpty() ? new String[0] : n.imgs.split(",");
        User author = users.get(n.uid);
        return o("addtime", s(n.addtime), "fmimg", imgs.length > 0 ? imgs[0] : "", "id", s(n.id), "imgs", n.imgs,
                "isdu", n.viewers.contains(me.id) ? 1 : 0, "name", author == null ? "" : author.name,
                "notice", n.notice, "rid", s(n.rid), "show", true, "title", n.title, "uid", s(n.uid),
                "view", s(n.viewers.size()), "viewuid", viewers(n));
    }

    static String viewers(Notice n) {
        StringJoiner j = new StringJoiner(",");
        n.viewers.forEach(v -> j.add(s(v)));
        return j.toString();
    }

    // ------------------------------------------------------------------ routes
    /** Registers an endpoint that needs the token/uid pair; a stale or unknown token answers status -1. */
    void auth(String path, Api api) {
        routes.put(path, r -> {
            String token = r.p("token");
            User u = null;
            if (!r.p("uid").isEmpty()) {
                User c = user(r.l("uid"));
                if (c != null && token.equals(tokens.get(c.id))) u = c;
            } else {
                for (Map.Entry<Long, String> e : tokens.entrySet())
                    if (e.getValue().equals(token) && user(e.getKey()) != null) u = user(e.getKey());
            }
            if (u == null || token.isEmpty()) return o("code", 0, "status", -1, "msg", "登录已失效，请重新登录");
            r.user = u;
            return api.call(r);
        });
    }

    void routes() {
        // ---- account
        routes.put("/App/newyzm", r -> {
            String tel = r.p("tel");
            if (!tel.matches("\\d{5,15}")) throw new Fail("请输入正确的手机号");
            String code = String.format("%06d", random.nextInt(1_000_000));
            codes.put(tel, code);
            System.out.println("[yunshan sms] " + tel + " code " + code);
            return ok("验证码已发送");
        });
        routes.put("/App/register", r -> {
            String name = r.p("name"), tel = r.p("tel"), yq = r.p("yqcode");
            if (name.isEmpty()) throw new Fail("请输入昵称");
            checkCode(tel, r.p("code"));
            if (byTel(tel) != null) throw new Fail("该手机号已注册，请直接登录");
            User up = null;
            if (!yq.isEmpty() && (up = byYqcode(yq)) == null) throw new Fail("邀请码不存在");
            User u = new User();
            u.id = ++userSeq;
            u.tel = tel;
            u.name = name;
            u.yqcode = newYqcode();
            u.upid = up == null ? 0 : up.id;
            u.addtime = u.updatetime = now();
            users.put(u.id, u);
            return ok("注册成功");
        });
        routes.put("/App/login", r -> {
            String tel = r.p("tel");
            User u = byTel(tel);
            if (u == null) throw new Fail("该手机号未注册");
            checkCode(tel, r.p("code"));
            String token = new java.math.BigInteger(128, random).toString(16);
            tokens.put(u.id, token);
            u.logintime = now();
            return ok("登录成功", "token", token, "data", userModel(u));
        });
        auth("/App/userinfo", r -> {
            JSONObject j = o("status", 1, "msg", "", "bh", "YS", "ewm", abs("/media/kefu-ewm.png"), "fuyu", 0,
                    "fuyuname", "", "host", "127.0.0.1:" + httpsPort(), "ischengjiu", 0, "ishm", 0, "iszhengshu", 0,
                    "iszy", 0, "wxewm", abs("/media/wx-ewm.png"), "xzurl", "",
                    "data", modelData(r.user));
            return j.toJSONString();
        });
        auth("/App/saveuser", r -> {
            User u = r.user;
            if (r.params.containsKey("tel")) {
                String tel = r.p("tel");
                checkCode(tel, r.p("code"));
                User other = byTel(tel);
                if (other != null && other != u) throw new Fail("该手机号已被使用");
                u.tel = tel;
            }
            if (r.params.containsKey("name")) {
                if (r.p("name").isEmpty()) throw new Fail("昵称不能为空");
                u.name = r.p("name");
            }
            if (r.params.containsKey("headimg")) {
                if (r.p("headimg").isEmpty()) throw new Fail("头像不能为空");
                u.headimg = r.p("headimg");
            }
            u.updatetime = now();
            JSONObject data = userModel(u);
            data.put("pwd", "");
            return ok("保存成功", "data", data);
        });
        auth("/App/deluser", r -> {
            User u = r.user;
            for (long f : new ArrayList<>(friends.getOrDefault(u.id, Map.of()).keySet())) {
                long rid = unfriend(u.id, f);
                push(f, o("type", "delhy", "room_id", s(rid), "uid", s(u.id)), "delhy", rid);
            }
            for (Room g : rooms.values()) if (g.type == 2 && !g.closed) removeMember(g, u.id);
            for (Request q : requests.values()) if (q.status == 2 && (q.from == u.id || q.to == u.id)) q.status = 4;
            u.deleted = true;
            tokens.remove(u.id);
            return ok("账号已注销");
        });
        auth("/App/smrz", r -> {
            String name = r.p("name"), sfz = r.p("sfz");
            if (r.user.istrue) throw new Fail("您已完成实名认证");
            if (name.isEmpty()) throw new Fail("请输入真实姓名");
            if (!sfz.matches("\\d{15}|\\d{17}[\\dXx]")) throw new Fail("身份证号码格式不正确");
            r.user.truename = name;
            r.user.sfz = sfz.toUpperCase(Locale.ROOT);
            r.user.istrue = true;
            award(r.user, 20, "实名认证");
            return ok("认证成功");
        });
        auth("/App/saveupid", r -> {
            User up = byYqcode(r.p("yqcode"));
            if (up == null) throw new Fail("邀请码不存在");
            if (up == r.user) throw new Fail("不能绑定自己的邀请码");
            for (User x = up; x != null; x = user(x.upid)) {
                if (x.upid == r.user.id) throw new Fail("不能绑定自己推广的成员");
                if (x.upid == x.id) break;
            }
            r.user.upid = up.id;
            return ok("绑定成功");
        });
        auth("/App/xjlist", r -> {
            List<JSONObject> all = new ArrayList<>();
            for (User u : users.values()) {
                if (!u.deleted && u.upid == r.user.id)
                    all.add(o("addtime", time(u.addtime), "headimg", headOf(u), "id", s(u.id), "name", u.name));
            }
            return ok("", "data", page(all, r));
        });
        auth("/App/fcjlist", r -> ok("", "info", page(records(r.user, 1), r)));
        auth("/App/fcjcutlist", r -> ok("", "info", page(records(r.user, 2), r)));
        auth("/App/backedition", r -> {
            String code = r.p("code");
            if (compareVersion(code, CURRENT_VERSION) >= 0) return o("status", 0, "msg", "已是最新版本").toJSONString();
            return o("status", 1, "msg", "", "bbcode", Integer.parseInt(CURRENT_VERSION.replace(".", "")),
                    "info", "新版本 " + CURRENT_VERSION + " 已发布", "type", 0).toJSONString();
        });
        auth("/Chat/mgc", r -> ok("", "info", String.join(",", sensitiveWords)));

        // ---- articles
        auth("/App/newslist", r -> ok("", "data", page(articleList("news", null), r)));
        auth("/App/ytlist", r -> ok("", "data", page(articleList("yt", r.p("type")), r)));
        auth("/App/jkyslist", r -> ok("", "data", page(articleList("jkys", null), r)));
        auth("/App/fxblist", r -> ok("", "data", page(articleList("fxb", null), r)));
        auth("/App/article", r -> {
            Article a = read(r, "news");
            return o("status", 1, "msg", "", "info", "声明：本文仅供参考。", "data", o("addtime", s(a.addtime),
                    "aid", s(a.id), "bid", "0", "cont", a.cont, "fxnum", "0", "gid", "0", "headimg", abs(a.headimg),
                    "id", s(a.id), "img", abs(a.img), "isdel", "0", "iszd", "0", "model", "1", "murl", "",
                    "name", a.name, "plnum", "0", "qsview", s(a.view), "sort", "0", "sptype", "0", "title", a.title,
                    "type", a.type, "vid", "0", "view", s(a.view), "vurl", ""));
        });
        auth("/App/yt", r -> {
            Article a = read(r, "yt");
            return o("status", 1, "msg", "", "info", "声明：本音频仅供参考。", "data", o("addtime", s(a.addtime),
                    "cont", a.cont, "fxnum", "0", "id", s(a.id), "img", abs(a.img), "isdel", "0", "plnum", "0",
                    "title", a.title, "type", a.type, "view", s(a.view), "yyurl", abs("/media/yt-" + a.id + ".wav")));
        });
        auth("/App/jkysarticle", r -> {
            Article a = read(r, "jkys");
            JSONObject d = o("account", "", "add_time", s(a.addtime), "advid", "0", "aid", s(a.id), "bid", "0",
                    "cid", "0", "cont", a.cont, "copyid", "0", "dhview", "0", "dview", "0", "headimg", abs(a.headimg),
                    "id", s(a.id), "img", abs(a.img), "is_del", "0", "is_save", "0", "isgb", "0", "iszd", "0",
                    "leixing", "1", "muisc_name", "", "muisc_url", "", "name", a.name, "operator", "",
                    "ptview", s(a.view), "pyqcont", "", "share", "0", "sid", "0", "status", "1", "title", a.title,
                    "token", "", "type", a.type, "uid", "0", "updatetime", s(a.addtime), "url", "", "vid", "0",
                    "view", s(a.view), "vurl", "", "yyname", "", "yyurl", "");
            return o("status", 1, "msg", "", "info", "声明：本文仅供参考。", "data", d);
        });
        auth("/App/fxbarticle", r -> {
            Article a = read(r, "fxb");
            return o("status", 1, "msg", "", "info", "声明：本文由用户分享。", "data", o("addtime", s(a.addtime),
                    "cont", a.cont, "headimg", abs(a.headimg), "id", s(a.id), "img", abs(a.img), "isdel", "0",
                    "issave", "0", "issh", "1", "ly", "6", "name", a.name, "title", a.title, "type", a.type,
                    "uid", "0", "url", "", "view", s(a.view)));
        });
        auth("/App/lqyt", r -> {
            Day d = day(r.user);
            if (d.yt) throw new Fail("今日夜听任务已完成");
            d.yt = true;
            award(r.user, 10, "夜听任务");
            return ok("领取成功");
        });
        auth("/App/lqjkys", r -> {
            Day d = day(r.user);
            if (d.jkys) throw new Fail("今日健康养生任务已完成");
            d.jkys = true;
            award(r.user, 10, "健康养生任务");
            return ok("领取成功");
        });

        // ---- task centre
        auth("/App/getSignArr", r -> {
            User u = r.user;
            LocalDate today = LocalDate.now(), monday = today.minusDays(today.getDayOfWeek().getValue() - 1);
            boolean signedToday = u.qddate.equals(today.toString());
            int next = signedToday ? streak(u) : streak(u) + 1;   // streak that signing on "today" gives
            List<JSONObject> list = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                LocalDate d = monday.plusDays(i);
                String label = d.format(DateTimeFormatter.ofPattern("MM.dd"));
                Integer jf = u.signs.get(d.toString());
                if (jf != null) list.add(o("date", label, "jf", jf, "status", 1));
                else if (d.isBefore(today)) list.add(o("date", label, "jf", 0, "status", 0));
                else list.add(o("date", label, "jf", signReward(next + (int) (d.toEpochDay() - today.toEpochDay())),
                            "status", 2));
            }
            return ok("", "list", list);
        });
        auth("/App/qdjf", r -> {
            User u = r.user;
            if (u.qddate.equals(today())) throw new Fail("今天已经签到过了");
            u.lxday = streak(u) + 1;
            u.ljday++;
            u.qddate = today();
            u.signtime = now();
            int jf = signReward(u.lxday);
            u.signs.put(today(), jf);
            award(u, jf, "签到奖励");
            return ok("签到成功");
        });
        auth("/App/lqymz", r -> {
            int type = (int) r.l("type"), hour = LocalTime.now(clock).getHour();
            if (type < 1 || type > 3) throw new Fail("领取类型错误");
            Day d = day(r.user);
            boolean done = type == 1 ? d.morning : type == 2 ? d.afternoon : d.evening;
            if (done) throw new Fail("已经领取过了");
            int slot = hour < 12 ? 1 : hour < 18 ? 2 : 3;
            if (type > slot) throw new Fail("还未到领取时间");
            if (type < slot) throw new Fail("已过期");
            if (type == 1) d.morning = true;
            else if (type == 2) d.afternoon = true;
            else d.evening = true;
            award(r.user, 5, (type == 1 ? "早上" : type == 2 ? "下午" : "晚上") + "聚梦值");
            return ok("领取成功");
        });
        auth("/App/rwinfo", r -> {
            Day d = day(r.user);
            int hour = LocalTime.now(clock).getHour(), slot = hour < 12 ? 1 : hour < 18 ? 2 : 3;
            JSONObject data = o("adnum", "0", "afternoon", slotState(d.afternoon, 2, slot), "chat", d.sent ? "1" : "0",
                    "daoshi", "0", "date", today(), "evening", slotState(d.evening, 3, slot), "hbnum", "0",
                    "hkapp", "0", "hkxz", "0", "id", s(r.user.id), "isgg", d.gg ? "1" : "0",
                    "isjkys", d.jkys ? "1" : "0", "ispyq", "0", "issm", r.user.istrue ? "1" : "0", "issub", "0",
                    "isyt", d.yt ? "1" : "0", "morning", slotState(d.morning, 1, slot), "news", "0",
                    "online", d.online ? "1" : "0", "phb", "0", "qun", d.qun ? "1" : "0", "uid", s(r.user.id),
                    "xz", "0");
            return o("status", 1, "msg", "", "data", data, "hd", o("img", "", "status", 0, "title", "", "url", ""),
                    "list", new ArrayList<>(), "sph", "").toJSONString();
        });
        auth("/App/saveonline", r -> {
            Day d = day(r.user);
            if (d.online) throw new Fail("今日在线任务已完成");
            d.online = true;
            award(r.user, 10, "在线10分钟");
            return ok("任务完成");
        });
        auth("/App/saverwqun", r -> {
            Day d = day(r.user);
            if (d.qun) throw new Fail("今日聊天任务已完成");
            if (!d.sent) throw new Fail("今天还没有发言");
            d.qun = true;
            return ok("任务完成");
        });
        auth("/App/gzewm", r -> ok("", "img", abs("/media/gzh-ewm.png")));
        auth("/App/lqgg", r -> {
            Day d = day(r.user);
            if (d.gg) throw new Fail("今日已查看公告");
            d.gg = true;
            if (!announcements.isEmpty()) {
                JSONObject a = announcements.get(announcements.size() - 1);
                a.put("view", a.getIntValue("view") + 1);
            }
            return ok("查看成功");
        });
        auth("/App/gglist", r -> {
            List<JSONObject> all = new ArrayList<>();
            for (int i = announcements.size() - 1; i >= 0; i--) {
                JSONObject a = announcements.get(i).clone();
                a.put("img", abs(a.getString("img")));
                a.put("view", a.getString("view"));
                all.add(a);
            }
            return ok("", "data", page(all, r));
        });

        // ---- friends
        auth("/Chat/uptxl", r -> {
            List<JSONObject> rows = new ArrayList<>();
            friends.getOrDefault(r.user.id, Map.of()).forEach((f, rid) -> rows.add(friendRow(r.user, users.get(f), rid)));
            return ok("", "data", rows);
        });
        auth("/Chat/hyinfo", r -> {
            User f = user(r.l("hyid"));
            if (f == null) throw new Fail("用户不存在");
            Long rid = friends.getOrDefault(r.user.id, Map.of()).get(f.id);
            return ok("", "data", o("headimg", headOf(f), "hmd", 0, "id", s(f.id), "istrue", f.istrue ? "1" : "0",
                    "name", f.name, "other", "", "rid", s(rid == null ? 0 : rid), "status", rid == null ? "0" : "1"));
        });
        auth("/Chat/searchuser", r -> {
            String key = r.p("tel");
            User f = byTel(key);
            if (f == null && key.matches("\\d{1,18}")) f = user(Long.parseLong(key));
            if (f == null) throw new Fail("用户不存在");
            boolean friend = friends.getOrDefault(r.user.id, Map.of()).containsKey(f.id);
            return ok("", "data", List.of(o("headimg", headOf(f), "id", s(f.id), "name", f.name,
                    "status", friend ? "1" : "0")));
        });
        auth("/Chat/adduser", r -> {
            User f = user(r.l("hyid"));
            if (f == null) throw new Fail("用户不存在");
            if (f == r.user) throw new Fail("不能添加自己为好友");
            if (friends.getOrDefault(r.user.id, Map.of()).containsKey(f.id)) throw new Fail("你们已经是好友了");
            for (Request q : requests.values())
                if (q.status == 2 && q.from == r.user.id && q.to == f.id) throw new Fail("已发送过好友申请，请等待对方同意");
            Request q = new Request();
            q.id = ++reqSeq;
            q.from = r.user.id;
            q.to = f.id;
            q.time = now();
            requests.put(q.id, q);
            return ok("申请已发送");
        });
        auth("/Chat/hysqlist", r -> {
            List<JSONObject> all = new ArrayList<>();
            List<Request> list = new ArrayList<>(requests.values());
            Collections.reverse(list);
            for (Request q : list) {
                User a = user(q.from);
                if (q.to == r.user.id && q.status == 2 && a != null)
                    all.add(o("headimg", headOf(a), "id", q.id, "name", a.name, "sqtime", q.time, "status", q.status,
                            "uid", a.id));
            }
            return ok("", "data", page(all, r));
        });
        auth("/Chat/tyhy", r -> {
            Request q = requests.get(r.l("id"));
            if (q == null || q.to != r.user.id) throw new Fail("申请不存在");
            if (q.status != 2) throw new Fail(q.status == 3 ? "已同意过该申请" : "该申请已被拒绝");
            User a = user(q.from);
            if (a == null) throw new Fail("用户不存在");
            makeFriends(r.user, a);
            q.status = 3;
            long rid = friends.get(r.user.id).get(a.id);
            Room room = rooms.get(rid);
            push(a.id, o("type", "tyhy", "room_id", s(rid), "id", s(q.id), "uid", s(r.user.id), "to_uid", s(a.id)),
                    "tyhy", rid);
            return ok("已添加好友", "data", o("addtime", s(room.addtime), "appvip", "0", "chr", "", "headimg", headOf(a),
                    "hyid", s(a.id), "id", s(q.id), "istj", "0", "name", a.name, "num", "2", "other", "", "perm", "0",
                    "rid", s(rid), "shopvip", "0", "sqtime", s(q.time), "status", "3", "stopsend", "0", "type", "1",
                    "uid", s(r.user.id), "uptime", s(room.uptime)));
        });
        auth("/Chat/jujuehy", r -> {
            Request q = requests.get(r.l("id"));
            if (q == null || q.to != r.user.id) return o("status", 0, "msg", "申请不存在").toJSONString();
            if (q.status != 2) return o("status", 0, "msg", "该申请已处理").toJSONString();
            q.status = 4;
            return o("status", 1, "msg", "已拒绝").toJSONString();
        });
        auth("/Chat/wdnum", r -> {
            long n = requests.values().stream().filter(q -> q.to == r.user.id && q.status == 2 && user(q.from) != null).count();
            return o("kfnum", 0, "sqnum", s(n));
        });
        auth("/Chat/delhy", r -> {
            long f = r.l("hyid");
            long rid = unfriend(r.user.id, f);
            if (rid == 0) throw new Fail("对方不是你的好友");
            push(f, o("type", "delhy", "room_id", s(rid), "uid", s(r.user.id)), "delhy", rid);
            return ok("已删除好友");
        });

        // ---- chat
        auth("/Chat/updatexx", r -> {
            long since = r.l("id");
            List<JSONObject> hy = new ArrayList<>(), qun = new ArrayList<>(), room = new ArrayList<>();
            Map<Long, Msg> last = new LinkedHashMap<>();
            for (Msg m : messages.values()) {
                Room rm = rooms.get(m.rid);
                Member mem = rm.members.get(r.user.id);
                if (m.id <= since || rm.closed || mem == null || m.id <= mem.fromMsg) continue;
                (rm.type == 1 ? hy : qun).add(chatRow(m, r.user));
                last.put(m.rid, m);
            }
            last.forEach((rid, m) -> room.add(roomRow(rooms.get(rid), r.user, m)));
            StringJoiner groups = new StringJoiner(",");
            for (Room g : rooms.values()) if (g.type == 2 && !g.closed && g.members.containsKey(r.user.id)) groups.add(s(g.id));
            return o("hyinfo", hy, "quninfo", qun, "room", room, "qunRids", groups.toString(),
                    "tyhy", new ArrayList<>(), "delhy", new ArrayList<>(), "stopsend", new ArrayList<>());
        });
        auth("/Chat/sendinfo", r -> {
            Room room = rooms.get(r.l("rid"));
            Msg m = store(r.user, room, r.p("addtime"), r.p("name"), r.p("headimg"), r.p("gid"), (int) r.l("appvip"),
                    (int) r.l("type"), r.p("text"), r.p("img"), r.p("link"), r.p("price"));
            if (online.getOrDefault(r.user.id, Set.of()).isEmpty()) relay(m, null);
            else timer.schedule(() -> {
                synchronized (this) {
                    relay(m, null);
                }
            }, RELAY_WAIT_MS, TimeUnit.MILLISECONDS);
            return ok("发送成功", "id", s(m.id));
        });
        auth("/App/upimg", r -> {
            List<Part> f = r.files.get("file");
            if (f == null || f.isEmpty() || f.get(0).bytes.length == 0) return o("file", o("status", 0, "urlimg", ""));
            Part p = f.get(0);
            String ext = p.filename.contains(".") ? p.filename.substring(p.filename.lastIndexOf('.')).toLowerCase(Locale.ROOT) : ".jpg";
            if (!ext.matches("\\.[a-z0-9]{1,5}")) ext = ".jpg";
            Upload u = new Upload();
            u.bytes = p.bytes;
            u.type = p.type.startsWith("image/") ? p.type : ext.equals(".png") ? "image/png" : "image/jpeg";
            String path = "/img/" + (++uploadSeq) + ext;
            uploads.put(path, u);
            return o("file", o("status", 1, "urlimg", abs(path)));
        });
        auth("/App/tousu", r -> {
            if (r.p("type").replace(",", "").isEmpty() && r.p("info").isEmpty()) throw new Fail("请选择投诉类型");
            int n = r.files.getOrDefault("imgs", List.of()).size();
            complaints.add(o("uid", r.user.id, "type", r.p("type"), "info", r.p("info"), "imgs", n, "addtime", now()));
            return ok("提交成功");
        });

        // ---- groups
        auth("/Chat/qunlist", r -> {
            List<JSONObject> rows = new ArrayList<>();
            for (Room g : rooms.values())
                if (g.type == 2 && !g.closed && g.members.containsKey(r.user.id)) rows.add(groupRow(g, r.user));
            return ok("", "data", rows);
        });
        auth("/Chat/createqun", r -> {
            try {
                List<Long> uids = ids(r.p("qunuids"));
                uids.remove(r.user.id);
                if (uids.isEmpty()) throw new Fail("请选择群成员");
                for (long id : uids) if (user(id) == null) throw new Fail("用户不存在");
                Room g = newRoom(2);
                g.owner = r.user.id;
                g.headimg = r.p("headimg");
                addMember(g, r.user.id, 2);
                StringJoiner names = new StringJoiner("、");
                names.add(r.user.name);
                for (long id : uids) {
                    addMember(g, id, 0);
                    names.add(users.get(id).name);
                }
                g.name = r.p("name").isEmpty() ? names.toString() : r.p("name");
                return o("status", 1, "msg", "创建成功", "rid", s(g.id), "room_name", g.name);
            } catch (Fail f) {
                return o("status", 0, "msg", f.getMessage(), "rid", "", "room_name", "");
            }
        });
        auth("/Chat/quninfo", r -> {
            Room g = group(r, "rid");
            int perm = g.members.get(r.user.id).perm;
            JSONObject data = o("addtime", s(g.addtime), "code", g.code, "headimg", groupHead(g), "id", s(g.id),
                    "ltshow", "1", "name", g.name, "num", s(g.members.size()), "qzuid", s(g.owner),
                    "stopsend", g.stopAll ? 1 : 0, "type", "2", "uptime", s(g.uptime));
            Notice n = latestNotice(g.id);
            if (n != null) data.put("notice", n.title);
            return o("status", 1, "msg", "", "gf", 0, "perm", perm,
                    "stopsend", perm > 0 ? (g.stopAll ? 1 : 0) : stopsendFor(g, r.user.id), "data", data);
        });
        auth("/Chat/qunuser", r -> {
            Room g = group(r, "rid");
            List<JSONObject> rows = new ArrayList<>();
            g.members.forEach((uid, m) -> {
                User u = users.get(uid);
                rows.add(o("id", m.id, "addtime", m.addtime, "appvip", 0, "headimg", headOf(u), "name", u.name, "rid", g.id,
                        "type", 2, "uid", uid, "chr", "", "other", "", "hyid", uid, "shopvip", 0, "uptime", g.uptime,
                        "num", g.members.size(), "istj", 0, "status", 1, "sqtime", lastSpoke(g.id, uid),
                        "perm", m.perm, "stopsend", m.stop ? 1 : 0, "userId", r.user.id));
            });
            return ok("", "data", rows);
        });
        auth("/Chat/yzquncode", r -> {
            String code = r.p("code");
            if (code.isEmpty()) throw new Fail("请输入群口令");
            for (Room g : rooms.values())
                if (g.type == 2 && !g.closed && code.equals(g.code)) return ok("验证成功", "rid", s(g.id));
            throw new Fail("群口令错误");
        });
        auth("/Chat/addqunuser", r -> {
            Room g = rooms.get(r.l("rid"));
            if (g == null || g.closed || g.type != 2) throw new Fail("群不存在");
            List<Long> uids = ids(r.p("qunuids"));
            if (uids.isEmpty()) throw new Fail("请选择成员");
            boolean self = uids.size() == 1 && uids.get(0) == r.user.id;
            if (!self && !g.members.containsKey(r.user.id)) throw new Fail("你不是该群成员");
            for (long id : uids) if (user(id) == null) throw new Fail("用户不存在");
            for (long id : uids) addMember(g, id, 0);
            return ok("添加成功");
        });
        auth("/Chat/cutqunuser", r -> {
            Room g = group(r, "rid");
            Member me = manager(g, r.user);
            List<Long> uids = ids(r.p("qunuids"));
            if (uids.isEmpty()) throw new Fail("请选择成员");
            for (long id : uids) {
                if (id == r.user.id) throw new Fail("不能移除自己");
                if (target(g, id).perm >= me.perm) throw new Fail("不能移除群主或管理员");
            }
            for (long id : uids) {
                removeMember(g, id);
                push(id, o("type", "delhy", "room_id", s(g.id), "uid", "0"), "cutuserqun", g.id);
            }
            return ok("移除成功");
        });
        auth("/Chat/savequn", r -> {
            Room g = group(r, "rid");
            manager(g, r.user);
            if (!r.p("name").isEmpty()) g.name = r.p("name");
            if (!r.p("headimg").isEmpty()) g.headimg = r.p("headimg");
            g.uptime = now();
            return ok("保存成功");
        });
        auth("/Chat/savequncode", r -> {
            Room g = group(r, "rid");
            manager(g, r.user);
            String code = r.p("code");
            if (code.isEmpty()) throw new Fail("请输入群口令");
            for (Room x : rooms.values())
                if (x != g && x.type == 2 && !x.closed && code.equals(x.code)) throw new Fail("该口令已被使用，请换一个");
            g.code = code;
            return ok("设置成功");
        });
        auth("/Chat/qunstopsend", r -> {
            Room g = group(r, "rid");
            manager(g, r.user);
            boolean on = r.l("stopsend") == 1;
            g.stopAll = on;
            g.members.forEach((uid, m) -> {
                if (m.perm == 0 && !m.stop)
                    push(uid, o("type", on ? "stopsend" : "cutsend", "room_id", s(g.id)), on ? "stopsend" : "cutsend", g.id);
            });
            return ok(on ? "已开启全员禁言" : "已关闭全员禁言");
        });
        auth("/Chat/stopsend", r -> mute(r, true));
        auth("/Chat/cutstop", r -> mute(r, false));
        auth("/Chat/tuiqun", r -> {
            Room g = group(r, "rid");
            if (g.members.get(r.user.id).perm == 2 && g.members.size() > 1) throw new Fail("群主请先转让群主再退群");
            removeMember(g, r.user.id);
            return ok("已退出群聊");
        });
        auth("/Chat/addqunadmin", r -> setAdmin(r, r.l("qunuids"), 1));
        auth("/Chat/delqunadmin", r -> setAdmin(r, r.l("id"), 0));
        auth("/Chat/zrqz", r -> {
            Room g = group(r, "rid");
            if (g.members.get(r.user.id).perm != 2) throw new Fail("只有群主可以转让群");
            long to = r.l("zruid");
            if (to == r.user.id) throw new Fail("不能转让给自己");
            target(g, to).perm = 2;
            g.members.get(r.user.id).perm = 0;
            g.owner = to;
            g.uptime = now();
            return ok("转让成功");
        });

        // ---- group notices
        auth("/Chat/gglist", r -> {
            Room g = group(r, "rid");
            List<JSONObject> all = new ArrayList<>();
            List<Notice> list = new ArrayList<>(notices.values());
            Collections.reverse(list);
            for (Notice n : list) if (n.rid == g.id) all.add(noticeRow(n, r.user));
            return ok("", "data", page(all, r));
        });
        auth("/Chat/savequnjj", r -> {
            Room g = group(r, "rid");
            manager(g, r.user);
            Notice n = new Notice();
            n.id = ++noticeSeq;
            n.rid = g.id;
            n.uid = r.user.id;
            n.addtime = now();
            noticeText(n, r);
            notices.put(n.id, n);
            return ok("发布成功");
        });
        auth("/Chat/editqunjj", r -> {
            Notice n = notice(r, true);
            noticeText(n, r);
            return ok("修改成功");
        });
        auth("/Chat/gginfo", r -> {
            Notice n = notice(r, false);
            n.viewers.add(r.user.id);
            User a = users.get(n.uid);
            return ok("", "data", o("addtime", s(n.addtime), "headimg", a == null ? "" : headOf(a), "id", s(n.id),
                    "imgs", n.imgs, "name", a == null ? "" : a.name, "notice", n.notice, "rid", s(n.rid),
                    "title", n.title, "uid", s(n.uid), "view", s(n.viewers.size()), "viewuid", viewers(n)));
        });
        auth("/Chat/delqungg", r -> {
            notices.remove(notice(r, true).id);
            return ok("删除成功");
        });
    }

    List<JSONObject> records(User u, int type) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = records.size() - 1; i >= 0; i--) {
            Record rec = records.get(i);
            if (rec.uid == u.id && rec.type == type) out.add(fraction(rec));
        }
        return out;
    }

    static int compareVersion(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && x[i].matches("\\d+") ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && y[i].matches("\\d+") ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    List<JSONObject> articleList(String kind, String type) {
        List<JSONObject> out = new ArrayList<>();
        List<Article> list = new ArrayList<>(articles.values());
        list.sort((a, b) -> Long.compare(b.addtime, a.addtime));
        for (Article a : list)
            if (a.kind.equals(kind) && (type == null || type.isEmpty() || type.equals(a.type))) out.add(article(a));
        return out;
    }

    Article read(Req r, String kind) {
        Article a = articles.get(r.l("id"));
        if (a == null || !a.kind.equals(kind)) throw new Fail("文章不存在");
        a.view++;
        return a;
    }

    static String slotState(boolean claimed, int type, int slot) {
        return claimed ? "1" : type < slot ? "2" : "0";
    }

    Object mute(Req r, boolean on) {
        Room g = group(r, "rid");
        Member me = manager(g, r.user);
        long uid = r.l("stopuid");
        Member t = target(g, uid);
        if (uid == r.user.id || t.perm >= me.perm) throw new Fail("不能对群主或管理员操作");
        if (t.stop == on) throw new Fail(on ? "该成员已被禁言" : "该成员未被禁言");
        t.stop = on;
        if (on || !g.stopAll) push(uid, o("type", on ? "stopsend" : "cutsend", "room_id", s(g.id)), on ? "stopsend" : "cutsend", g.id);
        return ok(on ? "禁言成功" : "已解除禁言");
    }

    Object setAdmin(Req r, long uid, int perm) {
        Room g = group(r, "rid");
        if (g.members.get(r.user.id).perm != 2) throw new Fail("只有群主可以设置管理员");
        Member t = target(g, uid);
        if (t.perm == 2) throw new Fail("不能修改群主");
        if (t.perm == perm) throw new Fail(perm == 1 ? "该成员已是管理员" : "该成员不是管理员");
        t.perm = perm;
        return ok("设置成功");
    }

    Notice notice(Req r, boolean manage) {
        Notice n = notices.get(r.l("id"));
        if (n == null) throw new Fail("公告不存在");
        Room g = rooms.get(n.rid);
        Member m = g.closed ? null : g.members.get(r.user.id);
        if (m == null) throw new Fail("你不是该群成员");
        if (manage && m.perm < 1 && n.uid != r.user.id) throw new Fail("只有群主或管理员可以操作");
        return n;
    }

    static void noticeText(Notice n, Req r) {
        if (r.p("title").isEmpty()) throw new Fail("请输入公告标题");
        if (r.p("notice").isEmpty()) throw new Fail("请输入公告内容");
        n.title = r.p("title");
        n.notice = r.p("notice");
        StringJoiner imgs = new StringJoiner(",");
        for (String s : r.p("imgs").split(",")) if (!s.trim().isEmpty()) imgs.add(s.trim());
        n.imgs = imgs.toString();
    }

    // ------------------------------------------------------------------ messages
    /** Stores a type-7 prompt in group g ("甲邀请乙加入了群聊", or "乙加入了群聊" for oneself) and pushes it to
     *  the members online, so the group shows in every member's conversation list. */
    void joined(Room g, User by, long uid) {
        Msg m = new Msg();
        m.id = ++msgSeq;
        m.rid = g.id;
        m.uid = by.id;
        m.addtime = now();
        m.name = by.name;
        m.headimg = headOf(by);
        m.gid = m.img = m.link = m.price = "";
        m.type = 7;
        m.text = by.name + (uid == by.id ? "" : "邀请" + users.get(uid).name) + "加入了群聊";
        messages.put(m.id, m);
        g.uptime = now();
        relay(m, null);
    }

    /** Checks that u may speak in room and stores the message. */
    Msg store(User u, Room room, String addtime, String name, String head, String gid, int appvip, int type,
              String text, String img, String link, String price) {
        if (room == null || room.closed || !room.members.containsKey(u.id))
            throw new Fail(room != null && room.type == 1 ? "对方已不是你的好友" : "你不在该聊天中");
        if (stopsendFor(room, u.id) == 1) throw new Fail("您已被禁言");
        // an emoji carries only its gid, and a card (5 article, 6 my card) is a message by its type alone
        if (text.isEmpty() && img.isEmpty() && link.isEmpty() && gid.isEmpty() && type != 5 && type != 6)
            throw new Fail("消息内容不能为空");
        Msg m = new Msg();
        m.id = ++msgSeq;
        m.rid = room.id;
        m.uid = u.id;
        try {
            m.addtime = Long.parseLong(addtime);
        } catch (NumberFormatException e) {
            m.addtime = now();
        }
        m.name = name.isEmpty() ? u.name : name;
        m.headimg = head.isEmpty() ? headOf(u) : head;
        m.gid = gid;
        m.appvip = appvip;
        m.type = type == 0 ? 1 : type;
        m.text = text;
        m.img = img;
        m.link = link;
        m.price = price;
        messages.put(m.id, m);
        room.uptime = now();
        day(u).sent = true;
        return m;
    }

    /** Pushes message m as a qfsay frame to the room's members online, once per message. */
    void relay(Msg m, JSONObject sent) {
        if (!relayed.add(m.id)) return;
        Room room = rooms.get(m.rid);
        User from = users.get(m.uid);
        JSONObject content = o("id", s(m.id), "addtime", m.addtime, "rid", m.rid, "uid", m.uid, "name", m.name,
                "token", "", "gid", m.gid, "headimg", m.headimg, "appvip", m.appvip, "type", m.type, "text", m.text,
                "img", m.img, "link", m.link, "price", m.price);
        content.putAll(by(m, sent));
        JSONObject frame = o("type", "qfsay", "room_id", s(m.rid), "from_client_id", s(m.uid),
                "from_client_name", from.name, "time", time(now()), "to_client_id", "all",
                "to_uid", content.getString("byb"), "content", content);
        String text = frame.toJSONString();
        for (long uid : room.members.keySet()) {
            if (room.type == 1 && uid == m.uid) continue;   // the app draws its own 1:1 messages itself
            for (WebSocket c : online.getOrDefault(uid, Set.of())) if (c.isOpen()) c.send(text);
        }
    }

    /** Sends a notice that follows a change made over HTTP to uid's sockets, and remembers it. */
    void push(long uid, JSONObject frame, String kind, long rid) {
        pushed.put(kind + ":" + rid + ":" + uid, System.currentTimeMillis());
        String text = frame.toJSONString();
        for (WebSocket c : online.getOrDefault(uid, Set.of())) if (c.isOpen()) c.send(text);
    }

    /** Passes on a notice the app sent itself, unless push already sent the same one just before. */
    void forward(long uid, JSONObject frame, String kind, long rid) {
        Long last = pushed.remove(kind + ":" + rid + ":" + uid);
        if (last != null && System.currentTimeMillis() - last < PUSH_DEDUP_MS) return;
        push(uid, frame, kind, rid);
        pushed.remove(kind + ":" + rid + ":" + uid);
    }

    // ------------------------------------------------------------------ websocket
    class Ws extends WebSocketServer {
        final CountDownLatch started = new CountDownLatch(1);
        volatile Exception failure;

        Ws(int port) {
            super(new InetSocketAddress("127.0.0.1", port));
            setReuseAddr(true);
        }

        @Override
        public void onStart() { started.countDown(); }

        @Override
        public void onOpen(WebSocket c, ClientHandshake h) { }

        @Override
        public void onClose(WebSocket c, int code, String reason, boolean remote) {
            synchronized (YunShanServer.this) {
                Long uid = c.getAttachment();
                if (uid != null) online.getOrDefault(uid, new HashSet<>()).remove(c);
            }
        }

        @Override
        public void onMessage(WebSocket c, String text) {
            JSONObject f;
            try {
                f = JSON.parseObject(text);
            } catch (RuntimeException e) {
                return;
            }
            if (f == null) return;
            synchronized (YunShanServer.this) {
                try {
                    frame(c, f);
                } catch (RuntimeException e) {
                    c.send(o("type", "error", "msg", String.valueOf(e.getMessage())).toJSONString());
                }
            }
        }

        @Override
        public void onError(WebSocket c, Exception e) {
            if (c == null) {
                failure = e;
                started.countDown();
            }
        }
    }

    void frame(WebSocket c, JSONObject f) {
        String type = String.valueOf(f.getString("type"));
        Long me = c.getAttachment();
        if (type.equals("qflogin")) {
            User u = user(f.getLongValue("uid"));
            if (u == null) throw new Fail("用户不存在");
            if (me != null) online.getOrDefault(me, new HashSet<>()).remove(c);
            c.setAttachment(u.id);
            online.computeIfAbsent(u.id, k -> new LinkedHashSet<>()).add(c);
            StringJoiner rids = new StringJoiner(",");
            for (Room r : rooms.values()) if (!r.closed && r.members.containsKey(u.id)) rids.add(s(r.id));
            c.send(o("type", "qflogin", "uid", s(u.id), "client_name", u.name, "room_id", "all", "qunrids",
                    rids.toString(), "time", time(now())).toJSONString());
            return;
        }
        if (me == null) throw new Fail("请先登录");   // every other frame needs the qflogin bind
        User u = users.get(me);
        JSONObject ct = f.getJSONObject("content");
        long rid = f.containsKey("room_id") || ct == null ? f.getLongValue("room_id") : ct.getLongValue("rid");
        Room room = rooms.get(rid);
        long to = f.getLongValue("to_uid");
        switch (type) {
            case "qfsay": {
                if (ct == null) throw new Fail("消息内容不能为空");
                Msg m = messages.get(ct.getLongValue("id"));
                if (m != null) {
                    if (m.uid != me || m.rid != rid) throw new Fail("消息不存在");
                } else {
                    if (!str(ct, "id").isEmpty()) throw new Fail("消息不存在");
                    m = store(u, room, s(ct.getLongValue("addtime")), str(ct, "name"), str(ct, "headimg"), str(ct, "gid"),
                            ct.getIntValue("appvip"), ct.getIntValue("type"), str(ct, "text"), str(ct, "img"),
                            str(ct, "link"), str(ct, "price"));
                }
                relay(m, ct);
                break;
            }
            case "qftyhy":   // the accepter tells the applicant; pushed already if it came through /Chat/tyhy
                if (rid != 0 && rid == friends.getOrDefault(me, Map.of()).getOrDefault(to, -1L))
                    forward(to, o("type", "tyhy", "room_id", s(rid), "id", str(f, "id"), "uid", s(me), "to_uid", s(to)), "tyhy", rid);
                break;
            case "qfdelhy":
                if (room != null && room.type == 1 && room.closed && room.members.containsKey(me) && room.members.containsKey(to))
                    forward(to, o("type", "delhy", "room_id", s(rid), "uid", s(me)), "delhy", rid);
                break;
            case "qfstopsend":
            case "qfcutsend": {
                String kind = type.substring(2);
                if (room != null && room.type == 2 && room.members.containsKey(me) && room.members.get(me).perm > 0
                        && room.members.containsKey(to) && stopsendFor(room, to) == (kind.equals("stopsend") ? 1 : 0))
                    forward(to, o("type", kind, "room_id", s(rid)), kind, rid);
                break;
            }
            case "qfcutuserqun":
                if (room != null && room.type == 2 && room.members.containsKey(me) && !room.members.containsKey(to))
                    forward(to, o("type", "delhy", "room_id", s(rid), "uid", "0"), "cutuserqun", rid);
                break;
            case "qfadduserqun":   // membership is kept by the HTTP side; the app's notice of each added member
                if (room != null && room.type == 2 && !room.closed && room.members.containsKey(me) && room.members.containsKey(to))
                    joined(room, u, to);
                break;
            default:
                break;
        }
    }

    static String str(JSONObject j, String k) {
        String v = j.getString(k);
        return v == null ? "" : v;
    }
}
