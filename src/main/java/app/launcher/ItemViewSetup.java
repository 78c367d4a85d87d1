package app.launcher;

/** How an item view of a tile list is set up (DEFAULT: the standard tile). */
public enum ItemViewSetup {
    DEFAULT
}
