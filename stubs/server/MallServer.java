// Stand-in for the mall's server, for tests and local runs: serves the data in mall.json, images and protocol pages.
package server;

import com.google.gson.*;
import com.sun.net.httpserver.*;

import java.io.*;
import java.net.*;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.Predicate;
import java.util.stream.*;

import static java.nio.charset.StandardCharsets.UTF_8;

/** The mall API of the app's stub contract; tokens, addresses and orders live in memory, per instance. */
public final class MallServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    // replies: field names and order as in the contract
    record Spec(long mallSpecId, String specName, double price) {}
    record Coupon(long id, String detail, double amount) {}
    record Address(long addressId, String name, String phone, String area, String detail) {}
    record Order(long orderId, long mallItemId, String coverUrl, String title, String specDesc, int orderShowType,
            double price, int tenancyNum, String remark) {}
    record BrandVo(long mallBrandId, long mallCategoryId, String brandName, List<ItemVo> mallItemVos) {}
    record ItemVo(long mallItemId, long mallCategoryId, long mallBrandId, String brandName, String title, double price,
            String priceDesc, String coverUrl, int tenancyNum, List<Spec> mallSpecVos, List<String> detailUrls) {
        ItemVo brief() { // as in lists: no specs or details
            return new ItemVo(mallItemId, mallCategoryId, mallBrandId, brandName, title, price, priceDesc, coverUrl, tenancyNum, null, null);
        }
    }

    /** A failed call; code and message go into the JSON envelope. */
    static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    private final File dir;
    private final HttpServer server;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final String base;
    // from mall.json, urls made absolute
    private final Map<Long, ItemVo> items = new LinkedHashMap<>(); // in file order, with specs and details
    private final Map<String, String> passwords = new HashMap<>();
    private final List<Coupon> coupons = new ArrayList<>();
    private Object config, categories, prefectures, contacts;
    // in-memory state; every access goes through the synchronized api()
    private final Set<String> appTokens = new HashSet<>();
    private final Map<String, String> loginTokens = new HashMap<>(); // login token -> phone
    private final Map<String, List<Address>> addresses = new HashMap<>(); // phone -> addresses
    private final Map<String, List<Order>> orders = new HashMap<>(); // phone -> orders
    private long nextAddressId = 1, nextOrderId = 100001;

    private MallServer(int port, File dir) throws IOException {
        this.dir = dir;
        JsonObject data;
        try (Reader in = Files.newBufferedReader(new File(dir, "mall.json").toPath(), UTF_8)) {
            data = GSON.fromJson(in, JsonObject.class);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        base = "http://127.0.0.1:" + port();
        try {
            load(data);
        } catch (RuntimeException e) {
            server.start(); // an HttpServer frees its port on stop() only once started
            stop();
            throw e;
        }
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

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** The port actually bound. */
    public int port() {
        return server.getAddress().getPort();
    }

    public static void main(String[] args) throws InterruptedException {
        MallServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089, new File(args.length > 1 ? args[1] : "stubs/server"));
        System.out.println("Mall stub server running at " + s.base + "/ (data: " + new File(s.dir, "mall.json") + ")");
        Thread.currentThread().join();
    }

    /** mall.json holds rows (arrays) whose columns are named in the comments. */
    private void load(JsonObject data) {
        config = data.get("config");
        String priceDesc = data.get("priceDesc").getAsString();
        List<String> details = Stream.of(GSON.fromJson(data.get("details"), String[].class)).map(d -> base + d).toList();
        Map<Long, BrandVo> brands = new LinkedHashMap<>(); // [mallBrandId, mallCategoryId, brandName]
        rows(data.get("brands")).forEach(b -> brands.put(l(b, 0), new BrandVo(l(b, 0), l(b, 1), s(b, 2), new ArrayList<>())));
        rows(data.get("items")).forEach(i -> { // [mallItemId, mallBrandId, title, price, tenancyNum, cover, [[specName, price], ...]]
            long id = l(i, 0);
            BrandVo b = brands.get(l(i, 1));
            if (b == null) throw new IllegalStateException("mall.json: item " + id + " has unknown brand");
            List<JsonArray> specs = rows(i.get(6)).toList(); // their ids are item id * 10 + 1, 2, ...
            ItemVo item = new ItemVo(id, b.mallCategoryId(), b.mallBrandId(), b.brandName(), s(i, 2), d(i, 3), priceDesc,
                    base + "/img/" + s(i, 5) + ".png", (int) l(i, 4), IntStream.range(0, specs.size())
                    .mapToObj(n -> new Spec(id * 10 + n + 1, s(specs.get(n), 0), d(specs.get(n), 1))).toList(), details);
            items.put(id, item);
            b.mallItemVos().add(item.brief());
        });
        categories = rows(data.get("categories")).map(c -> map("mallCategoryId", l(c, 0), "categoryName", s(c, 1), // [id, name]
                "mallBrandVos", brands.values().stream().filter(b -> b.mallCategoryId() == l(c, 0)).toList())).toList();
        prefectures = map("phonePrefectureVos", rows(data.get("prefectures")).map(p -> map( // [title, mallBrandId]
                "mallBrandId", l(p, 1), "title", s(p, 0), "mallItemVos", list(i -> i.mallBrandId() == l(p, 1)).limit(10).toList())).toList());
        contacts = rows(data.get("contacts")).map(c -> map("icon", base + s(c, 0), "title", s(c, 1), "contact", s(c, 2))).toList();
        rows(data.get("users")).forEach(u -> passwords.put(s(u, 0), s(u, 1))); // [phone, password]
        rows(data.get("coupons")).forEach(c -> coupons.add(new Coupon(l(c, 0), s(c, 1), d(c, 2)))); // [id, detail, amount]
        rows(data.get("orders")).forEach(o -> { // [phone, orderId, mallItemId, mallSpecId, orderShowType, remark]
            ItemVo item = items.get(l(o, 2));
            Spec spec = item == null ? null : spec(item, l(o, 3));
            if (spec == null) throw new IllegalStateException("mall.json: seed order " + l(o, 1) + " has unknown item or spec");
            place(s(o, 0), l(o, 1), item, spec, 0, (int) l(o, 4), s(o, 5));
        });
    }

    private static Stream<JsonArray> rows(JsonElement list) {
        return StreamSupport.stream(list.getAsJsonArray().spliterator(), false).map(JsonElement::getAsJsonArray);
    }

    private static long l(JsonArray row, int column) { return row.get(column).getAsLong(); }

    private static double d(JsonArray row, int column) { return row.get(column).getAsDouble(); }

    private static String s(JsonArray row, int column) { return row.get(column).getAsString(); }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            File file = new File(dir, path);
            if (path.matches("/img/[\\w-]+\\.png|/protocol/[\\w-]+\\.html") && file.isFile()) {
                send(ex, 200, path.endsWith(".png") ? "image/png" : "text/html; charset=utf-8", Files.readAllBytes(file.toPath()));
            } else if (path.startsWith("/img/") || path.startsWith("/protocol/")) {
                send(ex, 404, "text/plain; charset=utf-8", ("not found: " + path.substring(1)).getBytes(UTF_8));
            } else if (path.startsWith("/api/")) {
                reply(ex, 200, 200, "success", api(ex.getRequestMethod() + " " + path, params(ex), ex.getRequestHeaders()));
            } else {
                throw new Fail(404, "接口不存在: " + path);
            }
        } catch (Fail f) {
            reply(ex, f.code == 404 ? 404 : 200, f.code, f.getMessage(), null);
        } catch (RuntimeException e) {
            reply(ex, 500, 500, "服务器内部错误: " + e, null);
        } finally {
            ex.close();
        }
    }

    private static void reply(HttpExchange ex, int status, int code, String msg, Object data) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(map("code", code, "msg", msg, "data", data)).getBytes(UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }

    /** Query string and urlencoded body, both decoded as UTF-8 (body values win). */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery(), body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
        for (String part : ((query == null ? "" : query) + "&" + body).split("&")) {
            String[] kv = part.split("=", 2);
            try {
                if (!part.isEmpty()) p.put(URLDecoder.decode(kv[0], UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
            } catch (IllegalArgumentException e) {
                throw new Fail(500, "参数编码错误 " + kv[0]);
            }
        }
        return p;
    }

    private static String str(Map<String, String> p, String key) {
        return p.getOrDefault(key, "").trim();
    }

    private static long num(Map<String, String> p, String key, boolean required) {
        String v = str(p, key);
        failIf(v.isEmpty() && required, "缺少参数 " + key);
        try {
            return v.isEmpty() ? 0 : Long.parseLong(v);
        } catch (NumberFormatException e) {
            throw new Fail(500, "参数格式错误 " + key);
        }
    }

    private static void failIf(boolean failed, String msg) {
        if (failed) throw new Fail(500, msg);
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    // ---- API ----

    private synchronized Object api(String route, Map<String, String> p, Headers h) {
        String token = UUID.randomUUID().toString(); // for a new app or login token
        if (route.equals("GET /api/token")) {
            failIf(str(p, "deviceId").isEmpty(), "缺少参数 deviceId");
            appTokens.add(token);
            return token;
        }
        if (!appTokens.contains(h.getFirst("token"))) throw new Fail(403, "app token无效");
        return switch (route) {
            case "GET /api/config" -> config;
            case "POST /api/login" -> {
                String phone = str(p, "phone"), password = p.getOrDefault("password", "");
                failIf(phone.isEmpty(), "请输入手机号");
                failIf(password.isEmpty(), "请输入密码");
                failIf(!password.equals(passwords.get(phone)), "手机号或密码错误");
                loginTokens.put(token, phone);
                yield map("token", token, "phone", phone);
            }
            case "POST /api/login/refresh" -> map("token", h.getFirst("loginToken"), "phone", user(h));
            case "GET /api/categories" -> categories;
            case "GET /api/items" -> {
                long category = num(p, "mallCategoryId", false), brand = num(p, "mallBrandId", false);
                yield page(i -> (category == 0 || i.mallCategoryId() == category) && (brand == 0 || i.mallBrandId() == brand), p);
            }
            case "GET /api/search" -> {
                String key = str(p, "keyword").toLowerCase(Locale.ROOT);
                failIf(key.isEmpty(), "请输入搜索内容");
                yield page(i -> i.title().toLowerCase(Locale.ROOT).contains(key) || i.brandName().toLowerCase(Locale.ROOT).contains(key), p);
            }
            case "GET /api/prefectures" -> prefectures;
            case "GET /api/item" -> {
                long id = num(p, "mallItemId", true);
                failIf(!items.containsKey(id), "商品不存在");
                yield items.get(id);
            }
            case "GET /api/contacts" -> contacts;
            case "GET /api/coupons" -> {
                user(h);
                yield coupons;
            }
            case "POST /api/address" -> {
                String phone = user(h);
                Address a = new Address(nextAddressId, str(p, "name"), str(p, "phone"), str(p, "area"), str(p, "detail"));
                failIf(Stream.of(a.name(), a.phone(), a.area(), a.detail()).anyMatch(String::isEmpty), "请填写完整地址");
                addresses.computeIfAbsent(phone, k -> new ArrayList<>()).add(a);
                nextAddressId++;
                yield a;
            }
            case "POST /api/order" -> addOrder(user(h), p);
            case "GET /api/orders" -> {
                String phone = user(h);
                long type = num(p, "type", false);
                failIf(type < 0 || type > 5, "参数错误 type");
                yield orders.getOrDefault(phone, List.of()).stream().filter(o -> type == 0 || o.orderShowType() == type)
                        .sorted(Comparator.comparingLong(Order::orderId).reversed()).toList();
            }
            default -> throw new Fail(404, "接口不存在: " + route);
        };
    }

    /** The phone of the logged-in user, or 401. */
    private String user(Headers h) {
        String phone = loginTokens.get(h.getFirst("loginToken"));
        if (phone == null) throw new Fail(401, "登录已失效，请重新登录");
        return phone;
    }

    private Stream<ItemVo> list(Predicate<ItemVo> filter) {
        return items.values().stream().filter(filter).map(ItemVo::brief);
    }

    /** The matching items sorted (stable) by sortType, page `page` (from 1) of 20. */
    private List<ItemVo> page(Predicate<ItemVo> filter, Map<String, String> p) {
        long sortType = num(p, "sortType", false), page = Math.min(Math.max(1, num(p, "page", false)), 1_000_000);
        failIf(sortType < 0 || sortType > 2, "参数错误 sortType");
        Comparator<ItemVo> byPrice = Comparator.comparingDouble(ItemVo::price);
        Stream<ItemVo> found = sortType == 0 ? list(filter) : list(filter).sorted(sortType == 1 ? byPrice : byPrice.reversed());
        return found.skip((page - 1) * 20).limit(20).toList();
    }

    private static Spec spec(ItemVo item, long specId) {
        return item.mallSpecVos().stream().filter(s -> s.mallSpecId() == specId).findFirst().orElse(null);
    }

    private Order addOrder(String phone, Map<String, String> p) {
        ItemVo item = items.get(num(p, "mallItemId", true));
        failIf(item == null, "商品不存在");
        Spec spec = spec(item, num(p, "mallSpecId", true));
        failIf(spec == null, "商品规格不存在");
        long addressId = num(p, "addressId", true);
        failIf(addresses.getOrDefault(phone, List.of()).stream().noneMatch(a -> a.addressId() == addressId), "收货地址不存在");
        long couponId = num(p, "couponId", false);
        Coupon coupon = coupons.stream().filter(c -> c.id() == couponId).findFirst().orElse(null);
        failIf(couponId != 0 && coupon == null, "优惠券不存在");
        return place(phone, nextOrderId, item, spec, coupon == null ? 0 : coupon.amount(), 1, str(p, "remark"));
    }

    private Order place(String phone, long id, ItemVo item, Spec spec, double couponAmount, int showType, String remark) {
        double price = Math.max(0, Math.round((spec.price() * item.tenancyNum() - couponAmount) * 100) / 100.0);
        Order o = new Order(id, item.mallItemId(), item.coverUrl(), item.title(), spec.specName(), showType, price, item.tenancyNum(), remark);
        orders.computeIfAbsent(phone, k -> new ArrayList<>()).add(o);
        nextOrderId = Math.max(nextOrderId, id + 1);
        return o;
    }
}
