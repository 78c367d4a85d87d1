package app.launcher;

/** Constants of activity recreation. */
public final class RecreateConstants {
    public static final int VALUE = 0;

    private RecreateConstants() {
    }
}
