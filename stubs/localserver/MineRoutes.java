// Part of the local API server (LocalApiServer), the stand-in for the app's backend: the routes of
// my page, profile, decorations, privacy, anchor centre.
package localserver;

import static localserver.LocalApiServer.err;
import static localserver.LocalApiServer.num;
import static localserver.LocalApiServer.ok;
import static localserver.LocalApiServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

final class MineRoutes {
    /** Wealth / anchor level thresholds (experience needed for Lv1..Lv6). */
    private static final int[] LEVELS = {0, 100, 500, 2000, 10000, 50000};
    /** The decoration types of the shop: 1 vehicle (座驾), 2 avatar frame (头像框), 3 chat frame (聊天框). */
    private static final String[] ZB_FIELDS = {"", "zuoji", "txk", "ltk"};
    /** How long a medal stays valid from when it was obtained. */
    static final int MEDAL_DAYS = 30;

    private final LocalApiServer s;
    /** Catalogues: decorations (with price packages), prop cards, pretty numbers, beike gifts, nobility levels, medals. */
    private final Map<String, JsonObject> zhuangban = new LinkedHashMap<>();
    private final Map<String, JsonObject> daoju = new LinkedHashMap<>();
    private final Map<String, JsonObject> lianghao = new LinkedHashMap<>();
    private final Map<String, JsonObject> beikeGifts = new LinkedHashMap<>();
    private final Map<String, JsonObject> guizu = new LinkedHashMap<>();
    private final Map<String, JsonObject> medals = new LinkedHashMap<>();
    /** Per user: owned decorations and cards (id -> owned record), owned pretty numbers, worn medals. (When each
     *  medal was obtained is kept on the user record, "medalTimes": medal id -> millis.) */
    private final Map<String, Map<String, JsonObject>> owned = new HashMap<>();
    private final Map<String, Map<String, JsonObject>> ownedHao = new HashMap<>();
    private final Map<String, Set<String>> wornMedals = new HashMap<>();
    /** Per user: live-start reminders switched off for these anchors. (Blacklist and room managers are kept on
     *  the user record, "blacks" / "managers": arrays of user ids.) */
    private final Map<String, Set<String>> noTixing = new HashMap<>();
    /** Nobility orders made by openGuizu (openId -> order). */
    private final Map<String, JsonObject> orders = new HashMap<>();

    private MineRoutes(LocalApiServer s) {
        this.s = s;
        item(zhuangban, "101", "1", "火焰跑车", 300);
        item(zhuangban, "102", "1", "星际飞船", 1200);
        item(zhuangban, "201", "2", "金色头像框", 200);
        item(zhuangban, "202", "2", "樱花头像框", 80);
        item(zhuangban, "301", "3", "彩虹聊天框", 150);
        for (JsonObject z : zhuangban.values()) {
            JsonArray subs = new JsonArray();
            int price = num(z, "price");
            subs.add(sub(str(z, "id") + "-7", "1", 7, price));
            subs.add(sub(str(z, "id") + "-30", "1", 30, price * 3));
            z.add("subList", subs);
            // vehicles and avatar frames come with their animation (the shop's 预览 plays it)
            if (num(z, "type") <= 2) serveAnimation(z);
        }
        JsonObject card = item(daoju, "401", "4", "改名卡", 100);
        card.addProperty("days", "30");
        card = item(daoju, "402", "5", "神秘人卡", 500);
        card.addProperty("days", "7");
        for (String[] h : new String[][]{{"501", "888888", "1888"}, {"502", "666666", "999"}, {"503", "520520", "520"}}) {
            JsonObject o = item(lianghao, h[0], "5", h[1], Integer.parseInt(h[2]));
            o.addProperty("no", h[1]);
            o.addProperty("days", "30");
            o.addProperty("isSale", "0");
        }
        item(beikeGifts, "601", "6", "贝壳玫瑰", 0).addProperty("beike", "10");
        item(beikeGifts, "602", "6", "贝壳城堡", 0).addProperty("beike", "200");
        String[][] gz = {{"1", "骑士", "68"}, {"2", "子爵", "298"}, {"3", "尊皇", "2998"}};
        for (String[] g : gz) {
            JsonObject o = item(guizu, g[0], "7", g[1], Integer.parseInt(g[2]));
            o.addProperty("xfPrice", String.valueOf(Integer.parseInt(g[2]) * 8 / 10));
            o.addProperty("xingzuan", String.valueOf(Integer.parseInt(g[2]) * 10));
            o.addProperty("bigicon", "");
            o.addProperty("zuoji", g[1] + "座驾");
            o.add("itemList", new JsonArray());
            serveAnimation(o); // the level's vehicle (开通贵族's 预览 plays it)
        }
        String[][] md = {{"701", "新人勋章", "注册即可获得"}, {"702", "人气勋章", "拥有1位粉丝"}, {"703", "豪气勋章", "累计消费满100星钻"}};
        for (String[] m : md) {
            JsonObject o = new JsonObject();
            o.addProperty("id", m[0]);
            o.addProperty("name", m[1]);
            o.addProperty("description", m[2]);
            o.addProperty("brightIcon", "");
            o.addProperty("darkIcon", "");
            medals.put(m[0], o);
        }
    }

