/*
 * Suspend step that stores the value it resumes with and sets the top bit of flags. It then
 * re-enters reportLogFiles on its CacheHolder, passing itself as the continuation.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class ResultSlot extends SuspendStep {

    public int flags;

    public Object result;

    public CacheHolder listener;

    public final CacheHolder cacheHolder;

    public ResultSlot(CacheHolder holder, Continuation completion) {
        super(completion);
        this.cacheHolder = holder;
    }

    @Override
    public final Object invokeStep(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE has only the sign bit set, so for example flags 0 becomes 0x80000000
        // and the other bits stay as they were.
        this.flags |= Integer.MIN_VALUE;
        return this.cacheHolder.reportLogFiles(this);
    }
}
