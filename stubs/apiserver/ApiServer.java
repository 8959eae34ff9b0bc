/*
 * Stand-in for the app's web API (the hosts in Urls.java and the activities), which cannot be had
 * here: a small in-memory HTTP server answering the same paths with the JSON the app's callers read
 * (LoginActivity, CollectionRequest, CompletedOrder, CollectionDetails, ContactUsActivity,
 * FCMRegistrationService, and the notification and profile screens). Its state is loaded from a
 * seed file (see stubs/seed.json); every answer is computed from that state and the request, and
 * changes (collect status, problem text, device token, contact messages) stay in memory.
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApiServer {

    /** Seed layout; Gson fills these from the seed file by field name. */
    static class Account {
        String id, username, email, password, phone, api_token, city_id, country_id, photo,
                user_type, address, level, device_token;
    }

    static class User {
        String username;
    }

    /** owner is the email of the account the collect belongs to. */
    static class Collect {
        String owner, id, id_num, price, lat, lang, phone, address, status, problem;
        User user;
    }

    static class Notification {
        String owner, title, body, created_at;
    }

    static class Seed {
        int pageSize = 5;
        List<Account> accounts = new ArrayList<>();
        List<Collect> collects = new ArrayList<>();
        List<Notification> notifications = new ArrayList<>();
    }

    private record Reply(int status, JsonElement body) {
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Pattern LOGIN = Pattern.compile("/api/(en|ar)/login");
    private static final Pattern WITH_ID = Pattern.compile("/api/(change-collect-status|add-collect-problem)/([^/]+)");
    /** Known endpoints and the HTTP method each accepts. */
    private static final Map<String, String> METHODS = Map.of(
            "login", "POST",
            "contact-us", "POST",
            "refresh-token", "POST",
            "list-delegate-collects", "GET",
            "list-delegate-collects-finished", "GET",
            "list-notifications", "GET",
            "delegate-profile", "GET",
            "id:change-collect-status", "POST",
            "id:add-collect-problem", "POST");
    private static final Set<String> SETTABLE_STATUSES = Set.of("2", "3", "4");

    private final Seed state;
    private final HttpServer server;
    private final ExecutorService executor;
    private final List<Map<String, String>> contactMessages = new ArrayList<>();
    private String lastLoginLang;

    private ApiServer(Seed state, HttpServer server, ExecutorService executor) {
        this.state = state;
        this.server = server;
        this.executor = executor;
    }

    /** Binds 127.0.0.1:port (0 = any free port) and serves on a background executor. */
    public static ApiServer start(int port, Path seedFile) throws IOException {
        Seed seed = GSON.fromJson(Files.readString(seedFile, StandardCharsets.UTF_8), Seed.class);
        if (seed == null) {
            throw new IOException("empty seed file: " + seedFile);
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        ExecutorService executor = Executors.newCachedThreadPool();
        ApiServer api = new ApiServer(seed, http, executor);
        http.createContext("/", api::handle);
        http.setExecutor(executor);
        http.start();
        return api;
    }

    public static Path defaultSeed() {
        return Path.of(System.getProperty("apiserver.seed", "stubs/seed.json"));
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    // ---- read accessors for tests ----

    public synchronized String collectStatus(String id) {
        Collect c = findCollect(null, id);
        return c == null ? null : c.status;
    }

    public synchronized String collectProblem(String id) {
        Collect c = findCollect(null, id);
        return c == null ? null : c.problem;
    }

    public synchronized String deviceToken(String email) {
        for (Account a : state.accounts) {
            if (email != null && email.equals(a.email)) return a.device_token;
        }
        return null;
    }

    /** "en" or "ar" from the path of the last login request (successful or not); null before any. */
    public synchronized String lastLoginLang() {
        return lastLoginLang;
    }

    public synchronized List<Map<String, String>> contactMessages() {
        List<Map<String, String>> copy = new ArrayList<>();
        for (Map<String, String> m : contactMessages) copy.add(Collections.unmodifiableMap(new LinkedHashMap<>(m)));
        return List.copyOf(copy);
    }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> form = "POST".equals(method) ? parseForm(body) : Map.of();
            String host = ex.getRequestHeaders().getFirst("Host");
            if (host == null || host.isEmpty()) host = "127.0.0.1:" + server.getAddress().getPort();
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            Reply reply;
            synchronized (this) {
                reply = route(method, ex.getRequestURI().getPath(), query, form, auth, host);
            }
            send(ex, reply);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, new Reply(500, code("0")));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, Reply reply) throws IOException {
        byte[] bytes = GSON.toJson(reply.body()).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply.status(), bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Parses "a=1&b=x+y" (URL-encoded, UTF-8); the first value of a repeated name wins. */
    private static Map<String, String> parseForm(String s) {
        Map<String, String> map = new HashMap<>();
        if (s == null || s.isEmpty()) return map;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.putIfAbsent(URLDecoder.decode(name, StandardCharsets.UTF_8),
                    URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private Reply route(String method, String path, Map<String, String> query, Map<String, String> form,
                        String auth, String host) {
        String name;
        String arg = null;
        Matcher m = LOGIN.matcher(path);
        if (m.matches()) {
            name = "login";
            arg = m.group(1);
        } else if ((m = WITH_ID.matcher(path)).matches()) {
            name = "id:" + m.group(1);
            arg = m.group(2);
        } else {
            name = path.startsWith("/api/") ? path.substring(5) : "";
        }
        String wanted = METHODS.get(name);
        // "/api/login" or "/api/id:..." reach here with no arg; they are not endpoints.
        boolean needsArg = name.equals("login") || name.startsWith("id:");
        if (wanted == null || needsArg && arg == null) return new Reply(404, code("0"));
        if (!wanted.equals(method)) return new Reply(405, code("0"));
        if (name.equals("login")) return login(arg, form);
        if (name.equals("contact-us")) return contactUs(form);

        Account acc = bearer(auth);
        if (acc == null) return new Reply(401, code("0"));
        switch (name) {
            case "list-delegate-collects":
                return collectsPage(acc, query.get("page"), host);
            case "list-delegate-collects-finished":
                return finished(acc);
            case "id:change-collect-status":
                return changeStatus(acc, arg, form.get("status"));
            case "id:add-collect-problem":
                return addProblem(acc, arg, form.get("problem"));
            case "list-notifications":
                return notifications(acc);
            case "delegate-profile":
                return profile(acc);
            case "refresh-token":
                return refreshToken(acc, form.get("new_token"));
            default:
                return new Reply(404, code("0"));
        }
    }

    private Account bearer(String auth) {
        if (auth == null || !auth.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
        String token = auth.substring(7).trim();
        if (token.isEmpty()) return null;
        for (Account a : state.accounts) {
            if (token.equals(a.api_token)) return a;
        }
        return null;
    }

    // ---- endpoints ----

    private Reply login(String lang, Map<String, String> form) {
        lastLoginLang = lang;
        String email = form.get("email");
        String password = form.get("password");
        for (Account a : state.accounts) {
            if (email != null && email.equals(a.email) && password != null && password.equals(a.password)) {
                if (form.containsKey("device_token")) a.device_token = form.get("device_token");
                JsonObject data = new JsonObject();
                data.addProperty("id", nz(a.id));
                data.addProperty("username", nz(a.username));
                data.addProperty("email", nz(a.email));
                data.addProperty("phone", nz(a.phone));
                data.addProperty("api_token", nz(a.api_token));
                data.addProperty("city_id", nz(a.city_id));
                data.addProperty("country_id", nz(a.country_id));
                data.addProperty("photo", nz(a.photo));
                data.addProperty("user_type", nz(a.user_type));
                return ok(data);
            }
        }
        return new Reply(200, code("0"));
    }

    private Reply collectsPage(Account acc, String pageParam, String host) {
        int page = 1;
        try {
            if (pageParam != null) page = Math.max(1, Integer.parseInt(pageParam.trim()));
        } catch (NumberFormatException e) {
            page = 1; // like a typical paginator, an unreadable page means the first one
        }
        List<Collect> mine = collectsOf(acc, null);
        int size = Math.max(1, state.pageSize);
        long from = Math.min((long) (page - 1) * size, mine.size());
        long to = Math.min(from + size, mine.size());
        JsonArray items = new JsonArray();
        for (Collect c : mine.subList((int) from, (int) to)) items.add(item(c));
        JsonObject data = new JsonObject();
        data.add("data", items);
        boolean more = (long) page * size < mine.size();
        data.addProperty("next_page_url", more ? "http://" + host + "/api/list-delegate-collects?page=" + (page + 1) : null);
        return ok(data);
    }

    private Reply finished(Account acc) {
        JsonArray items = new JsonArray();
        for (Collect c : collectsOf(acc, "2")) items.add(item(c));
        return ok(items);
    }

    private Reply changeStatus(Account acc, String id, String status) {
        Collect c = findCollect(acc, id);
        if (c == null || status == null || !SETTABLE_STATUSES.contains(status.trim())) return new Reply(200, code("0"));
        c.status = status.trim();
        return new Reply(200, code("1"));
    }

    private Reply addProblem(Account acc, String id, String problem) {
        Collect c = findCollect(acc, id);
        if (c == null || problem == null || problem.trim().isEmpty()) return new Reply(200, code("0"));
        c.problem = problem;
        return new Reply(200, code("1"));
    }

    private Reply notifications(Account acc) {
        List<Notification> mine = new ArrayList<>();
        for (Notification n : state.notifications) {
            if (owns(acc, n.owner)) mine.add(n);
        }
        mine.sort(Comparator.comparing((Notification n) -> nz(n.created_at)).reversed());
        JsonArray items = new JsonArray();
        for (Notification n : mine) {
            JsonObject o = new JsonObject();
            o.addProperty("title", nz(n.title));
            o.addProperty("body", nz(n.body));
            o.addProperty("created_at", nz(n.created_at));
            items.add(o);
        }
        return ok(items);
    }

    private Reply profile(Account acc) {
        JsonObject data = new JsonObject();
        data.addProperty("username", nz(acc.username));
        data.addProperty("phone", nz(acc.phone));
        data.addProperty("address", nz(acc.address));
        data.addProperty("level", nz(acc.level));
        data.addProperty("photo", nz(acc.photo));
        data.addProperty("pending", String.valueOf(collectsOf(acc, "1").size()));
        data.addProperty("completed", String.valueOf(collectsOf(acc, "2").size()));
        data.addProperty("problems", String.valueOf(collectsOf(acc, "3").size()));
        return ok(data);
    }

    private Reply contactUs(Map<String, String> form) {
        Map<String, String> msg = new LinkedHashMap<>();
        for (String field : List.of("name", "email", "message")) {
            String v = form.get(field);
            if (v == null || v.trim().isEmpty()) return new Reply(200, code("0"));
            msg.put(field, v);
        }
        contactMessages.add(msg);
        return new Reply(200, code("1"));
    }

    private Reply refreshToken(Account acc, String newToken) {
        if (newToken == null || newToken.isEmpty()) return new Reply(200, code("0"));
        acc.device_token = newToken;
        return new Reply(200, code("1"));
    }

    // ---- helpers ----

    /** The account's collects in seed order, all of them when status is null. */
    private List<Collect> collectsOf(Account acc, String status) {
        List<Collect> list = new ArrayList<>();
        for (Collect c : state.collects) {
            if (owns(acc, c.owner) && (status == null || status.equals(c.status))) list.add(c);
        }
        return list;
    }

    /** The collect with this id, restricted to acc's collects unless acc is null. */
    private Collect findCollect(Account acc, String id) {
        for (Collect c : state.collects) {
            if (id != null && id.equals(c.id) && (acc == null || owns(acc, c.owner))) return c;
        }
        return null;
    }

    private static boolean owns(Account acc, String owner) {
        return owner != null && owner.equals(acc.email);
    }

    private static JsonObject item(Collect c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", nz(c.id));
        o.addProperty("id_num", nz(c.id_num));
        o.addProperty("price", nz(c.price));
        o.addProperty("lat", nz(c.lat));
        o.addProperty("lang", nz(c.lang));
        o.addProperty("phone", nz(c.phone));
        o.addProperty("address", nz(c.address));
        o.addProperty("status", nz(c.status));
        if (c.user != null) {
            JsonObject user = new JsonObject();
            user.addProperty("username", nz(c.user.username));
            o.add("user", user);
        }
        return o;
    }

    private static JsonObject code(String responseCode) {
        JsonObject o = new JsonObject();
        o.addProperty("responseCode", responseCode);
        return o;
    }

    private static Reply ok(JsonElement data) {
        JsonObject o = code("1");
        o.add("data", data);
        return new Reply(200, o);
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        ApiServer api = start(port, defaultSeed());
        System.out.println(api.baseUrl());
    }
}
