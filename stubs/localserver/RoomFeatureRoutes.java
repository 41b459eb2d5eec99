// Part of the local API server (LocalApiServer), the stand-in for the app's backend: the routes of
// the live room's ranks, red packets, PK, co-host, more menu, games, guards.
// Room events the backend tells a room through IM (a red packet, a PK invitation or start, a co-host
// request) go to the room's IM group through the IM stand-in when it runs in the same process.
package localserver;

import static localserver.LocalApiServer.err;
import static localserver.LocalApiServer.num;
import static localserver.LocalApiServer.ok;
import static localserver.LocalApiServer.str;
import static localserver.RoomRoutes.DAY;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

final class RoomFeatureRoutes {
    private final LocalApiServer s;
    /** Every gift sent in a room: roomId, uid (giver), zbId (anchor), giftId, giftName, count, value, time. */
    private final List<JsonObject> giftLog = new ArrayList<>();
    /** When each room's present live began (addRoom). */
    private final Map<String, Long> liveStart = new HashMap<>();
    /** Who entered each room during its present live, and when the live ended. */
    private final Map<String, Set<String>> audience = new HashMap<>();
    private final Map<String, Long> liveEnd = new HashMap<>();
    private final Map<String, JsonObject> packets = new LinkedHashMap<>();
    /** Rooms waiting for a random PK match, in order of applying. */
    private final Set<String> matching = new LinkedHashSet<>();
    /** PKs (invited, running, over): id, roomId (inviter), roomId2, state, startTime. */
    private final Map<String, JsonObject> pks = new LinkedHashMap<>();
    /** Each anchor's PK rank as 排位积分: a win gains WIN_SCORE, a loss costs it; a star per STAR_SCORE, a tier per STARS_PER_DAN stars. */
    private final Map<String, Integer> pkRanks = new HashMap<>();
    private static final String[] DANS = {"青铜", "白银", "黄金", "铂金", "钻石", "王者"};
    private static final int WIN_SCORE = 10, STAR_SCORE = 20, STARS_PER_DAN = 5;
    /** Co-host requests and links between anchors' rooms: id, roomId (inviter), roomId2, state. */
    private final Map<String, JsonObject> links = new LinkedHashMap<>();
    /** Viewers who asked to go on a room's mic: roomId -> uids. */
    private final Map<String, Set<String>> micApply = new HashMap<>();
    private final Map<String, Set<String>> onMic = new HashMap<>();
    /** A viewer's guard-danmaku switch per anchor: "uid:anchorId" -> 0/1. */
    private final Map<String, Integer> guardSwitch = new HashMap<>();
    private final List<JsonObject> games = new ArrayList<>();

    private RoomFeatureRoutes(LocalApiServer s) {
        this.s = s;
    }

    static void add(LocalApiServer s) {
        new RoomFeatureRoutes(s).routes();
    }

