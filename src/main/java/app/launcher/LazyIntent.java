package app.launcher;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** A value made once, on first use, by its initializer (a Function0 or a Computable): Kotlin's synchronized lazy. */
public class LazyIntent implements Lazy<Object>, LoadOption {
    private static final Object UNINITIALIZED = new Object();

    private Object initializer;
    private volatile Object value = UNINITIALIZED;

    // app/launcher/LauncherItem.kt:51  val launchIntent = LazyIntent { ... }
    public LazyIntent(Function0<?> initializer) {
        this.initializer = initializer;
    }

    // app/launcher/ImageItemView.java:23  this.imageLoader = new LazyIntent(callback);
    // app/launcher/SemanticVersion.java:25  this.sortKey$delegate = new LazyIntent(new ScopedTask(4, this));
    public LazyIntent(Object initializer) {
        this.initializer = initializer;
    }

    // app/launcher/NotificationEntry2.java:983  return (HeaderInfo) this.lazyHeader.getValue();
    @Override
    public Object getValue() {
        Object v = value;
        if (v != UNINITIALIZED) return v;
        synchronized (this) {
            if (value == UNINITIALIZED) {
                Object init = initializer;
                if (init instanceof Function0) {
                    value = ((Function0<?>) init).invoke();
                } else if (init instanceof Computable) {
                    value = ((Computable) init).compute();
                } else if (init instanceof LoadOption) {
                    value = ((LoadOption) init).getValue();
                } else {
                    throw new IllegalStateException("LazyIntent: no way to compute from " + init);
                }
                initializer = null;
            }
            return value;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != UNINITIALIZED;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(value) : "Lazy value not initialized yet.";
    }
}
