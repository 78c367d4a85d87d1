package app.launcher;

/** Marks a set that may be changed. */
public interface MutableSetMarker {
}
