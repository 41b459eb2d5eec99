// Stand-in for the app's backend API server, which can't be had here: a small HTTP server on 127.0.0.1
// with in-memory state, answering the endpoints the app calls in the app's own envelope
// ({"result":"0"|"1001"|..., "resultNote", "data", "dataList", "totalCount", "totalPage"}).
// Every answer is computed from the request and the state: users and tokens, follows, rooms, dynamics
// with likes and comments, gifts and balances, notices. Paths are normalised ("//" collapsed, the
// leading "/" dropped), so the app's base URLs (utils.Constant, from a setting) can point straight at it.
// Uploaded files are served back under files/, and the app's H5 pages (h5/...) as one plain page naming
// the page asked for.
package localserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

public class LocalApiServer {

    /** One request: normalised path, merged parameters (query, JSON body, form), caller (null if none). */
    public static class Req {
        public final String path;
        public final JsonObject params;
        public final JsonObject user;
        public final int fileCount;

        Req(String path, JsonObject params, JsonObject user, int fileCount) {
            this.path = path;
            this.params = params;
            this.user = user;
            this.fileCount = fileCount;
        }

        public String str(String key) {
            JsonElement e = params.get(key);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public int num(String key, int def) {
            try {
                return Integer.parseInt(str(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    /** Paths (or their first segment) that answer without a signed-in caller. */
    final Set<String> open = new HashSet<>(Set.of("sendMsg", "codeLogin", "getSdkPhone", "qqLogin",
            "wxBind", "qqBind", "rePassword", "fenmerex/auth/social/login", "resource/getMessageTemplate",
            "resource/checkVersion", "resource/latest", "lastVersion", "ptConfig", "qaList"));

    private final Gson gson = new Gson();
    final SecureRandom random = new SecureRandom();
    final Map<String, Function<Req, JsonObject>> routes = new HashMap<>();
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, Set<String>> follows = new HashMap<>();
    final Map<String, JsonObject> dynamics = new LinkedHashMap<>();
    final Map<String, JsonObject> comments = new LinkedHashMap<>();
    final Map<String, Set<String>> likes = new HashMap<>();
    final Map<String, List<JsonObject>> notices = new HashMap<>();
    final Map<String, List<JsonObject>> balanceLog = new HashMap<>();
    /** user id -> beike changes (exchanged in, spent on beike gifts), latest first */
    final Map<String, List<JsonObject>> beikeLog = new HashMap<>();
    final Map<String, List<String>> seen = new HashMap<>();
    final Map<String, JsonObject> gifts = new LinkedHashMap<>();
    /** Guards bought in the live room (addGuard): anchorId -> userId -> guard, with its expirationDate. */
    final Map<String, Map<String, JsonObject>> guards = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    private ServerSocket server;
    private ExecutorService pool;
    private int nextId = 1000;

    public LocalApiServer() {
        addGift("1", "玫瑰", 1);
        addGift("2", "跑车", 520);
        addGift("3", "城堡", 1314);
        routes();
        SignInRoutes.add(this);
        HomeRoutes.add(this);
        RoomRoutes.add(this);
        RoomFeatureRoutes.add(this);
        DynamicRoutes.add(this);
        MessageRoutes.add(this);
        MineRoutes.add(this);
        WalletRoutes.add(this);
        SettingRoutes.add(this);
    }

    /** Starts on 127.0.0.1 at the given port (0 picks a free one) and returns the port. */
    public synchronized int start(int port) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        pool = Executors.newFixedThreadPool(4);
        ServerSocket listening = server;
        Thread accept = new Thread(() -> {
            while (!listening.isClosed()) {
                try {
                    Socket s = listening.accept();
                    pool.execute(() -> serve(s));
                } catch (IOException closed) {
                    return;
                }
            }
        }, "local-api-server");
        accept.setDaemon(true);
        accept.start();
        return server.getLocalPort();
    }

    public synchronized void stop() throws IOException {
        if (server != null) server.close();
        if (pool != null) pool.shutdownNow();
        server = null;
    }

    int port() {
        return server.getLocalPort();
    }

    /** The server's own address, as the URLs it hands out (files, H5 pages) begin. */
    String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** The code last "sent by SMS" to a phone (the stand-in's SMS goes nowhere else). */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** Adds balance to a user, as a completed payment would (the pay stand-ins never complete one). */
    public synchronized void credit(String userId, int xingzuan) {
        JsonObject u = users.get(userId);
        u.addProperty("xingzuan", String.valueOf(num(u, "xingzuan") + xingzuan));
        log(userId, "充值", xingzuan);
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        LocalApiServer server = new LocalApiServer();
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("local API server on " + server.baseUrl() + "/");
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- routing

    /** One HTTP/1.1 exchange a connection: request line, headers, a Content-Length or chunked body. */
    void serve(Socket socket) {
        try (Socket s = socket) {
            InputStream in = new BufferedInputStream(s.getInputStream());
            String[] line = readLine(in).split(" ");
            Map<String, String> headers = new HashMap<>();
            for (String h = readLine(in); !h.isEmpty(); h = readLine(in)) {
                int c = h.indexOf(':');
                if (c > 0) headers.put(h.substring(0, c).trim().toLowerCase(), h.substring(c + 1).trim());
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
                for (int n = Integer.parseInt(readLine(in).trim(), 16); n > 0; n = Integer.parseInt(readLine(in).trim(), 16)) {
                    body.write(in.readNBytes(n));
                    readLine(in);
                }
            } else if (headers.containsKey("content-length")) {
                body.write(in.readNBytes(Integer.parseInt(headers.get("content-length"))));
            }
            handle(s.getOutputStream(), line[0], line.length > 1 ? line[1] : "/", headers, body.toByteArray());
        } catch (IOException | RuntimeException ignored) {
            // the client went away or sent something that isn't HTTP
        }
    }

    void handle(OutputStream out, String method, String target, Map<String, String> headers, byte[] body) throws IOException {
        int q = target.indexOf('?');
        String path = (q < 0 ? target : target.substring(0, q)).replaceAll("/+", "/").replaceAll("^/|/$", "");
        if (method.equals("GET") && path.startsWith("files/")) {
            byte[] f;
            synchronized (this) {
                f = files.get(path.substring(6));
            }
            send(out, f == null ? 404 : 200, f == null ? new byte[0] : f, "application/octet-stream");
            return;
        }
        if (path.startsWith("h5/")) {
            send(out, 200, h5Page(path.substring(3)).getBytes(StandardCharsets.UTF_8), "text/html;charset=utf-8");
            return;
        }
        JsonObject params = new JsonObject();
        parseQuery(q < 0 ? null : target.substring(q + 1), params);
        String type = String.valueOf(headers.get("content-type"));
        int fileCount = 0;
        if (type.startsWith("multipart/")) {
            fileCount = parseMultipart(body, type, params);
        } else if (type.contains("x-www-form-urlencoded")) {
            parseQuery(new String(body, StandardCharsets.UTF_8), params);
        } else if (body.length > 0) {
            try {
                JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (json.isJsonObject()) json.getAsJsonObject().entrySet().forEach(e -> params.add(e.getKey(), e.getValue()));
                else params.add("body", json);
            } catch (RuntimeException ignored) {
                // not JSON: the endpoint sees no body parameters
            }
        }
        JsonObject answer;
        synchronized (this) {
            String uid = tokens.get(String.valueOf(headers.get("apptoken")));
            Req req = new Req(path, params, uid == null ? null : users.get(uid), fileCount);
            Function<Req, JsonObject> route = routes.get(path);
            if (route == null) route = routes.get(path.replaceAll("/[^/]+$", "/*"));
            if (route == null) route = routes.get(path.replaceAll("/[^/]+/[^/]+$", "/*/*"));
            if (route == null) {
                send(out, 404, "{}".getBytes(StandardCharsets.UTF_8), "application/json");
                return;
            }
            if (req.user == null && !open.contains(path.replaceAll("/.*", "")) && !open.contains(path)) {
                answer = err("1001", "登录已过期，请重新登录");
            } else {
                try {
                    answer = route.apply(req);
                } catch (RuntimeException e) {
                    answer = err("1", String.valueOf(e.getMessage()));
                }
            }
        }
        send(out, 200, gson.toJson(answer).getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
    }

    private void routes() {
        // ---- sign-in and the user's own data
        routes.put("sendMsg", r -> {
            String phone = r.str("userPhone").isEmpty() ? r.str("phone") : r.str("userPhone");
            if (!phone.matches("1\\d{10}")) return err("1", "手机号格式不正确");
            codes.put(phone, String.format("%06d", random.nextInt(1_000_000)));
            return ok(null);
        });
        routes.put("codeLogin", r -> {
            String phone = r.str("userPhone");
            JsonObject u = byPhone(phone);
            boolean password = "password".equals(r.str("loginType"));
            if (password) {
                if (u == null || !r.str("code").equals(str(u, "password"))) return err("1", "账号或密码错误");
            } else if (phone.isEmpty() || !r.str("code").equals(codes.get(phone))) {
                return err("1", "验证码错误");
            } else {
                codes.remove(phone); // used up; a wrong code leaves it for the next try
            }
            if (u == null) u = newUser(phone);
            return login(u);
        });
        routes.put("getSdkPhone", r -> err("1", "本机号码一键登录不可用"));
        routes.put("qqLogin", r -> err("1", "QQ登录不可用"));
        routes.put("wxBind", r -> bind(r));
        routes.put("qqBind", r -> bind(r));
        routes.put("fenmerex/auth/social/login", r -> err("1", "第三方登录不可用"));
        routes.put("editZiliao", r -> {
            JsonObject u = users.get(r.str("uid"));
            if (u == null) u = r.user;
            if (r.str("nickname").isEmpty()) return err("1", "请输入昵称");
            u.addProperty("nickname", r.str("nickname"));
            u.addProperty("nickName", r.str("nickname"));
            u.addProperty("sex", r.str("sex"));
            u.addProperty("icon", r.str("icon"));
            return login(u);
        });
        routes.put("userInfo", r -> {
            JsonObject u = r.str("userId").isEmpty() && r.str("uid").isEmpty() ? r.user
                    : users.get(r.str("userId").isEmpty() ? r.str("uid") : r.str("userId"));
            if (u == null) return err("1", "用户不存在");
            return ok(userView(u, r.user));
        });
        routes.put("otherInfo", routes.get("userInfo"));
        routes.put("editUserName", r -> edit(r, "nickName", "nickname"));
        routes.put("editUserinfo", r -> edit(r, "sex", "sign", "birthday", "backImg"));
        routes.put("exitLogin", r -> {
            tokens.values().removeIf(id -> id.equals(str(r.user, "id")));
            return ok(null);
        });
        // ---- follows
        routes.put("flawZb", r -> {
            String target = r.str("zbId");
            if (!users.containsKey(target)) return err("1", "用户不存在");
            Set<String> mine = follows.computeIfAbsent(str(r.user, "id"), k -> new LinkedHashSet<>());
            // type "1" follows, any other ("2", "0") unfollows; without a type the state toggles
            boolean was = mine.contains(target);
            boolean now = r.str("type").isEmpty() ? !was : "1".equals(r.str("type"));
            if (now) mine.add(target);
            else mine.remove(target);
            if (now && !was) notice(target, "关注", str(r.user, "nickname") + " 关注了你");
            JsonObject d = new JsonObject();
            d.addProperty("isGz", now ? "1" : "0");
            JsonObject o = ok(d);
            o.addProperty("type", now ? "1" : "0");
            return o;
        });
        routes.put("myGuanzhu", r -> page(r, views(follows.getOrDefault(str(r.user, "id"), Set.of()), r.user)));
        routes.put("myFlowList", routes.get("myGuanzhu"));
        routes.put("fansList", r -> {
            List<JsonObject> fans = new ArrayList<>();
            follows.forEach((who, set) -> {
                if (set.contains(str(r.user, "id"))) fans.add(userView(users.get(who), r.user));
            });
            return page(r, fans);
        });
        routes.put("myFriend", r -> {
            List<JsonObject> friends = new ArrayList<>();
            String me = str(r.user, "id");
            for (String other : follows.getOrDefault(me, Set.of())) {
                if (follows.getOrDefault(other, Set.of()).contains(me)) friends.add(userView(users.get(other), r.user));
            }
            return page(r, friends);
        });
        // ---- live lists and rooms (a room is an anchor's live state)
        routes.put("tuijianList", r -> page(r, live(r.user)));
        routes.put("hotList", routes.get("tuijianList"));
        routes.put("roomTuijianList", r -> {
            List<JsonObject> rooms = live(r.user);
            rooms.removeIf(o -> str(o, "roomId").equals(r.str("roomId")));
            return page(r, rooms);
        });
        routes.put("serchZb", r -> {
            List<JsonObject> found = new ArrayList<>();
            String key = r.str("key");
            for (JsonObject u : users.values()) {
                if (!key.isEmpty() && (str(u, "nickname").contains(key) || str(u, "id").equals(key))) found.add(userView(u, r.user));
            }
            return page(r, found);
        });
        routes.put("roomDetail", r -> {
            JsonObject anchor = byRoom(r.str("roomId"));
            if (anchor == null) return err("1", "直播间不存在");
            seen.computeIfAbsent(str(r.user, "id"), k -> new ArrayList<>()).remove(str(anchor, "id"));
            seen.get(str(r.user, "id")).add(0, str(anchor, "id"));
            return ok(userView(anchor, r.user));
        });
        routes.put("addRoom", r -> {
            r.user.addProperty("roomId", str(r.user, "id"));
            r.user.addProperty("title", r.str("title"));
            r.user.addProperty("image", r.str("image"));
            // where the room is (the app sends lon/lat and its city): the nearby list measures from it
            for (String k : new String[]{"lat", "lon"}) if (r.str(k).matches("-?\\d+(\\.\\d+)?")) r.user.addProperty(k, r.str(k));
            if (!r.str("city").isEmpty()) r.user.addProperty("city", r.str("city"));
            r.user.addProperty("isLive", "1");
            r.user.addProperty("liveSince", nextId++);
            return login(r.user);
        });
        routes.put("room/disconnect", r -> {
            if (str(r.user, "roomId").equals(r.str("roomId")) && "1".equals(r.str("roleType"))) r.user.addProperty("isLive", "0");
            return ok(null);
        });
        routes.put("xintiao", r -> ok(null));
        routes.put("seeLog", r -> page(r, views(seen.getOrDefault(str(r.user, "id"), List.of()), r.user)));
        routes.put("delSeeLog", r -> {
            seen.remove(str(r.user, "id"));
            return ok(null);
        });
        // ---- gifts and balances
        routes.put("giftList", r -> page(r, new ArrayList<>(gifts.values())));
        routes.put("sendGift", r -> {
            JsonObject gift = gifts.get(r.str("giftId"));
            JsonObject anchor = byRoom(r.str("roomId"));
            if (gift == null || anchor == null) return err("1", "礼物或直播间不存在");
            int cost = num(gift, "price") * Math.max(1, r.num("count", 1));
            if (num(r.user, "xingzuan") < cost) return err("3", "星钻不足，请充值");
            r.user.addProperty("xingzuan", String.valueOf(num(r.user, "xingzuan") - cost));
            anchor.addProperty("zuanshi", String.valueOf(num(anchor, "zuanshi") + cost));
            log(str(r.user, "id"), "送礼 " + str(gift, "name"), -cost);
            logGift(str(anchor, "id"), gift, Math.max(1, r.num("count", 1)), cost);
            JsonObject o = ok(userView(r.user, r.user));
            o.add("dataList", new JsonArray());
            return o;
        });
        // ---- dynamics
        routes.put("pushDy", r -> {
            if (r.str("title").isEmpty() && r.str("imgs").isEmpty() && r.str("video").isEmpty() && r.str("voice").isEmpty())
                return err("1", "请输入内容");
            JsonObject d = new JsonObject();
            d.addProperty("id", id());
            d.addProperty("uid", str(r.user, "id"));
            d.addProperty("userId", str(r.user, "id"));
            d.addProperty("nickname", str(r.user, "nickname"));
            d.addProperty("icon", str(r.user, "icon"));
            for (String k : new String[]{"type", "title", "tagId", "imgs", "voice", "voiceTime", "video", "videoImg", "address"})
                d.addProperty(k, r.str(k));
            d.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
            dynamics.put(d.get("id").getAsString(), d);
            if (!r.str("address").isEmpty()) r.user.addProperty("city", r.str("address"));
            return ok(d);
        });
        routes.put("dyLike", r -> toggleLike(r, dynamics));
        routes.put("delDy", r -> {
            JsonObject d = dynamics.get(r.str("id"));
            if (d == null || !str(d, "uid").equals(str(r.user, "id"))) return err("1", "动态不存在");
            dynamics.remove(r.str("id"));
            comments.values().removeIf(c -> str(c, "dyId").equals(r.str("id")));
            return ok(null);
        });
        routes.put("dyCommLike", r -> toggleLike(r, comments));
        // ---- uploads
        routes.put("uploadFile", r -> {
            if (r.fileCount == 0) return err("1", "没有文件");
            JsonObject o = ok(null);
            o.addProperty("url", r.str("_url0"));
            o.addProperty("data", r.str("_url0"));
            return o;
        });
        routes.put("uploadFiles", r -> {
            JsonArray urls = new JsonArray();
            for (int i = 0; i < r.fileCount; i++) urls.add(r.str("_url" + i));
            JsonObject o = ok(null);
            o.add("urls", urls);
            return o;
        });
    }

    // ---------------------------------------------------------------- state helpers

    JsonObject newUser(String phone) {
        JsonObject u = new JsonObject();
        String id = id();
        u.addProperty("id", id);
        u.addProperty("uid", id);
        u.addProperty("userId", id);
        u.addProperty("phone", phone);
        u.addProperty("nickname", "");
        u.addProperty("xingzuan", "0");
        u.addProperty("zuanshi", "0");
        u.addProperty("xzBeike", "0");
        u.addProperty("roomId", id);
        u.addProperty("isLive", "0");
        u.addProperty("regTime", System.currentTimeMillis());
        users.put(id, u);
        return u;
    }

    JsonObject login(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(u, "id"));
        imProfile(u);
        JsonObject o = ok(userView(u, u));
        o.addProperty("apptoken", token);
        o.addProperty("userId", str(u, "id"));
        o.addProperty("userSign", "sig-" + str(u, "id"));
        o.addProperty("isws", str(u, "nickname").isEmpty() ? "0" : "1");
        return o;
    }

    JsonObject bind(Req r) {
        String phone = r.str("phone");
        if (!r.str("code").equals(codes.get(phone))) return err("1", "验证码错误");
        codes.remove(phone);
        JsonObject u = byPhone(phone);
        if (u == null) u = newUser(phone);
        u.addProperty(r.path.startsWith("wx") ? "wxid" : "qqid", r.str(r.path.startsWith("wx") ? "wxid" : "qqid"));
        return login(u);
    }

    JsonObject edit(Req r, String... keys) {
        for (String k : keys) {
            if (!r.params.has(k)) continue;
            r.user.addProperty(k, r.str(k));
            if (k.equals("nickName")) r.user.addProperty("nickname", r.str(k));
        }
        imProfile(r.user);
        return ok(userView(r.user, r.user));
    }

    JsonObject toggleLike(Req r, Map<String, JsonObject> items) {
        JsonObject item = items.get(r.str("id"));
        if (item == null) return err("1", "内容不存在");
        Set<String> who = likes.computeIfAbsent(r.str("id"), k -> new LinkedHashSet<>());
        String me = str(r.user, "id");
        // type "1" likes, "0" takes the like back; without a type the state toggles
        String type = r.str("type");
        boolean was = who.contains(me);
        boolean liked = type.isEmpty() ? !was : type.equals("1");
        if (liked) who.add(me);
        else who.remove(me);
        if (liked && !was && !str(item, "uid").equals(me)) notice(str(item, "uid"), "点赞", str(r.user, "nickname") + " 赞了你");
        JsonObject d = new JsonObject();
        d.addProperty("isLike", liked ? "1" : "0");
        d.addProperty("likeNum", String.valueOf(who.size()));
        return ok(d);
    }

    JsonObject userView(JsonObject u, JsonObject viewer) {
        JsonObject v = u.deepCopy();
        v.remove("password");
        v.remove("regTime");
        String id = str(u, "id");
        if (!v.has("idNo")) v.addProperty("idNo", id);
        v.addProperty("city", city(u));
        v.addProperty("isGz", viewer != null && follows.getOrDefault(str(viewer, "id"), Set.of()).contains(id) ? "1" : "0");
        v.addProperty("gzNum", String.valueOf(follows.getOrDefault(id, Set.of()).size()));
        v.addProperty("fansNum", String.valueOf(follows.values().stream().filter(s -> s.contains(id)).count()));
        v.addProperty("anchorId", id);
        return v;
    }

    List<JsonObject> views(Iterable<String> ids, JsonObject viewer) {
        List<JsonObject> list = new ArrayList<>();
        for (String id : ids) if (users.containsKey(id)) list.add(userView(users.get(id), viewer));
        return list;
    }

    /** The rooms on air, the latest to go live first. */
    List<JsonObject> live(JsonObject viewer) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject u : users.values()) if ("1".equals(str(u, "isLive"))) list.add(0, userView(u, viewer));
        list.sort((a, b) -> num(b, "liveSince") - num(a, "liveSince"));
        return list;
    }

    JsonObject byPhone(String phone) {
        for (JsonObject u : users.values()) if (!phone.isEmpty() && phone.equals(str(u, "phone"))) return u;
        return null;
    }

    JsonObject byRoom(String roomId) {
        for (JsonObject u : users.values()) if (!roomId.isEmpty() && roomId.equals(str(u, "roomId"))) return u;
        return null;
    }

    void notice(String userId, String title, String text) {
        JsonObject n = new JsonObject();
        n.addProperty("id", id());
        n.addProperty("title", title);
        n.addProperty("info", text);
        n.addProperty("isRead", "0");
        n.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
        notices.computeIfAbsent(userId, k -> new ArrayList<>()).add(0, n);
    }

    JsonObject log(String userId, String what, int amount) {
        return log(balanceLog, userId, what, amount);
    }

    /** A change of the user's beike (the wallet's exchange, the shop's beike gifts). */
    JsonObject logBeike(String userId, String what, int amount) {
        return log(beikeLog, userId, what, amount);
    }

    static JsonObject log(Map<String, List<JsonObject>> into, String userId, String what, int amount) {
        JsonObject n = new JsonObject();
        n.addProperty("title", what);
        n.addProperty("num", String.valueOf(amount));
        n.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
        into.computeIfAbsent(userId, k -> new ArrayList<>()).add(0, n);
        return n;
    }

    /** An anchor's gift income, with the gift and how many, as the anchor's data detail lists it. */
    void logGift(String anchorId, JsonObject gift, int count, int value) {
        JsonObject n = log(anchorId, "收礼 " + str(gift, "name"), value);
        n.addProperty("giftName", str(gift, "name"));
        n.addProperty("count", String.valueOf(count));
    }

    /** Where the user was last (the city of their room, the address of a dynamic or video), as "IP位置" shows it. */
    static String city(JsonObject u) {
        return str(u, "city").isEmpty() ? "未知" : str(u, "city");
    }

    /** Days since the user signed up, the first day being day 1. */
    static long days(JsonObject u) {
        long reg = u.has("regTime") ? u.get("regTime").getAsLong() : System.currentTimeMillis();
        java.time.ZoneId zone = java.time.ZoneId.systemDefault();
        return java.time.temporal.ChronoUnit.DAYS.between(java.time.Instant.ofEpochMilli(reg).atZone(zone).toLocalDate(),
                java.time.LocalDate.now(zone)) + 1;
    }

    /** A time as the app's lists print it. */
    static String date(long millis) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.CHINA).format(new java.util.Date(millis));
    }

    /** A time to the second, as the guard and PK records carry it. */
    static String dateTime(long millis) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA).format(new java.util.Date(millis));
    }

