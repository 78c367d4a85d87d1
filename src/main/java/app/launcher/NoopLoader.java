package app.launcher;

public class NoopLoader {
    public static Object INSTANCE;
}
