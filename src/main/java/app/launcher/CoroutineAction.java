package app.launcher;

import java.lang.ref.WeakReference;

public class CoroutineAction {
    public Object arg2;
    public WeakReference reference;
    public WeatherLocation location;
    public WeatherLocationManager manager;
    public int arg3;
    public CoroutineAction(WeatherLocationManager manager, WeatherLocation location, Object arg2, int arg3) {
        this.manager = manager;
        this.location = location;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }
    public CoroutineAction(WeatherLocationManager manager, WeakReference reference, Object arg2, int arg3) {
        this.manager = manager;
        this.reference = reference;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }
}
