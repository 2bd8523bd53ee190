package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.HashSet;

/**
 * Stand-in for the app's backend, which can't be had: the state behind {@link BackendServer} and the answer of
 * each endpoint, computed from it. Dramas, products, ad slots, ad switches and the published version come from
 * the data file; users, sessions, SMS codes, follows, likes, watch history, unlocks and orders live in memory.
 * Every public-facing method runs under the server's one lock (see {@link #handle}).
 */
final class Backend {
    static final long ACCESS_TTL = 2 * 3600, REFRESH_TTL = 30 * 86400, CODE_TTL = 300, CODE_GAP = 60, URL_TTL = 2 * 3600, ROTATED_GRACE = 60;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final int RECOMMEND_SIZE = 6;

    /** An answer other than success: the envelope's code and msg, and the HTTP status it goes out with. */
    static final class ApiError extends RuntimeException {
        final int code, status;

        ApiError(int code, String msg) {
            this(code, msg, 200);
        }

        ApiError(int code, String msg, int status) {
            super(msg);
            this.code = code;
            this.status = status;
        }
    }

    static final class Drama {
        int bookId, total, price, seconds;
        long hot;
        String bookName, introduce, color;
        final List<Episode> episodes = new ArrayList<>();
    }

    static final class Episode {
        Drama drama;
        int chapterId, order, seconds; // order: 0-based index in the drama, as the player pages by it
        boolean paid;
    }

    static final class History {
        int chapterId, seconds;
        long time;
    }

    static final class User {
        String userId, phone, deviceId; // guests have a device and no phone
        boolean guest;
        int amount, awardAmount, recommendTurn, adUsed;
        String adDay = "";
        long vipStart, vipEnd;
        final Map<Integer, Long> follows = new LinkedHashMap<>(); // bookId -> time, oldest first
        final Map<Integer, Long> likes = new LinkedHashMap<>(); // chapterId -> time, oldest first
        final Map<Integer, History> history = new LinkedHashMap<>(); // bookId -> last watch, oldest first
        final Set<Integer> unlocked = new HashSet<>();
    }

    static final class Session {
        String access, refresh;
        long opened, accessExp, refreshExp;
        boolean normal;
        User user;
    }

    private final JsonObject data;
    private final Map<Integer, Drama> dramas = new LinkedHashMap<>();
    private final Map<Integer, Episode> episodes = new HashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Session> byAccess = new HashMap<>(), byRefresh = new HashMap<>();
    private final Map<String, Session> rotated = new HashMap<>(); // replaced token -> the session that replaced it
    private final Map<String, String[]> codes = new HashMap<>(); // phone -> {code, sent at ms}
    private final Map<String, String> spreadIds = new HashMap<>();
    private final Map<String, String[]> spreadLinks = new HashMap<>();
    private final Map<Integer, Integer> views = new HashMap<>();
    final List<BackendServer.Order> orders = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private final String secret = hex(16);
    private int nextUserId = 100001, nextOrder = 1, globalTurn;
    long clockOffset;
    String baseUrl = "http://127.0.0.1/";

