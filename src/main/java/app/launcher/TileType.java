package app.launcher;

/** The kinds of calendar widget tiles, in the order they sort at the same time. */
public enum TileType {
    HEADER,
    WEATHER,
    HOURLY_WEATHER,
    EVENT,
    BUTTON
}
