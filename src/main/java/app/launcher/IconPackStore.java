package app.launcher;

/** Where the icon packs the user applied are stored. */
public interface IconPackStore {
}
