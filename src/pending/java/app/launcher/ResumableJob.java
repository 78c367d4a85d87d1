/*
 * Resumes a suspended ObjectUtils.runSuspend call. resume saves the value, sets the sign bit of
 * stateBits, and calls runSuspend with two nulls and this object.
 */
package app.launcher;

import java.util.Collection;
import kotlin.coroutines.Continuation;

public final class ResumableJob extends ContinuationImpl {

    public Collection items;
    public int stateBits;
    public Object value;

    public ResumableJob(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object resume(Object result) {
        this.value = result;
        this.stateBits |= Integer.MIN_VALUE;
        return ObjectUtils.runSuspend(null, null, this);
    }
}