    Backend(Path dataFile) {
        try {
            data = JsonParser.parseString(Files.readString(dataFile, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("backend data file " + dataFile.toAbsolutePath() + ": " + e, e);
        }
        for (JsonElement el : data.getAsJsonArray("dramas")) {
            JsonObject o = el.getAsJsonObject();
            Drama d = new Drama();
            d.bookId = o.get("bookId").getAsInt();
            d.bookName = o.get("bookName").getAsString();
            d.introduce = o.get("introduce").getAsString();
            d.color = o.get("color").getAsString();
            d.hot = o.get("hot").getAsLong();
            d.total = o.get("total").getAsInt();
            d.price = o.get("price").getAsInt();
            d.seconds = o.get("seconds").getAsInt();
            int count = o.get("episodes").getAsInt(), paidFrom = o.get("paidFrom").getAsInt();
            for (int n = 1; n <= count; n++) {
                Episode e = new Episode();
                e.drama = d;
                e.order = n - 1;
                e.chapterId = d.bookId * 1000 + n;
                e.paid = n >= paidFrom;
                e.seconds = d.seconds + (n * 17) % 21 - 10;
                d.episodes.add(e);
                episodes.put(e.chapterId, e);
            }
            dramas.put(d.bookId, d);
        }
    }

    /** Answers one API call: the envelope's data on success, else an {@link ApiError}. */
    synchronized Object handle(BackendServer.Request r) {
        switch (r.method + " " + r.path) {
            // splash and main
            case "GET app/spreadId": return spread(r.header("device-uuid"));
            case "GET app/version": return version(r.header("version"));
            case "GET advert/getInteractionAd": return adSlots("interaction", viewer(r), true);
            // home
            case "GET advert/getReferralStreams":
                return adSlots("referral", viewer(r), adConfig(r).get("showHome").getAsInt() == 1);
            // mine
            case "GET advert/getBottomAds":
                return adSlots("bottom", viewer(r), adConfig(r).get("showPersonal").getAsInt() == 1);
            // player
            case "GET advert/getUnlockAd":
                return adSlots("unlock", null, adConfig(r).get("advertUnlock").getAsInt() == 1);
            case "POST advert/unlockChapterByAd": return unlockByAd(user(r), adConfig(r), r.param("book_id"), r.param("chapter_id"));
            case "POST report/readDuration": return readDuration(user(r), r.param("book_id"), r.param("chapter_id"), r.param("seconds"));
            case "POST report/readRecord": return readRecord(user(r), r.param("book_id"), r.param("chapter_id"));
            case "GET get_vodConfig": r.param("is_old"); return vodConfig();
            case "GET book/chapterList": return chapterList(viewer(r), r);
            case "GET book/recommendDrama": return recommendDrama(viewer(r));
            case "GET book/getDrama": return dramaDetail(drama(r.param("book_id")), viewer(r));
            case "GET index/nextRecommend": return nextRecommend(viewer(r), drama(r.param("book_id")));
            case "GET book/watchDrama": return watch(viewer(r), adConfig(r), drama(r.param("book_id")), r.param("chapter_id"));
            case "GET book/getUserLikeChapter": {
                User u = viewer(r);
                return obj("hasLike", u != null && u.likes.containsKey(episode(drama(r.param("book_id")), r.param("chapter_id")).chapterId));
            }
            case "POST book/like": return like(user(r), drama(r.param("book_id")), r.param("chapter_id"), r.param("has_like"));
            case "POST book/follow": return follow(user(r), drama(r.param("book_id")), r.param("has_follow"));
            // follow
            case "GET book/myFollow": return page(myFollow(user(r)), r);
            case "GET book/myLike": return page(myLike(user(r)), r);
            case "GET book/myHistory": return page(myHistory(user(r)), r);
            // account
            case "POST user/visitLogin": return visitLogin(r.header("device-uuid"));
            case "POST user/refreshToken": return refresh(token(r));
            case "POST user/sendCode": return sendCode(r.param("phone"));
            case "POST user/codeLogin": return codeLogin(r.param("phone"), r.param("code"));
            case "POST user/oneKeyLogin": return oneKeyLogin(r.param("token"));
            case "GET user/info": return userInfo(user(r));
            case "POST user/quit": return quit(r);
            case "POST user/cancel": return cancel(user(r));
            case "GET product/detail": {
                User u = viewer(r);
                return obj("memberProductName", productInfo(u, 2), "productName", productInfo(u, 1));
            }
            case "GET book/memberRecommend": return memberRecommend();
            case "GET advert/getAdConfig": return adConfig(r);
            case "POST pay/alipay": return order(user(r), "alipay", r);
            case "POST pay/wechat": return order(user(r), "wechat", r);
            default:
                if (r.method.equals("GET") && r.path.startsWith("index/") && r.path.indexOf('/', 6) < 0) {
                    return channel(r.path.substring(6));
                }
                throw new ApiError(404, "请求的地址不存在", 404);
        }
    }

    // ---------------------------------------------------------------- users and tokens

    long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    private static String token(BackendServer.Request r) {
        String h = r.header("Authorization");
        if (h == null) return "";
        h = h.trim();
        return h.regionMatches(true, 0, "Bearer", 0, 6) ? h.substring(6).trim() : h;
    }

    /** The caller's session, or null when the request carries no token; an unknown token or an expired one fails. */
    private Session session(BackendServer.Request r) {
        String t = token(r);
        if (t.isEmpty()) return null;
        Session s = byAccess.get(t);
        if (s == null && successor(t) != null) throw new ApiError(401, "token已过期", 401);
        if (s == null) throw new ApiError(-101, "登录已失效，请重新登录");
        if (s.accessExp <= now()) throw new ApiError(401, "token已过期", 401);
        settle(s.user);
        return s;
    }

    private User viewer(BackendServer.Request r) {
        Session s = session(r);
        return s == null ? null : s.user;
    }

    private User user(BackendServer.Request r) {
        User u = viewer(r);
        if (u == null) throw new ApiError(-101, "请先登录");
        return u;
    }

    private Map<String, Object> issue(User u, boolean normal) {
        return tokenInfo(open(u, normal));
    }

    private Session open(User u, boolean normal) {
        Session s = new Session();
        s.user = u;
        s.normal = normal;
        s.access = hex(16);
        s.refresh = hex(16);
        s.opened = now();
        s.accessExp = s.opened + ACCESS_TTL * 1000;
        s.refreshExp = s.opened + REFRESH_TTL * 1000;
        byAccess.put(s.access, s);
        byRefresh.put(s.refresh, s);
        return s;
    }

    private Map<String, Object> tokenInfo(Session s) {
        return obj("accessToken", s.access, "expiresIn", Math.max(0, (s.accessExp - now()) / 1000),
                "refreshToken", s.refresh, "tokenType", "Bearer", "isNormalLogin", s.normal);
    }

    /**
     * The live session that replaced a refreshed token, for {@link #ROTATED_GRACE} seconds after the refresh, so
     * that calls already under way with the old token are told to refresh instead of being logged out.
     */
    private Session successor(String token) {
        Session s = rotated.get(token);
        return s != null && byAccess.containsKey(s.access) && now() - s.opened < ROTATED_GRACE * 1000 ? s : null;
    }

    private void drop(Session s) {
        byAccess.remove(s.access);
        byRefresh.remove(s.refresh);
    }

    private User newUser(String phone, String deviceId) {
        User u = new User();
        u.userId = String.valueOf(nextUserId++);
        u.phone = phone;
        u.deviceId = deviceId;
        u.guest = phone == null;
        users.put(u.userId, u);
        return u;
    }

    private User byPhone(String phone) {
        for (User u : users.values()) if (phone.equals(u.phone)) return u;
        return newUser(phone, null);
    }

    private Object visitLogin(String deviceId) {
        for (User u : users.values()) {
            if (u.guest && deviceId != null && deviceId.equals(u.deviceId)) return issue(u, false);
        }
        return issue(newUser(null, deviceId), false);
    }

    /**
     * Takes the access token (expired or not) or the refresh token and rotates both; -102 once the refresh token is
     * gone or expired. A token rotated moments ago gives the pair that replaced it.
     */
    private Object refresh(String token) {
        Session next = successor(token);
        if (next != null) return tokenInfo(next);
        Session s = byAccess.get(token);
        if (s == null) s = byRefresh.get(token);
        if (s == null || s.refreshExp <= now()) {
            if (s != null) drop(s);
            throw new ApiError(-102, "登录已过期，请重新登录");
        }
        drop(s);
        next = open(s.user, s.normal);
        rotated.keySet().removeIf(t -> successor(t) == null);
        rotated.put(s.access, next);
        rotated.put(s.refresh, next);
        return tokenInfo(next);
    }

    private static void checkPhone(String phone) {
        if (!phone.matches("1\\d{10}")) throw new ApiError(400, "请输入正确的手机号");
    }

    private Object sendCode(String phone) {
        checkPhone(phone);
        String[] last = codes.get(phone);
        if (last != null && now() - Long.parseLong(last[1]) < CODE_GAP * 1000) {
            throw new ApiError(429, "验证码发送过于频繁，请稍后再试");
        }
        codes.put(phone, new String[]{String.format("%06d", random.nextInt(1_000_000)), String.valueOf(now())});
        return obj("expiresIn", CODE_TTL);
    }

    /** The code last sent to the phone and still unused: what the SMS gateway delivered. */
    synchronized String sentCode(String phone) {
        String[] c = codes.get(phone);
        return c == null ? null : c[0];
    }

    private Object codeLogin(String phone, String code) {
        checkPhone(phone);
        String[] sent = codes.get(phone);
        if (sent == null || now() - Long.parseLong(sent[1]) > CODE_TTL * 1000) {
            throw new ApiError(400, "验证码已失效，请重新获取");
        }
        if (!sent[0].equals(code.trim())) throw new ApiError(400, "验证码错误");
        codes.remove(phone);
        return issue(byPhone(phone), true);
    }

    /**
     * One-click login: the carrier's token stands for the SIM's phone number. A real server asks the carrier for
     * it; here a token that is a phone number is that number, any other token always gives the same made-up one.
     */
    private Object oneKeyLogin(String token) {
        token = token.trim();
        if (token.isEmpty()) throw new ApiError(400, "一键登录失败，请使用验证码登录");
        String phone = token.matches("1\\d{10}") ? token
                : "19" + String.format("%09d", Math.floorMod(token.hashCode(), 1_000_000_000));
        return issue(byPhone(phone), true);
    }

    private Object quit(BackendServer.Request r) {
        Session s = session(r);
        if (s == null) throw new ApiError(-101, "请先登录");
        drop(s);
        return obj("userId", s.user.userId);
    }

    private Object cancel(User u) {
        byAccess.values().removeIf(s -> s.user == u);
        byRefresh.values().removeIf(s -> s.user == u);
        users.remove(u.userId);
        if (u.phone != null) codes.remove(u.phone);
        return obj("userId", u.userId);
    }

    private Object userInfo(User u) {
        return obj("amount", u.amount, "awardAmount", u.awardAmount,
                "memberProductName", productInfo(u, 2), "productName", productInfo(u, 1),
                "isVip", vip(u), "phone", u.phone == null ? "" : u.phone.substring(0, 3) + "****" + u.phone.substring(7),
                "sex", 0, "userAvatarKey", "", "userId", u.userId, "userName", "用户" + u.userId,
                "vipEndAt", u.vipEnd == 0 ? "" : time(u.vipEnd), "vipStartAt", u.vipStart == 0 ? "" : time(u.vipStart));
    }

    private boolean vip(User u) {
        return u != null && u.vipEnd > now();
    }

    // ---------------------------------------------------------------- products and orders

    private List<JsonObject> products(int type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement p : data.getAsJsonArray("products")) {
            if (type == 0 || p.getAsJsonObject().get("type").getAsInt() == type) list.add(p.getAsJsonObject());
        }
        return list;
    }

    /** A product list with the user's balance: coins and gift coins. Type 0 means every product. */
    private Map<String, Object> productInfo(User u, int type) {
        return obj("amount", String.valueOf(u == null ? 0 : u.amount),
                "awardAmount", String.valueOf(u == null ? 0 : u.awardAmount), "product", products(type));
    }

    private Object order(User u, String payType, BackendServer.Request r) {
        if (u.guest) throw new ApiError(403, "请先登录后再充值");
        JsonObject product = null;
        for (JsonObject p : products(0)) if (p.get("id").getAsString().equals(r.param("product_id"))) product = p;
        if (product == null) throw new ApiError(404, "商品不存在");
        String no = String.format("%d%06d", now() / 1000, nextOrder++);
        BackendServer.Order o = new BackendServer.Order(no, u.userId, product.get("id").getAsString(), payType,
                r.params.getOrDefault("book_id", "0"), r.params.getOrDefault("chapter_id", "0"));
        orders.add(o);
        String amount = product.get("amount").getAsString(), appId = r.params.getOrDefault("appid", "");
        if (payType.equals("alipay")) {
            String biz = "{\"out_trade_no\":\"" + no + "\",\"total_amount\":\"" + amount + "\",\"subject\":\""
                    + product.get("name").getAsString() + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
            // Unsigned: the stand-in holds no merchant key, so no payment app accepts it as paid.
            return obj("data", "app_id=" + appId + "&biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8)
                    + "&charset=utf-8&method=alipay.trade.app.pay&timestamp="
                    + URLEncoder.encode(time(now()), StandardCharsets.UTF_8) + "&version=1.0", "orderNo", no);
        }
        // The WeChat Pay fields go out with an empty partnerid and an empty sign, so no payment
        // app would accept them. In WeChat Pay's public app-payment API, these fields carry the
        // merchant id and a signature over the other fields.
        return obj("data", obj("appid", appId, "partnerid", "", "prepayid", "wx" + no, "package", "Sign=WXPay",
                "noncestr", hex(8), "timestamp", String.valueOf(now() / 1000), "sign", ""), "orderNo", no);
    }

    /** Credits the user's orders that the payment provider has reported paid, each once. */
    private void settle(User u) {
        for (BackendServer.Order o : orders) {
            if (!o.paid || o.credited || !o.userId.equals(u.userId)) continue;
            o.credited = true;
            JsonObject p = null;
            for (JsonObject x : products(0)) if (x.get("id").getAsString().equals(o.productId)) p = x;
            if (p == null) continue;
            u.amount += p.get("coin").getAsInt();
            u.awardAmount += p.get("award_coin").getAsInt();
            int days = p.get("day").getAsInt();
            if (days > 0) {
                if (!vip(u)) u.vipStart = u.vipEnd = now();
                u.vipEnd += days * 86400_000L;
            }
        }
    }

    // ---------------------------------------------------------------- ads, version, spread

    private JsonObject adConfig(BackendServer.Request r) {
        JsonObject all = data.getAsJsonObject("adConfigs");
        String channel = r.header("channel");
        return channel != null && all.has(channel) ? all.getAsJsonObject(channel) : all.getAsJsonObject("default");
    }

    /** The slots of an ad position, highest weight first; none when the switch is off or the user is a member. */
    private List<JsonElement> adSlots(String position, User u, boolean on) {
        List<JsonElement> list = new ArrayList<>();
        if (!on || vip(u)) return list;
        data.getAsJsonObject("adSlots").getAsJsonArray(position).forEach(list::add);
        list.sort(Comparator.comparingInt((JsonElement e) -> e.getAsJsonObject().get("adWeight").getAsInt()).reversed());
        return list;
    }

    private Object version(String clientVersion) {
        JsonObject v = data.getAsJsonObject("version");
        String min = v.get("minSupportVersion").getAsString();
        return obj("downloadUrl", baseUrl + v.get("download").getAsString(), "minSupportVersion", min,
                "updateInfo", v.get("updateInfo").getAsString(), "version", v.get("version").getAsString(),
                "isForcedUpdate", clientVersion != null && compareVersions(clientVersion, min) < 0);
    }

    synchronized void publishVersion(String version, String minSupportVersion, String updateInfo) {
        JsonObject v = data.getAsJsonObject("version");
        v.addProperty("version", version);
        v.addProperty("minSupportVersion", minSupportVersion);
        v.addProperty("updateInfo", updateInfo);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\D+"), y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) return Long.compare(p, q);
        }
        return 0;
    }

