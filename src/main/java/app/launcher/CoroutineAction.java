package app.launcher;

import java.lang.ref.WeakReference;

public class CoroutineAction {
    public Object continuation;
    public WeakReference reference;
    public WeatherLocation location;
    public WeatherLocationManager manager;
    public int kind;
    public CoroutineAction(WeatherLocationManager manager, WeatherLocation location, Object continuation, int kind) {
        this.manager = manager;
        this.location = location;
        this.continuation = continuation;
        this.kind = kind;
    }
    public CoroutineAction(WeatherLocationManager manager, WeakReference reference, Object continuation, int kind) {
        this.manager = manager;
        this.reference = reference;
        this.continuation = continuation;
        this.kind = kind;
    }
}
