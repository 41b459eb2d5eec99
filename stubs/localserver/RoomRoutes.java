// Part of the local API server (LocalApiServer), the stand-in for the app's backend: the routes of
// the live room: watching, going live, chat, gifts, follows, user cards, admin, audience.
// A room is its anchor's (roomId = the anchor's id); the anchor is on air from its first health report
// as anchor (roleType 1) until it disconnects. Room chat goes out as the backend does it, through the
// IM: a group message from the IM admin account whose text is the app's message JSON.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import static localserver.LocalApiServer.err;
import static localserver.LocalApiServer.num;
import static localserver.LocalApiServer.ok;
import static localserver.LocalApiServer.str;

final class RoomRoutes {
    static final String IM_ADMIN = "administrator";
    static final String[] BLOCKED_WORDS = {"赌博", "代充", "色情"};
    static final int DANMU_PRICE = 10;
    static final int CS_PRICE = 20;
    static final int HANHUA_PRICE = 100;
    static final int GUARD_PRICE = 1000;
    static final int GUARD_DAYS = 30;
    static final long DAY = 24L * 3600 * 1000;
    /** The IM group every room joins besides its own: shouts and portals reach all rooms through it. */
    static final String WORLD_GROUP = "cJ5GCKIM62CK";

    private final LocalApiServer s;
    /** roomId -> the users in it (as viewers), in order of entry */
    private final Map<String, Set<String>> audience = new HashMap<>();
    private final Map<String, Set<String>> admins = new HashMap<>();
    private final Map<String, Set<String>> muted = new HashMap<>();
    private final Map<String, Set<String>> banned = new HashMap<>();
    /** roomId -> what was said in it (chat, barrage, whisper, portal, shout) */
    private final Map<String, List<JsonObject>> said = new HashMap<>();
    /** userId -> giftId -> count in the backpack */
    private final Map<String, Map<String, Integer>> packs = new HashMap<>();

    private RoomRoutes(LocalApiServer s) {
        this.s = s;
    }

    static void add(LocalApiServer s) {
        new RoomRoutes(s).routes();
    }

