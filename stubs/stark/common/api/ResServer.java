// Stand-in for the maker's content server: serves the tag API that StkResApi calls, and the thumbnails, from stubs/res-data.json and stubs/img/ (read relative to the project directory) on 127.0.0.1.
package stark.common.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * Each tag of the data file has a name and either "tags" (its child hashids) or "items" (tuples of
 * name, desc and thumbnail colour), and child tags an "img" colour. The answers are the envelope
 * {"code":0,"msg":"success","data":[...]}, or code 1 with a message and HTTP 404 for an unknown
 * tag or method (400 for a bad pageNum or pageSize). Thumbnail and tag urls ("img" colours) become
 * this server's own /img/<colour>.png; an item's url, base + /res/<hashid>/<position>, only names
 * it and is not served.
 * getChildTagAndResource pages the child tags by pageNum/pageSize and gives each child its first
 * pageSize items.
 */
public class ResServer {
    private static final Path DIR = Paths.get("stubs");

    private final HttpServer server;
    private final JsonObject tags;
    private final String base;

    private ResServer(int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(DIR.resolve("res-data.json"))) {
            tags = JsonParser.parseReader(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/api/tag/", this::api);
        server.createContext("/img/", this::image);
        server.start();
    }

    /** Starts the server on the port, 0 for a free one. */
    public static ResServer start(int port) throws IOException {
        return new ResServer(port);
    }

    /** "http://127.0.0.1:port", the value for the stk.res.base property. */
    public String getBaseUrl() {
        return base;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ResServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("Content server at " + server.getBaseUrl());
    }

    private void api(HttpExchange exchange) throws IOException {
        // path: /api/tag/<method>/<hashid>
        String[] parts = exchange.getRequestURI().getPath().split("/");
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] keyValue = pair.split("=", 2);
                query.put(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
            }
        }
        String method = parts.length == 5 ? parts[3] : "";
        String hashid = parts.length == 5 ? parts[4] : "";
        JsonObject tag = tags.has(hashid) ? tags.getAsJsonObject(hashid) : null;
        int status = 404;
        String msg = "Unknown tag or method: " + exchange.getRequestURI().getPath();
        JsonArray data = null;
        try {
            int pageNum = Integer.parseInt(query.getOrDefault("pageNum", "1"));
            int pageSize = Integer.parseInt(query.getOrDefault("pageSize", "10"));
            if (tag != null && method.equals("getTagResourceList")) {
                data = page(items(hashid, tag), pageNum, pageSize);
            } else if (tag != null && method.matches("getChildTagList|getChildTagAndResource")) {
                data = new JsonArray();
                for (JsonElement childId : page(array(tag, "tags"), pageNum, pageSize)) {
                    JsonObject child = tags.getAsJsonObject(childId.getAsString());
                    JsonObject bean = new JsonObject();
                    bean.addProperty("hashid", childId.getAsString());
                    bean.addProperty("name", child.get("name").getAsString());
                    bean.addProperty("url", imageUrl(child.get("img")));
                    if (method.equals("getChildTagAndResource")) {
                        bean.add("dataList", page(items(childId.getAsString(), child), 1, pageSize));
                    }
                    data.add(bean);
                }
            }
        } catch (IllegalArgumentException e) {
            status = 400;
            msg = e.getMessage();
            data = null;
        }
        if (data != null) {
            status = 200;
            msg = "success";
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("code", data != null ? 0 : 1);
        reply.addProperty("msg", msg);
        reply.add("data", data);
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(exchange, status, body);
    }

    private void image(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/img/".length());
        Path file = DIR.resolve("img").resolve(name);
        if (name.matches("[a-z]+\\.png") && Files.isRegularFile(file)) {
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            send(exchange, 200, Files.readAllBytes(file));
        } else {
            send(exchange, 404, new byte[0]);
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The tag's items as StkResBean objects; a tag without items has none. */
    private JsonArray items(String hashid, JsonObject tag) {
        JsonArray items = new JsonArray();
        JsonArray tuples = array(tag, "items");
        for (int i = 0; i < tuples.size(); i++) {
            JsonArray tuple = tuples.get(i).getAsJsonArray();
            JsonObject item = new JsonObject();
            item.addProperty("name", tuple.get(0).getAsString());
            item.addProperty("desc", tuple.get(1).getAsString());
            item.addProperty("url", base + "/res/" + hashid + "/" + (i + 1));
            item.addProperty("thumbUrl", imageUrl(tuple.get(2)));
            items.add(item);
        }
        return items;
    }

    private static JsonArray array(JsonObject tag, String key) {
        return tag.has(key) ? tag.getAsJsonArray(key) : new JsonArray();
    }

    private String imageUrl(JsonElement colour) {
        return base + "/img/" + colour.getAsString() + ".png";
    }

    /** Page pageNum (from 1) of pageSize elements; past the end it is empty. */
    private static JsonArray page(JsonArray all, int pageNum, int pageSize) {
        if (pageNum < 1 || pageSize < 1) {
            throw new IllegalArgumentException("pageNum and pageSize must be at least 1");
        }
        JsonArray page = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(all.size(), pageNum * pageSize); i++) {
            page.add(all.get(i));
        }
        return page;
    }
}