    /** A device keeps its spread id; a promotion link registered for it is handed out once. */
    private Object spread(String deviceId) {
        String id;
        String[] link = null;
        if (deviceId == null || deviceId.isEmpty()) {
            id = "sp" + hex(4);
        } else {
            id = spreadIds.computeIfAbsent(deviceId, k -> "sp" + (spreadIds.size() + 1));
            link = spreadLinks.remove(deviceId);
        }
        return obj("spreadId", id, "bookId", link == null ? "0" : link[0], "chapterId", link == null ? "0" : link[1]);
    }

    synchronized void registerSpread(String deviceId, String bookId, String chapterId) {
        spreadLinks.put(deviceId, new String[]{bookId, chapterId});
    }

    // ---------------------------------------------------------------- dramas and episodes

    private Drama drama(String bookId) {
        Drama d = null;
        try {
            d = dramas.get(Integer.parseInt(bookId.trim()));
        } catch (NumberFormatException ignored) {
        }
        if (d == null) throw new ApiError(404, "短剧不存在");
        return d;
    }

    private Episode episode(Drama d, String chapterId) {
        Episode e = null;
        try {
            e = episodes.get(Integer.parseInt(chapterId.trim()));
        } catch (NumberFormatException ignored) {
        }
        if (e == null || e.drama != d) throw new ApiError(404, "剧集不存在");
        return e;
    }

