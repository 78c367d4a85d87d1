package app.launcher;

import kotlin.jvm.functions.Function0;

/** Precondition checks (Kotlin's check/require, checkNotNull) and the guarded reflection test of the window extensions. */
public final class Checks {

    private Checks() {
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    /** Fails unless the condition holds (Kotlin's require). */
    public static void require(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    public static <T> T notNull(T value) {
        return checkNotNull(value);
    }

    /**
     * Runs a reflective test of a library that may be missing or of another version: its answer, or false when a
     * class or method it looks up is not there.
     */
    public static boolean check(Function0<Boolean> test) {
        try {
            return test.invoke();
        } catch (NoClassDefFoundError e) {
            return false;
        } catch (Exception e) {
            if (e instanceof ClassNotFoundException || e instanceof NoSuchMethodException) {
                return false;
            }
            throw e;
        }
    }
}
