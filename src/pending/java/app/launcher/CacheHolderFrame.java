/*
 * Continuation frame for CacheHolder.runStep. resume stores the resumed value, sets the top bit of
 * label, and calls runStep with this frame so the step continues from the state held here.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class CacheHolderFrame extends SuspendFrame {
    public Object result;
    public final CacheHolder cacheHolder;
    public int label;
    public CacheHolder savedHolder;

    public CacheHolderFrame(CacheHolder cacheHolder, Continuation continuation) {
        super(continuation);
        this.cacheHolder = cacheHolder;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        // Marks the frame as resumed before re-entering the suspended step.
        this.label |= Integer.MIN_VALUE;
        return this.cacheHolder.runStep(this);
    }
}
