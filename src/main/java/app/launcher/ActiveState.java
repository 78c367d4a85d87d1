package app.launcher;

/**
 * Whether a feature is active right now, the accessibility state it depends on, and the host it reports to. As the
 * search page's state holder it yields itself: its providers ask it whether Sesame's search is on.
 */
public class ActiveState implements StateHolder {
    public final Object provider;
    public final Object target;
    public volatile boolean active;
    public static final String INTEGRATION_ENABLED_KEY = "dralalio.launcher.key.SESAME_INTEGRATION_ENABLED";
    public final android.content.Context context;
    public final android.content.SharedPreferences prefs;
    /** The user whose apps Sesame's recent apps are looked up for. */
    public final ProfileManager profileManager;
    /** The launcher's database, whose App table gives an app's item id. */
    public final dralalio.launcher.savesystem.Database idLookup;

    /** Sesame's integration, as the user left it (SESAME_INTEGRATION_ENABLED); gives Sesame's bridge the app's context. */
    public ActiveState(Object provider, Object target, android.content.Context context,
            android.content.SharedPreferences prefs, ProfileManager profileManager,
            dralalio.launcher.savesystem.Database idLookup) {
        this.provider = provider;
        this.target = target;
        this.context = context;
        this.prefs = prefs;
        this.profileManager = profileManager;
        this.idLookup = idLookup;
        this.active = prefs.getBoolean(INTEGRATION_ENABLED_KEY, false);
        ninja.sesame.lib.bridge.v1.SesameFrontend.init(context);
    }

    /** Sesame's search integration is on: the user turned it on and is Pro (the provider's state). */
    public boolean isActive() {
        return active && ((AccessibilityStateProvider) provider).getState().enabled;
    }

    /** Sesame can be asked: the integration is active and the Sesame app answers its bridge. */
    public boolean isEnabled() {
        return isActive() && ninja.sesame.lib.bridge.v1.SesameFrontend.isConnected();
    }

    public void setActive(boolean active) {
        prefs.edit().putBoolean(INTEGRATION_ENABLED_KEY, active).apply();
        this.active = active;
    }

    @Override
    public Object value(StateContext context) {
        return this;
    }

    /** What a Sesame search result opens: the shortcut itself while the feature is active and it offers an action, else null. */
    public Object resolve(ninja.sesame.lib.bridge.v1.SesameShortcut shortcut) {
        if (!isActive() || shortcut == null || shortcut.actions.isEmpty()) {
            return null;
        }
        return shortcut;
    }
}
