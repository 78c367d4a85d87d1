package dralalio.launcher.theming;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.view.ContextThemeWrapper;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import app.launcher.ActivityRef;
import app.launcher.AnalyticsTracker;
import app.launcher.BuildFlags;
import app.launcher.EventSource;
import app.launcher.ServiceHost;
import app.launcher.ThemeSource;
import app.launcher.ThemeUpdate;
import app.launcher.WallpaperPaletteLoader;
import app.launcher.WallpaperSettings;
import dralalio.launcher.R;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The launcher's theme: dark background mode, black dark theme, dark text, the wallpaper palette, the wallpaper's
 * offset, and the styled context activities attach.
 */
public class ThemeController implements ThemeSource, SharedPreferences.OnSharedPreferenceChangeListener {
    public static final String KEY_DARK_BACKGROUND_MODE = "dralalio.launcher.key.DARK_BACKGROUND_MODE";
    public static final String KEY_USE_BLACK_AS_DARK_THEME = "dralalio.launcher.key.USE_BLACK_AS_DARK_THEME";
    public static final String KEY_DARK_TEXT_MODE = "dralalio.launcher.key.DARK_TEXT_MODE";
    public static final String KEY_SHIFT_WALLPAPER = "dralalio.launcher.key.SHIFT_WALLPAPER";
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

    public final CoroutineScope scope;
    public final Context context;
    public final SharedPreferences prefs;
    public final SharedPreferences preferences;
    public final ActivityRef activityRef;
    public final AnalyticsTracker analyticsTracker;
    public final ServiceHost serviceHost;
    public final EventSource eventSource;
    public final WallpaperManager wallpaperManager;
    public boolean useBlackAsDarkTheme;
    public boolean darkText;
    /** Whether the home screen was last drawn dark (kept in the preferences; null until known). */
    public final AtomicReference<Boolean> cachedIsHomeInDarkMode;
    public final DarkModeListeners darkModeListeners = new DarkModeListeners();
    /** The theme style the home screen uses; set again when a theme setting changes. */
    public final MutableLiveData<Integer> themeChanges;
    public final MutableLiveData<WallpaperColorPalette> paletteState = new MutableLiveData<>();
    public final StateRef themeState = new StateRef(this);
    public final StateRef themeContextProvider = themeState;
    public final StateRef appState = themeState;
    public final Refresher listener = new Refresher();
    public WallpaperColorPalette palette;

    public ThemeController(CoroutineScope scope, Context context, SharedPreferences prefs, ActivityRef activityRef,
                           AnalyticsTracker analyticsTracker, ServiceHost serviceHost, EventSource eventSource) {
        this.scope = scope;
        this.context = context;
        this.prefs = prefs;
        this.preferences = prefs;
        this.activityRef = activityRef;
        this.analyticsTracker = analyticsTracker;
        this.serviceHost = serviceHost;
        this.eventSource = eventSource;
        this.wallpaperManager = WallpaperManager.getInstance(context);
        this.useBlackAsDarkTheme = prefs.getBoolean(KEY_USE_BLACK_AS_DARK_THEME, false);
        this.darkText = prefs.getInt(KEY_DARK_TEXT_MODE, 0) == 2;
        this.cachedIsHomeInDarkMode = new AtomicReference<>(
                prefs.contains(KEY_CACHED_HOME_DARK) ? prefs.getBoolean(KEY_CACHED_HOME_DARK, false) : null);
        this.themeChanges = new MutableLiveData<>(themeResId());
        prefs.registerOnSharedPreferenceChangeListener(this);
        wallpaperManager.addOnColorsChangedListener((colors, which) -> {
            if ((which & WallpaperManager.FLAG_SYSTEM) != 0) loadPalette(colors);
        }, new Handler(Looper.getMainLooper()));
        loadPalette(null);
    }

    /** Whether the wallpaper is shifted to its middle instead of its start. */
    public boolean getShiftWallpaper() {
        return prefs.getBoolean(KEY_SHIFT_WALLPAPER, false);
    }

    /** The home screen's style: black only while it is dark. */
    public int themeResId() {
        return useBlackAsDarkTheme && isDarkMode(context) ? R.style.DefaultTheme_Black : R.style.DefaultTheme;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (KEY_USE_BLACK_AS_DARK_THEME.equals(key) || KEY_DARK_BACKGROUND_MODE.equals(key)) {
            useBlackAsDarkTheme = prefs.getBoolean(KEY_USE_BLACK_AS_DARK_THEME, false);
            themeChanges.postValue(themeResId());
        }
    }

