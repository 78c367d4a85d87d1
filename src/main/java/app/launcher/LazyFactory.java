package app.launcher;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Kotlin's lazy(mode, initializer) under the app's names (lazy and create are one), and kotlinx serialization's nullable serializer. */
public final class LazyFactory {

    private LazyFactory() {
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
