package app.launcher;

/** AppServices. */
public class AppServices {
    // app/launcher/ScrollbarController.java:117  appContext.assistantConfig,
    public Object assistantConfig;
    // app/launcher/ScrollbarController.java:116  appContext.settings,
    public Object settings;
    // app/launcher/ScrollbarController.java:118  appContext.theme
    public Object theme;
}