    /** Tells the IM the user's nickname, as the backend's IM REST profile call does (IM stand-in, when in this process). */
    static void imProfile(JsonObject u) {
        try {
            com.tencent.imsdk.v2.V2TIMManager.getInstance().setNickNameFrom(str(u, "id"), str(u, "nickname"));
        } catch (LinkageError | RuntimeException noAndroid) {
            // the server runs alone (main()): there is no IM in this process
        }
    }

    void addGift(String id, String name, int price) {
        JsonObject g = new JsonObject();
        g.addProperty("id", id);
        g.addProperty("name", name);
        g.addProperty("price", String.valueOf(price));
        gifts.put(id, g);
    }

    String id() {
        return String.valueOf(nextId++);
    }

    // ---------------------------------------------------------------- envelope

    static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("result", "0");
        o.addProperty("resultNote", "成功");
        if (data != null) o.add("data", data);
        return o;
    }

    static JsonObject err(String code, String note) {
        JsonObject o = new JsonObject();
        o.addProperty("result", code);
        o.addProperty("resultNote", note);
        return o;
    }

    /** pageNo counts from 1; pageSize defaults to 10. */
    JsonObject page(Req r, List<JsonObject> all) {
        int size = Math.max(1, r.num("pageSize", 10));
        int no = Math.max(1, r.num("pageNo", 1));
        JsonArray list = new JsonArray();
        for (int i = (no - 1) * size; i < Math.min(all.size(), no * size); i++) list.add(all.get(i));
        JsonObject o = ok(null);
        o.add("dataList", list);
        o.addProperty("totalCount", String.valueOf(all.size()));
        o.addProperty("totalPage", (all.size() + size - 1) / size);
        return o;
    }

