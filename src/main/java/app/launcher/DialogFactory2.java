package app.launcher;

/** Helpers for the texts of dialogs and log lines. */
public final class DialogFactory2 {

    public static String format(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
