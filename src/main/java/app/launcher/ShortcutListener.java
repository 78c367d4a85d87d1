package app.launcher;

/** ShortcutListener. */
public class ShortcutListener {
    // NOTE !! incompatible types: ShortcutListener cannot be converted to FlowRunner | app/launcher/LauncherAppsCallback.java:265  FlowRunner flowRunner = (FlowRunner) shortcutListener;
}
