/*
 * Holds the resume state for a suspended loadCities call; on resume it saves the result, sets the
 * label's sign bit and calls loadCities again with itself as the continuation.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation10 extends ContinuationBase {

    public Object result;
    public int label;
    public final LocationWeatherSource weatherSource;

    public SuspendContinuation10(LocationWeatherSource source, Continuation $completion) {
        super($completion);
        this.weatherSource = source;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return weatherSource.loadCities(this);
    }
}
