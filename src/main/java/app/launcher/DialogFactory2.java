package app.launcher;

/** Toasts and the texts of log lines. */
public final class DialogFactory2 {

    public static String format(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /** Shows textRes as a short toast in the host's context (else the context's); flags bit 1 makes it a long one. */
    public static void showToast(android.content.Context context, int textRes, android.content.Context host, int flags) {
        android.content.Context target = host != null ? host : context;
        android.widget.Toast.makeText(target, textRes,
                (flags & 1) != 0 ? android.widget.Toast.LENGTH_LONG : android.widget.Toast.LENGTH_SHORT).show();
    }

    /** The text with the suffix after it. */
    public static String appendSuffix(String text, String suffix) {
        return StringHelpers.appendSuffix(text, suffix);
    }
}
