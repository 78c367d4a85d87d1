package app.launcher;

import android.content.SharedPreferences;

import java.util.List;

/**
 * The search page's query handler (SearchQueryHandler.kt is its Kotlin form): it holds the search providers
 * (ComponentRegistry), passes setting and Pro-state changes on to them, and keeps the divider that pads the results
 * below the toolbar.
 */
public class QueryHandler implements SharedPreferences.OnSharedPreferenceChangeListener, LockScreenActionHandler {
    public final ComponentRegistry registry;
    /** The launcher's layout state (a LauncherState): the toolbar's height for the padding. */
    public final ProviderInfo settings;
    public final StateHolder stateHolder;
    /** The divider item that pads the results below the toolbar. */
    public Object cache;

    public QueryHandler(ComponentRegistry registry, ProviderInfo providerInfo, StateHolder stateHolder) {
        this.registry = registry;
        this.settings = providerInfo;
        this.stateHolder = stateHolder;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        for (Object provider : providers()) {
            if (provider instanceof SharedPreferences.OnSharedPreferenceChangeListener) {
                ((SharedPreferences.OnSharedPreferenceChangeListener) provider).onSharedPreferenceChanged(prefs, key);
            }
        }
    }

    @Override
    public void dispatchResult(FontState state) {
        for (Object provider : providers()) {
            if (provider instanceof LockScreenActionHandler) {
                ((LockScreenActionHandler) provider).onSettingsChanged(state);
            }
        }
    }

    private List<?> providers() {
        return registry.items != null ? registry.items : java.util.Collections.emptyList();
    }
}
