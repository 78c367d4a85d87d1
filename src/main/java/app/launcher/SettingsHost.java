package app.launcher;

import android.content.SharedPreferences;

/** What settings screens need from their host: the preferences, the current font's name and navigation to another screen. */
public class SettingsHost {
    /** Opens a destination. */
    public interface Navigator {
        void navigate(Destination destination, Object arguments, Object options);
    }

    public final SharedPreferences sharedPreferences;
    public final FontManager fontManager;
    public final Navigator navigator;

    public SettingsHost(SharedPreferences sharedPreferences, FontManager fontManager, Navigator navigator) {
        this.sharedPreferences = sharedPreferences;
        this.fontManager = fontManager;
        this.navigator = navigator;
    }

    public String currentFontName() {
        return fontManager.currentFontName();
    }

    public void navigate(Destination destination, Object arguments, Object options) {
        navigator.navigate(destination, arguments, options);
    }
}
