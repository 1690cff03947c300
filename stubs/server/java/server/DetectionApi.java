// Part of the stand-in for the app's backend (see StubServer): one area's endpoints, answered from its stored state.
package server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Measurements over detection.json: per elder the stored rows of each sign type, a row being
 * [launchDateTime, state (0 normal, 1 slightly off, 2 abnormal), score, then the values named in "columns" for its type],
 * and "devices" (a sign the elder has not bought: 1, or that is still in development: 2). From them: the dashboard
 * (each sign's latest row), a row's detail, history pages (newest first) and day-by-day trends; weather per group.
 * A row's id is ownerId-type-index.
 */
class DetectionApi {
    private static final String[] NAMES = {"", "心电", "心率", "血氧", "呼吸率", "体温", "血压", "尿检", "血糖", "计步器"};
    /** The key of a row's score in the detail reply, by type. */
    private static final String[] DETAIL_SCORE = {"", "ecgScore", "ecgScore", "spoScore", "ecgScore", "tempScore", "nibpScore", "urineScore", "gluScore", "nibpScore"};

    static void register(StubServer s) {
        s.on("all_sign_request", r -> allSign(s, r.json().optString("ownerId")));
        detail(s, "resoiratoryrate_detail_request", 1, 4);
        String[] parts = {"", "electro", "heartrate", "bloodoxygen", "resoiratoryrate", "temperature", "bloodpressure", "urinalysis", "bloodglucose", "passometer"};
        for (int t = 2; t <= 9; t++) if (t != 4) detail(s, parts[t] + "_detail_request", t);
        parts[8] = "glucometer";
        for (int t = 1; t <= 9; t++) {
            int type = t;
            s.on(parts[t] + "_history_request", r -> history(s, r.json(), type));
            if (t != 6) s.on(parts[t] + "_trendchart_request", r -> trend(s, r.json(), type, type));
        }
        s.on("bloodpressure_distolic_trendchart_request", r -> trend(s, r.json(), 6, 6));
        s.on("bloodpressure_shrink_trendchart_request", r -> trend(s, r.json(), 6, 1000));
        s.on("get_weather", r -> {
            JSONObject w = s.data("detection.json").getJSONObject("weather").optJSONObject(r.json().optString("groupId"));
            return w == null ? error("家庭不存在") : ok().put("data", w);
        });
    }

    private static JSONObject ok() throws Exception {
        return new JSONObject().put("errorCode", 1000).put("errorMsg", "成功");
    }

    private static JSONObject error(String msg) throws Exception {
        return new JSONObject().put("errorCode", 1001).put("errorMsg", msg);
    }

    private static JSONObject elder(StubServer s, String ownerId) throws Exception {
        return s.data("detection.json").getJSONObject("elders").optJSONObject(ownerId);
    }

    /** An elder's rows of one type as objects, newest first. */
    private static List<JSONObject> records(StubServer s, String ownerId, int type) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        JSONArray rows = elder(s, ownerId).getJSONObject("records").optJSONArray(String.valueOf(type));
        JSONArray cols = s.data("detection.json").getJSONObject("columns").getJSONArray(String.valueOf(type));
        for (int i = 0; rows != null && i < rows.length(); i++) {
            JSONArray row = rows.getJSONArray(i);
            JSONObject rec = new JSONObject().put("id", ownerId + "-" + type + "-" + i).put("ownerId", ownerId).put("signType", type)
                    .put("launchDateTime", row.get(0)).put("state", row.get(1)).put("score", row.get(2));
            for (int c = 0; c < cols.length(); c++) rec.put(cols.getString(c), row.get(c + 3));
            out.add(rec);
        }
        out.sort((a, b) -> b.optString("launchDateTime").compareTo(a.optString("launchDateTime")));
        return out;
    }

    private static JSONObject allSign(StubServer s, String ownerId) throws Exception {
        JSONObject elder = elder(s, ownerId);
        if (elder == null) return error("成员不存在");
        JSONArray detail = new JSONArray();
        int allState = 0;
        for (int t = 1; t <= 9; t++) {
            List<JSONObject> recs = records(s, ownerId, t);
            int valid = elder.getJSONObject("devices").optInt(String.valueOf(t), recs.isEmpty() ? 3 : 0);
            JSONObject item = new JSONObject().put("signType", t).put("signName", NAMES[t]).put("sort", t).put("validType", valid).put("color", 0);
            if (valid == 0) {
                JSONObject last = recs.get(0);
                for (Iterator<String> k = last.keys(); k.hasNext(); ) {
                    String key = k.next();
                    if (!key.equals("detail") && !key.equals("score")) item.put(key, last.get(key));
                }
                if (t == 9) item.put("step", last.get("pedometer"));
                item.put("color", last.getInt("state") + 1);
                allState = Math.max(allState, last.getInt("state"));
            }
            detail.put(item);
        }
        JSONObject group = null;
        JSONArray groups = s.data("group.json").getJSONArray("groups");
        for (int g = 0; g < groups.length(); g++)
            for (int u = 0; u < groups.getJSONObject(g).getJSONArray("users").length(); u++)
                if (groups.getJSONObject(g).getJSONArray("users").getJSONObject(u).getString("id").equals(ownerId)) group = groups.getJSONObject(g);
        return ok().put("data", new JSONObject().put("ownerId", Integer.parseInt(ownerId)).put("gId", group.get("gid"))
                .put("vipType", group.get("vipType")).put("allState", allState).put("detail", detail));
    }

    /** Detail of one row by id (the pedometer: by launchDateTime; empty: the latest row) among the types this path serves. */
    private static void detail(StubServer s, String path, int... types) {
        s.on(path, r -> {
            JSONObject req = r.json();
            String ownerId = req.optString("ownerId"), key = req.optString(types[0] == 9 ? "launchDateTime" : "id");
            if (elder(s, ownerId) == null) return error("成员不存在");
            List<JSONObject> recs = new ArrayList<>();
            for (int t : types) recs.addAll(records(s, ownerId, t));
            recs.sort((a, b) -> b.optString("launchDateTime").compareTo(a.optString("launchDateTime")));
            for (JSONObject rec : recs) {
                if (!key.isEmpty() && !key.equals(rec.getString(types[0] == 9 ? "launchDateTime" : "id"))) continue;
                int t = rec.getInt("signType");
                rec.put(DETAIL_SCORE[t], rec.get("score"));
                if (t == 2) {
                    JSONArray d = new JSONArray();
                    for (int i = 0; i < rec.getJSONArray("detail").length(); i++) d.put(new JSONObject().put("heartRate", rec.getJSONArray("detail").get(i)));
                    rec.put("detail", d);
                }
                return ok().put("data", rec);
            }
            return error("检测记录不存在");
        });
    }

    /** A page of an elder's rows of one type, newest first, in the keys each type's history row reads. */
    private static JSONObject history(StubServer s, JSONObject req, int type) throws Exception {
        String ownerId = req.optString("ownerId");
        if (elder(s, ownerId) == null) return error("成员不存在");
        JSONArray all = new JSONArray();
        for (JSONObject rec : records(s, ownerId, type)) {
            String[] stateScore = {"state", "score"};
            switch (type) {
                case 1: stateScore = new String[]{"heartRateState", "ecgScore"}; rec.put("heartName", "心率").put("breathName", "呼吸率"); break;
                case 2: case 5: rec.put("signName", NAMES[type]); break;
                case 3: stateScore[0] = "saturationState"; rec.put("saturationName", "血氧饱和度").put("pulseName", "脉率"); break;
                case 4: stateScore = new String[]{"breathRateState", "breathRateScore"}; rec.put("breathName", "呼吸率"); break;
                case 6: stateScore[0] = "shrinkState"; rec.put("shrinkName", "收缩压").put("diastolicName", "舒张压"); break;
                case 8: stateScore[1] = "gluScore"; rec.put("title", rec.getInt("gluType") == 1 ? "非空腹" : "空腹"); break;
                case 9: rec.put("step", rec.get("pedometer")).put("km", rec.get("distance")); break;
            }
            all.put(rec.put(stateScore[0], rec.get("state")).put(stateScore[1], rec.get("score")));
        }
        return ok().put("data", StubServer.page(all, req.optInt("pageIndex", 1), req.optInt("pageCount", 50)));
    }

    /**
     * One entry per day of the week (flag 0) or month (flag 1) ending on the day of the latest row: the rows' value by
     * morning (before 12:00), afternoon (before 18:00) and night, -1 where none (blood glucose: fasting as morning,
     * after a meal as afternoon; steps: morning), and the day's mean score (steps: percent of the target).
     */
    private static JSONObject trend(StubServer s, JSONObject req, int type, int series) throws Exception {
        String ownerId = req.optString("ownerId");
        if (elder(s, ownerId) == null)
            return new JSONObject().put("jsonData", new JSONObject().put("errorCode", 1).put("errorMsg", "成员不存在"));
        List<JSONObject> recs = records(s, ownerId, type);
        String value = series == 1000 ? "shrinkVal" : new String[]{"", "heartRate", "heartRate", "saturation", "breathRate", "temp",
                "diastolicVal", "score", "gluValue", "pedometer"}[type];
        JSONArray data = new JSONArray();
        LocalDate end = recs.isEmpty() ? LocalDate.now() : LocalDate.parse(recs.get(0).getString("launchDateTime").substring(0, 10));
        LocalDate begin = end.minusDays(req.optInt("flag") == 1 ? 29 : 6);
        for (LocalDate day = begin; !day.isAfter(end); day = day.plusDays(1)) {
            JSONObject entry = new JSONObject().put("date", day.toString()).put("morning", -1).put("afternoon", -1).put("night", -1);
            int sum = 0, n = 0;
            for (int i = recs.size() - 1; i >= 0; i--) {
                JSONObject rec = recs.get(i);
                if (!rec.getString("launchDateTime").startsWith(day.toString())) continue;
                int hour = Integer.parseInt(rec.getString("launchDateTime").substring(11, 13));
                String slot = type == 8 ? (rec.getInt("gluType") == 1 ? "afternoon" : "morning")
                        : type == 9 || hour < 12 ? "morning" : hour < 18 ? "afternoon" : "night";
                entry.put(slot, rec.get(value));
                sum += type == 9 ? Math.min(100, rec.getInt("pedometer") * 100 / Math.max(1, rec.getInt("target"))) : rec.getInt("score");
                n++;
            }
            data.put(entry.put("score", n == 0 ? 0 : sum / n));
        }
        return new JSONObject().put("jsonData", new JSONObject().put("errorCode", 0).put("errorMsg", "").put("launchBeginTime", begin.toString())
                .put("launchEndTime", end.toString()).put("data", data));
    }
}
