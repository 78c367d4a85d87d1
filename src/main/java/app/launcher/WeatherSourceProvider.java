package app.launcher;

/** Provides the weather source the repository reads from. */
public interface WeatherSourceProvider {
}
