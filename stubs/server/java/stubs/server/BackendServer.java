// Stand-in for the app's own backend (the hosts of com.zaltavia.frame.api.config.API and the absolute
// URLs in CommonService, app.network.AppApi, app.login.api.UserApi, mine.api.*, app.wechat.WechatBindApi)
// and for the two outside APIs the app reads (history of today: mine.api.DayHistoryApi; wallpaper
// categories and lists: app.wallpaper.api.WallpaperApi). A JDK HTTP server on 127.0.0.1; the app is
// pointed at it with -Dapp.server=http://127.0.0.1:<port> (RetrofitManager rewrites every request's host).
//
// App requests: POST, body = the BaseReq envelope (AppName, DeviceNo, Channel, AuthToken, BusParam, ...),
// header sign = md5(body + body.length), header Authorization = token. Answers are RespDTO JSON:
// {"code":200,"msg":"success","data":...}; anything it can't serve gets {"code":<4xx>,"msg":"..."},
// which RxAdapter.exceptionTransformer turns into the app's error path. State lives in memory: users
// made at sign-in by union id, tokens, coins, balance, records, invitations, real name, reports.
// Configs (ads, navigation bar, other config, update, wallpapers, ...) come from config.json beside it.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class BackendServer {

    /** An answer in the app's error shape. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static class User {
        long id;
        String unionId = "", openid = "", nickname = "", headimgurl = "", deviceNo = "", token = "";
        String inviteCode, parentId = "", parentName = "", registerTime, realName = "", day = "";
        int appId, auth, coin, totalCoin, todayCoin, served, gromoreToday;
        BigDecimal balance = BigDecimal.ZERO.setScale(2);
        final List<JsonObject> balanceLog = new ArrayList<>(), coinLog = new ArrayList<>(), exchangeLog = new ArrayList<>();
        final Map<Integer, long[]> rules = new HashMap<>(); // skin rule id -> {count today, last time ms}
    }

    /** Paths that answer only a signed-in user (token in Authorization or AuthToken). */
    private static final Set<String> LOGIN_PATHS = Set.of(
            "/userInfo", "/logout", "/sendSmsToRealName", "/realName",
            "/realNameForMarket", "/invitation/bind/android", "/bindWechat", "/count/adComplete",
            "/count/app_open", "/count/countGromoreComplete", "/count/withdrawalGromoreComplete", "/config/skin/canGet",
            "/config/skin/complete", "/config/skin/getToken", "/reward/v2/todayCanGromore", "/reward/v2/completeGromoreReward",
            "/wifi/index", "/wifi/complete", "/answer/getQuestion", "/answer/userInfo",
            "/balanceDetail", "/coinDetail", "/coinExchange", "/coinExchangeHistory");

    private final JsonObject config;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, User> deviceOwners = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Integer> counts = new HashMap<>();
    private HttpServer http;
    /** The TapAd ad server (TapAdApi.java), mounted under TapAdApi.PATH. */
    public TapAdApi tapAd;
    /** The AR SDK's server. */
    public final ArResApi ar = new ArResApi();
    private long nextId = 10001;

    public BackendServer(JsonObject config) {
        this.config = config;
    }

    /** Starts on 127.0.0.1 with config.json from the class path; port 0 takes a free port. */
    public static BackendServer start(int port) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/stubs/server/config.json")) {
            if (in == null) throw new IOException("stubs/server/config.json is not on the class path");
            BackendServer server = new BackendServer(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
            server.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            server.http.createContext("/", server::handle);
            server.http.createContext(MaterialApi.PREFIX, MaterialApi::handle); // beauty-engine materials
            server.tapAd = new TapAdApi(server.config.getAsJsonObject("tapad"));
            server.http.createContext(TapAdApi.PATH, server.tapAd::handle);
            server.http.createContext(ArCaseApi.PATH, ex -> ArCaseApi.handle(server.config.getAsJsonObject("arCase"), ex));
            server.http.createContext("/ar/", server.ar::handle);
            server.http.createContext(ArAppApi.PATH, ex -> ArAppApi.handle(server.config.getAsJsonObject("arApps"), ex));
            // The withdraw page and the wallpaper pictures
            server.http.createContext("/WithdrawNew8", ex -> WithdrawPage.handle(server.config, ex));
            server.http.createContext("/wallpaper/", WallpaperImages::handle);
            server.http.start();
            return server;
        }
    }

    /** The data the configs are answered from (config.json), for a caller to change. */
    public JsonObject config() {
        return config;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** How many reports of this path (e.g. "/uploadOaid") or sign-ins ("/loginByUnionId") were received. */
    public synchronized int count(String path) {
        return counts.getOrDefault(path, 0);
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in on http://127.0.0.1:" + server.port()
                + " (run the app with -Dapp.server=http://127.0.0.1:" + server.port() + ")");
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        JsonElement answer;
        synchronized (this) {
            try {
                answer = "GET".equals(ex.getRequestMethod()) ? outside(path, query(ex), "http://" + ex.getRequestHeaders().getFirst("Host"))
                        : path.equals("/h5/withdraw") ? ok(withdraw(ex)) : ok(app(path, ex));
            } catch (Fail f) {
                answer = error(f.code, f.getMessage());
            } catch (RuntimeException e) {
                answer = error(400, "请求格式错误: " + e);
            }
        }
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("msg", "success");
        o.add("data", data);
        return o;
    }

    private JsonObject error(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    // ---- the app's own backend ----

    private JsonElement app(String path, HttpExchange ex) throws IOException {
        if (!"POST".equals(ex.getRequestMethod())) throw new Fail(405, "只接受 POST");
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String sign = ex.getRequestHeaders().getFirst("sign");
        if (sign == null || !sign.equalsIgnoreCase(md5(body + body.length()))) throw new Fail(403, "签名错误");
        JsonObject env = JsonParser.parseString(body).getAsJsonObject();
        if (!env.has("AppName") || !env.has("ReqTime")) throw new Fail(400, "缺少公共参数");
        JsonObject bus = env.has("BusParam") && env.get("BusParam").isJsonObject() ? env.getAsJsonObject("BusParam") : new JsonObject();
        String token = ex.getRequestHeaders().getFirst("Authorization");
        if (token == null || token.isEmpty()) token = str(env, "AuthToken");
        User u = tokens.get(token);
        if (u != null) today(u);
        String appId = ex.getRequestHeaders().getFirst("appid");
        switch (path) {
            case "/loginByUnionId": report(path); return login(bus, str(env, "DeviceNo"), appId);
            case "/autoloadAndBind": return autoloadAndBind(u, bus, str(env, "DeviceNo"), appId);
            case "/config/app": return busData(NavigationBars.navigation(config)); // server.bar picks another bar
            case "/wechatAppId": return busData(config.get("wechat"));
            case "/appUpdate/V2": return busData(config.get("update"));
            case "/appUpdate": return busData(config.getAsJsonObject("update").get("version_info"));
            case "/config/ad": return busData(config.get("ad"));
            case "/config/adSettingV2": return busData(config.get("adSettingV2"));
            case "/config/gromoreAd": return busData(config.get("gromoreAd"));
            case "/config/otherConfig": return busData(config.get("otherConfig"));
            case "/config/introduce/android": return busData(config.get("introduce"));
            case "/reward/v2/addition": return busData(config.get("addition"));
            case "/config/skin/home": {
                JsonObject skin = config.getAsJsonObject("skin").deepCopy();
                skin.remove("rules");
                return busData(skin);
            }
            case "/wifi/indexNoLogin": return busData(wifi(BigDecimal.ZERO));
            case "/reportAction": return report(path + ":" + str(bus, "action"), path);
            case "/uploadOaid": case "/uploadFail": case "/countGromoreCompleteByOaid": return report(path);
            default:
        }
        if (u == null) throw LOGIN_PATHS.contains(path) ? new Fail(401, "请先登录") : new Fail(404, "接口不存在: " + path);
        switch (path) {
            case "/userInfo": return busData(userJson(u));
            case "/logout": return logout(u);
            case "/sendSmsToRealName": return sendSms(bus);
            case "/realName": return realName(u, bus, true);
            case "/realNameForMarket": return realName(u, bus, false);
            case "/invitation/bind/android": return bindInvite(u, bus);
            case "/bindWechat": return bindWechat(u, bus);
            case "/count/adComplete": return report(path, bus.has("count") ? bus.get("count").getAsInt() : 1);
            case "/count/app_open": return report(path, bus.has("count") ? bus.get("count").getAsInt() : 1);
            case "/count/countGromoreComplete": case "/count/withdrawalGromoreComplete": return report(path);
            case "/config/skin/canGet": return busData(skinState(u, rule(bus)));
            case "/config/skin/complete": return skinComplete(u, rule(bus));
            case "/config/skin/getToken": {
                JsonObject o = new JsonObject();
                o.addProperty("token", newToken(u));
                return busData(o);
            }
            case "/reward/v2/todayCanGromore": {
                JsonObject g = config.getAsJsonObject("gromore"), o = new JsonObject();
                o.addProperty("status", u.gromoreToday < g.get("dayLimit").getAsInt() ? 1 : 0);
                o.addProperty("count_down", g.get("countDown").getAsInt());
                return busData(o);
            }
            case "/reward/v2/completeGromoreReward": return gromoreReward(u);
            case "/wifi/index": return busData(wifi(u.balance));
            case "/wifi/complete": return wifiComplete(u);
            case "/answer/getQuestion": return question(u);
            case "/answer/userInfo": return answerUser(u);
            case "/balanceDetail": return page(u.balanceLog, bus);
            case "/coinDetail": return page(u.coinLog, bus);
            case "/coinExchange": return exchange(u, bus);
            case "/coinExchangeHistory": {
                JsonObject o = new JsonObject();
                o.add("history", newestFirst(u.exchangeLog));
                o.addProperty("coin_balance", String.valueOf(u.coin));
                o.addProperty("exchangeRate", config.get("coinRate").getAsInt());
                return busData(o);
            }
            default: throw new Fail(404, "接口不存在: " + path);
        }
    }

    /**
     * The withdraw page's own call (WithdrawPage): JSON {token, amount}, no envelope. Takes the amount
     * off the balance with a withdrawal record; answers type 0 (paid out) for a user who passed
     * real-name verification, else 1 (under review).
     */
    private JsonObject withdraw(HttpExchange ex) throws IOException {
        JsonObject req = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        User u = tokens.get(str(req, "token"));
        if (u == null) throw new Fail(401, "请先登录");
        BigDecimal amount = new BigDecimal(str(req, "amount"));
        if (amount.signum() <= 0) throw new Fail(400, "提现金额错误");
        if (u.balance.compareTo(amount) < 0) throw new Fail(400, "余额不足，满" + amount.toPlainString() + "元可提现");
        u.balance = u.balance.subtract(amount).setScale(2, RoundingMode.DOWN);
        u.balanceLog.add(record("-" + amount.toPlainString(), "提现", true));
        JsonObject o = new JsonObject();
        o.addProperty("type", u.auth == 1 ? 0 : 1);
        return o;
    }

    private JsonObject login(JsonObject req, String deviceNo, String appId) {
        String union = str(req, "union_id");
        if (union.isEmpty()) throw new Fail(400, "缺少 union_id");
        User user = byUnion(union), owner = deviceOwners.get(deviceNo);
        JsonObject o = new JsonObject();
        if (owner != null && owner != user) {
            // this device already belongs to another WeChat account
            o.addProperty("pass", false);
            o.add("old_wechat", wechat(owner));
            o.addProperty("token", "");
            return busData(o);
        }
        if (user == null) user = newUser(union, deviceNo, appId);
        user.openid = str(req, "openid");
        user.nickname = str(req, "nickname");
        user.headimgurl = str(req, "headimgurl");
        if (!deviceNo.isEmpty()) deviceOwners.put(deviceNo, user);
        o.addProperty("expires_in", 7 * 24 * 3600);
        o.add("info", userJson(user));
        o.addProperty("pass", true);
        o.add("old_wechat", wechat(user));
        o.addProperty("token", newToken(user));
        return busData(o);
    }

    private JsonObject autoloadAndBind(User u, JsonObject req, String deviceNo, String appId) {
        String union = str(req, "union_id");
        if (union.isEmpty()) throw new Fail(400, "缺少 union_id");
        User owner = byUnion(union);
        boolean reload = u == null || (owner != null && owner != u);
        if (u != null && !reload) {
            u.unionId = union;
            u.openid = str(req, "openid");
            u.nickname = str(req, "nickname");
            u.headimgurl = str(req, "headimgurl");
        } else if (owner == null) {
            newUser(union, deviceNo, appId); // signs in with loginByUnionId next
        }
        JsonObject o = new JsonObject();
        o.addProperty("reload", reload);
        return busData(o);
    }

    private JsonObject logout(User u) {
        JsonObject info = userJson(u);
        users.remove(u);
        tokens.values().removeIf(x -> x == u);
        deviceOwners.values().removeIf(x -> x == u);
        return busData(info);
    }

    private JsonObject sendSms(JsonObject req) {
        String phone = str(req, "phone");
        if (!phone.matches("1\\d{10}")) throw new Fail(400, "手机号格式错误");
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        // This stub does not send a text message: the six-digit code is only printed to standard
        // output, so a tester reads it there and passes it to /realName, which accepts it once
        // because smsCodes.remove drops it on first use.
        System.out.println("[backend] SMS code for " + phone + ": " + code);
        return new JsonObject();
    }

    private JsonObject realName(User u, JsonObject req, boolean withSms) {
        String phone = str(req, "phone"), name = str(req, "real_name"), idCode = str(req, "id_code");
        if (name.isEmpty() || !idCode.matches("\\d{17}[\\dXx]")) throw new Fail(400, "姓名或身份证号错误");
        if (withSms && !str(req, "code").equals(smsCodes.remove(phone))) throw new Fail(400, "验证码错误");
        u.realName = name;
        u.auth = 1;
        return new JsonObject();
    }

    private JsonObject bindInvite(User u, JsonObject req) {
        User inviter = null;
        for (User x : users) if (x.inviteCode.equalsIgnoreCase(str(req, "code"))) inviter = x;
        if (inviter == null) throw new Fail(404, "邀请码不存在");
        if (inviter == u) throw new Fail(400, "不能填写自己的邀请码");
        if (!u.parentId.isEmpty()) throw new Fail(400, "已绑定过邀请人");
        u.parentId = String.valueOf(inviter.id);
        u.parentName = inviter.nickname;
        JsonObject reward = config.getAsJsonObject("invite");
        if (reward.get("is_coin").getAsInt() == 1) addCoin(u, reward.get("amount").getAsInt(), "填写邀请码");
        else addBalance(u, new BigDecimal(reward.get("amount").getAsString()), "填写邀请码");
        return busData(reward.deepCopy());
    }

    private JsonObject bindWechat(User u, JsonObject req) {
        String openid = str(req, "openid");
        for (User x : users) {
            if (x != u && !openid.isEmpty() && openid.equals(x.openid)) throw new Fail(400, "该微信已绑定其他账号");
        }
        u.openid = openid;
        if (!str(req, "nickname").isEmpty()) u.nickname = str(req, "nickname");
        if (!str(req, "headimgurl").isEmpty()) u.headimgurl = str(req, "headimgurl");
        return new JsonObject();
    }

    private JsonObject report(String... keys) {
        for (String key : keys) counts.merge(key, 1, Integer::sum);
        return new JsonObject();
    }

    private JsonObject report(String key, int n) {
        counts.merge(key, n, Integer::sum);
        return new JsonObject();
    }

    private JsonObject rule(JsonObject req) {
        int id = req.has("id") ? req.get("id").getAsInt() : -1;
        for (JsonElement r : config.getAsJsonObject("skin").getAsJsonArray("rules")) {
            if (r.getAsJsonObject().get("id").getAsInt() == id) return r.getAsJsonObject();
        }
        throw new Fail(404, "任务不存在: " + id);
    }

    private JsonObject skinState(User u, JsonObject rule) {
        long[] s = u.rules.computeIfAbsent(rule.get("id").getAsInt(), k -> new long[2]);
        long next = s[1] + rule.get("time").getAsLong() * 1000, now = System.currentTimeMillis();
        boolean can = s[0] < rule.get("day_count").getAsInt() && now >= next;
        JsonObject o = new JsonObject();
        o.addProperty("can", can ? 1 : 0);
        o.addProperty("coin", rule.get("coin_per").getAsString());
        o.addProperty("next_time", time(new Date(Math.max(now, next))));
        o.addProperty("interval", rule.get("time").getAsInt());
        o.addProperty("count_down", (int) Math.max(0, (next - now) / 1000));
        o.add("rule", rule.deepCopy());
        return o;
    }

    private JsonObject skinComplete(User u, JsonObject rule) {
        boolean can = skinState(u, rule).get("can").getAsInt() == 1;
        if (can) {
            long[] s = u.rules.get(rule.get("id").getAsInt());
            s[0]++;
            s[1] = System.currentTimeMillis();
            addCoin(u, rule.get("coin_per").getAsInt(), "任务奖励");
        }
        return coinAward(can ? rule.get("coin_per").getAsInt() : 0, can);
    }

    private JsonObject gromoreReward(User u) {
        JsonObject g = config.getAsJsonObject("gromore");
        boolean can = u.gromoreToday < g.get("dayLimit").getAsInt();
        if (can) {
            u.gromoreToday++;
            addCoin(u, g.get("coin").getAsInt(), "看视频奖励");
        }
        return coinAward(can ? g.get("coin").getAsInt() : 0, can);
    }

    private JsonObject coinAward(int coin, boolean given) {
        JsonObject o = new JsonObject();
        o.addProperty("coin", String.valueOf(coin));
        o.addProperty("coin_status", given ? 1 : 0);
        return busData(o);
    }

    private JsonObject wifi(BigDecimal balance) {
        BigDecimal need = new BigDecimal(config.get("withdrawalAmount").getAsString());
        JsonObject o = new JsonObject();
        o.addProperty("balance", balance.setScale(2, RoundingMode.DOWN).toPlainString());
        o.addProperty("can", balance.compareTo(need) >= 0);
        o.addProperty("need", need.subtract(balance).max(BigDecimal.ZERO).setScale(2, RoundingMode.DOWN).toPlainString());
        o.addProperty("withdrawalAmount", need.toPlainString());
        o.addProperty("progress", String.valueOf(Math.min(100, balance.multiply(BigDecimal.valueOf(100)).divide(need, 0, RoundingMode.DOWN).intValue())));
        o.addProperty("bubble_open", true);
        o.addProperty("ad_open", true);
        o.addProperty("hasWithdrawal", false);
        return o;
    }

    private JsonObject wifiComplete(User u) {
        JsonObject v = config.getAsJsonObject("wifiVideo");
        addCoin(u, v.get("coin").getAsInt(), "WiFi 视频奖励");
        addBalance(u, new BigDecimal(v.get("balance").getAsString()), "WiFi 视频奖励");
        JsonObject o = wifi(u.balance);
        o.addProperty("coin", v.get("coin").getAsString());
        return busData(o);
    }

    private JsonObject question(User u) {
        JsonObject a = config.getAsJsonObject("answer");
        JsonArray qs = a.getAsJsonArray("questions");
        JsonObject q = qs.get(u.served % qs.size()).getAsJsonObject().deepCopy();
        q.addProperty("tongGuan", u.served++);
        return busData(q);
    }

    private JsonObject answerUser(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("grade", 1 + u.served / 10);
        o.addProperty("balance", u.balance.toPlainString());
        o.addProperty("coin", String.valueOf(u.coin));
        o.addProperty("headimgurl", u.headimgurl);
        o.addProperty("id", u.id);
        o.addProperty("nickname", u.nickname);
        o.addProperty("coin_cash", coinCash(u.coin).toPlainString());
        o.addProperty("task_balance", u.balance.toPlainString());
        o.addProperty("taskWithdrawalOpen", 0);
        o.add("showRule", config.getAsJsonObject("answer").get("showRule").deepCopy());
        o.addProperty("bsn", u.deviceNo);
        return busData(o);
    }

    private JsonObject page(List<JsonObject> log, JsonObject req) {
        int pageNum = Math.max(1, req.has("pageNum") ? req.get("pageNum").getAsInt() : 1), size = 10;
        JsonArray all = newestFirst(log), rows = new JsonArray();
        for (int i = (pageNum - 1) * size; i < Math.min(all.size(), pageNum * size); i++) rows.add(all.get(i));
        JsonObject o = new JsonObject();
        o.add("busData", rows);
        o.addProperty("total", all.size());
        o.addProperty("hasNext", pageNum * size < all.size());
        return o;
    }

    private JsonObject exchange(User u, JsonObject req) {
        int coins = req.has("coins") ? req.get("coins").getAsInt() : 0;
        if (coins <= 0) throw new Fail(400, "兑换数量错误");
        if (coins > u.coin) throw new Fail(400, "金币不足");
        BigDecimal amount = coinCash(coins);
        if (amount.signum() == 0) throw new Fail(400, "金币太少，无法兑换");
        u.coin -= coins;
        u.coinLog.add(record(String.valueOf(-coins), "兑换余额", false));
        addBalance(u, amount, "金币兑换");
        JsonObject h = new JsonObject();
        h.addProperty("amount", amount.toPlainString());
        h.addProperty("created_at", time(new Date()));
        u.exchangeLog.add(h);
        JsonObject o = new JsonObject();
        o.addProperty("amount", amount.doubleValue());
        return busData(o);
    }

    // ---- the two outside APIs (GET) ----

    private JsonElement outside(String path, Map<String, String> q, String origin) {
        if (path.equals("/api/history/today")) {
            LocalDate d = LocalDate.now();
            JsonArray rows = new JsonArray();
            for (JsonElement e : config.getAsJsonArray("history")) {
                JsonObject h = e.getAsJsonObject();
                if (h.get("month").getAsInt() == d.getMonthValue() && h.get("day").getAsInt() == d.getDayOfMonth()) rows.add(h.deepCopy());
            }
            JsonObject o = new JsonObject();
            o.addProperty("code", rows.size() > 0 ? 1 : 0);
            o.addProperty("msg", rows.size() > 0 ? "数据返回成功" : "今天暂无数据");
            o.add("data", rows);
            return o;
        }
        if (!path.equals("/index.php")) throw new Fail(404, "接口不存在: " + path);
        JsonObject wp = config.getAsJsonObject("wallpaper"), o = new JsonObject();
        if ("getAllCategoriesV2".equals(q.get("a"))) {
            o.add("data", wp.get("categories").deepCopy());
        } else if (wp.getAsJsonObject("images").has(q.getOrDefault("cid", ""))) {
            // a category's pictures are numbered from 1, as the API's start counts, and served by WallpaperImages
            String cid = q.get("cid");
            int total = wp.getAsJsonObject("images").get(cid).getAsInt(), start = Integer.parseInt(q.getOrDefault("start", "1"));
            int count = Integer.parseInt(q.getOrDefault("count", "10"));
            JsonArray rows = new JsonArray();
            for (int i = Math.max(1, start); i <= Math.min(total, start + count - 1); i++) rows.add(wallpaper(cid, i, origin + "/wallpaper/" + cid + "/" + i + ".png"));
            o.add("data", rows);
        } else {
            o.addProperty("errno", "1");
            o.addProperty("errmsg", "参数错误");
            o.add("data", new JsonArray());
            return o;
        }
        o.addProperty("errno", "0");
        o.addProperty("errmsg", "正常");
        o.addProperty("consume", "0");
        o.addProperty("total", String.valueOf(o.getAsJsonArray("data").size()));
        return o;
    }

    private JsonObject wallpaper(String cid, int i, String url) {
        JsonObject o = new JsonObject();
        o.addProperty("id", cid + "_" + i);
        o.addProperty("class_id", cid);
        o.addProperty("resolution", "1080x1920");
        o.addProperty("url", url);
        o.addProperty("create_time", "2026-01-01 00:00:00");
        for (String size : new String[]{"1600_900", "1440_900", "1366_768", "1280_800", "1280_1024", "1024_768"}) o.addProperty("img_" + size, url);
        o.addProperty("tag", "");
        o.addProperty("utag", "");
        return o;
    }

    // ---- state helpers ----

    private User newUser(String union, String deviceNo, String appId) {
        User u = new User();
        u.id = nextId++;
        u.unionId = union;
        u.deviceNo = deviceNo;
        u.appId = appId == null || !appId.matches("\\d+") ? 0 : Integer.parseInt(appId);
        u.inviteCode = Long.toString(u.id * 7919 + 100000, 36).toUpperCase();
        u.registerTime = time(new Date());
        users.add(u);
        return u;
    }

    private User byUnion(String union) {
        for (User u : users) if (union.equals(u.unionId)) return u;
        return null;
    }

    private String newToken(User u) {
        tokens.values().removeIf(x -> x == u);
        u.token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(u.token, u);
        return u.token;
    }

    private void today(User u) {
        String day = LocalDate.now().toString();
        if (!day.equals(u.day)) {
            u.day = day;
            u.todayCoin = 0;
            u.gromoreToday = 0;
            for (long[] s : u.rules.values()) s[0] = 0;
        }
    }

    private void addCoin(User u, int coin, String reason) {
        u.coin += coin;
        u.totalCoin += coin;
        u.todayCoin += coin;
        u.coinLog.add(record(String.valueOf(coin), reason, false));
    }

    private void addBalance(User u, BigDecimal amount, String reason) {
        u.balance = u.balance.add(amount).setScale(2, RoundingMode.DOWN);
        u.balanceLog.add(record(amount.toPlainString(), reason, false));
    }

    private JsonObject record(String amount, String reason, boolean withdrawal) {
        JsonObject r = new JsonObject();
        r.addProperty("amount", amount);
        r.addProperty("created_at", time(new Date()));
        r.addProperty("reason", reason);
        r.addProperty("is_withdrawal", withdrawal);
        return r;
    }

    private BigDecimal coinCash(int coins) {
        return BigDecimal.valueOf(coins).divide(BigDecimal.valueOf(config.get("coinRate").getAsInt()), 2, RoundingMode.DOWN);
    }

    private JsonArray newestFirst(List<JsonObject> log) {
        JsonArray a = new JsonArray();
        List<JsonObject> copy = new ArrayList<>(log);
        Collections.reverse(copy);
        for (int i = 0; i < copy.size(); i++) {
            JsonObject r = copy.get(i).deepCopy();
            if (!r.has("id") && r.has("reason")) r.addProperty("id", copy.size() - i);
            a.add(r);
        }
        return a;
    }

    private JsonObject userJson(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("app_id", u.appId);
        o.addProperty("nickname", u.nickname);
        o.addProperty("headimgurl", u.headimgurl);
        o.addProperty("openid", u.openid);
        o.addProperty("union_id", u.unionId);
        o.addProperty("register_time", u.registerTime);
        o.addProperty("active_days", (int) java.time.temporal.ChronoUnit.DAYS.between(LocalDate.parse(u.registerTime.substring(0, 10)), LocalDate.now()) + 1);
        o.addProperty("status", 1);
        o.addProperty("is_lock", 0);
        o.addProperty("balance", u.balance.toPlainString());
        o.addProperty("coin_balance", String.valueOf(u.coin));
        o.addProperty("today_coin", String.valueOf(u.todayCoin));
        o.addProperty("total_coin", String.valueOf(u.totalCoin));
        o.addProperty("invitation_balance", "0.00");
        o.addProperty("invitation_withdraw", "0.00");
        o.addProperty("withdrawal_coupon_balance", "0.00");
        o.addProperty("withdrawal_coupon_total", "0.00");
        o.addProperty("withdrawal_total", "0.00");
        o.addProperty("first_withdrawal_complete", false);
        o.addProperty("can_input_invite_code", u.parentId.isEmpty());
        o.addProperty("can_input_invite_time", 0);
        o.addProperty("can_invite_code", true);
        o.addProperty("invite_code", u.inviteCode);
        int invited = 0;
        for (User x : users) if (x.parentId.equals(String.valueOf(u.id))) invited++;
        o.addProperty("invite_days", invited);
        o.addProperty("parent_id", u.parentId);
        o.addProperty("parent_name", u.parentName);
        o.addProperty("auth", u.auth);
        o.addProperty("alipay_bind", false);
        o.addProperty("bsn", u.deviceNo);
        return o;
    }

    private JsonObject wechat(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("headimgurl", u.headimgurl);
        o.addProperty("nickname", u.nickname);
        return o;
    }

    private JsonObject busData(JsonElement data) {
        JsonObject o = new JsonObject();
        o.add("busData", data == null ? new JsonObject() : data.deepCopy());
        return o;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static String time(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(d);
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
