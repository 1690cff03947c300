// Part of the stand-in for the app's backend (see StubServer): one area's endpoints, answered from its stored state.
package server;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reminders over remind.json: each elder's advice and monthly reports (newest first, paged by the dateTime of a
 * page's last row, isNoRead cleared by has_read), each group's check and task reminders, the system notices and
 * which groups have read them; my messages sums these up with the family chat of chat.json.
 */
class RemindApi {
    private static final int PAGE = 10;

    static void register(StubServer s) {
        s.on("search_pageMedical_advice", r -> page(list(s, "advice", r.json().optString("ownerId")), r.json().optString("pageLastTime"), "title", "signType", "isNoRead"));
        s.on("search_month_report", r -> page(list(s, "reports", r.json().optString("ownerId")), r.json().optString("pageLastTime"), "reportName"));
        s.on("get_advise_detail", r -> detail(s, "advice", r.json(), "title", "resultDesc", "content", "score"));
        s.on("get_month_detail", r -> detail(s, "reports", r.json(), "title", "doctorName", "breathReport", "spoReport",
                "pulseReport", "ecgReport", "nibpReport", "urineReport", "tempReport"));
        s.on("has_read", r -> {
            JSONObject req = r.json();
            JSONObject item = find(list(s, "1".equals(req.optString("readType")) ? "advice" : "reports", req.optString("ownerId")), req.optString("reportId"));
            if (item == null) return error("记录不存在");
            item.put("isNoRead", "0");
            return ok();
        });
        s.on("get_noRead", r -> {
            String ownerId = r.json().optString("ownerId");
            return ok().put("data", new JSONObject().put("suggestNumber", unread(list(s, "advice", ownerId)))
                    .put("reportNumber", unread(list(s, "reports", ownerId))));
        });
        s.on("get_my_message", r -> {
            Object gid = r.json().opt("gId");
            JSONObject rem = s.data("remind.json").getJSONObject("reminders").optJSONObject(String.valueOf(gid));
            if (s.group(gid) == null || rem == null) return error("家庭不存在");
            JSONArray chat = s.data("chat.json").getJSONObject("messages").optJSONArray(String.valueOf(gid));
            JSONObject family = new JSONObject().put("content", "").put("msgTime", "");
            int unread = 0;
            for (int i = 0; chat != null && i < chat.length(); i++) {
                JSONObject m = chat.getJSONObject(i);
                family.put("content", m.getString("content")).put("msgTime", m.getString("time"));
                if (!m.optBoolean("read")) unread++;
            }
            JSONArray notices = s.data("remind.json").getJSONArray("notices");
            JSONObject system = new JSONObject().put("content", "").put("msgTime", "");
            int unseen = 0;
            for (int i = notices.length() - 1; i >= 0; i--) {
                JSONObject n = notices.getJSONObject(i);
                system.put("content", n.getString("title")).put("msgTime", n.getString("msgTime"));
                if (!readBy(n, gid)) unseen++;
            }
            return ok().put("familyMsg", family.put("unReadNum", String.valueOf(unread)))
                    .put("checkMsg", rem.getJSONObject("checkMsg")).put("taskMsg", rem.getJSONObject("taskMsg"))
                    .put("systemMsg", system.put("unReadNum", String.valueOf(unseen)));
        });
        s.on("check_remind", r -> {
            JSONObject req = r.json();
            JSONObject rem = s.data("remind.json").getJSONObject("reminders").optJSONObject(req.optString("gId"));
            String key = req.optInt("type") == 1 ? "checkMsg" : req.optInt("type") == 2 ? "taskMsg" : null;
            if (rem == null || key == null) return error("提醒不存在");
            rem.getJSONObject(key).put("isRead", "1");
            return ok();
        });
        s.on("get_system_list", r -> {
            JSONObject req = r.json();
            Object gid = req.opt("gId");
            if (s.group(gid) == null) return error("家庭不存在");
            int pageNo = Math.max(1, req.optInt("pageNo", 1));
            JSONArray all = s.data("remind.json").getJSONArray("notices"), list = new JSONArray();
            JSONArray page = StubServer.page(all, pageNo, PAGE);
            for (int i = 0; i < page.length(); i++) {
                JSONObject n = page.getJSONObject(i);
                if (!readBy(n, gid)) n.getJSONArray("readBy").put(Integer.parseInt(String.valueOf(gid)));
                list.put(new JSONObject().put("id", n.get("id")).put("title", n.get("title")).put("content", n.get("content"))
                        .put("msgTime", n.get("msgTime")).put("url", "http://" + r.headers.get("host") + "/system_notice_page?id=" + n.get("id")));
            }
            return ok().put("currentPage", String.valueOf(pageNo)).put("hasNextPage", all.length() > pageNo * PAGE ? "1" : "0").put("msgList", list);
        });
        s.on("system_notice_page", r -> {
            JSONObject n = find(s.data("remind.json").getJSONArray("notices"), r.form.get("id"));
            if (n == null) return "<html><body><p>通知不存在</p></body></html>";
            return "<html><head><meta charset=\"utf-8\"><title>" + n.get("title") + "</title></head><body><h3>" + n.get("title")
                    + "</h3><p>" + n.get("msgTime") + "</p><p>" + n.get("body") + "</p></body></html>";
        });
    }

