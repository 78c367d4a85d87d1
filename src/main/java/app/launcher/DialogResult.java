package app.launcher;

/** Which button closed a dialog: the positive one, the negative one, or none (dismissed). */
public enum DialogResult {
    POSITIVE,
    NEGATIVE,
    NEUTRAL
}
