package app.launcher;

/** TileScope. */
public class TileScope {
}
