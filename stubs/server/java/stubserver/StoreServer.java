/*
 * STAND-IN for the store's backend server: the HTTP API behind api.ApiService (accounts, OTP,
 * catalogue, orders, wallet, tickets, payments, settings, update check). The real server cannot be
 * had, so this small replacement does the same work in memory, seeded from /stubserver/seed.json.
 *
 * Convention: every ApiService method is POST <baseUrl><methodName> with a JSON body; the only
 * multipart call, addTicketMessageV2, carries a JSON part "data" and an image part "file". Replies
 * follow the Gson models under com.ixnodex.store.models. Uploaded images are served back by GET at
 * the message's imageUrl ("/uploads/<file>"). Purchase checks (checkPayment) always refuse.
 * Start alone: java -cp gson.jar:<classes> stubserver.StoreServer [port]
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class StoreServer {
    public static final int PAGE_SIZE = 20;
    static final String PKG = "com.ixnodex.store";
    static final int MAX_IMAGE = 10 * 1024 * 1024;
    static final DateTimeFormatter TIME =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    static final class User { String id, mobile, pw, fullname, token, invite, created, device; int wallet; }
    static final class Otp { String id, mobile, code, temp, purpose, created; }
    static final class Order { String user; int seq; JsonObject order, parent, service; }
    static final class Owned { String user; int seq; JsonObject json; }
    static final class Image { byte[] bytes; String type; }
    static final class Req { JsonObject b; String ip; byte[] file; String fileName, fileType; }
    static final class Part { String name, fileName, type; byte[] data; }
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final JsonElement data;
        Fail(String m, JsonElement d) { super(m); data = d; }
    }

    private final Gson gson = new Gson();
    private final SecureRandom rnd = new SecureRandom();
    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, Function<Req, JsonObject>> routes = new HashMap<>();
    private int seq, nextOrderId = 1001, nextShowId = 101;

    // Catalogue (from the seed)
    private JsonObject update, banner;
    private List<JsonObject> categories, products, groups, services, discounts, packages, help, settings, notices;
    // State
    private final List<User> users = new ArrayList<>();
    private final List<Otp> otps = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    private final List<Owned> tickets = new ArrayList<>(), pays = new ArrayList<>();
    private final List<JsonObject> ticketMsgs = new ArrayList<>();
    private final Map<String, Image> images = new HashMap<>();

    private StoreServer(int port) throws IOException {
        seed();
        routes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "store-stub"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    public static StoreServer start(int port) {
        try { return new StoreServer(port); } catch (IOException e) { throw new IllegalStateException(e); }
    }
    public int port() { return http.getAddress().getPort(); }
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }
    public void stop() { http.stop(0); pool.shutdownNow(); }

    /** Adds to a user's wallet, as a confirmed top-up would (for tests; checkPayment never does). */
    public synchronized void credit(String mobile, int amount) {
        User u = users.stream().filter(x -> x.mobile.equals(mobile)).findFirst().orElseThrow();
        u.wallet += amount;
    }

    /** Moves an order to another status, as the store's staff would (for tests). */
    public synchronized void setStatus(int orderId, int status) {
        orders.stream().filter(o -> o.order.get("order_id").getAsInt() == orderId).findFirst().orElseThrow().order.addProperty("status", status);
    }

    /** Publishes a new version for the update check, as the store's owners would (for tests). */
    public synchronized void publish(String version, boolean force) {
        update.addProperty("version", version);
        update.addProperty("force", force);
    }

    public static void main(String[] args) throws InterruptedException {
        StoreServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.baseUrl());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- seed

    private void seed() throws IOException {
        JsonObject s;
        try (InputStream in = StoreServer.class.getResourceAsStream("/stubserver/seed.json")) {
            if (in == null) throw new IOException("/stubserver/seed.json not on the class path");
            s = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        update = rec(s.getAsJsonObject("update"));
        banner = rec(s.getAsJsonObject("banner"));
        categories = list(s, "categories"); products = list(s, "products"); groups = list(s, "groups");
        services = list(s, "services"); discounts = list(s, "discounts"); packages = list(s, "packages");
        help = list(s, "help"); settings = list(s, "settings"); notices = list(s, "messages");
        for (JsonElement e : s.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = str(o, "_id"); u.mobile = str(o, "mobile"); u.pw = hash(str(o, "password"));
            u.fullname = str(o, "fullname"); u.token = str(o, "token"); u.invite = str(o, "invite_code");
            u.wallet = o.get("wallet").getAsInt(); u.created = now(); u.device = "";
            users.add(u);
        }
        for (JsonElement e : s.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            User u = userById(str(o, "user"));
            Order ord = newOrder(u, str(o, "type"), str(o, "ref"), str(o, "name"), "seed", "127.0.0.1");
            ord.order.addProperty("status", o.get("status").getAsInt());
        }
        for (JsonElement e : s.getAsJsonArray("tickets")) {
            JsonObject o = e.getAsJsonObject();
            Owned t = newTicket(userById(str(o, "user")), str(o, "subject"), null);
            t.json.addProperty("_id", str(o, "_id"));
            t.json.addProperty("sts", o.get("sts").getAsInt());
            for (JsonElement m : o.getAsJsonArray("messages"))
                newMessage(str(o, "_id"), str(m.getAsJsonObject(), "rule"), str(m.getAsJsonObject(), "text"), null);
        }
        for (JsonElement e : s.getAsJsonArray("payHistory")) {
            JsonObject o = e.getAsJsonObject();
            User u = userById(str(o, "user"));
            JsonObject p = rec(new JsonObject());
            p.addProperty("confirmed", str(o, "confirmed")); p.addProperty("phone", u.mobile);
            p.addProperty("price", str(o, "price")); p.addProperty("store", str(o, "store"));
            p.addProperty("token", u.token);
            pays.add(owned(u, p));
        }
    }

    private List<JsonObject> list(JsonObject s, String key) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : s.getAsJsonArray(key)) l.add(rec(e.getAsJsonObject()));
        l.sort(Comparator.comparingInt(o -> o.has("priority") ? o.get("priority").getAsInt() : 0));
        return l;
    }

    /** Gives a record the fields every stored record has: _id, createdAt, package, __v. */
    private JsonObject rec(JsonObject o) {
        if (!o.has("_id")) o.addProperty("_id", newId());
        if (!o.has("createdAt")) o.addProperty("createdAt", now());
        if (!o.has("package")) o.addProperty("package", PKG);
        if (!o.has("__v")) o.addProperty("__v", 0);
        return o;
    }

    // ---------------------------------------------------------------- routes

    private void routes() {
        // Accounts
        routes.put("checkMobile", r -> {
            String m = str(r.b, "phone").isEmpty() ? str(r.b, "mobile") : str(r.b, "phone");
            if (userByMobile(m) == null) throw new Fail("این شماره ثبت نام نکرده است", obj());
            return ok("شماره ثبت شده است", obj());
        });
        routes.put("loginUser", r -> {
            User u = userByMobile(str(r.b, "mobile"));
            if (u == null) throw new Fail("کاربری با این شماره یافت نشد", obj());
            if (!u.pw.equals(hash(str(r.b, "password")))) throw new Fail("رمز عبور اشتباه است", obj());
            JsonObject d = obj();
            d.addProperty("token", u.token); d.addProperty("invite_code", u.invite); d.addProperty("wallet", u.wallet);
            return ok("ورود موفق", d);
        });
        routes.put("requestOtp", r -> requestOtp(r, "signup"));
        routes.put("requestOtpPassword", r -> requestOtp(r, "reset"));
        routes.put("verifyOtp", r -> verifyOtp(r, "signup"));
        routes.put("verifyOtpPassword", r -> verifyOtp(r, "reset"));
        routes.put("signUpUser", r -> {
            String m = str(r.b, "mobile").isEmpty() ? str(r.b, "phone") : str(r.b, "mobile");
            if (userByMobile(m) != null) throw new Fail("این شماره قبلا ثبت نام کرده است", obj());
            Otp o = otp(m, str(r.b, "temp"), str(r.b, "code"), "signup", obj());
            String pw = checkPassword(str(r.b, "password"));
            otps.remove(o);
            User u = new User();
            u.id = newId(); u.mobile = m; u.pw = hash(pw); u.fullname = str(r.b, "fullname");
            u.token = randomHex(24); u.invite = inviteCode(); u.wallet = 0; u.created = now();
            u.device = str(r.b, "device");
            users.add(u);
            JsonObject nu = obj();
            nu.addProperty("createdAt", u.created); nu.addProperty("endedAt", u.created);
            nu.addProperty("fullname", u.fullname); nu.addProperty("_id", u.id); nu.addProperty("mobile", u.mobile);
            nu.addProperty("wallet", u.wallet); nu.addProperty("token", u.token); nu.addProperty("invite_code", u.invite);
            JsonObject d = obj();
            d.add("newUser", nu);
            return ok("ثبت نام انجام شد", d);
        });
        routes.put("changePassword", r -> {
            User u = userByMobile(str(r.b, "mobile"));
            if (u == null) throw new Fail("کاربری با این شماره یافت نشد", obj());
            Otp o = otp(u.mobile, str(r.b, "temp"), str(r.b, "code"), "reset", obj());
            u.pw = hash(checkPassword(str(r.b, "password")));
            otps.remove(o);
            return ok("رمز عبور تغییر کرد", obj());
        });
        routes.put("changePasswordToken", r -> {
            User u = auth(r, obj());
            if (!u.pw.equals(hash(str(r.b, "old")))) throw new Fail("رمز عبور فعلی اشتباه است", obj());
            u.pw = hash(checkPassword(str(r.b, "password")));
            return ok("رمز عبور تغییر کرد", obj());
        });
        routes.put("checkUser", r -> {
            User u = auth(r, obj());
            JsonObject d = obj();
            d.addProperty("appname", "store"); d.addProperty("createdAt", u.created); d.addProperty("fullname", u.fullname);
            d.addProperty("_id", u.id); d.addProperty("mobile", u.mobile); d.addProperty("package", PKG);
            d.addProperty("password", u.pw); d.addProperty("token", u.token); d.addProperty("__v", 0);
            d.addProperty("wallet", u.wallet);
            return ok("کاربر معتبر است", d);
        });
        routes.put("fetchUpdate", r -> {
            boolean newer = compareVersions(str(update, "version"), str(r.b, "version")) > 0;
            JsonObject check = update.deepCopy();
            check.addProperty("force", newer && update.get("force").getAsBoolean());
            JsonObject d = obj();
            d.add("check", check);
            return ok(newer ? "نسخه جدید موجود است" : "شما آخرین نسخه را دارید", d);
        });

        // Catalogue
        routes.put("fetchHome", r -> {
            JsonObject res = ok("", arr(categories));
            res.add("discount", banner);
            return res;
        });
        routes.put("fetchHomeData", r -> {
            String id = str(r.b, "id");
            JsonObject c = find(categories, o -> str(o, "_id").equals(id));
            if (c == null) throw new Fail("دسته بندی یافت نشد", new JsonArray());
            return ok("", arr(filter(products, o -> str(o, "cat").equals(str(c, "_id")))));
        });
        routes.put("fetchService", r -> {
            String id = str(r.b, "id");
            if (find(products, o -> str(o, "_id").equals(id)) == null) throw new Fail("محصول یافت نشد", new JsonArray());
            JsonArray data = new JsonArray();
            for (JsonObject g : filter(groups, o -> str(o, "cat").equals(id))) {
                List<JsonObject> l = filter(services, o -> str(o, "cat").equals(str(g, "_id")));
                if (l.isEmpty()) continue;
                JsonObject d = obj();
                d.add("list", arr(l)); d.add("parent", g);
                data.add(d);
            }
            return ok("", data);
        });
        routes.put("fetchDiscount", r -> {
            String id = str(r.b, "id");
            boolean all = str(banner, "_id").equals(id);
            if (!all && find(products, o -> str(o, "_id").equals(id)) == null)
                throw new Fail("تخفیفی یافت نشد", new JsonArray());
            return ok("", arr(filter(discounts, o -> live(o) && (all || str(o, "parrent").equals(id)))));
        });

        // Orders
        routes.put("addOrder", r -> {
            User u = auth(r, obj());
            String type = str(r.b, "type"), id = str(r.b, "service_id"), target = str(r.b, "order_target").trim();
            if (target.isEmpty() || target.equals("null")) throw new Fail("لینک یا آیدی هدف را وارد کنید", obj());
            int price;
            if (type.equals("normal")) {
                JsonObject sv = find(services, o -> str(o, "_id").equals(id));
                if (sv == null) throw new Fail("خدمت یافت نشد", obj());
                price = sv.get("price").getAsInt();
            } else if (type.equals("discount")) {
                JsonObject dc = find(discounts, o -> str(o, "_id").equals(id));
                if (dc == null || !live(dc)) throw new Fail("این تخفیف فعال نیست", obj());
                int p = dc.get("price").getAsInt(), d = dc.get("discount").getAsInt();
                price = p - d * p / 100;
            } else throw new Fail("نوع سفارش نامعتبر است", obj());
            if (u.wallet < price) throw new Fail("موجودی کیف پول کافی نیست", obj());
            u.wallet -= price;
            Order o = newOrder(u, type, id, target, str(r.b, "device"), r.ip);
            return ok("سفارش شما با شماره " + o.order.get("order_id").getAsInt() + " ثبت شد", obj());
        });
        routes.put("fetchOrders", r -> orderPage(r, auth(r, new JsonArray()), o -> true));
        routes.put("fetchOrdersStatus", r -> {
            User u = auth(r, new JsonArray());
            int st;
            try { st = Integer.parseInt(str(r.b, "status").trim()); }
            catch (NumberFormatException e) { throw new Fail("وضعیت نامعتبر است", new JsonArray()); }
            return orderPage(r, u, o -> st == 200 || o.order.get("status").getAsInt() == st);
        });
        routes.put("fetchOrdersCount", r -> {
            JsonObject c = obj();
            c.addProperty("all", 0); c.addProperty("done", 0); c.addProperty("canceled", 0);
            User u = tokenUser(r);
            if (u == null) return reply(false, "توکن نامعتبر است", "ordersCount", c);
            List<Order> l = orders.stream().filter(o -> o.user.equals(u.id)).collect(Collectors.toList());
            c.addProperty("all", l.size());
            c.addProperty("done", l.stream().filter(o -> st(o) == 2).count());
            c.addProperty("canceled", l.stream().filter(o -> st(o) == 3 || st(o) == 4).count());
            return reply(true, "", "ordersCount", c);
        });

        // Payments
        routes.put("fetchPayments", r -> ok("", arr(packages)));
        routes.put("checkPayment", r -> {
            if (tokenUser(r) == null) throw new Fail("توکن نامعتبر است", obj());
            if (find(packages, o -> str(o, "_id").equals(str(r.b, "id"))) == null) throw new Fail("بسته یافت نشد", obj());
            throw new Fail("پرداخت تایید نشد", obj()); // no purchase can be proved here
        });
        routes.put("fetchPayHistory", r -> {
            User u = auth(r, new JsonArray());
            return ok("", ownedBy(pays, u));
        });

        // Settings, notifications, help
        routes.put("fetchSettings", r -> ok("", arr(settings)));
        routes.put("sendMessage", r -> {
            JsonObject d = obj();
            d.add("check", arr(notices));
            return ok("", d);
        });
        routes.put("fetchHelp", r -> ok("", arr(help)));

        // Tickets
        routes.put("fetchTicketList", r -> ok("", ownedBy(tickets, auth(r, new JsonArray()))));
        routes.put("addTicketItem", r -> {
            User u = auth(r, obj());
            String subject = str(r.b, "subject").trim(), body = str(r.b, "body").trim();
            if (subject.isEmpty() || body.isEmpty()) throw new Fail("موضوع و متن تیکت را وارد کنید", obj());
            newTicket(u, subject, body);
            return ok("تیکت ثبت شد", obj());
        });
        routes.put("fetchTicketMessages", r -> {
            Owned t = ticket(r, new JsonArray());
            String id = str(t.json, "_id");
            return ok("", arr(filter(ticketMsgs, o -> str(o, "parrent").equals(id))));
        });
        routes.put("addTicketMessage", this::addMessage);
        routes.put("addTicketMessageV2", this::addMessage);
    }

    private JsonObject requestOtp(Req r, String purpose) {
        String m = str(r.b, "mobile");
        if (!m.matches("09\\d{9}")) throw new Fail("شماره موبایل نامعتبر است", obj());
        if (purpose.equals("reset") && userByMobile(m) == null) throw new Fail("کاربری با این شماره یافت نشد", obj());
        Otp o = new Otp();
        o.id = newId(); o.mobile = m; o.code = String.format("%04d", rnd.nextInt(10000));
        o.temp = randomHex(16); o.purpose = purpose; o.created = now();
        otps.add(o);
        JsonObject n = obj();
        n.addProperty("code", o.code); n.addProperty("createdAt", o.created); n.addProperty("_id", o.id);
        n.addProperty("mobile", o.mobile); n.addProperty("temp", o.temp); n.addProperty("__v", 0);
        JsonObject d = obj();
        d.add("newOtp", n);
        return ok("کد تایید ارسال شد", d);
    }

    private JsonObject verifyOtp(Req r, String purpose) {
        Otp o = otp(str(r.b, "mobile"), str(r.b, "temp"), str(r.b, "code"), purpose, new JsonPrimitive(""));
        return ok("کد تایید شد", new JsonPrimitive(o.temp));
    }

    /** The OTP issued for this mobile and temp for this purpose, if the code matches; else a failure. */
    private Otp otp(String mobile, String temp, String code, String purpose, JsonElement failData) {
        for (Otp o : otps)
            if (o.mobile.equals(mobile) && o.temp.equals(temp) && o.purpose.equals(purpose)) {
                if (o.code.equals(code)) return o;
                break;
            }
        throw new Fail("کد تایید اشتباه است", failData);
    }

    private JsonObject addMessage(Req r) {
        Owned t = ticket(r, obj());
        if (t.json.get("sts").getAsInt() == 2) throw new Fail("این تیکت بسته شده است", obj());
        String text = str(r.b, "text");
        if (text.isEmpty()) text = str(r.b, "body");
        if (text.trim().isEmpty() && r.file == null) throw new Fail("متن پیام را وارد کنید", obj());
        if (r.file != null && (r.file.length == 0 || r.file.length > MAX_IMAGE)) throw new Fail("فایل تصویر نامعتبر است", obj());
        newMessage(str(t.json, "_id"), "user", text, r);
        if (t.json.get("sts").getAsInt() == 3) t.json.addProperty("sts", 4);
        return ok("پیام ارسال شد", obj());
    }

    // ---------------------------------------------------------------- state helpers

    private Order newOrder(User u, String type, String ref, String target, String device, String ip) {
        Order o = new Order();
        o.user = u.id; o.seq = ++seq;
        JsonObject j = rec(new JsonObject());
        j.addProperty("device", device); j.addProperty("ip", ip); j.addProperty("name", target);
        j.addProperty("order_id", nextOrderId++); j.addProperty("phone", u.mobile); j.addProperty("status", 0);
        if (type.equals("discount")) {
            j.addProperty("is_discount", 1); j.addProperty("dicount_id", ref);
            o.parent = find(discounts, x -> str(x, "_id").equals(ref));
        } else {
            j.addProperty("is_discount", 0); j.addProperty("service_id", ref);
            o.service = find(services, x -> str(x, "_id").equals(ref));
            JsonObject prod = find(products, x -> str(x, "_id").equals(str(o.service, "cater")));
            o.parent = prod == null ? null : find(categories, x -> str(x, "_id").equals(str(prod, "cat")));
        }
        o.order = j;
        orders.add(o);
        return o;
    }

    private JsonObject orderPage(Req r, User u, Predicate<Order> f) {
        int page = 0;
        try { page = Math.max(0, Integer.parseInt(str(r.b, "page").trim())); } catch (NumberFormatException ignored) { }
        List<Order> l = orders.stream().filter(o -> o.user.equals(u.id) && f.test(o))
                .sorted(Comparator.comparingInt((Order o) -> o.seq).reversed()).collect(Collectors.toList());
        JsonArray data = new JsonArray();
        for (int i = page * PAGE_SIZE; i < Math.min(l.size(), (page + 1) * PAGE_SIZE); i++) {
            Order o = l.get(i);
            JsonObject d = obj();
            d.add("order", o.order);
            if (o.parent != null) d.add("parent", o.parent);
            if (o.service != null) d.add("service", o.service);
            data.add(d);
        }
        return ok(l.size() + "", data);
    }

    private Owned newTicket(User u, String subject, String body) {
        JsonObject j = rec(new JsonObject());
        j.addProperty("admin_id", ""); j.addProperty("sts", 0); j.addProperty("subject", subject);
        j.addProperty("user_token", u.token); j.addProperty("show_id", nextShowId++);
        Owned t = owned(u, j);
        tickets.add(t);
        if (body != null) newMessage(str(j, "_id"), "user", body, null);
        return t;
    }

    private void newMessage(String ticketId, String rule, String text, Req r) {
        JsonObject m = rec(new JsonObject());
        m.remove("package");
        m.addProperty("parrent", ticketId); m.addProperty("rule", rule); m.addProperty("text", text);
        if (r != null && r.file != null) {
            String name = str(m, "_id") + ext(r.fileName, r.fileType);
            Image img = new Image();
            img.bytes = r.file;
            img.type = r.fileType != null && r.fileType.startsWith("image/") ? r.fileType : typeOf(name);
            images.put(name, img);
            m.addProperty("imageUrl", "/uploads/" + name);
        }
        ticketMsgs.add(m);
    }

    private Owned ticket(Req r, JsonElement failData) {
        User u = auth(r, failData);
        String id = str(r.b, "id");
        for (Owned t : tickets) if (t.user.equals(u.id) && str(t.json, "_id").equals(id)) return t;
        throw new Fail("تیکت یافت نشد", failData);
    }

    private Owned owned(User u, JsonObject j) {
        Owned o = new Owned();
        o.user = u.id; o.seq = ++seq; o.json = j;
        return o;
    }

    private JsonArray ownedBy(List<Owned> l, User u) {
        return arr(l.stream().filter(o -> o.user.equals(u.id)).sorted(Comparator.comparingInt((Owned o) -> o.seq).reversed())
                .map(o -> o.json).collect(Collectors.toList()));
    }

    private User tokenUser(Req r) {
        String t = str(r.b, "token");
        if (t.isEmpty() || t.equals("null")) return null;
        for (User u : users) if (u.token.equals(t)) return u;
        return null;
    }

    private User auth(Req r, JsonElement failData) {
        User u = tokenUser(r);
        if (u == null) throw new Fail("توکن نامعتبر است؛ دوباره وارد شوید", failData);
        return u;
    }

    private User userByMobile(String m) {
        for (User u : users) if (u.mobile.equals(m)) return u;
        return null;
    }

    private User userById(String id) {
        for (User u : users) if (u.id.equals(id)) return u;
        throw new IllegalStateException("seed: no user " + id);
    }

    private static int st(Order o) { return o.order.get("status").getAsInt(); }

    private static boolean live(JsonObject d) {
        return d.get("active").getAsBoolean() && str(d, "endTime").compareTo(TIME.format(Instant.now())) > 0;
    }

    private static String checkPassword(String pw) {
        if (pw.length() < 6) throw new Fail("رمز عبور باید حداقل ۶ کاراکتر باشد", new JsonObject());
        return pw;
    }

    /** Compares dotted versions number by number ("2.1" > "2.0.3"); missing parts count as 0. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(num(x, i), num(y, i));
            if (c != 0) return c;
        }
        return 0;
    }

    private static int num(String[] p, int i) {
        try { return i < p.length ? Integer.parseInt(p[i].trim()) : 0; } catch (NumberFormatException e) { return 0; }
    }

    private String inviteCode() {
        String abc = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) sb.append(abc.charAt(rnd.nextInt(abc.length())));
            if (users.stream().noneMatch(u -> u.invite.equals(sb.toString()))) return sb.toString();
        }
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        rnd.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    /** A 24-hex-digit id: seconds, then a counter. */
    private String newId() { return String.format("%08x%016x", Instant.now().getEpochSecond(), ++seq); }

    private static String now() { return TIME.format(Instant.now()); }

    private static String hash(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)))
                sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    private static String ext(String fileName, String type) {
        if (fileName != null) {
            int dot = fileName.lastIndexOf('.');
            if (dot >= 0 && fileName.substring(dot).matches("\\.[A-Za-z0-9]{1,5}")) return fileName.substring(dot).toLowerCase();
        }
        if (type != null && type.startsWith("image/")) return "." + type.substring(6).replace("jpeg", "jpg");
        return ".jpg";
    }

    private static String typeOf(String name) {
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".gif")) return "image/gif";
        if (name.endsWith(".webp")) return "image/webp";
        return "image/jpeg";
    }

    // ---------------------------------------------------------------- JSON helpers

    static String str(JsonObject o, String k) {
        if (o == null) return "";
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static JsonObject obj() { return new JsonObject(); }

    private static JsonArray arr(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    private static JsonObject find(List<JsonObject> l, Predicate<JsonObject> p) {
        return l.stream().filter(p).findFirst().orElse(null);
    }

    private static List<JsonObject> filter(List<JsonObject> l, Predicate<JsonObject> p) {
        return l.stream().filter(p).collect(Collectors.toList());
    }

    private static JsonObject ok(String message, JsonElement data) { return reply(true, message, "data", data); }

    private static JsonObject reply(boolean success, String message, String dataKey, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("message", message);
        o.add(dataKey, data);
        return o;
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) {
        try (ex) {
            // The raw target, so that "//uploads/x" (a host URL with a trailing slash joined to an
            // imageUrl) is not read as an authority; repeated slashes are collapsed.
            String target = ex.getRequestURI().toString();
            if (!target.startsWith("/")) target = ex.getRequestURI().getRawPath();
            String path = target.replaceAll("[?#].*$", "").replaceAll("/+", "/");
            String method = ex.getRequestMethod();
            if (method.equals("GET") && path.startsWith("/uploads/")) {
                Image img;
                synchronized (this) { img = images.get(path.substring(9)); }
                if (img == null) { send(ex, 404, reply(false, "not found: " + path, "data", obj())); return; }
                ex.getResponseHeaders().set("Content-Type", img.type);
                ex.sendResponseHeaders(200, img.bytes.length);
                try (OutputStream os = ex.getResponseBody()) { os.write(img.bytes); }
                return;
            }
            Function<Req, JsonObject> route = routes.get(path.substring(1));
            if (route == null) { send(ex, 404, reply(false, "not found: " + path, "data", obj())); return; }
            if (!method.equals("POST")) { send(ex, 405, reply(false, "use POST", "data", obj())); return; }
            Req r = new Req();
            r.ip = ex.getRemoteAddress().getAddress().getHostAddress();
            byte[] body = ex.getRequestBody().readAllBytes();
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            try {
                if (ct.toLowerCase().startsWith("multipart/form-data")) {
                    for (Part p : parseMultipart(body, ct)) {
                        if ("data".equals(p.name) || (r.b == null && p.fileName == null && !"file".equals(p.name))) {
                            r.b = JsonParser.parseString(new String(p.data, StandardCharsets.UTF_8)).getAsJsonObject();
                        } else if ("file".equals(p.name) || p.fileName != null) {
                            r.file = p.data; r.fileName = p.fileName; r.fileType = p.type;
                        }
                    }
                    if (r.b == null) throw new IllegalArgumentException("no JSON part");
                } else {
                    String s = new String(body, StandardCharsets.UTF_8);
                    r.b = s.isBlank() ? new JsonObject() : JsonParser.parseString(s).getAsJsonObject();
                }
            } catch (RuntimeException e) {
                send(ex, 400, reply(false, "bad request: " + e.getMessage(), "data", obj()));
                return;
            }
            JsonObject res;
            synchronized (this) {
                try { res = route.apply(r); }
                catch (Fail f) { res = reply(false, f.getMessage(), "data", f.data); }
                res = res.deepCopy(); // serialised outside the lock
            }
            send(ex, 200, res);
        } catch (Exception e) {
            try { send(ex, 500, reply(false, "server error: " + e, "data", obj())); } catch (IOException ignored) { }
        }
    }

    private void send(HttpExchange ex, int code, JsonObject body) throws IOException {
        byte[] b = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(b); }
    }

    /** A small multipart/form-data reader: each part's name, filename, Content-Type and bytes. */
    static List<Part> parseMultipart(byte[] body, String contentType) {
        String boundary = null;
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.toLowerCase().startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
        }
        if (boundary == null || boundary.isEmpty()) throw new IllegalArgumentException("no boundary");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int pos = indexOf(body, delim, 0);
        if (pos < 0) throw new IllegalArgumentException("boundary not found");
        pos += delim.length;
        while (pos + 1 < body.length && !(body[pos] == '-' && body[pos + 1] == '-')) {
            int start = pos + 2; // CRLF after the delimiter
            int hdrEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (hdrEnd < 0) throw new IllegalArgumentException("part headers not ended");
            int end = indexOf(body, next, hdrEnd + 4);
            if (end < 0) throw new IllegalArgumentException("part not closed");
            Part part = new Part();
            for (String line : new String(body, start, hdrEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                int c = line.indexOf(':');
                if (c < 0) continue;
                String h = line.substring(0, c).trim().toLowerCase(), v = line.substring(c + 1).trim();
                if (h.equals("content-type")) part.type = v;
                if (h.equals("content-disposition")) {
                    part.name = param(v, "name");
                    part.fileName = param(v, "filename");
                }
            }
            part.data = Arrays.copyOfRange(body, hdrEnd + 4, end);
            parts.add(part);
            pos = end + next.length;
        }
        return parts;
    }

    private static String param(String header, String key) {
        for (String p : header.split(";")) {
            p = p.trim();
            if (p.startsWith(key + "=")) return p.substring(key.length() + 1).replaceAll("^\"|\"$", "");
        }
        return null;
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
