package app.launcher;

/** How an item view of a tile list is set up (DEFAULT: the standard tile, whose tap runs the tile's tap callback). */
public enum ItemViewSetup {
    DEFAULT
}
