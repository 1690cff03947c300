// Part of the stand-in for the app's backend (see StubServer): one area's endpoints, answered from its stored state.
package server;

import org.json.JSONObject;

/** Login: the family group's ID and password against group.json; the reply is what LoginEvent parses. */
class LoginApi {
    static void register(StubServer s) {
        s.on("login_request", r -> {
            JSONObject req = r.json();
            String id = req.optString("groupId");
            JSONObject g = s.group(id);
            if (g == null || !id.equals(g.optString("groupId")))
                return new JSONObject().put("errorCode", 1001).put("errorMsg", "家庭ID不存在");
            if (!g.optString("password").equals(req.optString("groupPassword")))
                return new JSONObject().put("errorCode", 1002).put("errorMsg", "密码错误");
            JSONObject data = new JSONObject();
            for (String k : new String[]{"gid", "groupId", "nickName", "vipType", "face", "auth", "users"}) data.put(k, g.opt(k));
            return new JSONObject().put("errorCode", 1000).put("errorMsg", "").put("data", data);
        });
    }
}
