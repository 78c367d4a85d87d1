/*
 * Runs a suspending block that works on a shared Poller while holding its lock. While the poller
 * is running and not closed, the block connects and then flushes once the buffer is large enough.
 * I/O failures set flags on the poller instead of propagating. Each invoke builds a fresh instance
 * through create and runs it to completion without suspending.
 */
package app.launcher;

import java.io.IOException;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class FlushCoroutine extends SuspendBlock implements TwoArgCallback {
    public final Poller poller;
    
    public FlushCoroutine(Poller poller, Completion completion) {
        super(2, completion);
        this.poller = poller;
    }
    
    @Override
    public final Completion create(Object value, Completion completion) {
        return new FlushCoroutine(this.poller, completion);
    }
    
    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FlushCoroutine) create((TaskScope)scope, (Completion)completion)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.checkFailure(value);
        Poller poller = this.poller;
        // Locking on the poller serialises this check-and-act with any other code that
        // synchronises on it, so running and closed cannot change midway.
        synchronized (poller) {
            if (poller.running && !poller.closed) {
                try {
                    // lets the catch compile when the call does not declare IOException
                    if (false) {
                        throw (IOException) null;
                    }
                    poller.connect();
                } catch (IOException e) {
                    // A failed connect only sets a flag, and the flush is still attempted
                    // afterwards.
                    poller.connectFailed = true;
                } 
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // The flush is size-gated, so a bufferSize of 1999 is left alone and 2000 is
                    // flushed.
                    if (poller.bufferSize >= 2000)
                        poller.flush(); 
                } catch (IOException e) {
                    poller.flushFailed = true;
                    // A flush failure also records a Failure on the poller, unlike a connect
                    // failure.
                    poller.failure = new Failure(new ErrorInfo());
                } 
            } 
            return Unit.INSTANCE;
        } 
    }
}
