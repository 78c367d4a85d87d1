package app.launcher;

public class DisplayFlags {
    public static boolean useMonospace;
}
