package app.launcher;

/** TileCallbacks. */
public class TileCallbacks {
    // NOTE !! incompatible types: TileCallbacks cannot be converted to ClockController | app/launcher/WeatherHeaderItem.java:63  String s = ((ClockController)adapter.callbacks).dateFormat;
}
