/*
 * Plain holder class whose constructor stores eight collaborators in public final fields. The only
 * other field is flow.
 */
package app.launcher;

import android.content.SharedPreferences;
import kotlinx.coroutines.CoroutineScope;

public final class SearchSettingsFragment {
    public final AppHost owner;
    public final SharedPreferences preferences;
    public final AppContext2 repository;
    public final CoroutineScope context;
    public final WebSearchSuggestionsSource dispatcher;
    public final Dock settings;
    public final ProductCatalog scheduler;
    public final ContactSearcher logger;
    /**
     * The only mutable field, typed as Object. The constructor never assigns it, so it stays null
     * until a caller sets it.
     */
    public Object flow;

    public SearchSettingsFragment(
        AppHost owner,
        SharedPreferences preferences,
        AppContext2 repository,
        CoroutineScope context,
        WebSearchSuggestionsSource dispatcher,
        Dock settings,
        ProductCatalog scheduler,
        ContactSearcher logger
    ) {
        this.owner = owner;
        this.preferences = preferences;
        this.repository = repository;
        this.context = context;
        this.dispatcher = dispatcher;
        this.settings = settings;
        this.scheduler = scheduler;
        this.logger = logger;
    }
}
