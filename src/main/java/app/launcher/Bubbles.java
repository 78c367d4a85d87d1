package app.launcher;

import android.content.SharedPreferences;

/**
 * The tip with the results of the icon voting: its preferences (the tip's dismissed flag), the remote configuration,
 * the voting repository (Filters), what shows the results (Rules), its scope and the prompt registry.
 */
public class Bubbles {
    public kotlinx.coroutines.CoroutineScope scope;
    public final SharedPreferences prefs;
    public final Marker8 config;
    public final Filters repository;
    public final Rules rules;
    public final ObserverRegistry registry;

    public Bubbles(SharedPreferences prefs, Marker8 config, Filters repository, Rules rules, AppScope scope,
                   ObserverRegistry registry) {
        this.prefs = prefs;
        this.config = config;
        this.repository = repository;
        this.rules = rules;
        this.scope = scope;
        this.registry = registry;
    }
}
