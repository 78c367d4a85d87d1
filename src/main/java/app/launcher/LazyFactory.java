package app.launcher;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Kotlin's lazy(mode, initializer) under the app's names (lazy and create are one), and kotlinx serialization's nullable
 * serializer. An instance is a value made by its initializer when first asked for, and made again after a reset.
 */
public final class LazyFactory {
    private Function0<?> initializer;
    private Object value;
    private boolean made;

    public LazyFactory(Function0<?> initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (!made) {
            value = initializer.invoke();
            made = true;
        }
        return value;
    }

    /** Drops the value made so far: the next read makes it again, with the given initializer or, when null, the same one. */
    public synchronized void reset(Function0<?> initializer) {
        if (initializer != null) {
            this.initializer = initializer;
        }
        value = null;
        made = false;
    }

    public static <T> LazyHolder2<T> lazy(LazyMode mode, Function0<? extends T> initializer) {
        return new LazyHolder2<>(mode.mode, initializer);
    }

    public static <T> LazyHolder2<T> create(LazyMode mode, Function0<? extends T> initializer) {
        return lazy(mode, initializer);
    }

    public static <T> LazyHolder2<T> create(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return new LazyHolder2<>(mode, initializer);
    }

    /** The serializer that also writes and reads null (kotlinx's .nullable). */
    public static <T> KSerializer<T> nullable(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