    private void routes() {
        Function<LocalApiServer.Req, JsonObject> detail = s.routes.get("roomDetail");
        s.routes.put("roomDetail", r -> {
            JsonObject o = detail.apply(r);
            if (!"0".equals(str(o, "result"))) return o;
            o.add("data", roomView(s.byRoom(r.str("roomId")), r.user));
            return o;
        });
        s.routes.put("room/health", r -> {
            JsonObject anchor = s.byRoom(r.str("roomId"));
            if (anchor == null) return err("1", "直播间不存在");
            if ("1".equals(r.str("roleType"))) {
                if (!str(anchor, "id").equals(str(r.user, "id"))) return err("1", "不是你的直播间");
                if (!"1".equals(str(anchor, "isLive"))) anchor.addProperty("liveSince", Integer.parseInt(s.id()));
                anchor.addProperty("isLive", "1");
                anchor.addProperty("isBroadcast", 1);
            } else {
                set(audience, r.str("roomId")).add(str(r.user, "id"));
            }
            return ok(null);
        });
        Function<LocalApiServer.Req, JsonObject> disconnect = s.routes.get("room/disconnect");
        s.routes.put("room/disconnect", r -> {
            JsonObject o = disconnect.apply(r);
            JsonObject anchor = s.byRoom(r.str("roomId"));
            if (anchor != null && str(anchor, "id").equals(str(r.user, "id")) && "1".equals(r.str("roleType"))) {
                anchor.addProperty("isBroadcast", 0);
            }
            set(audience, r.str("roomId")).remove(str(r.user, "id"));
            return o;
        });
        s.routes.put("im/group/incoming/*/*", r -> {
            String roomId = r.path.split("/")[3];
            if (s.byRoom(roomId) == null) return err("1", "直播间不存在");
            if (!str(s.byRoom(roomId), "id").equals(str(r.user, "id"))) set(audience, roomId).add(str(r.user, "id"));
            return ok(null);
        });
        s.routes.put("anchor/getSettings", r -> {
            JsonArray list = new JsonArray();
            JsonObject month = new JsonObject();
            month.addProperty("settingKey", "month_bang_show_switch");
            month.addProperty("settingName", "月榜显示");
            month.addProperty("settingValue", 1);
            list.add(month);
            return ok(list);
        });
        s.routes.put("user/functionLimit", r -> {
            JsonObject d = new JsonObject();
            d.add("limitMsgTypes", new JsonArray());
            d.add("limitMsgTpls", new JsonArray());
            return ok(d);
        });
        // ---- chat and the other message kinds
        s.routes.put("checkMgc", r -> {
            JsonObject o = ok(null);
            o.addProperty("isMgc", blocked(r.str("info")) ? "1" : "0");
            return o;
        });
        s.routes.put("im/group/sendMsg/*", r -> {
            String roomId = r.path.substring(r.path.lastIndexOf('/') + 1);
            JsonObject stop = mayTalk(r, roomId, r.str("content"));
            if (stop != null) return stop;
            return ok(say(r.user, roomId, "0", r.str("content"), null));
        });
        s.routes.put("hongbaoRw", r -> ok(null));
        s.routes.put("ptConfig", r -> {
            JsonObject d = new JsonObject();
            d.addProperty("chuansongXz", String.valueOf(CS_PRICE));
            d.addProperty("hanhuaXz", String.valueOf(HANHUA_PRICE));
            d.addProperty("danmuXz", String.valueOf(DANMU_PRICE));
            return ok(d);
        });
        s.routes.put("csWords", r -> {
            List<JsonObject> words = new ArrayList<>();
            for (String w : new String[]{"欢迎来到直播间", "主播好棒", "一起来玩"}) {
                JsonObject o = new JsonObject();
                o.addProperty("words", w);
                words.add(o);
            }
            return s.page(r, words);
        });
        // the room's kinds: 8 a danmaku over the room, 9 a whisper the anchor sees, 10 a shout and 11 a portal to all rooms
        s.routes.put("sendDanmu", r -> paidMessage(r, "8", DANMU_PRICE));
        s.routes.put("sendQiaoqiaohua", r -> paidMessage(r, "9", 0));
        s.routes.put("sendCs", r -> paidMessage(r, "11", CS_PRICE));
        s.routes.put("wordWords", r -> paidMessage(r, "10", HANHUA_PRICE));
        s.routes.put("im/group/sendGuardBarrageMsg/*", r -> {
            String roomId = r.path.substring(r.path.lastIndexOf('/') + 1);
            JsonObject stop = mayTalk(r, roomId, r.str("content"));
            if (stop != null) return stop;
            JsonObject anchor = s.byRoom(roomId);
            JsonObject guard = s.guards.getOrDefault(str(anchor, "id"), Map.of()).get(str(r.user, "id"));
            if (guard == null || num(guard, "barrageNum") <= 0) return err("1", "你的弹幕条数已用完");
            guard.addProperty("barrageNum", num(guard, "barrageNum") - 1);
            return ok(say(r.user, roomId, "0", r.str("content"), "GuardBarrageMessageTemplate"));
        });
        // ---- gifts and the backpack
        s.routes.put("giftCateList", r -> {
            List<JsonObject> cates = new ArrayList<>();
            JsonObject hot = new JsonObject();
            hot.addProperty("id", "1");
            hot.addProperty("title", "礼物");
            cates.add(hot);
            return s.page(r, cates);
        });
        s.routes.put("giftList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : s.gifts.values()) list.add(giftView(g, -1));
            return s.page(r, list);
        });
        s.routes.put("packGifts", r -> {
            List<JsonObject> list = new ArrayList<>();
            pack(r.user).forEach((id, n) -> {
                if (n > 0 && s.gifts.containsKey(id)) list.add(giftView(s.gifts.get(id), n));
            });
            return s.page(r, list);
        });
        Function<LocalApiServer.Req, JsonObject> sendGift = s.routes.get("sendGift");
        s.routes.put("sendGift", r -> {
            JsonObject o = sendGift.apply(r);
            if ("0".equals(str(o, "result"))) giftSaid(r);
            return o;
        });
        s.routes.put("sendPackGift", r -> {
            JsonObject gift = s.gifts.get(r.str("giftId"));
            JsonObject anchor = s.byRoom(r.str("roomId"));
            if (gift == null || anchor == null) return err("1", "礼物或直播间不存在");
            int count = Math.max(1, r.num("count", 1));
            Map<String, Integer> pack = pack(r.user);
            if (pack.getOrDefault(r.str("giftId"), 0) < count) return err("1", "背包礼物数量不足");
            pack.merge(r.str("giftId"), -count, Integer::sum);
            int value = num(gift, "price") * count;
            anchor.addProperty("zuanshi", String.valueOf(num(anchor, "zuanshi") + value));
            s.logGift(str(anchor, "id"), gift, count, value);
            giftSaid(r);
            // answered as sendGift is: the balances at the top (CommonDataListBean's data is a list, a
            // user object there fails to parse and the room never learns the gift went, nor updates the backpack)
            JsonObject o = ok(null);
            o.add("dataList", new JsonArray());
            o.addProperty("xingzuan", str(r.user, "xingzuan"));
            o.addProperty("beike", str(r.user, "xzBeike"));
            return o;
        });
        // ---- the people in the room: cards, audience, guards, admin
        s.routes.put("user/*", r -> {
            JsonObject u = s.users.get(r.path.substring(r.path.indexOf('/') + 1));
            if (u == null) return err("1", "用户不存在");
            return ok(memberView(u, r.str("roomId"), r.user));
        });
        // the card of a user in the room (LiveCUUserInfoHolder) and its admin menu: the user as seen in that room
        s.routes.put("zhuboDetail", r -> {
            JsonObject u = s.users.get(r.str("userId"));
            return u == null ? err("1", "用户不存在") : ok(memberView(u, r.str("roomId"), r.user));
        });
        s.routes.put("roomUserList", r -> {
            String roomId = r.str("roomId");
            if (s.byRoom(roomId) == null) return err("1", "直播间不存在");
            List<JsonObject> list = new ArrayList<>();
            for (String id : set(audience, roomId)) list.add(memberView(s.users.get(id), roomId, r.user));
            return s.page(r, list);
        });
        s.routes.put("roomGuardList", r -> {
            JsonObject anchor = s.byRoom(r.str("roomId"));
            if (anchor == null) return err("1", "直播间不存在");
            JsonArray list = new JsonArray();
            for (JsonObject g : s.guards.getOrDefault(str(anchor, "id"), Map.of()).values()) {
                JsonObject v = s.userView(s.users.get(str(g, "userId")), r.user);
                v.addProperty("guardType", num(g, "guardType"));
                v.addProperty("guardLevelName", str(g, "guardLevelName"));
                list.add(v);
            }
            JsonObject o = ok(list.isEmpty() ? null : list.get(0));
            o.add("dataList", list);
            return o;
        });
        s.routes.put("addGuard", r -> {
            JsonObject anchor = s.users.get(r.str("anchorId"));
            int type = r.num("guardType", 0);
            if (anchor == null || type < 1 || type > 3) return err("1", "守护类型或主播不存在");
            int price = GUARD_PRICE * type;
            if (num(r.user, "xingzuan") < price) return err("3", "星钻不足，请充值");
            r.user.addProperty("xingzuan", String.valueOf(num(r.user, "xingzuan") - price));
            s.log(str(r.user, "id"), "开通守护", -price);
            JsonObject g = new JsonObject();
            g.addProperty("id", s.id());
            g.addProperty("userId", str(r.user, "id"));
            g.addProperty("anchorId", str(anchor, "id"));
            g.addProperty("roomId", str(anchor, "roomId"));
            g.addProperty("guardType", type);
            g.addProperty("guardLevel", type);
            g.addProperty("guardLevelName", "普通君" + type);
            g.addProperty("barrageNum", 10 * type);
            // a guard lasts 30 days, a renewal adds them to what is left
            JsonObject before = s.guards.getOrDefault(str(anchor, "id"), Map.of()).get(str(r.user, "id"));
            long from = Math.max(System.currentTimeMillis(), before == null ? 0 : before.get("expirationDate").getAsLong());
            g.addProperty("expirationDate", from + GUARD_DAYS * DAY);
            g.addProperty("createDate", LocalApiServer.dateTime(System.currentTimeMillis()));
            s.guards.computeIfAbsent(str(anchor, "id"), k -> new LinkedHashMap<>()).put(str(r.user, "id"), g);
            return ok(guardView(g));
        });
        s.routes.put("setGlUser", r -> admin(r, admins, true, "管理员"));
        s.routes.put("setJyUser", r -> admin(r, muted, false, "禁言"));
        s.routes.put("setJjUser", r -> admin(r, banned, false, "禁进"));
    }

    // ---------------------------------------------------------------- views

    /** The room as its viewer sees it: the anchor's profile, its live state and the viewer's role there. */
    JsonObject roomView(JsonObject anchor, JsonObject viewer) {
        JsonObject v = s.userView(anchor, viewer);
        String roomId = str(anchor, "roomId");
        v.addProperty("roomId", roomId);
        v.addProperty("anchorId", str(anchor, "id"));
        v.addProperty("nickName", str(anchor, "nickname"));
        HomeRoutes.liveMark(v);
        v.addProperty("rtcProvider", "zego");
        v.addProperty("fans", str(v, "fansNum"));
        v.addProperty("userType", role(roomId, str(viewer, "id")));
        v.addProperty("isJy", set(muted, roomId).contains(str(viewer, "id")) ? "1" : "0");
        v.addProperty("isJj", set(banned, roomId).contains(str(viewer, "id")) ? "1" : "0");
        v.addProperty("personCount", String.valueOf(set(audience, roomId).size()));
        return v;
    }

    /** A user as seen in a room: the profile plus the role there (1 anchor, 2 admin, 3 viewer). */
    JsonObject memberView(JsonObject u, String roomId, JsonObject viewer) {
        JsonObject v = s.userView(u, viewer);
        String id = str(u, "id");
        v.addProperty("userType", role(roomId, id));
        v.addProperty("isJy", set(muted, roomId).contains(id) ? "1" : "0");
        v.addProperty("isJj", set(banned, roomId).contains(id) ? "1" : "0");
        v.addProperty("isFollow", "1".equals(str(v, "isGz")) ? 1 : 0);
        v.addProperty("flowCount", str(v, "gzNum"));
        v.addProperty("fansCount", str(v, "fansNum"));
        v.addProperty("idNo", id);
        v.addProperty("nickName", str(u, "nickname"));
        return v;
    }

    String role(String roomId, String userId) {
        JsonObject anchor = s.byRoom(roomId);
        if (anchor != null && str(anchor, "id").equals(userId)) return "1";
        return set(admins, roomId).contains(userId) ? "2" : "3";
    }

    JsonObject giftView(JsonObject g, int count) {
        JsonObject v = g.deepCopy();
        v.addProperty("title", str(g, "name"));
        v.addProperty("xingzuan", str(g, "price"));
        v.addProperty("type", "1");
        if (count >= 0) v.addProperty("count", String.valueOf(count));
        return v;
    }

    /** A guard as it is answered: with the days left until it expires (dayNum), counted as they are asked. */
    static JsonObject guardView(JsonObject g) {
        JsonObject v = g.deepCopy();
        v.addProperty("dayNum", daysLeft(g.get("expirationDate").getAsLong()));
        return v;
    }

    /** Whole days, rounded up, from now until [until]; 0 once it has passed. */
    static long daysLeft(long until) {
        long left = Math.max(0, until - System.currentTimeMillis());
        return (left + DAY - 1) / DAY;
    }

    // ---------------------------------------------------------------- state helpers

    static Set<String> set(Map<String, Set<String>> map, String key) {
        return map.computeIfAbsent(key, k -> new LinkedHashSet<>());
    }

    static boolean blocked(String text) {
        for (String w : BLOCKED_WORDS) if (text.contains(w)) return true;
        return false;
    }

    /** A newcomer's backpack holds three roses until they are given away. */
    Map<String, Integer> pack(JsonObject user) {
        return packs.computeIfAbsent(str(user, "id"), k -> {
            Map<String, Integer> p = new LinkedHashMap<>();
            p.put("1", 3);
            return p;
        });
    }

    /** Why the caller may not speak in the room now, or null. */
    JsonObject mayTalk(LocalApiServer.Req r, String roomId, String text) {
        if (s.byRoom(roomId) == null) return err("1", "直播间不存在");
        if (text.trim().isEmpty()) return err("1", "请输入内容");
        if (blocked(text)) return err("1", "输入内容含有敏感词");
        if (set(muted, roomId).contains(str(r.user, "id"))) return err("1", "您已被当前主播禁言");
        return null;
    }

    JsonObject paidMessage(LocalApiServer.Req r, String type, int price) {
        JsonObject stop = mayTalk(r, r.str("roomId"), r.str("info"));
        if (stop != null) return stop;
        if (!str(r.user, "guizuId").isEmpty()) price = 0; // nobles send every kind free
        if (num(r.user, "xingzuan") < price) return err("3", "星钻不足，请充值");
        r.user.addProperty("xingzuan", String.valueOf(num(r.user, "xingzuan") - price));
        if (price > 0) s.log(str(r.user, "id"), "发送消息", -price);
        return ok(say(r.user, r.str("roomId"), type, r.str("info"), null));
    }

    void giftSaid(LocalApiServer.Req r) {
        JsonObject gift = s.gifts.get(r.str("giftId"));
        say(r.user, r.str("roomId"), "gift", str(gift, "name") + " x" + Math.max(1, r.num("count", 1)), null);
    }

    /** Stores a message of the room and sends it to the room's IM group as the backend does. */
    JsonObject say(JsonObject user, String roomId, String type, String text, String tplId) {
        JsonObject data = new JsonObject();
        if (tplId != null) data.addProperty("tplId", tplId);
        data.addProperty("id", str(user, "id"));
        data.addProperty("uid", str(user, "id"));
        data.addProperty("nickname", str(user, "nickname"));
        data.addProperty("icon", str(user, "icon"));
        data.addProperty("text", text);
        data.addProperty("info", text);
        data.addProperty("roomId", roomId);
        JsonArray contents = new JsonArray();
        if (tplId != null) {
            // a guard's barrage: its text on the guard's barrage background
            JsonObject line = new JsonObject();
            line.addProperty("type", "text");
            line.addProperty("content", text);
            contents.add(line);
            JsonObject bg = new JsonObject();
            bg.addProperty("type", "image");
            bg.addProperty("content", "guard-barrage-1");
            contents.add(bg);
        }
        JsonObject name = new JsonObject();
        name.addProperty("type", "text");
        name.addProperty("styleKey", "nickname");
        name.addProperty("content", str(user, "nickname") + "：");
        contents.add(name);
        JsonObject body = new JsonObject();
        body.addProperty("type", "text");
        body.addProperty("styleKey", "content");
        body.addProperty("content", text);
        contents.add(body);
        data.add("contents", contents);
        JsonObject msg = new JsonObject();
        msg.addProperty("type", type);
        msg.add("data", data);
        said.computeIfAbsent(roomId, k -> new ArrayList<>()).add(msg);
        if (!type.equals("gift")) im(type.equals("10") || type.equals("11") ? WORLD_GROUP : roomId, msg.toString());
        return msg;
    }

    /** The IM REST call of the backend: a group text message from the admin account (in-process IM). */
    static void im(String groupId, String text) {
        try {
            com.tencent.imsdk.v2.V2TIMManager.getInstance().sendGroupMessageFrom(IM_ADMIN, groupId, text, null);
        } catch (LinkageError | RuntimeException noAndroid) {
            // the server runs alone (main()): there is no IM in this process
        }
    }

    JsonObject admin(LocalApiServer.Req r, Map<String, Set<String>> list, boolean ownerOnly, String what) {
        String roomId = r.str("roomId");
        JsonObject target = s.users.get(r.str("userId"));
        if (s.byRoom(roomId) == null || target == null) return err("1", "用户或直播间不存在");
        String role = role(roomId, str(r.user, "id"));
        if (!role.equals("1") && (ownerOnly || !role.equals("2"))) return err("1", "没有权限");
        if (!role(roomId, str(target, "id")).equals("3") && !(ownerOnly && role(roomId, str(target, "id")).equals("2")))
            return err("1", "不能对主播或管理员操作");
        boolean on = "1".equals(r.str("type"));
        if (on) set(list, roomId).add(str(target, "id"));
        else set(list, roomId).remove(str(target, "id"));
        if (on && list == banned) set(audience, roomId).remove(str(target, "id"));
        s.notice(str(target, "id"), what, (on ? "你被设为" : "你被取消") + what);
        return ok(memberView(target, roomId, r.user));
    }
}
