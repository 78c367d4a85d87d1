/*
 * Holds the locals of a suspended outer.collect call between suspensions, in fields such as
 * iterator, item and items. invokeSuspend saves the resumed value, sets the label's sign bit and
 * calls collect again, passing null and this object so collect can reload these fields.
 */
package app.launcher;

import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation2 extends ContinuationImpl {

    public final SourceHolder outer;
    public SourceHolder collector;

    public Object result;
    public int label;
    public ContextProvider2 holder;
    public ConfigState state;
    public LauncherItem item;
    public Iterator iterator;
    public WidgetBindOptions owner;
    public Collection items;

    public FlowCollectContinuation2(SourceHolder outerState, Continuation $completion) {
        super($completion);
        this.outer = outerState;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.collect(null, this);
    }
}
