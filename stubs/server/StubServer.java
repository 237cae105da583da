// A stand-in for the app's own server, not the real one: answers the app's API from data.json, keeps users in memory.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class StubServer {
    static class Chapter { int id, price, pages; String name, date; JsonObject tips; transient Comic comic; }
    static class Comic { int id, bits, heat, favs; String name, author, des, status, uploader, color; List<String> tags; List<Chapter> chapters; }
    static class Section { String id, title; List<Integer> comics; }
    static class Db {
        int start_gold, page_size, chapter_page_size; int[] check_in; String currency;
        List<Comic> comics; List<Section> home; List<Integer> banner; Map<String, List<Integer>> rank; Map<String, String[]> pages; Map<String, String> cn;
        JsonObject config, update, coins, vip, web_pay_types;
    }
    static class Hist { int chapter; long time, position, offset; }
    static class User {
        String id, email, pass, nick, birthday = "", avatar, device, at, token, driver, social, setting;
        int sex, gold, streak, logins; LocalDate checked; byte[] face;
        Set<Integer> bought = new HashSet<>(), buys = new LinkedHashSet<>();
        Map<Integer, Long> favs = new LinkedHashMap<>(); Map<Integer, Hist> hist = new HashMap<>();
        List<Object> golds = new ArrayList<>(), orders = new ArrayList<>(), feeds = new ArrayList<>();
    }
    static class Fail extends RuntimeException { final int code; Fail(int code, String msg) { super(msg); this.code = code; } }
    static class Req { HttpExchange ex; String path; Map<String, String> p = new HashMap<>(); }

    final Gson gson = new Gson();
    final Db db;
    final Map<Integer, Comic> comics = new LinkedHashMap<>();
    final Map<Integer, Chapter> chapters = new HashMap<>();
    final Map<String, User> users = new HashMap<>();
    final Map<String, String> devices = new HashMap<>(), codes = new HashMap<>(), orders = new HashMap<>(), referrals = new HashMap<>();
    final Map<String, byte[]> images = new HashMap<>();
    final List<JsonObject> stats = new ArrayList<>();
    final SecureRandom random = new SecureRandom();
    final HttpServer http;
    String base, lang;
    int seq = 1000;

    StubServer(int port) throws IOException {
        File f = new File("stubs/server/data.json");
        if (!f.exists()) f = new File(System.getProperty("server.data"));
        db = gson.fromJson(new String(Files.readAllBytes(f.toPath()), UTF_8), Db.class);
        for (Comic c : db.comics) {
            comics.put(c.id, c);
            for (Chapter ch : c.chapters) { ch.comic = c; chapters.put(ch.id, ch); }
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static StubServer start(int port) throws IOException { return new StubServer(port); }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() { http.stop(0); }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).url());
    }

    void handle(HttpExchange ex) throws IOException {
        Object out;
        int status = 200;
        try {
            Req r = new Req();
            r.ex = ex;
            r.path = ex.getRequestURI().getPath();
            form(r.p, ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/")) multipart(r.p, body, type.substring(type.indexOf("boundary=") + 9));
            else form(r.p, new String(body, UTF_8));
            synchronized (this) {
                String host = ex.getRequestHeaders().getFirst("Host");
                base = host == null ? url() : "http://" + host + "/";
                lang = r.p.get("lang");
                out = route(r);
            }
        } catch (Fail e) {
            out = m("code", e.code, "msg", e.getMessage());
            if (e.code == 404) status = 404;
        } catch (Exception e) {
            e.printStackTrace();
            out = m("code", 500, "msg", String.valueOf(e));
            status = 500;
        }
        if (out != null) send(ex, status, "application/json; charset=utf-8", gson.toJson(out).getBytes(UTF_8));
    }

    Object route(Req r) throws IOException {
        Map<String, String> p = r.p;
        String[] s = r.path.split("[/.]");
        if (r.path.startsWith("/img/")) return image(r);
        if (r.path.matches("/avatar/\\d+/\\d+\\.jpg")) {
            User u = users.get(s[2]);
            if (u == null || u.face == null) throw new Fail(404, "No such avatar");
            send(r.ex, 200, u.face[0] == (byte) 0x89 ? "image/png" : "image/jpeg", u.face);
            return null;
        }
        if (r.path.matches("/(page/\\w+|comic/\\d+)\\.html")) {
            Comic c = comics.get(num(s[2]));
            String[] t = s[1].equals("page") ? db.pages.get(s[2]) : c == null ? null : new String[]{c.name, c.author + ": " + c.des};
            if (t == null) throw new Fail(404, "No such page");
            send(r.ex, 200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + t[0] + "</title></head><body><h1>"
                    + t[0] + "</h1><p>" + t[1] + "</p></body></html>").getBytes(UTF_8));
            return null;
        }
        switch (r.path) {
            case "/domain.api": {
                List<String> b = Collections.singletonList(base);
                return ok(m("gateway", b, "logic", b, "cache_logic", b));
            }
            case "/config.api": {
                JsonObject c = abs(db.config).getAsJsonObject(), up = new JsonObject();
                String v = String.valueOf(p.get("phone_vercode"));
                if (v.matches("\\d+") && num(v) < db.update.get("version_code").getAsInt()) up.add("verify", abs(db.update.get("verify")));
                c.add("update", up);
                return ok(c);
            }
            case "/app_update.api": return ok(abs(db.update));
            case "/sv/index_login.api": return home(r, me(r));
            case "/sv/index_no_login.api": return home(r, auth(r));
            case "/rank_page.api": {
                List<Integer> ids = db.rank.get(p.get("rank_type"));
                if (ids == null) throw new Fail(2, "Unknown rank type");
                User u = auth(r);
                List<Object> l = new ArrayList<>();
                for (int i = 0; i < ids.size(); i++) {
                    Map<String, Object> c = comic(comics.get(ids.get(i)), u);
                    c.put("rank_index", i + 1);
                    Map<String, Object> it = item(71, 12, c);
                    it.put("rank_num", i + 1);
                    l.add(it);
                }
                return page(r, l);
            }
            case "/sv/type.api": {
                int bits = num(p.get("bit_type"));
                User u = auth(r);
                return page(r, comics.values().stream().filter(c -> bits <= 0 || (c.bits & bits) != 0).map(c -> item(5, 4, comic(c, u))).collect(Collectors.toList()));
            }
            case "/sv/more.api": {
                Section sec = db.home.stream().filter(x -> x.id.equals(p.get("id"))).findFirst().orElseThrow(() -> new Fail(2, "No such list"));
                User u = auth(r);
                return page(r, sec.comics.stream().map(id -> item(201, 12, comic(comics.get(id), u))).collect(Collectors.toList()));
            }
            case "/search.api": {
                String k = String.valueOf(p.get("keyword")).trim().toLowerCase();
                User u = auth(r);
                return page(r, comics.values().stream().filter(c -> !k.isEmpty() && (c.name.toLowerCase().contains(k) || c.author.toLowerCase().contains(k)))
                        .map(c -> item(30, 12, comic(c, u))).collect(Collectors.toList()));
            }
            case "/chapter_list.api": {
                Comic c = comic(r);
                User u = auth(r);
                int n = Math.max(1, num(p.get("page"))), size = db.chapter_page_size;
                Map<String, Object> d = m("items", c.chapters.stream().skip((n - 1L) * size).limit(size).map(ch -> chapter(ch, u)).collect(Collectors.toList()));
                if (n * size < c.chapters.size()) d.put("nextUrl", base + "chapter_list.api?comic_id=" + c.id + "&page=" + (n + 1));
                return ok(d);
            }
            case "/chapter_ids.api":
            case "/comic_ids.api": {
                User u = auth(r);
                boolean ch = r.path.startsWith("/chapter");
                return ok(Arrays.stream(String.valueOf(p.get("ids")).split(",")).map(x -> num(x.trim())).filter(ch ? chapters::containsKey : comics::containsKey)
                        .map(id -> ch ? chapter(chapters.get(id), u) : comic(comics.get(id), u)).collect(Collectors.toList()));
            }
            case "/app_user.api": {
                Comic c = comic(r);
                User u = auth(r);
                Hist h = u == null ? null : u.hist.get(c.id);
                return ok(m("is_fav", u != null && u.favs.containsKey(c.id), "latest_chapter", h == null ? null
                        : m("chapter_id", h.chapter, "offset", h.offset, "position", h.position, "time", h.time, "chapter", chapter(chapters.get(h.chapter), u))));
            }
            case "/chapter_read.api": {
                Chapter ch = chapter(r);
                User u = ch.price > 0 ? me(r) : auth(r);
                if (locked(u, ch) && ("1".equals(p.get("auto_buy")) || "true".equals(p.get("auto_buy"))) && u.gold >= ch.price) buy(u, ch);
                boolean lock = locked(u, ch);
                return ok(m("id", ch.id, "is_lock", lock, "images", lock ? new ArrayList<>() : pages(ch), "buy_data", !lock ? null
                        : m("buy_button_type", u.gold < ch.price ? "pay" : "buy", "buy_button_text", u.gold < ch.price ? "Top up coins" : "Unlock for " + ch.price + " coins",
                        "chapter_gold_text", ch.price + " coins", "origin_gold_text", ch.price + " coins", "user_gold", u.gold)));
            }
            case "/chapter_images.api": {
                Chapter ch = chapter(r);
                if (locked(ch.price > 0 ? me(r) : null, ch)) throw new Fail(8, "This chapter is locked");
                return ok(pages(ch));
            }
            case "/chapter_buy.api": {
                User u = me(r);
                Chapter ch = chapter(r);
                if (!locked(u, ch)) return done("Already unlocked");
                if (u.gold < ch.price) throw new Fail(9, "Not enough coins: the chapter costs " + ch.price + ", you have " + u.gold);
                buy(u, ch);
                return done("Unlocked for " + ch.price + " coins");
            }
            case "/user_comic/buy_list.api": {
                User u = me(r);
                List<Object> l = new ArrayList<>();
                for (int id : u.buys) l.add(0, item(201, 12, comic(comics.get(id), u)));
                return page(r, l);
            }
            case "/feedback_list.api": return page(r, me(r).feeds.stream().map(x -> item(302, 12, x)).collect(Collectors.toList()));
            case "/gold_log_list.api": return page(r, me(r).golds.stream().map(x -> item(301, 12, x)).collect(Collectors.toList()));
            case "/pay_order_list.api": return page(r, me(r).orders.stream().map(x -> item(300, 12, x)).collect(Collectors.toList()));
            case "/auth/reg_active.api": {
                String d = UUID.randomUUID().toString();
                devices.put(d, null);
                return ok(d);
            }
            case "/auth/ref_active.api": {
                String d = need(p, "device_id");
                devices.putIfAbsent(d, null);
                return ok(d);
            }
            case "/auth/reg_guest.api": return ok(user(guest(need(p, "device_id"))));
            case "/auth/ref_login.api": {
                User u = me(r);
                u.at = p.get("device_id");
                u.logins++;
                return ok(user(u));
            }
            case "/auth/logout.api": {
                User u = auth(r);
                if (u != null && (u.email != null || u.social != null)) u.token = null;
                return ok(user(guest(need(p, "device_id"))));
            }
            case "/auth/reg_email.api": {
                String e = need(p, "email").trim().toLowerCase(), pw = password(p);
                if (!e.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(2, "Please enter a valid email");
                if (byEmail(e) != null) throw new Fail(3, "This email is already registered");
                User u = newUser(p.get("device_id"));
                u.email = e;
                u.pass = hash("SHA-256", e + ":" + pw);
                u.nick = e.substring(0, e.indexOf('@'));
                return login(u, p);
            }
            case "/auth/login_email.api": {
                String e = need(p, "email").trim().toLowerCase();
                User u = byEmail(e);
                if (u == null) throw new Fail(4, "No account with this email");
                if (!u.pass.equals(hash("SHA-256", e + ":" + need(p, "password")))) throw new Fail(5, "Wrong password");
                return login(u, p);
            }
            case "/auth/socialite_login.api": {
                String d = need(p, "driver"), id = need(p, "info");
                if (!d.matches("google|facebook|twitter")) throw new Fail(2, "Unsupported sign-in: " + d);
                User u = users.values().stream().filter(x -> d.equals(x.driver) && id.equals(x.social)).findFirst().orElse(null);
                if (u == null) {
                    u = newUser(p.get("device_id"));
                    u.driver = d;
                    u.social = id;
                }
                return login(u, p);
            }
            case "/passwd/send_code.api": {
                String e = need(p, "email").trim().toLowerCase();
                if (byEmail(e) == null) throw new Fail(4, "No account with this email");
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(e, code);
                System.out.println("[mail] to " + e + ": your password reset code is " + code);
                return done("A code was sent to " + e);
            }
            case "/passwd/check_code.api": {
                code(p);
                return done("Code accepted");
            }
            case "/passwd/edit.api": {
                User u = byEmail(code(p));
                u.pass = hash("SHA-256", u.email + ":" + password(p));
                u.token = null;
                codes.remove(u.email);
                return done("Password changed");
            }
            case "/comic_recommend.api": {
                Comic c = comic(r);
                User u = auth(r);
                return ok(m("comics", comics.values().stream().filter(x -> x != c)
                        .sorted(Comparator.comparingInt((Comic x) -> -Integer.bitCount(x.bits & c.bits)).thenComparingInt(x -> -x.heat))
                        .limit(Math.max(1, num(p.get("count")))).map(x -> comic(x, u)).collect(Collectors.toList())));
            }
            case "/user_comic/fav.api": {
                User u = me(r);
                u.favs.put(comic(r).id, System.currentTimeMillis() / 1000);
                return done("Added to favourites");
            }
            case "/user_comic/un_fav.api": {
                User u = me(r);
                u.favs.remove(comic(r).id);
                return done("Removed from favourites");
            }
            case "/user_comic/fav_list.api": {
                User u = me(r);
                List<Object> l = new ArrayList<>();
                for (int id : u.favs.keySet()) l.add(0, item(21, 4, fav(u, comics.get(id))));
                return page(r, l);
            }
            case "/user_comic/history_list.api": {
                User u = me(r);
                return page(r, recent(u).stream().map(c -> item(22, 12, fav(u, c))).collect(Collectors.toList()));
            }
            case "/user/info.api": {
                User u = me(r);
                if (p.containsKey("nick")) {
                    String n = p.get("nick").trim();
                    if (n.isEmpty() || n.length() > 20) throw new Fail(2, "The nickname needs 1 to 20 characters");
                    u.nick = n;
                }
                if (p.containsKey("sex")) {
                    if (!p.get("sex").matches("[012]")) throw new Fail(2, "Unknown sex");
                    u.sex = num(p.get("sex"));
                }
                if (p.containsKey("birthday")) {
                    try {
                        u.birthday = LocalDate.parse(p.get("birthday").trim()).toString();
                    } catch (RuntimeException e) {
                        throw new Fail(2, "The birthday must read yyyy-MM-dd");
                    }
                }
                return ok(user(u));
            }
            case "/user/avatar.api": {
                User u = me(r);
                u.face = need(p, "avatar").getBytes(ISO_8859_1);
                u.avatar = "avatar/" + u.id + "/" + (++seq) + ".jpg";
                return ok(user(u));
            }
            case "/user_daily_check_in.api": {
                User u = me(r);
                LocalDate today = LocalDate.now();
                boolean checked = today.equals(u.checked);
                int day = checked ? u.streak : today.minusDays(1).equals(u.checked) ? u.streak + 1 : 1;
                List<Object> days = new ArrayList<>();
                for (int i = 0; i < 3; i++) days.add(m("day_text", "Day " + (day + i), "is_check", checked && i == 0, "coins_text", "+" + coins(day + i)));
                return ok(m("today_is_check", checked, "continuous_day_text", "Streak: " + (checked ? day : day - 1), "current_index", 0,
                        "check_in_desc", "Check in every day for free coins; the reward grows with the streak.", "check_in_data", days));
            }
            case "/daily_check_in.api": {
                User u = me(r);
                LocalDate today = LocalDate.now();
                if (today.equals(u.checked)) throw new Fail(10, "Already checked in today");
                u.streak = today.minusDays(1).equals(u.checked) ? u.streak + 1 : 1;
                u.checked = today;
                gold(u, coins(u.streak), "Daily check-in, day " + u.streak);
                return done("+" + coins(u.streak) + " coins");
            }
            case "/user/feedback.api": {
                User u = me(r);
                u.feeds.add(0, m("to_user_id", 0, "user_id", num(u.id), "content", need(p, "content").trim(), "created_at", now()));
                return done("Thanks for the feedback");
            }
            case "/pay_config.api": {
                User u = me(r);
                JsonObject o = abs(db.coins).getAsJsonObject();
                o.addProperty("user_gold", u.gold);
                o.addProperty("free_gold", u.gold);
                o.addProperty("purchase_gold", 0);
                return ok(o);
            }
            case "/vip_config.api": {
                me(r);
                return ok(abs(db.vip));
            }
            case "/web_pay_type_list.api": {
                me(r);
                return ok(abs(db.web_pay_types));
            }
            case "/per_pay.api":
            case "/web_per_pay.api": {
                User u = me(r);
                boolean web = r.path.startsWith("/web");
                if (web && find(db.web_pay_types.getAsJsonArray("pay_types"), "pm_id", p.get("pay_type")) == null) throw new Fail(2, "Unknown payment method");
                String id = need(p, "item_id");
                JsonObject coin = find(db.coins.getAsJsonArray("items"), "item_id", id), it = coin != null ? coin : find(db.vip.getAsJsonArray("items"), "item_id", id);
                if (it == null) throw new Fail(2, "No such item");
                double amount = it.get("money").getAsDouble();
                String order = "A" + (++seq);
                orders.put(order, u.id);
                u.orders.add(0, m("created_at", now(), "status_text", "Unpaid", "money_text", String.format(Locale.ROOT, "%s %.2f", db.currency, amount),
                        "gold_text", coin != null ? coin.get("gold").getAsInt() + " coins" : "VIP " + it.get("month_text").getAsString()));
                return ok(m("order_id", order, "web_order_id", web ? "W" + order : null, "currency", db.currency, "amount", amount, "item_id", id));
            }
            case "/pay_callback.api": {
                User u = me(r);
                if (!u.id.equals(orders.get(p.get("order_id")))) throw new Fail(2, "No such order");
                throw new Fail(7, "Payment not confirmed: no payment service verified this receipt");
            }
            case "/log/sync_history.api": {
                User u = me(r);
                for (JsonObject o : array(p, "logs")) {
                    Chapter ch = chapters.get(num(str(o, "chapter_id")));
                    if (ch == null || ch.comic.id != num(str(o, "comic_id"))) continue;
                    Hist h = new Hist(), old = u.hist.get(ch.comic.id);
                    h.chapter = ch.id;
                    h.time = num(str(o, "time"));
                    h.position = num(str(o, "position"));
                    h.offset = num(str(o, "offset"));
                    if (old == null || old.time <= h.time) u.hist.put(ch.comic.id, h);
                }
                return done("History saved");
            }
            case "/log/sync_user_setting.api": {
                User u = me(r);
                try {
                    u.setting = JsonParser.parseString(need(p, "setting")).getAsJsonObject().toString();
                } catch (RuntimeException e) {
                    throw new Fail(2, "Bad setting");
                }
                return done("Settings saved");
            }
            case "/log/user_comic.api": {
                for (JsonObject o : array(p, "logs")) {
                    Comic c = comics.get(num(str(o, "comic_id")));
                    if (c != null) c.heat++;
                    stats.add(o);
                }
                return done("Logs saved");
            }
            case "/share_download_active.api": {
                String ref = need(p, "dl_referrer"), idfa = need(p, "idfa");
                if (!hash("MD5", idfa + ref + "REFERRER_SIGN_SALT").equalsIgnoreCase(p.get("sign"))) throw new Fail(11, "Bad sign");
                referrals.putIfAbsent(idfa, ref);
                return done("Referral recorded");
            }
        }
        throw new Fail(404, "No such api: " + r.path);
    }

    Object home(Req r, User u) {
        List<Object> l = new ArrayList<>();
        l.add(item(203, 12, db.banner.stream().map(comics::get).map(c -> m("image", base + "img/wide/" + c.id + ".png",
                "url", m("page", "/activity/detail", "id", String.valueOf(c.id), "title", c.name))).collect(Collectors.toList())));
        if (u != null && !u.hist.isEmpty()) {
            l.add(item(204, 12, m("title", tr("Continue reading"))));
            recent(u).stream().limit(3).forEach(c -> l.add(item(205, 12, fav(u, c))));
        }
        for (Section s : db.home) {
            l.add(item(204, 12, m("title", tr(s.title), "more_title", tr("More"), "app_url", m("page", "/activity/more", "id", s.id, "title", s.title))));
            for (int id : s.comics) l.add(item(5, 4, comic(comics.get(id), u)));
        }
        return page(r, l);
    }

    Object page(Req r, List<?> items) {
        int n = Math.max(1, num(r.p.get("page"))), size = db.page_size, from = Math.min((n - 1) * size, items.size());
        Map<String, Object> d = m("list", items.subList(from, Math.min(from + size, items.size())));
        if (from + size < items.size()) {
            StringBuilder u = new StringBuilder(base + r.path.substring(1) + "?");
            for (String k : new String[]{"bit_type", "id", "keyword", "rank_type"})
                if (r.p.containsKey(k)) u.append(k).append('=').append(URLEncoder.encode(r.p.get(k), UTF_8)).append('&');
            d.put("next_url", u + "page=" + (n + 1));
        }
        return ok(d);
    }

    Map<String, Object> item(int style, int weight, Object data) {
        return m("style", style, "weight", weight, "value", gson.toJson(data));
    }

    Map<String, Object> comic(Comic c, User u) {
        Chapter last = c.chapters.get(c.chapters.size() - 1);
        List<String> types = new ArrayList<>();
        for (JsonElement t : db.config.getAsJsonObject("def").getAsJsonArray("type"))
            if ((c.bits & t.getAsJsonObject().get("key").getAsInt()) != 0) types.add(tr(t.getAsJsonObject().get("val").getAsString()));
        String cover = base + "img/cover/" + c.id + ".png";
        return m("id", c.id, "name", c.name, "author", c.author, "last_chapter", chapter(last, u), "status", c.status, "tags", c.tags, "uploader", c.uploader,
                "updated_at", last.date, "chapter_count", c.chapters.size(), "logo_path", cover,
                "fav_count", c.favs + users.values().stream().filter(x -> x.favs.containsKey(c.id)).count(), "image_path", base + "img/wide/" + c.id + ".png",
                "read_mode", 7, "des", c.des, "type", types, "share", m("title", c.name, "url", base + "comic/" + c.id + ".html", "desc", c.des, "cover_image", cover),
                "heat_count", c.heat, "human_updated_at", last.date);
    }

    Map<String, Object> chapter(Chapter ch, User u) {
        return m("id", ch.id, "name", ch.name, "number", ch.comic.chapters.indexOf(ch) + 1, "image_count", ch.pages, "updated_at", ch.date,
                "is_lock", locked(u, ch), "logo_path", base + "img/cover/" + ch.comic.id + ".png", "comic_id", ch.comic.id, "tips", ch.tips);
    }

    Map<String, Object> fav(User u, Comic c) {
        Hist h = u.hist.get(c.id);
        Chapter ch = h == null ? null : chapters.get(h.chapter);
        return m("comic_id", c.id, "user_id", num(u.id), "is_fav", u.favs.containsKey(c.id), "offset", h == null ? 0 : h.offset,
                "updated_at", h != null ? h.time : u.favs.get(c.id), "chapter", ch == null ? null : chapter(ch, u), "chapter_id", ch == null ? 0 : ch.id,
                "position", h == null ? 0 : h.position, "has_new_chapter", ch != null && ch != c.chapters.get(c.chapters.size() - 1), "comic", comic(c, u));
    }

    List<Comic> recent(User u) {
        return u.hist.entrySet().stream().sorted(Comparator.comparingLong((Map.Entry<Integer, Hist> e) -> -e.getValue().time))
                .map(e -> comics.get(e.getKey())).collect(Collectors.toList());
    }

    List<Object> pages(Chapter ch) throws IOException {
        List<Object> l = new ArrayList<>();
        for (int i = 0; i < ch.pages; i++) {
            String path = "img/page/" + ch.comic.id + "/" + ch.id + "/" + i + ".png";
            l.add(m("index", i + 1, "url", base + path, "width", 720, "height", 1000, "size", png("/" + path).length));
        }
        return l;
    }

    Comic comic(Req r) {
        Comic c = comics.get(num(r.p.get("comic_id")));
        if (c == null) throw new Fail(2, "No such comic");
        return c;
    }

    Chapter chapter(Req r) {
        Chapter ch = chapters.get(num(r.p.get("chapter_id")));
        if (ch == null || r.p.containsKey("comic_id") && ch.comic.id != num(r.p.get("comic_id"))) throw new Fail(2, "No such chapter");
        return ch;
    }

    static boolean locked(User u, Chapter ch) {
        return ch.price > 0 && (u == null || !u.bought.contains(ch.id));
    }

    void buy(User u, Chapter ch) {
        gold(u, -ch.price, "Unlocked " + ch.comic.name + " " + ch.name);
        u.bought.add(ch.id);
        u.buys.remove(ch.comic.id);
        u.buys.add(ch.comic.id);
    }

    static void gold(User u, int n, String title) {
        u.gold += n;
        u.golds.add(0, m("title", title, "gold_desc", (n > 0 ? "+" : "") + n + " coins", "created_at", now()));
    }

    int coins(int day) {
        return db.check_in[(day - 1) % db.check_in.length];
    }

    User auth(Req r) {
        User u = users.get(r.ex.getRequestHeaders().getFirst("user"));
        return u != null && u.token != null && u.token.equals(r.ex.getRequestHeaders().getFirst("token")) ? u : null;
    }

    User me(Req r) {
        User u = auth(r);
        if (u == null) throw new Fail(100, "Please log in again");
        return u;
    }

    User newUser(String device) {
        User u = new User();
        u.id = String.valueOf(++seq);
        u.device = u.at = device;
        u.nick = "Reader " + u.id;
        u.token = UUID.randomUUID().toString().replace("-", "");
        users.put(u.id, u);
        gold(u, db.start_gold, "Welcome gift");
        return u;
    }

    User guest(String device) {
        User u = users.get(devices.get(device));
        if (u == null) {
            u = newUser(device);
            devices.put(device, u.id);
        }
        if (u.token == null) u.token = UUID.randomUUID().toString().replace("-", "");
        return u;
    }

    Object login(User u, Map<String, String> p) {
        u.token = UUID.randomUUID().toString().replace("-", "");
        u.at = p.get("device_id");
        u.logins++;
        Map<String, Object> o = ok(user(u));
        o.put("msg", "Signed in as " + u.nick);
        return o;
    }

    Map<String, Object> user(User u) {
        Map<String, Object> j = m("id", u.id, "account", u.email != null ? u.email : u.social, "nick", u.nick, "sex", u.sex, "avatar", u.avatar == null ? null : base + u.avatar,
                "birthday", u.birthday, "email", u.email, "login_count", u.logins, "api_token", u.token, "reg_device_id", u.device, "cur_login_device_id", u.at,
                "state", 1, "vip_status", 0);
        if (u.driver != null) j.put(u.driver + "_login", u.social);
        return j;
    }

    User byEmail(String e) {
        return users.values().stream().filter(u -> e.equals(u.email)).findFirst().orElse(null);
    }

    String code(Map<String, String> p) {
        String e = need(p, "email").trim().toLowerCase();
        if (!need(p, "code").trim().equals(codes.get(e))) throw new Fail(6, "Wrong code");
        return e;
    }

    static String password(Map<String, String> p) {
        String pw = need(p, "password");
        if (pw.length() < 6) throw new Fail(2, "The password needs at least 6 characters");
        return pw;
    }

    static String need(Map<String, String> p, String k) {
        String v = p.get(k);
        if (v == null || v.trim().isEmpty()) throw new Fail(2, "Missing " + k);
        return v;
    }

    static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static List<JsonObject> array(Map<String, String> p, String k) {
        try {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : JsonParser.parseString(p.get(k)).getAsJsonArray()) l.add(e.getAsJsonObject());
            return l;
        } catch (RuntimeException e) {
            throw new Fail(2, "Bad " + k);
        }
    }

    static JsonObject find(JsonArray a, String key, String v) {
        for (JsonElement e : a) if (e.getAsJsonObject().get(key).getAsString().equals(v)) return e.getAsJsonObject();
        return null;
    }

    JsonElement abs(JsonElement e) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) return new JsonPrimitive(e.getAsString().matches("(img|page)/.*") ? base + e.getAsString() : tr(e.getAsString()));
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(abs(x));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) o.add(x.getKey(), abs(x.getValue()));
            return o;
        }
        return e;
    }

    /** The text in the language the app asks for (lang=cn: data.json's cn words), else as it stands. */
    String tr(String s) {
        return "cn".equals(lang) ? db.cn.getOrDefault(s, s) : s;
    }

    Map<String, Object> ok(Object data) {
        return m("code", 1, "msg", "ok", "hash", hash("MD5", gson.toJson(data)), "data", data);
    }

    static Map<String, Object> done(String msg) {
        return m("code", 1, "msg", msg);
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String hash(String alg, String s) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance(alg).digest(s.getBytes(UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    Object image(Req r) throws IOException {
        byte[] b = png(r.path);
        Matcher m = Pattern.compile("bytes=(\\d+)-").matcher(String.valueOf(r.ex.getRequestHeaders().getFirst("Range")));
        if (!m.find()) send(r.ex, 200, "image/png", b);
        else {
            int from = Math.min(num(m.group(1)), b.length);
            r.ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (b.length - 1) + "/" + b.length);
            send(r.ex, 206, "image/png", Arrays.copyOfRange(b, from, b.length));
        }
        return null;
    }

    byte[] png(String path) throws IOException {
        byte[] b = images.get(path);
        if (b != null) return b;
        String[] s = path.split("[/.]");
        int w = 720, h = 1000, rgb;
        if (s.length == 5 && s[2].equals("icon")) {
            w = h = 64;
            rgb = s[3].hashCode() & 0xFFFFFF;
        } else {
            Comic c = s.length > 4 ? comics.get(num(s[3])) : null;
            Chapter ch = s.length == 7 ? chapters.get(num(s[4])) : null;
            if (!path.matches("/img/[\\w/-]+\\.png") || c == null || !(s.length == 5 && s[2].matches("cover|wide")
                    || s[2].equals("page") && ch != null && ch.comic == c && s[5].matches("\\d+") && num(s[5]) < ch.pages)) throw new Fail(404, "No such image");
            int c0 = Integer.parseInt(c.color.substring(1), 16), k = s.length == 7 ? num(s[5]) % 5 * 12 : 0;
            rgb = 0;
            for (int sh = 0; sh < 24; sh += 8) rgb |= ((c0 >> sh & 255) + (255 - (c0 >> sh & 255)) * k / 100) << sh;
            if (s[2].equals("cover")) {
                w = 300;
                h = 400;
            } else if (s[2].equals("wide")) h = 400;
        }
        byte[] row = new byte[1 + w * 3];
        for (int x = 0; x < w; x++) {
            row[1 + 3 * x] = (byte) (rgb >> 16);
            row[2 + 3 * x] = (byte) (rgb >> 8);
            row[3 + 3 * x] = (byte) rgb;
        }
        ByteArrayOutputStream raw = new ByteArrayOutputStream(), out = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < h; y++) z.write(row);
        }
        DataOutputStream d = new DataOutputStream(out);
        d.write(new byte[]{(byte) 137, 'P', 'N', 'G', 13, 10, 26, 10});
        chunk(d, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(d, "IDAT", raw.toByteArray());
        chunk(d, "IEND", new byte[0]);
        images.put(path, b = out.toByteArray());
        return b;
    }

    static void chunk(DataOutputStream d, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(ISO_8859_1));
        crc.update(data);
        d.writeInt(data.length);
        d.writeBytes(type);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }

    static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        ex.getResponseBody().write(b);
        ex.close();
    }

    static void form(Map<String, String> p, String s) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
    }

    static void multipart(Map<String, String> p, byte[] body, String boundary) {
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote("--" + boundary))) {
            int i = part.indexOf("\r\n\r\n");
            Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (i < 0 || !n.find() || n.start() > i) continue;
            String v = part.substring(i + 4, Math.max(i + 4, part.length() - 2));
            p.put(n.group(1), part.substring(0, i).contains("filename=") ? v : new String(v.getBytes(ISO_8859_1), UTF_8));
        }
    }
}
