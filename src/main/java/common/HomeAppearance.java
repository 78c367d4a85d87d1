package common;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import app.launcher.FabThemeController;
import dralalio.launcher.theming.ThemeController;

/**
 * The home screen's look from the settings: the floating button's style, and the tint laid over the wallpaper while
 * the page shown asks for it (the palette's large-surface colour).
 */
public final class HomeAppearance implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static final String KEY_FAB_STYLE = "dralalio.launcher.key.FAB_ICON_TYPE";

    public final SharedPreferences preferences;
    public final FabThemeController pageState;
    public final ThemeController theme;
    /** 0 hides the floating button, otherwise the icon type it shows. */
    public final MutableLiveData<Integer> fabStyle = new MutableLiveData<>();
    /** An ARGB color laid over the wallpaper; fully transparent for none. */
    public final MutableLiveData<Integer> backgroundTint = new MutableLiveData<>();

    public HomeAppearance(SharedPreferences preferences, FabThemeController pageState, ThemeController theme) {
        this.preferences = preferences;
        this.pageState = pageState;
        this.theme = theme;
        refresh();
        preferences.registerOnSharedPreferenceChangeListener(this);
        pageState.flagLiveData.observeForever(flag -> refresh());
        theme.paletteState.observeForever(palette -> refresh());
    }

    public void refresh() {
        fabStyle.setValue(preferences.getInt(KEY_FAB_STYLE, 1));
        boolean tinted = Boolean.TRUE.equals(pageState.flagLiveData.getValue());
        backgroundTint.setValue(tinted ? theme.getPalette().primaryLargeSurface : 0);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (KEY_FAB_STYLE.equals(key)) refresh();
    }
}
