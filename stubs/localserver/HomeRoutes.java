// Part of the local API server (LocalApiServer), the stand-in for the app's backend: the routes of
// home and live lists: the home banner posters, the room categories, the live lists'
// cover, heat and live fields, the nearby rooms with their distance, search results' follow state and
// live mark, and the star/diamond rank lists computed from the gift log.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

final class HomeRoutes {
    private final LocalApiServer s;
    /** The operators' posters (banners): posterType 1 = home, showAreaType 1 = the live tab. */
    private final List<JsonObject> posters = new ArrayList<>();
    /** The room categories the live tab offers. */
    private final List<JsonObject> categories = new ArrayList<>();

    private HomeRoutes(LocalApiServer s) {
        this.s = s;
        poster("1", "1", "1", "新人开播季", "banner/newcomer.png", "activity/newcomer");
        poster("2", "1", "1", "星钻狂欢周", "banner/carnival.png", "activity/carnival");
        poster("3", "2", "1", "公会招募", "banner/guild.png", "activity/guild");
        category("1", "颜值");
        category("2", "才艺");
        category("3", "游戏");
    }

    static void add(LocalApiServer s) {
        HomeRoutes h = new HomeRoutes(s);
        s.routes.put("activity/poster/list", h::posters);
        s.routes.put("roomCateList", r -> s.page(r, h.categories));
        s.routes.put("fujinList", h::nearby);
        for (String list : new String[]{"tuijianList", "hotList", "fujinList", "myFlowList"}) {
            s.routes.put(list, h.withCovers(s.routes.get(list)));
        }
        s.routes.put("serchZb", h.withFollowState(s.routes.get("serchZb")));
        s.routes.put("xingBangList", r -> h.rank(r, "送礼", "xingzuan"));
        s.routes.put("zuanBangList", r -> h.rank(r, "收礼", "zuanshi"));
    }

    private void poster(String id, String posterType, String area, String title, String img, String link) {
        JsonObject p = new JsonObject();
        p.addProperty("id", id);
        p.addProperty("posterType", posterType);
        p.addProperty("showAreaType", area);
        p.addProperty("title", title);
        p.addProperty("imgPath", img);
        p.addProperty("img", img);
        p.addProperty("urlLink", link);
        p.addProperty("info", link);
        posters.add(p);
    }

    private void category(String id, String name) {
        JsonObject c = new JsonObject();
        c.addProperty("id", id);
        c.addProperty("name", name);
        c.addProperty("icon", "category/" + id + ".png");
        categories.add(c);
    }

    /** The posters of one type and area, as "data" (the live tab reads it) and "dataList" (the hot list). */
    private JsonObject posters(LocalApiServer.Req r) {
        if (r.str("posterType").isEmpty() || r.str("showAreaType").isEmpty()) return LocalApiServer.err("1", "缺少参数");
        JsonArray list = new JsonArray();
        for (JsonObject p : posters) {
            if (LocalApiServer.str(p, "posterType").equals(r.str("posterType"))
                    && LocalApiServer.str(p, "showAreaType").equals(r.str("showAreaType"))) {
                list.add(p.deepCopy());
            }
        }
        JsonObject o = LocalApiServer.ok(list);
        o.add("dataList", list.deepCopy());
        o.addProperty("totalCount", String.valueOf(list.size()));
        return o;
    }

    /** A live-list entry shows the room's cover (img: its image, else the anchor's avatar) and its heat. */
    private Function<LocalApiServer.Req, JsonObject> withCovers(Function<LocalApiServer.Req, JsonObject> list) {
        return r -> {
            JsonObject o = list.apply(r);
            for (JsonElement e : o.has("dataList") ? o.getAsJsonArray("dataList") : new JsonArray()) {
                JsonObject room = e.getAsJsonObject();
                String image = LocalApiServer.str(room, "image");
                room.addProperty("img", image.isEmpty() ? LocalApiServer.str(room, "icon") : image);
                room.addProperty("count", String.valueOf(viewers(LocalApiServer.str(room, "id"))));
                liveMark(room);
            }
            return o;
        };
    }

    /** The live mark (isBroadcast) a list row shows: whether the anchor's room is on air now. */
    static void liveMark(JsonObject anchor) {
        anchor.addProperty("isBroadcast", "1".equals(LocalApiServer.str(anchor, "isLive")) ? 1 : 0);
    }

