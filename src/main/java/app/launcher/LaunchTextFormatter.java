package app.launcher;

/** Formats the launch counts of usage rows (the companion holds nothing of its own). */
public final class LaunchTextFormatter {
    public static final LaunchTextFormatter Companion = new LaunchTextFormatter();

    private LaunchTextFormatter() {
    }

    /** "n launches" / "1 launch". */
    public static String format(int launches) {
        return launches == 1 ? "1 launch" : launches + " launches";
    }
}
