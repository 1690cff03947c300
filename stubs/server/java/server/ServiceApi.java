// Part of the stand-in for the app's backend (see StubServer): one area's endpoints, answered from its stored state.
package server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import javax.imageio.ImageIO;

/**
 * Services over service.json: the service catalogue (grid of the service tab), the slides above it, each group's
 * own services and package money, the shop; and the pages and pictures these link to. Links are absolute on the
 * host the app called.
 */
class ServiceApi {
    static void register(StubServer s) throws Exception {
        JSONObject d = s.data("service.json");
        for (String kind : new String[]{"services", "slides"}) {
            JSONArray a = d.getJSONArray(kind);
            for (int i = 0; i < a.length(); i++) {
                JSONObject item = a.getJSONObject(i);
                s.putFile("service_" + item.getString("id") + ".png", png(item.getString("color")));
            }
        }
        s.on("get_vip_service", r -> {
            Object gid = r.json().opt("gId");
            if (s.group(gid) == null) return error("家庭不存在");
            JSONArray list = new JSONArray(), all = d.getJSONArray("services");
            for (int i = 0; i < all.length(); i++) list.put(item(r, all.getJSONObject(i)).put("content", all.getJSONObject(i).getString("content")));
            return ok().put("gId", String.valueOf(gid)).put("vipserveList", list);
        });
        s.on("get_service_slide", r -> {
            JSONArray list = new JSONArray(), all = d.getJSONArray("slides");
            for (int i = 0; i < all.length(); i++) list.put(item(r, all.getJSONObject(i)));
            return ok().put("slideList", list);
        });
        s.on("get_user_service", r -> {
            String gid = r.json().optString("gId");
            JSONObject mine = d.getJSONObject("userServices").optJSONObject(gid);
            if (s.group(gid) == null || mine == null) return error("家庭不存在");
            JSONArray list = new JSONArray(), ids = mine.getJSONArray("serviceIds");
            for (int i = 0; i < ids.length(); i++) list.put(item(r, find(d.getJSONArray("services"), ids.getString(i))));
            return ok().put("packageMoney", mine.getString("packageMoney")).put("serviceList", list);
        });
        s.on("service_page", r -> {
            String id = r.form.getOrDefault("id", "");
            JSONObject item = find(d.getJSONArray("services"), id);
            if (item == null) item = find(d.getJSONArray("slides"), id);
            if (item == null) return page("服务不存在", "");
            return page(item.getString("title"), "<img src=\"" + host(r) + "files/service_" + id + ".png\" width=\"100%\"><p>"
                    + item.getString("content") + "</p><p>" + item.getString("body") + "</p>");
        });
        s.on("mall_index", r -> {
            StringBuilder body = new StringBuilder();
            JSONArray all = d.getJSONArray("mall");
            for (int i = 0; i < all.length(); i++) {
                JSONObject m = all.getJSONObject(i);
                body.append("<p><a href=\"").append(host(r)).append("mall_item?id=").append(m.getString("id")).append("\">")
                        .append(m.getString("title")).append("</a> ￥").append(m.getString("price")).append("</p>");
            }
            return page("商城", body.toString());
        });
        s.on("mall_item", r -> {
            JSONObject m = find(d.getJSONArray("mall"), r.form.getOrDefault("id", ""));
            if (m == null) return page("商品不存在", "");
            return page(m.getString("title"), "<p>￥" + m.getString("price") + "</p><p>" + m.getString("body") + "</p>");
        });
    }

    /** A grid or slide entry as the app reads it: title, picture and page. */
    private static JSONObject item(StubServer.Req r, JSONObject item) throws Exception {
        return new JSONObject().put("title", item.getString("title"))
                .put("pic", host(r) + "files/service_" + item.getString("id") + ".png")
                .put("url", host(r) + "service_page?id=" + item.getString("id"));
    }

    static String host(StubServer.Req r) {
        return "http://" + r.headers.get("host") + "/";
    }

    private static JSONObject find(JSONArray a, String id) throws Exception {
        for (int i = 0; i < a.length(); i++) if (a.getJSONObject(i).getString("id").equals(id)) return a.getJSONObject(i);
        return null;
    }

    private static String page(String title, String body) {
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>";
    }

    /** A small picture of one colour. */
    private static byte[] png(String color) throws Exception {
        BufferedImage img = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.decode(color).getRGB();
        for (int i = 0; i < 32 * 32; i++) img.setRGB(i % 32, i / 32, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static JSONObject ok() throws Exception {
        return new JSONObject().put("errorCode", "1000").put("errorMsg", "成功");
    }

    private static JSONObject error(String msg) throws Exception {
        return new JSONObject().put("errorCode", "1001").put("errorMsg", msg);
    }
}
