package app.launcher;

import android.content.SharedPreferences;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import common.KoinHolder;
import dralalio.launcher.util.exception.ServerConnectionException;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.json.JSONException;

/**
 * A web search engine that suggests completions of a query. Its services are under the base address the setting
 * {@link #ADDRESS_KEY} holds: each engine asks its own suggestions path and reads its own answer form, and its title is
 * its search page's address for a query (%s). The app has no built-in address: while none is set, there are no
 * suggestions. A failed request fails with a {@link ServerConnectionException}.
 */
public abstract class WebSuggestionEngine extends MenuEntry {
    public static final String ADDRESS_KEY = "dralalio.launcher.key.WEB_SEARCH_SUGGESTIONS_BASE_URL";

    private static OkHttpClient sharedClient;

    public final NetworkClient client;

    /** searchPath: the search page's path and query under the base address, with %s for the query. */
    protected WebSuggestionEngine(NetworkClient client, int id, int iconRes, int labelResId, String searchPath) {
        super(id, iconRes, 0, labelResId, searchPage(searchPath), "");
        this.client = client;
    }

    /** The engine's suggestions address for the query under the base address. */
    protected abstract HttpUrl suggestUrl(HttpUrl base, String query);

    /** The suggestions in the engine's answer. */
    protected abstract List<String> readSuggestions(String answer) throws JSONException;

    /** The base address the setting holds, or null when no (valid) address is set. */
    private static HttpUrl baseAddress() {
        SharedPreferences preferences = (SharedPreferences) KoinHolder.current().registry.rootScope
                .get(null, ClassKey.of(SharedPreferences.class), null);
        String address = preferences.getString(ADDRESS_KEY, null);
        return address == null ? null : HttpUrl.parse(address.trim());
    }

    private static String searchPage(String searchPath) {
        HttpUrl base = baseAddress();
        return base == null ? "" : base + searchPath;
    }

    private OkHttpClient http() {
        synchronized (WebSuggestionEngine.class) {
            if (sharedClient == null) {
                sharedClient = client.build();
            }
            return sharedClient;
        }
    }

    /** Fetches the suggestions for the query; the continuation gets the list (or the failure). */
    @Override
    public Object resolve(String query, Continuation continuation) {
        HttpUrl base = baseAddress();
        if (query == null || query.trim().isEmpty() || base == null) {
            return Collections.emptyList();
        }
        HttpUrl url = suggestUrl(base, query.trim());
        Request request = new Request.Builder().url(url).get().build();
        http().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                continuation.resumeWith(ResultKt.createFailure(new ServerConnectionException(e.getMessage(), e)));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    continuation.resumeWith(readSuggestions(body.string()));
                } catch (IOException | JSONException e) {
                    continuation.resumeWith(ResultKt.createFailure(new ServerConnectionException(e.getMessage(), e)));
                }
            }
        });
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
