// Part of the stand-in for the app's backend (see StubServer): one area's endpoints, answered from its stored state.
package server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * The family chat over chat.json (each group's messages, oldest first; type 0 from an elder, 1 from the family's
 * app) and the push registration ids; the group is the one whose login token comes in the AUTH header.
 */
class ChatApi {
    private static final int BLOCK = 20;

    static void register(StubServer s) {
        // A block of up to 20 messages, newest first: the latest, or those before message id; they count as read.
        s.on("pull_message_request", r -> {
            JSONObject g = s.groupByAuth(r);
            if (g == null) return error(1, "请先登录");
            JSONArray all = messages(s, g), data = new JSONArray();
            String id = r.form.getOrDefault("id", "");
            int end = all.length();
            for (int i = 0; !id.isEmpty() && i < all.length(); i++) if (all.getJSONObject(i).getString("id").equals(id)) end = i;
            for (int i = end - 1; i >= 0 && data.length() < BLOCK; i--) {
                JSONObject m = new JSONObject(all.getJSONObject(i).put("read", true).toString());
                m.remove("read");
                data.put(m);
            }
            return new JSONObject().put("errorCode", 0).put("errorMsg", "").put("data", data);
        });
        s.on("post_message_request", r -> {
            JSONObject g = s.groupByAuth(r);
            if (g == null) return error(1, "请先登录");
            String content = r.form.getOrDefault("content", "").trim();
            if (content.isEmpty()) return error(2, "内容不可以为空");
            JSONArray all = messages(s, g);
            JSONObject m = new JSONObject().put("id", String.valueOf(all.length() + 1)).put("fromId", g.getString("groupId")).put("type", 1)
                    .put("content", content).put("time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")))
                    .put("face", g.optString("face")).put("nick", g.optString("nickName"));
            all.put(new JSONObject(m.toString()).put("read", true));
            return new JSONObject().put("errorCode", 0).put("errorMsg", "").put("data", m);
        });
        s.on("put_registration", r -> {
            JSONObject g = s.groupByAuth(r);
            if (g == null) return error(1, "请先登录");
            String rid = r.form.getOrDefault("rid", "");
            if (rid.isEmpty()) return error(2, "注册ID为空");
            s.data("chat.json").getJSONObject("registrations").put(g.getString("gid"), rid);
            return new JSONObject().put("errorCode", 0).put("errorMsg", "");
        });
    }

    private static JSONArray messages(StubServer s, JSONObject g) throws Exception {
        JSONObject all = s.data("chat.json").getJSONObject("messages");
        if (!all.has(g.getString("gid"))) all.put(g.getString("gid"), new JSONArray());
        return all.getJSONArray(g.getString("gid"));
    }

    private static JSONObject error(int code, String msg) throws Exception {
        return new JSONObject().put("errorCode", code).put("errorMsg", msg);
    }
}
