/*
 * MediaSource that forwards to a wrapped source: the clock comes straight from it, and
 * createMediaPeriod wraps the callback in a MediaPeriodId before passing it on with the same
 * continuation.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ForwardingSource implements MediaSource {
    public final MediaSource wrapped;

    public ForwardingSource(MediaSourceBase wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final Clock getClock() {
        return wrapped.getClock();
    }

    @Override
    public final Object createMediaPeriod(Function2 callback, Continuation continuation) {
        MediaPeriodId periodId = new MediaPeriodId(callback, null);
        return wrapped.createMediaPeriod(periodId, continuation);
    }
}