    static void add(LocalApiServer s) {
        // the app's own uploader (OkHttpHelper.uploadFile: cover, avatar) sends no apptoken
        s.open.add("uploadFile");
        new MineRoutes(s).routes();
    }

    private void routes() {
        // ---- my data: the user record as the Mine screens read it
        Function<LocalApiServer.Req, JsonObject> userInfo = s.routes.get("userInfo");
        s.routes.put("userInfo", r -> mine(userInfo.apply(r)));
        Function<LocalApiServer.Req, JsonObject> otherInfo = s.routes.get("otherInfo");
        s.routes.put("otherInfo", r -> mine(otherInfo.apply(r)));
        Function<LocalApiServer.Req, JsonObject> editName = s.routes.get("editUserName");
        s.routes.put("editUserName", r -> {
            if (r.str("nickName").trim().isEmpty()) return err("1", "昵称不能为空");
            r.user.addProperty("nameCount", String.valueOf(num(r.user, "nameCount") + 1));
            return editName.apply(r);
        });
        Function<LocalApiServer.Req, JsonObject> editInfo = s.routes.get("editUserinfo");
        s.routes.put("editUserinfo", r -> {
            if (r.params.has("sex") && !r.str("sex").matches("[12]")) return err("1", "性别不正确");
            if (r.params.has("birthday") && !r.str("birthday").matches("\\d{4}-\\d{2}-\\d{2}")) return err("1", "生日格式不正确");
            if (r.params.has("backImg") && r.str("backImg").isEmpty()) return err("1", "请上传背景图");
            if (r.params.has("icon")) r.user.addProperty("icon", r.str("icon"));
            return editInfo.apply(r);
        });
        // the Mine screens' uploads (cover, avatar) parse the answer as ResultBean: the address is read from url,
        // and data is a user object there, so the address can't also stand in data
        Function<LocalApiServer.Req, JsonObject> upload = s.routes.get("uploadFile");
        s.routes.put("uploadFile", r -> {
            JsonObject o = upload.apply(r);
            if (o.has("data") && o.get("data").isJsonPrimitive()) o.remove("data");
            return o;
        });
        // fans: state "1" = I follow this fan back
        Function<LocalApiServer.Req, JsonObject> fans = s.routes.get("fansList");
        s.routes.put("fansList", r -> {
            JsonObject o = fans.apply(r);
            for (JsonElement e : o.getAsJsonArray("dataList")) {
                e.getAsJsonObject().addProperty("state", str(e.getAsJsonObject(), "isGz"));
            }
            return o;
        });

        // ---- medals: obtained (1), expired (2), not obtained (3); wearing one
        s.routes.put("userMedalPage", r -> {
            String type = r.str("type");
            if (!type.matches("[123]")) return err("1", "参数错误");
            List<JsonObject> list = new ArrayList<>();
            Set<String> worn = worn(r.user);
            for (JsonObject m : medals.values()) {
                long days = medalDaysLeft(r.user, str(m, "id"));
                if (type.equals(days < 0 ? "3" : days == 0 ? "2" : "1")) {
                    JsonObject v = m.deepCopy();
                    v.addProperty("isWear", worn.contains(str(m, "id")) ? 1 : 0);
                    v.addProperty("dayNum", Math.max(0, days));
                    list.add(v);
                }
            }
            JsonObject o = s.page(r, list);
            o.addProperty("wearNum", String.valueOf(worn.size()));
            o.addProperty("userLevel", String.valueOf(level(spent(me(r)))));
            return o;
        });
        s.routes.put("updateMedalWearState", r -> {
            String id = r.str("medalId");
            if (!medals.containsKey(id)) return err("1", "勋章不存在");
            long days = medalDaysLeft(r.user, id);
            if (days < 0) return err("1", "尚未获得该勋章");
            if (days == 0) return err("1", "该勋章已过期");
            Set<String> worn = worn(r.user);
            if ("1".equals(r.str("isWear"))) worn.add(id);
            else worn.remove(id);
            return ok(null);
        });

        // ---- wealth level (experience = what the user spent) and anchor level (= what the anchor received)
        s.routes.put("caifuLevel", r -> levelAnswer(spent(me(r)), "财富"));
        s.routes.put("zhuboLevel", r -> levelAnswer(received(me(r)), "主播"));

        // ---- nobility: levels, an order per opening, pay (the pay services never complete a payment)
        s.routes.put("guizuLevel", r -> {
            JsonArray levels = new JsonArray();
            for (JsonObject g : guizu.values()) {
                JsonObject v = g.deepCopy();
                v.addProperty("zuojiaVideo", animationUrl(g));
                levels.add(v);
            }
            JsonObject o = ok(null);
            o.add("dataList", levels);
            o.addProperty("levelId", str(r.user, "guizuId"));
            return o;
        });
        s.routes.put("openGuizu", r -> {
            JsonObject g = guizu.get(r.str("gzId"));
            if (g == null) return err("1", "贵族等级不存在");
            boolean renew = str(g, "id").equals(str(r.user, "guizuId"));
            JsonObject order = new JsonObject();
            order.addProperty("openId", "gz" + s.id());
            order.addProperty("uid", me(r));
            order.addProperty("gzId", str(g, "id"));
            order.addProperty("price", str(g, renew ? "xfPrice" : "price"));
            order.addProperty("state", "0");
            orders.put(str(order, "openId"), order);
            JsonObject o = ok(null);
            o.addProperty("openId", str(order, "openId"));
            o.addProperty("price", str(order, "price"));
            return o;
        });
        s.routes.put("guizuPay", r -> {
            JsonObject order = orders.get(r.str("openId"));
            if (order == null || !me(r).equals(str(order, "uid"))) return err("1", "订单不存在");
            if (!r.str("payType").matches("[12]")) return err("1", "请选择支付方式");
            order.addProperty("payType", r.str("payType"));
            JsonObject pay = new JsonObject();
            pay.addProperty("appid", "");
            pay.addProperty("partnerid", "");
            pay.addProperty("prepayid", str(order, "openId"));
            pay.addProperty("noncestr", str(order, "openId"));
            pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            pay.addProperty("sign", "");
            JsonObject o = ok(null);
            o.addProperty("zfbResult", "order=" + str(order, "openId") + "&total=" + str(order, "price"));
            o.add("payInfo", pay);
            return o;
        });

        // ---- decoration shop
        s.routes.put("bannerList", r -> {
            JsonObject o = ok(null);
            JsonArray list = new JsonArray();
            JsonObject b = new JsonObject();
            b.addProperty("id", "b" + r.str("type"));
            b.addProperty("img", "");
            b.addProperty("info", "about:blank#banner" + r.str("type"));
            list.add(b);
            o.add("dataList", list);
            return o;
        });
        s.routes.put("hotZhuangban", r -> {
            List<JsonObject> all = new ArrayList<>(zhuangban.values());
            all.sort((a, b) -> num(b, "sold") - num(a, "sold"));
            JsonObject o = ok(null);
            o.add("dataList", array(shop(all.subList(0, Math.min(3, all.size())))));
            return o;
        });
        s.routes.put("daojuCateList", r -> {
            JsonObject o = ok(null);
            JsonArray list = new JsonArray();
            String[] names = {"靓号", "座驾", "头像框", "聊天框", "道具卡"};
            for (int i = 0; i < names.length; i++) {
                JsonObject c = new JsonObject();
                c.addProperty("id", String.valueOf(i + 1));
                c.addProperty("title", names[i]);
                c.addProperty("name", names[i]);
                list.add(c);
            }
            o.add("dataList", list);
            return o;
        });
        s.routes.put("zhuangbanList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject z : zhuangban.values()) {
                if (r.str("type").isEmpty() || "4".equals(r.str("type")) || r.str("type").equals(str(z, "type"))) list.add(z);
            }
            return s.page(r, shop(sorted(list, r.str("sort"))));
        });
        s.routes.put("daojuList", r -> s.page(r, sorted(new ArrayList<>(daoju.values()), r.str("sort"))));
        s.routes.put("lianghaoList", r -> {
            return s.page(r, sorted(new ArrayList<>(lianghao.values()), r.str("sort")));
        });
        s.routes.put("beikeGiftList", r -> s.page(r, new ArrayList<>(beikeGifts.values())));
        s.routes.put("zhuangbanBuy", r -> {
            JsonObject z = zhuangban.get(r.str("zbId"));
            if (z == null) return err("1", "装扮不存在");
            JsonObject pack = null;
            for (JsonElement e : z.getAsJsonArray("subList")) {
                if (str(e.getAsJsonObject(), "id").equals(r.str("subId"))) pack = e.getAsJsonObject();
            }
            if (pack == null) return err("1", "请选择要购买的套餐");
            if (!pay(r.user, num(pack, "price"), "购买" + str(z, "title"))) return err("3", "星钻不足，请充值");
            z.addProperty("sold", String.valueOf(num(z, "sold") + 1));
            own(r, z, num(pack, "count"));
            return ok(s.userView(r.user, r.user));
        });
        s.routes.put("daojuBuy", r -> {
            JsonObject d = daoju.get(r.str("daoId"));
            if (d == null) return err("1", "道具不存在");
            if (!pay(r.user, num(d, "price"), "购买" + str(d, "title"))) return err("3", "星钻不足，请充值");
            own(r, d, num(d, "days"));
            return ok(s.userView(r.user, r.user));
        });
        s.routes.put("lianghaoBuy", r -> {
            JsonObject h = lianghao.get(r.str("haoId"));
            if (h == null) return err("1", "靓号不存在");
            if (!str(h, "owner").isEmpty()) return err("1", "该靓号已被购买");
            if (!pay(r.user, num(h, "price"), "购买靓号" + str(h, "no"))) return err("3", "星钻不足，请充值");
            h.addProperty("owner", me(r));
            h.addProperty("isSale", "1");
            JsonObject mine = h.deepCopy();
            mine.remove("owner");
            mine.addProperty("state", "2");
            mine.addProperty("isSy", "0");
            ownedHao.computeIfAbsent(me(r), k -> new LinkedHashMap<>()).put(str(h, "id"), mine);
            return ok(s.userView(r.user, r.user));
        });
        s.routes.put("beikeGiftBuy", r -> {
            JsonObject g = beikeGifts.get(r.str("gId"));
            if (g == null) return err("1", "礼物不存在");
            int cost = num(g, "beike");
            if (num(r.user, "xzBeike") < cost) return err("1", "贝壳不足");
            r.user.addProperty("xzBeike", String.valueOf(num(r.user, "xzBeike") - cost));
            r.user.addProperty("beikeGifts", String.valueOf(num(r.user, "beikeGifts") + 1));
            s.logBeike(me(r), "购买" + str(g, "title"), -cost);
            return ok(s.userView(r.user, r.user));
        });

        // ---- my decorations
        s.routes.put("myZhuangban", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : owned.getOrDefault(me(r), Map.of()).values()) {
                if (r.str("type").equals(str(o, "type"))) list.add(o);
            }
            JsonObject o = ok(null);
            o.add("dataList", array(list));
            return o;
        });
        s.routes.put("useZhuangban", r -> wear(r, r.str("zbId"), true));
        s.routes.put("cancelZhuangban", r -> wear(r, r.str("zbId"), false));
        // my chat frames (the decorations of type 3): all of them, or (type 3) the one worn; wearing one
        s.routes.put("userChatFramePage", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : owned.getOrDefault(me(r), Map.of()).values()) {
                if (!"3".equals(str(o, "type")) || r.num("type", 0) == 3 && !"1".equals(str(o, "isSy"))) continue;
                JsonObject v = new JsonObject();
                v.addProperty("id", str(o, "id"));
                v.addProperty("name", str(o, "title"));
                v.addProperty("previewImg", str(o, "img"));
                v.addProperty("androidResourcePath", str(o, "img"));
                v.addProperty("isUse", num(o, "isSy"));
                v.addProperty("isValid", "2".equals(str(o, "state")) ? 1 : 0);
                v.addProperty("dayNum", num(o, "days"));
                list.add(v);
            }
            return s.page(r, list);
        });
        s.routes.put("updateChatFrameWearState", r -> {
            JsonObject o = owned.getOrDefault(me(r), Map.of()).get(r.str("chatFrameId"));
            if (o == null || !"3".equals(str(o, "type"))) return err("1", "聊天框不存在");
            return wear(r, r.str("chatFrameId"), r.num("isUse", 0) == 1);
        });
        s.routes.put("myLianghao", r -> {
            JsonObject o = ok(null);
            o.add("dataList", array(ownedHao.getOrDefault(me(r), Map.of()).values()));
            return o;
        });
        s.routes.put("useLianghao", r -> {
            Map<String, JsonObject> mine = ownedHao.getOrDefault(me(r), Map.of());
            JsonObject h = mine.get(r.str("lid"));
            if (h == null) return err("1", "靓号不存在");
            mine.values().forEach(o -> o.addProperty("isSy", "0"));
            h.addProperty("isSy", "1");
            r.user.addProperty("idNo", str(h, "no"));
            r.user.addProperty("isLianghao", "1");
            r.user.addProperty("islh", "1");
            return ok(null);
        });

        // ---- privacy and notices
        s.routes.put("yincangBd", r -> {
            String[][] keys = {{"ycbd", "ycbd"}, {"shenmituhao", "shenmituhao"}, {"shenmiren", "shenmistate"}};
            boolean any = false;
            for (String[] k : keys) {
                if (!r.params.has(k[0])) continue;
                if (!r.str(k[0]).matches("[01]")) return err("1", "参数错误");
                r.user.addProperty(k[1], r.str(k[0]));
                any = true;
            }
            return any ? ok(null) : err("1", "参数错误");
        });
        s.routes.put("setYinsi", r -> {
            if (r.params.has("isYueBaohu") && r.str("isYueBaohu").matches("[01]")) r.user.addProperty("isYueBaohu", r.str("isYueBaohu"));
            else if (r.params.has("cityBm") && r.str("cityBm").matches("[01]")) r.user.addProperty("cityYc", r.str("cityBm"));
            else return err("1", "参数错误");
            return ok(null);
        });
        s.routes.put("pingbiSx", r -> {
            if (!r.str("type").matches("[01]")) return err("1", "参数错误");
            r.user.addProperty("pbsx", r.str("type"));
            return ok(null);
        });
        s.routes.put("myZhubo", r -> {
            List<JsonObject> list = new ArrayList<>();
            Set<String> off = noTixing.getOrDefault(me(r), Set.of());
            for (String id : s.follows.getOrDefault(me(r), Set.of())) {
                JsonObject u = s.users.get(id);
                if (u == null) continue;
                JsonObject v = s.userView(u, r.user);
                v.addProperty("istx", "1".equals(str(r.user, "kbtx")) && !off.contains(id) ? "1" : "0");
                list.add(v);
            }
            return s.page(r, list);
        });
        s.routes.put("kaiboTixing", r -> {
            if (!s.follows.getOrDefault(me(r), Set.of()).contains(r.str("uid"))) return err("1", "未关注该主播");
            if (!r.str("type").matches("[01]")) return err("1", "参数错误");
            Set<String> off = noTixing.computeIfAbsent(me(r), k -> new LinkedHashSet<>());
            if ("1".equals(r.str("type"))) {
                off.remove(r.str("uid"));
                r.user.addProperty("kbtx", "1");
            } else {
                off.add(r.str("uid"));
            }
            return ok(null);
        });
        s.routes.put("kbtx", r -> {
            if (!r.str("type").matches("[01]")) return err("1", "参数错误");
            r.user.addProperty("kbtx", r.str("type"));
            if ("1".equals(r.str("type"))) noTixing.remove(me(r));
            return ok(null);
        });

        // ---- blacklist
        s.routes.put("blackList", r -> s.page(r, s.views(ids(r.user, "blacks"), r.user)));
        s.routes.put("yichublack", r -> {
            Set<String> set = ids(r.user, "blacks");
            if (!set.remove(r.str("bid"))) return err("1", "该用户不在黑名单中");
            save(r.user, "blacks", set);
            return ok(null);
        });

        // ---- anchor centre
        s.routes.put("zhuboData", r -> {
            JsonObject u = s.users.get(r.str("zbId"));
            if (u == null) return err("1", "主播不存在");
            JsonObject v = s.userView(u, r.user);
            v.addProperty("name", str(u, "nickname"));
            v.addProperty("xingzuan", String.valueOf(num(u, "zuanshi")));
            v.addProperty("liushui", String.valueOf(received(str(u, "id"))));
            v.addProperty("jiangli", String.valueOf(received(str(u, "id")) / 10));
            v.addProperty("todayShichang", String.valueOf(num(u, "liveSeconds")));
            v.addProperty("cfLevel", String.valueOf(level(spent(str(u, "id")))));
            return ok(v);
        });
        s.routes.put("user/anchorRevenueData", r -> {
            String zb = r.str("zbId").isEmpty() ? me(r) : r.str("zbId");
            if (!s.users.containsKey(zb)) return err("1", "主播不存在");
            LocalDate monday = LocalDate.now().with(java.time.DayOfWeek.MONDAY);
            JsonObject d = new JsonObject();
            d.add("thisWeekRevenue", week(zb, monday));
            d.add("lastWeekRevenue", week(zb, monday.minusWeeks(1)));
            return ok(d);
        });
        s.routes.put("zhuboDataList", r -> {
            String zb = r.str("zbId").isEmpty() ? me(r) : r.str("zbId");
            JsonObject u = s.users.get(zb);
            if (u == null) return err("1", "主播不存在");
            // the gifts received on the day asked for ("time" yyyy-MM-dd; any other value: all days)
            String day = r.str("time").matches("\\d{4}-\\d{2}-\\d{2}") ? r.str("time") : "";
            List<JsonObject> rows = new ArrayList<>();
            int sum = 0;
            for (JsonObject l : s.balanceLog.getOrDefault(zb, List.of())) {
                if (!str(l, "title").startsWith("收礼") || !day.isEmpty() && !day.equals(dayOf(l).toString())) continue;
                // a row: when, which gift and how many ("收到 玫瑰X3"), the diamonds it brought (zbxz) and its value (xingzuan)
                JsonObject row = new JsonObject();
                row.addProperty("createDate", LocalApiServer.date(Long.parseLong(str(l, "createTime"))));
                row.addProperty("giftName", str(l, "giftName"));
                row.addProperty("count", str(l, "count"));
                row.addProperty("zbxz", str(l, "num"));
                row.addProperty("xingzuan", str(l, "num"));
                rows.add(row);
                sum += num(l, "num");
            }
            JsonObject o = s.page(r, rows);
            o.addProperty("xingzuan", String.valueOf(num(u, "zuanshi")));
            o.addProperty("liushui", String.valueOf(sum));
            o.addProperty("todayShichang", String.valueOf(num(u, "liveSeconds")));
            o.addProperty("jiangli", String.valueOf(received(zb) / 10));
            return o;
        });
        s.routes.put("manageList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (String id : ids(r.user, "managers")) {
                if (s.users.containsKey(id)) list.add(s.userView(s.users.get(id), r.user));
            }
            return s.page(r, list);
        });
        s.routes.put("delManager", r -> {
            if (!ids(r.user, "managers").contains(r.str("id"))) return err("1", "该用户不是管理员");
            JsonObject params = new JsonObject();
            params.addProperty("roomId", str(r.user, "roomId"));
            params.addProperty("userId", r.str("id"));
            params.addProperty("type", "0");
            return s.routes.get("setGlUser").apply(new LocalApiServer.Req("setGlUser", params, r.user, 0));
        });
        // the anchor centre's muted list (JinYanListFra asks this path): users muted in my room
        s.routes.put("getGonghuiPage", r -> s.page(r, s.views(ids(r.user, "jinyan"), r.user)));

        // ---- the anchor's cover images (ZbfmFra), kept on the user record as "liveImgs" in their order
        s.routes.put("liveImg", r -> {
            JsonObject o = ok(null);
            o.add("dataList", r.user.has("liveImgs") ? r.user.getAsJsonArray("liveImgs").deepCopy() : new JsonArray());
            return o;
        });
        s.routes.put("addLiveImg", r -> {
            if (r.str("img").isEmpty()) return err("1", "请上传封面");
            JsonArray imgs = r.user.has("liveImgs") ? r.user.getAsJsonArray("liveImgs") : new JsonArray();
            if (imgs.size() >= 6) return err("1", "最多上传6张封面");
            JsonObject img = new JsonObject();
            img.addProperty("id", s.id());
            img.addProperty("img", r.str("img"));
            imgs.add(img);
            r.user.add("liveImgs", imgs);
            return ok(null);
        });
        s.routes.put("delLiveImg", r -> {
            JsonArray imgs = r.user.has("liveImgs") ? r.user.getAsJsonArray("liveImgs") : new JsonArray();
            for (int i = 0; i < imgs.size(); i++) {
                if (str(imgs.get(i).getAsJsonObject(), "id").equals(r.str("id"))) {
                    imgs.remove(i);
                    return ok(null);
                }
            }
            return err("1", "封面不存在");
        });
        s.routes.put("sortLiveImg", r -> {
            JsonArray imgs = r.user.has("liveImgs") ? r.user.getAsJsonArray("liveImgs") : new JsonArray();
            JsonArray sorted = new JsonArray();
            for (String id : r.str("ids").split(",")) {
                for (JsonElement e : imgs) if (str(e.getAsJsonObject(), "id").equals(id)) sorted.add(e);
            }
            if (sorted.size() != imgs.size()) return err("1", "封面不存在");
            r.user.add("liveImgs", sorted);
            return ok(null);
        });

        // ---- real-name application to become an anchor
        s.routes.put("smApply", r -> {
            if (r.str("name").trim().isEmpty()) return err("1", "请输入真实姓名");
            if (!r.str("idNo").matches("\\d{17}[\\dXx]")) return err("1", "身份证号格式不正确");
            if (!r.str("code").equals(s.codes.get(r.str("phone")))) return err("1", "验证码错误");
            s.codes.remove(r.str("phone"));
            if ("1".equals(str(r.user, "isSm"))) return err("1", "您已是主播");
            r.user.addProperty("smApply", "1");
            r.user.addProperty("smName", r.str("name"));
            return ok(null);
        });
        // room managers and muted users set in the live room (the lists the anchor centre shows)
        Function<LocalApiServer.Req, JsonObject> manager = s.routes.get("setGlUser");
        Function<LocalApiServer.Req, JsonObject> mute = s.routes.get("setJyUser");
        s.routes.put("setGlUser", r -> roomList(r, manager, "managers"));
        s.routes.put("setJyUser", r -> roomList(r, mute, "jinyan"));
    }

    /** setGlUser / setJyUser by the live room's rules (RoomRoutes); the room's anchor keeps the list the anchor centre shows. */
    private JsonObject roomList(LocalApiServer.Req r, Function<LocalApiServer.Req, JsonObject> room, String key) {
        JsonObject o = room.apply(r);
        if (!"0".equals(str(o, "result"))) return o;
        JsonObject anchor = s.byRoom(r.str("roomId"));
        Set<String> set = ids(anchor, key);
        if ("1".equals(r.str("type"))) set.add(r.str("userId"));
        else set.remove(r.str("userId"));
        save(anchor, key, set);
        return o;
    }

    // ---------------------------------------------------------------- helpers

    private static String me(LocalApiServer.Req r) {
        return str(r.user, "id");
    }

    private static Set<String> ids(JsonObject u, String key) {
        Set<String> set = new LinkedHashSet<>();
        if (u.has(key) && u.get(key).isJsonArray()) for (JsonElement e : u.getAsJsonArray(key)) set.add(e.getAsString());
        return set;
    }

    private static void save(JsonObject u, String key, Set<String> set) {
        JsonArray a = new JsonArray();
        set.forEach(a::add);
        u.add(key, a);
    }

    /** Adds what the Mine screens read to a user answer: counts, levels, switches, balances. */
    private JsonObject mine(JsonObject answer) {
        if (!answer.has("data") || !answer.get("data").isJsonObject()) return answer;
        JsonObject d = answer.getAsJsonObject("data");
        String id = str(d, "id");
        for (String k : new String[]{"nameCount", "gmkCount", "nameState", "ycbd", "shenmistate", "shenmituhao",
                "isYueBaohu", "pbsx", "kbtx", "cityYc", "isSm", "isGf", "isXr", "isLianghao", "smApply"}) {
            if (!d.has(k)) d.addProperty(k, k.equals("smApply") ? "" : "0");
        }
        if (!d.has("idNo")) d.addProperty("idNo", id);
        if (!d.has("nickName")) d.addProperty("nickName", str(d, "nickname"));
        // "来自…的第N天" and the history count of my page
        if (s.users.containsKey(id)) d.addProperty("days", String.valueOf(LocalApiServer.days(s.users.get(id))));
        d.addProperty("logNum", String.valueOf(s.seen.getOrDefault(id, List.of()).size()));
        d.addProperty("beike", String.valueOf(num(d, "xzBeike")));
        int exp = spent(id);
        int lv = level(exp);
        d.addProperty("caifuLevel", String.valueOf(lv));
        d.addProperty("cfLevel", String.valueOf(lv));
        d.addProperty("cfLevel2", String.valueOf(Math.min(lv + 1, LEVELS.length)));
        d.addProperty("currentExp", String.valueOf(exp));
        d.addProperty("caifuLevelExp2", String.valueOf(lv < LEVELS.length ? LEVELS[lv] : exp));
        d.addProperty("xjJingyan", String.valueOf(lv < LEVELS.length ? LEVELS[lv] - exp : 0));
        d.addProperty("zbLevel", String.valueOf(level(received(id))));
        JsonObject gz = guizu.get(str(d, "guizuId"));
        if (gz != null) d.addProperty("guizuLevel", str(gz, "title"));
        // a noble's free danmaku, portal and shout
        for (String k : new String[]{"fadanmu", "chuansongmen", "quanzhanhanhua"}) d.addProperty(k, gz != null ? "1" : "0");
        int worn = s.users.containsKey(id) ? worn(s.users.get(id)).size() : 0;
        d.addProperty("wearMedalNum", String.valueOf(worn));
        if (!str(d, "txk").isEmpty()) {
            JsonObject frame = new JsonObject();
            frame.addProperty("resourcePath", str(d, "txk"));
            d.add("inWearAvatarFrame", frame);
        }
        return answer;
    }

    /** Experience from spending: the negative entries of the user's balance log. */
    private int spent(String id) {
        int n = 0;
        for (JsonObject l : s.balanceLog.getOrDefault(id, List.of())) if (num(l, "num") < 0) n -= num(l, "num");
        return n;
    }

    /** An anchor's income: the gifts received. */
    private int received(String id) {
        int n = 0;
        for (JsonObject l : s.balanceLog.getOrDefault(id, List.of())) if (str(l, "title").startsWith("收礼")) n += num(l, "num");
        return n;
    }

    private static int level(int exp) {
        int lv = 0;
        while (lv < LEVELS.length && exp >= LEVELS[lv]) lv++;
        return lv;
    }

    private JsonObject levelAnswer(int exp, String kind) {
        int lv = level(exp);
        JsonObject o = ok(null);
        o.addProperty("level", lv);
        o.addProperty("nowJingyan", String.valueOf(exp));
        o.addProperty("nextJingyan", String.valueOf(lv < LEVELS.length ? LEVELS[lv] - exp : 0));
        o.addProperty("levelIcon", "");
        JsonArray list = new JsonArray();
        for (int i = 0; i < LEVELS.length; i++) {
            JsonObject l = new JsonObject();
            l.addProperty("id", String.valueOf(i + 1));
            l.addProperty("title", kind + "Lv" + (i + 1));
            l.addProperty("img", "");
            l.addProperty("jingyan", String.valueOf(LEVELS[i]));
            list.add(l);
        }
        o.add("dataList", list);
        return o;
    }

    private boolean hasMedal(JsonObject u, String medalId) {
        JsonObject v = s.userView(u, u);
        switch (medalId) {
            case "701": return true;
            case "702": return num(v, "fansNum") > 0;
            case "703": return spent(str(u, "id")) >= 100;
            default: return false;
        }
    }

    /**
     * Days left of a medal the user obtained, counted from the first time its condition was seen to hold (then
     * recorded in "medalTimes") as RoomRoutes.guardView counts a guard's: 0 once past its period, -1 if not obtained.
     */
    private long medalDaysLeft(JsonObject u, String medalId) {
        if (!u.has("medalTimes")) u.add("medalTimes", new JsonObject());
        JsonObject times = u.getAsJsonObject("medalTimes");
        if (!times.has(medalId)) {
            if (!hasMedal(u, medalId)) return -1;
            times.addProperty(medalId, System.currentTimeMillis());
        }
        return RoomRoutes.daysLeft(times.get(medalId).getAsLong() + MEDAL_DAYS * RoomRoutes.DAY);
    }

    /** The medals a user wears, a medal past its period taken off. */
    private Set<String> worn(JsonObject u) {
        Set<String> worn = RoomRoutes.set(wornMedals, str(u, "id"));
        worn.removeIf(id -> medalDaysLeft(u, id) == 0);
        return worn;
    }

    private boolean pay(JsonObject u, int cost, String what) {
        if (num(u, "xingzuan") < cost) return false;
        u.addProperty("xingzuan", String.valueOf(num(u, "xingzuan") - cost));
        s.log(str(u, "id"), what, -cost);
        return true;
    }

    /** Adds (or extends) an owned decoration or card: state "2" = valid, isSy "0" = not in use. */
    private void own(LocalApiServer.Req r, JsonObject item, int days) {
        Map<String, JsonObject> mine = owned.computeIfAbsent(me(r), k -> new LinkedHashMap<>());
        JsonObject o = mine.get(str(item, "id"));
        if (o == null) {
            o = item.deepCopy();
            o.remove("subList");
            o.remove("sold");
            o.addProperty("state", "2");
            o.addProperty("isSy", "0");
            o.addProperty("days", "0");
            mine.put(str(item, "id"), o);
        }
        o.addProperty("days", String.valueOf(num(o, "days") + days));
        o.addProperty("endTime", LocalDate.now().plusDays(num(o, "days")).toString());
    }

    private JsonObject wear(LocalApiServer.Req r, String id, boolean use) {
        Map<String, JsonObject> mine = owned.getOrDefault(me(r), Map.of());
        JsonObject o = mine.get(id);
        if (o == null) return err("1", "装扮不存在");
        int type = num(o, "type");
        if (type < 1 || type >= ZB_FIELDS.length) return err("1", "道具卡不能装扮");
        if (use) {
            for (JsonObject other : mine.values()) if (str(other, "type").equals(str(o, "type"))) other.addProperty("isSy", "0");
        }
        o.addProperty("isSy", use ? "1" : "0");
        r.user.addProperty(ZB_FIELDS[type], use ? str(o, "img").isEmpty() ? str(o, "title") : str(o, "img") : "");
        return ok(null);
    }

    private JsonObject week(String zb, LocalDate monday) {
        DateTimeFormatter f = DateTimeFormatter.ofPattern("MM.dd");
        JsonObject w = new JsonObject();
        w.addProperty("startDate", monday.format(f));
        w.addProperty("endDate", monday.plusDays(6).format(f));
        JsonArray days = new JsonArray();
        int total = 0;
        for (int i = 0; i < 7; i++) {
            LocalDate day = monday.plusDays(i);
            int sum = 0;
            for (JsonObject l : s.balanceLog.getOrDefault(zb, List.of())) {
                if (str(l, "title").startsWith("收礼") && dayOf(l).equals(day)) sum += num(l, "num");
            }
            JsonObject d = new JsonObject();
            d.addProperty("date", day.format(f));
            d.addProperty("zuanshi", sum);
            d.addProperty("todayBroadcastDuration", "0");
            days.add(d);
            total += sum;
        }
        w.addProperty("totalZuanshi", total);
        w.addProperty("deductZuanshi", 0);
        w.add("revenueList", days);
        return w;
    }

    private static LocalDate dayOf(JsonObject logEntry) {
        return java.time.Instant.ofEpochMilli(Long.parseLong(str(logEntry, "createTime"))).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
    }

    /** The shop's items as the app reads them: vehicles and avatar frames with their animation's URL (svag). */
    private List<JsonObject> shop(List<JsonObject> items) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject z : items) {
            JsonObject v = z.deepCopy();
            if (s.files.containsKey(animation(z))) v.addProperty("svag", animationUrl(z));
            list.add(v);
        }
        return list;
    }

    /** The file name of a decoration's animation (an mp4, as the preview plays it): a shop item's, a nobility level's vehicle's. */
    private static String animation(JsonObject z) {
        return "zhuangban-" + str(z, "id") + ".mp4";
    }

    /** Puts the decoration's animation among the files the server serves. */
    private void serveAnimation(JsonObject z) {
        s.files.put(animation(z), ("animation of " + str(z, "id")).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private String animationUrl(JsonObject z) {
        return s.baseUrl() + "/files/" + animation(z);
    }

    private static JsonObject item(Map<String, JsonObject> into, String id, String type, String title, int price) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("type", type);
        o.addProperty("title", title);
        o.addProperty("name", title);
        o.addProperty("img", "");
        o.addProperty("icon", "");
        o.addProperty("price", String.valueOf(price));
        into.put(id, o);
        return o;
    }

    private static JsonObject sub(String id, String unit, int count, int price) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("type", unit);
        o.addProperty("count", String.valueOf(count));
        o.addProperty("price", String.valueOf(price));
        o.addProperty("xingzuan", String.valueOf(price));
        return o;
    }

    private static List<JsonObject> sorted(List<JsonObject> list, String sort) {
        if ("1".equals(sort)) list.sort((a, b) -> num(a, "price") - num(b, "price"));
        else if ("2".equals(sort)) list.sort((a, b) -> num(b, "price") - num(a, "price"));
        return list;
    }

    private static JsonArray array(Iterable<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(o);
        return a;
    }
}
