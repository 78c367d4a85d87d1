/*
 * Holds continuation state for IconProvider.resolveIcon. invokeSuspend stores the value it resumes
 * with, sets the sign bit of flags, and calls resolveIcon again with this object, so resolveIcon
 * can pick up its saved state.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class UsageInvoker extends ContinuationBase {
    public int flags;
    public Callback callback;
    public IconProvider currentProvider;
    public int index;
    public boolean done;
    public Object value;
    public NamedValue context;
    public final IconProvider owner;

    public UsageInvoker(IconProvider iconProvider, Continuation continuation) {
        super(continuation);
        this.owner = iconProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets the highest bit of flags before resolveIcon is called again with this continuation.
        this.flags |= Integer.MIN_VALUE;
        IconProvider iconProvider = this.owner;
        return iconProvider.resolveIcon(null, null, 0, null, false, this);
    }
}
