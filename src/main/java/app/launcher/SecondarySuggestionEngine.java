package app.launcher;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * The web suggestions engine of the setting's value 1 (DuckDuckGo's form): ?q=QUERY is its search page, and
 * ac/?q=QUERY answers a list of phrases [{"phrase": suggestion}, ...].
 */
public final class SecondarySuggestionEngine extends WebSuggestionEngine {

    public SecondarySuggestionEngine(NetworkClient client) {
        super(client, 1, R.drawable.ic_ip_act_search, R.string.pref_duckduckgo, "?q=%s");
    }

    @Override
    protected HttpUrl suggestUrl(HttpUrl base, String query) {
        return base.newBuilder().addPathSegment("ac").addPathSegment("").addQueryParameter("q", query).build();
    }

    @Override
    protected List<String> readSuggestions(String answer) throws JSONException {
        List<String> suggestions = new ArrayList<>();
        JSONArray phrases = new JSONArray(answer);
        for (int i = 0; i < phrases.length(); i++) {
            suggestions.add(phrases.getJSONObject(i).getString("phrase"));
        }
        return suggestions;
    }
}
