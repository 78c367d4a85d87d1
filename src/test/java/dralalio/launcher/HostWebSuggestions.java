package dralalio.launcher;

import android.content.Context;
import android.preference.PreferenceManager;

import java.io.IOException;
import java.nio.file.Paths;

import app.launcher.WebSuggestionEngine;
import suggestions.SuggestionsServer;

/**
 * The host's side of the web search suggestions, in tests and in the start command: runs the suggestions service's
 * replacement (stubs/suggestions) on this machine and points the app's web suggestions address setting at it.
 */
public final class HostWebSuggestions {
    /** The setting that selects the web suggestions engine (-1: none). */
    public static final String ENGINE_KEY = "dralalio.launcher.key.WEB_SEARCH_SUGGESTIONS_ENGINE";

    private HostWebSuggestions() {
    }

    /** Starts the replacement on a free port, gives its address to the app and selects the first engine. */
    public static SuggestionsServer start(Context context) throws IOException {
        SuggestionsServer server = SuggestionsServer.start(Paths.get("stubs", "suggestions", "data", "words.txt"));
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(WebSuggestionEngine.ADDRESS_KEY, server.address())
                .putInt(ENGINE_KEY, 0)
                .commit();
        return server;
    }
}
