/*
 * Stand-in for the app's server (the real one can't be had): a small HTTP server on loopback that
 * answers the paths of com.dorrivex.reslibrary.Constants in the envelope {status, info, data} and
 * the bean shapes the app reads. Its state starts from backend/data.json and lives in memory.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Start with {@code new Backend().start(port)} (0 picks a free port) and point the app at
 * {@code http://127.0.0.1:<port>/app/}; images are under /img/. {@code main(port)} runs it alone.
 */
public class Backend {

    public static final String PREFIX = "/app/";
    private static final Pattern RELATIVE_TIME = Pattern.compile("now(?:([+-]\\d+)([dhm]))?");

    final JsonObject db;
    final Gson gson = new Gson();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private HttpServer server;

    interface Route {
        Object answer(Req r);
    }

    /** A reply with a status other than 1. */
    static class Fail extends RuntimeException {
        final int status;

        Fail(int status, String info) {
            super(info);
            this.status = status;
        }
    }

    public Backend() {
        db = load();
        HomeApi.register(this);
        UserApi.register(this);
        CircleApi.register(this);
        TicketApi.register(this);
        MarketApi.register(this);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        port = new Backend().start(port);
        System.out.println("backend: http://127.0.0.1:" + port + PREFIX);
    }

    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The live state; change it (synchronized on this) to stage what the server answers. */
    public JsonObject state() {
        return db;
    }

