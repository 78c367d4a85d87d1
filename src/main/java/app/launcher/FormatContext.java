package app.launcher;

/** The format context that WeatherSettingsAction passes along (it uses no members of it). */
public interface FormatContext {
}