    private static JSONObject ok() throws Exception {
        return new JSONObject().put("errorCode", "1000").put("errorMsg", "成功");
    }

    private static JSONObject error(String msg) throws Exception {
        return new JSONObject().put("errorCode", "1001").put("errorMsg", msg);
    }

    /** An elder's advice or reports, newest first; empty if none. */
    private static JSONArray list(StubServer s, String kind, String ownerId) throws Exception {
        JSONArray a = s.data("remind.json").getJSONObject(kind).optJSONArray(ownerId);
        return a == null ? new JSONArray() : a;
    }

    private static JSONObject find(JSONArray a, String id) throws Exception {
        for (int i = 0; i < a.length(); i++) if (a.getJSONObject(i).getString("id").equals(id)) return a.getJSONObject(i);
        return null;
    }

    private static int unread(JSONArray a) throws Exception {
        int n = 0;
        for (int i = 0; i < a.length(); i++) if ("1".equals(a.getJSONObject(i).optString("isNoRead"))) n++;
        return n;
    }

    private static boolean readBy(JSONObject notice, Object gid) throws Exception {
        JSONArray by = notice.getJSONArray("readBy");
        for (int i = 0; i < by.length(); i++) if (by.getString(i).equals(String.valueOf(gid))) return true;
        return false;
    }

    /** The rows after the cursor ("-1": from the first), at most a page; an empty page is an error, as the app expects. */
    private static JSONObject page(JSONArray all, String cursor, String... keys) throws Exception {
        JSONArray data = new JSONArray();
        for (int i = 0; i < all.length() && data.length() < PAGE; i++) {
            JSONObject row = all.getJSONObject(i);
            if (!"-1".equals(cursor) && row.getString("dateTime").compareTo(cursor) >= 0) continue;
            JSONObject out = new JSONObject().put("id", row.get("id")).put("dateTime", row.get("dateTime")).put("resultDesc", row.get("resultDesc"));
            for (String k : keys) out.put(k, row.get(k));
            data.put(out);
        }
        if (data.length() == 0) return error("暂无数据").put("count", "0");
        String last = data.getJSONObject(data.length() - 1).getString("dateTime");
        boolean more = all.getJSONObject(all.length() - 1).getString("dateTime").compareTo(last) < 0;
        return ok().put("count", String.valueOf(data.length())).put("pageLastTime", last)
                .put("pageFirstTime", data.getJSONObject(0).getString("dateTime")).put("hasNextPage", more ? "1" : "0").put("data", data);
    }

    private static JSONObject detail(StubServer s, String kind, JSONObject req, String... keys) throws Exception {
        JSONObject row = find(list(s, kind, req.optString("ownerId")), req.optString("id"));
        if (row == null) return error("记录不存在");
        JSONObject data = new JSONObject().put("id", row.get("id")).put("dateTime", row.get("dateTime")).put("resultDesc", row.get("resultDesc"));
        for (String k : keys) if (row.has(k)) data.put(k, row.get(k));
        return ok().put("data", data);
    }
}
