package app.launcher;

/** The signal that a sheet finished showing. */
public final class ShownMarker {
    public static final ShownMarker INSTANCE = new ShownMarker();

    private ShownMarker() {
    }
}
