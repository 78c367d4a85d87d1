package app.launcher;

public class EmptyCollections {
    public static Object EMPTY_SET;
}
