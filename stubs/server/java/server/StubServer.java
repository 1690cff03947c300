// Stand-in for the app's backend, which can't be had: a small HTTP server on the loopback address and the port that
// R.string.host names, its state in memory, seeded at start from the data files in stubs/server/data.
// Each area registers its endpoints in its own <Area>Api class; a path is the value of the URL string the app
// appends to R.string.host. Run alone: see README.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StubServer {
    public static final int PORT = 18765;

    public interface Endpoint { Object handle(Req r) throws Exception; }

    /** A request as the app sent it: form fields (urlencoded, multipart or query), uploaded files, headers. */
    public static class Req {
        public String path;
        public final Map<String, String> form = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        public final Map<String, String> headers = new HashMap<>();

        /** The JSON the app puts in the form field jsonData; an empty object when there is none. */
        public JSONObject json() throws Exception {
            String s = form.get("jsonData");
            return s == null || s.isEmpty() ? new JSONObject() : new JSONObject(s);
        }
    }

    private final HttpServer http;
    private final Map<String, Endpoint> routes = new HashMap<>();
    private final Map<String, JSONObject> data = new HashMap<>();
    private final Map<String, byte[]> stored = new HashMap<>();

    private StubServer(int port) throws Exception {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(java.util.concurrent.Executors.newFixedThreadPool(8));
        LoginApi.register(this);
        DetectionApi.register(this);
        TaskApi.register(this);
        LocationApi.register(this);
        ServiceApi.register(this);
        UserApi.register(this);
        RemindApi.register(this);
        ChatApi.register(this);
        SettingsApi.register(this);
        MoneyApi.register(this);
        http.start();
        log("listening on http://127.0.0.1:" + port + "/");
    }

    /**
     * Starts a server with fresh state from the data files, stopping the one running before. What it keeps across
     * calls lives in the system properties, which every Robolectric sandbox of the JVM shares.
     */
    public static StubServer startFresh() throws Exception {
        java.util.Properties p = System.getProperties();
        synchronized (p) {
            // one JVM at a time holds the port: a second one waits here until the first has ended
            if (p.get("stubserver.lock") == null) p.put("stubserver.lock", java.nio.channels.FileChannel.open(
                    java.nio.file.Paths.get(System.getProperty("java.io.tmpdir"), "stubserver.lock"),
                    java.nio.file.StandardOpenOption.CREATE, java.nio.file.StandardOpenOption.WRITE).lock());
            Object stop = p.get("stubserver.stop");
            if (stop != null) ((Runnable) stop).run();
            StubServer s = new StubServer(PORT);
            p.put("stubserver.stop", (Runnable) () -> {
                s.http.stop(0);
                ((java.util.concurrent.ExecutorService) s.http.getExecutor()).shutdownNow();
            });
            return s;
        }
    }

    public static void main(String[] args) throws Exception {
        startFresh();
    }

    public static void log(String s) {
        System.out.println("[server] " + s);
    }

    public void on(String path, Endpoint e) {
        routes.put(path, e);
    }

    /** The state seeded from stubs/server/data/<file>, loaded once and kept in memory. */
    public synchronized JSONObject data(String file) {
        return data.computeIfAbsent(file, f -> {
            try (InputStream in = StubServer.class.getResourceAsStream("/" + f)) {
                return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            } catch (Exception e) {
                throw new IllegalStateException("seed data " + f, e);
            }
        });
    }

    /** The family group with this gid (int) or groupId (String); null if none. */
    public JSONObject group(Object key) {
        JSONArray groups = data("group.json").optJSONArray("groups");
        for (int i = 0; i < groups.length(); i++) {
            JSONObject g = groups.optJSONObject(i);
            if (String.valueOf(key).equals(g.optString("groupId")) || String.valueOf(key).equals(g.optString("gid"))) return g;
        }
        return null;
    }

    /** The group whose login token the app sends in its AUTH header; null if none. */
    public JSONObject groupByAuth(Req r) {
        JSONArray groups = data("group.json").optJSONArray("groups");
        for (int i = 0; i < groups.length(); i++) {
            JSONObject g = groups.optJSONObject(i);
            if (g.optString("auth").equals(r.headers.get("auth"))) return g;
        }
        return null;
    }

    /** Keeps bytes to serve at host + "files/" + name; returns that relative path. */
    public synchronized String putFile(String name, byte[] bytes) {
        stored.put(name, bytes);
        return "files/" + name;
    }

    /** A JSON page of a list: the items from index (page-1)*size, at most size of them. */
    public static JSONArray page(JSONArray all, int page, int size) {
        JSONArray out = new JSONArray();
        for (int i = Math.max(0, (page - 1) * size); i < all.length() && out.length() < size; i++) out.put(all.opt(i));
        return out;
    }

    private void serve(HttpExchange ex) {
        try {
            Req r = new Req();
            r.path = ex.getRequestURI().getPath().substring(1);
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet())
                r.headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
            parseForm(r, ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(r.headers.get("content-type"));
            if (type.startsWith("multipart/")) parseMultipart(r, body, type.substring(type.indexOf("boundary=") + 9));
            else parseForm(r, new String(body, StandardCharsets.UTF_8));
            log(ex.getRequestMethod() + " /" + r.path + " " + r.form + (r.files.isEmpty() ? "" : " files " + r.files.keySet()));
            Object out;
            if (r.path.startsWith("files/") && stored.containsKey(r.path.substring(6))) out = stored.get(r.path.substring(6));
            else if (routes.containsKey(r.path)) {
                synchronized (this) { out = routes.get(r.path).handle(r); }
            } else {
                send(ex, 404, "text/plain", ("no such path /" + r.path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (out instanceof byte[]) send(ex, 200, "application/octet-stream", (byte[]) out);
            else send(ex, 200, out instanceof String ? "text/html; charset=utf-8" : "application/json; charset=utf-8",
                    String.valueOf(out).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            try { send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8)); } catch (Exception ignored) { }
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws Exception {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(bytes); }
    }

    private static void parseForm(Req r, String s) throws Exception {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i < 0) continue;
            r.form.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    private static void parseMultipart(Req r, byte[] body, String boundary) {
        byte[] sep = ("--" + boundary.replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, sep, 0);
        while (at >= 0) {
            int start = at + sep.length + 2, next = indexOf(body, sep, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = head.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) r.files.put(name, content);
            else r.form.put(name, new String(content, StandardCharsets.UTF_8));
            at = next;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }
}
