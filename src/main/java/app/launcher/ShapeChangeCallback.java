package app.launcher;

/** Told when the icon shape changed. */
public interface ShapeChangeCallback {
}