    private long hot(Drama d) {
        long followers = 0, likes = 0;
        for (User u : users.values()) {
            if (u.follows.containsKey(d.bookId)) followers++;
            for (int c : u.likes.keySet()) if (episodes.get(c).drama == d) likes++;
        }
        return d.hot + 100 * followers + 10 * likes + views.getOrDefault(d.bookId, 0);
    }

    private List<Drama> byHot() {
        List<Drama> list = new ArrayList<>(dramas.values());
        Map<Drama, Long> hot = new HashMap<>();
        for (Drama d : list) hot.put(d, hot(d));
        list.sort(Comparator.comparing((Drama d) -> hot.get(d)).reversed());
        return list;
    }

    private String cover(Drama d) {
        return baseUrl + "cover/" + d.bookId + ".png";
    }

    private int completed(Drama d) {
        return d.episodes.size() >= d.total ? 1 : 0;
    }

    private static String chapterName(Episode e) {
        return "第" + (e.order + 1) + "集";
    }

    /** A signed play URL on this server that stops working after {@link #URL_TTL}. */
    private String videoUrl(Episode e) {
        long expires = now() / 1000 + URL_TTL;
        return baseUrl + "video/" + e.chapterId + ".mp4?expires=" + expires + "&sign=" + sign(e.chapterId + ":" + expires);
    }

