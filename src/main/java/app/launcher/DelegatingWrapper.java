package app.launcher;

import java.util.Collection;

/** Wraps the object a task, layer or request works through (its callback, theme or trackers). */
public final class DelegatingWrapper {
    public final Object delegate;

    public DelegatingWrapper(Object delegate) {
        this.delegate = delegate;
    }

    /** Whether none of the wrapped trackers still holds the item (then the item's constraints are met). */
    public boolean removeMatching(Object item) {
        if (delegate instanceof Collection) {
            return !((Collection) delegate).contains(item);
        }
        return true;
    }
}
