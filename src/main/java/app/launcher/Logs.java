package app.launcher;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

/** Logging helpers: the default logger, exception logging, stack traces as text. */
public final class Logs {
    public static final Logger DEFAULT = Logger.get();

    private Logs() {
    }

    public static void logException(Throwable e) {
        ErrorLogger.logException(e);
    }

    /** The exception's stack trace as text (at most maxLines lines when maxLines > 0). */
    public static String stackTraceString(Throwable e, Object unused, int maxLines) {
        StringWriter w = new StringWriter();
        e.printStackTrace(new PrintWriter(w));
        String text = w.toString();
        if (maxLines <= 0) return text;
        String[] lines = text.split("\n");
        if (lines.length <= maxLines) return text;
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < maxLines; i++) out.append(lines[i]).append('\n');
        return out.append("\t...").toString();
    }
}
