package app.launcher;

public class SyncMode {
    public static SyncMode DEFAULT;
}