    private void routes() {
        s.addGift("4", "盲盒", 100);
        game("1", "fishing", "捕鱼达人", 1);
        // each tier's icon: one solid square of its own colour
        int[] danColors = {0xCD7F32, 0xC0C0C0, 0xFFD700, 0x7FD8D2, 0x4FC3F7, 0xAB47BC};
        for (int i = 0; i < DANS.length; i++) s.files.put(danIcon(i), solidPng(danColors[i]));
        game("2", "racing", "赛车", 1);
        game("3", "dice", "骰子", 0);

        // ---- what other areas answer, with this area's state added
        Function<LocalApiServer.Req, JsonObject> addRoom = s.routes.get("addRoom");
        s.routes.put("addRoom", r -> {
            liveStart.put(str(r.user, "id"), System.currentTimeMillis());
            audience.remove(str(r.user, "id"));
            liveEnd.remove(str(r.user, "id"));
            return addRoom.apply(r);
        });
        Function<LocalApiServer.Req, JsonObject> roomDetail = s.routes.get("roomDetail");
        s.routes.put("roomDetail", r -> {
            JsonObject o = roomDetail.apply(r);
            if (!"0".equals(str(o, "result"))) return o;
            JsonObject d = o.getAsJsonObject("data");
            String roomId = r.str("roomId");
            if (!roomId.equals(str(r.user, "roomId"))) audience.computeIfAbsent(roomId, k -> new LinkedHashSet<>()).add(str(r.user, "id"));
            if (!d.has("userType")) d.addProperty("userType", roomId.equals(str(r.user, "roomId")) ? "1" : "3");
            d.addProperty("gongxian", String.valueOf(sum(roomId, null, liveStart.getOrDefault(roomId, 0L))));
            JsonArray red = new JsonArray();
            for (JsonObject p : packets.values()) if (str(p, "roomId").equals(roomId)) red.add(packetView(p));
            d.add("hongbaoList", red);
            d.add("pkRankInfo", rankInfo(str(s.byRoom(roomId), "id")));
            JsonObject pk = pkOf(roomId);
            if (pk != null && "3".equals(str(pk, "state"))) {
                // a PK under way, as this room sees it: its own score first
                JsonObject pkData = pkState(pk, "2");
                pkData.addProperty("fen1", String.valueOf(pkScore(pk, roomId)));
                pkData.addProperty("fen2", String.valueOf(pkScore(pk, roomId.equals(str(pk, "roomId")) ? str(pk, "roomId2") : str(pk, "roomId"))));
                d.add("pkData", pkData);
            }
            return o;
        });
        Function<LocalApiServer.Req, JsonObject> sendGift = s.routes.get("sendGift");
        s.routes.put("sendGift", r -> {
            JsonObject o = sendGift.apply(r);
            if (!"0".equals(str(o, "result"))) return o;
            JsonObject gift = s.gifts.get(r.str("giftId"));
            int count = Math.max(1, r.num("count", 1));
            JsonObject g = new JsonObject();
            g.addProperty("id", s.id());
            g.addProperty("roomId", r.str("roomId"));
            g.addProperty("uid", str(r.user, "id"));
            g.addProperty("zbId", str(s.byRoom(r.str("roomId")), "id"));
            g.addProperty("giftId", str(gift, "id"));
            g.addProperty("giftName", str(gift, "name"));
            g.addProperty("count", count);
            g.addProperty("value", num(gift, "price") * count);
            g.addProperty("time", System.currentTimeMillis());
            giftLog.add(g);
            if ("盲盒".equals(str(gift, "name"))) o.add("dataList", blindBox(r.user, count));
            JsonObject pk = pkOf(r.str("roomId"));
            if (pk != null && "3".equals(str(pk, "state"))) {
                JsonObject scores = pkView(pk);
                scores.add("pkData", pkState(pk, "2"));
                push(str(pk, "roomId"), "19", scores);
                push(str(pk, "roomId2"), "19", scores);
            }
            // the gift panel reads the new balances at the top (CommonDataListBean: data is a list)
            o.remove("data");
            o.addProperty("xingzuan", str(r.user, "xingzuan"));
            o.addProperty("beike", str(r.user, "xzBeike"));
            return o;
        });

        // ---- the rooms recommended on leaving one: the other live rooms, the newest live first
        s.routes.put("roomTuijianList", r -> {
            List<JsonObject> rooms = s.live(r.user);
            rooms.removeIf(o -> str(o, "roomId").equals(r.str("roomId")));
            rooms.sort((a, b) -> Long.compare(liveStart.getOrDefault(str(b, "roomId"), 0L), liveStart.getOrDefault(str(a, "roomId"), 0L)));
            return s.page(r, rooms);
        });

        // ---- the room's health check tells that the live has ended, with its summary
        Function<LocalApiServer.Req, JsonObject> disconnect = s.routes.get("room/disconnect");
        s.routes.put("room/disconnect", r -> {
            JsonObject o = disconnect.apply(r);
            if (str(r.user, "roomId").equals(r.str("roomId")) && !"1".equals(str(r.user, "isLive"))) liveEnd.putIfAbsent(r.str("roomId"), System.currentTimeMillis());
            return o;
        });
        Function<LocalApiServer.Req, JsonObject> health = s.routes.get("room/health");
        s.routes.put("room/health", r -> {
            JsonObject o = health.apply(r);
            String roomId = r.str("roomId");
            JsonObject anchor = s.byRoom(roomId);
            if (anchor == null) return err("1", "直播间不存在");
            if ("1".equals(str(anchor, "isLive")) || !"0".equals(str(o, "result"))) return o;
            long start = liveStart.getOrDefault(roomId, 0L);
            long end = liveEnd.getOrDefault(roomId, System.currentTimeMillis());
            JsonObject d = new JsonObject();
            d.addProperty("roomId", roomId);
            d.addProperty("zbName", str(anchor, "nickname"));
            d.addProperty("img", str(anchor, "image"));
            d.addProperty("personCount", String.valueOf(audience.getOrDefault(roomId, Set.of()).size()));
            d.addProperty("income", String.valueOf(start == 0 ? 0 : sum(roomId, null, start)));
            d.addProperty("times", String.valueOf(start == 0 ? 0 : (end - start) / 1000));
            return ok(d);
        });

        // ---- contribution rank of a room, anchors' day rank
        s.routes.put("roomBangList", r -> {
            JsonObject anchor = s.users.get(r.str("zbId"));
            if (anchor == null) return err("1", "主播不存在");
            long from = switch (r.str("type")) {
                case "0" -> liveStart.getOrDefault(str(anchor, "roomId"), 0L);
                case "1" -> startOfDay(0);
                case "2" -> System.currentTimeMillis() - 7 * DAY;
                case "3" -> System.currentTimeMillis() - 30 * DAY;
                default -> -1L;
            };
            if (from < 0) return err("1", "榜单类型错误");
            Map<String, Integer> by = new LinkedHashMap<>();
            for (JsonObject g : giftLog)
                if (str(g, "zbId").equals(str(anchor, "id")) && g.get("time").getAsLong() >= from)
                    by.merge(str(g, "uid"), num(g, "value"), Integer::sum);
            return s.page(r, ranked(by, "gongxian", r.user));
        });
        s.routes.put("zbBangList", r -> {
            long from;
            long to;
            switch (r.str("type")) {
                case "1" -> { from = startOfDay(-1); to = startOfDay(0); }
                case "2" -> { from = startOfDay(0); to = Long.MAX_VALUE; }
                default -> { return err("1", "榜单类型错误"); }
            }
            Map<String, Integer> by = new LinkedHashMap<>();
            for (JsonObject g : giftLog) {
                long t = g.get("time").getAsLong();
                if (t >= from && t < to) by.merge(str(g, "zbId"), num(g, "value"), Integer::sum);
            }
            return s.page(r, ranked(by, "meili", r.user));
        });

        // ---- red packets (a user puts xingzuan into a room's packet; viewers grab shares)
        s.routes.put("sendPacket", r -> {
            JsonObject anchor = s.byRoom(r.str("roomId"));
            int total = r.num("count", 0);
            int parts = r.num("num", 0);
            if (anchor == null || !"1".equals(str(anchor, "isLive"))) return err("1", "直播间不存在");
            if (total <= 0 || parts <= 0 || parts > total) return err("1", "请输入红包金额和个数");
            if (num(r.user, "xingzuan") < total) return err("3", "星钻不足，请充值");
            r.user.addProperty("xingzuan", String.valueOf(num(r.user, "xingzuan") - total));
            s.log(str(r.user, "id"), "发红包", -total);
            JsonObject p = new JsonObject();
            p.addProperty("id", s.id());
            p.addProperty("roomId", r.str("roomId"));
            p.addProperty("uid", str(r.user, "id"));
            p.addProperty("type", r.str("type").isEmpty() ? "1" : r.str("type"));
            p.addProperty("count", total);
            p.addProperty("num", parts);
            p.addProperty("left", total);
            p.addProperty("startDate", LocalApiServer.dateTime(System.currentTimeMillis()));
            p.add("userIds", new JsonArray());
            packets.put(str(p, "id"), p);
            JsonObject d = new JsonObject();
            JsonArray list = new JsonArray();
            for (JsonObject q : packets.values()) if (str(q, "roomId").equals(r.str("roomId"))) list.add(packetView(q));
            d.add("hongbaoList", list);
            push(r.str("roomId"), "23", d);
            return ok(packetView(p));
        });
        s.routes.put("hongbaoDetail", r -> {
            JsonObject p = packets.get(r.str("baoId"));
            if (p == null || !str(p, "roomId").equals(r.str("roomId"))) return err("1", "红包不存在");
            JsonObject v = packetView(p);
            boolean mine = p.getAsJsonArray("userIds").contains(new JsonPrimitive(str(r.user, "id")));
            v.addProperty("canGet", !mine && num(p, "left") > 0 ? "1" : "0");
            return ok(v);
        });
        s.routes.put("getPacket", r -> {
            JsonObject p = packets.get(r.str("hbId"));
            if (p == null || !str(p, "roomId").equals(r.str("roomId"))) return err("1", "红包不存在");
            JsonArray who = p.getAsJsonArray("userIds");
            String me = str(r.user, "id");
            if (who.contains(new JsonPrimitive(me))) return err("1", "您已经领过这个红包了");
            int partsLeft = num(p, "num") - who.size();
            if (partsLeft <= 0) return err("1", "红包已被抢完");
            int share = partsLeft == 1 ? num(p, "left") : num(p, "left") / partsLeft;
            p.addProperty("left", num(p, "left") - share);
            who.add(me);
            r.user.addProperty("xingzuan", String.valueOf(num(r.user, "xingzuan") + share));
            s.log(me, "抢红包", share);
            JsonObject o = ok(null);
            o.addProperty("count", String.valueOf(share));
            return o;
        });

        // ---- PK between anchors (random match, invitation, end, fans' rank)
        s.routes.put("match/apply", r -> {
            String room = ownRoom(r);
            if (room == null) return err("1", "您还没有开播");
            if (pkOf(room) != null) return err("1", "正在PK中");
            String other = null;
            for (String m : matching) if (!m.equals(room)) { other = m; break; }
            if (other == null) {
                matching.add(room);
                return ok(null);
            }
            matching.remove(other);
            JsonObject pk = newPair(pks, other, room, "3");
            startPk(pk);
            return ok(pkView(pk));
        });
        s.routes.put("match/cancel", r -> {
            String room = ownRoom(r);
            if (room == null) return err("1", "您还没有开播");
            matching.remove(room);
            return ok(null);
        });
        s.routes.put("faqiPk", r -> {
            String room = ownRoom(r);
            JsonObject other = s.byRoom(r.str("dRoomId"));
            if (room == null || !room.equals(r.str("roomId"))) return err("1", "您还没有开播");
            if (other == null || !"1".equals(str(other, "isLive")) || room.equals(r.str("dRoomId"))) return err("1", "对方未开播");
            if (pkOf(room) != null || pkOf(r.str("dRoomId")) != null) return err("1", "对方正在PK中");
            JsonObject pk = newPair(pks, room, r.str("dRoomId"), "2");
            push(r.str("dRoomId"), "4", invitation(pk, r.user));
            return ok(pkView(pk));
        });
        s.routes.put("checkRoomPk", r -> {
            JsonObject pk = pks.get(r.str("id"));
            if (pk == null || !"2".equals(str(pk, "state"))) return err("1", "邀请已失效");
            if (!str(pk, "roomId2").equals(ownRoom(r))) return err("1", "无权操作");
            if ("1".equals(r.str("state"))) {
                startPk(pk);
            } else if ("2".equals(r.str("state"))) {
                pk.addProperty("state", "8");
                push(str(pk, "roomId"), "6", refused(str(pk, "roomId"), str(r.user, "nickname") + " 拒绝了您的PK邀请"));
            } else {
                return err("1", "参数错误");
            }
            return ok(pkView(pk));
        });
        s.routes.put("overPk", r -> {
            String room = ownRoom(r);
            JsonObject pk = room == null ? null : pkOf(room);
            if (pk == null) return err("1", "当前没有PK");
            pk.addProperty("state", "4");
            int a = pkScore(pk, str(pk, "roomId"));
            int b = pkScore(pk, str(pk, "roomId2"));
            String win = a == b ? "" : str(pk, a > b ? "roomId" : "roomId2");
            if (!win.isEmpty()) {
                rank(str(s.byRoom(win), "id"), WIN_SCORE);
                rank(str(s.byRoom(str(pk, a > b ? "roomId2" : "roomId")), "id"), -WIN_SCORE);
            }
            JsonObject d = pkState(pk, "3");
            d.addProperty("win", win);
            push(str(pk, "roomId"), "1003", d);
            push(str(pk, "roomId2"), "1003", d);
            // the result announces no punishment time: the rooms leave the PK at once
            JsonObject over = pkState(pk, "4");
            push(str(pk, "roomId"), "1003", over);
            push(str(pk, "roomId2"), "1003", over);
            return ok(d);
        });
        s.routes.put("pkBangList", r -> {
            String roomId = r.str("roomId");
            JsonObject pk = null;
            for (JsonObject p : pks.values())
                if ((str(p, "roomId").equals(roomId) || str(p, "roomId2").equals(roomId)) && p.has("startTime")) pk = p;
            if (pk == null) return s.page(r, List.of());
            return s.page(r, ranked(givers(roomId, pk.get("startTime").getAsLong()), "gongxian", r.user));
        });

        // ---- co-host (anchors linking rooms; viewers on the mic)
        s.routes.put("faqiLianmai", r -> {
            String room = ownRoom(r);
            JsonObject other = s.byRoom(r.str("dRoomId"));
            if (room == null) return err("1", "您还没有开播");
            if (other == null || !"1".equals(str(other, "isLive")) || room.equals(r.str("dRoomId"))) return err("1", "对方未开播");
            JsonObject link = newPair(links, room, r.str("dRoomId"), "2");
            push(r.str("dRoomId"), "1", invitation(link, r.user));
            return ok(link);
        });
        s.routes.put("checkRoomLianmai", r -> {
            JsonObject link = links.get(r.str("id"));
            if (link == null || !"2".equals(str(link, "state"))) return err("1", "邀请已失效");
            if (!str(link, "roomId2").equals(ownRoom(r))) return err("1", "无权操作");
            if ("1".equals(r.str("state"))) {
                link.addProperty("state", "6");
                JsonObject d = pairData(link);
                push(str(link, "roomId"), "2", d);
                push(str(link, "roomId2"), "2", d);
            } else if ("2".equals(r.str("state"))) {
                link.addProperty("state", "7");
                push(str(link, "roomId"), "3", refused(str(link, "roomId"), str(r.user, "nickname") + " 拒绝了您的连线邀请"));
            } else {
                return err("1", "参数错误");
            }
            return ok(link);
        });
        s.routes.put("overLianmai", r -> {
            String room = ownRoom(r);
            JsonObject link = null;
            for (JsonObject l : links.values())
                if ("6".equals(str(l, "state")) && (str(l, "roomId").equals(room) || str(l, "roomId2").equals(room))) link = l;
            if (link == null) return err("1", "当前没有连线");
            link.addProperty("state", "7");
            push(str(link, "roomId"), "22", pairData(link));
            push(str(link, "roomId2"), "22", pairData(link));
            return ok(null);
        });
        s.routes.put("upLm", r -> {
            String roomId = r.str("roomId");
            JsonObject anchor = s.byRoom(roomId);
            if (anchor == null) return err("1", "直播间不存在");
            String me = str(r.user, "id");
            String type = r.str("type");
            if (str(anchor, "id").equals(me)) {
                // the anchor answers a viewer's request: 1 lets them on the mic, 0 refuses or takes them off
                String uid = r.str("uid");
                boolean asked = micApply.getOrDefault(roomId, Set.of()).contains(uid);
                if ("1".equals(type)) {
                    if (!asked) return err("1", "该用户没有申请连麦");
                    micApply.get(roomId).remove(uid);
                    onMic.computeIfAbsent(roomId, k -> new LinkedHashSet<>()).add(uid);
                } else {
                    if (!asked && !onMic.getOrDefault(roomId, Set.of()).contains(uid)) return err("1", "该用户没有申请连麦");
                    micApply.getOrDefault(roomId, new LinkedHashSet<>()).remove(uid);
                    onMic.getOrDefault(roomId, new LinkedHashSet<>()).remove(uid);
                }
            } else if ("1".equals(type)) {
                micApply.computeIfAbsent(roomId, k -> new LinkedHashSet<>()).add(me);
            } else {
                micApply.getOrDefault(roomId, new LinkedHashSet<>()).remove(me);
                onMic.getOrDefault(roomId, new LinkedHashSet<>()).remove(me);
            }
            JsonObject d = new JsonObject();
            JsonArray lm = new JsonArray();
            for (String uid : onMic.getOrDefault(roomId, Set.of())) {
                JsonObject u = new JsonObject();
                u.addProperty("uid", uid);
                u.addProperty("name", str(s.users.get(uid), "nickname"));
                u.addProperty("icon", str(s.users.get(uid), "icon"));
                u.addProperty("lmState", "1");
                lm.add(u);
            }
            d.add("lmList", lm);
            push(roomId, "18", d);
            return ok(d);
        });
        s.routes.put("lmApplyList", r -> {
            JsonObject anchor = s.byRoom(r.str("roomId"));
            if (anchor == null) return err("1", "直播间不存在");
            if (!str(anchor, "id").equals(str(r.user, "id"))) return err("1", "无权查看");
            List<JsonObject> list = new ArrayList<>();
            for (String uid : micApply.getOrDefault(r.str("roomId"), Set.of())) {
                JsonObject v = s.userView(s.users.get(uid), r.user);
                v.addProperty("nickName", str(v, "nickname"));
                list.add(v);
            }
            return s.page(r, list);
        });

        // ---- the room's "more" menu
        s.routes.put("room/gifts/dynamics", r -> {
            if (s.byRoom(r.str("roomId")) == null) return err("1", "直播间不存在");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : giftLog) {
                if (!str(g, "roomId").equals(r.str("roomId"))) continue;
                JsonObject v = new JsonObject();
                v.addProperty("id", str(g, "id"));
                v.addProperty("giftId", str(g, "giftId"));
                v.addProperty("giftName", str(g, "giftName"));
                v.addProperty("count", num(g, "count"));
                v.addProperty("money", num(g, "value"));
                v.addProperty("gongxian", num(g, "value"));
                v.addProperty("zbZuanshi", num(g, "value"));
                v.addProperty("userId", str(g, "uid"));
                v.addProperty("zbId", str(g, "zbId"));
                v.addProperty("createDate", LocalApiServer.dateTime(g.get("time").getAsLong()));
                JsonObject u = new JsonObject();
                u.addProperty("id", str(g, "uid"));
                u.addProperty("nickname", str(s.users.get(str(g, "uid")), "nickname"));
                u.addProperty("icon", str(s.users.get(str(g, "uid")), "icon"));
                v.add("user", u);
                list.add(0, v);
            }
            return s.page(r, list);
        });
        s.routes.put("getRoomGuardSwitch", r -> {
            String anchor = r.str("anchorId").isEmpty() ? r.str("userId") : r.str("anchorId");
            if (!s.users.containsKey(anchor)) return err("1", "主播不存在");
            return ok(new JsonPrimitive(guardSwitch.getOrDefault(str(r.user, "id") + ":" + anchor, 0)));
        });
        s.routes.put("setRoomGuardSwitch", r -> {
            if (!s.users.containsKey(r.str("anchorId"))) return err("1", "主播不存在");
            int type = r.num("setType", -1);
            if (type != 0 && type != 1) return err("1", "参数错误");
            guardSwitch.put(str(r.user, "id") + ":" + r.str("anchorId"), type);
            return ok(new JsonPrimitive(type));
        });