    /** Reads the wallpaper's palette again (its colours when the system told them) and keeps it when it changed. */
    public void loadPalette(WallpaperColors colors) {
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, continuation) -> {
            WallpaperSettings settings = new WallpaperSettings(wallpaperManager,
                    BuildFlags.materialYouSupported || palette == null, colors, prefs, context);
            ThemeUpdate update = (ThemeUpdate) new WallpaperPaletteLoader(settings, null).invoke(s, continuation);
            if (update != null && update.palette != null) {
                setPalette(update.palette);
            }
            return Unit.INSTANCE;
        });
    }

    /** 0 follows the system, 1 light, 2 dark, 3 hybrid. */
    public int getDarkBackgroundMode() {
        return prefs.getInt(KEY_DARK_BACKGROUND_MODE, 0);
    }

    public boolean isDarkMode(Context context) {
        switch (getDarkBackgroundMode()) {
            case 1:
                return false;
            case 2:
                return true;
            default:
                int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                return night == Configuration.UI_MODE_NIGHT_YES;
        }
    }

    /** The context an activity attaches: the app theme, black when asked, in the chosen night mode. */
    public Context createStyledContext(Context base) {
        boolean dark = isDarkMode(base);
        int theme = dark && useBlackAsDarkTheme ? R.style.DefaultTheme_Black : R.style.DefaultTheme;
        Configuration override = new Configuration(base.getResources().getConfiguration());
        override.uiMode = (override.uiMode & ~Configuration.UI_MODE_NIGHT_MASK)
                | (dark ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO);
        ContextThemeWrapper wrapper = new ContextThemeWrapper(base, theme);
        wrapper.applyOverrideConfiguration(override);
        return wrapper;
    }

    /**
     * The app's color palette: the theme color the user picked (else the wallpaper's primary color, else the theme's
     * accent), the color drawn on it, and a large-surface tint of it for the current light or dark mode.
     */
    public ColorPalette getPalette() {
        int override = prefs.getInt("dralalio.launcher.key.THEME_COLOR_OVERRIDE", 0);
        int primary = override != 0 ? override
                : palette != null ? palette.primary : app.launcher.ThemeColors.accentColor(context, null);
        int onPrimary = androidx.core.graphics.ColorUtils.calculateLuminance(primary) > 0.5
                ? android.graphics.Color.BLACK : android.graphics.Color.WHITE;
        int surfaceBase = isDarkMode(context) ? android.graphics.Color.BLACK : android.graphics.Color.WHITE;
        int primaryLargeSurface = androidx.core.graphics.ColorUtils.blendARGB(primary, surfaceBase, 0.8f);
        return new ColorPalette(primary, onPrimary, primaryLargeSurface, 0);
    }

    /** The app's context themed light (dark text) or dark, as the look previews draw with it. */
    public app.launcher.ThemedContext createThemedContext(boolean darkText) {
        return new AppTheme(context, darkText).createThemedContext(darkText);
    }

    public WallpaperColorPalette getWallpaperPalette() {
        return palette;
    }

    public void setPalette(WallpaperColorPalette palette) {
        this.palette = palette;
        notifyChanged();
    }

    /** Tells the observers that the theme changed (they redraw with the current palette). */
    public void notifyChanged() {
        int darkTextMode = prefs.getInt(KEY_DARK_TEXT_MODE, 0);
        this.darkText = darkTextMode == 2 || darkTextMode == 0 && palette != null && palette.supportsDarkText();
        paletteState.postValue(palette);
    }

    /** A reference to the controller as the theme state (value, current, themeSource and context all name it). */
    public static final class StateRef {
        public final ThemeController value;
        public final ThemeController current;
        public final ThemeController themeSource;
        public final ThemeController context;

        StateRef(ThemeController controller) {
            this.value = controller;
            this.current = controller;
            this.themeSource = controller;
            this.context = controller;
        }
    }

    /** Re-applies the theme in a scope after a setting changed (a newer start replaces the running one). */
    public final class Refresher {
        private Job job;

        public void start(CoroutineScope scope) {
            Job previous = job;
            if (previous != null) {
                previous.cancel(null);
            }
            job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> {
                notifyChanged();
                return Unit.INSTANCE;
            });
        }
    }
}
