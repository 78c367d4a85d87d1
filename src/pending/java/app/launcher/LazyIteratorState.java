/*
 * Holds a coroutine's state for an IteratorSource between suspensions, including the result it is
 * resumed with.
 */
package app.launcher;

import java.io.Serializable;
import java.util.Iterator;

public final class LazyIteratorState extends SuspendContinuation {
    public Iterator iterator;
    public final IteratorSource owner;
    public IteratorSource delegate;
    public Object result;
    public Serializable key;
    public int flags;
    public Object value;
    public Object state;
    public ItemBuffer buffer;

    public LazyIteratorState(IteratorSource owner, ResumeCallback continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object setValue(Object result) {
        this.result = result;
        // Sets the top bit of flags before handing this state back to owner.resume, which can then
        // read the stored result.
        this.flags |= Integer.MIN_VALUE;
        Object resumed = this.owner.resume(this);
        return resumed;
    }
}
