package app.launcher;

import kotlin.coroutines.Continuation;

public final class FilterPredicateContinuation extends ContinuationBase {
    public LauncherItem item;

    public FilterPredicate delegate;

    public int label;

    public Object result;

    public final FilterPredicate owner;

    public FilterPredicateContinuation(FilterPredicate eval, Continuation continuation) {
        super(continuation);
        this.owner = eval;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.evaluate(this.item, this);
    }
}
