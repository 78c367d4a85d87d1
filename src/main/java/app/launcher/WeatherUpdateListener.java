package app.launcher;

/** Told when a weather update starts and ends. */
public interface WeatherUpdateListener {
    void onUpdate();
}
