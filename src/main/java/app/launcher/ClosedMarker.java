package app.launcher;

public class ClosedMarker {
}
