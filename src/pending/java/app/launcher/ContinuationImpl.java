/*
 * Continuation frame for a call run through Dispatcher2. resumeWith stores the incoming result in
 * result and flags label. It then calls dispatcher.dispatch with a null first argument and this
 * frame, returning whatever dispatch returns.
 */
package app.launcher;

import dralalio.launcher.util.exception.PvException;
import kotlin.coroutines.Continuation;

public final class ContinuationImpl extends ContinuationBase {
    public final Dispatcher2 dispatcher;

    public ContinuationOwner owner;
    public Dispatcher2 target;
    public int label;
    public Object result;

    public ContinuationImpl(Dispatcher2 dispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object resumeWith(Object res) throws PvException {
        this.result = res;
        // The high bit marks the call as being resumed.
        this.label |= Integer.MIN_VALUE;
        return dispatcher.dispatch(null, this);
    }
}
