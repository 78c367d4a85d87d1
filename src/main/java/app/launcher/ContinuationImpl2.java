/*
 * Continuation that resumes UnusedItemCleaner.cleanUp: invokeSuspend stores the value, sets
 * label's high bit and re-enters cleanUp with itself.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class ContinuationImpl2 extends ContinuationBase {
    public UnusedItemCleaner owner;
    public Object result;
    public int label;
    public final UnusedItemCleaner host;

    public ContinuationImpl2(UnusedItemCleaner host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        label |= Integer.MIN_VALUE;
        return host.cleanUp(this);
    }
}
