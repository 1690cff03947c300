// Part of the stand-in for the app's backend (see StubServer): one area's endpoints, answered from its stored state.
package server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Positions of each elder over location.json, each stamped with an offset in minutes from now: the last one, and
 * the track between two times.
 */
class LocationApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(StubServer s) {
        s.on("get_location", r -> {
            JSONArray all = s.data("location.json").getJSONObject("positions").optJSONArray(r.json().optString("ownerId"));
            if (all == null) return error("未找到该老人");
            JSONObject last = null;
            for (int i = 0; i < all.length(); i++)
                if (last == null || all.getJSONObject(i).getInt("offset") > last.getInt("offset")) last = all.getJSONObject(i);
            if (last == null) return error("暂无定位数据");
            return new JSONObject().put("errorCode", 1000).put("errorMsg", "成功").put("data", point(last));
        });
        s.on("get_track", r -> {
            JSONObject req = r.json();
            JSONArray all = s.data("location.json").getJSONObject("positions").optJSONArray(req.optString("ownerId"));
            if (all == null) return error("未找到该老人");
            LocalDateTime start, end;
            try {
                start = LocalDateTime.parse(req.optString("startDateTime"), TIME);
                end = LocalDateTime.parse(req.optString("endDateTime"), TIME);
            } catch (Exception e) {
                return error("时间格式错误");
            }
            if (end.isBefore(start)) return error("开始时间不能大于结束时间");
            java.util.List<JSONObject> in = new java.util.ArrayList<>();
            for (int i = 0; i < all.length(); i++) {
                LocalDateTime t = time(all.getJSONObject(i)).withNano(0);
                if (!t.isBefore(start) && !t.isAfter(end)) in.add(all.getJSONObject(i));
            }
            in.sort(java.util.Comparator.comparingInt(p -> p.optInt("offset")));
            JSONArray data = new JSONArray();
            for (JSONObject p : in) data.put(point(p));
            return new JSONObject().put("errorCode", 1000).put("errorMsg", "成功").put("data", data);
        });
    }

    private static LocalDateTime time(JSONObject p) throws Exception {
        return LocalDateTime.now().plusMinutes(p.getInt("offset"));
    }

    private static JSONObject point(JSONObject p) throws Exception {
        return new JSONObject().put("latitude", p.getDouble("latitude")).put("longitude", p.getDouble("longitude"))
                .put("time", time(p).format(TIME)).put("address", p.getString("address"));
    }

    private static JSONObject error(String msg) throws Exception {
        return new JSONObject().put("errorCode", 1001).put("errorMsg", msg);
    }
}
