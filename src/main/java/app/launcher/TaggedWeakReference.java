/*
 * Holds a weak reference to a value together with a strongly held tag object.
 */
package app.launcher;

import java.lang.ref.WeakReference;

public final class TaggedWeakReference extends WeakReference {
    public final Object tag;

    public TaggedWeakReference(Object value, Object obj) {
        super(value);
        this.tag = obj;
    }
}
