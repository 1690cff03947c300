// Part of the stand-in for the app's backend (see StubServer): one area's endpoints, answered from its stored state.
package server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Settings area: version check and the newer app file, group password, SOS numbers, feedback, logout.
 * Requests that carry no id (password, feedback) are the group's whose login token is in the AUTH header.
 */
class SettingsApi {
    static void register(StubServer s) throws Exception {
        JSONObject d = s.data("settings.json");
        JSONObject newest = d.getJSONObject("newest");
        // The update file is 256 KiB filled from a fixed byte formula rather than a built app
        // package, so the download link works but the file cannot be installed, unlike the newer
        // app file the real backend serves.
        byte[] apk = new byte[256 * 1024];
        for (int i = 0; i < apk.length; i++) apk[i] = (byte) (i * 31 + 7);
        String file = s.putFile("XiTeZn-" + newest.getString("versionName") + ".apk", apk);

        s.on("checkUpdateVersion", r -> {
            boolean hasNew = newest.getInt("versionCode") > r.json().optInt("versionCode");
            JSONObject out = ok("1000").put("hasNew", hasNew);
            if (hasNew) out.put("versionName", newest.getString("versionName"))
                    .put("updateContent", newest.getString("updateContent")).put("downloadUrl", file);
            return out;
        });

        s.on("modifyGroupPassword", r -> {
            JSONObject g = s.groupByAuth(r);
            String oldPwd = r.form.get("oldPwd"), pwd = r.form.get("pwd");
            if (g == null) return fail("1001", "登录已失效,请重新登录");
            if (!g.getString("password").equals(oldPwd)) return fail("1002", "旧密码错误");
            if (pwd == null || pwd.length() < 6) return fail("1003", "新密码不能少于6位");
            g.put("password", pwd);
            return ok("1000");
        });

        s.on("fetchTelSos", r -> {
            String owner = r.json().optString("ownerId");
            if (groupOfElder(s, owner) == null) return fail("1015", "尚未绑定手表");
            JSONObject sos = d.getJSONObject("sos").optJSONObject(owner);
            JSONObject out = ok("1000").put("state", "1");
            for (String k : SOS_KEYS) out.put(k, "");
            if (sos != null) for (java.util.Iterator<String> k = sos.keys(); k.hasNext(); ) { String key = k.next(); out.put(key, sos.get(key)); }
            return out;
        });

        s.on("changeTelSos", r -> {
            JSONObject in = r.json();
            String owner = in.optString("ownerId");
            if (groupOfElder(s, owner) == null) return fail("1015", "尚未绑定手表");
            JSONObject sos = new JSONObject().put("state", "0");
            for (String k : SOS_KEYS) {
                String n = in.optString(k).trim();
                if (!n.isEmpty() && !n.matches("1[3-9]\\d{9}")) return fail("1016", "号码格式不正确: " + n);
                sos.put(k, n);
            }
            if (sos.getString("sosNum1").isEmpty()) return fail("1017", "请输入SOS号码");
            d.getJSONObject("sos").put(owner, sos); // the watch takes it on its next sync: state 0 = binding
            return ok("1000");
        });

        s.on("feedback_pull", r -> {
            JSONObject g = s.groupByAuth(r);
            if (g == null) return fail("1001", "登录已失效,请重新登录");
            JSONArray all = feedback(d, g);
            int start = Integer.parseInt(r.form.getOrDefault("start", "0"));
            int limit = Integer.parseInt(r.form.getOrDefault("limit", "20"));
            // Newest first, by user message: skip `start` of them, then `limit` of them, each with the replies after it.
            JSONArray page = new JSONArray();
            int users = 0;
            for (int i = all.length() - 1; i >= 0 && users < start + limit; i--) {
                JSONObject m = all.getJSONObject(i);
                if (users >= start) page.put(m);
                if ("0".equals(m.getString("isReply"))) users++;
            }
            int count = 0;
            for (int i = 0; i < all.length(); i++) if ("0".equals(all.getJSONObject(i).getString("isReply"))) count++;
            boolean hasUser = false;
            for (int i = 0; i < page.length(); i++) hasUser |= "0".equals(page.getJSONObject(i).getString("isReply"));
            if (!hasUser) page = new JSONArray().put(d.getJSONObject("greeting"));
            return new JSONObject().put("errorCode", "0").put("data", new JSONObject().put("list", page).put("count", "" + count));
        });

        s.on("feedback_post", r -> {
            JSONObject g = s.groupByAuth(r);
            String content = r.form.getOrDefault("content", "");
            if (g == null) return fail("1001", "登录已失效,请重新登录");
            if (content.trim().isEmpty()) return fail("1", "不能发送空消息");
            JSONObject m = new JSONObject().put("content", content).put("isReply", "0")
                    .put("addtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            feedback(d, g).put(m);
            return new JSONObject().put("errorCode", "0").put("data", m);
        });

        s.on("logout", r -> {
            JSONObject g = s.group(r.json().optString("groupId"));
            if (g != null) g.put("online", false);
            StubServer.log("logout " + r.json().optString("groupId") + (g == null ? ": no such group" : ""));
            return new JSONObject().put("jsonData", new JSONObject().put("rtn", g == null ? "0" : "1"));
        });
    }

    static final String[] SOS_KEYS = {"sosNum1", "sosNum2", "sosNum3", "sosNum4", "listenNum1"};

    static JSONObject ok(String code) throws Exception {
        return new JSONObject().put("errorCode", code).put("errorMsg", "");
    }

    static JSONObject fail(String code, String msg) throws Exception {
        return new JSONObject().put("errorCode", code).put("errorMsg", msg);
    }

    static JSONArray feedback(JSONObject d, JSONObject g) throws Exception {
        JSONObject all = d.getJSONObject("feedback");
        if (!all.has(g.getString("groupId"))) all.put(g.getString("groupId"), new JSONArray());
        return all.getJSONArray(g.getString("groupId"));
    }

    /** The group one of whose elders has this id; null if none. */
    static JSONObject groupOfElder(StubServer s, String id) throws Exception {
        JSONArray groups = s.data("group.json").getJSONArray("groups");
        for (int i = 0; i < groups.length(); i++) {
            JSONArray users = groups.getJSONObject(i).getJSONArray("users");
            for (int j = 0; j < users.length(); j++)
                if (users.getJSONObject(j).getString("id").equals(id)) return groups.getJSONObject(i);
        }
        return null;
    }
}
