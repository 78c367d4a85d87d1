/*
 * Resumes a pending continuation from a callback, choosing the behaviour by lambdaId. Id 0
 * receives a Location and resumes with it, or resumes with a FailureResult wrapping
 * ExpectedNoLocationException when the location is null. Any other id resumes with Unit.
 */
package app.launcher;

import android.location.Location;

import dralalio.launcher.weather.location.ExpectedNoLocationException;
import kotlin.Unit;

public final class LocationCallbackLambda extends LambdaBase implements UnaryFunction {
    public final int lambdaId;
    public final Dispatcher5 continuation;

    public LocationCallbackLambda(LocationContinuation continuation, int lambdaId) {
        super(1);
        this.lambdaId = lambdaId;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit result = Unit.INSTANCE;
        ResultCallback callback = this.continuation;
        switch (this.lambdaId) {
            case 0: {
                Location location = (Location) arg;
                if (location != null) {
                    callback.resume(location);
                } else {
                    // A null location is reported as an expected failure instead of being thrown,
                    // and the NullPointerException is kept only as its cause.
                    NullPointerException cause = new NullPointerException("location null");
                    ExpectedNoLocationException error = new ExpectedNoLocationException(1, null, cause);
                    callback.resume(new FailureResult(error));
                }
                return result;
            }
            default:
                // The argument is ignored here, and the continuation resumes with Unit.
                callback.resume(result);
                return result;
        }
    }
}
