package app.launcher;

import android.content.SharedPreferences;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import common.KoinHolder;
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
import org.json.JSONArray;
import org.json.JSONException;

/**
 * A web search engine that suggests completions of a query: the query goes to the suggestions service whose base
 * address the setting {@link #ADDRESS_KEY} holds (GET suggest?q=QUERY, answered with the OpenSearch JSON form
 * [query, [suggestions...]]). The app has no built-in address: while none is set, there are no suggestions. A picked
 * suggestion is searched with the device's web search.
 */
public abstract class WebSuggestionEngine extends MenuEntry {
    public static final String ADDRESS_KEY = "dralalio.launcher.key.WEB_SEARCH_SUGGESTIONS_BASE_URL";

    private static OkHttpClient sharedClient;

    public final NetworkClient client;

    protected WebSuggestionEngine(NetworkClient client, int id, int iconRes, int labelResId) {
        super(id, iconRes, 0, labelResId, "", "");
        this.client = client;
    }

    /** The suggestions service's address for the query, or null when no (valid) address is set. */
    private static HttpUrl suggestUrl(String query) {
        SharedPreferences preferences = (SharedPreferences) KoinHolder.current().registry.rootScope
                .get(null, ClassKey.of(SharedPreferences.class), null);
        String address = preferences.getString(ADDRESS_KEY, null);
        HttpUrl base = address == null ? null : HttpUrl.parse(address.trim());
        return base == null ? null : base.newBuilder().addPathSegment("suggest").addQueryParameter("q", query).build();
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
        HttpUrl url = query == null || query.trim().isEmpty() ? null : suggestUrl(query.trim());
        if (url == null) {
            return Collections.emptyList();
        }
        Request request = new Request.Builder().url(url).get().build();
        http().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                continuation.resumeWith(ResultKt.createFailure(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    List<String> suggestions = new ArrayList<>();
                    if (response.isSuccessful() && body != null) {
                        JSONArray array = new JSONArray(body.string());
                        JSONArray items = array.optJSONArray(1);
                        for (int i = 0; items != null && i < items.length(); i++) {
                            suggestions.add(items.getString(i));
                        }
                    }
                    continuation.resumeWith(suggestions);
                } catch (IOException | JSONException e) {
                    continuation.resumeWith(ResultKt.createFailure(e));
                }
            }
        });
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
