package app.launcher;

/**
 * Whether a feature is active right now, the accessibility state it depends on, and the host it reports to. As the
 * search page's state holder it yields itself: its providers ask it whether Sesame's search is on. While Sesame is
 * installed and its search is off, the prompt registry shows its promotion, until the user turns it on or dismisses it.
 */
public class ActiveState implements StateHolder, BatchObserver {
    public final Object provider;
    public final Object target;
    public volatile boolean active;
    public static final String INTEGRATION_ENABLED_KEY = "dralalio.launcher.key.SESAME_INTEGRATION_ENABLED";
    public static final String PROMOTION_DISMISSED_KEY = "dralalio.launcher.key.SESAME_PROMOTION_DISMISSED";
    public final android.content.Context context;
    public final android.content.SharedPreferences prefs;
    /** The user whose apps Sesame's recent apps are looked up for. */
    public final ProfileManager profileManager;
    /** The launcher's database, whose App table gives an app's item id. */
    public final dralalio.launcher.savesystem.Database idLookup;
    /** Tells whether Sesame is installed (has an activity the launcher can start). */
    public final ManagedProfileListener installedApps;
    /** The prompt registry that shows Sesame's promotion. */
    public final ObserverRegistry registry;

    /** Sesame's integration, as the user left it (SESAME_INTEGRATION_ENABLED); gives Sesame's bridge the app's context. */
    public ActiveState(Object provider, Object target, android.content.Context context,
            android.content.SharedPreferences prefs, ProfileManager profileManager,
            dralalio.launcher.savesystem.Database idLookup, ManagedProfileListener installedApps,
            ObserverRegistry registry) {
        this.provider = provider;
        this.target = target;
        this.context = context;
        this.prefs = prefs;
        this.profileManager = profileManager;
        this.idLookup = idLookup;
        this.installedApps = installedApps;
        this.registry = registry;
        this.active = prefs.getBoolean(INTEGRATION_ENABLED_KEY, false);
        ninja.sesame.lib.bridge.v1.SesameFrontend.init(context);
        refresh();
        ((BoundsReceiver) installedApps).addListener(new SesamePrompt(this, 2));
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

    /** Shows Sesame's promotion, or takes it away, as the integration and Sesame's install now stand. */
    public void refresh() {
        registry.register(TipKind.SESAME_PRO_PROMOTION, this);
    }

    @Override
    public boolean shouldShowTip(TipKind source) {
        return source == TipKind.SESAME_PRO_PROMOTION && !isActive()
                && !prefs.getBoolean(PROMOTION_DISMISSED_KEY, false)
                && installedApps.loadAppInfoAsync(ninja.sesame.lib.bridge.v1.SesameFrontend.SESAME_PACKAGE);
    }

    /** The promotion's row: a tap turns the integration on (for a Pro user). */
    @Override
    public TextHeaderItem createTip(TipKind source, TipContext context) {
        return DialogFactory.createDialog(context.factory, context,
                dralalio.launcher.R.string.pref_sesame_integration, null, dralalio.launcher.R.string.button_enable, null,
                dralalio.launcher.R.drawable.ic_ip_app_ninja_sesame_app_edge, null, new LauncherLambda(25, this), 212);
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

    /** A recent Sesame shortcut as an item: the stored shortcut its first action would make, for its activity; null without one. */
    public ShortcutItem toItem(ninja.sesame.lib.bridge.v1.SesameShortcut shortcut) {
        android.content.ComponentName component = shortcut.componentName != null
                ? android.content.ComponentName.unflattenFromString(shortcut.componentName) : null;
        if (component == null || shortcut.actions.isEmpty()) {
            return null;
        }
        DbItem row = Preferences.buildRecord(new Preferences(context, new LabelIndexer(), profileManager), shortcut,
                new ComponentUser(component, profileManager.getUserHandle()), shortcut.actions.get(0));
        ItemFactory factory = (ItemFactory) common.Injection.scopeOf(context).get(null,
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ItemFactory.class), null);
        return (ShortcutItem) factory.create(row);
    }
}
