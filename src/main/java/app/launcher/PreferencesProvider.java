package app.launcher;

/** A preference store that hands out the holder of the app's preferences. */
public class PreferencesProvider {
    public final PreferencesHolder settingsHolder;

    public PreferencesProvider(PreferencesHolder settingsHolder) {
        this.settingsHolder = settingsHolder;
    }
}
