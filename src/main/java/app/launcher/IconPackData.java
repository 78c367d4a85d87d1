package app.launcher;

/** The app's icon pack data, one instance for the whole app (IconPackHolder provides it; callers only hold it). */
public final class IconPackData {
}
