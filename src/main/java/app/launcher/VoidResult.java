package app.launcher;

public class VoidResult {
    public static VoidResult INSTANCE;
}
