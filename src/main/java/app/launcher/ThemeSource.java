package app.launcher;

/** The app's theme as screens ask for it (the controller in dralalio.launcher.theming.ThemeController is the one implementation). */
public interface ThemeSource {
}
