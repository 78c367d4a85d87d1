package app.launcher;

/** What a re-initialization of the stored launcher data rebuilds: the labels, the icons, or every property of the apps. */
public enum ReinitType {
    ALL_LABELS, ALL_ICONS, APP_ALL_PROPERTIES
}
