package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Stands in for the launcher maker's backend, which cannot be reached from here. A small HTTP server on this machine
 * (the JDK's com.sun.net.httpserver) that answers the app's requests by doing the work: from what it is sent, what it
 * keeps (in memory, for as long as it runs) and its data files (stubs/backend/data). It is not part of the app: the
 * tests and the start command run it on a free port and point the app's backend address setting at it.
 *
 * <p>Under /api/ it is the app's API. X-Niagara-APIToken carries the app's token for a device (a JWT that
 * device-token issues), X-Niagara-UserToken the token of a signed-in account. Under /usage/ it is the usage-data
 * service, which knows a device by its usage id only. Failures answer an HTTP error status with
 * {"message": REASON}.
 */
public final class BackendServer implements AutoCloseable {
    private static final String INVITE_ALREADY_ACCEPTED = "INVITE_ALREADY_ACCEPTED";
    private static final String INVITE_CODE_NOT_FOUND = "INVITE_CODE_NOT_FOUND";
    private static final String INVITE_CANT_INVITE_SELF = "INVITE_CANT_INVITE_SELF";
    /** The days of Pro an inviter earns for each accepted invite. */
    private static final int INVITE_REWARD_DAYS = 30;

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Path data;
    private final Tokens tokens = new Tokens(24 * 60 * 60);
    private final SecureRandom random = new SecureRandom();

    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Invite> invites = new HashMap<>();
    /** Who accepted an invite (an account's id, or "device:" and the device's id), with the invite's code. */
    private final Map<String, String> acceptedInvites = new HashMap<>();
    private final Map<String, Map<String, Object>> checkouts = new LinkedHashMap<>();
    /** The customer portal's sessions: the account each one shows. */
    private final Map<String, String> portalSessions = new HashMap<>();
    /** The e-mail verifications asked for: the address, and the device that asked. */
    private final List<Map<String, Object>> verificationMails = new ArrayList<>();
    /** The sign-in code the last verification mail sent to each address (used once). */
    private final Map<String, String> signInCodes = new HashMap<>();
    /** Each account's Anycons vote: the packages it asked icons for, most wanted first. */
    private final Map<String, List<String>> anyconVotes = new HashMap<>();
    private final Map<String, List<Object>> usageReports = new HashMap<>();
    private final Map<String, String> takeoutRequests = new LinkedHashMap<>();
    /** The custom icons uploaded: the device's id and the icon's id, with what the device sent of it. */
    private final Map<String, Map<String, Object>> customIcons = new LinkedHashMap<>();

    private BackendServer(HttpServer server, Path data) {
        this.server = server;
        this.data = data;
    }

    /** Starts a server on a free port of this machine, reading its data files from the folder. */
    public static BackendServer start(Path data) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        BackendServer backend = new BackendServer(http, data);
        http.createContext("/", backend::handle);
        http.setExecutor(backend.executor);
        http.start();
        return backend;
    }

    /** The base address to give the app, e.g. http://127.0.0.1:41234/. */
    public String address() {
        InetSocketAddress bound = server.getAddress();
        return "http://" + bound.getAddress().getHostAddress() + ":" + bound.getPort() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
        executor.shutdownNow();
    }

    /**
     * Signs the e-mail's account in on the device (the account is made on first use, as a verified sign-up does):
     * the account's token for that device.
     */
    public synchronized String signIn(String email, String did) {
        return tokens.issue("account", accountOf(email).id, did);
    }

    /** The e-mail's account, made on first use. */
    private Account accountOf(String email) {
        Account account = null;
        for (Account known : accounts.values()) {
            if (known.email.equals(email)) account = known;
        }
        if (account == null) {
            account = new Account(newId(), email);
            accounts.put(account.id, account);
        }
        return account;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Call call = new Call(exchange);
        Object answer;
        int status = 200;
        try {
            synchronized (this) {
                answer = route(call);
            }
        } catch (Failure failure) {
            status = failure.status;
            answer = Map.of("message", failure.reason);
        } catch (IllegalArgumentException | ClassCastException | NullPointerException e) {
            status = 400;
            answer = Map.of("message", "BAD_REQUEST");
        }
        byte[] body = (answer instanceof byte[] ? (byte[]) answer : Json.write(answer).getBytes(StandardCharsets.UTF_8));
        exchange.getResponseHeaders().set("Content-Type", answer instanceof byte[] ? "application/octet-stream" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Object route(Call call) {
        String where = String.join("/", call.path);
        switch (call.method + " " + where) {
            case "POST api/device-token": return deviceToken(call);
            case "GET api/user": return userData(call);
            case "POST api/invite/create": return createInvite(call);
            case "POST api/invite/check": return redeemInvite(call, false);
            case "POST api/invite/accept": return redeemInvite(call, true);
            case "GET api/external-purchases/pricing": return pricing(call);
            case "POST api/external-purchases/checkout": return checkout(call);
            case "GET api/external-purchases/customer-portal": return customerPortal(call);
            case "POST api/rewards/license-extension/accept-all": return acceptRewards(call);
            case "POST api/verify-email": return verifyEmail(call);
            case "POST api/sign-in": return signInWithCode(call);
            case "POST api/voting/anycons": return voteAnycons(call);
            case "GET api/weather2": return weather(call);
            case "GET api/wallpapers/manifest": return wallpaperManifest();
            case "POST usage/usage-report": return storeUsageReport(call);
            default: break;
        }
        if (call.path.size() == 3 && call.method.equals("GET")) {
            switch (call.path.get(0) + "/" + call.path.get(1)) {
                case "api/app-categories": return appCategories(call, call.path.get(2));
                case "usage/request-takeout": return requestTakeout(call, call.path.get(2));
                default: break;
            }
        }
        if (call.path.size() == 3 && call.method.equals("POST")) {
            switch (call.path.get(0) + "/" + call.path.get(1)) {
                case "usage/usage-token": return usageToken(call.path.get(2));
                case "api/custom-icons": return storeCustomIcon(call, call.path.get(2));
                default: break;
            }
        }
        if (call.method.equals("GET") && call.path.size() == 4 && where.startsWith("api/external-purchases/")) {
            switch (call.path.get(2)) {
                case "checkout": return checkoutPage(call.path.get(3));
                case "customer-portal": return portalPage(call.path.get(3));
                default: break;
            }
        }
        if (call.method.equals("GET") && call.path.size() == 5 && where.startsWith("api/wallpapers/images/")) {
            return wallpaperImage(call.path.get(3) + "/" + call.path.get(4));
        }
        throw new Failure(404, "NOT_FOUND");
    }

    private Object deviceToken(Call call) {
        String did = (String) call.json().get("did");
        if (did == null || did.isEmpty()) throw new Failure(400, "DID_MISSING");
        return Map.of("token", tokens.issue("device", did, did));
    }

    private Object createInvite(Call call) {
        Map<String, Object> device = call.device();
        Account inviter = call.account();
        Invite invite = new Invite(newCode(), inviter.id, (String) device.get("did"));
        invites.put(invite.code, invite);
        String link = "https://play.google.com/store/apps/details?id=dralalio.launcher&referrer=invite%3D" + invite.code;
        return Map.of("code", invite.code, "link", link);
    }

    /** Checks an invite's code for the one who would accept it; accepting also records it and rewards the inviter. */
    private Object redeemInvite(Call call, boolean accept) {
        Map<String, Object> request = call.json();
        Invite invite = invites.get((String) request.get("code"));
        if (invite == null) throw new Failure(400, INVITE_CODE_NOT_FOUND);
        Account invitee = call.hasAccount() ? call.account() : null;
        String androidId = (String) request.get("androidId");
        if (invitee != null ? invitee.id.equals(invite.inviterId) : invite.inviterDid.equals(androidId)) {
            throw new Failure(400, INVITE_CANT_INVITE_SELF);
        }
        String inviteeKey = invitee != null ? invitee.id : "device:" + androidId;
        if (acceptedInvites.containsKey(inviteeKey) || (androidId != null && acceptedInvites.containsKey("device:" + androidId))) {
            throw new Failure(400, INVITE_ALREADY_ACCEPTED);
        }
        if (accept) {
            acceptedInvites.put(inviteeKey, invite.code);
            if (androidId != null) acceptedInvites.put("device:" + androidId, invite.code);
            accounts.get(invite.inviterId).pendingRewardDays.add(INVITE_REWARD_DAYS);
        }
        return Map.of("code", invite.code);
    }

    /**
     * The signed-in account's data as the app refreshes it: a fresh token, the days its rewards added, and its Pro,
     * which only a licence gives: this replacement issues none, so it never makes anyone Pro.
     */
    private Object userData(Call call) {
        Account account = call.account();
        return accountData(account, tokens.issue("account", account.id, (String) call.device().get("did")));
    }

    private Object accountData(Account account, String token) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", account.id);
        user.put("email", account.email);
        user.put("token", token);
        user.put("pro", !account.licences.isEmpty());
        user.put("licenseExtensionDays", (double) account.proDays);
        user.put("licences", new ArrayList<>(account.licences));
        return user;
    }

    /**
     * The Pro prices in the currency of the locale sent, for the country sent (query: currencylocale, country; the
     * locale's country when none): a country's own price where the data file has one in that currency (with the
     * price it replaces), else the default price in that currency.
     */
    @SuppressWarnings("unchecked")
    private Object pricing(Call call) {
        call.device();
        Locale locale = Locale.forLanguageTag(call.query.getOrDefault("currencylocale", "en-US").replace('_', '-'));
        String country = call.query.getOrDefault("country", locale.getCountry()).toUpperCase(Locale.ROOT);
        String currency;
        try {
            currency = Currency.getInstance(new Locale("", locale.getCountry().isEmpty() ? country : locale.getCountry()))
                    .getCurrencyCode();
        } catch (IllegalArgumentException e) {
            throw new Failure(400, "CURRENCY_UNKNOWN");
        }
        Map<String, Object> prices = new LinkedHashMap<>();
        Map<String, Object> licences = (Map<String, Object>) readData("prices.json");
        for (Map.Entry<String, Object> licence : licences.entrySet()) {
            Map<String, Object> table = (Map<String, Object>) licence.getValue();
            Map<String, Object> defaults = (Map<String, Object>) table.get("default");
            Map<String, Object> regional = (Map<String, Object>) ((Map<String, Object>) table.get("countries")).get(country);
            Object price = regional != null && regional.containsKey(currency) ? regional.get(currency) : defaults.get(currency);
            if (price == null) continue;
            Map<String, Object> offer = new LinkedHashMap<>();
            offer.put("price", price);
            Object replaced = defaults.get(currency);
            offer.put("alternativePrice", replaced != null && !replaced.equals(price) ? replaced : null);
            offer.put("freeTrial", table.get("freeTrial"));
            prices.put(licence.getKey(), offer);
        }
        if (prices.isEmpty()) throw new Failure(400, "CURRENCY_NOT_SUPPORTED");
        return Map.of("prices", prices, "currency", currency);
    }

    /** Records a checkout of a licence for the account; its page's URL. */
    private Object checkout(Call call) {
        Account account = call.account();
        String licenseType = (String) call.json().get("licenseType");
        if (!((Map<?, ?>) readData("prices.json")).containsKey(licenseType)) throw new Failure(400, "LICENSE_TYPE_UNKNOWN");
        String id = newId();
        Map<String, Object> checkout = new LinkedHashMap<>();
        checkout.put("id", id);
        checkout.put("account", account.id);
        checkout.put("licenseType", licenseType);
        checkout.put("status", "open");
        checkouts.put(id, checkout);
        return Map.of("url", address() + "api/external-purchases/checkout/" + id);
    }

    private Object checkoutPage(String id) {
        Map<String, Object> checkout = checkouts.get(id);
        if (checkout == null) throw new Failure(404, "CHECKOUT_NOT_FOUND");
        return checkout;
    }

    /** Opens a customer portal session for the account; the portal's URL. */
    private Object customerPortal(Call call) {
        Account account = call.account();
        String session = newId();
        portalSessions.put(session, account.id);
        return Map.of("url", address() + "api/external-purchases/customer-portal/" + session);
    }

    /** The portal: the account's e-mail, licences and checkouts. */
    private Object portalPage(String session) {
        Account account = accounts.get(portalSessions.get(session));
        if (account == null) throw new Failure(404, "SESSION_NOT_FOUND");
        List<Object> own = new ArrayList<>();
        for (Map<String, Object> checkout : checkouts.values()) {
            if (account.id.equals(checkout.get("account"))) own.add(checkout);
        }
        return Map.of("email", account.email, "licences", new ArrayList<>(account.licences), "checkouts", own);
    }

    /** Applies the account's pending rewards (a licence extension per accepted invite); the days added. */
    private Object acceptRewards(Call call) {
        Account account = call.account();
        Map<String, Object> request = call.json();
        if (!call.device().get("did").equals(request.get("did"))) throw new Failure(400, "DID_MISMATCH");
        int days = 0;
        for (int reward : account.pendingRewardDays) days += reward;
        account.pendingRewardDays.clear();
        account.proDays += days;
        return Map.of("days", (double) days);
    }

    /**
     * Sends (keeps) the mail that verifies the address for the device that asked, with a new sign-in code for the
     * address (the app's sign-in link carries it).
     */
    private Object verifyEmail(Call call) {
        Map<String, Object> device = call.device();
        Map<String, Object> request = call.json();
        String email = (String) request.get("email");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Failure(400, "EMAIL_INVALID");
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        signInCodes.put(email, code);
        Map<String, Object> mail = new LinkedHashMap<>(request);
        mail.put("did", device.get("did"));
        mail.put("code", code);
        verificationMails.add(mail);
        return Map.of();
    }

    /** Signs the address's account in on the device with the code its last verification mail sent; its data, as user gives it. */
    private Object signInWithCode(Call call) {
        String did = (String) call.device().get("did");
        Map<String, Object> request = call.json();
        String email = (String) request.get("email");
        if (email == null || !signInCodes.containsKey(email) || !signInCodes.get(email).equals(request.get("code"))) {
            throw new Failure(400, "CODE_INVALID");
        }
        signInCodes.remove(email);
        Account account = accountOf(email);
        return accountData(account, tokens.issue("account", account.id, did));
    }

    /** Counts the account's vote, its only one: a second vote is refused. */
    @SuppressWarnings("unchecked")
    private Object voteAnycons(Call call) {
        Account account = call.account();
        if (anyconVotes.containsKey(account.id)) throw new Failure(400, "USER_ALREADY_VOTED");
        List<String> packages = new ArrayList<>();
        for (Object name : (List<Object>) Json.parse(call.text())) packages.add((String) name);
        if (packages.isEmpty()) throw new Failure(400, "NO_VOTES");
        anyconVotes.put(account.id, packages);
        return Map.of();
    }

    /** The days of licence extension the account's accepted rewards added (none: 0). */
    public synchronized int rewardDays(String email) {
        for (Account account : accounts.values()) {
            if (account.email.equals(email)) return account.proDays;
        }
        return 0;
    }

    /** The e-mail verifications asked for, oldest first: each request's fields, the device that asked and the code sent. */
    public synchronized List<Map<String, Object>> verificationMails() {
        return new ArrayList<>(verificationMails);
    }

    /** The invites created: each one's code and its inviter's e-mail. */
    public synchronized List<Map<String, Object>> invites() {
        List<Map<String, Object>> created = new ArrayList<>();
        for (Invite invite : invites.values()) {
            created.add(Map.of("code", invite.code, "inviter", accounts.get(invite.inviterId).email));
        }
        return created;
    }

    /** The invites accepted: who accepted (an account's id, or "device:" and the device's id), with the invite's code. */
    public synchronized Map<String, String> acceptedInvites() {
        return new HashMap<>(acceptedInvites);
    }

    /** The checkouts opened, oldest first: each one's id, account, licence type and status. */
    public synchronized List<Map<String, Object>> checkouts() {
        return new ArrayList<>(checkouts.values());
    }

    /** The usage reports kept for the usage id, oldest first (none: an empty list). */
    public synchronized List<Object> usageReports(String usageId) {
        return new ArrayList<>(usageReports.getOrDefault(usageId, List.of()));
    }

    /** The votes each package has (one per account that voted for it). */
    public synchronized Map<String, Integer> anyconVoteCounts() {
        Map<String, Integer> counts = new TreeMap<>();
        for (List<String> vote : anyconVotes.values()) {
            for (String name : vote) counts.merge(name, 1, Integer::sum);
        }
        return counts;
    }

    /** The forecast's data points ("points") of the place in the data file nearest to lat/long, its times counted from now. */
    @SuppressWarnings("unchecked")
    private Object weather(Call call) {
        call.account();
        double latitude = Double.parseDouble(call.query.get("lat"));
        double longitude = Double.parseDouble(call.query.get("long"));
        Map<String, Object> nearest = null;
        double nearestDistance = Double.MAX_VALUE;
        for (Object place : (List<Object>) readData("places.json")) {
            Map<String, Object> candidate = (Map<String, Object>) place;
            double distance = distanceKm(latitude, longitude, (Double) candidate.get("latitude"), (Double) candidate.get("longitude"));
            if (distance < nearestDistance) {
                nearest = candidate;
                nearestDistance = distance;
            }
        }
        long now = System.currentTimeMillis() / 1000;
        long hour = now - now % 3600;
        long day = now - now % 86400;
        Map<String, Object> current = new LinkedHashMap<>((Map<String, Object>) nearest.get("current"));
        current.put("timestamp", (double) now);
        List<Object> hourly = new ArrayList<>();
        for (Object point : (List<Object>) nearest.get("hourly")) {
            Map<String, Object> entry = new LinkedHashMap<>((Map<String, Object>) point);
            entry.put("timestamp", (double) (hour + 3600L * (hourly.size() + 1)));
            hourly.add(entry);
        }
        List<Object> daily = new ArrayList<>();
        for (Object point : (List<Object>) nearest.get("daily")) {
            Map<String, Object> entry = new LinkedHashMap<>((Map<String, Object>) point);
            long start = day + 86400L * daily.size();
            entry.put("timestamp", (double) start);
            entry.put("sunrise", (double) (start + Math.round((Double) entry.remove("sunriseHour") * 3600)));
            entry.put("sunset", (double) (start + Math.round((Double) entry.remove("sunsetHour") * 3600)));
            daily.add(entry);
        }
        Map<String, Object> forecast = new LinkedHashMap<>();
        forecast.put("current", current);
        forecast.put("hourly", hourly);
        forecast.put("daily", daily);
        return Map.of("place", nearest.get("name"), "points", forecast);
    }

    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The package's category, the other apps of it and the apps to fall back on; 404 for a package not in the data. */
    @SuppressWarnings("unchecked")
    private Object appCategories(Call call, String packageName) {
        call.device();
        Map<String, Object> table = (Map<String, Object>) readData("app-categories.json");
        for (Map.Entry<String, Object> category : ((Map<String, Object>) table.get("categories")).entrySet()) {
            List<Object> members = (List<Object>) category.getValue();
            if (!members.contains(packageName)) continue;
            List<Object> similar = new ArrayList<>(members);
            similar.remove(packageName);
            List<Object> fallback = new ArrayList<>((List<Object>) table.get("fallback"));
            fallback.remove(packageName);
            fallback.removeAll(similar);
            return Map.of("category", category.getKey(), "similarApps", similar, "fallbackApps", fallback);
        }
        throw new Failure(404, "PACKAGE_NOT_FOUND");
    }

    /** The wallpaper collections: the wallpapers of the data file, and the URL their images' paths are relative to. */
    private Object wallpaperManifest() {
        return Map.of("items", readData("wallpapers/manifest.json"), "baseUrl", address() + "api/wallpapers/images/");
    }

    /** A wallpaper's image (or thumbnail, "-thumb"), drawn from the two colours the manifest gives it. */
    @SuppressWarnings("unchecked")
    private Object wallpaperImage(String path) {
        for (Object item : (List<Object>) readData("wallpapers/manifest.json")) {
            Map<String, Object> wallpaper = (Map<String, Object>) item;
            boolean thumb = path.equals(wallpaper.get("thumb"));
            if (!thumb && !path.equals(wallpaper.get("path"))) continue;
            List<Object> colors = (List<Object>) wallpaper.get("colors");
            int width = thumb ? 108 : 540;
            int height = thumb ? 192 : 960;
            BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
            Graphics2D canvas = image.createGraphics();
            canvas.setPaint(new GradientPaint(0, 0, Color.decode((String) colors.get(0)), 0, height, Color.decode((String) colors.get(1))));
            canvas.fillRect(0, 0, width, height);
            canvas.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "png", png);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return png.toByteArray();
        }
        throw new Failure(404, "IMAGE_NOT_FOUND");
    }

    /**
     * Keeps the icon a user chose for an app (the app's package and class, the icon pack and the icon in it), under the
     * device and the icon's id it was sent with: sent again, it replaces the earlier one.
     */
    private Object storeCustomIcon(Call call, String id) {
        Map<String, Object> device = call.device();
        Map<String, Object> icon = call.json();
        for (String field : List.of("packageName", "className", "sourceIppn", "launcherIppn")) {
            if (!(icon.get(field) instanceof String)) throw new Failure(400, "FIELD_MISSING");
        }
        Map<String, Object> kept = new LinkedHashMap<>(icon);
        kept.put("did", device.get("did"));
        kept.put("id", id);
        customIcons.put(device.get("did") + "/" + id, kept);
        return Map.of();
    }

    /** The custom icons uploaded, oldest first: each one's fields, the device that sent it and its id there. */
    public synchronized List<Map<String, Object>> customIcons() {
        return new ArrayList<>(customIcons.values());
    }

    /** A token for the usage id: what its takeout asks with. */
    private Object usageToken(String usageId) {
        return tokens.issue("usage", usageId, null).getBytes(StandardCharsets.UTF_8);
    }

    /** Keeps a usage report under its usage id. */
    private Object storeUsageReport(Call call) {
        Map<String, Object> report = call.json();
        String usageId = (String) report.get("usageId");
        if (usageId == null) throw new Failure(400, "USAGE_ID_MISSING");
        usageReports.computeIfAbsent(usageId, id -> new ArrayList<>()).add(report);
        return Map.of();
    }

    /** Records a takeout of the data kept for the usage id (asked with its token); the request's id. */
    private Object requestTakeout(Call call, String usageId) {
        Map<String, Object> claims = tokens.check(call.header("X-Niagara-APIToken"), "usage");
        if (claims == null || !usageId.equals(claims.get("sub"))) throw new Failure(401, "API_TOKEN_INVALID");
        if (!usageReports.containsKey(usageId)) throw new Failure(404, "USAGE_DATA_NOT_FOUND");
        String requestId = newCode();
        takeoutRequests.put(requestId, usageId);
        return Map.of("requestId", requestId);
    }

    private Object readData(String name) {
        try {
            return Json.parse(Files.readString(data.resolve(name)));
        } catch (IOException e) {
            throw new IllegalStateException("data file " + name, e);
        }
    }

    private String newId() {
        return Long.toHexString(random.nextLong() & Long.MAX_VALUE);
    }

    private String newCode() {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder code = new StringBuilder();
        do {
            code.setLength(0);
            for (int i = 0; i < 8; i++) code.append(letters.charAt(random.nextInt(letters.length())));
        } while (invites.containsKey(code.toString()));
        return code.toString();
    }

    private static final class Account {
        final String id;
        final String email;
        final List<Integer> pendingRewardDays = new ArrayList<>();
        final List<String> licences = new ArrayList<>();
        int proDays;

        Account(String id, String email) {
            this.id = id;
            this.email = email;
        }
    }

    private static final class Invite {
        final String code;
        final String inviterId;
        final String inviterDid;

        Invite(String code, String inviterId, String inviterDid) {
            this.code = code;
            this.inviterId = inviterId;
            this.inviterDid = inviterDid;
        }
    }

    /** A request's failure: the HTTP status and the reason the body gives. */
    private static final class Failure extends RuntimeException {
        final int status;
        final String reason;

        Failure(int status, String reason) {
            super(reason);
            this.status = status;
            this.reason = reason;
        }
    }

    /** One request: its method, its path below the server's root, its query, headers and body. */
    private final class Call {
        final String method;
        final List<String> path;
        final Map<String, String> query = new LinkedHashMap<>();
        final HttpExchange exchange;
        final byte[] body;

        Call(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            List<String> segments = new ArrayList<>();
            for (String segment : exchange.getRequestURI().getRawPath().split("/")) {
                if (!segment.isEmpty()) segments.add(URLDecoder.decode(segment, StandardCharsets.UTF_8));
            }
            this.path = segments;
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int equals = pair.indexOf('=');
                    if (equals > 0) {
                        query.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                                URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
                    }
                }
            }
            try (InputStream in = exchange.getRequestBody()) {
                this.body = in.readAllBytes();
            }
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        @SuppressWarnings("unchecked")
        Map<String, Object> json() {
            return (Map<String, Object>) Json.parse(text());
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The claims of the app's token the request carries; 401 without a valid one. */
        Map<String, Object> device() {
            Map<String, Object> claims = tokens.check(header("X-Niagara-APIToken"), "device");
            if (claims == null) throw new Failure(401, "API_TOKEN_INVALID");
            return claims;
        }

        boolean hasAccount() {
            return header("X-Niagara-UserToken") != null;
        }

        /** The account whose token the request carries, sent from the device the token was issued to; else 401. */
        Account account() {
            Map<String, Object> device = device();
            Map<String, Object> claims = tokens.check(header("X-Niagara-UserToken"), "account");
            Account account = claims == null ? null : accounts.get((String) claims.get("sub"));
            if (account == null || !device.get("did").equals(claims.get("did"))) {
                throw new Failure(401, "USER_TOKEN_INVALID");
            }
            return account;
        }
    }
}
