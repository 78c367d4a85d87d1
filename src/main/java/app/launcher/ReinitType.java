package app.launcher;

/** What a re-initialization of the stored launcher data rebuilds. */
public enum ReinitType {
    ALL_ICONS, ALL_LABELS
}
