package dralalio.launcher.theming;

public class ThemeState {
    public ThemeState blackBackground;
    public ThemeState themeFlow;
    public ThemeState value;
}
