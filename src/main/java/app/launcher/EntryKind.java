package app.launcher;

/** The kinds of rows of a notification list. */
public enum EntryKind {
    HEADER, NOTIFICATION
}
