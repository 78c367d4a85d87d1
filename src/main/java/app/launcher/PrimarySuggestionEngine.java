package app.launcher;

import dralalio.launcher.R;

/** Search suggestions from Google. */
public final class PrimarySuggestionEngine extends WebSuggestionEngine {

    public PrimarySuggestionEngine(NetworkClient client) {
        super(client, 0, R.drawable.ic_ip_act_search, R.string.web_search_suggestions,
                "https://www.google.com/search?q=%s",
                "https://suggestqueries.google.com/complete/search?client=firefox&q=%s");
    }
}
