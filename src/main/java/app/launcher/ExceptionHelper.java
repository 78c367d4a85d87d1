package app.launcher;

import android.util.Log;
import kotlin.jvm.internal.Intrinsics;

/** Pieces the compiler outlines from messages (texts joined), the log of a caught exception, and null checks. */
public final class ExceptionHelper {

    private ExceptionHelper() {
    }

    /** Logs an exception that is caught and not rethrown. */
    public static void logException(Throwable error) {
        Log.e("Launcher", "caught exception", error);
    }

    /** Logs a failure described by a prefix and its details. */
    public static void logException(String prefix, String details) {
        Log.e("Launcher", prefix + details);
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String concatPair(String first, String second) {
        return first + second;
    }

    public static String concatTriple(String first, String second, String third) {
        return first + second + third;
    }

    public static String format(String prefix, Object value) {
        return prefix + value;
    }

    public static String format(String prefix, Object first, String middle, Object second) {
        return prefix + first + middle + second;
    }

    /** Finishes a toString: the last field and the closing text. */
    public static String appendField(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** A table of the given size, as a when-mapping over an enum's values starts from. */
    public static int[] createArray(int size) {
        return new int[size];
    }

    public static void checkValue(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
