// Part of the local API server (LocalApiServer), the stand-in for the app's backend: the routes of
// messages: the counts of the message tab and their clearing, the official announcements,
// the system notices, the likes and comments received. System notices are the server's notices of a
// user (follows, likes, comments: LocalApiServer.notice); the likes and comments received are computed
// from the dynamics, likes and comments in the state.
package localserver;

import static localserver.LocalApiServer.date;
import static localserver.LocalApiServer.ok;
import static localserver.LocalApiServer.str;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class MessageRoutes {
    /** Official announcements, latest first, as the platform publishes them. */
    private final List<JsonObject> announcements = new ArrayList<>();
    /** user id -> ids of the announcements that user has read */
    private final Map<String, Set<String>> readAnnouncements = new HashMap<>();
    private final LocalApiServer s;

    private MessageRoutes(LocalApiServer s) {
        this.s = s;
        announce("平台公告", "文明直播，绿色互动，违规内容将被处理");
    }

    static void add(LocalApiServer s) {
        MessageRoutes m = new MessageRoutes(s);
        s.routes.put("msgCount", m::count);
        // the message tab's clear: the announcement and system badges (likes and comments stay until their lists are read)
        s.routes.put("clearMsg", r -> {
            String me = str(r.user, "id");
            m.notices(me, "system").forEach(n -> n.addProperty("isRead", "1"));
            for (JsonObject a : m.announcements) m.readAnnouncements.computeIfAbsent(me, k -> new HashSet<>()).add(str(a, "id"));
            return ok(null);
        });
        s.routes.put("noticeList", r -> {
            String me = str(r.user, "id");
            for (JsonObject a : m.announcements) m.readAnnouncements.computeIfAbsent(me, k -> new HashSet<>()).add(str(a, "id"));
            return s.page(r, m.announcements);
        });
        s.routes.put("msgList", r -> s.page(r, m.read(m.notices(str(r.user, "id"), "system"))));
        s.routes.put("likeMsgList", r -> {
            m.read(m.notices(str(r.user, "id"), "点赞"));
            return s.page(r, m.likesReceived(r.user));
        });
        s.routes.put("commMsgList", r -> {
            m.read(m.notices(str(r.user, "id"), "评论"));
            return s.page(r, m.commentsReceived(r.user));
        });
    }

    void announce(String title, String info) {
        JsonObject a = new JsonObject();
        a.addProperty("id", s.id());
        a.addProperty("title", title);
        a.addProperty("info", info);
        a.addProperty("createDate", date(System.currentTimeMillis()));
        announcements.add(0, a);
    }

    /** Counts of the message tab: unread announcements and system notices (latest of each), likes, comments. */
    private JsonObject count(LocalApiServer.Req r) {
        String me = str(r.user, "id");
        Set<String> read = readAnnouncements.getOrDefault(me, Set.of());
        JsonObject d = new JsonObject();
        d.addProperty("ggCount", announcements.stream().filter(a -> !read.contains(str(a, "id"))).count());
        if (!announcements.isEmpty()) {
            d.addProperty("ggInfo", str(announcements.get(0), "title"));
            d.addProperty("createDate", str(announcements.get(0), "createDate"));
        }
        List<JsonObject> system = notices(me, "system");
        d.addProperty("msgCount", unread(system));
        if (!system.isEmpty()) {
            d.addProperty("msgInfo", str(system.get(0), "info"));
            d.addProperty("createDate2", date(Long.parseLong(str(system.get(0), "createTime"))));
        }
        d.addProperty("likes", String.valueOf(unread(notices(me, "点赞"))));
        d.addProperty("comms", String.valueOf(unread(notices(me, "评论"))));
        return ok(d);
    }

    /** The user's notices of one kind ("点赞", "评论", "system" = the others; null = all), latest first, as list views. */
    private List<JsonObject> notices(String userId, String kind) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject n : s.notices.getOrDefault(userId, List.of())) {
            String title = str(n, "title");
            boolean system = !title.equals("点赞") && !title.equals("评论");
            if (kind == null || (kind.equals("system") ? system : kind.equals(title))) list.add(n);
        }
        return list;
    }

    private static long unread(List<JsonObject> notices) {
        return notices.stream().filter(n -> "0".equals(str(n, "isRead"))).count();
    }

    /** Marks the notices read and gives them as the list rows show them (the text as title, the date). */
    private List<JsonObject> read(List<JsonObject> notices) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject n : notices) {
            n.addProperty("isRead", "1");
            JsonObject v = n.deepCopy();
            v.addProperty("title", str(n, "info"));
            v.addProperty("createDate", date(Long.parseLong(str(n, "createTime"))));
            rows.add(v);
        }
        return rows;
    }

    /** Who liked the user's dynamics: one row per like (the liker, the dynamic's text). */
    private List<JsonObject> likesReceived(JsonObject user) {
        String me = str(user, "id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : s.dynamics.values()) {
            if (!str(d, "uid").equals(me)) continue;
            for (String who : s.likes.getOrDefault(str(d, "id"), Set.of())) {
                JsonObject u = s.users.get(who);
                if (u == null || who.equals(me)) continue;
                JsonObject row = new JsonObject();
                row.addProperty("id", str(d, "id"));
                row.addProperty("uid", who);
                row.addProperty("icon", str(u, "icon"));
                row.addProperty("title", str(u, "nickname"));
                row.addProperty("name", str(u, "nickname"));
                row.addProperty("sourceTitle", str(d, "title"));
                row.addProperty("type", "3");
                rows.add(0, row);
            }
        }
        return rows;
    }

    /** Comments on the user's dynamics and replies to the user's comments, by others, latest first. */
    private List<JsonObject> commentsReceived(JsonObject user) {
        String me = str(user, "id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : s.comments.values()) {
            JsonObject on = str(c, "pid").isEmpty() ? s.dynamics.get(str(c, "dyId")) : s.comments.get(str(c, "pid"));
            if (on == null || !str(on, "uid").equals(me) || str(c, "uid").equals(me)) continue;
            JsonObject row = new JsonObject();
            row.addProperty("id", str(c, "id"));
            row.addProperty("dyCommId", str(c, "id"));
            row.addProperty("uid", str(c, "uid"));
            row.addProperty("icon", str(c, "icon"));
            row.addProperty("title", str(c, "nickname"));
            row.addProperty("name", str(c, "nickname"));
            row.addProperty("sourceTitle", str(c, "info"));
            row.addProperty("type", "3");
            rows.add(0, row);
        }
        return rows;
    }
}
