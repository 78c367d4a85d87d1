package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.List;

import common.KoinHolder;

/** A screen of the settings: its key, title, preferences and categories; it listens to preference changes while shown. */
public abstract class SettingsScreen implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final ScreenContext screenContext;
    public final String key;
    public final Context context;
    public final SharedPreferences sharedPreferences;
    public String title;

    public SettingsScreen(ScreenContext screenContext, String key) {
        this.screenContext = screenContext;
        this.key = key;
        this.context = (Context) lookup(Context.class);
        this.sharedPreferences = (SharedPreferences) lookup(SharedPreferences.class);
    }

    private static Object lookup(Class<?> type) {
        return KoinHolder.current().registry.rootScope.resolve(null, ClassKey.of(type), null);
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

    /** The notification dots setting changed (screens that show it redraw). */
    public void refreshNotificationDots() {
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
    }
}
