package app.launcher;

public final class BlankMarker {
}
