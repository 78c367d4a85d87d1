package app.launcher;

/** Told when the weather changed. */
public interface WeatherListener {
    void dispatchUpdates();
}
