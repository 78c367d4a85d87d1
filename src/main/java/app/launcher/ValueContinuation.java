/*
 * Saved state for ValueHelper.run. On resume it stores the result, sets the sign bit of state to
 * mark a resumption, and calls run again with zero and null arguments and itself.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class ValueContinuation extends BaseContinuation {
    public int savedInt;
    public final ValueHelper owner;
    public Object result;
    public int state;
    public ValueHelper key;

    public ValueContinuation(ValueHelper dispatcher, Continuation completion) {
        super(completion);
        this.owner = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.run(0, null, 0, null, this);
    }
}
