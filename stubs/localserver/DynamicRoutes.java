// Part of the local API server (LocalApiServer), the stand-in for the app's backend: the routes of
// dynamics and short videos. Dynamics, their comments and likes live in the core's
// maps; here are the topics, the views of dynamics and comments under the field names the app's
// beans read (CommonDataListBean.CommonBean, CommonResultBean, HotTopicListBean), short videos
// with their likes, collects, comments, shares and views, and reports. Routes put here after the
// core's replace those of the same path.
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
import static localserver.LocalApiServer.ok;
import static localserver.LocalApiServer.str;

final class DynamicRoutes {
    private final LocalApiServer s;
    /** Topics (tags) a dynamic can be posted under: the server's own catalogue, like its gifts. */
    private final Map<String, JsonObject> topics = new LinkedHashMap<>();
    /** Report reasons offered by jubaoType. */
    private final List<JsonObject> reportTypes = new ArrayList<>();
    final List<JsonObject> reports = new ArrayList<>();
    final Map<String, JsonObject> videos = new LinkedHashMap<>();
    final Map<String, JsonObject> videoComments = new LinkedHashMap<>();
    final Map<String, Set<String>> collects = new HashMap<>();

    private DynamicRoutes(LocalApiServer s) {
        this.s = s;
        topic("旅行", "分享路上的风景");
        topic("美食", "今天吃了什么");
        topic("才艺", "秀出你的才艺");
        topic("日常", "记录生活点滴");
        for (String t : new String[]{"色情低俗", "政治敏感", "诈骗广告", "人身攻击", "其他"}) {
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(reportTypes.size() + 1));
            o.addProperty("type", t);
            reportTypes.add(o);
        }
    }

    static void add(LocalApiServer s) {
        new DynamicRoutes(s).routes();
    }

    private void topic(String title, String content) {
        JsonObject t = new JsonObject();
        t.addProperty("id", "t" + (topics.size() + 1));
        t.addProperty("title", title);
        t.addProperty("content", content);
        topics.put(str(t, "id"), t);
    }

    private void routes() {
        Map<String, Function<LocalApiServer.Req, JsonObject>> r = s.routes;
        // ---- dynamics: feed, topics, search (the core stores them; pushDy, dyLike, delDy stay the core's)
        r.put("dyList", q -> {
            List<JsonObject> list = new ArrayList<>();
            String me = str(q.user, "id");
            for (JsonObject d : s.dynamics.values()) {
                if (!q.str("uid").isEmpty() && !q.str("uid").equals(str(d, "uid"))) continue;
                if (!q.str("tagId").isEmpty() && !q.str("tagId").equals(str(d, "tagId"))) continue;
                if (!q.str("title").isEmpty() && !str(d, "title").contains(q.str("title"))) continue;
                if ("2".equals(q.str("type")) && !s.follows.getOrDefault(me, Set.of()).contains(str(d, "uid"))) continue;
                list.add(0, dynamicBean(d, q.user));
            }
            return s.page(q, list);
        });
        r.put("pushDy", wrapPush(r.get("pushDy")));
        r.put("v7/dynamic_delete", r.get("delDy"));
        r.put("tagList", q -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : topics.values()) {
                JsonObject v = t.deepCopy();
                v.addProperty("count", String.valueOf(s.dynamics.values().stream().filter(d -> str(d, "tagId").equals(str(t, "id"))).count()));
                list.add(v);
            }
            return s.page(q, list);
        });
        r.put("hotCity", q -> {
            Set<String> cities = new LinkedHashSet<>();
            for (JsonObject d : s.dynamics.values()) if (!str(d, "address").isEmpty()) cities.add(str(d, "address"));
            for (JsonObject v : videos.values()) if (!str(v, "address").isEmpty()) cities.add(str(v, "address"));
            List<JsonObject> list = new ArrayList<>();
            for (String c : cities) {
                JsonObject o = new JsonObject();
                o.addProperty("name", c);
                o.addProperty("city", c);
                list.add(o);
            }
            return s.page(q, list);
        });
        // ---- comments on dynamics: top level under the dynamic, replies under a comment
        r.put("dyComm", q -> {
            JsonObject d = s.dynamics.get(q.str("id"));
            if (d == null) return err("1", "动态不存在");
            return comment(q, s.comments, "dyId", q.str("id"), null, str(d, "uid"));
        });
        r.put("dyComm2", q -> {
            JsonObject c = s.comments.get(q.str("id"));
            if (c == null) return err("1", "评论不存在");
            return comment(q, s.comments, "dyId", str(c, "dyId"), c, str(c, "uid"));
        });
        r.put("dyCommList", q -> s.page(q, comments(s.comments, "dyId", q.str("id"), "", q.user)));
        r.put("dyCommList2", q -> {
            JsonObject c = s.comments.get(q.str("id"));
            return c == null ? err("1", "评论不存在") : s.page(q, comments(s.comments, "dyId", str(c, "dyId"), q.str("id"), q.user));
        });
        r.put("v7/dynamic_pinlun_delete", q -> {
            Map<String, JsonObject> from = s.comments.containsKey(q.str("id")) ? s.comments : videoComments;
            JsonObject c = from.get(q.str("id"));
            if (c == null || !str(c, "userId").equals(str(q.user, "id"))) return err("1", "评论不存在");
            from.remove(q.str("id"));
            from.values().removeIf(x -> str(x, "pid").equals(q.str("id")));
            return ok(null);
        });
        // ---- reports
        r.put("jubaoType", q -> {
            JsonObject o = ok(null);
            JsonArray list = new JsonArray();
            reportTypes.forEach(list::add);
            o.add("dataList", list);
            return o;
        });
        r.put("jubaoUser", q -> {
            if (!s.users.containsKey(q.str("userId")) && s.byRoom(q.str("roomId")) == null) return err("1", "用户不存在");
            if (q.params.has("content") && (q.str("type").isEmpty() || q.str("content").trim().isEmpty()))
                return err("1", "请填写举报内容");
            JsonObject rep = new JsonObject();
            rep.addProperty("id", s.id());
            rep.addProperty("from", str(q.user, "id"));
            for (String k : new String[]{"userId", "type", "content", "imgs", "roomId"}) rep.addProperty(k, q.str(k));
            reports.add(rep);
            return ok(null);
        });
        // ---- short videos
        r.put("pushVideo", q -> {
            if (q.str("title").trim().isEmpty()) return err("1", "请添加视频描述");
            if (q.str("video").isEmpty()) return err("1", "请上传视频");
            JsonObject v = new JsonObject();
            v.addProperty("id", s.id());
            v.addProperty("uid", str(q.user, "id"));
            for (String k : new String[]{"title", "address", "video", "img", "lon", "lat", "shareType"}) v.addProperty(k, q.str(k));
            v.addProperty("shars", 0);
            v.addProperty("sees", 0);
            v.addProperty("createDate", String.valueOf(System.currentTimeMillis()));
            videos.put(str(v, "id"), v);
            if (!q.str("address").isEmpty()) q.user.addProperty("city", q.str("address"));
            return ok(null);
        });
        r.put("videoList", q -> {
            List<JsonObject> list = new ArrayList<>();
            String me = str(q.user, "id");
            for (JsonObject v : videos.values()) {
                if (!q.str("uid").isEmpty() && !q.str("uid").equals(str(v, "uid"))) continue;
                if ("2".equals(q.str("type")) && !s.follows.getOrDefault(me, Set.of()).contains(str(v, "uid"))) continue;
                list.add(0, videoBean(v, q.user));
            }
            return s.page(q, list);
        });
        r.put("videoLike", q -> {
            JsonObject v = videos.get(q.str("id"));
            if (v == null) return err("1", "视频不存在");
            Set<String> who = s.likes.computeIfAbsent(q.str("id"), k -> new LinkedHashSet<>());
            String me = str(q.user, "id");
            if ("1".equals(q.str("type"))) {
                if (who.add(me) && !str(v, "uid").equals(me)) s.notice(str(v, "uid"), "点赞", str(q.user, "nickname") + " 赞了你的视频");
            } else if ("0".equals(q.str("type"))) {
                who.remove(me);
            } else {
                return err("1", "参数错误");
            }
            return ok(null);
        });
        r.put("v7/dynamic_shoucang", q -> {
            if (!videos.containsKey(q.str("id"))) return err("1", "视频不存在");
            Set<String> mine = collects.computeIfAbsent(str(q.user, "id"), k -> new LinkedHashSet<>());
            if (!mine.add(q.str("id"))) mine.remove(q.str("id"));
            return ok(null);
        });
        r.put("videoShare", q -> {
            JsonObject v = videos.get(q.str("id"));
            if (v == null) return err("1", "视频不存在");
            v.addProperty("shars", LocalApiServer.num(v, "shars") + 1);
            return ok(null);
        });
        r.put("addSee", q -> {
            JsonObject v = videos.get(q.str("id"));
            if (v == null) return err("1", "视频不存在");
            v.addProperty("sees", LocalApiServer.num(v, "sees") + 1);
            return ok(null);
        });
        r.put("videoComm", q -> {
            JsonObject v = videos.get(q.str("id"));
            if (v == null) return err("1", "视频不存在");
            return comment(q, videoComments, "videoId", q.str("id"), null, str(v, "uid"));
        });
        r.put("huifu", q -> {
            JsonObject c = videoComments.get(q.str("id"));
            if (c == null) return err("1", "评论不存在");
            return comment(q, videoComments, "videoId", str(c, "videoId"), c, str(c, "userId"));
        });
        r.put("videoCommList", q -> s.page(q, comments(videoComments, "videoId", q.str("id"), "", q.user)));
        r.put("videoCommList2", q -> {
            JsonObject c = videoComments.get(q.str("id"));
            return c == null ? err("1", "评论不存在") : s.page(q, comments(videoComments, "videoId", str(c, "videoId"), q.str("id"), q.user));
        });
        r.put("commLike", q -> {
            if (!videoComments.containsKey(q.str("id"))) return err("1", "评论不存在");
            Set<String> who = s.likes.computeIfAbsent(q.str("id"), k -> new LinkedHashSet<>());
            if ("1".equals(q.str("type"))) who.add(str(q.user, "id"));
            else who.remove(str(q.user, "id"));
            return ok(null);
        });
    }

    /** The core's pushDy, refusing a topic the server doesn't have. */
    private Function<LocalApiServer.Req, JsonObject> wrapPush(Function<LocalApiServer.Req, JsonObject> core) {
        return q -> !q.str("tagId").isEmpty() && !topics.containsKey(q.str("tagId")) ? err("1", "话题不存在") : core.apply(q);
    }

    /** A dynamic as the feed's CommonBean reads it (author from the user record, counts from the state). */
    private JsonObject dynamicBean(JsonObject d, JsonObject viewer) {
        JsonObject v = new JsonObject();
        JsonObject author = s.users.get(str(d, "uid"));
        String me = str(viewer, "id");
        v.addProperty("id", str(d, "id"));
        v.addProperty("uid", str(d, "uid"));
        v.addProperty("userId", str(d, "uid"));
        v.addProperty("userName", str(author, "nickname"));
        v.addProperty("userIcon", str(author, "icon"));
        v.addProperty("sex", str(author, "sex"));
        v.addProperty("roomId", str(author, "roomId"));
        v.addProperty("isLive", str(author, "isLive"));
        v.addProperty("pbsx", "0");
        v.addProperty("info", str(d, "title"));
        v.addProperty("type", str(d, "type"));
        JsonArray imgs = new JsonArray();
        for (String u : str(d, "imgs").split("\\|")) if (!u.isEmpty()) imgs.add(u);
        v.add("imgs", imgs);
        for (String k : new String[]{"voice", "voiceTime", "video", "videoImg", "tagId"}) v.addProperty(k, str(d, k));
        v.addProperty("tag", str(topics.get(str(d, "tagId")), "title"));
        v.addProperty("city", str(d, "address"));
        v.addProperty("createDate", LocalApiServer.date(Long.parseLong(str(d, "createTime"))));
        Set<String> who = s.likes.getOrDefault(str(d, "id"), Set.of());
        v.addProperty("likes", String.valueOf(who.size()));
        v.addProperty("isDz", who.contains(me) ? "1" : "0");
        v.addProperty("comms", String.valueOf(s.comments.values().stream().filter(c -> str(c, "dyId").equals(str(d, "id"))).count()));
        v.addProperty("isgz", s.follows.getOrDefault(me, Set.of()).contains(str(d, "uid")) ? "1" : "0");
        return v;
    }

    private JsonObject videoBean(JsonObject video, JsonObject viewer) {
        JsonObject v = video.deepCopy();
        JsonObject author = s.users.get(str(video, "uid"));
        String me = str(viewer, "id");
        v.addProperty("userId", str(video, "uid"));
        v.addProperty("userName", str(author, "nickname"));
        v.addProperty("userIcon", str(author, "icon"));
        Set<String> who = s.likes.getOrDefault(str(video, "id"), Set.of());
        v.addProperty("likes", String.valueOf(who.size()));
        v.addProperty("isDz", who.contains(me) ? "1" : "0");
        v.addProperty("comms", String.valueOf(videoComments.values().stream().filter(c -> str(c, "videoId").equals(str(video, "id"))).count()));
        v.addProperty("isGz", s.follows.getOrDefault(me, Set.of()).contains(str(video, "uid")) ? "1" : "0");
        v.addProperty("isSc", collects.getOrDefault(me, Set.of()).contains(str(video, "id")) ? "1" : "0");
        v.addProperty("stype", str(video, "shareType").replace("|", ""));
        v.addProperty("shars", String.valueOf(LocalApiServer.num(video, "shars")));
        return v;
    }

    /**
     * Stores a comment and answers it as CommonResultBean.data: top level when [to] is null, else a
     * reply to [to], kept under [to]'s top-level comment (pid) with [to]'s name as hname.
     */
    private JsonObject comment(LocalApiServer.Req q, Map<String, JsonObject> store, String parentKey, String parentId, JsonObject to, String owner) {
        if (q.str("info").trim().isEmpty()) return err("1", "请输入评论内容");
        JsonObject c = new JsonObject();
        c.addProperty("id", s.id());
        c.addProperty(parentKey, parentId);
        String pid = to == null ? "" : str(to, "pid").isEmpty() ? str(to, "id") : str(to, "pid");
        c.addProperty("pid", pid);
        c.addProperty("uid", str(q.user, "id"));
        c.addProperty("userId", str(q.user, "id"));
        c.addProperty("nickname", str(q.user, "nickname"));
        c.addProperty("icon", str(q.user, "icon"));
        c.addProperty("info", q.str("info"));
        c.addProperty("createDate", LocalApiServer.date(System.currentTimeMillis()));
        c.addProperty("hname", str(to, "nickname"));
        store.put(str(c, "id"), c);
        if (!owner.equals(str(q.user, "id"))) s.notice(owner, "评论", q.str("info"));
        return ok(commentBean(c, store, q.user));
    }

    private List<JsonObject> comments(Map<String, JsonObject> store, String parentKey, String parentId, String pid, JsonObject viewer) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : store.values()) {
            if (str(c, parentKey).equals(parentId) && str(c, "pid").equals(pid)) list.add(0, commentBean(c, store, viewer));
        }
        return list;
    }

    private JsonObject commentBean(JsonObject c, Map<String, JsonObject> store, JsonObject viewer) {
        JsonObject v = c.deepCopy();
        Set<String> who = s.likes.getOrDefault(str(c, "id"), Set.of());
        v.addProperty("likes", String.valueOf(who.size()));
        v.addProperty("isDz", who.contains(str(viewer, "id")) ? "1" : "0");
        v.addProperty("count", String.valueOf(store.values().stream().filter(x -> str(x, "pid").equals(str(c, "id"))).count()));
        return v;
    }
}