    /** One page of a list of H5 links (info "h5/..."), each pointing at its page on this server. */
    JsonObject h5Links(Req r, List<JsonObject> links) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject l : links) {
            JsonObject v = l.deepCopy();
            v.addProperty("info", baseUrl() + "/" + str(l, "info"));
            list.add(v);
        }
        return page(r, list);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int num(JsonObject o, String key) {
        try {
            return Integer.parseInt(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---------------------------------------------------------------- HTTP plumbing

    /** The H5 pages the app opens (agreements, FAQ, ranks, mall, guard pages...): one plain page naming the page asked for. */
    static String h5Page(String page) {
        String name = URLDecoder.decode(page, StandardCharsets.UTF_8).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + name + "</title></head><body><h1>" + name + "</h1></body></html>";
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b = in.read(); b != '\n'; b = in.read()) {
            if (b < 0) throw new IOException("closed");
            if (b != '\r') line.write(b);
        }
        return line.toString(StandardCharsets.UTF_8);
    }

    private static void send(OutputStream out, int code, byte[] bytes, String type) throws IOException {
        String head = "HTTP/1.1 " + code + (code == 200 ? " OK" : " Not Found") + "\r\nContent-Type: " + type
                + "\r\nContent-Length: " + bytes.length + "\r\nConnection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.UTF_8));
        out.write(bytes);
        out.flush();
    }

    private static void parseQuery(String query, JsonObject into) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.addProperty(k, v);
        }
    }

    /** Text parts become parameters; file parts are stored and served back under files/, their URLs in _url0.. */
    private int parseMultipart(byte[] body, String type, JsonObject into) {
        String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int count = 0;
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4).replaceAll("\r\n$", "");
            String name = head.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) {
                String key = UUID.randomUUID() + "-" + head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                synchronized (this) {
                    files.put(key, content.getBytes(StandardCharsets.ISO_8859_1));
                }
                into.addProperty("_url" + count++, baseUrl() + "/files/" + key);
            } else {
                into.addProperty(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return count;
    }
}
