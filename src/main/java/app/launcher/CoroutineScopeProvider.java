package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;

/** What every launcher list needs from its screen: the assistant and controller (lazily), context, preferences, the FAB's state, the clock repository, provider info, the shortcut resolver and the screen's coroutine scope. */
public final class CoroutineScopeProvider {
    public final LazyHolder2 assistantLazy;
    public final LazyHolder2 controllerLazy;
    public final Context context;
    public final SharedPreferences prefs;
    public final FabThemeController stateLiveData;
    public final ClockRepository registry;
    public final ProviderInfo owner;
    public final ShortcutResolver factory;
    public final CoroutineScope tag;

    public CoroutineScopeProvider(LazyHolder2 assistantLazy, LazyHolder2 controllerLazy, Context context, SharedPreferences prefs,
                                  FabThemeController stateLiveData, ClockRepository registry, ProviderInfo owner,
                                  ShortcutResolver factory, CoroutineScope tag) {
        this.assistantLazy = assistantLazy;
        this.controllerLazy = controllerLazy;
        this.context = context;
        this.prefs = prefs;
        this.stateLiveData = stateLiveData;
        this.registry = registry;
        this.owner = owner;
        this.factory = factory;
        this.tag = tag;
    }
}
