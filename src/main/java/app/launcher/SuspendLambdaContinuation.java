/*
 * Keeps the state of SearchHandler.updateQuery across suspension in the query, text, handler and
 * label fields. Resuming stores the resumed value in result, sets the sign bit of label and calls
 * updateQuery again with a null first argument and this continuation.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class SuspendLambdaContinuation extends ContinuationBase {
    public String query;
    public SearchHandler handler;
    public Object result;
    public int label;
    public String text;
    public final SearchHandler this$0;

    public SuspendLambdaContinuation(SearchHandler searchHandler, Continuation continuation) {
        super(continuation);
        this.this$0 = searchHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateQuery(null, this);
    }
}
