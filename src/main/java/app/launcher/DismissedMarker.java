package app.launcher;

/** The signal that a sheet finished dismissing. */
public final class DismissedMarker {
    public static final DismissedMarker INSTANCE = new DismissedMarker();

    private DismissedMarker() {
    }
}
