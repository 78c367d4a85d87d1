package app.launcher;

public class ItemLocation {
    public static Object DEFAULT;
}
