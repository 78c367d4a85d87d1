package dralalio.launcher.theming;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.ContextThemeWrapper;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicReference;

import app.launcher.ActivityRef;
import app.launcher.AnalyticsTracker;
import app.launcher.EventSource;
import app.launcher.ServiceHost;
import app.launcher.ThemeSource;
import dralalio.launcher.R;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;

/** The launcher's theme: dark background mode, black dark theme, dark text, the wallpaper palette, and the styled context activities attach. */
public class ThemeController implements ThemeSource {
    public static final String KEY_DARK_BACKGROUND_MODE = "dralalio.launcher.key.DARK_BACKGROUND_MODE";
    public static final String KEY_USE_BLACK_AS_DARK_THEME = "dralalio.launcher.key.USE_BLACK_AS_DARK_THEME";
    public static final String KEY_DARK_TEXT_MODE = "dralalio.launcher.key.DARK_TEXT_MODE";

    public final CoroutineScope scope;
    public final Context context;
    public final SharedPreferences prefs;
    public final SharedPreferences preferences;
    public final ActivityRef activityRef;
    /** The app's PreferencesContext (kept for the graph; the theme reads prefs directly). */
    public final Object preferencesContext;
    /** The app's Json instance (what the graph names BillingSource; PlayReferrerStore takes it as Json). */
    public final Object billingSource;
    public final AnalyticsTracker analyticsTracker;
    public final ServiceHost serviceHost;
    public final EventSource eventSource;
    public final WallpaperManager wallpaperManager;
    public boolean useBlackAsDarkTheme;
    public boolean darkText;
    /** Whether the home screen was last drawn dark (null until known). */
    public final AtomicReference<Boolean> cachedIsHomeInDarkMode = new AtomicReference<>();
    public final MutableLiveData<WallpaperColorPalette> paletteState = new MutableLiveData<>();
    public final StateRef themeState = new StateRef(this);
    public final StateRef themeContextProvider = themeState;
    public final StateRef appState = themeState;
    public final Refresher listener = new Refresher();
    public WallpaperColorPalette palette;

    public ThemeController(CoroutineScope scope, Context context, SharedPreferences prefs, ActivityRef activityRef,
                           Object preferencesContext, Object billingSource, AnalyticsTracker analyticsTracker,
                           ServiceHost serviceHost, EventSource eventSource) {
        this.scope = scope;
        this.context = context;
        this.prefs = prefs;
        this.preferences = prefs;
        this.activityRef = activityRef;
        this.preferencesContext = preferencesContext;
        this.billingSource = billingSource;
        this.analyticsTracker = analyticsTracker;
        this.serviceHost = serviceHost;
        this.eventSource = eventSource;
        this.wallpaperManager = WallpaperManager.getInstance(context);
        this.useBlackAsDarkTheme = prefs.getBoolean(KEY_USE_BLACK_AS_DARK_THEME, false);
        this.darkText = prefs.getInt(KEY_DARK_TEXT_MODE, 0) == 2;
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
        cachedIsHomeInDarkMode.set(dark);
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
        this.darkText = prefs.getInt(KEY_DARK_TEXT_MODE, 0) == 2;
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
