package common;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

/** The home screen's look from the settings: the floating button's style and the background tint color. */
public final class HomeAppearance implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static final String KEY_FAB_STYLE = "dralalio.launcher.key.FAB_ICON_TYPE";
    public static final String KEY_BACKGROUND_TINT = "dralalio.launcher.key.BACKGROUND_TINT_COLOR";

    public final SharedPreferences preferences;
    /** 0 hides the floating button, otherwise the icon type it shows. */
    public final MutableLiveData<Integer> fabStyle = new MutableLiveData<>();
    /** An ARGB color laid over the wallpaper; fully transparent for none. */
    public final MutableLiveData<Integer> backgroundTint = new MutableLiveData<>();

    public HomeAppearance(SharedPreferences preferences) {
        this.preferences = preferences;
        refresh();
        preferences.registerOnSharedPreferenceChangeListener(this);
    }

    public void refresh() {
        fabStyle.setValue(preferences.getInt(KEY_FAB_STYLE, 1));
        backgroundTint.setValue(preferences.getInt(KEY_BACKGROUND_TINT, 0));
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (KEY_FAB_STYLE.equals(key) || KEY_BACKGROUND_TINT.equals(key)) refresh();
    }
}
