// Stand-in for the app's backend: a small replacement HTTP server written for development and
// tests because the real backend is not available. Plain Java 17: the JDK (com.sun.net.httpserver)
// and zxing core (com.google.zxing:core 3.3.3, for the doctors' QR codes). It answers the paths
// the Android app calls with in-memory state; it is not the real service and makes no claim to
// match it beyond what the app's code shows.
//
// Protocol, as read from the app (lib_base/net/SignInterceptor.kt, BaseBean.kt, NetWorkError.kt):
//  - every API call is a POST with an application/x-www-form-urlencoded body holding the form
//    fields plus `timestamp`, `token` (when logged in) and `sign`; `page` / `per-page` travel in
//    the URL query and are not signed;
//  - sign = lowercase hex MD5 of the UTF-8 string "k1=v1&k2=v2..." built from the form fields
//    except `sign`, sorted by key, values not URL-encoded;
//  - every answer is a BaseBean {"status":Int,"message":String,"data":...}; status 0 is success,
//    any other value is a failure (handlingHttpResponse: `status != 0` -> Failure);
//  - an HTTP 401 makes the app drop the stored user and open the login screen: the answer to a
//    doctor's path asked with no token or an unknown one.
//
// Run:  javac -cp $ZXING -d /tmp/backend-classes $(find stubs/backend -name '*.java')
//       java -cp /tmp/backend-classes:$ZXING stubs.backend.BackendServer [port]      (default 8090)
//       with ZXING the jar of com.google.zxing:core 3.3.3 (as Maven keeps it under ~/.m2/repository)
// In-process (JUnit): BackendServer s = new BackendServer().start(0); ... s.port() ... s.stop();
package stubs.backend;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HexFormat;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public final class BackendServer {

    /** BaseBean.status values. Only 0 means success to the app. */
    public static final int OK = 0, FAIL = 1, BAD_SIGN = 2, NEED_LOGIN = 401, NOT_FOUND = 404,
            SERVER_ERROR = 500;
    public static final int DEFAULT_PORT = 8090;

    /** PUBLIC: no login needed. DOCTOR: needs the token of a logged-in doctor. */
    public enum Auth { PUBLIC, DOCTOR }

    /** Returns the BaseBean `data` (may be null), or a {@link Reply} to set the message too. */
    @FunctionalInterface
    public interface Handler { Object handle(Req req) throws Exception; }

    /** A success answer with a message other than the default. */
    public record Reply(Object data, String message) {}

    /** Thrown by handlers to answer HTTP 200 with a failure BaseBean. */
    public static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        public final int status;
        public ApiError(int status, String message) { super(message); this.status = status; }
    }

    public static ApiError fail(String message) { return new ApiError(FAIL, message); }

    /** One API call as the handlers see it. */
    public static final class Req {
        public final String method, path;
        /** URL query and form fields merged (form wins); includes timestamp/token/sign. */
        public final Map<String, String> params;
        /** The signed form fields only. */
        public final Map<String, String> form;
        /** Logged-in doctor for this token, or null (always non-null on Auth.DOCTOR routes). */
        public final BackendRoutes.Doctor doctor;
        public final String token;
        /** "http://host:port/" as the client addressed us, for absolute links and image URLs. */
        public final String base;
        /** The raw request body and its Content-Type (for multipart uploads). */
        public final byte[] body;
        public final String contentType;

        Req(String method, String path, Map<String, String> params, Map<String, String> form,
            BackendRoutes.Doctor doctor, String token, String base, byte[] body, String contentType) {
            this.method = method; this.path = path; this.params = params; this.form = form;
            this.doctor = doctor; this.token = token; this.base = base;
            this.body = body; this.contentType = contentType;
        }

        /** Trimmed value, or null when absent. */
        public String str(String key) {
            String v = params.get(key);
            return v == null ? null : v.trim();
        }

        public String str(String key, String def) {
            String v = str(key);
            return v == null || v.isEmpty() ? def : v;
        }

        /** Non-empty value, or a failure BaseBean carrying {@code message}. */
        public String need(String key, String message) {
            String v = str(key);
            if (v == null || v.isEmpty()) throw fail(message);
            return v;
        }

        public int num(String key, int def) {
            String v = str(key);
            if (v == null || v.isEmpty()) return def;
            try { return Integer.parseInt(v); } catch (NumberFormatException e) { return def; }
        }

        /** Integer or null when absent; a failure BaseBean when present but not a number. */
        public Integer intOrNull(String key) {
            String v = str(key);
            if (v == null || v.isEmpty()) return null;
            try { return Integer.parseInt(v); } catch (NumberFormatException e) {
                throw fail("参数格式错误: " + key);
            }
        }
    }

    private record Route(Auth auth, boolean signed, Handler handler) {}

    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Map<String, String[]> pages = new ConcurrentHashMap<>(); // path -> {title, html}
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>(); // name -> uploaded file
    private final BackendRoutes api;
    private volatile boolean checkSign = !Boolean.getBoolean("backend.nosign");
    private volatile boolean quiet = Boolean.getBoolean("backend.quiet");
    private HttpServer server;
    private ExecutorService pool;

    public BackendServer() {
        api = new BackendRoutes();
        api.register(this);
    }

    // ------------------------------------------------------------------ registration

    /** Registers a signed API path (no leading slash, e.g. "doctor/news/list"). */
    public void route(String path, Auth auth, Handler handler) { route(path, auth, true, handler); }

    /** signed=false is for calls the app sends unsigned (multipart uploads). */
    public void route(String path, Auth auth, boolean signed, Handler handler) {
        routes.put(strip(path), new Route(auth, signed, handler));
    }

    /** Registers an HTML page answered to GET/POST/HEAD without sign or token checks. */
    public void page(String path, String title, String html) { pages.put(strip(path), new String[]{title, html}); }

    /** Title of a registered web page, or null. */
    public String pageTitle(String path) {
        String[] p = pages.get(strip(path));
        return p == null ? null : p[0];
    }

    public void setCheckSign(boolean on) { checkSign = on; }
    public void setQuiet(boolean on) { quiet = on; }

    /** The state and handlers, e.g. for tests: {@code server.api().lastSmsCode(mobile)}. */
    public BackendRoutes api() { return api; }

    // ------------------------------------------------------------------ lifecycle

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0])
                : Integer.getInteger("backend.port", DEFAULT_PORT);
        BackendServer s = new BackendServer().start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + s.port() + "/");
    }

    /** Binds 127.0.0.1:port (0 = any free port) and starts serving. */
    public synchronized BackendServer start(int port) throws IOException {
        if (server != null) throw new IllegalStateException("already started");
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        s.setExecutor(pool);
        s.createContext("/", this::handle);
        s.start();
        server = s;
        return this;
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        pool.shutdownNow();
        server = null;
        pool = null;
    }

    public synchronized int port() {
        if (server == null) throw new IllegalStateException("not started");
        return server.getAddress().getPort();
    }

    // ------------------------------------------------------------------ dispatch

    private void handle(HttpExchange ex) {
        String method = ex.getRequestMethod();
        String path = "";
        try {
            path = strip(ex.getRequestURI().getPath());
            byte[] body = ex.getRequestBody().readAllBytes();
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null || host.isBlank() ? "127.0.0.1:" + port() : host) + "/";

            String[] page = pages.get(path);
            if (page != null) {
                log(method, path, "page");
                send(ex, 200, "text/html; charset=utf-8", page[1].getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.startsWith("static/img/") && path.endsWith(".png")) {
                byte[] png = image(path.substring(11, path.length() - 4));
                if (png != null) {
                    send(ex, 200, "image/png", png);
                    return;
                }
            }
            if (path.matches("static/qrcode/\\d{1,9}\\.png")) { // a doctor's QR code: the patients' invitation link
                send(ex, 200, "image/png", qrCode(BackendRoutes.inviteLink(base, "user", path.substring(14, path.length() - 4))));
                return;
            }
            if (path.startsWith("static/upload/") && uploads.containsKey(path.substring(14))) {
                send(ex, 200, "image/jpeg", uploads.get(path.substring(14)));
                return;
            }
            Route route = routes.get(path);
            if (route == null) {
                System.err.println("[backend] unknown path: " + method + " /" + path);
                sendJson(ex, 404, baseBean(NOT_FOUND, "接口不存在: " + path, null));
                return;
            }

            Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
            String ctype = ex.getRequestHeaders().getFirst("Content-Type");
            Map<String, String> form = ctype != null && ctype.toLowerCase().contains("application/x-www-form-urlencoded")
                    ? parseForm(new String(body, StandardCharsets.UTF_8)) : new LinkedHashMap<>();
            if (route.signed && checkSign && !signOk(form)) {
                log(method, path, "bad sign");
                sendJson(ex, 200, baseBean(BAD_SIGN, "sign error", null));
                return;
            }
            Map<String, String> params = new LinkedHashMap<>(query);
            params.putAll(form);
            String token = form.get("token");
            boolean hasToken = token != null && !token.isEmpty();

            Object out;
            String message = "success";
            synchronized (api) { // one lock around all state: simple and safe for a stand-in
                BackendRoutes.Doctor doctor = hasToken ? api.doctorByToken(token) : null;
                if (route.auth == Auth.DOCTOR && doctor == null) { // no token or an unknown one: the app opens login
                    log(method, path, "HTTP 401");
                    sendJson(ex, 401, baseBean(NEED_LOGIN, hasToken ? "登录已失效，请重新登录" : "请先登录", null));
                    return;
                }
                out = route.handler.handle(new Req(method, path, Collections.unmodifiableMap(params),
                        Collections.unmodifiableMap(form), doctor, hasToken ? token : null, base, body, ctype));
            }
            if (out instanceof Reply r) {
                message = r.message();
                out = r.data();
            }
            log(method, path, "0");
            sendJson(ex, 200, baseBean(OK, message, out));
        } catch (ApiError e) {
            log(method, path, e.status + " " + e.getMessage());
            sendJson(ex, 200, baseBean(e.status, e.getMessage(), null));
        } catch (Exception e) {
            System.err.println("[backend] error on /" + path + ": " + e);
            e.printStackTrace();
            sendJson(ex, 500, baseBean(SERVER_ERROR, "服务器错误: " + e, null));
        }
    }

    private void log(String method, String path, String result) {
        if (!quiet) System.out.println("[backend] " + method + " /" + path + " -> " + result);
    }

    private static String strip(String p) {
        if (p == null) return "";
        int a = 0, b = p.length();
        while (a < b && p.charAt(a) == '/') a++;
        while (b > a && p.charAt(b - 1) == '/') b--;
        return p.substring(a, b);
    }

    public static Map<String, Object> baseBean(int status, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("message", message);
        m.put("data", data);
        return m;
    }

    private static void sendJson(HttpExchange ex, int code, Object value) {
        try {
            send(ex, code, "application/json; charset=utf-8", json(value).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean noBody = "HEAD".equals(ex.getRequestMethod()) || body.length == 0;
        ex.sendResponseHeaders(code, noBody ? -1 : body.length);
        if (!noBody) {
            try (OutputStream os = ex.getResponseBody()) { os.write(body); }
        }
        ex.close();
    }

    // ------------------------------------------------------------------ form, sign

    /** Parses "a=1&b=x%20y" (also a URL query); '+' is a space; UTF-8. */
    public static Map<String, String> parseForm(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String part : s.split("&")) {
            if (part.isEmpty()) continue;
            int i = part.indexOf('=');
            m.put(decode(i < 0 ? part : part.substring(0, i)), i < 0 ? "" : decode(part.substring(i + 1)));
        }
        return m;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) { // malformed %xx: keep raw, the sign will not match
            return s;
        }
    }

    /** The app's SignUtil.getSignToken: md5("k1=v1&k2=v2...") over all params but `sign`, keys sorted. */
    public static String sign(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (e.getKey().equals("sign")) continue;
            if (sb.length() > 0) sb.append('&');
            sb.append(e.getKey()).append('=').append(e.getValue() == null ? "" : e.getValue());
        }
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            return HexFormat.of().formatHex(md.digest(sb.toString().getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean signOk(Map<String, String> form) {
        String given = form.get("sign");
        return given != null && form.containsKey("timestamp") && given.equalsIgnoreCase(sign(form));
    }

    // ------------------------------------------------------------------ JSON

    public static String json(Object v) {
        StringBuilder sb = new StringBuilder();
        writeJson(sb, v);
        return sb.toString();
    }

    private static void writeJson(StringBuilder sb, Object v) {
        if (v == null) {
            sb.append("null");
        } else if (v instanceof CharSequence || v instanceof Character) {
            quote(sb, v.toString());
        } else if (v instanceof Boolean) {
            sb.append(v);
        } else if (v instanceof Double d && (d.isNaN() || d.isInfinite())
                || v instanceof Float f && (f.isNaN() || f.isInfinite())) {
            sb.append("null");
        } else if (v instanceof Number) {
            sb.append(v);
        } else if (v instanceof Map<?, ?> m) {
            sb.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> e : m.entrySet()) {
                if (!first) sb.append(',');
                first = false;
                quote(sb, String.valueOf(e.getKey()));
                sb.append(':');
                writeJson(sb, e.getValue());
            }
            sb.append('}');
        } else if (v instanceof Iterable<?> || v instanceof Object[]) {
            Iterator<?> it = v instanceof Object[] a ? Arrays.asList(a).iterator() : ((Iterable<?>) v).iterator();
            sb.append('[');
            while (it.hasNext()) {
                writeJson(sb, it.next());
                if (it.hasNext()) sb.append(',');
            }
            sb.append(']');
        } else {
            quote(sb, v.toString());
        }
    }

    private static void quote(StringBuilder sb, String s) {
        sb.append('"');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"' -> sb.append("\\\"");
                case '\\' -> sb.append("\\\\");
                case '\n' -> sb.append("\\n");
                case '\r' -> sb.append("\\r");
                case '\t' -> sb.append("\\t");
                case '\b' -> sb.append("\\b");
                case '\f' -> sb.append("\\f");
                default -> {
                    if (Character.isHighSurrogate(c) && i + 1 < s.length() && Character.isLowSurrogate(s.charAt(i + 1))) {
                        sb.append(c).append(s.charAt(++i)); // a valid pair, written as UTF-8
                    } else if (c < 0x20 || c == 0x2028 || c == 0x2029 || Character.isSurrogate(c)) {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
                }
            }
        }
        sb.append('"');
    }

    /** Keeps an uploaded file; it is served back at "static/upload/" + the returned name. */
    public String saveUpload(byte[] data, String ext) {
        String name = java.util.UUID.randomUUID().toString().replace("-", "") + "." + ext;
        uploads.put(name, data);
        return name;
    }

    // ------------------------------------------------------------------ placeholder images

    /** A 200x200 PNG (the poster's QR size in dp) of the QR code that encodes [text], drawn by zxing core. */
    private static byte[] qrCode(String text) throws IOException {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < img.getWidth(); x++)
                for (int y = 0; y < img.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xffffff);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (WriterException e) {
            throw new IOException(e);
        }
    }

    private static final Pattern IMAGE_NAME = Pattern.compile("[A-Za-z0-9_-]{1,40}");

    /** A generated 480x270 PNG (colour from the name) so image URLs in the data resolve. */
    private byte[] image(String name) {
        if (!IMAGE_NAME.matcher(name).matches()) return null;
        return images.computeIfAbsent(name, n -> {
            try {
                if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
                BufferedImage img = new BufferedImage(480, 270, BufferedImage.TYPE_INT_RGB);
                Graphics2D g = img.createGraphics();
                Color c = Color.getHSBColor((n.hashCode() & 0xffff) / 65535f, 0.45f, 0.85f);
                g.setPaint(new GradientPaint(0, 0, c, 480, 270, c.darker()));
                g.fillRect(0, 0, 480, 270);
                g.setColor(new Color(255, 255, 255, 70));
                g.fillOval(300, -60, 260, 260);
                g.fillOval(-80, 150, 220, 220);
                g.dispose();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(img, "png", out);
                return out.toByteArray();
            } catch (Exception | LinkageError e) {
                System.err.println("[backend] cannot draw image " + n + ": " + e);
                return null;
            }
        });
    }
}
