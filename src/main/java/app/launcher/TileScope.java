package app.launcher;

public class TileScope {
}
