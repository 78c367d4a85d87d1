/*
 * Keeps the suspended state of SearchItem.load: the resume result, a saved item and a step label.
 * When resumed, it re-enters load with itself.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class LoadContinuation2 extends ContinuationBase {
    public Object result;
    public final SearchItem owner;
    public SearchItem savedItem;
    /**
     * Holds the step to resume at inside load; the high bit is set on resume.
     */
    public int label;

    public LoadContinuation2(SearchItem searchItem, Continuation continuation) {
        super(continuation);
        this.owner = searchItem;
    }

    @Override // app.launcher.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
