// Part of the stand-in for the app's backend (see StubServer): one area's endpoints, answered from its stored state.
package server;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The user page: nickname and face of the group whose login token comes in the AUTH header (kept in group.json,
 * so the next login shows them), and the unread count of my messages (family chat of chat.json, system notices,
 * check and task reminders of remind.json).
 */
class UserApi {
    static void register(StubServer s) {
        s.on("update_nick", r -> {
            JSONObject g = s.groupByAuth(r);
            if (g == null) return reply("1", "请先登录");
            String nick = r.form.getOrDefault("nick", "");
            if (nick.isEmpty()) return reply("2", "昵称不能为空");
            g.put("nickName", nick);
            return reply("0", "");
        });
        s.on("update_face", r -> {
            JSONObject g = s.groupByAuth(r);
            if (g == null) return reply("1", "请先登录");
            byte[] face = r.files.get("face");
            if (face == null || face.length == 0) return reply("2", "请选择头像");
            int version = g.optInt("faceVersion") + 1;
            String url = ServiceApi.host(r) + s.putFile("face_" + g.get("gid") + "_" + version, face);
            g.put("faceVersion", version).put("face", url);
            return reply("0", "").put("data", url);
        });
        s.on("get_user_unread_msg", r -> {
            String gid = r.json().optString("gId");
            JSONObject rem = s.data("remind.json").getJSONObject("reminders").optJSONObject(gid);
            if (s.group(gid) == null || rem == null) return new JSONObject().put("errorCode", "1001").put("errMsg", "家庭不存在");
            int unread = 0;
            JSONArray chat = s.data("chat.json").getJSONObject("messages").optJSONArray(gid);
            for (int i = 0; chat != null && i < chat.length(); i++) if (!chat.getJSONObject(i).optBoolean("read")) unread++;
            JSONArray notices = s.data("remind.json").getJSONArray("notices");
            for (int i = 0; i < notices.length(); i++) {
                JSONArray by = notices.getJSONObject(i).getJSONArray("readBy");
                boolean read = false;
                for (int j = 0; j < by.length(); j++) read |= by.getString(j).equals(gid);
                if (!read) unread++;
            }
            for (String k : new String[]{"checkMsg", "taskMsg"}) {
                JSONObject m = rem.getJSONObject(k);
                if (!m.optString("content").isEmpty() && "0".equals(m.optString("isRead"))) unread++;
            }
            return new JSONObject().put("errorCode", "1000").put("errMsg", "").put("unreadCount", String.valueOf(unread));
        });
    }

    private static JSONObject reply(String code, String msg) throws Exception {
        return new JSONObject().put("errorCode", code).put("errorMsg", msg);
    }
}
