package app.launcher;

/** Looks of a progress dialog. */
public enum ProgressStyle {
    STANDARD
}