    void route(String path, Route r) {
        routes.put(path.replace("//", "/"), r);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replace("//", "/");
        try {
            if (path.startsWith("/img/")) {
                byte[] img = uploads.containsKey(path) ? uploads.get(path) : placeholder(path);
                send(ex, 200, "image/png", img);
                return;
            }
            Route route = path.startsWith(PREFIX) ? routes.get(path.substring(PREFIX.length())) : null;
            if (route == null) {
                send(ex, 404, "text/plain", "no such path".getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject reply = new JsonObject();
            try {
                JsonElement data = gson.toJsonTree(route.answer(new Req(ex)));
                reply.addProperty("status", 1);
                reply.addProperty("info", "ok");
                reply.add("data", data);
            } catch (Fail f) {
                reply.addProperty("status", f.status);
                reply.addProperty("info", f.getMessage());
            }
            String host = "http://" + ex.getRequestHeaders().getFirst("Host");
            String json = reply.toString().replace("\"/img/", "\"" + host + "/img/");
            send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Keeps an uploaded file and returns the address it is served at. */
    String keepUpload(String name, byte[] bytes) {
        String path = "/img/upload/" + (uploads.size() + 1) + "_" + name.replaceAll("[^\\w.]", "_");
        uploads.put(path, bytes);
        return path;
    }

    // ---- data ----

    private static JsonObject load() {
        try (InputStream in = open()) {
            JsonObject o = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            return (JsonObject) resolveTimes(o, System.currentTimeMillis());
        } catch (IOException e) {
            throw new IllegalStateException("backend/data.json", e);
        }
    }

    private static InputStream open() throws IOException {
        InputStream in = Backend.class.getResourceAsStream("/backend/data.json");
        return in != null ? in : new FileInputStream(new File("stubs/backend/data.json"));
    }

    /**
     * Times in the data file are written "now", "now-3d", "now+2h" or "now-30m"; they become ms in
     * the state, and answers give them in seconds, the unit the app reads.
     */
    private static JsonElement resolveTimes(JsonElement e, long now) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                en.setValue(resolveTimes(en.getValue(), now));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, resolveTimes(a.get(i), now));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = RELATIVE_TIME.matcher(e.getAsString());
            if (m.matches()) {
                long unit = m.group(2) == null ? 0 : "d".equals(m.group(2)) ? 86400000L : "h".equals(m.group(2)) ? 3600000L : 60000L;
                return new JsonPrimitive(now + (m.group(1) == null ? 0 : Long.parseLong(m.group(1)) * unit));
            }
        }
        return e;
    }

    List<JsonObject> all(String table) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(table)) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    List<JsonObject> where(String table, Predicate<JsonObject> p) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : all(table)) {
            if (p.test(o)) {
                list.add(o);
            }
        }
        return list;
    }

    JsonObject find(String table, String key, String value) {
        for (JsonObject o : all(table)) {
            if (o.has(key) && o.get(key).getAsString().equals(value)) {
                return o;
            }
        }
        throw new Fail(404, "not found: " + table + " " + value);
    }

    JsonObject user(String id) {
        return find("users", "id", id);
    }

    /** The next id of a table, one above the highest numeric value of key. */
    long nextId(String table, String key) {
        long max = 0;
        for (JsonObject o : all(table)) {
            max = Math.max(max, o.get(key).getAsLong());
        }
        return max + 1;
    }

    // ---- helpers for answers ----

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], new Gson().toJsonTree(kv[i + 1]));
        }
        return o;
    }

    /** A copy of the named fields of o (those it has). */
    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject c = new JsonObject();
        for (String k : keys) {
            if (o.has(k)) {
                c.add(k, o.get(k).deepCopy());
            }
        }
        return c;
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static long num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsLong() : 0;
    }

    static boolean has(JsonObject o, String arrayKey, String value) {
        return o.has(arrayKey) && o.getAsJsonArray(arrayKey).contains(new JsonPrimitive(value));
    }

    /** Adds or removes value in the array o[arrayKey]; true when it is now in. */
    static boolean toggle(JsonObject o, String arrayKey, String value) {
        if (!o.has(arrayKey)) {
            o.add(arrayKey, new JsonArray());
        }
        JsonArray a = o.getAsJsonArray(arrayKey);
        JsonPrimitive v = new JsonPrimitive(value);
        if (a.remove(v)) {
            return false;
        }
        a.add(v);
        return true;
    }

    static int count(JsonObject o, String arrayKey) {
        return o.has(arrayKey) ? o.getAsJsonArray(arrayKey).size() : 0;
    }

    static Comparator<JsonObject> newestFirst(String key) {
        return (a, b) -> Long.compare(num(b, key), num(a, key));
    }

    static <T> List<T> page(List<T> list, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return new ArrayList<>(list.subList(Math.min(from, list.size()), Math.min(from + size, list.size())));
    }

    /** Items sorted newest first, after the cursor time (0 = from the newest), at most size. */
    static List<JsonObject> olderThan(List<JsonObject> list, String key, long time, int size) {
        list.sort(newestFirst(key));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) {
            if ((time == 0 || num(o, key) < time) && out.size() < size) {
                out.add(o);
            }
        }
        return out;
    }

    static int pageCount(int total, int size) {
        return size <= 0 ? 0 : (total + size - 1) / size;
    }

    static int sec(long ms) {
        return (int) (ms / 1000);
    }

    static boolean sameDay(long a, long b) {
        return a > 0 && b > 0 && a / 86400000L == b / 86400000L;
    }

    // ---- requests ----

    /** Query and form parameters of a request (both are read, whatever the method). */
    static class Req {
        final Map<String, String> p = new HashMap<>();
        final List<String> fileNames = new ArrayList<>();
        final List<byte[]> fileBytes = new ArrayList<>();

        Req(HttpExchange ex) throws IOException {
            parse(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(body, StandardCharsets.UTF_8));
            } else if (type.startsWith("multipart/form-data")) {
                multipart(body, type.substring(type.indexOf("boundary=") + 9));
            }
        }

        private void parse(String s) throws IOException {
            if (s == null || s.isEmpty()) {
                return;
            }
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
                p.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }

        /** Keeps each part that has a file name. */
        private void multipart(byte[] body, String boundary) {
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split("--" + Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(part);
                if (head < 0 || !name.find()) {
                    continue;
                }
                String content = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
                fileNames.add(name.group(1));
                fileBytes.add(content.getBytes(StandardCharsets.ISO_8859_1));
            }
        }

        String str(String k) {
            String v = p.get(k);
            return v == null ? "" : v;
        }

        int integer(String k) {
            return (int) lng(k);
        }

        long lng(String k) {
            String v = p.get(k);
            return v == null || v.isEmpty() ? 0 : Long.parseLong(v);
        }

        /** A field of a JSON-object parameter, e.g. params={"userId":"1"}. */
        String jsonField(String k, String field) {
            String v = p.get(k);
            if (v == null || v.isEmpty()) {
                return "";
            }
            JsonObject o = new JsonParser().parse(v).getAsJsonObject();
            return Backend.str(o, field);
        }

        /** A JSON-array parameter as a list of strings. */
        List<String> jsonList(String k) {
            List<String> out = new ArrayList<>();
            String v = p.get(k);
            if (v != null && !v.isEmpty()) {
                for (JsonElement e : new JsonParser().parse(v).getAsJsonArray()) {
                    out.add(e.getAsString());
                }
            }
            return out;
        }

        /** The signed-in user's id, or "" for a guest (sent as 0 or nothing). */
        String uid() {
            String v = str("userId");
            return "0".equals(v) ? "" : v;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    // ---- placeholder images ----

    /** A 240x160 PNG of one colour, picked from the path. */
    static byte[] placeholder(String path) {
        int w = 240, h = 160;
        int c = path.hashCode();
        byte r = (byte) (96 + (c & 0x7f)), g = (byte) (96 + ((c >> 8) & 0x7f)), b = (byte) (96 + ((c >> 16) & 0x7f));
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0, i = 0; y < h; y++) {
            raw[i++] = 0;
            for (int x = 0; x < w; x++) {
                raw[i++] = r;
                raw[i++] = g;
                raw[i++] = b;
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!d.finished()) {
            z.write(buf, 0, d.deflate(buf));
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        chunk(png, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
        chunk(png, "IDAT", z.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        writeInt(out, data.length);
        out.write(t, 0, 4);
        out.write(data, 0, data.length);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }
}
