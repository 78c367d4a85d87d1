package app.launcher;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * The web suggestions engine of the setting's value 0 (Google's form): search?q=QUERY is its search page, and
 * complete/search?client=firefox&q=QUERY answers the OpenSearch form [query, [suggestions...]].
 */
public final class PrimarySuggestionEngine extends WebSuggestionEngine {

    public PrimarySuggestionEngine(NetworkClient client) {
        super(client, 0, R.drawable.ic_ip_act_search, R.string.pref_google, "search?q=%s");
    }

    @Override
    protected HttpUrl suggestUrl(HttpUrl base, String query) {
        return base.newBuilder().addPathSegments("complete/search").addQueryParameter("client", "firefox")
                .addQueryParameter("q", query).build();
    }

    @Override
    protected List<String> readSuggestions(String answer) throws JSONException {
        List<String> suggestions = new ArrayList<>();
        JSONArray items = new JSONArray(answer).optJSONArray(1);
        for (int i = 0; items != null && i < items.length(); i++) {
            suggestions.add(items.getString(i));
        }
        return suggestions;
    }
}
