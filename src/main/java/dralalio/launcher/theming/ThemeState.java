package dralalio.launcher.theming;

/** ThemeState. */
public class ThemeState {
    // dralalio/launcher/notification/batching/BatchedNotificationsActivity.java:53  setTheme(((ThemeState) (ThemeSource) ((ThemeState) getThemeState()).themeFlow.value).blackBackground
    public ThemeState blackBackground;
    // dralalio/launcher/notification/batching/BatchedNotificationsActivity.java:53  setTheme(((ThemeState) (ThemeSource) ((ThemeState) getThemeState()).themeFlow.value).blackBackground
    public ThemeState themeFlow;
    // dralalio/launcher/notification/batching/BatchedNotificationsActivity.java:53  setTheme(((ThemeState) (ThemeSource) ((ThemeState) getThemeState()).themeFlow.value).blackBackground
    public ThemeState value;
    // NOTE !! incompatible types: ThemeState cannot be converted to boolean | dralalio/launcher/notification/batching/BatchedNotificationsActivity.java:53  setTheme(((ThemeState) (ThemeSource) ((ThemeState) getThemeState()).them
}
