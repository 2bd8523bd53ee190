package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend server, which can't be had: an HTTP server on 127.0.0.1 (a free port) that serves
 * every endpoint of the app's Retrofit services in the app's envelope {@code {code, msg, data}}, with the state and
 * the answers in {@link Backend}. {@link #start()} gives the base URL to point the app's {@code app.base.url}
 * setting at. The token travels as {@code Authorization: Bearer <accessToken>}. It also serves the cover images
 * ({@code cover/<bookId>.png}, one solid colour each) and the signed play URLs ({@code video/<chapterId>.mp4}) that
 * its answers name, and checks the {@code auth_key} of CDN-style media URLs (HTTP 403 unless it signed them). The
 * data file is {@code stubs/backend/dramas.json}, or the path in system property {@code backend.data}.
 */
public final class BackendServer {

    /** One parsed call: path without the leading slash, query and form fields together, and the headers. */
    static final class Request {
        final String method, path;
        final Map<String, String> params;
        final Headers headers;

        Request(String method, String path, Map<String, String> params, Headers headers) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.headers = headers;
        }

        String param(String name) {
            String v = params.get(name);
            if (v == null) throw new Backend.ApiError(400, "缺少参数: " + name);
            return v;
        }

        String header(String name) {
            return headers.getFirst(name);
        }
    }

    /**
     * A payment order the server created. It adds coins or membership once {@link #paid} is set, which only the
     * payment provider's notice would do; this stand-in receives none, so nothing in the program sets it.
     */
    public static final class Order {
        public final String orderNo, userId, productId, payType, bookId, chapterId;
        public volatile boolean paid;
        volatile boolean credited;

        Order(String orderNo, String userId, String productId, String payType, String bookId, String chapterId) {
            this.orderNo = orderNo;
            this.userId = userId;
            this.productId = productId;
            this.payType = payType;
            this.bookId = bookId;
            this.chapterId = chapterId;
        }
    }

    private final Backend backend;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private HttpServer http;
    private ExecutorService pool;

    public BackendServer() {
        this(Paths.get(System.getProperty("backend.data", "stubs/backend/dramas.json")));
    }

    public BackendServer(Path dataFile) {
        backend = new Backend(dataFile);
    }

    /** Starts serving (once) and returns the base URL, ending in "/". */
    public synchronized String start() throws IOException {
        if (http != null) return backend.baseUrl;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        http.start();
        backend.baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        return backend.baseUrl;
    }

    public synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        pool.shutdownNow();
        http = null;
    }

    public String baseUrl() {
        return backend.baseUrl;
    }

    /** Moves the server's clock on, for token, code, membership and play-URL expiry. */
    public void advanceClock(long seconds) {
        synchronized (backend) {
            backend.clockOffset += seconds * 1000;
        }
    }

    /** Records a promotion click for a device: its next spread id request names this drama and episode. */
    public void registerSpread(String deviceId, String bookId, String chapterId) {
        backend.registerSpread(deviceId, bookId, chapterId);
    }

    /** The SMS gateway's side: the unused code last sent to this phone, or null. */
    public String sentCode(String phone) {
        return backend.sentCode(phone);
    }

    public List<Order> orders() {
        synchronized (backend) {
            return new ArrayList<>(backend.orders);
        }
    }

    /** Publishes a new app version (what app/version answers from then on). */
    public void publishVersion(String version, String minSupportVersion, String updateInfo) {
        backend.publishVersion(version, minSupportVersion, updateInfo);
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            Map<String, String> params = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] body = ex.getRequestBody().readAllBytes();
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
            if (path.startsWith("cover/") || path.startsWith("video/") || params.containsKey("auth_key")) {
                media(ex, path, params);
                return;
            }
            int status = 200;
            Map<String, Object> envelope;
            try {
                Object data = backend.handle(new Request(ex.getRequestMethod(), path, params, ex.getRequestHeaders()));
                envelope = Backend.obj("code", 0, "msg", "success", "data", data);
            } catch (Backend.ApiError e) {
                status = e.status;
                envelope = Backend.obj("code", e.code, "msg", e.getMessage());
            } catch (RuntimeException e) {
                status = 500;
                envelope = Backend.obj("code", 500, "msg", "接口请求出错: " + e);
            }
            send(ex, status, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void media(HttpExchange ex, String path, Map<String, String> params) throws IOException {
        String name = path.substring(path.indexOf('/') + 1);
        String id = name.contains(".") ? name.substring(0, name.indexOf('.')) : name;
        if (params.containsKey("auth_key")) {
            // CDN-style URL authentication: only a key signed by this server for this path passes; nothing is stored
            // under such names, so a good key finds no file
            boolean valid = backend.authKeyValid("/" + path, params.get("auth_key"));
            send(ex, valid ? 404 : 403, "text/plain", (valid ? "not found" : "invalid auth_key").getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("cover/")) {
            String color = backend.coverColor(id);
            if (color == null) {
                send(ex, 404, "text/plain", new byte[0]);
                return;
            }
            BufferedImage image = new BufferedImage(90, 120, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.decode(color).getRGB();
            for (int y = 0; y < image.getHeight(); y++) for (int x = 0; x < image.getWidth(); x++) image.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            send(ex, 200, "image/png", out.toByteArray());
        } else if (backend.videoAllowed(id, params.getOrDefault("expires", ""), params.getOrDefault("sign", ""))) {
            send(ex, 200, "video/mp4", ("stand-in episode " + id).getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 403, "text/plain", "expired or invalid play URL".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean none = bytes.length == 0 || ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, none ? -1 : bytes.length);
        if (!none) ex.getResponseBody().write(bytes);
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }
}
