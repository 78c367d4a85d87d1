package app.launcher;

import java.lang.ref.WeakReference;

import kotlin.Unit;

/**
 * The actions of the dialog that confirms a fixed place for the weather: its OK button saves the place and drops the
 * weather of the place before (kind 17); once the dialog has closed the weather is loaded again (kind 18).
 */
public class CoroutineAction extends LambdaBase implements Callback {
    public final LocationWeatherSource manager;
    public final PreferenceKey location;
    public final int kind;

    public CoroutineAction(LocationWeatherSource manager, PreferenceKey location, Object continuation, int kind) {
        super(1);
        this.manager = manager;
        this.location = location;
        this.kind = kind;
    }

    public CoroutineAction(LocationWeatherSource manager, WeakReference reference, Object continuation, int kind) {
        super(1);
        this.manager = manager;
        this.location = null;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dialog) {
        if (kind == 17) {
            manager.getSettings().saveLocation(location, false);
            WeatherRepository weather = manager.getWeather();
            if (weather != null) {
                weather.invalidateWeather();
            }
        } else {
            manager.refreshWeather();
        }
        return Unit.INSTANCE;
    }
}
