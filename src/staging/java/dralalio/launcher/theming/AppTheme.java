package dralalio.launcher.theming;

/** AppTheme. */
public class AppTheme {
    // app/launcher/WallpaperCollectionLambda.java:352  ThemedContext themedContext = theme.createThemedContext(theme.darkText);
    public Object darkText;
}
