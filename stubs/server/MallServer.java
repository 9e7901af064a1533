// Stand-in for the mall's server, for tests and local runs: serves the data in mall.json, images and protocol pages.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * HTTP stub of the mall API described in the app's stub contract. Every reply is computed from the
 * request and the data file; tokens, addresses and orders live in memory for the life of one instance.
 */
public final class MallServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final int PAGE_SIZE = 20;
    private static final String JSON = "application/json; charset=utf-8";

    // ---- data file (mall.json) ----
    static class Data {
        JsonObject config;
        List<Category> categories;
        List<Brand> brands;
        List<Item> items;
        List<Prefecture> prefectures;
        List<User> users;
        List<Contact> contacts;
        List<Coupon> coupons;
    }
    static class Category { long mallCategoryId; String categoryName; }
    static class Brand { long mallBrandId, mallCategoryId; String brandName; }
    static class Item {
        long mallItemId, mallBrandId;
        String title, priceDesc, cover;
        double price;
        int tenancyNum;
        List<Spec> specs;
        List<String> details;
    }
    static class Spec { long mallSpecId; String specName; double price; }
    static class Prefecture { String title, brandName; }
    static class User { String phone, password; List<SeedOrder> orders; }
    static class SeedOrder { long orderId, mallItemId, mallSpecId; int orderShowType; String remark; }
    static class Contact { String icon, title, contact; }
    static class Coupon { long id; String detail; double amount; }

    // ---- replies (field names as in the contract) ----
    static class ItemVo {
        long mallItemId, mallCategoryId, mallBrandId;
        String brandName, title;
        double price;
        String priceDesc, coverUrl;
        int tenancyNum;
        List<Spec> mallSpecVos;
        List<String> detailUrls;
    }
    static class Address { long addressId; String name, phone, area, detail; }
    static class Order {
        long orderId, mallItemId;
        String coverUrl, title, specDesc;
        int orderShowType;
        double price;
        int tenancyNum;
        String remark;
    }

    /** A failed call; code and message go into the JSON envelope. */
    static class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    private final File dir;
    private final Data data;
    private final HttpServer server;
    private final ExecutorService pool;
    private final String base;
    private final Map<Long, Brand> brands = new LinkedHashMap<>();
    private final Map<Long, Item> items = new LinkedHashMap<>();
    private final Map<String, User> users = new HashMap<>();
    private final Map<Long, Coupon> coupons = new HashMap<>();
    // In-memory state; every access goes through the synchronized api() method.
    private final Set<String> appTokens = new HashSet<>();
    private final Map<String, String> loginTokens = new HashMap<>(); // login token -> phone
    private final Map<String, List<Address>> addresses = new HashMap<>(); // phone -> addresses
    private final Map<String, List<Order>> orders = new HashMap<>(); // phone -> orders
    private long nextAddressId = 1, nextOrderId = 100001;

    private MallServer(int port, File dir) throws IOException {
        this.dir = dir;
        try (Reader in = Files.newBufferedReader(new File(dir, "mall.json").toPath(), UTF_8)) {
            data = GSON.fromJson(in, Data.class);
        }
        data.brands.forEach(b -> brands.put(b.mallBrandId, b));
        data.items.forEach(i -> items.put(i.mallItemId, i));
        data.users.forEach(u -> users.put(u.phone, u));
        data.coupons.forEach(c -> coupons.put(c.id, c));
        for (Item i : data.items) {
            if (!brands.containsKey(i.mallBrandId)) throw new IllegalStateException("mall.json: item " + i.mallItemId + " has unknown brand");
        }
        for (User u : data.users) {
            for (SeedOrder s : u.orders) {
                Item item = items.get(s.mallItemId);
                if (item == null || spec(item, s.mallSpecId) == null) {
                    throw new IllegalStateException("mall.json: seed order " + s.orderId + " has unknown item or spec");
                }
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0); // nothing below may fail
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        for (User u : data.users) {
            for (SeedOrder s : u.orders) {
                Item item = items.get(s.mallItemId);
                orders.computeIfAbsent(u.phone, k -> new ArrayList<>())
                        .add(order(s.orderId, item, spec(item, s.mallSpecId), 0, s.orderShowType, s.remark));
                nextOrderId = Math.max(nextOrderId, s.orderId + 1);
            }
        }
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "mall-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
    }

    /** Reads dir/mall.json, serves dir/img and dir/protocol on 127.0.0.1:port (0 = any free port) and returns the running server. */
    public static MallServer start(int port, File dir) {
        try {
            MallServer s = new MallServer(port, dir);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException("mall stub server: cannot start on port " + port + " with " + dir, e);
        }
    }

    /** Stops at once and releases the port. */
    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** The port actually bound (useful after start(0, ...)). */
    public int port() {
        return server.getAddress().getPort();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        File dir = new File(args.length > 1 ? args[1] : "stubs/server");
        MallServer s = start(port, dir);
        System.out.println("Mall stub server running at " + s.base + "/ (data: " + new File(dir, "mall.json") + ")");
        Thread.currentThread().join();
    }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/img/")) {
                file(ex, "img", path.substring(5), "[\\w-]+\\.png", "image/png");
            } else if (path.startsWith("/protocol/")) {
                file(ex, "protocol", path.substring(10), "[\\w-]+\\.html", "text/html; charset=utf-8");
            } else if (path.startsWith("/api/")) {
                try {
                    Object result = api(ex.getRequestMethod() + " " + path, params(ex), ex.getRequestHeaders());
                    reply(ex, 200, 200, "success", result);
                } catch (Fail f) {
                    reply(ex, f.code == 404 ? 404 : 200, f.code, f.getMessage(), null);
                }
            } else {
                reply(ex, 404, 404, "接口不存在: " + path, null);
            }
        } catch (RuntimeException e) {
            reply(ex, 500, 500, "服务器内部错误: " + e, null);
        } finally {
            ex.close();
        }
    }

    private void file(HttpExchange ex, String sub, String name, String pattern, String type) throws IOException {
        File f = new File(new File(dir, sub), name);
        if (name.matches(pattern) && f.isFile()) {
            send(ex, 200, type, Files.readAllBytes(f.toPath()));
        } else {
            send(ex, 404, "text/plain; charset=utf-8", ("not found: " + sub + "/" + name).getBytes(UTF_8));
        }
    }

    private static void reply(HttpExchange ex, int status, int code, String msg, Object data) throws IOException {
        Map<String, Object> body = map("code", code, "msg", msg, "data", data);
        send(ex, status, JSON, GSON.toJson(body).getBytes(UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }

    /** Query string and urlencoded body, both decoded as UTF-8 (body values win). */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
        String query = ex.getRequestURI().getRawQuery();
        for (String part : ((query == null ? "" : query) + "&" + body).split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String key = eq < 0 ? part : part.substring(0, eq), value = eq < 0 ? "" : part.substring(eq + 1);
            try {
                p.put(URLDecoder.decode(key, UTF_8), URLDecoder.decode(value, UTF_8));
            } catch (IllegalArgumentException e) {
                throw new Fail(500, "参数编码错误 " + key);
            }
        }
        return p;
    }

    private static String str(Map<String, String> p, String key) {
        return p.getOrDefault(key, "").trim();
    }

    private static long num(Map<String, String> p, String key, boolean required) {
        String v = str(p, key);
        if (v.isEmpty()) {
            if (required) throw new Fail(500, "缺少参数 " + key);
            return 0;
        }
        try {
            return Long.parseLong(v);
        } catch (NumberFormatException e) {
            throw new Fail(500, "参数格式错误 " + key);
        }
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    // ---- API ----

    private synchronized Object api(String route, Map<String, String> p, Headers h) {
        if (route.equals("GET /api/token")) {
            if (str(p, "deviceId").isEmpty()) throw new Fail(500, "缺少参数 deviceId");
            String token = UUID.randomUUID().toString();
            appTokens.add(token);
            return token;
        }
        if (!appTokens.contains(h.getFirst("token"))) throw new Fail(403, "app token无效");
        switch (route) {
            case "GET /api/config": return data.config;
            case "POST /api/login": return login(p);
            case "POST /api/login/refresh": return map("token", h.getFirst("loginToken"), "phone", user(h));
            case "GET /api/categories": return categories();
            case "GET /api/items": {
                long category = num(p, "mallCategoryId", false), brand = num(p, "mallBrandId", false);
                return page(data.items.stream()
                        .filter(i -> category == 0 || brands.get(i.mallBrandId).mallCategoryId == category)
                        .filter(i -> brand == 0 || i.mallBrandId == brand), p);
            }
            case "GET /api/search": {
                String keyword = str(p, "keyword").toLowerCase(Locale.ROOT);
                if (keyword.isEmpty()) throw new Fail(500, "请输入搜索内容");
                return page(data.items.stream().filter(i -> i.title.toLowerCase(Locale.ROOT).contains(keyword)
                        || brands.get(i.mallBrandId).brandName.toLowerCase(Locale.ROOT).contains(keyword)), p);
            }
            case "GET /api/prefectures": return prefectures();
            case "GET /api/item": {
                Item item = items.get(num(p, "mallItemId", true));
                if (item == null) throw new Fail(500, "商品不存在");
                return itemVo(item, true);
            }
            case "GET /api/contacts":
                return data.contacts.stream().map(c -> map("icon", base + c.icon, "title", c.title, "contact", c.contact))
                        .collect(Collectors.toList());
            case "GET /api/coupons":
                user(h);
                return data.coupons;
            case "POST /api/address": return addAddress(user(h), p);
            case "POST /api/order": return addOrder(user(h), p);
            case "GET /api/orders": {
                String phone = user(h);
                long type = num(p, "type", false);
                if (type < 0 || type > 5) throw new Fail(500, "参数错误 type");
                return orders.getOrDefault(phone, List.of()).stream()
                        .filter(o -> type == 0 || o.orderShowType == type)
                        .sorted(Comparator.comparingLong((Order o) -> o.orderId).reversed())
                        .collect(Collectors.toList());
            }
            default: throw new Fail(404, "接口不存在: " + route);
        }
    }

    /** The phone of the logged-in user, or 401. */
    private String user(Headers h) {
        String phone = loginTokens.get(h.getFirst("loginToken"));
        if (phone == null) throw new Fail(401, "登录已失效，请重新登录");
        return phone;
    }

    private Object login(Map<String, String> p) {
        String phone = str(p, "phone"), password = p.getOrDefault("password", "");
        if (phone.isEmpty()) throw new Fail(500, "请输入手机号");
        if (password.isEmpty()) throw new Fail(500, "请输入密码");
        User u = users.get(phone);
        if (u == null || !u.password.equals(password)) throw new Fail(500, "手机号或密码错误");
        String token = UUID.randomUUID().toString();
        loginTokens.put(token, phone);
        return map("token", token, "phone", phone);
    }

    private Object categories() {
        return data.categories.stream().map(c -> map(
                "mallCategoryId", c.mallCategoryId,
                "categoryName", c.categoryName,
                "mallBrandVos", data.brands.stream().filter(b -> b.mallCategoryId == c.mallCategoryId).map(b -> map(
                        "mallBrandId", b.mallBrandId,
                        "mallCategoryId", b.mallCategoryId,
                        "brandName", b.brandName,
                        "mallItemVos", data.items.stream().filter(i -> i.mallBrandId == b.mallBrandId)
                                .map(i -> itemVo(i, false)).collect(Collectors.toList())))
                        .collect(Collectors.toList())))
                .collect(Collectors.toList());
    }

    private Object prefectures() {
        List<Object> list = new ArrayList<>();
        for (Prefecture pf : data.prefectures) {
            long brandId = data.brands.stream().filter(b -> b.brandName.equals(pf.brandName))
                    .mapToLong(b -> b.mallBrandId).findFirst().orElse(0);
            List<ItemVo> vos = data.items.stream().filter(i -> brands.get(i.mallBrandId).brandName.equals(pf.brandName))
                    .limit(10).map(i -> itemVo(i, false)).collect(Collectors.toList());
            list.add(map("mallBrandId", brandId, "title", pf.title, "mallItemVos", vos));
        }
        return map("phonePrefectureVos", list);
    }

    /** Sorts (stable) by sortType and cuts page number `page` (from 1) of 20. */
    private List<ItemVo> page(Stream<Item> found, Map<String, String> p) {
        long sortType = num(p, "sortType", false), page = Math.min(Math.max(1, num(p, "page", false)), 1_000_000);
        Comparator<Item> byPrice = Comparator.comparingDouble(i -> i.price);
        if (sortType == 1) found = found.sorted(byPrice);
        else if (sortType == 2) found = found.sorted(byPrice.reversed());
        else if (sortType != 0) throw new Fail(500, "参数错误 sortType");
        return found.skip((page - 1) * PAGE_SIZE).limit(PAGE_SIZE).map(i -> itemVo(i, false)).collect(Collectors.toList());
    }

    private ItemVo itemVo(Item i, boolean full) {
        Brand b = brands.get(i.mallBrandId);
        ItemVo vo = new ItemVo();
        vo.mallItemId = i.mallItemId;
        vo.mallCategoryId = b.mallCategoryId;
        vo.mallBrandId = b.mallBrandId;
        vo.brandName = b.brandName;
        vo.title = i.title;
        vo.price = i.price;
        vo.priceDesc = i.priceDesc;
        vo.coverUrl = base + i.cover;
        vo.tenancyNum = i.tenancyNum;
        if (full) {
            vo.mallSpecVos = i.specs;
            vo.detailUrls = i.details.stream().map(d -> base + d).collect(Collectors.toList());
        }
        return vo;
    }

    private static Spec spec(Item item, long specId) {
        return item.specs.stream().filter(s -> s.mallSpecId == specId).findFirst().orElse(null);
    }

    private Address addAddress(String phone, Map<String, String> p) {
        Address a = new Address();
        a.name = str(p, "name");
        a.phone = str(p, "phone");
        a.area = str(p, "area");
        a.detail = str(p, "detail");
        if (a.name.isEmpty() || a.phone.isEmpty() || a.area.isEmpty() || a.detail.isEmpty()) throw new Fail(500, "请填写完整地址");
        a.addressId = nextAddressId++;
        addresses.computeIfAbsent(phone, k -> new ArrayList<>()).add(a);
        return a;
    }

    private Order addOrder(String phone, Map<String, String> p) {
        Item item = items.get(num(p, "mallItemId", true));
        if (item == null) throw new Fail(500, "商品不存在");
        Spec spec = spec(item, num(p, "mallSpecId", true));
        if (spec == null) throw new Fail(500, "商品规格不存在");
        long addressId = num(p, "addressId", true);
        if (addresses.getOrDefault(phone, List.of()).stream().noneMatch(a -> a.addressId == addressId)) {
            throw new Fail(500, "收货地址不存在");
        }
        long couponId = num(p, "couponId", false);
        Coupon coupon = coupons.get(couponId);
        if (couponId != 0 && coupon == null) throw new Fail(500, "优惠券不存在");
        Order o = order(nextOrderId++, item, spec, coupon == null ? 0 : coupon.amount, 1, str(p, "remark"));
        orders.computeIfAbsent(phone, k -> new ArrayList<>()).add(o);
        return o;
    }

    private Order order(long id, Item item, Spec spec, double couponAmount, int showType, String remark) {
        Order o = new Order();
        o.orderId = id;
        o.mallItemId = item.mallItemId;
        o.coverUrl = base + item.cover;
        o.title = item.title;
        o.specDesc = spec.specName;
        o.orderShowType = showType;
        o.price = Math.max(0, Math.round((spec.price * item.tenancyNum - couponAmount) * 100) / 100.0);
        o.tenancyNum = item.tenancyNum;
        o.remark = remark == null ? "" : remark;
        return o;
    }
}
