package app.launcher;

import android.util.Log;
import kotlin.jvm.internal.Intrinsics;

/** What the compiler outlines from messages, toString and hashCode bodies (joined texts, one hash step, a lerp), and failures for unexpected values. */
public final class Failures {

    private Failures() {
    }

    // -- texts

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String concat(String prefix, Object first, String middle, Object second) {
        return prefix + first + middle + second;
    }

    public static String concat(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String formatMessage(String prefix, Object value) {
        return prefix + value;
    }

    public static String message(String prefix, Object value) {
        return prefix + value;
    }

    public static String prefixed(String prefix, Object value) {
        return prefix + value;
    }

    public static String resolveUrl(String base, Object path) {
        return base + path;
    }

    public static String format(String prefix, Object value) {
        return prefix + value;
    }

    /** A builder holding prefix, value and suffix, to append more to. */
    public static StringBuilder format(String prefix, Object value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static String concatParts(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String buildString(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndToString(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String finish(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }

    // -- hashes and numbers

    /** One step of a data class's hashCode: (hash of the value + the hash so far) * multiplier. */
    public static int combineHash(Object value, int hash, int multiplier) {
        return HashHelper.combine(value, hash, multiplier);
    }

    public static int mixHash(Object value, int hash, int multiplier) {
        return HashHelper.combine(value, hash, multiplier);
    }

    public static int hashOf(Object value) {
        return value == null ? 0 : value.hashCode();
    }

    /** (end - start) * fraction + offset: with offset = start, the value the fraction of the way from start to end. */
    public static float interpolate(float end, float start, float fraction, float offset) {
        return (end - start) * fraction + offset;
    }

    // -- checks and failures

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Fails: the caller reached a state that cannot be. */
    public static void fail(Object value) {
        throw new IllegalStateException("Unexpected state: " + value);
    }

    /** The failure for a value of a type that is not supported here. */
    public static IllegalArgumentException unsupported(Object value) {
        return new IllegalArgumentException("Unsupported type: " + (value == null ? "null" : value.getClass().getName()));
    }

    /** Logs an error that is caught and not rethrown. */
    public static void reportError(Object error) {
        if (error instanceof Throwable) {
            Log.e("Launcher", "caught error", (Throwable) error);
        } else {
            Log.e("Launcher", "error: " + error);
        }
    }
}
