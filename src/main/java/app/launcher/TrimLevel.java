package app.launcher;

/** How much a memory trim frees. */
public enum TrimLevel {
    DEFAULT
}
