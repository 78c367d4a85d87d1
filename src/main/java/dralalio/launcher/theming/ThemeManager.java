package dralalio.launcher.theming;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import dralalio.launcher.R;

/** The launcher's theme: which style the screens use, the wallpaper settings, the cached home dark mode. */
public final class ThemeManager implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static final String KEY_SHIFT_WALLPAPER = "dralalio.launcher.key.SHIFT_WALLPAPER";
    public static final String KEY_BLACK_THEME = "dralalio.launcher.key.USE_BLACK_AS_DARK_THEME";
    public static final String KEY_CACHED_HOME_DARK = "dralalio.launcher.key.CACHED_IS_HOME_IN_DARK_MODE";

    /** Told when the home screen switched between light and dark. */
    public interface DarkModeListener {
        void onHomeDarkModeChanged();
    }

    /** The registered dark mode listeners. */
    public static final class DarkModeListeners {
        public final ArrayList<DarkModeListener> items = new ArrayList<>();

        public void add(DarkModeListener listener) {
            if (!items.contains(listener)) items.add(listener);
        }

        public void remove(DarkModeListener listener) {
            items.remove(listener);
        }
    }

    public final Context context;
    public final SharedPreferences preferences;
    public final WallpaperManager wallpaperManager;
    /** The theme style to use; set again when a theme setting changes. */
    public final MutableLiveData<Integer> themeChanges = new MutableLiveData<>();
    /** Whether the home screen was last shown in dark mode (kept in the preferences). */
    public final AtomicBoolean cachedHomeDarkMode;
    public final DarkModeListeners darkModeListeners = new DarkModeListeners();
    /** Whether text on the wallpaper is dark (a light wallpaper). */
    public boolean darkText;

    public ThemeManager(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
        this.wallpaperManager = WallpaperManager.getInstance(context);
        this.cachedHomeDarkMode = new AtomicBoolean(preferences.getBoolean(KEY_CACHED_HOME_DARK, false));
        this.themeChanges.setValue(themeResId());
        preferences.registerOnSharedPreferenceChangeListener(this);
    }

    /** Whether the wallpaper is shifted to its middle instead of its start. */
    public boolean getShiftWallpaper() {
        return preferences.getBoolean(KEY_SHIFT_WALLPAPER, false);
    }

    public int themeResId() {
        return preferences.getBoolean(KEY_BLACK_THEME, false) ? R.style.DefaultTheme_Black : R.style.DefaultTheme;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (KEY_BLACK_THEME.equals(key)) themeChanges.setValue(themeResId());
    }
}
