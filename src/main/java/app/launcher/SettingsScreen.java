package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.List;

/**
 * A screen of the settings: its key, the rows it builds (as a screen inside the screen that holds it) and its
 * categories; it hears preference changes while shown.
 */
public abstract class SettingsScreen implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final ScreenContext screenContext;
    public final String key;
    public final Context appContext;
    /** Where the screen's dialogs and messages are shown. */
    public final AppHost host;
    public final SharedPreferences preferences;
    /** The remote flags that show or hide rows. */
    public final RemoteConfig config;
    public final AnalyticsTracker analytics;
    /** The title of the screen as last shown. */
    public String title;

    public SettingsScreen(ScreenContext screenContext, String key) {
        this.screenContext = screenContext;
        this.key = key;
        this.appContext = screenContext.appContext;
        this.host = screenContext.host;
        this.preferences = screenContext.preferences;
        this.config = screenContext.config;
        this.analytics = screenContext.analytics;
    }

    public String getTitle() {
        return title;
    }

    public String getScreenKey() {
        return key;
    }

    public String getPrefScreenKey() {
        return getScreenKey();
    }

    public String getDialogName() {
        return getScreenKey();
    }

    /** The categories the screen groups its preferences in (a flat screen has none). */
    public List getCategories() {
        return Collections.emptyList();
    }

    /**
     * Builds the screen's rows into a screen of its own inside parent's, and returns it; a screen without rows of its
     * own builds none (null).
     */
    public PreferenceScreen buildPreferences(BaseLauncherActivity activity, ActivityCallbacks parent) {
        return null;
    }

    /** The page that shows the screen's rows in the settings activity. */
    public RecyclerHolder createDetailScreen(BackPressListener activity, Presenter page) {
        return new RecyclerHolder(activity, page, 0, false, 12);
    }

    /** A text of the app, as the activity shows it (in its language and theme). */
    public final CharSequence getString(Context activity, int resId) {
        return activity.getText(resId);
    }

    /** The notification dots setting changed (screens that show it redraw). */
    public void refreshNotificationDots() {
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
    }
}
