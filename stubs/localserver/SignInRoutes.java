// Part of the local API server (LocalApiServer), the stand-in for the app's backend: the routes of
// sign-in and accounts. The core sign-in routes are in LocalApiServer; this file adds the
// saved-accounts list and answers the password and account-removal routes with the fields the app's
// screens send (SetPswFra, AccountMgrFra).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static localserver.LocalApiServer.err;
import static localserver.LocalApiServer.ok;
import static localserver.LocalApiServer.str;

final class SignInRoutes {
    private final LocalApiServer s;

    private SignInRoutes(LocalApiServer s) {
        this.s = s;
    }

    static void add(LocalApiServer s) {
        SignInRoutes a = new SignInRoutes(s);
        s.routes.put("user/tokens2Users", a::tokens2Users);
        s.routes.put("accountDelete", a::accountDelete);
        // forgot password (signed out): {code, phone, rePassword}
        s.routes.put("rePassword", r -> a.setPassword(r, s.byPhone(r.str("phone")), r.str("rePassword")));
        // change password (signed in): {code, newPwd, isBh}
        s.routes.put("changePwd", r -> {
            JsonObject o = a.setPassword(r, r.user, r.str("newPwd"));
            if ("0".equals(str(o, "result"))) r.user.addProperty("isBh", r.str("isBh"));
            return o;
        });
    }

    /** The accounts saved on a device: body = JSON list of their apptokens; tokens no longer valid are left out. */
    private JsonObject tokens2Users(LocalApiServer.Req r) {
        JsonElement body = r.params.get("body");
        if (body == null || !body.isJsonArray()) return err("1", "参数错误");
        JsonArray list = new JsonArray();
        for (JsonElement t : body.getAsJsonArray()) {
            String id = t.isJsonPrimitive() ? s.tokens.get(t.getAsString()) : null;
            JsonObject u = id == null ? null : s.users.get(id);
            if (u == null) continue;
            JsonObject v = s.userView(u, r.user);
            v.addProperty("token", t.getAsString());
            v.addProperty("userSign", "sig-" + id);
            v.addProperty("avatar", str(u, "icon"));
            v.addProperty("idNo", id);
            list.add(v);
        }
        return ok(list);
    }

    /** Removes a saved account ({uid}) from sign-in: its sessions end. Without uid, the caller's own account goes. */
    private JsonObject accountDelete(LocalApiServer.Req r) {
        String me = str(r.user, "id");
        String uid = r.str("uid").isEmpty() ? me : r.str("uid");
        if (!s.users.containsKey(uid)) return err("1", "用户不存在");
        s.tokens.values().removeIf(uid::equals);
        if (uid.equals(me)) s.users.remove(uid);
        return ok(null);
    }

    private JsonObject setPassword(LocalApiServer.Req r, JsonObject u, String password) {
        if (u == null) return err("1", "用户不存在");
        if (r.str("code").isEmpty() || !r.str("code").equals(s.codes.get(str(u, "phone")))) return err("1", "验证码错误");
        if (password.length() < 6) return err("1", "密码格式不正确");
        s.codes.remove(str(u, "phone"));
        u.addProperty("password", password);
        u.addProperty("hasPd", "1");
        return ok(null);
    }
}
