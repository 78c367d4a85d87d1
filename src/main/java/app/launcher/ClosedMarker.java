package app.launcher;

/** ClosedMarker. */
public class ClosedMarker {
}
