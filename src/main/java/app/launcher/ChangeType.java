package app.launcher;

/** How a list's entry changed. */
public enum ChangeType {
    ADD,
    UPDATE,
    REMOVE
}
