package app.launcher;

/** How a list of results is laid out. */
public enum ResultLayout {
    DEFAULT
}
