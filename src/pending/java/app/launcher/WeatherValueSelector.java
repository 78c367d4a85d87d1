/*
 * Returns one bound of a CurrentWeatherDataPoint as a Float, chosen by a selector fixed at
 * construction. A selector of 0 yields minValue, and any other value yields maxValue. The outer
 * and inner switches test the same selector, so both outer branches give the same answer for a
 * given selector.
 */
package app.launcher;

import dralalio.launcher.backend.weather.model.CurrentWeatherDataPoint;

public final class WeatherValueSelector extends LambdaBase implements NoArgFunction {
    /**
     * 0 picks minValue; every other int, including negatives, picks maxValue.
     */
    public final int selector;
    public final CurrentWeatherDataPoint point;

    public WeatherValueSelector(CurrentWeatherDataPoint point, int i) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.selector = i;
        this.point = point;
    }

    @Override
    public final Object invoke() {
        CurrentWeatherDataPoint point = this.point;
        int selector = this.selector;
        switch (selector) {
            case 0:
                {
                    Float f;
                    switch (selector) {
                        case 0:
                            // For example, selector 0 returns point.minValue converted by
                            // FloatConversions.toFloat.
                            f = FloatConversions.toFloat(point.minValue);
                            break;
                        default:
                            f = FloatConversions.toFloat(point.maxValue);
                            break;
                    }
                    return f;
                }
            default:
                {
                    Float f;
                    switch (selector) {
                        case 0:
                            f = FloatConversions.toFloat(point.minValue);
                            break;
                        default:
                            f = FloatConversions.toFloat(point.maxValue);
                            break;
                    }
                    return f;
                }
        }
    }
}
