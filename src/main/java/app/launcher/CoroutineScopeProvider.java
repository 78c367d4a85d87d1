package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import common.AppListRepository;
import kotlinx.coroutines.CoroutineScope;

/**
 * What every page of the launcher's list needs: the list it shows in and the controller (lazily), context,
 * preferences, the FAB's state, the app lists' repository, the layout state, the shortcut resolver, the coroutine
 * scope its own scopes are made in, and for the home page the app catalog, the home layout and the rows' mapper.
 */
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
    public final AppListRepository appRepository;
    public final HomeLayout homeLayout;
    public final ItemMapper itemMapper;

    public CoroutineScopeProvider(LazyHolder2 assistantLazy, LazyHolder2 controllerLazy, Context context, SharedPreferences prefs,
                                  FabThemeController stateLiveData, ClockRepository registry, ProviderInfo owner,
                                  ShortcutResolver factory, CoroutineScope tag, AppListRepository appRepository,
                                  HomeLayout homeLayout, ItemMapper itemMapper) {
        this.assistantLazy = assistantLazy;
        this.controllerLazy = controllerLazy;
        this.context = context;
        this.prefs = prefs;
        this.stateLiveData = stateLiveData;
        this.registry = registry;
        this.owner = owner;
        this.factory = factory;
        this.tag = tag;
        this.appRepository = appRepository;
        this.homeLayout = homeLayout;
        this.itemMapper = itemMapper;
    }
}
