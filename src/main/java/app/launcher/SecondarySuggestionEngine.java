package app.launcher;

import dralalio.launcher.R;

/** The second web suggestions engine of the setting (its value 1). */
public final class SecondarySuggestionEngine extends WebSuggestionEngine {

    public SecondarySuggestionEngine(NetworkClient client) {
        super(client, 1, R.drawable.ic_ip_act_search, R.string.web_search_suggestions);
    }
}
