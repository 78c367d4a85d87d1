package app.launcher;

/** Whether an item was added or removed. */
public enum ChangeKind {
    ADD, REMOVE
}
