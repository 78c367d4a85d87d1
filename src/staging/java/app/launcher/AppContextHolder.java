package app.launcher;

/** AppContextHolder. */
public class AppContextHolder {
    // app/launcher/AssistantConfig.java:117  AppContextHolder context = AppContextHolder.context;
    public static AppContextHolder context;
}
