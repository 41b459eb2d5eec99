// Part of the local API server (LocalApiServer), the stand-in for the app's backend: the routes of
// settings, update, account security, FAQ, teenagers mode.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class SettingRoutes {
    private final LocalApiServer s;
    /** The published release of the app (one at a time; its apk is served under files/). */
    private final JsonObject release = new JsonObject();
    private final List<JsonObject> faqs = new ArrayList<>();
    private final JsonObject config = new JsonObject();
    private final JsonObject templates = new JsonObject();
    /** Teenagers-mode passwords by user id (kept apart from the user so userView never shows them). */
    private final Map<String, String> youngPwd = new HashMap<>();

    private SettingRoutes(LocalApiServer s) {
        this.s = s;
    }

    static void add(LocalApiServer s) {
        new SettingRoutes(s).routes();
    }

    private void routes() {
        publish(100, "2.0.0", "2.0.0 版本更新", "1、新增青少年模式。\n2、修复已知问题。");
        faq("如何充值星钻？", "faq/recharge");
        faq("如何申请成为主播？", "faq/anchor");
        faq("忘记密码怎么办？", "faq/password");
        config.addProperty("aboutUs", "一款直播与社交应用，陪你分享生活的每一刻。");
        // the chat styles (styleKey -> styleData: size, color, width, height) and the message templates the room reads
        // (StyleManager.getStyleBean(templateKey): templateData is a JSON list of {key, text, type, style})
        JsonArray style = new JsonArray();
        style.add(style("nickname", "{\"color\":\"#FFAEEE\"}", "昵称颜色"));
        style.add(style("content", "{\"color\":\"#FFFFFF\",\"size\":14}", "消息内容"));
        style.add(style("entryMethod", "{\"color\":\"#9CE5FF\",\"size\":14}", "进场方式"));
        style.add(style("levelIcon", "{\"width\":38,\"height\":16}", "等级图标"));
        String name = part("nickname", "text", "nickname", null);
        String content = part("content", "text", "content", null);
        JsonArray tpl = new JsonArray();
        tpl.add(template("EntryMessageTemplate", "进场消息", name, part("levelIcon", "image", "levelIcon", null),
                part("medalIcon", "image", "", null), part("carIcon", "image", "", null), part("entryMethod", "text", "entryMethod", null)));
        tpl.add(template("SendGiftMessageTemplate", "送礼消息", name, part("tip", "text", "content", "送出"), content));
        tpl.add(template("LiveRoomSpeechMessageTemplate", "发言消息", name, content));
        tpl.add(template("BigEventMessageTemplate", "全站消息", name, content));
        templates.add("style", style);
        templates.add("messageTemplate", tpl);
        templates.addProperty("version", "3");

        // ---- version check: the client sends its versionCode; the published release is answered
        s.routes.put("resource/checkVersion", r -> {
            if (!"1".equals(r.str("appType"))) return LocalApiServer.err("1", "不支持的应用类型");
            if (r.str("version").isEmpty()) return LocalApiServer.err("1", "缺少版本号");
            return LocalApiServer.ok(releaseView());
        });
        s.routes.put("lastVersion", r -> {
            JsonObject d = new JsonObject();
            d.addProperty("versionNo", LocalApiServer.str(release, "version"));
            d.addProperty("url", releaseView().get("url").getAsString());
            d.addProperty("versionStr", LocalApiServer.str(release, "versionStr"));
            return LocalApiServer.ok(d);
        });
        // ---- about, FAQ, message style templates
        // the platform settings of the wallet's routes, with the about text
        java.util.function.Function<LocalApiServer.Req, JsonObject> platform = s.routes.get("ptConfig");
        s.routes.put("ptConfig", r -> {
            JsonObject o = platform.apply(r);
            config.entrySet().forEach(e -> o.getAsJsonObject("data").add(e.getKey(), e.getValue()));
            return o;
        });
        s.routes.put("qaList", r -> s.h5Links(r, faqs));
        s.routes.put("resource/getMessageTemplate", r -> LocalApiServer.ok(templates.deepCopy()));
        s.routes.put("resource/latest", r -> {
            JsonObject d = new JsonObject();
            d.addProperty("version", LocalApiServer.str(templates, "version"));
            JsonObject o = LocalApiServer.ok(d);
            o.addProperty("version", LocalApiServer.str(templates, "version"));
            return o;
        });
        // ---- account security
        s.routes.put("changePhone", r -> {
            String phone = r.str("newPhone");
            if (!phone.matches("1\\d{10}")) return LocalApiServer.err("1", "手机号格式不正确");
            JsonObject other = s.byPhone(phone);
            if (other != null && other != r.user) return LocalApiServer.err("1", "该手机号已被绑定");
            if (!r.str("code").equals(s.codes.get(phone))) return LocalApiServer.err("1", "验证码错误");
            s.codes.remove(phone);
            r.user.addProperty("phone", phone);
            return LocalApiServer.ok(s.userView(r.user, r.user));
        });
        s.routes.put("zhuxiao", r -> {
            String phone = LocalApiServer.str(r.user, "phone");
            if (r.str("code").isEmpty() || !r.str("code").equals(s.codes.get(phone))) return LocalApiServer.err("1", "验证码错误");
            s.codes.remove(phone);
            String id = LocalApiServer.str(r.user, "id");
            s.tokens.values().removeIf(v -> v.equals(id));
            s.users.remove(id);
            s.follows.remove(id);
            s.follows.values().forEach(set -> set.remove(id));
            return LocalApiServer.ok(null);
        });
        // ---- teenagers mode kept by the server: type 1 turns it on with a new password, 0 off with it
        s.routes.put("setYoung", r -> {
            String id = LocalApiServer.str(r.user, "id");
            String pwd = r.str("pwd");
            if (pwd.isEmpty()) return LocalApiServer.err("1", "请输入密码");
            if ("1".equals(r.str("type"))) {
                youngPwd.put(id, pwd);
                r.user.addProperty("isYoung", "1");
            } else if ("0".equals(r.str("type"))) {
                if (!pwd.equals(youngPwd.get(id))) return LocalApiServer.err("1", "密码错误");
                youngPwd.remove(id);
                r.user.addProperty("isYoung", "0");
            } else {
                return LocalApiServer.err("1", "参数错误");
            }
            return LocalApiServer.ok(s.userView(r.user, r.user));
        });
    }

    private static JsonObject style(String key, String data, String description) {
        JsonObject st = new JsonObject();
        st.addProperty("id", key);
        st.addProperty("styleKey", key);
        st.addProperty("styleData", data);
        st.addProperty("description", description);
        return st;
    }

    /** One part of a message template: the value it shows (key), its kind (text, image), its style, a fixed text. */
    private static String part(String key, String type, String style, String text) {
        JsonObject p = new JsonObject();
        p.addProperty("key", key);
        if (text != null) p.addProperty("text", text);
        p.addProperty("type", type);
        p.addProperty("style", style);
        return p.toString();
    }

    private static JsonObject template(String key, String description, String... parts) {
        JsonObject t = new JsonObject();
        t.addProperty("id", key);
        t.addProperty("templateKey", key);
        t.addProperty("templateData", "[" + String.join(",", parts) + "]");
        t.addProperty("description", description);
        return t;
    }

    private void publish(int versionCode, String versionStr, String title, String content) {
        // The downloaded package is only this short UTF-8 text, not an installable apk, so the
        // fileMd5 and updateAppSize sent with the release describe that text, where a real update
        // server serves the app's actual package.
        byte[] apk = ("release " + versionStr + " of the app").getBytes(StandardCharsets.UTF_8);
        String key = "release-" + versionCode + ".apk";
        s.files.put(key, apk);
        release.addProperty("id", versionCode);
        release.addProperty("version", String.valueOf(versionCode));
        release.addProperty("versionStr", versionStr);
        release.addProperty("title", title);
        release.addProperty("content", content);
        release.addProperty("file", key);
        release.addProperty("fileMd5", md5(apk));
        release.addProperty("updateAppSize", apk.length + "B");
        release.addProperty("updateAppDownloadType", "1");
        release.addProperty("isForce", 0);
    }

    private JsonObject releaseView() {
        JsonObject v = release.deepCopy();
        v.addProperty("url", s.baseUrl() + "/files/" + v.remove("file").getAsString());
        return v;
    }

    private void faq(String title, String page) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s.id());
        o.addProperty("title", title);
        o.addProperty("info", "h5/" + page);
        faqs.add(o);
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
