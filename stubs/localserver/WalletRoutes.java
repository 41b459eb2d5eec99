// Part of the local API server (LocalApiServer), the stand-in for the app's backend: the routes of
// wallet and guild. Recharge makes unpaid orders (the pay stand-ins never pay; a test may
// complete one with LocalApiServer.credit); star-diamonds (xingzuan) exchange into beike at the platform
// rate; the records list the balance changes; diamonds (zuanshi, an anchor's gift income) are withdrawn.
// A guild has a leader, admins, members, join applications and announcements; its turnover is its
// anchors' gift income, of which the guild draws a share that its leader may withdraw.
package localserver;

import static localserver.LocalApiServer.date;
import static localserver.LocalApiServer.err;
import static localserver.LocalApiServer.num;
import static localserver.LocalApiServer.ok;
import static localserver.LocalApiServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class WalletRoutes {
    /** Star-diamonds per yuan of a recharge; beike per star-diamond; withdraw fee and guild share in percent. */
    static final int XINGZUAN_PER_YUAN = 10;
    static final int BEIKE_PER_XINGZUAN = 10;
    static final int TIXIAN_FEE = 5;
    static final int GUILD_SHARE = 10;
    static final int LEVEL_EXP = 1000;

    private final LocalApiServer s;
    private final List<Integer> tiers = List.of(6, 30, 98, 198, 49998);
    private final List<Integer> withdrawTiers = List.of(10, 100, 500);
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    /** user id -> withdrawals, latest first (the beike changes are the server's beikeLog, which the shop writes too) */
    private final Map<String, List<JsonObject>> withdrawLog = new HashMap<>();
    /** user id -> saved withdraw account (zfb, zfbName, khh, cardNo, cardName) */
    private final Map<String, JsonObject> accounts = new HashMap<>();
    private final Map<String, JsonObject> guilds = new LinkedHashMap<>();
    /** guild id -> member id -> role ("1" leader, "2" admin, "3" member) */
    private final Map<String, Map<String, String>> members = new HashMap<>();
    private final Map<String, JsonObject> applications = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> guildNotices = new HashMap<>();
    private final List<JsonObject> handbook = new ArrayList<>();

    private WalletRoutes(LocalApiServer s) {
        this.s = s;
        chapter("公会入驻须知", "agreement/guild");
        chapter("主播招募与培养", "agreement/guild/anchor");
        chapter("流水与结算说明", "agreement/guild/settle");
    }

    static void add(LocalApiServer s) {
        WalletRoutes w = new WalletRoutes(s);
        w.wallet();
        w.guild();
    }

    private void chapter(String title, String page) {
        JsonObject c = new JsonObject();
        c.addProperty("id", s.id());
        c.addProperty("title", title);
        c.addProperty("info", "h5/" + page);
        handbook.add(c);
    }

    // ---------------------------------------------------------------- wallet

    private void wallet() {
        // the platform settings: the room's prices (RoomRoutes) with the wallet's rate and fees
        java.util.function.Function<LocalApiServer.Req, JsonObject> room = s.routes.get("ptConfig");
        s.routes.put("ptConfig", r -> {
            JsonObject d = room.apply(r).getAsJsonObject("data");
            d.addProperty("xzBeike", String.valueOf(BEIKE_PER_XINGZUAN));
            d.addProperty("tixianSx", String.valueOf(TIXIAN_FEE));
            JsonObject g = guilds.get(r.str("id"));
            if (g != null) d.addProperty("gonghuiTq", "Lv" + level(g) + " 公会：抽成" + GUILD_SHARE + "%，可容纳" + level(g) * 50 + "名主播");
            return ok(d);
        });
        s.routes.put("rechargeLevel", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (int yuan : tiers) {
                JsonObject t = new JsonObject();
                t.addProperty("id", String.valueOf(yuan));
                t.addProperty("money", String.valueOf(yuan));
                t.addProperty("xingzuan", String.valueOf(yuan * XINGZUAN_PER_YUAN));
                list.add(t);
            }
            return pageAll(ok(null), list);
        });
        s.routes.put("customRecharge", r -> {
            int yuan = r.num("moneyAmount", 0);
            if (yuan <= 0) return err("1", "请输入正确的充值金额");
            JsonObject o = ok(null);
            o.addProperty("data", "可获得" + yuan * XINGZUAN_PER_YUAN + "星钻");
            return o;
        });
        s.routes.put("xingzuanRechage", r -> {
            int yuan = r.num("money", 0);
            if (yuan <= 0) return err("1", "请选择充值金额");
            if (!r.str("payType").equals("1") && !r.str("payType").equals("2")) return err("1", "不支持的支付方式");
            JsonObject order = new JsonObject();
            String no = UUID.randomUUID().toString().replace("-", "");
            order.addProperty("orderNo", no);
            order.addProperty("uid", str(r.user, "id"));
            order.addProperty("money", String.valueOf(yuan));
            order.addProperty("xingzuan", String.valueOf(yuan * XINGZUAN_PER_YUAN));
            order.addProperty("payType", r.str("payType"));
            order.addProperty("state", "0");
            orders.put(no, order);
            JsonObject o = ok(order);
            if (r.str("payType").equals("2")) {
                // This Alipay order string holds only the order number and the amount, with no
                // signature or other order fields, so it cannot start a real Alipay payment.
                o.addProperty("zfbResult", "out_trade_no=" + no + "&total_amount=" + yuan);
            } else {
                JsonObject pay = new JsonObject();
                // These pay parameters are fixed placeholders: appid and partnerid are "local",
                // prepayid is the order number and sign is the literal "unsigned", where a payment
                // backend returns a request signed for the payment service. No route in this file
                // ever moves an order out of state "0".
                pay.addProperty("appid", "local");
                pay.addProperty("partnerid", "local");
                pay.addProperty("prepayid", no);
                pay.addProperty("noncestr", Long.toHexString(s.random.nextLong()));
                pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                pay.addProperty("sign", "unsigned");
                o.add("payInfo", pay);
            }
            return o;
        });
        s.routes.put("xingzuanDuiBeike", r -> {
            int amount = r.num("xingzuan", 0);
            if (amount <= 0) return err("1", "请输入兑换数量");
            if (num(r.user, "xingzuan") < amount) return err("3", "星钻不足，请充值");
            String me = str(r.user, "id");
            r.user.addProperty("xingzuan", String.valueOf(num(r.user, "xingzuan") - amount));
            r.user.addProperty("xzBeike", String.valueOf(num(r.user, "xzBeike") + amount * BEIKE_PER_XINGZUAN));
            s.log(me, "兑换贝壳", -amount);
            s.logBeike(me, "星钻兑换", amount * BEIKE_PER_XINGZUAN);
            return ok(s.userView(r.user, r.user));
        });
        s.routes.put("xingzuanLog", r -> records(r, xingzuanLog(str(r.user, "id")), "xingzuan"));
        s.routes.put("beikezuanLog", r -> records(r, s.beikeLog.getOrDefault(str(r.user, "id"), List.of()), "beike"));
        s.routes.put("zuanshiLog", r -> records(r, zuanshiLog(str(r.user, "id")), "zuanshi"));
        s.routes.put("tixianList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (int m : withdrawTiers) {
                JsonObject t = new JsonObject();
                t.addProperty("money", String.valueOf(m));
                list.add(t);
            }
            return pageAll(ok(null), list);
        });
        s.routes.put("tixianData", r -> ok(accounts.getOrDefault(str(r.user, "id"), new JsonObject())));
        s.routes.put("huizhangTixianData", s.routes.get("tixianData"));
        s.routes.put("tixian", r -> {
            int money = r.num("money", 0);
            if (money <= 0) return err("1", "请选择提现金额");
            if (num(r.user, "zuanshi") < money) return err("1", "钻石余额不足");
            JsonObject account = account(r);
            if (account == null) return err("1", "请完善提现账户信息");
            String me = str(r.user, "id");
            r.user.addProperty("zuanshi", String.valueOf(num(r.user, "zuanshi") - money));
            LocalApiServer.log(withdrawLog, me, "提现", -money);
            return ok(withdrawal(r, money));
        });
        s.routes.put("huizhangTixian", r -> {
            JsonObject g = guilds.get(r.str("gId"));
            if (g == null || !"1".equals(role(g, str(r.user, "id")))) return err("1", "仅会长可提现");
            int money = r.num("money", 0);
            if (money <= 0) return err("1", "请输入提现金额");
            if (guildBalance(g) < money) return err("1", "可提现余额不足");
            if (account(r) == null) return err("1", "请完善提现账户信息");
            g.addProperty("withdrawn", String.valueOf(num(g, "withdrawn") + money));
            return ok(withdrawal(r, money));
        });
    }

    /** The account fields of a withdraw request (type 1 Alipay, 2 bank card), saved for the next one; null if incomplete. */
    private JsonObject account(LocalApiServer.Req r) {
        String[] keys = "1".equals(r.str("type")) ? new String[]{"zfb", "zfbName"} : new String[]{"khh", "cardNo", "cardName"};
        JsonObject saved = accounts.computeIfAbsent(str(r.user, "id"), k -> new JsonObject());
        JsonObject given = new JsonObject();
        for (String k : keys) {
            if (r.str(k).isEmpty()) return null;
            given.addProperty(k, r.str(k));
        }
        given.entrySet().forEach(e -> saved.add(e.getKey(), e.getValue()));
        return saved;
    }

    private JsonObject withdrawal(LocalApiServer.Req r, int money) {
        JsonObject w = new JsonObject();
        w.addProperty("money", String.valueOf(money));
        w.addProperty("fee", String.valueOf(money * TIXIAN_FEE / 100.0));
        w.addProperty("type", r.str("type"));
        w.addProperty("state", "0");
        return w;
    }

    private List<JsonObject> xingzuanLog(String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject e : s.balanceLog.getOrDefault(userId, List.of())) if (!str(e, "title").startsWith("收礼")) list.add(e);
        return list;
    }

    private List<JsonObject> zuanshiLog(String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject e : s.balanceLog.getOrDefault(userId, List.of())) if (str(e, "title").startsWith("收礼")) list.add(e);
        list.addAll(withdrawLog.getOrDefault(userId, List.of()));
        list.sort((a, b) -> Long.compare(Long.parseLong(str(b, "createTime")), Long.parseLong(str(a, "createTime"))));
        return list;
    }

    /** Balance records of one currency: type "1" income, "2" expense, amounts as the rows show them. */
    private JsonObject records(LocalApiServer.Req r, List<JsonObject> log, String currency) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : log) {
            int n = num(e, "num");
            String type = n >= 0 ? "1" : "2";
            if (!r.str("type").isEmpty() && !r.str("type").equals(type)) continue;
            JsonObject row = new JsonObject();
            row.addProperty("title", str(e, "title"));
            row.addProperty("createDate", date(Long.parseLong(str(e, "createTime"))));
            row.addProperty("type", type);
            row.addProperty(currency, String.valueOf(Math.abs(n)));
            rows.add(row);
        }
        return s.page(r, rows);
    }

    /** The whole list in one answer (lists that the screens load once). */
    private static JsonObject pageAll(JsonObject o, List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        o.add("dataList", a);
        o.addProperty("totalCount", String.valueOf(list.size()));
        o.addProperty("totalPage", "1");
        return o;
    }

    // ---------------------------------------------------------------- guild

    private void guild() {
        s.routes.put("createGonghui", r -> {
            if (r.str("name").trim().isEmpty()) return err("1", "请输入公会名称");
            if (guildOf(str(r.user, "id")) != null) return err("1", "你已加入公会");
            JsonObject g = new JsonObject();
            String id = s.id();
            g.addProperty("id", id);
            g.addProperty("name", r.str("name").trim());
            g.addProperty("leaderId", str(r.user, "id"));
            guilds.put(id, g);
            members.put(id, new LinkedHashMap<>(Map.of(str(r.user, "id"), "1")));
            return ok(g);
        });
        s.routes.put("joinGonghui", r -> {
            JsonObject g = guilds.get(r.str("ghId"));
            if (g == null) return err("1", "公会不存在");
            String me = str(r.user, "id");
            if (guildOf(me) != null) return err("1", "你已加入公会");
            for (JsonObject a : applications.values()) {
                if (str(a, "ghId").equals(str(g, "id")) && str(a, "uid").equals(me) && "1".equals(str(a, "state"))) return err("1", "已提交申请，请等待审核");
            }
            JsonObject a = new JsonObject();
            a.addProperty("id", s.id());
            a.addProperty("ghId", str(g, "id"));
            a.addProperty("uid", me);
            a.addProperty("info", r.str("info"));
            a.addProperty("state", "1");
            applications.put(str(a, "id"), a);
            return ok(a);
        });
        s.routes.put("gonghuiInfo", r -> {
            JsonObject g = guilds.get(r.str("ghId"));
            if (g == null) return err("1", "公会不存在");
            JsonObject d = g.deepCopy();
            int exp = turnover(g);
            d.addProperty("ghLevel", String.valueOf(level(g)));
            d.addProperty("ghLevelJingyan", String.valueOf(exp));
            d.addProperty("ghXiajiJingyan", String.valueOf(level(g) * LEVEL_EXP - exp));
            d.addProperty("ghLevelIcon", "level/" + level(g) + ".png");
            d.addProperty("xiajiLevelIcon", "level/" + (level(g) + 1) + ".png");
            d.addProperty("memberNum", String.valueOf(members.get(str(g, "id")).size()));
            d.addProperty("money", String.valueOf(guildBalance(g)));
            return ok(d);
        });
        s.routes.put("ghRoomList", r -> {
            JsonObject g = guilds.get(r.str("ghId"));
            if (g == null) return err("1", "公会不存在");
            List<JsonObject> rooms = new ArrayList<>();
            for (String uid : members.get(str(g, "id")).keySet()) {
                JsonObject u = s.users.get(uid);
                if (u == null || !"1".equals(str(u, "isLive"))) continue;
                JsonObject room = new JsonObject();
                room.addProperty("id", str(u, "roomId"));
                room.addProperty("userId", uid);
                room.addProperty("name", str(u, "title").isEmpty() ? str(u, "nickname") : str(u, "title"));
                room.addProperty("img", str(u, "image").isEmpty() ? str(u, "icon") : str(u, "image"));
                room.addProperty("num", String.valueOf(num(u, "watchNum")));
                room.addProperty("city", str(u, "city"));
                room.addProperty("zbLevel", str(u, "zbLevel").isEmpty() ? "1" : str(u, "zbLevel"));
                rooms.add(room);
            }
            return s.page(r, rooms);
        });
        s.routes.put("ghUserList", r -> {
            JsonObject g = guilds.get(r.str("ghId"));
            if (g == null) return err("1", "公会不存在");
            List<JsonObject> rows = new ArrayList<>();
            members.get(str(g, "id")).forEach((uid, role) -> {
                JsonObject row = person(uid);
                row.addProperty("type", role);
                rows.add(row);
            });
            return s.page(r, rows);
        });
        s.routes.put("editGhUser", r -> {
            JsonObject g = guilds.get(r.str("ghId"));
            if (g == null) return err("1", "公会不存在");
            String mine = role(g, str(r.user, "id"));
            String theirs = role(g, r.str("uid"));
            if (theirs == null) return err("1", "该用户不是公会成员");
            Map<String, String> m = members.get(str(g, "id"));
            switch (r.str("type")) {
                case "1":
                case "2":
                    if (!"1".equals(mine)) return err("1", "仅会长可设置管理员");
                    if ("1".equals(theirs)) return err("1", "会长不能设为管理员");
                    m.put(r.str("uid"), r.str("type").equals("1") ? "2" : "3");
                    break;
                case "3":
                    boolean may = "1".equals(mine) && !"1".equals(theirs) || "2".equals(mine) && "3".equals(theirs);
                    if (!may) return err("1", "无权移出该成员");
                    m.remove(r.str("uid"));
                    break;
                default:
                    return err("1", "操作类型错误");
            }
            return ok(null);
        });
        s.routes.put("pushGg", r -> {
            JsonObject g = guilds.get(r.str("ghId"));
            if (g == null) return err("1", "公会不存在");
            String mine = role(g, str(r.user, "id"));
            if (!"1".equals(mine) && !"2".equals(mine)) return err("1", "仅会长和管理可发布公告");
            if (r.str("info").trim().isEmpty()) return err("1", "请输入公告内容");
            if (r.str("info").length() > 30) return err("1", "公告不能超过30字");
            JsonObject n = new JsonObject();
            n.addProperty("id", s.id());
            n.addProperty("info", r.str("info").trim());
            n.addProperty("userName", str(r.user, "nickname"));
            n.addProperty("userIcon", str(r.user, "icon"));
            n.addProperty("userType", mine);
            n.addProperty("createDate", date(System.currentTimeMillis()));
            guildNotices.computeIfAbsent(str(g, "id"), k -> new ArrayList<>()).add(0, n);
            return ok(n);
        });
        s.routes.put("ghGgList", r -> {
            JsonObject g = guilds.get(r.str("ghId"));
            if (g == null) return err("1", "公会不存在");
            return s.page(r, guildNotices.getOrDefault(str(g, "id"), List.of()));
        });
        s.routes.put("ghApplyList", r -> {
            JsonObject g = guilds.get(r.str("ghId"));
            if (g == null) return err("1", "公会不存在");
            String mine = role(g, str(r.user, "id"));
            if (!"1".equals(mine) && !"2".equals(mine)) return err("1", "仅会长和管理可审核");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : applications.values()) {
                if (!str(a, "ghId").equals(str(g, "id"))) continue;
                JsonObject row = person(str(a, "uid"));
                row.addProperty("id", str(a, "id"));
                row.addProperty("state", str(a, "state"));
                row.addProperty("info", str(a, "info"));
                rows.add(0, row);
            }
            return s.page(r, rows);
        });
        s.routes.put("applyExamine", r -> {
            JsonObject a = applications.get(r.str("sId"));
            if (a == null) return err("1", "申请不存在");
            JsonObject g = guilds.get(str(a, "ghId"));
            String mine = role(g, str(r.user, "id"));
            if (!"1".equals(mine) && !"2".equals(mine)) return err("1", "仅会长和管理可审核");
            if (!"1".equals(str(a, "state"))) return err("1", "该申请已处理");
            if (!r.str("state").equals("2") && !r.str("state").equals("3")) return err("1", "审核状态错误");
            if (r.str("state").equals("2") && guildOf(str(a, "uid")) != null) return err("1", "该用户已加入公会");
            a.addProperty("state", r.str("state"));
            if (r.str("state").equals("2")) members.get(str(g, "id")).put(str(a, "uid"), "3");
            s.notice(str(a, "uid"), "公会", "你加入「" + str(g, "name") + "」的申请" + (r.str("state").equals("2") ? "已通过" : "被驳回"));
            return ok(a);
        });
        s.routes.put("ghRoomLiushui", r -> {
            JsonObject g = guilds.get(r.str("ghId"));
            if (g == null) return err("1", "公会不存在");
            if (role(g, r.str("zbId")) == null) return err("1", "该主播不在本公会");
            JsonObject anchor = s.users.get(r.str("zbId"));
            List<JsonObject> rows = new ArrayList<>();
            int total = 0;
            for (JsonObject e : s.balanceLog.getOrDefault(r.str("zbId"), List.of())) {
                if (!str(e, "title").startsWith("收礼")) continue;
                int n = num(e, "num");
                total += n;
                JsonObject row = new JsonObject();
                row.addProperty("zuanshi", String.valueOf(n));
                row.addProperty("chou", String.valueOf(n * GUILD_SHARE / 100.0));
                row.addProperty("createDate", date(Long.parseLong(str(e, "createTime"))));
                rows.add(row);
            }
            JsonObject o = s.page(r, rows);
            o.addProperty("name", str(anchor, "nickname"));
            o.addProperty("icon", str(anchor, "icon"));
            o.addProperty("ghName", str(g, "name"));
            o.addProperty("totalZuan", String.valueOf(total));
            o.addProperty("totalChou", String.valueOf(total * GUILD_SHARE / 100.0));
            o.addProperty("totalPage", String.valueOf(o.get("totalPage").getAsInt()));
            return o;
        });
        // the handbook's chapters open as the server's H5 pages
        s.routes.put("ghYunyingList", r -> s.h5Links(r, handbook));
    }

    private JsonObject person(String uid) {
        JsonObject u = s.users.get(uid);
        JsonObject row = new JsonObject();
        row.addProperty("userId", uid);
        row.addProperty("name", str(u, "nickname"));
        row.addProperty("icon", str(u, "icon"));
        row.addProperty("sex", str(u, "sex"));
        row.addProperty("gongxian", String.valueOf(turnoverOf(uid)));
        row.addProperty("level", str(u, "caifuLevel").isEmpty() ? "1" : str(u, "caifuLevel"));
        row.addProperty("cfLevel", str(u, "caifuLevel").isEmpty() ? "1" : str(u, "caifuLevel"));
        return row;
    }

    private String role(JsonObject g, String uid) {
        return g == null ? null : members.getOrDefault(str(g, "id"), Map.of()).get(uid);
    }

    private JsonObject guildOf(String uid) {
        for (JsonObject g : guilds.values()) if (role(g, uid) != null) return g;
        return null;
    }

    /** An anchor's gift income (the diamonds received). */
    private int turnoverOf(String uid) {
        int total = 0;
        for (JsonObject e : s.balanceLog.getOrDefault(uid, List.of())) if (str(e, "title").startsWith("收礼")) total += num(e, "num");
        return total;
    }

    private int turnover(JsonObject g) {
        int total = 0;
        for (String uid : members.get(str(g, "id")).keySet()) total += turnoverOf(uid);
        return total;
    }

    private int level(JsonObject g) {
        return turnover(g) / LEVEL_EXP + 1;
    }

    /** The guild's share of its turnover, less what its leader has withdrawn. */
    private int guildBalance(JsonObject g) {
        return turnover(g) * GUILD_SHARE / 100 - num(g, "withdrawn");
    }
}
