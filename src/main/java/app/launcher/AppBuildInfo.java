package app.launcher;

public class AppBuildInfo {
    public static Object Companion;
}
