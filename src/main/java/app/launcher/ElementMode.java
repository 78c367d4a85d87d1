package app.launcher;

public class ElementMode {
    public static ElementMode NONE;
}
