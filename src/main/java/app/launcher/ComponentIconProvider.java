package app.launcher;

/** An item whose icon comes from the activities of its component. */
public interface ComponentIconProvider {
}
