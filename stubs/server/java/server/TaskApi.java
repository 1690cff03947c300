// Part of the stand-in for the app's backend (see StubServer): one area's endpoints, answered from its stored state.
package server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

/**
 * Cashback tasks over task.json: per group a list of tasks and the days that have them, each day an offset from
 * today and the progress of each task's devices. Stars and cashback are computed from that state.
 */
class TaskApi {
    static void register(StubServer s) {
        s.on("cashback_dateTask_request", r -> {
            JSONObject req = r.json();
            JSONObject g = group(s, req.opt("gId"));
            if (g == null) return error("家庭不存在");
            String dateStr = req.optString("dateStr");
            LocalDate date = dateStr.isEmpty() ? LocalDate.now() : parse(dateStr);
            if (date == null) return error("日期格式错误");
            JSONArray detail = new JSONArray();
            int star = 0, progress = 0;
            JSONArray day = progressOf(g, date);
            JSONArray tasks = g.getJSONArray("tasks");
            for (int i = 0; day != null && i < tasks.length(); i++) {
                JSONObject t = tasks.getJSONObject(i);
                JSONArray physical = t.getJSONArray("physical"), counts = day.getJSONArray(i), details = new JSONArray();
                for (int j = 0; j < physical.length(); j++)
                    details.put(new JSONObject().put("physicalId", physical.getJSONObject(j).getString("id"))
                            .put("progress", counts.getString(j)).put("target", physical.getJSONObject(j).getString("target")));
                int st = t.getInt("star"), got = stars(t, counts);
                star += st;
                progress += got;
                detail.put(new JSONObject().put("title", t.getString("title")).put("target", t.getString("target"))
                        .put("icon", t.getString("icon")).put("physicalCount", String.valueOf(physical.length()))
                        .put("star", String.valueOf(st)).put("progress", String.valueOf(got)).put("physicalDetail", details));
            }
            return new JSONObject().put("errorCode", 1000).put("errorMsg", "成功").put("star", String.valueOf(star))
                    .put("progress", String.valueOf(progress)).put("cashbackTotal", money(s, progress)).put("detail", detail);
        });
        s.on("cashback_dateTask_desc", r -> {
            if (group(s, r.json().opt("gId")) == null) return error("家庭不存在");
            return new JSONObject().put("errorCode", 1000).put("errorMsg", "成功").put("content", s.data("task.json").getString("desc"));
        });
        s.on("task_calendar_request", r -> {
            JSONObject req = r.json();
            JSONObject g = group(s, req.opt("gId"));
            if (g == null) return error("家庭不存在");
            LocalDate month = parse(req.optString("dateStr"));
            if (month == null) return error("日期格式错误");
            JSONArray dateList = new JSONArray(), completeDateList = new JSONArray(), days = g.getJSONArray("days");
            JSONArray tasks = g.getJSONArray("tasks");
            int stars = 0;
            for (int d = 0; d < days.length(); d++) {
                LocalDate date = LocalDate.now().plusDays(days.getJSONObject(d).getInt("offset"));
                if (date.getYear() != month.getYear() || date.getMonth() != month.getMonth()) continue;
                String text = date.getYear() + "-" + date.getMonthValue() + "-" + date.getDayOfMonth();
                dateList.put(text);
                int all = 0, got = 0;
                for (int i = 0; i < tasks.length(); i++) {
                    all += tasks.getJSONObject(i).getInt("star");
                    got += stars(tasks.getJSONObject(i), days.getJSONObject(d).getJSONArray("progress").getJSONArray(i));
                }
                if (got == all) completeDateList.put(text);
                stars += got;
            }
            return new JSONObject().put("errorCode", "1000").put("errorMsg", "成功").put("montlyCashback", money(s, stars))
                    .put("dailyCashback", s.data("task.json").getString("cashbackPerStar")).put("cashback", money(s, stars))
                    .put("completeDateList", completeDateList).put("dateList", dateList);
        });
    }

    private static JSONObject error(String msg) throws Exception {
        return new JSONObject().put("errorCode", 1001).put("errorMsg", msg);
    }

    private static JSONObject group(StubServer s, Object gId) throws Exception {
        return s.data("task.json").getJSONObject("groups").optJSONObject(String.valueOf(gId));
    }

    /** "2026-3-5" or "2026-03-05". */
    private static LocalDate parse(String s) throws Exception {
        try {
            String[] p = s.split("-");
            return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        } catch (Exception e) {
            return null;
        }
    }

    /** The devices' progress of each task on that day, or null if the day has no tasks. */
    private static JSONArray progressOf(JSONObject g, LocalDate date) throws Exception {
        JSONArray days = g.getJSONArray("days");
        long offset = ChronoUnit.DAYS.between(LocalDate.now(), date);
        for (int d = 0; d < days.length(); d++)
            if (days.getJSONObject(d).getInt("offset") == offset) return days.getJSONObject(d).getJSONArray("progress");
        return null;
    }

    /** Stars earned: the pedometer's when its steps reach the target; one device: its count; several: devices done. */
    static int stars(JSONObject task, JSONArray counts) throws Exception {
        JSONArray physical = task.getJSONArray("physical");
        int got = 0;
        if (physical.length() == 1 && "9".equals(physical.getJSONObject(0).getString("id")))
            got = Integer.parseInt(counts.getString(0)) >= Integer.parseInt(physical.getJSONObject(0).getString("target")) ? task.getInt("star") : 0;
        else if (physical.length() == 1) got = Integer.parseInt(counts.getString(0));
        else for (int j = 0; j < counts.length(); j++) if (!"0".equals(counts.getString(j))) got++;
        return Math.min(got, task.getInt("star"));
    }

    private static String money(StubServer s, int stars) throws Exception {
        return new java.math.BigDecimal(s.data("task.json").getString("cashbackPerStar")).multiply(java.math.BigDecimal.valueOf(stars)).toPlainString();
    }
}
