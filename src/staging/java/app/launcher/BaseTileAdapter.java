package app.launcher;

/** BaseTileAdapter. */
public class BaseTileAdapter {
    // app/launcher/CalendarTileAdapter.java:255  tileAdapter.items.replaceAll(tileList);
    public Object items;
    // NOTE !! incompatible types: WeatherTileAdapter cannot be converted to BaseTileAdapter | app/launcher/CalendarTileAdapter.java:253  BaseTileAdapter tileAdapter = this.tileAdapter;
}
