package app.launcher;

import android.net.Uri;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * A web search engine that suggests completions of a query: the query goes to its suggest URL (answered with the
 * OpenSearch JSON form [query, [suggestions...]]); title is the URL a picked suggestion is searched with.
 */
public abstract class WebSuggestionEngine extends MenuEntry {
    private static OkHttpClient sharedClient;

    public final NetworkClient client;
    public final String suggestUrl;

    protected WebSuggestionEngine(NetworkClient client, int id, int iconRes, int labelResId, String searchUrl, String suggestUrl) {
        super(id, iconRes, 0, labelResId, searchUrl, suggestUrl);
        this.client = client;
        this.suggestUrl = suggestUrl;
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
        if (query == null || query.trim().isEmpty()) {
            return Collections.emptyList();
        }
        Request request = new Request.Builder().url(String.format(suggestUrl, Uri.encode(query.trim()))).get().build();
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
