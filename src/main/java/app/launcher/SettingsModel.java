package app.launcher;

import java.util.List;

import kotlin.Lazy;

import dralalio.launcher.R;

/**
 * The settings' navigation: the screens the root page leads to, and the pages open (from the root page up), kept
 * while the settings activity is made anew. The activity showing them hears each move (its ScreenHost).
 */
public final class SettingsModel implements SettingsHost.Navigator {
    public static final String ROOT_KEY = "KEY_SCREEN_ROOT";

    public final ScreenContext screenContext;
    public final KeyedScreenStack stack;
    /** The screens of the root page, in order (made when first shown: they navigate through this model). */
    private final Lazy<List<SettingsScreen>> screensLazy;
    /** What the hidden-apps selection is made with (the owner of the app configuration). */
    private final Categories categories;
    private ScreenHost shownIn;

    public SettingsModel(ScreenContext screenContext, KeyedScreenStack stack, Lazy<List<SettingsScreen>> screens,
                         Categories categories) {
        this.screenContext = screenContext;
        this.stack = stack;
        this.screensLazy = screens;
        this.categories = categories;
    }

    public List<SettingsScreen> getScreens() {
        return screensLazy.getValue();
    }

    /** Builds the root page for the activity: a row for each screen, which opens it. */
    public PreferenceScreen buildRoot(BaseLauncherActivity activity) {
        ActivityCallbacks root = new ActivityCallbacks(activity, ROOT_KEY, screenContext.preferences, this);
        root.titleRes = R.string.pref_title;
        for (SettingsScreen screen : getScreens()) {
            PreferenceScreen built = screen.buildPreferences(activity, root);
            if (built != null) {
                built.owner = screen;
            }
        }
        return root.build();
    }

    /**
     * The activity shows the settings now: the root page built for it goes to the bottom of the pages open, and the
     * screens hear preference changes. Returns the pages to show, from the root page up.
     */
    public List<StateHolder> attach(ScreenHost activity, PreferenceScreen root) {
        shownIn = activity;
        stack.rebuild(root);
        for (SettingsScreen screen : getScreens()) {
            screenContext.preferences.registerOnSharedPreferenceChangeListener(screen);
        }
        return stack.pages();
    }

    /** The activity no longer shows the settings; when it is finishing, the pages are closed too. */
    public void detach(ScreenHost activity, boolean finishing) {
        if (shownIn != activity) {
            return;
        }
        shownIn = null;
        for (SettingsScreen screen : getScreens()) {
            screenContext.preferences.unregisterOnSharedPreferenceChangeListener(screen);
        }
        if (finishing) {
            stack.clear();
        }
    }

    /** Opens the page the state holder yields (a preference screen, the hidden apps) on top of those open. */
    public void moveState(StateHolder page) {
        stack.push(page);
        ScreenHost activity = shownIn;
        if (activity != null) {
            activity.onStateUpdate(new ScreenUpdate(page, false));
        }
    }

    /** Closes the top page; false when only the root page is open (going back leaves the settings). */
    public boolean back() {
        if (stack.size() <= 1) {
            return false;
        }
        StateHolder closed = stack.pop();
        ScreenHost activity = shownIn;
        if (activity != null) {
            activity.onStateUpdate(new ScreenUpdate(closed, true));
        }
        return true;
    }

    /** Opens the page of a destination of the settings: the hidden apps (BLACKLIST). */
    @Override
    public void navigate(Destination destination, Object arguments, Object options) {
        if (destination != Destination.BLACKLIST) {
            throw new IllegalArgumentException("The settings have no page for " + destination);
        }
        moveState(new HiddenAppsSettings(categories.context.value));
    }
}
