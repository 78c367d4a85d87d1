package app.launcher;

import java.io.Serializable;

public final class LazyValue implements LoadOption, Serializable {
    public Object _value;
    public kotlin.jvm.functions.Function0 initializer;

    /** A value computed by the initializer on first access (Kotlin's lazy without synchronization). */
    public LazyValue(kotlin.jvm.functions.Function0 initializer) {
        this.initializer = initializer;
        this._value = AppUtils.UNINITIALIZED;
    }

    // Runs the initializer on first access and then drops it.
    @Override
    public final Object getValue() {
        // The check is against a sentinel, not null, so a null result is cached and the
        // initializer never runs twice.
        if (this._value == AppUtils.UNINITIALIZED) {
            this._value = this.initializer.invoke();
            // Releasing the initializer lets anything it captured be collected once the value
            // exists.
            this.initializer = null;
        }
        return this._value;
    }

    @Override
    public final String toString() {
        // Never forces initialization.
        return this._value != AppUtils.UNINITIALIZED ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
