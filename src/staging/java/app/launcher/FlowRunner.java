package app.launcher;

/** FlowRunner. */
public class FlowRunner {
    // app/launcher/DialogActionLambda.java:310  Preferences preferences = ((FlowRunner) first).contextHolder
    public FlowRunner contextHolder;
    // app/launcher/SwitchLambda3.java:73  Preferences prefs = model.preferencesHolder.loadPreferences();
    public Object preferencesHolder;
    // app/launcher/LauncherAppsCallback.java:267  flowRunner.shortcutUpdater.update(set);
    public Object shortcutUpdater;
    // NOTE !! incompatible types: ShortcutListener cannot be converted to FlowRunner | app/launcher/LauncherAppsCallback.java:265  FlowRunner flowRunner = (FlowRunner) shortcutListener;
    // app/launcher/DialogActionLambda.java:311  .getPrefs();
    public void getPrefs() {
        throw new UnsupportedOperationException("FlowRunner: not written yet (A1)");
    }
    // NOTE !! incompatible types: ShortcutListener cannot be converted to FlowRunner | app/launcher/LauncherAppsCallback.java:265  FlowRunner flowRunner = (FlowRunner) shortcutListener;
}
