package app.launcher;

public class DefaultHolder {
    public static Object defaultValue;
}
