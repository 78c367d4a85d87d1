package app.launcher;

public class DotCacheCompanion {
    public static Object Companion;
}
