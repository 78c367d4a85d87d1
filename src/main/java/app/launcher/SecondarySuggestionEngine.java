package app.launcher;

import dralalio.launcher.R;

/** Search suggestions from DuckDuckGo. */
public final class SecondarySuggestionEngine extends WebSuggestionEngine {

    public SecondarySuggestionEngine(NetworkClient client) {
        super(client, 1, R.drawable.ic_ip_act_search, R.string.web_search_suggestions,
                "https://duckduckgo.com/?q=%s",
                "https://duckduckgo.com/ac/?type=list&q=%s");
    }
}