    /**
     * The rooms on air near the caller (lat, lng), nearest first, each with its distance in km (dis) from
     * the place its anchor went live at (addRoom's lat, lon); rooms with no known place are not listed.
     */
    private JsonObject nearby(LocalApiServer.Req r) {
        String lng = r.str("lng").isEmpty() ? r.str("lon") : r.str("lng");
        double lat0;
        double lng0;
        try {
            lat0 = Double.parseDouble(r.str("lat"));
            lng0 = Double.parseDouble(lng);
        } catch (NumberFormatException none) {
            return LocalApiServer.err("1", "请开启定位");
        }
        Map<JsonObject, Double> far = new java.util.IdentityHashMap<>();
        for (JsonObject room : s.live(r.user)) {
            if (!room.has("lat") || !room.has("lon")) continue;
            double km = km(lat0, lng0, room.get("lat").getAsDouble(), room.get("lon").getAsDouble());
            room.addProperty("dis", String.format(java.util.Locale.US, "%.1f", km));
            far.put(room, km);
        }
        List<JsonObject> rooms = new ArrayList<>(far.keySet());
        rooms.sort((a, b) -> Double.compare(far.get(a), far.get(b)));
        return s.page(r, rooms);
    }

    /** Great-circle distance in km between two points (degrees). */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371.0 * 2 * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    /** How many users have this anchor's room in their browsing history. */
    private long viewers(String anchorId) {
        return s.seen.values().stream().filter(l -> l.contains(anchorId)).count();
    }

    /** Search results carry the caller's follow state as the number the list reads (1 following, 2 mutual) and the live mark. */
    private Function<LocalApiServer.Req, JsonObject> withFollowState(Function<LocalApiServer.Req, JsonObject> search) {
        return r -> {
            JsonObject o = search.apply(r);
            String me = LocalApiServer.str(r.user, "id");
            for (JsonElement e : o.has("dataList") ? o.getAsJsonArray("dataList") : new JsonArray()) {
                JsonObject u = e.getAsJsonObject();
                String id = LocalApiServer.str(u, "id");
                boolean mine = s.follows.getOrDefault(me, Set.of()).contains(id);
                boolean back = s.follows.getOrDefault(id, Set.of()).contains(me);
                u.addProperty("isFollow", mine ? back ? 2 : 1 : 0);
                liveMark(u);
            }
            return o;
        };
    }

    /**
     * A rank list from the balance log: each user's total of the entries whose title starts with
     * [what] ("送礼" sent, "收礼" received) within the period of type (1 day, 2 week, 3 month, else all).
     */
    private JsonObject rank(LocalApiServer.Req r, String what, String field) {
        String type = r.str("type");
        if (!type.isEmpty() && !type.matches("[123]")) return LocalApiServer.err("1", "榜单类型不正确");
        Calendar from = Calendar.getInstance();
        from.set(Calendar.HOUR_OF_DAY, 0);
        from.set(Calendar.MINUTE, 0);
        from.set(Calendar.SECOND, 0);
        from.set(Calendar.MILLISECOND, 0);
        if (type.equals("2")) from.set(Calendar.DAY_OF_WEEK, from.getFirstDayOfWeek());
        if (type.equals("3")) from.set(Calendar.DAY_OF_MONTH, 1);
        long since = type.isEmpty() ? 0 : from.getTimeInMillis();
        Map<String, Long> totals = new LinkedHashMap<>();
        s.balanceLog.forEach((uid, entries) -> {
            long sum = 0;
            for (JsonObject e : entries) {
                if (!LocalApiServer.str(e, "title").startsWith(what)) continue;
                long at;
                try {
                    at = Long.parseLong(LocalApiServer.str(e, "createTime"));
                } catch (NumberFormatException bad) {
                    at = 0;
                }
                if (at >= since) sum += Math.abs(LocalApiServer.num(e, "num"));
            }
            if (sum > 0 && s.users.containsKey(uid)) totals.put(uid, sum);
        });
        List<JsonObject> list = new ArrayList<>();
        totals.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue())).forEach(t -> {
            JsonObject v = s.userView(s.users.get(t.getKey()), r.user);
            v.addProperty("name", LocalApiServer.str(v, "nickname"));
            v.addProperty(field, String.valueOf(t.getValue()));
            list.add(v);
        });
        return s.page(r, list);
    }
}
