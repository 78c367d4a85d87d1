package app.launcher;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** A value made once, on first use, by its initializer (a Function0 or a Computable): Kotlin's synchronized lazy. */
public class LazyIntent implements Lazy<Object>, LoadOption {
    private static final Object UNINITIALIZED = new Object();

    private Object initializer;
    private volatile Object value = UNINITIALIZED;

    public LazyIntent(Function0<?> initializer) {
        this.initializer = initializer;
    }

    public LazyIntent(Object initializer) {
        this.initializer = initializer;
    }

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
