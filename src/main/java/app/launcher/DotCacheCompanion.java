package app.launcher;

/** DotCacheCompanion. */
public class DotCacheCompanion {
    // app/launcher/LauncherLambda.java:194  DotCacheCompanion.Companion.getClass();
    public static Object Companion;
}