        // ---- games in the room
        s.routes.put("game/get_game_list", r -> {
            JsonArray list = new JsonArray();
            games.forEach(list::add);
            return ok(list);
        });

        // ---- guards
        // the room's guard tab: each guard's gift sum in that room (贡献分)
        Function<LocalApiServer.Req, JsonObject> roomGuards = s.routes.get("roomGuardList");
        s.routes.put("roomGuardList", r -> {
            JsonObject o = roomGuards.apply(r);
            if (!"0".equals(str(o, "result"))) return o;
            for (var e : o.getAsJsonArray("dataList")) {
                JsonObject v = e.getAsJsonObject();
                v.addProperty("gongxian", String.valueOf(sum(r.str("roomId"), str(v, "id"), 0)));
            }
            return o;
        });
        // the guards a user holds (userId; anchorId, when another user's, narrows it to the guard of that anchor)
        s.routes.put("getUserGuardList", r -> {
            String uid = r.str("userId").isEmpty() ? str(r.user, "id") : r.str("userId");
            if (!s.users.containsKey(uid)) return err("1", "用户不存在");
            String anchor = r.str("anchorId").equals(uid) ? "" : r.str("anchorId");
            JsonArray list = new JsonArray();
            for (JsonObject g : allGuards())
                if (str(g, "userId").equals(uid) && (anchor.isEmpty() || str(g, "anchorId").equals(anchor))) list.add(RoomRoutes.guardView(g));
            JsonObject o = ok(list.isEmpty() ? null : list.get(0));
            o.add("dataList", list);
            return o;
        });
        // a guard's free barrage used in the anchor's room: one less left (data: how many are left)
        s.routes.put("reduceBarrageNum", r -> {
            JsonObject g = s.guards.getOrDefault(r.str("anchorId"), Map.of()).get(str(r.user, "id"));
            if (g == null) return err("1", "您还不是该主播的守护");
            if (num(g, "barrageNum") <= 0) return err("1", "你的弹幕条数已用完");
            g.addProperty("barrageNum", num(g, "barrageNum") - 1);
            return ok(new JsonPrimitive(num(g, "barrageNum")));
        });
        s.routes.put("userAnchorGuardList", r -> {
            String uid = r.str("userId").isEmpty() ? str(r.user, "id") : r.str("userId");
            if (!s.users.containsKey(uid)) return err("1", "用户不存在");
            JsonObject o = ok(null);
            o.add("dataList", guardsOf(uid));
            return o;
        });
        Function<LocalApiServer.Req, JsonObject> userInfo = s.routes.get("userInfo");
        s.routes.put("userInfo", r -> {
            JsonObject o = userInfo.apply(r);
            if ("0".equals(str(o, "result"))) o.getAsJsonObject("data").add("guardList", guardsOf(str(o.getAsJsonObject("data"), "id")));
            return o;
        });
        s.routes.put("guardExpireNotify", r -> {
            long now = System.currentTimeMillis();
            for (JsonObject g : allGuards()) {
                long left = g.get("expirationDate").getAsLong() - now;
                if (!str(g, "userId").equals(str(r.user, "id")) || left < 0 || left > 3 * DAY) continue;
                JsonObject anchor = s.users.get(str(g, "anchorId"));
                JsonObject n = new JsonObject();
                n.addProperty("title", "守护快过期了");
                n.addProperty("content", "您对 " + str(anchor, "nickname") + " 的守护将在" + Math.max(1, RoomRoutes.guardView(g).get("dayNum").getAsLong()) + "天后过期");
                n.addProperty("buttonText", "去续费");
                n.addProperty("anchorId", str(anchor, "id"));
                n.addProperty("anchorNickName", str(anchor, "nickname"));
                n.addProperty("anchorHeadImg", str(anchor, "icon"));
                n.addProperty("roomId", str(anchor, "roomId"));
                return ok(n);
            }
            return ok(null);
        });
    }

    // ---------------------------------------------------------------- helpers

    /** A user's guards, one entry per anchor with the guards bought for them. */
    private JsonArray guardsOf(String uid) {
        Map<String, JsonObject> byAnchor = new LinkedHashMap<>();
        for (JsonObject g : allGuards()) {
            if (!str(g, "userId").equals(uid)) continue;
            JsonObject anchor = s.users.get(str(g, "anchorId"));
            JsonObject v = byAnchor.computeIfAbsent(str(g, "anchorId"), k -> {
                JsonObject a = new JsonObject();
                a.addProperty("anchorId", k);
                a.addProperty("anchorNickName", str(anchor, "nickname"));
                a.addProperty("anchorHeadImg", str(anchor, "icon"));
                a.addProperty("roomId", str(anchor, "roomId"));
                a.addProperty("isLive", num(anchor, "isLive"));
                a.addProperty("userId", uid);
                a.add("userGuardList", new JsonArray());
                return a;
            });
            v.getAsJsonArray("userGuardList").add(RoomRoutes.guardView(g));
        }
        JsonArray list = new JsonArray();
        byAnchor.values().forEach(list::add);
        return list;
    }

    /** The guards bought in every room (RoomRoutes' addGuard). */
    private List<JsonObject> allGuards() {
        List<JsonObject> all = new ArrayList<>();
        s.guards.values().forEach(byUser -> all.addAll(byUser.values()));
        return all;
    }

    private void game(String id, String code, String name, int show) {
        JsonObject g = new JsonObject();
        g.addProperty("id", id);
        g.addProperty("code", code);
        g.addProperty("name", name);
        g.addProperty("isShow", show);
        games.add(g);
    }

    /** The prizes of count blind boxes: one gift (other than the box) each, drawn at random. */
    private JsonArray blindBox(JsonObject user, int count) {
        List<JsonObject> pool = new ArrayList<>();
        for (JsonObject g : s.gifts.values()) if (!"盲盒".equals(str(g, "name"))) pool.add(g);
        JsonArray prizes = new JsonArray();
        for (int i = 0; i < count; i++) {
            JsonObject g = pool.get(s.random.nextInt(pool.size()));
            JsonObject p = new JsonObject();
            p.addProperty("id", str(g, "id"));
            p.addProperty("name", str(g, "name"));
            p.addProperty("giftName", str(g, "name"));
            p.addProperty("xingzuan", str(g, "price"));
            p.addProperty("count", "1");
            prizes.add(p);
        }
        return prizes;
    }

    /** What each giver gave in a room since from. */
    private Map<String, Integer> givers(String roomId, long from) {
        Map<String, Integer> by = new LinkedHashMap<>();
        for (JsonObject g : giftLog)
            if (str(g, "roomId").equals(roomId) && g.get("time").getAsLong() >= from) by.merge(str(g, "uid"), num(g, "value"), Integer::sum);
        return by;
    }

    private int sum(String roomId, String uid, long from) {
        int total = 0;
        for (JsonObject g : giftLog)
            if (str(g, "roomId").equals(roomId) && (uid == null || str(g, "uid").equals(uid)) && g.get("time").getAsLong() >= from)
                total += num(g, "value");
        return total;
    }

    /** Users by their amount, highest first, each with the amount under key. */
    private List<JsonObject> ranked(Map<String, Integer> by, String key, JsonObject viewer) {
        List<Map.Entry<String, Integer>> entries = new ArrayList<>(by.entrySet());
        entries.sort((a, b) -> b.getValue() - a.getValue());
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, Integer> e : entries) {
            JsonObject u = s.users.get(e.getKey());
            if (u == null) continue;
            JsonObject v = s.userView(u, viewer);
            v.addProperty("nickName", str(u, "nickname"));
            v.addProperty(key, String.valueOf(e.getValue()));
            list.add(v);
        }
        return list;
    }

    private static long startOfDay(int days) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(java.util.Calendar.HOUR_OF_DAY, 0);
        c.set(java.util.Calendar.MINUTE, 0);
        c.set(java.util.Calendar.SECOND, 0);
        c.set(java.util.Calendar.MILLISECOND, 0);
        c.add(java.util.Calendar.DATE, days);
        return c.getTimeInMillis();
    }

    private JsonObject packetView(JsonObject p) {
        JsonObject v = p.deepCopy();
        JsonArray who = p.getAsJsonArray("userIds");
        v.addProperty("state", who.size() < num(p, "num") ? "0" : "1");
        v.addProperty("count", String.valueOf(num(p, "count")));
        v.addProperty("num", String.valueOf(num(p, "num")));
        return v;
    }

    /** The caller's own room while it is live, else null. */
    private String ownRoom(LocalApiServer.Req r) {
        return "1".equals(str(r.user, "isLive")) ? str(r.user, "roomId") : null;
    }

    private JsonObject pkOf(String roomId) {
        for (JsonObject p : pks.values()) {
            String st = str(p, "state");
            if (("3".equals(st) || "2".equals(st)) && (str(p, "roomId").equals(roomId) || str(p, "roomId2").equals(roomId))) return p;
        }
        return null;
    }

    private JsonObject newPair(Map<String, JsonObject> into, String roomId, String roomId2, String state) {
        JsonObject p = new JsonObject();
        p.addProperty("id", s.id());
        p.addProperty("roomId", roomId);
        p.addProperty("roomId2", roomId2);
        p.addProperty("state", state);
        into.put(str(p, "id"), p);
        return p;
    }

    private void startPk(JsonObject pk) {
        pk.addProperty("state", "3");
        pk.addProperty("startTime", System.currentTimeMillis());
        JsonObject origin = new JsonObject();
        for (String room : new String[]{str(pk, "roomId"), str(pk, "roomId2")}) origin.add(room, rankInfo(str(s.byRoom(room), "id")));
        pk.add("originRanks", origin);
        JsonObject d = pairData(pk);
        push(str(pk, "roomId"), "5", d);
        push(str(pk, "roomId2"), "5", d);
        JsonObject state = pkState(pk, "2");
        push(str(pk, "roomId"), "1003", state);
        push(str(pk, "roomId2"), "1003", state);
    }

    /** The PK's state as the rooms are told it (pkState 2 begun, 3 result, 4 ended), with each room's anchor, score, top three givers and rank before and now. */
    private JsonObject pkState(JsonObject pk, String state) {
        JsonObject d = new JsonObject();
        d.addProperty("pkId", str(pk, "id"));
        d.addProperty("pkState", state);
        JsonArray rooms = new JsonArray();
        JsonObject origin = pk.getAsJsonObject("originRanks");
        for (String room : new String[]{str(pk, "roomId"), str(pk, "roomId2")}) {
            JsonObject anchor = s.byRoom(room);
            JsonObject o = new JsonObject();
            o.addProperty("roomId", room);
            o.addProperty("userId", str(anchor, "id"));
            o.addProperty("anchorNickname", str(anchor, "nickname"));
            o.addProperty("pkValue", pkScore(pk, room));
            JsonArray top = new JsonArray();
            ranked(givers(room, pk.get("startTime").getAsLong()), "contribution", null).stream().limit(3).forEach(top::add);
            o.add("topContributors", top);
            o.add("originRankInfo", origin.get(room));
            o.add("rankInfo", rankInfo(str(anchor, "id")));
            rooms.add(o);
        }
        d.add("rooms", rooms);
        d.addProperty("isCrossDan", num(origin.getAsJsonObject(str(pk, "roomId")), "danIdx") != num(origin.getAsJsonObject(str(pk, "roomId2")), "danIdx") ? 1 : 0);
        return d;
    }

    /** An anchor's PK rank as the rooms show it. */
    private JsonObject rankInfo(String anchorId) {
        int score = pkRanks.getOrDefault(anchorId, 0);
        int stars = score / STAR_SCORE;
        int dan = Math.min(stars / STARS_PER_DAN, DANS.length - 1);
        JsonObject o = new JsonObject();
        o.addProperty("score", score);
        o.addProperty("totalStarNum", stars);
        o.addProperty("starNum", stars - dan * STARS_PER_DAN);
        o.addProperty("danIdx", dan);
        o.addProperty("danId", dan + 1);
        o.addProperty("danName", DANS[dan]);
        o.addProperty("danIcon", s.baseUrl() + "/files/" + danIcon(dan));
        return o;
    }

    private void rank(String anchorId, int change) {
        pkRanks.put(anchorId, Math.max(0, pkRanks.getOrDefault(anchorId, 0) + change));
    }

    private static String danIcon(int dan) {
        return "dan/" + dan + ".png";
    }

    private static byte[] solidPng(int rgb) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(24, 24, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 24; x++) for (int y = 0; y < 24; y++) image.setRGB(x, y, rgb);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private int pkScore(JsonObject pk, String roomId) {
        return sum(roomId, null, pk.get("startTime").getAsLong());
    }

    private JsonObject pkView(JsonObject pk) {
        JsonObject v = pairData(pk);
        v.addProperty("pkState", str(pk, "state"));
        if (pk.has("startTime")) {
            v.addProperty("room1Id", str(pk, "roomId"));
            v.addProperty("room2Id", str(pk, "roomId2"));
            v.addProperty("room1Value", String.valueOf(pkScore(pk, str(pk, "roomId"))));
            v.addProperty("room2Value", String.valueOf(pkScore(pk, str(pk, "roomId2"))));
        }
        return v;
    }

    /** id, both rooms and both anchors of a PK or link, as the room's IM messages carry them. */
    private JsonObject pairData(JsonObject pair) {
        JsonObject d = new JsonObject();
        d.addProperty("id", str(pair, "id"));
        d.addProperty("roomId", str(pair, "roomId"));
        d.addProperty("roomId2", str(pair, "roomId2"));
        d.addProperty("uid", str(s.byRoom(str(pair, "roomId")), "id"));
        d.addProperty("uid2", str(s.byRoom(str(pair, "roomId2")), "id"));
        d.addProperty("room1Id", str(pair, "roomId"));
        d.addProperty("room2Id", str(pair, "roomId2"));
        return d;
    }

    private JsonObject invitation(JsonObject pair, JsonObject from) {
        JsonObject d = pairData(pair);
        d.addProperty("uname", str(from, "nickname"));
        d.addProperty("uicon", str(from, "icon"));
        d.addProperty("level", "1");
        return d;
    }

    /** A refused invitation, for the inviting room (its anchor is told the other can't join now). */
    private static JsonObject refused(String roomId, String t) {
        JsonObject d = new JsonObject();
        d.addProperty("roomId", roomId);
        d.addProperty("text", t);
        return d;
    }

    /** Tells a room's IM group {type, data}, as the backend's IM REST calls do (IM stand-in, when in this process). */
    private void push(String groupId, String type, JsonObject data) {
        JsonObject msg = new JsonObject();
        msg.addProperty("type", type);
        msg.add("data", data);
        try {
            Class<?> im = Class.forName("com.tencent.imsdk.v2.V2TIMManager");
            Object manager = im.getMethod("getInstance").invoke(null);
            im.getMethod("sendGroupMessageFrom", String.class, String.class, String.class, byte[].class)
                    .invoke(manager, "administrator", groupId, msg.toString(), null);
        } catch (ReflectiveOperationException | LinkageError e) {
            // no IM in this process: the server runs on its own
        }
    }
}
