package app.launcher;

/** Dispatches the events of an overlay of the purchase screen. */
public interface OverlayDispatcher {
}
