package app.launcher;

import dralalio.launcher.R;

/** The first web suggestions engine of the setting (its value 0). */
public final class PrimarySuggestionEngine extends WebSuggestionEngine {

    public PrimarySuggestionEngine(NetworkClient client) {
        super(client, 0, R.drawable.ic_ip_act_search, R.string.web_search_suggestions);
    }
}
