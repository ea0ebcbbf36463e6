// Stand-in for the shop's backend server (pos/api/v1/...), which can't be reached from here: a small
// in-memory HTTP server seeded from the classpath resource /backend-data.json.
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {

    private static final String PREFIX = "/pos/api/v1/";
    private static final long DAY = 24L * 3600 * 1000;
    private static final Set<String> ENDPOINTS = new HashSet<>(Arrays.asList("member/login", "member/logout",
            "platformCard/bind", "cashier/turnoverQuery", "cashier/turnover", "cardMember/cashierScan1",
            "product/tenantCategoryList", "product/bigProduct/list", "product/itemList", "product/list",
            "cashierCart/view", "cashierCart/addItem", "cashierCart/updateItem", "cashierCart/clear",
            "product/listByBarcode", "cashier/dailySummary", "couponCode/writeOff", "cashier/submit",
            "cashier/paymentCheck", "tenant/memberTenantList", "tenant/selectTenant", "cashier/payments",
            "cashier/paymentView"));

    // Seed data, read with Gson from backend-data.json; the same objects hold the live state.
    static class Data { List<Member> members; List<Tenant> tenants; }
    static class Member { int id; String account, password, name; List<Integer> tenantIds; }
    static class Tenant {
        int id; String name; List<Centre> deliveryCenters; List<Category> categories;
        List<Product> products; List<Card> cards; List<Coupon> coupons;
    }
    static class Centre { int id; String name; }
    static class Category { String id, name; }
    static class Product {
        String id, name, categoryId; double price, discount; List<String> barcodes;
        boolean isMultiSpecification, isBigProduct; List<Product> items;
    }
    static class Card {
        long id, memberId; String cardNo, name, mobile, safeKey; int point; double balance; Rule card;
        List<String> boundCards;
    }
    static class Rule { int consumePoint; double pointDeduction; }
    static class Coupon { String code, description; boolean used; }

    static class Session { String token; Member member; Tenant tenant; Centre centre; long expires; List<Line> cart = new ArrayList<>(); }
    static class Line { long id; Product product; double price, discount; int quantity; String memo; }
    static class Order {
        String sn, method; Tenant tenant; Centre centre; Member operator; Session session; Card card;
        int status, quantity, usedPoints; long createDate, paymentDate; double amount, discount;
        List<Map<String, Object>> items = new ArrayList<>(); Map<String, Object> cardMember; boolean settled;
    }

    /** A business error: HTTP 200 (unless http says otherwise) with a failing head. */
    static class Fail extends RuntimeException {
        final int subCode, http;
        Fail(String msg) { this(1, 200, msg); }
        Fail(int subCode, int http, String msg) { super(msg); this.subCode = subCode; this.http = http; }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Data data;
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final HttpServer server;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private long nextLineId = 1, nextSn = 1;

    private BackendServer(int port) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend-data.json")) {
            if (in == null) throw new IllegalStateException("resource /backend-data.json not on the classpath");
            data = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Data.class);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
    }

    public static BackendServer start(int port) {
        try {
            BackendServer b = new BackendServer(port);
            b.server.start();
            return b;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the backend stand-in", e);
        }
    }

    public String baseUrl() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/"; }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        BackendServer b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening on " + b.baseUrl());
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        int http = 200;
        Map<String, Object> head = new LinkedHashMap<>();
        Map<String, Object> resp = new LinkedHashMap<>();
        resp.put("head", head);
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> p = params(ex);
            if (path.startsWith("/pay/")) {
                String page;
                synchronized (this) { page = payPage(path.substring(5)); }
                write(ex, 200, "text/html; charset=UTF-8", "<html><body><h3>" + page + "</h3></body></html>");
                return;
            }
            String ep = path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : "";
            if (!ENDPOINTS.contains(ep)) throw new Fail(404, 404, "接口不存在: " + path);
            Object body;
            synchronized (this) { body = dispatch(ep, p, ex.getRequestHeaders().getFirst("authorization")); }
            head.put("returnCode", 0); head.put("subCode", 0); head.put("subMsg", "成功");
            resp.put("body", body);
        } catch (Fail f) {
            http = f.http;
            head.put("returnCode", 1); head.put("subCode", f.subCode); head.put("subMsg", f.getMessage());
        } catch (RuntimeException e) {
            http = 500;
            head.put("returnCode", 1); head.put("subCode", 500); head.put("subMsg", "服务器错误: " + e);
        }
        write(ex, http, "application/json; charset=UTF-8", gson.toJson(resp));
    }

    private static void write(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    /** Query string and url-encoded form body, merged (the body wins). */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), p);
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        }
        parse(new String(buf.toByteArray(), StandardCharsets.UTF_8), p);
        return p;
    }

    private static void parse(String s, Map<String, String> p) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (pair.isEmpty()) continue;
            p.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8"),
                    i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    private static String need(Map<String, String> p, String k) {
        String v = p.get(k);
        if (v == null || v.trim().isEmpty()) throw new Fail("缺少参数: " + k);
        return v.trim();
    }

    private static boolean has(Map<String, String> p, String k) { return p.get(k) != null && !p.get(k).trim().isEmpty(); }

    private static double num(Map<String, String> p, String k, double def) {
        try { return has(p, k) ? Double.parseDouble(p.get(k).trim()) : def; }
        catch (NumberFormatException e) { throw new Fail("参数格式错误: " + k); }
    }

    private static long lng(Map<String, String> p, String k, long def) {
        double d = num(p, k, def);
        if (d != Math.floor(d)) throw new Fail("参数格式错误: " + k);
        return (long) d;
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static double round(double v) { return Math.round(v * 100) / 100.0; }

    private static String money(double v) { return String.format("%.2f", v); }

    // ---------------------------------------------------------------- endpoints

    private Object dispatch(String ep, Map<String, String> p, String auth) {
        if (ep.equals("member/login")) return login(p);
        Session s = session(auth);
        switch (ep) {
            case "member/logout":
                sessions.remove(s.token);
                return null;
            case "tenant/memberTenantList": {
                List<Object> list = new ArrayList<>();
                for (Tenant t : data.tenants) if (s.member.tenantIds.contains(t.id)) list.add(tenantJson(t, null));
                return list;
            }
            case "tenant/selectTenant": {
                Tenant t = tenant(s, p);
                Centre c = null;
                int cid = (int) lng(p, "deliveryCenterId", -1);
                for (Centre x : t.deliveryCenters) if (x.id == cid) c = x;
                if (c == null) throw new Fail("配送中心不存在");
                Session n = newSession(s.member);
                n.tenant = t;
                n.centre = c;
                return map("member", map("id", s.member.id), "tenant", tenantJson(t, c), "token", tokenJson(n));
            }
            case "product/tenantCategoryList":
                return tenant(s, p).categories;
            case "product/bigProduct/list": {
                List<Object> list = new ArrayList<>();
                Tenant t = tenant(s, p);
                for (Product x : t.products) if (x.isBigProduct) list.add(productJson(s, t, x, null));
                return list;
            }
            case "product/list": {
                Tenant t = tenant(s, p);
                String cat = need(p, "categoryId");
                boolean known = false;
                for (Category c : t.categories) known |= c.id.equals(cat);
                if (!known) throw new Fail("分类不存在");
                List<Object> list = new ArrayList<>();
                for (Product x : t.products) if (cat.equals(x.categoryId) && !x.isBigProduct) list.add(productJson(s, t, x, null));
                return list;
            }
            case "product/itemList": {
                Tenant t = tenant(s, p);
                Product x = product(t, need(p, "productId"));
                List<Object> list = new ArrayList<>();
                if (x.items != null) for (Product i : x.items) list.add(productJson(s, t, i, x));
                return list;
            }
            case "product/listByBarcode": {
                Tenant t = tenant(s, p);
                String code = need(p, "barcode");
                List<Object> list = new ArrayList<>();
                for (Product x : t.products) {
                    if (x.barcodes != null && x.barcodes.contains(code)) list.add(productJson(s, t, x, null));
                    if (x.items != null) for (Product i : x.items) if (i.barcodes != null && i.barcodes.contains(code)) list.add(productJson(s, t, i, x));
                }
                return list;
            }
            case "cashierCart/view":
                cartTenant(s);
                return cartJson(s);
            case "cashierCart/addItem":
                return addItem(s, p);
            case "cashierCart/updateItem": {
                cartTenant(s);
                long id = lng(p, "id", -1);
                int q = (int) lng(p, "quantity", -1);
                if (q < 0) throw new Fail("数量无效");
                Line line = null;
                for (Line l : s.cart) if (l.id == id) line = l;
                if (line == null) throw new Fail("购物车中没有该商品");
                if (q == 0) s.cart.remove(line); else line.quantity = q;
                return cartJson(s);
            }
            case "cashierCart/clear":
                cartTenant(s);
                s.cart.clear();
                return null;
            case "cashier/submit":
                return submit(s, p);
            case "cashier/paymentCheck": {
                Order o = order(s, need(p, "sn"));
                if (o.status != 1) throw new Fail(o.status == 0 ? "等待支付" : "订单未支付成功");
                return paymentJson(o);
            }
            case "cashier/paymentView":
                return paymentJson(order(s, need(p, "sn")));
            case "cashier/payments": {
                Tenant t = tenant(s, p);
                int page = Math.max(1, (int) lng(p, "pageIndex", 1)), size = (int) lng(p, "pageSize", 20);
                if (size <= 0) size = 20;
                List<Order> all = new ArrayList<>();
                for (Order o : orders.values()) if (o.tenant == t) all.add(0, o);
                List<Object> records = new ArrayList<>();
                for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
                    Order o = all.get(i);
                    records.add(map("sn", o.sn, "amount", o.amount, "paymentMethod", methodText(o.method), "status", o.status,
                            "createDate", o.createDate, "paymentDate", o.paymentDate, "operator", o.operator.name));
                }
                return map("records", records, "current", page, "size", size, "total", all.size());
            }
            case "cashier/dailySummary": {
                Tenant t = tenant(s, p);
                double amount = 0, tenantDiscount = 0;
                int times = 0;
                for (Order o : orders.values()) {
                    if (o.tenant != t || o.status != 1 || !sameDay(o.paymentDate, System.currentTimeMillis())) continue;
                    times++;
                    amount += o.amount;
                    tenantDiscount += o.discount;
                }
                return map("totalAmount", round(amount), "totalTimes", times, "totalBackDiscount", 0.0,
                        "totalTenantDiscount", round(tenantDiscount));
            }
            case "cashier/turnoverQuery":
            case "cashier/turnover": {
                Tenant t = cartTenant(s);
                long day = lng(p, "cashdate", System.currentTimeMillis());
                double amount = 0, weixin = 0;
                int count = 0;
                for (Order o : orders.values()) {
                    if (o.tenant != t || o.operator != s.member || o.status != 1 || o.settled || !sameDay(o.paymentDate, day)) continue;
                    if (ep.equals("cashier/turnover")) { o.settled = true; continue; }
                    count++;
                    amount += o.amount;
                    if (o.method.equals("ONLINE")) weixin += o.amount;
                }
                if (ep.equals("cashier/turnover")) return true;
                return map("cashierName", s.member.name, "date", new SimpleDateFormat("yyyy-MM-dd").format(new Date(day)),
                        "amount", money(amount), "saleCount", String.valueOf(count), "weixin", money(weixin), "rebate", money(0),
                        "createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), "querySource", "POS");
            }
            case "cardMember/cashierScan1": {
                Tenant t = tenant(s, p);
                String key = need(p, "safeKey");
                for (Card c : t.cards) {
                    if (key.equals(c.safeKey) || key.equals(c.cardNo) || (c.boundCards != null && c.boundCards.contains(key))) {
                        return map("id", c.id, "memberId", c.memberId, "cardNo", c.cardNo, "name", c.name, "mobile", c.mobile,
                                "point", c.point, "balance", c.balance, "card", c.card);
                    }
                }
                throw new Fail("未找到会员信息");
            }
            case "platformCard/bind": {
                Tenant t = tenant(s, p);
                String no = need(p, "cardNo");
                long memberId = lng(p, "memberId", -1);
                Card target = null;
                for (Card c : t.cards) {
                    if (no.equals(c.cardNo) || no.equals(c.safeKey) || (c.boundCards != null && c.boundCards.contains(no))) throw new Fail("该卡已绑定");
                    if (c.memberId == memberId && target == null) target = c;
                }
                if (target == null) throw new Fail("会员不存在");
                if (target.boundCards == null) target.boundCards = new ArrayList<>();
                target.boundCards.add(no);
                return null;
            }
            case "couponCode/writeOff": {
                Tenant t = tenant(s, p);
                String code = need(p, "code");
                for (Coupon c : t.coupons) {
                    if (!c.code.equals(code)) continue;
                    if (c.used) throw new Fail("券码已使用");
                    c.used = true;
                    return "核销成功：" + c.description;
                }
                throw new Fail("券码不存在");
            }
            default:
                throw new Fail(404, 404, "接口不存在: " + ep);
        }
    }

    private Object login(Map<String, String> p) {
        String account = need(p, "account"), password = need(p, "password");
        for (Member m : data.members) {
            if (m.account.equals(account) && m.password.equals(password)) {
                return map("member", map("id", m.id), "token", tokenJson(newSession(m)));
            }
        }
        throw new Fail("账号或密码错误");
    }

    private Session newSession(Member m) {
        Session s = new Session();
        s.token = UUID.randomUUID().toString().replace("-", "");
        s.member = m;
        s.expires = System.currentTimeMillis() + DAY;
        sessions.put(s.token, s);
        return s;
    }

    private Session session(String auth) {
        String token = auth == null ? "" : auth.trim();
        if (token.contains(" ")) token = token.substring(token.lastIndexOf(' ') + 1);
        Session s = sessions.get(token);
        if (s == null || s.expires < System.currentTimeMillis()) throw new Fail(110101, 200, "登录已过期，请重新登录");
        return s;
    }

    /** The tenant named by the tenantId parameter, or else the token's, checked against the member. */
    private Tenant tenant(Session s, Map<String, String> p) {
        Tenant t = s.tenant;
        if (has(p, "tenantId")) {
            long id = lng(p, "tenantId", 0);
            t = null;
            for (Tenant x : data.tenants) if (x.id == id) t = x;
            if (t == null) throw new Fail("商户不存在");
        }
        if (t == null) throw new Fail("请先选择门店");
        if (!s.member.tenantIds.contains(t.id)) throw new Fail("无权访问该商户");
        return t;
    }

    private static Tenant cartTenant(Session s) {
        if (s.tenant == null) throw new Fail("请先选择门店");
        return s.tenant;
    }

    private static Product product(Tenant t, String id) {
        for (Product x : t.products) {
            if (x.id.equals(id)) return x;
            if (x.items != null) for (Product i : x.items) if (i.id.equals(id)) return i;
        }
        throw new Fail("商品不存在");
    }

    private Order order(Session s, String sn) {
        Order o = orders.get(sn);
        if (o == null || o.tenant != cartTenant(s)) throw new Fail("订单不存在");
        return o;
    }

    private Object addItem(Session s, Map<String, String> p) {
        Product x = product(cartTenant(s), need(p, "productId"));
        int q = (int) lng(p, "quantity", 1);
        if (q < 0 || (x.isBigProduct && q == 0)) throw new Fail("数量无效");
        if (x.isMultiSpecification) throw new Fail("请选择商品规格");
        Line line = null;
        if (!x.isBigProduct) for (Line l : s.cart) if (l.product == x) line = l;
        if (q == 0) {
            s.cart.remove(line);
        } else if (line != null) {
            line.quantity = q;
        } else {
            line = new Line();
            line.id = nextLineId++;
            line.product = x;
            line.quantity = q;
            line.price = x.isBigProduct ? num(p, "price", x.price) : x.price;
            line.discount = x.isBigProduct ? num(p, "discount", 0) : x.discount;
            line.memo = p.getOrDefault("memo", "");
            if (x.isBigProduct && (line.price <= 0 || line.discount < 0 || line.discount > line.price)) throw new Fail("请输入正确的价格");
            s.cart.add(line);
        }
        Map<String, Object> cart = cartJson(s);
        return map("amount", cart.get("amount"), "point", cart.get("point"), "quantity", cart.get("quantity"));
    }

    private Object submit(Session s, Map<String, String> p) {
        Tenant t = tenant(s, p);
        if (t != cartTenant(s)) throw new Fail("商户与当前门店不一致");
        if (s.cart.isEmpty()) throw new Fail("购物车为空");
        String method = need(p, "methodEnum");
        if (!method.equals("ONLINE") && !method.equals("CARDMEMBER")) throw new Fail("不支持的支付方式: " + method);
        Card card = null;
        if (has(p, "cardId")) {
            long id = lng(p, "cardId", 0);
            for (Card c : t.cards) if (c.id == id) card = c;
            if (card == null) throw new Fail("会员卡不存在");
        }
        double total = (Double) cartJson(s).get("amount"), after;
        if (has(p, "discount")) {
            double rate = num(p, "discount", 1);
            if (rate <= 0 || rate > 1) throw new Fail("折扣率无效");
            after = round(total * rate);
        } else {
            double off = num(p, "preferentialAmount", 0);
            if (off < 0) throw new Fail("优惠金额无效");
            if (off > total) throw new Fail("优惠金额不能超过订单金额");
            after = round(total - off);
        }
        int points = (int) lng(p, "point", 0), used = 0;
        if (points > 0) {
            if (card == null) throw new Fail("使用积分需要会员卡");
            if (points > card.point) throw new Fail("积分不足");
            if (card.card == null || card.card.consumePoint <= 0) throw new Fail("该会员卡不支持积分抵扣");
            int blocks = points / card.card.consumePoint;
            used = blocks * card.card.consumePoint;
            after = round(after - blocks * card.card.pointDeduction);
            if (after < 0) throw new Fail("积分抵扣金额超过应付金额");
        }
        if (method.equals("CARDMEMBER")) {
            if (card == null) throw new Fail("会员卡支付需要会员卡");
            if (card.balance < after) throw new Fail("会员卡余额不足，当前余额" + money(card.balance) + "元");
        }
        long now = System.currentTimeMillis();
        Order o = new Order();
        o.sn = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(now)) + String.format("%04d", nextSn++ % 10000);
        o.method = method;
        o.tenant = t;
        o.centre = s.centre;
        o.operator = s.member;
        o.session = s;
        o.card = card;
        o.createDate = now;
        o.amount = after;
        o.discount = round(total - after);
        o.usedPoints = used;
        for (Line l : s.cart) {
            o.quantity += l.quantity;
            o.items.add(map("name", l.product.name, "price", l.price, "quantity", l.quantity, "discount", l.discount,
                    "amount", round((l.price - l.discount) * l.quantity)));
        }
        orders.put(o.sn, o);
        if (method.equals("CARDMEMBER")) {
            card.balance = round(card.balance - after);
            pay(o);
        }
        return map("sn", o.sn, "amount", o.amount, "discount", o.discount, "payUrl", baseUrl() + "pay/" + o.sn,
                "createDate", o.createDate, "expire", now + 15 * 60 * 1000, "paymentMethod", methodText(method), "status", o.status);
    }

    /** Completes a payment: stamps it, settles the card's points and empties the session's cart. */
    private void pay(Order o) {
        o.status = 1;
        o.paymentDate = System.currentTimeMillis();
        o.session.cart.clear();
        if (o.card != null) {
            o.card.point = Math.max(0, o.card.point - o.usedPoints) + (int) Math.floor(o.amount);
            o.cardMember = map("cardNo", o.card.cardNo, "balance", o.card.balance, "point", o.card.point);
        }
    }

    private String payPage(String sn) {
        Order o = orders.get(sn);
        if (o == null) return "订单不存在: " + sn;
        if (o.status == 1) return "订单 " + sn + " 已支付";
        pay(o);
        return "支付成功: 订单 " + sn + "，金额 " + money(o.amount) + " 元";
    }

    private static String methodText(String method) { return method.equals("ONLINE") ? "微信支付" : "会员卡支付"; }

    private static boolean sameDay(long a, long b) {
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd");
        return f.format(new Date(a)).equals(f.format(new Date(b)));
    }

    // ---------------------------------------------------------------- JSON shapes

    private static Map<String, Object> tokenJson(Session s) {
        return map("access_token", s.token, "access_token_expires", s.expires, "authorization_type", "Bearer",
                "refresh_token", "r" + s.token, "refresh_token_expires", s.expires + 6 * DAY);
    }

    private static Map<String, Object> tenantJson(Tenant t, Centre selected) {
        Map<String, Object> m = map("id", t.id, "name", t.name, "deliveryCenters", t.deliveryCenters, "status", 1);
        if (selected != null) m.put("selectedDeliveryCenter", selected);
        return m;
    }

    private static Map<String, Object> productJson(Session s, Tenant t, Product x, Product parent) {
        int selected = 0;
        for (Line l : s.cart) if (l.product == x) selected += l.quantity;
        return map("id", x.id, "name", x.name, "price", x.price, "discount", x.discount, "isBigProduct", x.isBigProduct,
                "isMultiSpecification", x.isMultiSpecification, "tenantId", String.valueOf(t.id),
                "tenantProductCategoryId", parent != null ? parent.categoryId : x.categoryId, "selectQuantity", selected);
    }

    private static Map<String, Object> cartJson(Session s) {
        double amount = 0;
        int quantity = 0;
        List<Object> items = new ArrayList<>();
        for (Line l : s.cart) {
            double effective = round(l.price - l.discount), lineAmount = round(effective * l.quantity);
            amount += lineAmount;
            quantity += l.quantity;
            items.add(map("id", l.id, "productId", l.product.id, "name", l.product.name, "price", l.price, "discount", l.discount,
                    "effectivePrice", effective, "quantity", l.quantity, "amount", lineAmount, "memo", l.memo));
        }
        amount = round(amount);
        return map("amount", amount, "quantity", quantity, "point", (int) Math.floor(amount), "items", items);
    }

    private static Map<String, Object> paymentJson(Order o) {
        Map<String, Object> card = o.cardMember;
        if (card == null && o.card != null) card = map("cardNo", o.card.cardNo, "balance", o.card.balance, "point", o.card.point);
        Map<String, Object> m = map("sn", o.sn, "amount", o.amount, "quantity", o.quantity, "createDate", o.createDate,
                "paymentDate", o.paymentDate, "promotionDiscount", o.discount, "couponDiscount", 0.0, "userRebate", 0.0,
                "fee", 0.0, "paymentStatus", o.status, "orderStatus", o.status, "paymentMethod", methodText(o.method),
                "operator", o.operator.name, "orderItems", o.items, "deliveryCenter", o.centre);
        if (card != null) m.put("cardMember", card);
        return m;
    }
}
