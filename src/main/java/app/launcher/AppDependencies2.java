/*
 * Bundles eight collaborators (a context, shared preferences and six app-specific objects) into
 * one immutable holder, so they can be handed around as a single value.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppDependencies2 {
    public final Dock executor;
    
    public final Marker8 database;
    
    public final Context context;
    
    public final Dialogs clock;
    
    public final Backgrounds logger;
    
    public final SharedPreferences preferences;
    
    public final InviteAcceptor2 scheduler;
    
    public final Analytics networkFactory;
    
    /**
     * Parameters come in a different order from the field declarations, so callers must follow
     * this signature rather than the field order.
     */
    public AppDependencies2(Context context, SharedPreferences preferences, Marker8 database, Dock executor, Analytics networkFactory, Backgrounds logger, Dialogs clock, InviteAcceptor2 scheduler) {
        this.context = context;
        this.preferences = preferences;
        this.database = database;
        this.executor = executor;
        this.networkFactory = networkFactory;
        this.logger = logger;
        this.clock = clock;
        this.scheduler = scheduler;
    }
}
