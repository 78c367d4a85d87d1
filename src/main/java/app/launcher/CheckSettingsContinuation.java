/*
 * Carries a suspended checkLocationSettings call on LocationFetcher2 from one resumption to the
 * next. invokeSuspend stores the value it is resumed with in result and sets the sign bit of
 * stateBits. It then calls checkLocationSettings again, passing null, false and this object as the
 * continuation.
 */
package app.launcher;

import dralalio.launcher.weather.location.NoLocationException;

import java.lang.ref.WeakReference;
import kotlin.coroutines.Continuation;

public final class CheckSettingsContinuation extends ContinuationBase {

    public final LocationFetcher2 owner;
    public boolean started;
    public int stateBits;
    public Object result;
    public LocationFetcher2 provider;
    public WeakReference contextRef;

    public CheckSettingsContinuation(LocationFetcher2 owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object v) {
        this.result = v;
        this.stateBits |= Integer.MIN_VALUE;
        return owner.checkLocationSettings(null, false, this);
    }
}