    /** A CDN auth_key "timestamp-rand-uid-hash": signed by this server for the path and not past its timestamp. */
    boolean authKeyValid(String path, String key) {
        String[] part = key.split("-");
        if (part.length != 4 || !part[0].matches("\\d{1,12}")) return false;
        return Long.parseLong(part[0]) > now() / 1000 && sign(path + "-" + part[0] + "-" + part[1] + "-" + part[2]).equals(part[3]);
    }

    synchronized boolean videoAllowed(String chapterId, String expires, String sign) {
        try {
            return episodes.containsKey(Integer.parseInt(chapterId)) && Long.parseLong(expires) > now() / 1000
                    && sign(chapterId + ":" + expires).equals(sign);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    synchronized String coverColor(String bookId) {
        try {
            Drama d = dramas.get(Integer.parseInt(bookId));
            return d == null ? null : d.color;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private boolean needPay(User u, Episode e) {
        return e.paid && !vip(u) && (u == null || !u.unlocked.contains(e.chapterId));
    }

    private Map<String, Object> dramaDetail(Drama d, User u) {
        return obj("bookId", d.bookId, "bookName", d.bookName, "chapters", d.total, "chapterCount", d.episodes.size(),
                "coverUrl", cover(d), "hasFollow", u != null && u.follows.containsKey(d.bookId),
                "introduce", d.introduce, "isCompleted", completed(d));
    }

    private Object chapterList(User u, BackendServer.Request r) {
        Drama d = drama(r.param("book_id"));
        List<Object> list = new ArrayList<>();
        for (Episode e : d.episodes) {
            list.add(obj("playId", "" + d.bookId + e.chapterId, "bookId", String.valueOf(d.bookId), "coverUrl", cover(d),
                    "chapterId", String.valueOf(e.chapterId), "chapterName", chapterName(e), "chapterOrder", e.order,
                    "isVip", e.paid ? 1 : 0, "needPay", needPay(u, e), "seconds", e.seconds));
        }
        return page(list, r);
    }

    private int adUnlocksLeft(User u, JsonObject cfg) {
        if (u == null || cfg.get("advertUnlock").getAsInt() != 1) return 0;
        int used = u.adDay.equals(day()) ? u.adUsed : 0;
        return Math.max(0, cfg.get("dayShowNum").getAsInt() - used);
    }

    private String day() {
        return time(now()).substring(0, 10);
    }

    /**
     * One episode for the viewer. A paid episode plays for members and once unlocked; a locked one is bought from
     * the user's coins (gift coins first) when they cover its price, else it comes back with needPay and no URL.
     */
    private Object watch(User u, JsonObject cfg, Drama d, String chapterId) {
        Episode e;
        if (chapterId.trim().equals("0")) {
            History h = u == null ? null : u.history.get(d.bookId);
            e = h == null ? d.episodes.get(0) : episodes.get(h.chapterId);
        } else {
            e = episode(d, chapterId);
        }
        boolean locked = needPay(u, e);
        if (locked && u != null && u.amount + u.awardAmount >= d.price) {
            int fromAward = Math.min(u.awardAmount, d.price);
            u.awardAmount -= fromAward;
            u.amount -= d.price - fromAward;
            u.unlocked.add(e.chapterId);
            locked = false;
        }
        List<Episode> eps = d.episodes;
        Map<String, Object> info = productInfo(u, 0);
        return obj("playId", "" + d.bookId + e.chapterId, "bookId", String.valueOf(d.bookId), "bookName", d.bookName,
                "chapterId", String.valueOf(e.chapterId), "chapterName", chapterName(e), "chapterOrder", e.order,
                "chapters", d.total, "chapterCount", eps.size(), "content", locked ? "" : videoUrl(e),
                "coverUrl", cover(d), "introduce", d.introduce, "isAdvert", locked && adUnlocksLeft(u, cfg) > 0,
                "isCompleted", completed(d), "isOld", "0", "isPop", locked, "isVip", e.paid ? 1 : 0, "needPay", locked,
                "nextChapterId", e.order + 1 < eps.size() ? String.valueOf(eps.get(e.order + 1).chapterId) : "0",
                "prevChapterId", e.order > 0 ? String.valueOf(eps.get(e.order - 1).chapterId) : "0",
                "onceUnlockNum", cfg.get("onceUnlockNum").getAsInt(), "price", d.price, "seconds", e.seconds,
                "hasFollow", u != null && u.follows.containsKey(d.bookId),
                "hasLike", u != null && u.likes.containsKey(e.chapterId), "vodConfig", vodConfig(), "product", info);
    }

    /** Unlocks up to onceUnlockNum locked episodes from the given one on, within the day's number of ad unlocks. */
    private Object unlockByAd(User u, JsonObject cfg, String bookId, String chapterId) {
        if (cfg.get("advertUnlock").getAsInt() != 1) throw new ApiError(403, "暂未开放看广告解锁");
        Episode from = episode(drama(bookId), chapterId);
        int left = adUnlocksLeft(u, cfg);
        if (left <= 0) throw new ApiError(403, "今日看广告解锁次数已用完");
        List<String> unlocked = new ArrayList<>();
        for (Episode e : from.drama.episodes.subList(from.order, from.drama.episodes.size())) {
            if (unlocked.size() >= cfg.get("onceUnlockNum").getAsInt()) break;
            if (needPay(u, e)) {
                u.unlocked.add(e.chapterId);
                unlocked.add(String.valueOf(e.chapterId));
            }
        }
        if (!unlocked.isEmpty()) {
            if (!u.adDay.equals(day())) u.adUsed = 0;
            u.adDay = day();
            u.adUsed++;
            left--;
        }
        return obj("unlocked", unlocked, "remaining", left);
    }

    private Object vodConfig() {
        // The key id, secret and security token are random hex drawn on every call, not
        // credentials issued by Alibaba Cloud STS, so that service would reject them. The
        // expiration is simply one hour from this server's clock.
        return obj("accessKeyId", "STS." + hex(8), "accessKeySecret", hex(16), "securityToken", hex(24),
                "expiration", time(now() + 3600_000L));
    }

    private History record(User u, Episode e) {
        History h = u.history.remove(e.drama.bookId);
        if (h == null) h = new History();
        h.chapterId = e.chapterId;
        h.time = now();
        u.history.put(e.drama.bookId, h); // moved to the newest end
        return h;
    }

    private Object readRecord(User u, String bookId, String chapterId) {
        Episode e = episode(drama(bookId), chapterId);
        record(u, e);
        views.merge(e.drama.bookId, 1, Integer::sum);
        return obj("bookId", bookId, "chapterId", chapterId);
    }

    private Object readDuration(User u, String bookId, String chapterId, String seconds) {
        int s;
        try {
            s = Integer.parseInt(seconds.trim());
        } catch (NumberFormatException ex) {
            throw new ApiError(400, "时长格式错误");
        }
        if (s < 0) throw new ApiError(400, "时长格式错误");
        History h = record(u, episode(drama(bookId), chapterId));
        h.seconds += s;
        return obj("seconds", h.seconds);
    }

    /** "1" likes, "2" takes the like back. */
    private Object like(User u, Drama d, String chapterId, String hasLike) {
        Episode e = episode(d, chapterId);
        if (hasLike.equals("1")) {
            u.likes.remove(e.chapterId);
            u.likes.put(e.chapterId, now());
        } else if (hasLike.equals("2")) {
            u.likes.remove(e.chapterId);
        } else {
            throw new ApiError(400, "参数错误");
        }
        int count = 0;
        for (User x : users.values()) if (x.likes.containsKey(e.chapterId)) count++;
        return obj("hasLike", u.likes.containsKey(e.chapterId), "likeCount", count);
    }

    /** "1" follows, "2" unfollows. */
    private Object follow(User u, Drama d, String hasFollow) {
        if (hasFollow.equals("1")) {
            u.follows.putIfAbsent(d.bookId, now());
        } else if (hasFollow.equals("2")) {
            u.follows.remove(d.bookId);
        } else {
            throw new ApiError(400, "参数错误");
        }
        return obj("hasFollow", u.follows.containsKey(d.bookId));
    }

    private static <T> List<T> newestFirst(Iterable<T> items) {
        List<T> list = new ArrayList<>();
        items.forEach(list::add);
        Collections.reverse(list);
        return list;
    }

    /** The list rows of the follow, like and history pages count episodes from 1, as they show them. */
    private List<Object> myFollow(User u) {
        List<Object> list = new ArrayList<>();
        for (int bookId : newestFirst(u.follows.keySet())) {
            Drama d = dramas.get(bookId);
            History h = u.history.get(bookId);
            Episode last = h == null ? d.episodes.get(0) : episodes.get(h.chapterId);
            list.add(obj("bookId", String.valueOf(bookId), "bookName", d.bookName, "chapterOrder", last.order + 1,
                    "chapters", d.total, "chapterCount", d.episodes.size(), "coverUrl", cover(d), "introduce", d.introduce,
                    "isCompleted", completed(d), "myChapter", last.chapterId, "status", status(d),
                    "stop", completed(d) == 1, "userId", u.userId));
        }
        return list;
    }

    private List<Object> myLike(User u) {
        List<Object> list = new ArrayList<>();
        for (int chapterId : newestFirst(u.likes.keySet())) {
            Episode e = episodes.get(chapterId);
            Drama d = e.drama;
            list.add(obj("bookId", String.valueOf(d.bookId), "bookName", d.bookName, "chapterId", String.valueOf(chapterId),
                    "chapterName", chapterName(e), "chapterOrder", e.order + 1, "chapters", d.total,
                    "chapterCount", d.episodes.size(), "coverUrl", cover(d), "introduce", d.introduce,
                    "isCompleted", completed(d), "isVip", e.paid ? 1 : 0, "seconds", e.seconds, "status", status(d),
                    "type", 1));
        }
        return list;
    }

    private List<Object> myHistory(User u) {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Integer, History> en : newestFirst(u.history.entrySet())) {
            Drama d = dramas.get(en.getKey());
            History h = en.getValue();
            Episode e = episodes.get(h.chapterId);
            list.add(obj("bookId", String.valueOf(d.bookId), "bookName", d.bookName, "chapter", e.order + 1,
                    "chapterOrder", e.order + 1, "chapters", d.total, "chapterCount", d.episodes.size(),
                    "coverUrl", cover(d), "hasFollow", u.follows.containsKey(d.bookId), "introduce", d.introduce,
                    "isCompleted", completed(d), "myChapter", String.valueOf(h.chapterId), "seconds", h.seconds,
                    "status", status(d), "time", time(h.time)));
        }
        return list;
    }

    private static String status(Drama d) {
        return d.episodes.size() >= d.total ? "已完结" : "连载中";
    }

    // ---------------------------------------------------------------- channels and recommendations

    /** "recommend": the catalogue in its editorial order; "rank": by heat (base heat, follows, likes, plays). */
    private Object channel(String name) {
        List<Drama> list;
        long start = 0, end = 0;
        if (name.equals("recommend")) {
            list = new ArrayList<>(dramas.values());
        } else if (name.equals("rank")) {
            list = byHot();
            end = now() / 1000;
            start = end - 7 * 86400;
        } else {
            throw new ApiError(404, "频道不存在");
        }
        List<Object> rows = new ArrayList<>();
        for (Drama d : list) {
            rows.add(obj("book_id", String.valueOf(d.bookId), "book_name", d.bookName, "start_time", start,
                    "end_time", end, "play_link", videoUrl(d.episodes.get(0)), "hot", String.valueOf(hot(d)),
                    "introduce", d.introduce, "pic", cover(d), "chapters", d.total));
        }
        return rows;
    }

    private Map<String, Object> bookCard(Drama d) {
        return obj("bookId", String.valueOf(d.bookId), "bookName", d.bookName, "coverUrl", cover(d), "pic", cover(d),
                "introduce", d.introduce, "chapters", d.total, "chapterCount", d.episodes.size(), "hot", hot(d),
                "isCompleted", completed(d));
    }

    /** Six dramas by heat; each call ("换一批") moves on by six, per user. */
    private Object recommendDrama(User u) {
        List<Drama> all = byHot();
        int turn = u == null ? globalTurn++ : u.recommendTurn++;
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < Math.min(RECOMMEND_SIZE, all.size()); i++) {
            list.add(bookCard(all.get((turn * RECOMMEND_SIZE + i) % all.size())));
        }
        return list;
    }

    /** The hottest other drama that the viewer has not watched yet, else the hottest other one. */
    private Object nextRecommend(User u, Drama current) {
        Drama pick = null;
        for (Drama d : byHot()) {
            if (d == current) continue;
            if (pick == null) pick = d;
            if (u == null || !u.history.containsKey(d.bookId)) {
                pick = d;
                break;
            }
        }
        if (pick == null) throw new ApiError(404, "暂无推荐");
        return bookCard(pick);
    }

    /** What membership opens: the dramas with paid episodes, hottest first. */
    private Object memberRecommend() {
        List<Object> list = new ArrayList<>();
        for (Drama d : byHot()) {
            if (d.episodes.stream().noneMatch(e -> e.paid)) continue;
            list.add(obj("bookId", d.bookId, "bookName", d.bookName, "chapters", d.total,
                    "chapterCount", d.episodes.size(), "hot", hot(d), "introduce", d.introduce, "pic", cover(d)));
        }
        return list;
    }

    // ---------------------------------------------------------------- helpers

    private static List<Object> page(List<Object> all, BackendServer.Request r) {
        long page = Math.max(1, intParam(r, "page", 1)), limit = Math.max(1, intParam(r, "limit", 10));
        long from = (page - 1) * limit;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + limit)));
    }

    private static int intParam(BackendServer.Request r, String name, int fallback) {
        String v = r.params.get(name);
        if (v == null) return fallback;
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(400, "参数错误: " + name);
        }
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String time(long ms) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), ZoneId.systemDefault()).format(TIME);
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private String sign(String text) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((secret + text).getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().formatHex(d, 0, 8);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
