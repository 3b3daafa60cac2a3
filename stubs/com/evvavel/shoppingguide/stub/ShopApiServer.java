// Stand-in for the shop's API server (not reachable from here): a small HTTP server on the loopback
// address that answers GET /api?route=...&... from one JSON data file (stubs/shop.json). Each page
// registers its routes in its own block below; an unknown route answers 404, a bad parameter 400.
package com.evvavel.shoppingguide.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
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
        server.createContext("/editor.html", this::editorPage);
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
            return ok(slice(list.getAsJsonArray(), page, 4));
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
        // 当天的场次（不带商品）；status 0 已开抢、1 抢购中、2 即将开始，抢购中的一场是当前场次
        routes.put("ddq/rounds", (params, data) -> {
            JsonObject ddq = data.getAsJsonObject("ddq").deepCopy();
            for (JsonElement round : ddq.getAsJsonArray("rounds")) {
                round.getAsJsonObject().remove("goods");
                if (round.getAsJsonObject().get("status").getAsInt() == 1) {
                    ddq.add("current_round", round.getAsJsonObject().get("round"));
                }
            }
            return ok(ddq);
        });
        // 一场的商品，round 是场次的时间键
        routes.put("ddq/goods", (params, data) -> {
            String key = param(params, "round");
            for (JsonElement element : data.getAsJsonObject("ddq").getAsJsonArray("rounds")) {
                JsonObject round = element.getAsJsonObject();
                if (round.get("round").getAsString().equals(key)) {
                    JsonObject body = new JsonObject();
                    body.addProperty("is_started", round.get("status").getAsInt() < 2 ? 1 : 0);
                    body.add("list", round.has("goods") ? round.get("goods") : new JsonArray());
                    return ok(body);
                }
            }
            throw new BadRequest("unknown round " + key);
        });
    }

    // ---- 九块九 ----

    private void registerNine() {
        // 导航入口和标签（去掉商品）
        routes.put("nine/index", (params, data) -> {
            JsonObject nine = data.getAsJsonObject("nine").deepCopy();
            for (JsonElement tab : nine.getAsJsonArray("tabs")) {
                tab.getAsJsonObject().remove("goods");
            }
            return ok(nine);
        });
        // 一个标签的商品：参数同首页商品页，每页 6 个，超出后是空页
        routes.put("nine/goods", (params, data) -> {
            String key = param(params, "tab");
            int page = intParam(params, "page");
            for (JsonElement tab : data.getAsJsonObject("nine").getAsJsonArray("tabs")) {
                if (page > 0 && tab.getAsJsonObject().get("key").getAsString().equals(key)) {
                    return ok(slice(tab.getAsJsonObject().getAsJsonArray("goods"), page, 6));
                }
            }
            throw new BadRequest("bad tab or page");
        });
    }

    // ---- 小编说 ----

    // 网页地址取数据文件 editor.url，相对地址指向本服务器（如 editor.html）
    private void registerEditor() {
        routes.put("editor/page-url", (params, data) -> ok(new JsonPrimitive(
                URI.create(baseUrl()).resolve(data.getAsJsonObject("editor").get("url").getAsString()).toString())));
    }

    /** 小编说网页：stubs/editor.html */
    private void editorPage(HttpExchange exchange) throws IOException {
        byte[] bytes = Files.readAllBytes(new File("stubs/editor.html").toPath());
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- 收藏 ----

    // 每个用户的收藏：首次用到时从数据文件复制，删除的就不再回来
    private final Map<String, JsonArray> favorites = new HashMap<>();

    private void registerFavorite() {
        Route list = (params, data) -> {
            String user = param(params, "user");
            if (!favorites.containsKey(user)) {
                JsonElement saved = data.getAsJsonObject("favorite").get(user);
                favorites.put(user, saved == null ? new JsonArray() : saved.getAsJsonArray().deepCopy());
            }
            return ok(favorites.get(user));
        };
        routes.put("collect/list", list);
        // 删除 ids（逗号分隔）中的收藏，回答剩下的
        routes.put("collect/delete", (params, data) -> {
            Set<Integer> ids = new HashSet<>();
            try {
                for (String id : param(params, "ids").split(",")) {
                    ids.add(Integer.parseInt(id));
                }
            } catch (NumberFormatException e) {
                throw new BadRequest("bad ids");
            }
            JsonArray goods = list.answer(params, data).getAsJsonObject().getAsJsonArray("data");
            for (int i = goods.size() - 1; i >= 0; i--) {
                if (ids.contains(goods.get(i).getAsJsonObject().get("id").getAsInt())) {
                    goods.remove(i);
                }
            }
            return ok(goods);
        });
    }

    // ---- 个人中心 ----

    private void registerPersonal() {
        // 累计省钱：该用户的记录，没有记录的用户为空列表
        routes.put("user/saving", (params, data) -> {
            JsonElement saving = data.getAsJsonObject("personal").getAsJsonObject("savings").get(param(params, "user"));
            JsonObject payload = new JsonObject();
            payload.add("total_saving", saving == null ? new JsonArray() : saving);
            return ok(payload);
        });
        // 应用配置：网页地址、下载地址
        routes.put("app/config", (params, data) -> ok(data.getAsJsonObject("personal").get("config")));
        // 最新版本：该平台 version_code 最大的版本
        routes.put("app/latest-version", (params, data) -> {
            JsonElement releases = data.getAsJsonObject("personal").getAsJsonObject("releases").get(param(params, "platform"));
            if (releases == null) {
                throw new BadRequest("bad platform");
            }
            JsonObject latest = null;
            for (JsonElement release : releases.getAsJsonArray()) {
                if (latest == null || release.getAsJsonObject().get("version_code").getAsInt() > latest.get("version_code").getAsInt()) {
                    latest = release.getAsJsonObject();
                }
            }
            return ok(latest);
        });
    }

    // ---- 共用 ----

    /** {"status":1,"data":...} */
    static JsonObject ok(JsonElement payload) {
        JsonObject body = new JsonObject();
        body.addProperty("status", 1);
        body.add("data", payload);
        return body;
    }

    /** 第 page 页（从 1 起），每页 size 个；超出后是空页 */
    static JsonArray slice(JsonArray list, int page, int size) {
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(page * size, list.size()); i++) {
            slice.add(list.get(i));
        }
        return slice;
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
