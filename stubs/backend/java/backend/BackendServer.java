package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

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
        Account account = null;
        for (Account known : accounts.values()) {
            if (known.email.equals(email)) account = known;
        }
        if (account == null) {
            account = new Account(newId(), email);
            accounts.put(account.id, account);
        }
        return tokens.issue("account", account.id, did);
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
            case "POST api/invite/create": return createInvite(call);
            case "POST api/invite/check": return redeemInvite(call, false);
            case "POST api/invite/accept": return redeemInvite(call, true);
            default: throw new Failure(404, "NOT_FOUND");
        }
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
