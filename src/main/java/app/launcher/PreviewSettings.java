package app.launcher;

public class PreviewSettings {
    public static boolean scrollToStart;
}
