package app.launcher;

import android.content.Context;

import kotlin.coroutines.Continuation;

public final class RefreshWeatherContinuation extends ContinuationBase {
    public int label;
    public Context L$0;
    public WeatherRepository L$1;
    public boolean Z$0;
    public long J$0;
    public Object result;
    public Object L$2;
    public final WeatherRepository this$0;

    public RefreshWeatherContinuation(WeatherRepository $outer, Continuation continuation) {
        super(continuation);
        this.this$0 = $outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getLastLocation(null, false, 0L, this);
    }
}
