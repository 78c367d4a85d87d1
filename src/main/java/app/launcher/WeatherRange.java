package app.launcher;

/** The weather range that WeatherHeaderItem passes along (it uses no members of it). */
public interface WeatherRange {
}
