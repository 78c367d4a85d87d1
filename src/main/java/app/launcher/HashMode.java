package app.launcher;

public class HashMode {
    public static Object DEFAULT;
}
