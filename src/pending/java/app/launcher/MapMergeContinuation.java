/*
 * Carries a suspended SessionRepository.load call from one resumption to the next. Its fields hold
 * two maps, an iterator, a key, a node and an entry. resume stores the incoming value, sets the
 * sign bit of stateBits and calls load again with this object.
 */
package app.launcher;

import java.util.Iterator;
import java.util.Map;
import kotlin.coroutines.Continuation;

public final class MapMergeContinuation extends ContinuationImpl {

    public final SessionRepository owner;
    public Map target;
    public Map source;
    public Iterator iterator;
    public Object key;
    public MapNode current;
    public MapEntry entry;
    public int stateBits;
    public Object result;

    public MapMergeContinuation(SessionRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return owner.load(this);
    }
}
