package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import ninja.sesame.lib.bridge.v1.SesameFrontend;
import ninja.sesame.lib.bridge.v1.SesameShortcut;

/**
 * Sesame's search integration: active while the user has turned it on (the setting SESAME_INTEGRATION_ENABLED) and is
 * Pro (the provider's state). It gives Sesame's bridge the app's context; the search's providers take it as their state.
 */
public class ActiveState implements StateHolder {
    public static final String INTEGRATION_ENABLED_KEY = "dralalio.launcher.key.SESAME_INTEGRATION_ENABLED";

    public final Object provider;
    public final Object target;
    public final Context context;
    public final SharedPreferences prefs;

    public ActiveState(Object provider, Object target, Context context, SharedPreferences prefs) {
        this.provider = provider;
        this.target = target;
        this.context = context;
        this.prefs = prefs;
        SesameFrontend.init(context);
    }

    public boolean isActive() {
        return prefs.getBoolean(INTEGRATION_ENABLED_KEY, false)
                && ((AccessibilityStateProvider) provider).getState().enabled;
    }

    public void setActive(boolean active) {
        prefs.edit().putBoolean(INTEGRATION_ENABLED_KEY, active).apply();
    }

    /** What a Sesame search result opens: the shortcut itself while the integration is active and it offers an action, else null. */
    public Object resolve(SesameShortcut shortcut) {
        if (shortcut == null || shortcut.actions.isEmpty() || !isActive()) {
            return null;
        }
        return shortcut;
    }

    @Override
    public Object value(StateContext context) {
        return this;
    }
}
