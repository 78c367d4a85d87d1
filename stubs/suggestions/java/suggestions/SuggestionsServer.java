package suggestions;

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
import java.util.List;
import java.util.Locale;

/**
 * Stands in for the web search engines' suggestions services, which cannot be reached from here. A small HTTP server
 * on this machine (the JDK's com.sun.net.httpserver) that answers with the words of its word list
 * (stubs/suggestions/data/words.txt, one a line) that start with the prefix asked, in each engine's form:
 * GET /complete/search?q=PREFIX (the first engine's) in the OpenSearch form ["PREFIX", ["word", ...]], and
 * GET /ac/?q=PREFIX (the second engine's) as phrases [{"phrase": "word"}, ...]. It keeps the requests it was sent. It
 * is not part of the app: the tests and the start command run it on a free port and point the app's web suggestions
 * address setting at it.
 */
public final class SuggestionsServer implements AutoCloseable {
    /** The most suggestions one answer holds. */
    private static final int MAX_SUGGESTIONS = 8;

    private final HttpServer server;
    private final List<String> words;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private SuggestionsServer(HttpServer server, List<String> words) {
        this.server = server;
        this.words = words;
    }

    /** Starts a server on a free port of this machine with the words of the file. */
    public static SuggestionsServer start(Path wordList) throws IOException {
        List<String> words = new ArrayList<>();
        for (String line : Files.readAllLines(wordList, StandardCharsets.UTF_8)) {
            if (!line.trim().isEmpty()) {
                words.add(line.trim());
            }
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        SuggestionsServer suggestions = new SuggestionsServer(http, words);
        http.createContext("/", suggestions::handle);
        http.start();
        return suggestions;
    }

    /** The base address to give the app, e.g. http://127.0.0.1:41234/. */
    public String address() {
        InetSocketAddress bound = server.getAddress();
        return "http://" + bound.getAddress().getHostAddress() + ":" + bound.getPort() + "/";
    }

    /** The requests answered so far, oldest first: each as its path and query, e.g. /ac/?q=ma. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            boolean openSearch = "/complete/search".equals(path);
            if (!"GET".equals(exchange.getRequestMethod()) || !openSearch && !"/ac/".equals(path)) {
                send(exchange, 404, "{\"message\": \"not found\"}");
                return;
            }
            String rawQuery = exchange.getRequestURI().getRawQuery();
            requests.add(rawQuery == null ? path : path + "?" + rawQuery);
            String prefix = queryParameter(rawQuery, "q");
            StringBuilder answer = new StringBuilder("[");
            if (openSearch) {
                answer.append(quote(prefix)).append(", [");
            }
            int count = 0;
            String lowerPrefix = prefix.toLowerCase(Locale.ROOT);
            for (String word : words) {
                if (count < MAX_SUGGESTIONS && !prefix.isEmpty() && word.toLowerCase(Locale.ROOT).startsWith(lowerPrefix)) {
                    answer.append(count == 0 ? "" : ", ");
                    answer.append(openSearch ? quote(word) : "{\"phrase\": " + quote(word) + "}");
                    count++;
                }
            }
            send(exchange, 200, answer.append(openSearch ? "]]" : "]").toString());
        } finally {
            exchange.close();
        }
    }

    private static String queryParameter(String rawQuery, String name) {
        if (rawQuery == null) {
            return "";
        }
        for (String pair : rawQuery.split("&")) {
            int equals = pair.indexOf('=');
            String key = equals < 0 ? pair : pair.substring(0, equals);
            if (key.equals(name)) {
                return equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8).trim();
            }
        }
        return "";
    }

    private static String quote(String text) {
        StringBuilder quoted = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') {
                quoted.append('\\').append(c);
            } else if (c < 0x20) {
                quoted.append(String.format("\\u%04x", (int) c));
            } else {
                quoted.append(c);
            }
        }
        return quoted.append('"').toString();
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
