package app.launcher;

/** Handles the overscroll of a list (the tracker follows it). */
public interface OverscrollHandle {
}
