// Stand-in for the shop's API server (not reachable from here): a small HTTP server on the loopback
// address that answers GET /api?route=...&... from one JSON data file (stubs/shop.json). Each page
// registers its routes in its own block below; an unknown route answers 404, a bad parameter 400.
package com.evvavel.shoppingguide.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ShopApiServer {

    /** 一个路由：由请求参数（已解码）和数据文件得出整个 JSON 响应 */
    public interface Route {
        JsonElement answer(Map<String, String> params, JsonObject data) throws BadRequest;
    }

    /** 参数缺失或不合法：回答 400 */
    public static class BadRequest extends Exception {
        public BadRequest(String message) {
            super(message);
        }
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final Set<String> failing = Collections.synchronizedSet(new HashSet<String>());
    private final JsonObject data;
    private final HttpServer server;

    private ShopApiServer(JsonObject data) throws IOException {
        this.data = data;
        registerCategory();
        registerHome();
        registerDdq();
        registerNine();
        registerEditor();
        registerFavorite();
        registerPersonal();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api", this::handle);
        server.start();
    }

    public static ShopApiServer start(File dataFile) throws IOException {
        try (Reader reader = new InputStreamReader(Files.newInputStream(dataFile.toPath()), StandardCharsets.UTF_8)) {
            return new ShopApiServer(new JsonParser().parse(reader).getAsJsonObject());
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** 测试用：该路由回答 500 */
    public void failRoute(String route) {
        failing.add(route);
    }

    public void clearFailures() {
        failing.clear();
    }

    // ---- 分类 ----

    private void registerCategory() {
        routes.put("home/agg-class", (params, data) -> {
            if (intParam(params, "type") != 0) {
                throw new BadRequest("type");
            }
            return ok(data.get("category"));
        });
    }

    // ---- 首页 ----

    private void registerHome() {
        routes.put("home/hot-words", (params, data) -> ok(data.getAsJsonObject("home").get("hot_words")));
        routes.put("home/tabs", (params, data) -> ok(data.getAsJsonObject("home").get("tabs")));
        routes.put("home/float", (params, data) -> ok(data.getAsJsonObject("home").get("float")));
        // 一个 tab 的商品，每页 4 个，之后是空页
        Route goods = (params, data) -> {
            JsonElement list = data.getAsJsonObject("home").getAsJsonObject("goods").get(param(params, "tab"));
            int page = intParam(params, "page");
            if (list == null || page < 1) {
                throw new BadRequest("bad tab or page");
            }
            com.google.gson.JsonArray slice = new com.google.gson.JsonArray();
            for (int i = page * 4 - 4; i < Math.min(page * 4, list.getAsJsonArray().size()); i++) {
                slice.add(list.getAsJsonArray().get(i));
            }
            return ok(slice);
        };
        routes.put("home/goods", goods);
        // 精选（tab=pick）：{"saving":..., "list":[...]}
        routes.put("home/pick", (params, data) -> {
            JsonObject pick = new JsonObject();
            pick.add("saving", data.getAsJsonObject("home").get("saving"));
            pick.add("list", goods.answer(params, data).getAsJsonObject().get("data"));
            return ok(pick);
        });
    }

    // ---- 咚咚抢 ----

    private void registerDdq() {
    }

    // ---- 九块九 ----

    private void registerNine() {
    }

    // ---- 小编说 ----

    private void registerEditor() {
    }

    // ---- 收藏 ----

    private void registerFavorite() {
    }

    // ---- 个人中心 ----

    private void registerPersonal() {
    }

    // ---- 共用 ----

    /** {"status":1,"data":...} */
    static JsonObject ok(JsonElement payload) {
        JsonObject body = new JsonObject();
        body.addProperty("status", 1);
        body.add("data", payload);
        return body;
    }

    static String param(Map<String, String> params, String name) throws BadRequest {
        String value = params.get(name);
        if (value == null) {
            throw new BadRequest("missing " + name);
        }
        return value;
    }

    static int intParam(Map<String, String> params, String name) throws BadRequest {
        try {
            return Integer.parseInt(param(params, name));
        } catch (NumberFormatException e) {
            throw new BadRequest("bad " + name);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        }
        String route = params.get("route");
        Route handler = routes.get(route);
        int status = 200;
        JsonElement body;
        if (failing.contains(route)) {
            status = 500;
            body = error("failing route " + route);
        } else if (handler == null) {
            status = 404;
            body = error("unknown route " + route);
        } else {
            try {
                body = handler.answer(params, data);
            } catch (BadRequest e) {
                status = 400;
                body = error(e.getMessage());
            }
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject error(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("status", 0);
        body.addProperty("msg", message);
        return body;
    }
}
