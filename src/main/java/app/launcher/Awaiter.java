package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;

/** A suspended caller waiting for a signal (a sheet shown or dismissed, an animation ended): resumes it once. */
public final class Awaiter implements Function1<Object, Unit> {
    public final Object owner;
    public final CancellableContinuation continuation;
    public final int kind;

    public Awaiter(Object owner, CancellableContinuation continuation, int kind) {
        this.owner = owner;
        this.continuation = continuation;
        this.kind = kind;
    }

    public boolean isActive() {
        return continuation.isActive();
    }

    /** Resumes the waiting caller with the value (once; later signals are ignored). */
    public void dispatch(Object value) {
        if (continuation.isActive()) {
            continuation.resumeWith(value);
        }
    }

    @Override
    public Unit invoke(Object signal) {
        dispatch(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
