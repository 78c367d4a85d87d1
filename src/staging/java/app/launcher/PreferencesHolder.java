package app.launcher;

/** PreferencesHolder. */
public class PreferencesHolder {
    // app/launcher/HiddenAppsSettings.java:74  boolean hasLowCost = ((PreferencesHolder)this.settingsHolder).preferences.getInt("dralalio.launcher.key.HIGH_USAGE_COUNT_v2", 0) / 128.0F >
    public PreferencesHolder preferences;
    // app/launcher/DialogLambda2.java:41  ((Dismissable) obj).applyDismiss(flag, ((PreferencesHolder) state).settings.getBoolean("dralalio.launcher.key.SUPPRESS_SET_LAUNCHER_PROMPT", fal
    public PreferencesHolder settings;
}
